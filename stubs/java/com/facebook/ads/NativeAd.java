package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network (version 6 is not served by any registry): no network;
 * loads answer from the main looper with an ad, and ad views are plain views that show the word
 * "Ad".
 */
public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
    }
}
