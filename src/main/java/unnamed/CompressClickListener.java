/*
 * Starts compression or conversion from a button tap.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.activity.ConvertActivity;

public final class CompressClickListener implements View.OnClickListener {
	final ConvertActivity activity;

	public CompressClickListener(ConvertActivity convertActivity) {
		this.activity = convertActivity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.doCompress();
	}
}
