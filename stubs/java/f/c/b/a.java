package f.c.b;

/**
 * Stand-in for the networking library on OkHttp that the app calls by shrunk names (not served by
 * any registry): posts a JSON body and hands the JSON answer, or the error, to the listener on the
 * main thread.
 */
public class a<T> {
    public final String url;
    public final String body;
    public f_2 e;
    public f.c.f.b_2 q;

    public a(c_2<T> builder) {
        url = builder.url;
        body = builder.d;
    }

    /** Builds a POST request to a URL; d is its JSON body. */
    public static class c_2<T> {
        public final String url;
        public String d;

        public c_2(String url) {
            this.url = url;
        }
    }
}
