// Stand-in for the GDT (Tencent Youlianghui) ad SDK (ad services are not rebuilt): a blank express ad view; render() reports success on the main looper, attaching reports an exposure, a click a click, close() a close.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.BlankAd;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD ad;

    NativeExpressADView(Context context, NativeExpressAD ad, ADSize size) {
        super(context);
        this.ad = ad;
        BlankAd.fill(this, 0xFFBA68C8);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(size.getWidth() > 0 ? Math.round(size.getWidth() * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                size.getHeight() > 0 ? Math.round(size.getHeight() * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> ad.listener().onADClicked(this));
        addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ad.listener().onADExposure(NativeExpressADView.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void render() {
        BlankAd.MAIN.post(() -> ad.listener().onRenderSuccess(this));
    }

    /** As the user closing the ad. */
    public void close() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        ad.listener().onADClosed(this);
    }

    /**
     * Does nothing here; the SDK's destroy releases the ad's resources.
     */
    public void destroy() {
    }
}
