/*
 * Configures the library splash screen's reveal, logo and title animations, then on completion
 * sends the user to StartActivity on first launch or MainActivity otherwise, chosen by the
 * UserPreference flag.
 */
package com.lanlevio.audio.converter.activity;

import android.content.Intent;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.UserPreference;
import com.daimajia.androidanimations.library.Techniques;
import com.viksaa.sssplash.lib.activity.AwesomeSplash;
import com.viksaa.sssplash.lib.model.ConfigSplash;

public class SplashScreen extends AwesomeSplash {

    @Override
    public void initSplash(ConfigSplash config) {

        //Customize Circular Reveal
        config.setBackgroundColor(R.color.strokeColor);
        // Durations in this method are in milliseconds, so the reveal takes half a second and the
        // logo and title one second each.
        config.setAnimCircularRevealDuration(500); //int ms
        config.setRevealFlagX(4);
        config.setRevealFlagY(2);

        //Customize Logo
        config.setLogoSplash(R.drawable.ic_launcher);

        config.setAnimLogoSplashDuration(1000); //int ms
        config.setAnimLogoSplashTechnique(Techniques.BounceInUp);


        //Customize Title
        config.setTitleSplash(getString(R.string.app_name));
        config.setTitleTextColor(R.color.colorPrimary);
        config.setTitleTextSize(30f); //float value
        config.setAnimTitleDuration(1000);
        config.setAnimTitleTechnique(Techniques.FlipInX);
        config.setTitleFont("fonts/Chunk Five Print.otf"); //font located in assets/fonts/
    }

    @Override
    public void animationsFinished() {
        // first launch opens StartActivity, otherwise MainActivity
        UserPreference preference = UserPreference.getInstance(SplashScreen.this);
        if(preference.isFirstTime()){
            Intent i = new Intent(getApplicationContext(),StartActivity.class);
            startActivity(i);
            // Finishing after startActivity removes the splash from the back stack, so pressing
            // back from the next screen does not return here; the else branch does the same.
            finish();

        }
else{
            Intent i = new Intent(getApplicationContext(),MainActivity.class);
            startActivity(i);
            finish();
        }

    }

}
