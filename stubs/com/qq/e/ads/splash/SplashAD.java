// Stand-in for the GDT (Tencent Youlianghui) ad SDK (ad services are not rebuilt): fetchAndShowIn puts a blank splash in the container (onADPresent, onADExposure), ticks onADTick every second and dismisses after SHOW_MILLIS; an empty posId answers onNoAD. A click on the splash reports a click; the skip view or skip() dismisses it.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.BlankAd;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    public static final long SHOW_MILLIS = 5000;
    private static SplashAD showing;

    private final Activity activity;
    private final View skipView;
    private final String posId;
    private final SplashADListener listener;
    private FrameLayout view;
    private long remaining;
    private boolean done;
    private final Runnable tick = this::tick;

    /**
     * appId and fetchDelay are ignored here; the SDK gives up with onNoAD after fetchDelay.
     */
    public SplashAD(Activity activity, View skipContainer, String appId, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.skipView = skipContainer;
        this.posId = posId;
        this.listener = listener;
    }

    /** The splash on screen and not yet dismissed, or null. */
    public static SplashAD getShowing() {
        return showing;
    }

    public void fetchAndShowIn(ViewGroup container) {
        BlankAd.MAIN.post(() -> {
            AdError error = BlankAd.checkPosId(posId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            done = false;
            remaining = SHOW_MILLIS;
            view = BlankAd.view(activity, 0xFF43A047);
            view.setOnClickListener(v -> {
                if (!done) listener.onADClicked();
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    BlankAd.MAIN.removeCallbacks(tick);
                    if (showing == SplashAD.this) showing = null;
                }
            });
            if (skipView != null) skipView.setOnClickListener(v -> skip());
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            showing = this;
            listener.onADPresent();
            listener.onADExposure();
            tick();
        });
    }

    private void tick() {
        if (done) return;
        if (remaining <= 0) {
            dismiss();
            return;
        }
        listener.onADTick(remaining);
        remaining -= 1000;
        BlankAd.MAIN.postDelayed(tick, 1000);
    }

    /** As the user tapping the skip view. */
    public void skip() {
        dismiss();
    }

    private void dismiss() {
        if (done || view == null) return;
        done = true;
        BlankAd.MAIN.removeCallbacks(tick);
        if (showing == this) showing = null;
        listener.onADDismissed();
    }
}
