// Stand-in for the CSJ (Pangle) ad SDK (ad services are not rebuilt): showRewardVideoAd lays a blank box over the activity and reports a show, then after PLAY_MILLIS the video's completion, the reward and the close; clickBar(), skip() and videoError() act as the user or a failing player would.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.ViewGroup;

public class TTRewardVideoAd {
    public static final long PLAY_MILLIS = 2000;
    private static TTRewardVideoAd showing;

    private final AdSlot slot;
    private RewardAdInteractionListener listener;
    private BlankAdView view;
    private final Runnable played = this::played;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    /** The reward video on screen, or null. */
    public static TTRewardVideoAd getShowing() {
        return showing;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        listener = l;
    }

    /**
     * Ignored in this stub; the SDK reports app-download progress to this listener.
     */
    public void setDownloadListener(TTAppDownloadListener l) {
    }

    public void showRewardVideoAd(Activity activity) {
        if (showing == this) return;
        showing = this;
        view = new BlankAdView(activity, 0xFF37474F);
        view.setOnClickListener(v -> clickBar());
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (listener != null) listener.onAdShow();
        TTAdNative.MAIN.postDelayed(played, PLAY_MILLIS);
    }

    /** As the user tapping the ad's download/landing bar. */
    public void clickBar() {
        if (showing == this && listener != null) listener.onAdVideoBarClick();
    }

    /** As the user skipping the video: no reward, then the close. */
    public void skip() {
        if (showing != this) return;
        TTAdNative.MAIN.removeCallbacks(played);
        if (listener != null) listener.onSkippedVideo();
        close();
    }

    /** As the player failing: the ad reports a video error and goes away. */
    public void videoError() {
        if (showing != this) return;
        TTAdNative.MAIN.removeCallbacks(played);
        remove();
        if (listener != null) listener.onVideoError();
    }

    private void played() {
        if (showing != this) return;
        if (listener != null) {
            listener.onVideoComplete();
            listener.onRewardVerify(true, slot.getRewardAmount(), slot.getRewardName());
        }
        close();
    }

    private void close() {
        remove();
        if (listener != null) listener.onAdClose();
    }

    private void remove() {
        showing = null;
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
