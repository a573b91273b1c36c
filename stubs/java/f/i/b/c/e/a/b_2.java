package f.i.b.c.e.a;

/**
 * Stand-in for Google Mobile Ads internals under the shrunk names the app calls (the SDK is not
 * served by any registry): ad SDK set-up and the app-open ad load. No network.
 */
public class b_2 {
    public static final b_2 d = new b_2();
    public final Flags c = new Flags();

    public static class Flags {
        public boolean a(s2<Boolean> flag) {
            return flag.b;
        }
    }
}
