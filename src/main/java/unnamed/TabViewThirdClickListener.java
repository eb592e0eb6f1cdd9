/*
 * Click handler for the third tab of a TabView. It resets the tabs and shows the third arrow, then
 * reports the selection as "2" when a listener is registered.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.view.TabView;

public final class TabViewThirdClickListener implements View.OnClickListener{

    final TabView view;

    public TabViewThirdClickListener(TabView view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        TabView.resetViews(this.view);
        this.view.thirdArrow.setVisibility(View.VISIBLE);
        if (TabView.getListener(this.view) != null) {
            TabView.getListener(this.view).onItemSelected("2");
        }
    }
}
