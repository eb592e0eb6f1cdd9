/*
 * Forwards a click to BrowseFragment.onBrowseClick with the fragment given at construction; the
 * clicked view is not passed on.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.audiopicker.activity.BrowseFragment;

public final class BrowseClickListener implements View.OnClickListener {
    final BrowseFragment fragment;

    public BrowseClickListener(BrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        BrowseFragment.onBrowseClick(fragment);
    }
}
