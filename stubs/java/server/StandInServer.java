/*
 * Serves JSON, files and config through the JDK HttpServer bound to the loopback address, and base
 * holds the port actually bound, so a port of 0 still yields working URLs. Each handler ends in
 * send, which sets the content type, sends headers with the body length, writes the body and
 * closes the exchange. The api handler reads the body as JSON (an empty body as {}), takes p from
 * the query and turns any exception into a 500 with its text. A page lists up to PAGE_SIZE videos
 * sorted by file, so offset 6 with 8 files gives two.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the app's server (its API and the config store), on 127.0.0.1 only. It serves:
 * <ul>
 * <li>{@code /app_api/index.php?p=showVideos}: a page of Root JSON (from "offset") built from the
 * .mp4 files of data/videos, each with the image of the same name as its thumbnail;</li>
 * <li>{@code p=downloadFile}: the download URL of the video "video_id";</li>
 * <li>{@code p=reportVideo}: records "video_id" and "reason" in {@link #reports};</li>
 * <li>{@code /files/...}: the files of the data folder;</li>
 * <li>{@code /b/NAME}: the config JSON of data/config/NAME.json.</li>
 * </ul>
 */
public class StandInServer {
    public static final int PAGE_SIZE = 6;
    public final File data;
    public final HttpServer http;
    public final String base;
    /** The reports received, as "video_id: reason". */
    public final List<String> reports = Collections.synchronizedList(new ArrayList<>());

    public StandInServer(File data, int port) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/app_api/index.php", this::api);
        http.createContext("/files/", this::file);
        http.createContext("/b/", this::config);
        http.start();
    }

    public String apiUrl() {
        return base + "/app_api/index.php";
    }

    public String configUrl(String name) {
        return base + "/b/" + name;
    }

    private void api(HttpExchange exchange) throws IOException {
        try {
            String query = exchange.getRequestURI().getQuery();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject request = new JSONObject(body.isEmpty() ? "{}" : body);
            String p = query == null ? "" : query.replaceAll(".*\\bp=([^&]*).*", "$1");
            switch (p) {
                case "showVideos":
                    send(exchange, 200, "application/json", page(request.optInt("offset", 0)).toString().getBytes(StandardCharsets.UTF_8));
                    break;
                case "downloadFile":
                    File video = new File(data, "videos/" + request.optString("video_id") + ".mp4");
                    if (!video.isFile()) {
                        json(exchange, 404, new JSONObject().put("error", "no such video"));
                    } else {
                        json(exchange, 200, new JSONObject().put("url", base + "/files/videos/" + video.getName()));
                    }
                    break;
                case "reportVideo":
                    reports.add(request.optString("video_id") + ": " + request.optString("reason"));
                    json(exchange, 200, new JSONObject().put("status", "reported"));
                    break;
                default:
                    json(exchange, 400, new JSONObject().put("error", "unknown p=" + p));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Statuses from offset on, one per video file in name order. */
    private JSONObject page(int offset) throws Exception {
        File[] videos = new File(data, "videos").listFiles((dir, name) -> name.endsWith(".mp4"));
        if (videos == null) {
            videos = new File[0];
        }
        Arrays.sort(videos);
        JSONArray msg = new JSONArray();
        for (int i = offset; i < Math.min(videos.length, offset + PAGE_SIZE); i++) {
            String id = videos[i].getName().replace(".mp4", "");
            String thumb = base + "/files/videos/" + id + ".png";
            msg.put(new JSONObject().put("id", id).put("video", base + "/files/videos/" + videos[i].getName()).put("thum", thumb)
                    .put("count", new JSONObject().put("like_count", videos[i].length()))
                    .put("user_info", new JSONObject().put("username", "user_" + id).put("profile_pic", thumb)));
        }
        return new JSONObject().put("msg", msg);
    }

    private void file(HttpExchange exchange) throws IOException {
        File file = new File(data, exchange.getRequestURI().getPath().substring("/files/".length()));
        if (!file.isFile() || !file.getCanonicalPath().startsWith(data.getCanonicalPath())) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getName();
        send(exchange, 200, name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : "application/octet-stream",
                Files.readAllBytes(file.toPath()));
    }

    private void config(HttpExchange exchange) throws IOException {
        File file = new File(data, "config/" + exchange.getRequestURI().getPath().substring("/b/".length()) + ".json");
        if (file.isFile()) {
            send(exchange, 200, "application/json", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void json(HttpExchange exchange, int status, JSONObject json) throws IOException {
        send(exchange, status, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }
}
