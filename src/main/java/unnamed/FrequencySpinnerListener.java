/*
 * Turns the chosen sample-rate label into a bare number on ConvertActivity for conversion.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lanlevio.audio.converter.activity.ConvertActivity;

public final class FrequencySpinnerListener implements AdapterView.OnItemSelectedListener {
	final ConvertActivity activity;

	public FrequencySpinnerListener(ConvertActivity convertActivity) {
		this.activity = convertActivity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		this.activity.frequency = adapterView.getItemAtPosition(position).toString();
		// Item 0 shows the source rate. For example, "Original : 44100 Hz" becomes "44100 Hz" here
		// and "44100" on the next line. No output-size refresh follows.
		if (position == 0 && this.activity.frequency != null) {
			this.activity.frequency = this.activity.frequency.replace("Original : ", "").trim();
		}
		this.activity.frequency = this.activity.frequency.replace("Hz", "").trim();
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
	}
}
