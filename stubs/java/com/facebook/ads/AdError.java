package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network (version 6 is not served by any registry): no network;
 * loads answer from the main looper with an ad, and ad views are plain views that show the word
 * "Ad".
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
