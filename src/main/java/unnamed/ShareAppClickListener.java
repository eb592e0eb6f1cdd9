/*
 * Builds a plain-text ACTION_SEND intent and wraps it in a chooser, so the user picks which app
 * receives it. The subject is the app_name string. The text is a store details address ending in
 * the running package name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.activity.AboutActivity;

/**
 * About screen share button that sends this app's store link to the app the user picks.
 */
public final class ShareAppClickListener implements View.OnClickListener {
	final AboutActivity activity;

	public ShareAppClickListener(AboutActivity aboutActivity) {
		this.activity = aboutActivity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
		this.activity.startActivity(Intent.createChooser(intent, "Share app"));
	}
}
