/*
 * Ad-close callback owned by MainConvertClickListener. It opens FileManagerActivity with a
 * "MaxNumber" extra of 1 and then calls AppUtils.showFullScreenAd. The owner's activity field
 * supplies both the context and the activity that starts the screen.
 */
package unnamed;

import android.content.Intent;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.audiopicker.activity.FileManagerActivity;

final class OpenFileManagerAdCloseListener implements AppUtils.OnAdListner {
    final MainConvertClickListener owner;

    OpenFileManagerAdCloseListener(MainConvertClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClose() {
        Intent intent = new Intent(owner.activity.getApplicationContext(), FileManagerActivity.class);
        intent.putExtra("MaxNumber", 1);
        owner.activity.startActivity(intent);
        AppUtils.showFullScreenAd(owner.activity.getApplicationContext());

    }
}
