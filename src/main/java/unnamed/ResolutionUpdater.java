/*
 * Writes a scaled dimension into a TextView, then re-reads both final width and height views into
 * the activity's fields. This keeps the fields matching what is shown.
 */
package unnamed;

import android.widget.TextView;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.activity.ResolutionSelectorDialogActivity;

public final class ResolutionUpdater implements Runnable {
    final ResolutionSelectorDialogActivity activity;
    final TextView textView;
    final int value, scale, divisor;

    public ResolutionUpdater(ResolutionSelectorDialogActivity activity, TextView textView, int value, int scale, int divisor) {
        this.activity = activity;
        this.textView = textView;
        this.value = value;
        this.scale = scale;
        this.divisor = divisor;
    }

    @Override
    public final void run() {
        // Integer arithmetic, multiplying first and truncating: 1280*9/16 gives 720, and 1000*9/16
        // gives 562. The divisor must be nonzero, or ArithmeticException is thrown.
        textView.setText(value*scale/divisor+"");
        // Read after setText so the value just written is picked up, whichever of the two views it
        // was.
        activity.widthValue=((TextView)activity.findViewById(R.id.finalWidth)).getText().toString();
        activity.heightValue=((TextView)activity.findViewById(R.id.finalHeight)).getText().toString();
    }
}
