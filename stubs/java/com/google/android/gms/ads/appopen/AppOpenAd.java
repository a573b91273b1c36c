package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for Google Mobile Ads (version 20 is not served by any registry): the app-open ad that
 * the shrunk SDK internals in f.i.b.c load. No network.
 */
public class AppOpenAd extends FullScreenAd {

    public AppOpenAd(String adUnitId) {
    }

    /** The load callback: a failure, or the loaded AppOpenAd. */
    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdFailedToLoad(LoadAdError loadAdError);

        public abstract void onAdLoaded(AppOpenAd ad);
    }
}
