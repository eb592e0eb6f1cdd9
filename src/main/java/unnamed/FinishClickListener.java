/*
 * Closes the convert screen when tapped.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.activity.ConvertActivity;

public final class FinishClickListener implements View.OnClickListener {
	final ConvertActivity activity;

	public FinishClickListener(ConvertActivity convertActivity) {
		this.activity = convertActivity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}
