package f.c.f;

import org.json.JSONObject;

/**
 * Stand-in for the networking library on OkHttp that the app calls by shrunk names (not served by
 * any registry): posts a JSON body and hands the JSON answer, or the error, to the listener on the
 * main thread.
 */
public interface b_2 {
    void onResponse(JSONObject response);

    void onError(Exception error);
}
