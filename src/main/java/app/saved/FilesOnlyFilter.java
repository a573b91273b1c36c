/*
 * Accepts every entry that is not a directory; the stateless FILES_ONLY instance can be shared.
 */
package app.saved;

import java.io.File;
import java.io.FileFilter;

public final class FilesOnlyFilter implements FileFilter {
    public static final FilesOnlyFilter FILES_ONLY = new FilesOnlyFilter();

    @Override
    public final boolean accept(File file) {
        return !file.isDirectory();
    }
}
