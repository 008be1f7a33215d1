/*
 * Stand-in for the ad network's banner, which is not rebuilt here: it puts a plain banner with the
 * word "Ad" into the frame it is given.
 */
package com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN43;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerAd {
    private final Activity activity;

    private BannerAd(Activity activity) {
        this.activity = activity;
    }

    public static BannerAd newInstance(Activity activity) {
        return new BannerAd(activity);
    }

    public void LoadBannerFbview(FrameLayout frame) {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.LTGRAY);
        banner.setMinHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
        frame.removeAllViews();
        frame.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
