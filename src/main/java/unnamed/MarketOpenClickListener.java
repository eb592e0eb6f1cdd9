/*
 * Opens this app's store listing from a dialog button. It tries the market: scheme and falls back
 * to the web page when no app can handle it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class MarketOpenClickListener implements DialogInterface.OnClickListener {
	final Context context;

	public MarketOpenClickListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		Uri uri = Uri.parse("market://details?id=" + this.context.getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// These flags keep the store out of this app's back stack and open it as a separate task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
			this.context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// No market app installed: fall back to the web store page
			this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.context.getPackageName())));
		}
	}
}
