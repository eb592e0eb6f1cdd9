/*
 * Item callbacks for the list on MyVideoActivity. A tap shows a full-screen ad and opens the
 * detail screen for that position after the ad closes; a delete only refreshes whether the empty
 * message or the list is visible.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.activity.MyVideoActivity;
import com.lanlevio.audio.converter.myadapter.MyAdapter;

public final class MyVideoItemClickListener implements MyAdapter.MyClick {
    final MyVideoActivity activity;

    public MyVideoItemClickListener(MyVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * The position is stored in VideoDetailAdCloseListener and is read from fileModels only when
     * the ad closes.
     */
    public final void myOnClick(int position, View v) {
        AppUtils.viewNowFullScreenAd(activity.getApplicationContext(), new VideoDetailAdCloseListener(this, position));

    }

    public final void myOnDelete(int position, View v) {
        // Uses the current size: with zero models the message shows and the list is removed from
        // layout (GONE); otherwise the message goes INVISIBLE, which still takes up space.
        if (activity.fileModels.size() == 0) {
            activity.noFileMessage.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        } else {
            activity.noFileMessage.setVisibility(View.INVISIBLE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
