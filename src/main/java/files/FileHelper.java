package files;

import java.io.File;

/**
 * File helpers of the cake screens.
 */
public final class FileHelper {
    /**
     * Deletes everything inside the directory, keeping the directory itself.
     */
    public static void clearDirectory(File directory) {
        File[] children = directory.listFiles();
        // listFiles gives null when the path is not a readable directory; then nothing is deleted.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A subdirectory is emptied first, because File.delete fails on a directory that
                // is not empty.
                clearDirectory(child);
            }
            // The result of delete is ignored, so a file that cannot be removed stays without any
            // error.
            child.delete();
        }
    }
}
