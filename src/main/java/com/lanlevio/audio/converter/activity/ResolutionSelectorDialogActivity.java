/*
 * Shows a dialog-styled screen that starts from a width and height passed in the launching intent
 * and lets the user pick one of ten aspect ratios. onCreate reads the two values, initView shows
 * them and wires the OK, cancel and swap controls to listener objects, and initAllButtons routes
 * every ratio button to onClick. onClick records the chosen ratio text and hands the ratio and the
 * parsed fixed side to a ResolutionUpdater run through runOnUiThread. The public fields are the
 * shared state: any object holding this activity can read or change them, including
 * fixedDimension, which decides which side is recomputed.
 */
package com.lanlevio.audio.converter.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevio.audio.converter.R;

import unnamed.ResolutionCancelListener;
import unnamed.ResolutionConfirmListener;
import unnamed.ResolutionSwapListener;
import unnamed.ResolutionUpdater;

public class ResolutionSelectorDialogActivity extends Activity implements  View.OnClickListener{

    public final String TAG = ResolutionSelectorDialogActivity.class.getName();
    /**
     * Raw text from the "_Height" extra; null when the extra is absent, and parsed as an int on
     * each ratio click.
     */
    public String heightValue;
    public String widthValue;
   /**
    * Only the exact text "height" makes onClick keep the width and update the height view; every
    * other value, including this initial "width", keeps the height and updates the width view.
    */
   public String fixedDimension = "width";

    public TextView widthView;
    public TextView heightView;
    /**
     * Last ratio chosen, as "W:H" text such as "16:9"; null until a ratio button is clicked.
     */
    public String selectedRatio;
    Button okButton;
    Button cancelButton;
    LinearLayout modeLayout;

    Button ratio16x9Button,ratio16x10Button,ratio1x1Button,ratio3x1Button,ratio3x2Button,ratio4x3Button,ratio5x4Button,
    ratio9x8Button,ratio11x9Button,ratio12x5Button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //getting height width
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The no-title window feature requested just above must come before this call, since
        // Android rejects window features requested after content is set.
        setContentView(R.layout.activity_resolution_selector_dialog);
        // Touches outside the dialog window do not finish the activity.
        setFinishOnTouchOutside(false);
        heightValue = getIntent().getStringExtra("_Height");
        widthValue = getIntent().getStringExtra("_Width");
        // Must run after both extras are read, because initView copies heightValue and widthValue
        // into the two text views.
        initView();
        //initializing buttons
        initAllButtons();

    }


    /**
     * Every id looked up here must exist in the layout; a missing one returns null and the setText
     * or setOnClickListener call below then throws NullPointerException.
     */
    public void initView() {
        okButton = findViewById(R.id.btn_ok);
        cancelButton = findViewById(R.id.btn_cancle);
        heightView = findViewById(R.id.finalHeight);
        widthView  = findViewById(R.id.finalWidth);
        modeLayout = findViewById(R.id.change_mod);
        heightView.setText(heightValue);
        widthView.setText(widthValue);

        okButton.setOnClickListener(new ResolutionConfirmListener(this));
        cancelButton.setOnClickListener(new ResolutionCancelListener(this));
        modeLayout.setOnClickListener(new ResolutionSwapListener(this));

    }
    /**
     * Registers this activity as the single click listener for all ten ratio buttons, so onClick
     * tells them apart by view id.
     */
    public void initAllButtons(){

        ratio16x9Button = findViewById(R.id._16_9_btn);
        ratio16x10Button = findViewById(R.id._16_10_btn);
        ratio1x1Button = findViewById(R.id._1_1_btn);
        ratio3x1Button = findViewById(R.id._3_1_btn);
        ratio3x2Button = findViewById(R.id._3_2_btn);
        ratio4x3Button = findViewById(R.id._4_3_btn);
        ratio5x4Button = findViewById(R.id._5_4_btn);
        ratio9x8Button = findViewById(R.id._9_8_btn);
        ratio11x9Button = findViewById(R.id._11_9_btn);
        ratio12x5Button = findViewById(R.id._12_5_btn);
        ratio1x1Button.setOnClickListener(this);
        ratio3x1Button.setOnClickListener(this);
        ratio3x2Button.setOnClickListener(this);
        ratio4x3Button.setOnClickListener(this);
        ratio5x4Button.setOnClickListener(this);
        ratio9x8Button.setOnClickListener(this);
        ratio11x9Button.setOnClickListener(this);
        ratio12x5Button.setOnClickListener(this);
        ratio16x9Button.setOnClickListener(this);
        ratio16x10Button.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // Each case first records selectedRatio as "W:H" text and then parses the fixed side:
        // heightValue sets the width, widthValue (after a swap) sets the height. That value must
        // hold a decimal integer; null or non-numeric text throws NumberFormatException here.
        switch (view.getId()){

            // Worked case: with fixedDimension "width" and heightValue "1080", this sets
            // selectedRatio to "16:9" and calls applyRatio(16, 9, 1080, widthView).
            case R.id._16_9_btn:
                selectedRatio = "16:9";
                if(fixedDimension.equals("height")){
                    applyRatio(16,9,Integer.parseInt(widthValue),heightView);
                }else applyRatio(16,9,Integer.parseInt(heightValue),widthView);
                break;
            case R.id._16_10_btn:
                selectedRatio = "16:10";

                if(fixedDimension.equals("height")){
                    applyRatio(16,10,Integer.parseInt(widthValue),heightView);
                }else applyRatio(16,10,Integer.parseInt(heightValue),widthView);

                break;
            case R.id._1_1_btn:
                selectedRatio = "1:1";

                if(fixedDimension.equals("height")){
                    applyRatio(1,1,Integer.parseInt(widthValue),heightView);
                }else applyRatio(1,1,Integer.parseInt(heightValue),widthView);

                break;

            case R.id._3_1_btn:
                selectedRatio = "3:1";
                if(fixedDimension.equals("height")){
                    applyRatio(3,1,Integer.parseInt(widthValue),heightView);
                }else applyRatio(3,1,Integer.parseInt(heightValue),widthView);
                break;
            case R.id._3_2_btn:
                selectedRatio = "3:2";

                if(fixedDimension.equals("height")){
                    applyRatio(3,2,Integer.parseInt(widthValue),heightView);
                }else{ applyRatio(3,2,Integer.parseInt(heightValue),widthView);

                }
                break;
            case R.id._4_3_btn:
                selectedRatio = "4:3";

                if(fixedDimension.equals("height")){
                    applyRatio(4,3,Integer.parseInt(widthValue),heightView);
                }else applyRatio(4,3,Integer.parseInt(heightValue),widthView);

                break;
            case R.id._5_4_btn:
                selectedRatio = "5:4";

                if(fixedDimension.equals("height")){
                    applyRatio(5,4,Integer.parseInt(widthValue),heightView);
                }else applyRatio(5,4,Integer.parseInt(heightValue),widthView);

                break;
            case R.id._9_8_btn:
                selectedRatio = "9:8";

                if(fixedDimension.equals("height")){
                    applyRatio(9,8,Integer.parseInt(widthValue),heightView);
                }else applyRatio(9,8,Integer.parseInt(heightValue),widthView);

                break;
            case R.id._11_9_btn:
                selectedRatio = "11:9";

                if(fixedDimension.equals("height")){
                    applyRatio(11,9,Integer.parseInt(widthValue),heightView);
                }else applyRatio(11,9,Integer.parseInt(heightValue),widthView);

                break;
            case R.id._12_5_btn:
                selectedRatio = "12:5";

                if(fixedDimension.equals("height")){
                    applyRatio(12,5,Integer.parseInt(widthValue),heightView);
                }else applyRatio(12,5,Integer.parseInt(heightValue),widthView);

                break;

        }
    }
    /**
     * Passes the values to ResolutionUpdater in the order activity, view, aspectW,
     * comparisionValue, aspectH, so the fixed side sits between the two ratio terms; the 16:9
     * example becomes ResolutionUpdater(this, widthView, 16, 1080, 9).
     */
    private void applyRatio(int aspectW,int aspectH,int comparisionValue, TextView tv_to_update){
        // onClick already runs on the UI thread, and runOnUiThread then runs the updater at once
        // instead of queuing it, so the update finishes before onClick returns.
        runOnUiThread(new ResolutionUpdater(this,tv_to_update,aspectW,comparisionValue,aspectH));


    }

}
