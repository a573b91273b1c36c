package f.i.b.c.e.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Stand-in for Google Mobile Ads internals under the shrunk names the app calls (the SDK is not
 * served by any registry): ad SDK set-up and the app-open ad load. No network.
 */
public class xm2 {
    public final AppOpenAd.AppOpenAdLoadCallback callback;
    public final String adUnitId;

    public xm2(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
