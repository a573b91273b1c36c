package app.ui.image;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by modification time, newest first.
 */
public final class FileNewestFirstComparator implements Comparator {
    public static final FileNewestFirstComparator INSTANCE = new FileNewestFirstComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        // The arguments are swapped (o2 before o1) to give descending order. Files that do not
        // exist report 0 and sort last.
        return Long.compare(((File) o2).lastModified(), ((File) o1).lastModified());
    }
}
