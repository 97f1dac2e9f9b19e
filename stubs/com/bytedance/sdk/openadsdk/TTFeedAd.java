// Stand-in for the CSJ (Pangle) ad SDK (ad services are not rebuilt): a self-rendered feed ad with a title, a description and a blank view.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTFeedAd {
    private final Context context;
    private final String title;

    TTFeedAd(Context context, String codeId, int index) {
        this.context = context;
        this.title = "广告 " + codeId + "-" + (index + 1);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return "";
    }

    public View getAdView() {
        return new BlankAdView(context, 0xFF81C784);
    }
}
