package f.i.b.c.a.u;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for Google Mobile Ads internals under the shrunk names the app calls (the SDK is not
 * served by any registry): ad SDK set-up and the app-open ad load. No network.
 */
public class AppOpenAd extends FullScreenAd {

    public AppOpenAd(String adUnitId) {
    }

    /** The load callback: a on failure, b with the loaded AppOpenAd. */
    public abstract static class a_2 {
        public abstract void a(LoadAdError loadAdError);

        public abstract void b(Object ad);
    }

    public void a(FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }

    public void b(Activity activity) {
        show(activity);
    }
}
