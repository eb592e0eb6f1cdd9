/*
 * Click handler for the second tab of a TabView. It resets the tabs and shows the second arrow,
 * then reports the selection as "1" when a listener is registered.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.view.TabView;

public final class TabViewSecondClickListener implements View.OnClickListener{

    final TabView view;

    public TabViewSecondClickListener(TabView view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        TabView.resetViews(this.view);
        this.view.secondArrow.setVisibility(View.VISIBLE);
        if (TabView.getListener(this.view) != null) {
            TabView.getListener(this.view).onItemSelected("1");
        }

    }
}
