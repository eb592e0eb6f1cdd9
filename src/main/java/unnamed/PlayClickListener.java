package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.activity.ProcessingActivity;
import com.lanlevio.audio.converter.audiopicker.ToastUtil;
import com.lanlevio.audio.converter.audiopicker.Util;

import java.io.File;

public final class PlayClickListener implements View.OnClickListener {
    final ProcessingActivity activity;

    public PlayClickListener(ProcessingActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        // With no current file there is nothing to play, so the tap is ignored.
        if (activity.currentFile == null) {
            return;
        }
        Uri contentUri;
        Intent actionView = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            actionView.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            File file = new File(activity.currentFile.getFilePath());
            // The authority is the package name plus ".provider", which must match the
            // FileProvider authority the app declares.
            contentUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getApplicationContext().getPackageName() + ".provider", file);

        } else {
            contentUri = Uri.parse("file://" + activity.currentFile.getFilePath());
        }
        actionView.setDataAndType(contentUri, "audio/*");

        // startActivity throws ActivityNotFoundException when no app can handle the intent, so it
        // runs only when Util.detectIntent returns true.
        if (Util.detectIntent(activity.getApplicationContext(), actionView)) {
            activity.startActivity(actionView);

        } else {
            ToastUtil.getInstance(activity.getApplicationContext()).showToast(activity.getApplicationContext().getString(R.string.vw_no_video_play_app));

        }
    }
}
