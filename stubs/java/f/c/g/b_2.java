package f.c.g;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the networking library on OkHttp that the app calls by shrunk names (not served by
 * any registry): posts a JSON body and hands the JSON answer, or the error, to the listener on the
 * main thread.
 */
public class b_2 {
    private static b_2 instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized b_2 b() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** Sends the request on the network executor; the listener gets the answer on the main thread. */
    public void a(final f.c.b.a<?> request) {
        f.c.g.a.c.executor.execute(() -> {
            try {
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        request.body == null ? "{}" : request.body);
                try (Response response = c_2.a_4.newCall(new Request.Builder().url(request.url).post(body).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new java.io.IOException("HTTP " + response.code());
                    }
                    JSONObject json = new JSONObject(response.body().string());
                    main.post(() -> request.q.onResponse(json));
                }
            } catch (Exception e) {
                main.post(() -> request.q.onError(e));
            }
        });
    }
}
