// Stand-in for loopeer's ShadowView (not served): a plain FrameLayout that layouts can inflate.
package com.loopeer.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowView extends FrameLayout {
    public ShadowView(Context context) {
        super(context);
    }

    /**
     * Ignores the shadow attributes and draws no shadow.
     */
    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
