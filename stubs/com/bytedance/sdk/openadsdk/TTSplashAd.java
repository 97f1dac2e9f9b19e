// Stand-in for the CSJ (Pangle) ad SDK (ad services are not rebuilt): a blank full-screen splash; once its view is attached it reports a show, then a time-over after SHOW_MILLIS; a click reports a click, skip() a skip.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTSplashAd {
    public static final long SHOW_MILLIS = 3000;
    public static final int INTERACTION_TYPE = 3;
    private static TTSplashAd showing;

    private final BlankAdView view;
    private AdInteractionListener listener;
    private boolean done;
    private final Runnable timeOver = () -> finish(false);

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        view = new BlankAdView(context, 0xFF1E88E5);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(v -> {
            if (listener != null && !done) listener.onAdClicked(v, INTERACTION_TYPE);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (done) return;
                showing = TTSplashAd.this;
                TTAdNative.MAIN.post(() -> {
                    if (listener != null && !done) listener.onAdShow(view, INTERACTION_TYPE);
                });
                TTAdNative.MAIN.removeCallbacks(timeOver);
                TTAdNative.MAIN.postDelayed(timeOver, SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                TTAdNative.MAIN.removeCallbacks(timeOver);
                if (showing == TTSplashAd.this) showing = null;
            }
        });
    }

    /** The splash whose view is on screen and not yet over, or null. */
    public static TTSplashAd getShowing() {
        return showing;
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener l) {
        listener = l;
    }

    /** As the user tapping the skip button. */
    public void skip() {
        finish(true);
    }

    private void finish(boolean skipped) {
        if (done) return;
        done = true;
        TTAdNative.MAIN.removeCallbacks(timeOver);
        if (showing == this) showing = null;
        if (listener == null) return;
        if (skipped) listener.onAdSkip();
        else listener.onAdTimeOver();
    }
}
