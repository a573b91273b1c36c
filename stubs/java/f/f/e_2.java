package f.f;

/**
 * Stand-in for the file downloader that the app calls by shrunk names (not served by any
 * registry): downloads a URL into a folder and file name, with start, progress, completion and
 * error callbacks on the main thread.
 */
public interface e_2 {
    void onError(Exception error);
}
