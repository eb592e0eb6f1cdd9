/*
 * Warns while the user types an output name that would overwrite an existing file in the app's
 * folder on external storage.
 */
package unnamed;

import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;

import com.lanlevio.audio.converter.activity.ConvertActivity;
import com.lanlevio.audio.converter.R;

import java.io.File;

public final class FileNameTextWatcher implements TextWatcher {
	final ConvertActivity activity;

	public FileNameTextWatcher(ConvertActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// For example, the name "song" with format ".mp3" checks <external storage>/<app
		// name>/song.mp3.
		String path = Environment.getExternalStorageDirectory() + "/" + this.activity.getResources().getString(R.string.app_name) + "/" + ConvertActivity.getFileNameEdit(this.activity).getText().toString() + ConvertActivity.getFormat(this.activity);
		try {
			// Only sets an error when the file exists; no error is set otherwise. Any exception
			// while checking is printed and not shown.
			if (new File(path).exists()) {
				ConvertActivity.getFileNameEdit(this.activity).setError("File name already exists!");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
