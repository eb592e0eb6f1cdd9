/*
 * Opens the file of VideoDetailActivity in another app with an ACTION_VIEW intent, or shows a
 * toast when no app is found. On Android N and later the file is passed as a FileProvider content
 * URI. Older versions get a plain file URI built from the path.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.activity.VideoDetailActivity;
import com.lanlevio.audio.converter.audiopicker.ToastUtil;
import com.lanlevio.audio.converter.audiopicker.Util;

import java.io.File;

public final class VideoPlayClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    public VideoPlayClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The read grant lets the player open the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            File file = new File(VideoDetailActivity.getPath(activity));
            // The authority is the package name plus ".provider". getUriForFile throws
            // IllegalArgumentException if no FileProvider with that authority covers the file's
            // path.
            uri = FileProvider.getUriForFile(
                    activity.getApplicationContext(),
                    activity.getApplicationContext().getPackageName() + ".provider", file);
        } else {
            uri = Uri.parse("file://" + VideoDetailActivity.getPath(activity));
        }
        intent.setDataAndType(uri, "audio/*");
        if (Util.detectIntent(activity.getApplicationContext(), intent)) {
            activity.startActivity(intent);
        } else {
            ToastUtil.getInstance(activity.getApplicationContext()).showToast(activity.getApplicationContext().getString(R.string.vw_no_video_play_app));
        }
    }
}
