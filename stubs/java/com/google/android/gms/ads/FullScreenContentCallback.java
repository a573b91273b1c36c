package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (version 20 is not served by any registry): no network; loads
 * answer from the main looper with an ad and showing one calls the full-screen callbacks.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
