package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network (version 6 is not served by any registry): no network;
 * loads answer from the main looper with an ad, and ad views are plain views that show the word
 * "Ad".
 */
public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag {NONE, ALL}

    public AdConfig<NativeAdListener> buildLoadAdConfig() {
        return new AdConfig<>();
    }

    public void loadAd(AdConfig<NativeAdListener> config) {
        AdConfig.load(config, this, () -> { });
    }

    /**
     * Empty, unlike the SDK's, which frees the ad.
     */
    public void destroy() {
    }
}
