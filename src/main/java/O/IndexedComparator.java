package O;

import java.io.File;
import java.util.Comparator;

/**
 * Orders event files by name, lowest first: their zero-padded numbers make this the order they
 * were written in (mode 1, the only one the event cache uses).
 */
public final class IndexedComparator implements Comparator<File> {
    public final int mode;

    public IndexedComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(File a, File b) {
        return a.getName().compareTo(b.getName());
    }
}
