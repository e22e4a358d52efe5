/*
 * Lazily created singleton that turns a URL string into a path and searches a directory tree for a
 * file named by that path.
 */
package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class PathResolver {
    private static volatile PathResolver instance;

    /**
     * Double-checked locking over the volatile field creates the instance at most once across
     * threads.
     */
    public static PathResolver getInstance() {
        if (instance == null) {
            synchronized (PathResolver.class) {
                if (instance == null) {
                    instance = new PathResolver();
                }
            }
        }
        return instance;
    }


    public String extractPath(String text) {
        String substring = "";
        try {
            substring = new URL(text).getPath();
            if (substring.startsWith("/")) {
                if (substring.length() == 1) {
                    return substring;
                }
                substring = substring.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return substring;
    }

    /**
     * Searches depth first in listing order and returns the first regular file whose name ends the
     * extracted path, such as "b.png" for "a/b.png". A non-directory root is checked the same way,
     * and null means no match.
     */
    public File findFile(File parentFile, String text) {
        String extractPath = extractPath(text);
        if (parentFile.isDirectory()) {
            for (File file : parentFile.listFiles()) {
                if (file.isDirectory()) {
                    File found = findFile(file, text);
                    if (found != null) {
                        return found;
                    }
                } else if (extractPath.endsWith(file.getName())) {
                    return file;
                }
            }
            return null;
        } else if (extractPath.endsWith(parentFile.getName())) {
            return parentFile;
        } else {
            return null;
        }
    }
}
