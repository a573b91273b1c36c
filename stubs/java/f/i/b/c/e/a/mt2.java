package f.i.b.c.e.a;

/**
 * Stand-in for Google Mobile Ads internals under the shrunk names the app calls (the SDK is not
 * served by any registry): ad SDK set-up and the app-open ad load. No network.
 */
public class mt2 {
    public static final mt2 g = new mt2();
    public final kt2 b = new kt2();
}
