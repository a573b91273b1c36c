/*
 * Orders File objects newest first by comparing last-modified times in reverse; a non-File
 * argument makes the cast throw ClassCastException.
 */
package app.sticker;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator
{
    public static final LastModifiedComparator instance = new LastModifiedComparator();
    @Override
    public final int compare(Object o1, Object o2)
    {
        return Long.compare(((File) o2).lastModified(), ((File) o1).lastModified());
    }
}
