/*
 * Horizontal compound view with three tabs, inflated from tab_view. Each constructor inflates the
 * layout into the view and then calls initViews. initViews finds the three tab layouts and their
 * arrows, attaches a click listener built around this view to each tab, and clicks the first tab
 * so a tab is selected during construction. The static resetViews hides all three arrows. The
 * static getListener lets the outside listener classes reach the private listener.
 */
package com.lanlevio.audio.converter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.lanlevio.audio.converter.R;

import unnamed.TabViewFirstClickListener;
import unnamed.TabViewSecondClickListener;
import unnamed.TabViewThirdClickListener;

public class TabView extends LinearLayout {

    /**
     * The tabs themselves take the clicks, unlike ConvertOptionView, where the cards do.
     */
    RelativeLayout firstTab, secondTab, thirdTab;
    public ImageView firstArrow, secondArrow, thirdArrow;
    /**
     * Null until setOnItemSelectionListner is called, which is only possible after the constructor
     * returns.
     */
    private OnItemSelectionListner listener;

    public TabView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true makes the inflated views children of this view, so initViews must run
        // after it for findViewById to find them.
        layoutInflater.inflate(R.layout.tab_view, this, true);

        initViews();
    }

    public TabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.tab_view, this, true);

        initViews();
    }

    public TabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.tab_view, this, true);

        initViews();
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.tab_view, this, true);

        initViews();
    }

    /**
     * The closing performClick runs before any listener can be set, so getListener returns null
     * during that first click.
     */
    private void initViews() {
        firstTab = findViewById(R.id.ll1);
        secondTab = findViewById(R.id.ll2);
        thirdTab = findViewById(R.id.ll3);

        firstArrow = findViewById(R.id.ivRight1);
        secondArrow = findViewById(R.id.ivRight2);
        thirdArrow = findViewById(R.id.ivRight3);

        firstTab.setOnClickListener(new TabViewFirstClickListener(this));
        secondTab.setOnClickListener(new TabViewSecondClickListener(this));
        thirdTab.setOnClickListener(new TabViewThirdClickListener(this));

        firstTab.performClick();
    }

    /**
     * Triggers the first tab's listener again, the same way initViews does.
     */
    public void selectFirst() {
        firstTab.performClick();
    }

    public interface OnItemSelectionListner {
        void onItemSelected(String option);
    }

    public void setOnItemSelectionListner(OnItemSelectionListner listner) {
        listener = listner;
    }

    /**
     * Only hides the arrows; it leaves the tab backgrounds unchanged, whereas ConvertOptionView's
     * reset also clears backgrounds, colors and animations.
     */
    public static void resetViews(TabView view) {
        view.firstArrow.setVisibility(GONE);
        view.secondArrow.setVisibility(GONE);
        view.thirdArrow.setVisibility(GONE);
    }

    /**
     * Static accessor for the private listener; it returns null if no listener has been set.
     */
    public static OnItemSelectionListner getListener(TabView view) {
        return view.listener;
    }
}
