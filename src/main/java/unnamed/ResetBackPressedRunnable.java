/*
 * Clears the given activity's backPressedOnce flag when run, so the next back press is again taken
 * as the first one.
 */
package unnamed;

import com.lanlevio.audio.converter.activity.MainActivity;

/**
 * Runnable that only clears backPressedOnce on the activity.
 */
public final class ResetBackPressedRunnable implements Runnable {
	final MainActivity activity;

	public ResetBackPressedRunnable(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void run() {
		this.activity.backPressedOnce = false;
	}
}
