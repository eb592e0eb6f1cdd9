package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lanlevio.audio.converter.activity.ProcessingActivity;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {
    final ProcessingActivity activity;

    public ShareClickListener(ProcessingActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        // Without a current file there is nothing to share, so the tap is ignored.
        if (activity.currentFile == null) {
            return;
        }
        File file = new File(activity.currentFile.getFilePath());
        Intent share = new Intent(Intent.ACTION_SEND);
        Uri contentUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {


            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Log.e("path", file.getPath());
            // The authority must match the app's FileProvider declaration, which is the package
            // name plus ".provider".
            contentUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", file);

        } else {
            contentUri = Uri.parse("file://" + file.getPath());

        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("audio/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // createChooser makes the system list the matching apps every time instead of using a
        // remembered default.
        activity.startActivity(Intent.createChooser(shareIntent, "Share this video"));
    }
}
