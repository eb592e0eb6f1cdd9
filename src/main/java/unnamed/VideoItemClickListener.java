/*
 * Click handler for one item in VideoPickAdapter that does not open the detail screen itself. It
 * asks AppUtils for a full-screen ad and passes a VideoDetailAdListener, which opens the screen
 * for this item's file once the ad closes.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.audiopicker.adapter.VideoPickAdapter;
import com.lanlevio.audio.converter.audiopicker.filter.entity.AudioFile;

public final  class VideoItemClickListener implements View.OnClickListener{

    final VideoPickAdapter adapter;
    final AudioFile file;

    public VideoItemClickListener(VideoPickAdapter videoPickAdapter,AudioFile audioFile){
        adapter = videoPickAdapter;
        file = audioFile;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.viewNowFullScreenAd(adapter.mContext, new VideoDetailAdListener(this));
    }

}
