package h.a.a.b;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * File helper of the status lists: copy, delete, file name and listing.
 */
public final class a {

    /**
     * Copies a file, making the target's folders; a failure is logged and leaves no copy.
     */
    public static boolean a(String from, String to) {
        File target = new File(to);
        try {
            target.getParentFile().mkdirs();
            Files.copy(new File(from).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean b(String path) {
        return new File(path).delete();
    }

    /**
     * The file name of a path, after its last slash.
     */
    public static String f(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The files of a folder that the filter accepts, and with recursive those of its subfolders
     * too; an empty list when the folder is missing.
     */
    public static List<File> h(String dir, FileFilter filter, boolean recursive) {
        List<File> result = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                if (recursive && file.isDirectory()) {
                    result.addAll(h(file.getPath(), filter, true));
                } else if (filter.accept(file)) {
                    result.add(file);
                }
            }
        }
        return result;
    }
}
