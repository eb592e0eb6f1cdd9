/*
 * Horizontal compound view holding two selectable cards, inflated from convert_option_view. Each
 * constructor inflates the layout into the view and then calls initViews. initViews finds the
 * cards, their inner layouts and their arrows, gives each card a click listener built around this
 * view, and clicks the first card so a choice is made during construction. The static resetViews
 * clears the highlight from both cards. The static getListener exposes the private listener to
 * code outside the class.
 */
package com.lanlevio.audio.converter.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.lanlevio.audio.converter.R;

import unnamed.ConvertOptionFirstClickListener;
import unnamed.ConvertOptionSecondClickListener;

public class ConvertOptionView extends LinearLayout {

    /**
     * Public so that the static helpers and outside click listeners can change the highlight.
     */
    public RelativeLayout firstLayout, secondLayout;
    public ImageView firstArrow, secondArrow;
    CardView firstCardView, secondCardView;
    /**
     * Null until setOnItemSelectionListner is called, which can only happen after construction.
     */
    private OnItemSelectionListner listener;

    public ConvertOptionView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's views become children of this view, so the
        // findViewById calls in initViews can only succeed after this step.
        layoutInflater.inflate(R.layout.convert_option_view, this, true);

        initViews();
    }

    public ConvertOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.convert_option_view, this, true);

        initViews();
    }

    public ConvertOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.convert_option_view, this, true);

        initViews();
    }

    public ConvertOptionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.convert_option_view, this, true);

        initViews();
    }

    /**
     * The final performClick runs during construction, before any selection listener can be set,
     * so getListener returns null at that moment.
     */
    private void initViews() {
        firstLayout = findViewById(R.id.ll1);
        secondLayout = findViewById(R.id.ll3);

        firstCardView = findViewById(R.id.cardView1);
        secondCardView = findViewById(R.id.cardView3);

        firstArrow = findViewById(R.id.ivRight1);
        secondArrow = findViewById(R.id.ivRight3);

        firstCardView.setOnClickListener(new ConvertOptionFirstClickListener(this));
        secondCardView.setOnClickListener(new ConvertOptionSecondClickListener(this));

        firstCardView.performClick();
    }

    /**
     * Re-runs the first card's click listener exactly as construction does, for callers who want
     * the default choice back.
     */
    public void selectFirst() {
        firstCardView.performClick();
    }

    /**
     * A separate type from TabView's interface of the same shape; an implementation of one cannot
     * be passed to the other.
     */
    public interface OnItemSelectionListner {
        void onItemSelected(String option);
    }

    public void setOnItemSelectionListner(OnItemSelectionListner listner) {
        listener = listner;
    }

    /**
     * Static and takes the view, so callers can clear both cards at once: both arrows hidden,
     * layout backgrounds removed, both cards set to one fixed color, and running animations
     * cleared.
     */
    public static void resetViews(ConvertOptionView view) {
        view.firstArrow.setVisibility(GONE);
        view.secondArrow.setVisibility(GONE);

        view.firstLayout.setBackground(null);
        view.secondLayout.setBackground(null);

        view.firstCardView.setCardBackgroundColor(Color.parseColor("#F3EFF3"));
        view.secondCardView.setCardBackgroundColor(Color.parseColor("#F3EFF3"));

        view.firstCardView.clearAnimation();
        view.secondCardView.clearAnimation();
    }

    /**
     * The only read access to the private listener, returning null until one is set.
     */
    public static OnItemSelectionListner getListener(ConvertOptionView view) {
        return view.listener;
    }
}
