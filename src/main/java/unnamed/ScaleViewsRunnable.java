/*
 * Sets all four MainActivity shadow views back to scale 1.0 on both axes through the activity's
 * scaleView.
 */
package unnamed;

import com.lanlevio.audio.converter.activity.MainActivity;

public final class ScaleViewsRunnable implements Runnable {
	final MainActivity activity;

	public ScaleViewsRunnable(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void run() {
		this.activity.scaleView(this.activity.convertShadowView, 1.0f, 1.0f);
		this.activity.scaleView(this.activity.processingShadowView, 1.0f, 1.0f);
		this.activity.scaleView(this.activity.aboutShadowView, 1.0f, 1.0f);
		this.activity.scaleView(this.activity.myVideoShadowView, 1.0f, 1.0f);
	}
}
