package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for Facebook Audience Network (version 6 is not served by any registry): no network;
 * loads answer from the main looper with an ad, and ad views are plain views that show the word
 * "Ad".
 */
public class AdView extends TextView implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public AdConfig<AdListener> buildLoadAdConfig() {
        return new AdConfig<>();
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(AdConfig<AdListener> config) {
        AdConfig.load(config, this, () -> setText("Ad"));
    }
}
