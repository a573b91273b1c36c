package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network (version 6 is not served by any registry): no network;
 * loads answer from the main looper with an ad, and ad views are plain views that show the word
 * "Ad".
 */
public enum AdSize {
    BANNER_HEIGHT_90(90);

    public final int height;

    AdSize(int height) {
        this.height = height;
    }
}
