// Stand-in for the CSJ (Pangle) ad SDK (ad services are not rebuilt): a self-rendered feed ad; the app only caches and hands these on.
package com.bytedance.sdk.openadsdk;

public class TTFeedAd {
    TTFeedAd() {
    }
}
