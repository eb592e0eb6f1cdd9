/*
 * Turns the chosen bitrate label into a bare number on ConvertActivity, then refreshes the
 * estimated output size.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lanlevio.audio.converter.activity.ConvertActivity;

public final class BitrateSpinnerListener implements AdapterView.OnItemSelectedListener {
	final ConvertActivity activity;

	public BitrateSpinnerListener(ConvertActivity convertActivity) {
		this.activity = convertActivity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		this.activity.bitrate = adapterView.getItemAtPosition(position).toString();
		// Item 0 shows the source bitrate with a prefix. For example, "Original : 128 kb/s"
		// becomes "128 kb/s" here and "128" on the next line.
		if (position == 0 && this.activity.bitrate != null) {
			this.activity.bitrate = this.activity.bitrate.replace("Original : ", "").trim();
		}
		this.activity.bitrate = this.activity.bitrate.replace("kb/s", "").trim();
		// The output size depends on the bitrate, so it is recomputed on every selection.
		ConvertActivity.updateOutputSize(this.activity);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
	}
}
