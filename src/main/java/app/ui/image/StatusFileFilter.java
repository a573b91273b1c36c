package app.ui.image;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the image statuses: files ending in ".jpg", ".jpeg" or ".png", in any case.
 */
public final class StatusFileFilter implements FileFilter {
    public static final StatusFileFilter INSTANCE = new StatusFileFilter();

    @Override
    public boolean accept(File file) {
        // The name is lower-cased first so ".JPG" or ".Png" match. Folders are refused by isFile.
        String name = file.getName().toLowerCase();
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"));
    }
}
