/*
 * Click handler for the second option of a ConvertOptionView, in the same steps as the
 * first-option handler. It resets the options, puts a thin border on the second layout and shows
 * the second arrow. If a listener is set, it then calls onItemSelected with "2".
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.view.ConvertOptionView;

public final class ConvertOptionSecondClickListener implements View.OnClickListener {

    final ConvertOptionView view;

    public ConvertOptionSecondClickListener(ConvertOptionView view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        ConvertOptionView.resetViews(view);
        view.secondLayout.setBackgroundResource(R.drawable.background_border_thin);
        view.secondArrow.setVisibility(View.VISIBLE);
        if (ConvertOptionView.getListener(view) != null) {
            ConvertOptionView.getListener(view).onItemSelected("2");
        }

    }
}
