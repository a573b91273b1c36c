package f.i.b.c.c;

/**
 * Stand-in for Google Mobile Ads internals under the shrunk names the app calls (the SDK is not
 * served by any registry): ad SDK set-up and the app-open ad load. No network.
 */
public class b_2<T> {
    public final T a;

    public b_2(T value) {
        a = value;
    }
}
