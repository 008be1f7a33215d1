/*
 * Stand-in for the ad network's reward video, which is not rebuilt here: a plain dialog stands for the
 * video, and closing it after watching calls the listener once.
 */
package com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN43;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public class RewardVideoAd {
    public interface ActionListener {
        void onDone();
    }

    private final Activity activity;
    private ActionListener listener;
    private boolean loaded;

    private RewardVideoAd(Activity activity) {
        this.activity = activity;
    }

    public static RewardVideoAd newInstance(Activity activity) {
        return new RewardVideoAd(activity);
    }

    /** Keeps the listener and readies the video. */
    public void LoadFBRewardVideo(ActionListener listener) {
        this.listener = listener;
        loaded = true;
    }

    /** Plays the readied video; a video plays once, and closing it rewards the viewer. */
    public void ShowFBRewardVideo() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new AlertDialog.Builder(activity)
                .setTitle("Reward video")
                .setMessage("The video has played to its end.")
                .setCancelable(false)
                .setPositiveButton("Close", (dialog, which) -> listener.onDone())
                .show();
    }
}
