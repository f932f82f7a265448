package eventcache;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The event cache's folders under one root: a folder per session (event and key files) and the
 * report folders. The folders are made when the store is opened.
 */
public final class FileStore {
    public final File sessionsDir;
    public final File reportsDir;
    public final File primaryReportsDir;
    public final File secondaryReportsDir;

    public FileStore(File root) {
        sessionsDir = mkdirs(new File(root, "sessions"));
        reportsDir = mkdirs(new File(root, "reports"));
        primaryReportsDir = mkdirs(new File(root, "priority-reports"));
        secondaryReportsDir = mkdirs(new File(root, "native-reports"));
    }

    private static File mkdirs(File dir) {
        dir.mkdirs();
        return dir;
    }

    /** The file name in the session's folder, which is made if missing. */
    public File getSessionFile(String sessionId, String name) {
        return new File(mkdirs(new File(sessionsDir, sessionId)), name);
    }

    /** The array as a list; a null array (a folder that could not be listed) gives an empty list. */
    public static <T> List<T> asList(T[] items) {
        return items == null ? Collections.emptyList() : Arrays.asList(items);
    }

    /** Deletes the file, or the folder with all it holds. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
