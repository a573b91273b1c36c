package f.i.b.c.e.a;

/**
 * Stand-in for Google Mobile Ads internals under the shrunk names the app calls (the SDK is not
 * served by any registry): ad SDK set-up and the app-open ad load. No network.
 */
public class k1 {
    public k1(j1 params) {
    }
}
