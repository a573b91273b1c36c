/*
 * Accepts paths ending in .webp or .WEBP only, so mixed case such as .Webp fails, and a directory
 * with that ending passes.
 */
package app.sticker;

import java.io.File;
import java.io.FileFilter;

public final class WebpFileFilter implements FileFilter
{
    public static final WebpFileFilter instance = new WebpFileFilter();
    private static final String EXTENSION = ".webp";

    @Override
    public final boolean accept(File pathname)
    {
        String pathString = pathname.toString();
        return pathString.endsWith(EXTENSION) || pathString.endsWith(EXTENSION.toUpperCase());
    }
}
