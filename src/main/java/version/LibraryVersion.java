package version;

import android.content.Context;

/** A library version reported with the app's platform info. */
public final class LibraryVersion {
    private LibraryVersion() {
    }

    /** Reads a version value from the app's context. */
    public interface Extractor {
        String extract(Context context);
    }
}
