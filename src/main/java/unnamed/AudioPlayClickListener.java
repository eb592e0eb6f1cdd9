/*
 * Opens the clicked audio file in another app with an ACTION_VIEW intent, or shows a toast when no
 * app is found. On Android N and later the file is passed as a FileProvider content URI with a
 * read grant. Older versions get a plain file URI built from the path.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.audiopicker.ToastUtil;
import com.lanlevio.audio.converter.audiopicker.Util;
import com.lanlevio.audio.converter.audiopicker.adapter.AudioPickAdapter;
import com.lanlevio.audio.converter.audiopicker.filter.entity.AudioFile;

import java.io.File;

public final class AudioPlayClickListener implements View.OnClickListener {
    final AudioPickAdapter adapter;
    final AudioFile file;

    public AudioPlayClickListener(AudioPickAdapter adapter, AudioFile audioFile) {
        this.adapter = adapter;
        this.file = audioFile;
    }

    @Override
    public final void onClick(View view) {
        Uri uri2;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            File audioFile = new File(file.getPath());
            // The authority is the package name plus ".provider". getUriForFile throws
            // IllegalArgumentException if no FileProvider with that authority covers the file's
            // path.
            uri2 = FileProvider.getUriForFile(adapter.mContext,
                    adapter.mContext.getApplicationContext().getPackageName() + ".provider", audioFile);
        } else {
            uri2 = Uri.parse("file://" + file.getPath());
        }
        intent.setDataAndType(uri2, "audio/mp3");
        if (Util.detectIntent(adapter.mContext, intent)) {
            adapter.mContext.startActivity(intent);
        } else {
            ToastUtil.getInstance(adapter.mContext).showToast(adapter.mContext.getString(R.string.vw_no_audio_play_app));
        }

    }
}
