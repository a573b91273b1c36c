/*
 * Runs a local proxy that gives each connection its own thread and downloads the whole video into
 * the cache folder before sending its first byte, whereas the library's proxy streams to the
 * player while it downloads.
 */
package f.e.a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the video caching proxy that the app calls by shrunk names (not served by any
 * registry): a local proxy on 127.0.0.1 that fetches a video once into the cache folder, under the
 * generated name, and serves it from there, with byte ranges.
 */
public class f_2 {
    public static final f.e.a.q.a i = new f.e.a.q.a("HttpProxyCacheServer");
    private static final Pattern RANGE = Pattern.compile("[Rr]ange: ?bytes=(\\d+)-");
    public final c_2 g;
    public final int e;
    private final ServerSocket serverSocket;

    public f_2(c_2 config, Object unused) {
        g = config;
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException ex) {
            throw new IllegalStateException("Error starting local proxy server", ex);
        }
        e = serverSocket.getLocalPort();
        Thread thread = new Thread(this::acceptLoop, "video-cache-proxy");
        thread.setDaemon(true);
        thread.start();
    }

    /** Whether the proxy is running. */
    public boolean c() {
        return !serverSocket.isClosed();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                new Thread(() -> serve(socket)).start();
            } catch (IOException ex) {
                i.c("Error accepting a proxy connection", ex);
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            StringBuilder head = new StringBuilder();
            InputStream in = client.getInputStream();
            for (int b; (b = in.read()) != -1; ) {
                head.append((char) b);
                if (head.length() >= 4 && head.substring(head.length() - 4).equals("\r\n\r\n")) {
                    break;
                }
            }
            String target = head.toString().split(" ")[1].substring(1);
            String url = URLDecoder.decode(target, "utf-8");
            File file = cached(url);
            Matcher range = RANGE.matcher(head);
            long start = range.find() ? Long.parseLong(range.group(1)) : 0;
            long length = file.length();
            OutputStream out = client.getOutputStream();
            String status = start > 0 ? "206 Partial Content" : "200 OK";
            // The Content-Type is always video/mp4 in this stub, whereas the library's proxy
            // passes on the type the source reports.
            String headers = "HTTP/1.1 " + status + "\r\nContent-Type: video/mp4\r\nAccept-Ranges: bytes\r\nContent-Length: "
                    + (length - start) + "\r\n" + (start > 0 ? "Content-Range: bytes " + start + "-" + (length - 1) + "/" + length + "\r\n" : "")
                    + "Connection: close\r\n\r\n";
            out.write(headers.getBytes(StandardCharsets.US_ASCII));
            try (RandomAccessFile data = new RandomAccessFile(file, "r")) {
                data.seek(start);
                byte[] buffer = new byte[16384];
                for (int n; (n = data.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            g.c.a.submit(g.c.new a(file));
        } catch (Exception ex) {
            i.c("Error serving a proxy request", ex);
        }
    }

    /** The cached copy of the URL, fetched first when it is not there yet. */
    private synchronized File cached(String url) throws IOException {
        File file = new File(g.a, g.b.a(url));
        if (!file.exists()) {
            g.a.mkdirs();
            File part = new File(file.getPath() + ".download");
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16384];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            if (!part.renameTo(file)) {
                throw new IOException("Cannot write " + file);
            }
        }
        return file;
    }
}
