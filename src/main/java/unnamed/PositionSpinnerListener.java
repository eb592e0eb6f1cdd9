/*
 * Records the chosen compression quality on ConvertActivity as the item's index.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lanlevio.audio.converter.activity.ConvertActivity;

public final class PositionSpinnerListener implements AdapterView.OnItemSelectedListener {
	final ConvertActivity activity;

	public PositionSpinnerListener(ConvertActivity convertActivity) {
		this.activity = convertActivity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		// For example, the third item gives "2"; ConvertAdCloseListener passes this string to the
		// compress command.
		this.activity.quality = String.valueOf(position);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
	}
}
