/*
 * Callback run when the full-screen ad started by the main screen's About button closes. It opens
 * AboutActivity through the owner's MainActivity, then calls AppUtils.showFullScreenAd with the
 * application context.
 */
package unnamed;

import android.content.Intent;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.activity.AboutActivity;

final class AboutAdCloseListener implements AppUtils.OnAdListner {
    final MainAboutClickListener owner;

    AboutAdCloseListener(MainAboutClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClose() {
        Intent intent = new Intent(owner.activity.getApplicationContext(), AboutActivity.class);
        owner.activity.startActivity(intent);
        AppUtils.showFullScreenAd(owner.activity.getApplicationContext());

    }
}
