/*
 * Launches SplashScreen, then follows each screen the app starts by itself. For every screen it
 * idles the main looper, prints the class name and title, and draws the window into a PNG. show
 * records one screen, and follow takes the next started intent and builds that activity from it.
 * The shown counter numbers the files in the order the screens appeared.
 */
package com.lanlevio.audio.converter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlevio.audio.converter.activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start on its host here (README: mvn -q test -Dtest=Start). It launches SplashScreen with a fresh
 * install's state, follows the screens the app opens by itself (Continue on the first-run screen), prints each
 * screen's class and title and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Screens saved so far. It is pre-incremented into each file name, so the first screen is
     * saved as 1-SplashScreen.png.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        Activity screen = show(Robolectric.buildActivity(SplashScreen.class).setup().get());
        screen = follow(screen);
        // On a fresh install, the screen after the splash is the one with bt_start. The click only
        // queues an intent, and the second follow builds the screen that intent names.
        screen.findViewById(R.id.bt_start).performClick();
        follow(screen);
    }

    private Activity follow(Activity from) throws Exception {
        // Three seconds of looper time let the previous screen's delayed work run and start its
        // next activity. If nothing was started, next is null and getComponent fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(from).getNextStartedActivity();
        // The activity is built with the same intent that started it, so it sees the extras it was
        // given.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return show(Robolectric.buildActivity(type, next).setup().get());
    }

    private Activity show(Activity activity) throws Exception {
        // One second of idling lets posted work and layout passes settle before the title is read
        // and the window drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CharSequence title = activity.getTitle();
        // The action bar title wins over the window title only when the activity is an
        // AppCompatActivity with a support action bar whose title is non-null.
        if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null
                && ((AppCompatActivity) activity).getSupportActionBar().getTitle() != null) {
            title = ((AppCompatActivity) activity).getSupportActionBar().getTitle();
        }
        System.out.println(activity.getClass().getName() + ": " + title);
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so this relies on the decor view
        // having been laid out by setup() and the idling.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", ++shown + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens on first use. The result is ignored because the folder may
        // already exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }
}
