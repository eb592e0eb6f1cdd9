/*
 * Ad-close callback created by MainProcessingClickListener. It starts ProcessingActivity through
 * the owner's MainActivity, then calls AppUtils.showFullScreenAd with the application context.
 */
package unnamed;

import android.content.Intent;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.activity.ProcessingActivity;

final class ProcessingAdCloseListener implements AppUtils.OnAdListner {
    final MainProcessingClickListener owner;

    ProcessingAdCloseListener(MainProcessingClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClose() {
        owner.activity.startActivity(new Intent(owner.activity.getApplicationContext(), ProcessingActivity.class));
        AppUtils.showFullScreenAd(owner.activity.getApplicationContext());

    }
}
