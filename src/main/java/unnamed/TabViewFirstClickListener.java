/*
 * Click handler for the first tab of a TabView. It resets the tabs and shows the first arrow, then
 * reports the selection as "0" when a listener is registered.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.view.TabView;

public final class TabViewFirstClickListener implements View.OnClickListener {

    final TabView view;

    public TabViewFirstClickListener(TabView view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        TabView.resetViews(this.view);
        this.view.firstArrow.setVisibility(View.VISIBLE);
        if (TabView.getListener(this.view) != null) {
            TabView.getListener(this.view).onItemSelected("0");
        }

    }
}
