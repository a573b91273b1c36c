package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network (version 6 is not served by any registry): no network;
 * loads answer from the main looper with an ad, and ad views are plain views that show the word
 * "Ad".
 */
public class InterstitialAd implements Ad {
    private AdConfig<InterstitialAdListener> config;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public AdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new AdConfig<>();
    }

    public void loadAd(AdConfig<InterstitialAdListener> config) {
        this.config = config;
        AdConfig.load(config, this, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    /** Shows the loaded ad: displayed, then dismissed. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (config != null && config.listener != null) {
            config.listener.onInterstitialDisplayed(this);
            // Here at once; the SDK waits until the user closes it.
            config.listener.onInterstitialDismissed(this);
        }
        return true;
    }
}
