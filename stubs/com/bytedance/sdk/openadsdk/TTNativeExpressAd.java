// Stand-in for the CSJ (Pangle) ad SDK (ad services are not rebuilt): an express ad whose view is a blank box; render() reports success on the main looper, attaching the view reports a show, a click on it a click, dismiss() a close.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    public static final int INTERACTION_TYPE = 3;

    private final AdSlot slot;
    private final BlankAdView view;
    private ExpressAdInteractionListener listener;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, AdSlot slot, int color) {
        this.slot = slot;
        view = new BlankAdView(context, color);
        view.setLayoutParams(new ViewGroup.LayoutParams(BlankAdView.px(context, slot.getExpressViewAcceptedWidth()),
                BlankAdView.px(context, slot.getExpressViewAcceptedHeight())));
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, INTERACTION_TYPE);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow(v, INTERACTION_TYPE);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * setSlideIntervalTime has an empty body here; in the real SDK it sets the carousel interval
     * of a banner ad.
     */
    public void setSlideIntervalTime(int seconds) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) {
        listener = l;
    }

    /**
     * render() posts onRenderSuccess to the main looper and never calls onRenderFail, whereas the
     * real SDK renders the ad and can report a render failure.
     */
    public void render() {
        TTAdNative.MAIN.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
            }
        });
    }

    public void dismiss() {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
    }

    public void destroy() {
        listener = null;
    }
}
