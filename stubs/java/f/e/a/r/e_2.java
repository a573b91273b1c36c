package f.e.a.r;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the video caching proxy that the app calls by shrunk names (not served by any
 * registry): a local proxy on 127.0.0.1 that fetches a video once into the cache folder, under the
 * generated name, and serves it from there.
 */
public class e_2 {
    /** The cache file name of a URL: the MD5 of the URL, then its extension. */
    public String a(String url) {
        String path = url.replaceAll("[?#].*", "");
        int dot = path.lastIndexOf('.');
        String extension = dot > path.lastIndexOf('/') && path.length() - dot <= 5 ? path.substring(dot) : "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes());
            return String.format("%032x", new BigInteger(1, digest)) + extension;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
