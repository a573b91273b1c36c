package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network (version 6 is not served by any registry): no network;
 * loads answer from the main looper with an ad, and ad views are plain views that show the word
 * "Ad".
 */
public class AdConfig<L extends AdListener> {
    public L listener;

    public AdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Ignores the flag; the SDK caches media by it.
     */
    public AdConfig<L> withMediaCacheFlag(NativeAdBase.MediaCacheFlag flag) {
        return this;
    }

    public AdConfig<L> build() {
        return this;
    }

    /** Answers the load from the main looper with the ad. */
    static void load(AdConfig<?> config, Ad ad, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded.run();
            if (config != null && config.listener != null) {
                config.listener.onAdLoaded(ad);
            }
        });
    }
}
