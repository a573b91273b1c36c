package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (version 20 is not served by any registry): no network; loads
 * answer from the main looper with an ad and showing one calls the full-screen callbacks.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ")";
    }
}
