/*
 * Ad-close callback created by MainVideoClickListener. It starts MyVideoActivity through the
 * owner's MainActivity and then calls AppUtils.showFullScreenAd with the application context.
 */
package unnamed;

import android.content.Intent;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.activity.MyVideoActivity;

final class MyVideoAdCloseListener implements AppUtils.OnAdListner {
    final  MainVideoClickListener owner;

    MyVideoAdCloseListener(MainVideoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClose() {
        owner.activity.startActivity(new Intent(owner.activity.getApplicationContext(), MyVideoActivity.class));
        AppUtils.showFullScreenAd(owner.activity.getApplicationContext());

    }
}
