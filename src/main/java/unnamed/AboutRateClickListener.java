/*
 * Opens this app's store listing when the About screen's rate control is tapped. It builds the
 * listing address from the activity's package name and first tries the market: scheme.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanlevio.audio.converter.activity.AboutActivity;

public final class AboutRateClickListener implements View.OnClickListener {
	final AboutActivity activity;

	public AboutRateClickListener(AboutActivity aboutActivity) {
		this.activity = aboutActivity;
	}

	@Override
	public final void onClick(View view) {
		Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// These flags keep the store screen out of this app's back stack and open it as its own
		// document and task, so returning from the store lands back on the About screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
			this.activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// No market app installed: fall back to the web store page
			this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
		}
	}
}
