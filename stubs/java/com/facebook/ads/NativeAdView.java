package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for Facebook Audience Network (version 6 is not served by any registry): no network;
 * loads answer from the main looper with an ad, and ad views are plain views that show the word
 * "Ad".
 */
public class NativeAdView {
    /** The rendered native ad: a plain view that shows the word "Ad". */
    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextSize(32);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.BLACK);
        view.setMinHeight((int) (250 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
