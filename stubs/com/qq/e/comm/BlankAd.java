// Stand-in for the GDT (Tencent Youlianghui) ad SDK (ad services are not rebuilt): the main-looper handler, the empty-posId check and the blank ad box the other stand-ins (CSJ's too) share.
package com.qq.e.comm;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public final class BlankAd {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private BlankAd() {
    }

    public static AdError checkPosId(String posId) {
        return posId == null || posId.trim().isEmpty() ? new AdError(AdError.NO_POS_ID, "posId is empty") : null;
    }

    public static void fill(FrameLayout box, int color) {
        box.setBackgroundColor(color);
        TextView label = new TextView(box.getContext());
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        label.setTextSize(12);
        label.setBackgroundColor(0x66000000);
        label.setPadding(8, 2, 8, 2);
        box.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        box.setClickable(true);
    }

    public static FrameLayout view(Context context, int color) {
        FrameLayout box = new FrameLayout(context);
        fill(box, color);
        return box;
    }
}
