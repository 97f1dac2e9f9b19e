// Stand-in for the GDT (Tencent Youlianghui) ad SDK (ad services are not rebuilt): loadAD(count) answers on the main looper with that many blank NativeExpressADViews, or onNoAD when the posId is empty.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.BlankAd;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final ADSize size;
    private final String posId;
    private final NativeExpressADListener listener;

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> ads);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);
    }

    /**
     * appId is ignored here and only an empty posId makes the load fail, whereas the real SDK
     * requests ads from its server and can answer onNoAD for other reasons.
     */
    public NativeExpressAD(Context context, ADSize size, String appId, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.size = size;
        this.posId = posId;
        this.listener = listener;
    }

    NativeExpressADListener listener() {
        return listener;
    }

    public void loadAD(int count) {
        BlankAd.MAIN.post(() -> {
            AdError error = BlankAd.checkPosId(posId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            List<NativeExpressADView> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) ads.add(new NativeExpressADView(context, this, size));
            listener.onADLoaded(ads);
        });
    }
}
