// Stand-in for the CSJ (Pangle) ad SDK (ad services are not rebuilt): the blank ad every load answers, a coloured box saying "广告".
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

class BlankAdView extends FrameLayout {
    BlankAdView(Context context, int color) {
        super(context);
        setBackgroundColor(color);
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        label.setTextSize(12);
        label.setBackgroundColor(0x66000000);
        label.setPadding(8, 2, 8, 2);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setClickable(true);
    }

    static int px(Context context, float dp) {
        return dp <= 0 ? LayoutParams.MATCH_PARENT : Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
