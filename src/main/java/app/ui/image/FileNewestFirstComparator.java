package app.ui.image;


import java.io.File;
import java.util.Comparator;

/**
 * Orders files by modification time, newest first.
 */
public final class FileNewestFirstComparator implements Comparator {
    public static final FileNewestFirstComparator INSTANCE = new FileNewestFirstComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        // The arguments are swapped (obj2 before obj) to give descending order. Files that do not
        // exist report 0 and sort last.
        return Long.compare(((File) obj2).lastModified(), file.lastModified());
    }
}
