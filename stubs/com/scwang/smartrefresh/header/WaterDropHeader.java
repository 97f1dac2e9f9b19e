// Stand-in for SmartRefreshLayout v1's WaterDropHeader (not served): a plain View.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, unlike the library's water-drop header.
 */
public class WaterDropHeader extends View {
    public WaterDropHeader(Context context) {
        super(context);
    }

    public WaterDropHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
