package app.saved;

import java.io.File;
import java.util.Comparator;

// Sorts files by last modified time, newest first
public final class NewestFirstComparator implements Comparator {
    public static final NewestFirstComparator NEWEST_FIRST = new NewestFirstComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        // Arguments are swapped, so a newer file, with the larger time, sorts before an older one.
        return Long.compare(((File) o2).lastModified(), ((File) o1).lastModified());
    }
}
