package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in for Google Mobile Ads (version 20 is not served by any registry): no network; loads
 * answer from the main looper with an ad and showing one calls the full-screen callbacks.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity: shown, then dismissed; no activity fails the show. */
    public void show(Activity activity) {
        if (callback == null) {
            return;
        }
        if (activity == null) {
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "No activity to show the ad"));
            return;
        }
        callback.onAdShowedFullScreenContent();
        // Immediate here; the SDK waits for the user.
        callback.onAdDismissedFullScreenContent();
    }
}
