/*
 * Handles a tap on an output-format item. Items marked "- PRO" send users who see ads to the
 * premium screen. Otherwise the listener gives the item's model a preset chosen by list position
 * and the source path. It publishes the model as FormatActivity.modelClass, which
 * CodecSpinnerListener reads, and shows an interstitial whose close continues in
 * FormatAdCloseListener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.UserPreference;
import com.lanlevio.audio.converter.activity.FormatActivity;
import com.lanlevio.audio.converter.activity.PremiumActivity;
import com.lanlevio.audio.converter.view.ModelClass;

public final class FormatItemClickListener implements View.OnClickListener {
	/**
	 * Kept on the listener, so a value from an earlier tap on the same item carries over.
	 */
	private boolean hasPreset;
	private String presetName;
	final FormatActivity.FormatAdapter adapter;
	final FormatActivity.FormatAdapter.ViewHolder holder;
	final ModelClass model;

	public FormatItemClickListener(FormatActivity.FormatAdapter formatAdapter, FormatActivity.FormatAdapter.ViewHolder viewHolder, ModelClass modelClass) {
		this.adapter = formatAdapter;
		this.holder = viewHolder;
		this.model = modelClass;
	}

	@Override
	public final void onClick(View view) {
		// Read at click time rather than bind time, so the position reflects moves in the list.
		int adapterPosition = this.holder.getAdapterPosition();
		if (this.model.getTitle().contains("- PRO") && new UserPreference(this.adapter.activity.getApplicationContext()).isAdShow()) {
			this.adapter.activity.startActivity(new Intent(this.adapter.activity.getApplicationContext(), PremiumActivity.class));
			return;
		}
		// Positions 0–2 and 3–4–5 each map to "faster", "medium" and "slow". Any other position
		// sets hasPreset false and leaves presetName unchanged.
		switch (adapterPosition) {
			case 0:
				this.hasPreset = true;
				this.presetName = "faster";
				break;
			case 1:
				this.hasPreset = true;
				this.presetName = "medium";
				break;
			case 2:
				this.hasPreset = true;
				this.presetName = "slow";
				break;
			case 3:
				this.hasPreset = true;
				this.presetName = "faster";
				break;
			case 4:
				this.hasPreset = true;
				this.presetName = "medium";
				break;
			case 5:
				this.hasPreset = true;
				this.presetName = "slow";
				break;
			default:
				this.hasPreset = false;
				break;
		}
		this.model.setPreset(this.presetName);
		this.model.setPreset(this.hasPreset);
		this.model.setPath(FormatActivity.getPath(this.adapter.activity));
		// Stored statically, so the next screen and its codec spinner read this model.
		FormatActivity.modelClass = this.model;
		AppUtils.viewNowFullScreenAd(this.adapter.activity.getApplicationContext(), new FormatAdCloseListener(this));
	}
}
