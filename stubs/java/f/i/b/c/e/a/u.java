package f.i.b.c.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Stand-in for Google Mobile Ads internals under the shrunk names the app calls (the SDK is not
 * served by any registry): ad SDK set-up and the app-open ad load. No network.
 */
public class u {
    public xm2 listener;

    public void b1(xs2 orientation) throws RemoteException {
    }

    public void N1(xm2 listener) throws RemoteException {
        this.listener = listener;
    }

    /** Loads an ad for the request; the listener gets it on the main looper. */
    public void S(k1 request) throws RemoteException {
        final xm2 target = listener;
        // Always reports a loaded ad and ignores the request, unlike Google Mobile Ads, where a
        // load can end in failure.
        new Handler(Looper.getMainLooper()).post(() -> target.callback.onAdLoaded(new AppOpenAd(target.adUnitId)));
    }
}
