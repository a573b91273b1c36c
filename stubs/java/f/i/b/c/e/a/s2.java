package f.i.b.c.e.a;

/**
 * Stand-in for Google Mobile Ads internals under the shrunk names the app calls (the SDK is not
 * served by any registry): ad SDK set-up and the app-open ad load. No network.
 */
public class s2<T> {
    public final T b;

    public s2(String name, T value) {
        b = value;
    }
}
