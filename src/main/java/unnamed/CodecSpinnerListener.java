/*
 * Sets the codec to use from the format model shared statically by FormatActivity.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lanlevio.audio.converter.activity.ConvertActivity;
import com.lanlevio.audio.converter.activity.FormatActivity;

public final class CodecSpinnerListener implements AdapterView.OnItemSelectedListener {
	final ConvertActivity activity;

	public CodecSpinnerListener(ConvertActivity convertActivity) {
		this.activity = convertActivity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		// The position is used directly as an index, so the spinner items must be in the same
		// order as getaCodecs(). That list must be set before selection happens.
		this.activity.codec = FormatActivity.modelClass.getaCodecs().get(position);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
	}
}
