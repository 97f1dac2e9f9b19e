// Stand-in for the CSJ (Pangle) ad SDK (ad services are not rebuilt): the blank ad every load answers, the coloured box saying "广告" that the GDT stand-in draws too.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.BlankAd;

class BlankAdView extends FrameLayout {
    BlankAdView(Context context, int color) {
        super(context);
        BlankAd.fill(this, color);
    }

    static int px(Context context, float dp) {
        return dp <= 0 ? LayoutParams.MATCH_PARENT : Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
