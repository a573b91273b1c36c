package f.c.a;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the networking library on OkHttp that the app calls by shrunk names (not served by
 * any registry): posts a JSON body and hands the JSON answer, or the error, to the listener on the
 * main thread.
 */
public class a extends ThreadPoolExecutor {
    public a(int threads) {
        super(threads, threads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }
}
