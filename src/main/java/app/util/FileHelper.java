package app.util;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * File helper of the status lists: copy, delete, file name and listing.
 */
public final class FileHelper {

    /**
     * Copies a file, making the target's folders; a failure is logged and leaves no copy.
     */
    public static boolean copy(String from, String to) {
        File target = new File(to);
        // mkdirs returns false when the folders already exist, so its result goes unchecked.
        target.getParentFile().mkdirs();
        // Streams, not java.nio.file, which needs API 26 (the app runs from API 21).
        try (FileInputStream in = new FileInputStream(from)) {
            try (FileOutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the file.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // A partial target is removed before the error goes on to the outer catch, which
                // returns false.
                target.delete();
                throw e;
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean delete(String path) {
        return new File(path).delete();
    }

    /**
     * The file name of a path, after its last slash.
     */
    public static String getFileName(String path) {
        // With no slash, lastIndexOf gives -1 and the whole path comes back. "a/b.jpg" gives
        // "b.jpg".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The files of a folder that the filter accepts, and with recursive those of its subfolders
     * too; an empty list when the folder is missing.
     */
    public static List<File> listFiles(String dir, FileFilter filter, boolean recursive) {
        List<File> result = new ArrayList<>();
        // This is null for a missing folder or a plain file, which gives an empty list.
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                // Without recursive, folders are passed to the filter.
                if (recursive && file.isDirectory()) {
                    result.addAll(listFiles(file.getPath(), filter, true));
                } else if (filter.accept(file)) {
                    result.add(file);
                }
            }
        }
        return result;
    }
}
