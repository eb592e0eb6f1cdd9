/*
 * Swaps width and height in the resolution selector. It flips which dimension is fixed, exchanges
 * the stored values and shows them in the two views.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.activity.ResolutionSelectorDialogActivity;

public final class ResolutionSwapListener implements View.OnClickListener {
    final ResolutionSelectorDialogActivity activity;

    public ResolutionSwapListener(ResolutionSelectorDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        //swap fixed dimension
        if(activity.fixedDimension.equals("height")){
            activity.fixedDimension="width";
        }else{
            activity.fixedDimension="height";
        }

        // Example: width "1920" and height "1080" become width "1080" and height "1920".
        String tempValue=activity.widthValue;
        activity.widthValue=activity.heightValue;
        activity.heightValue=tempValue;

        activity.heightView.setText(activity.heightValue);
        activity.widthView.setText(activity.widthValue);

    }
}
