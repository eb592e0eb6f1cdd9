/*
 * Click handler for the first option of a ConvertOptionView. It resets the view's options,
 * highlights the first layout with a thin border and shows its arrow. If a listener is set, it
 * then reports the selection as "0".
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.view.ConvertOptionView;

public final class ConvertOptionFirstClickListener implements View.OnClickListener {

    final ConvertOptionView view;

    public ConvertOptionFirstClickListener(ConvertOptionView view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        ConvertOptionView.resetViews(view);
        view.firstLayout.setBackgroundResource(R.drawable.background_border_thin);
        view.firstArrow.setVisibility(View.VISIBLE);
        if (ConvertOptionView.getListener(view) != null) {
            ConvertOptionView.getListener(view).onItemSelected("0");
        }

    }
}
