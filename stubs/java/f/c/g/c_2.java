package f.c.g;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the networking library on OkHttp that the app calls by shrunk names (not served by
 * any registry): posts a JSON body and hands the JSON answer, or the error, to the listener on the
 * main thread.
 */
public class c_2 {
    /** The shared HTTP client. */
    public static OkHttpClient a_4 = new OkHttpClient();
}
