package f.c.b;

/**
 * Stand-in for the networking library on OkHttp that the app calls by shrunk names (not served by
 * any registry): posts a JSON body and hands the JSON answer, or the error, to the listener on the
 * main thread.
 */
public enum f_2 {
    JSON_OBJECT
}
