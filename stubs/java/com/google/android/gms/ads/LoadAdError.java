package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (version 20 is not served by any registry): no network; loads
 * answer from the main looper with an ad and showing one calls the full-screen callbacks.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
