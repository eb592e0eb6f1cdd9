/*
 * Maps the chosen channel label to the channel count that ConvertActivity passes to conversion.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lanlevio.audio.converter.activity.ConvertActivity;

public final class ChannelSpinnerListener implements AdapterView.OnItemSelectedListener {
	final ConvertActivity activity;

	public ChannelSpinnerListener(ConvertActivity convertActivity) {
		this.activity = convertActivity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		this.activity.channel = adapterView.getItemAtPosition(position).toString();
		// Any label that contains "Mono" gives "1"; every other label, including a stereo one,
		// gives "2".
		if (this.activity.channel.contains("Mono")) {
			this.activity.channel = "1";
		} else {
			this.activity.channel = "2";
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
	}
}
