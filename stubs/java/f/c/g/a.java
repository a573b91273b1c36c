package f.c.g;

import java.util.concurrent.Executor;

/**
 * Stand-in for the networking library on OkHttp that the app calls by shrunk names (not served by
 * any registry): posts a JSON body and hands the JSON answer, or the error, to the listener on the
 * main thread.
 */
public class a {
    /** The executor of the network calls. */
    public static volatile a c;
    public static final int b = Runtime.getRuntime().availableProcessors() * 2 + 1;
    public final Executor executor;

    public a(Executor executor) {
        this.executor = executor;
    }
}
