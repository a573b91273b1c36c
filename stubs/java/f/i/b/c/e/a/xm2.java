package f.i.b.c.e.a;

import f.i.b.c.a.u.AppOpenAd;

/**
 * Stand-in for Google Mobile Ads internals under the shrunk names the app calls (the SDK is not
 * served by any registry): ad SDK set-up and the app-open ad load. No network.
 */
public class xm2 {
    public final AppOpenAd.a_2 callback;
    public final String adUnitId;

    public xm2(AppOpenAd.a_2 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
