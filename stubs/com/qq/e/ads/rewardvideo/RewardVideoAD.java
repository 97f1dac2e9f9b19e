// Stand-in for the GDT (Tencent Youlianghui) ad SDK (ad services are not rebuilt): loadAD answers onADLoad and onVideoCached on the main looper (onError on an empty posId); showAD lays a blank box over the activity, reports onADShow and onADExpose, then after PLAY_MILLIS onVideoComplete, onReward and onADClose. click() and close() act as the user would.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.BlankAd;
import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    public static final long PLAY_MILLIS = 2000;

    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;
    private FrameLayout view;
    private final Runnable played = this::played;

    /**
     * appId is ignored here; the SDK uses it to identify the app.
     */
    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        BlankAd.MAIN.post(() -> {
            AdError error = BlankAd.checkPosId(posId);
            if (error != null) {
                listener.onError(error);
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isShowing() {
        return view != null;
    }

    public void showAD() {
        if (!loaded || view != null) return;
        loaded = false;
        view = BlankAd.view(context, 0xFF5D4037);
        view.setOnClickListener(v -> click());
        if (context instanceof Activity) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            if (content != null) content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        listener.onADShow();
        listener.onADExpose();
        BlankAd.MAIN.postDelayed(played, PLAY_MILLIS);
    }

    /** As the user tapping the ad. */
    public void click() {
        if (view != null) listener.onADClick();
    }

    /** As the user closing the ad before the video ends: no reward. */
    public void close() {
        if (view == null) return;
        BlankAd.MAIN.removeCallbacks(played);
        remove();
        listener.onADClose();
    }

    private void played() {
        if (view == null) return;
        listener.onVideoComplete();
        listener.onReward();
        remove();
        listener.onADClose();
    }

    private void remove() {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }
}
