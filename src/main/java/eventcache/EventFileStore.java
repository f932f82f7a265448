/*
 * Keeps report events as files inside per-session directories under a FileStore and collects
 * report files for later reading. writeEvent serializes an event, names it from an instance-wide
 * counter and writes it into the session directory. It then trims that directory to the configured
 * maximum event count. The static helpers read and write whole files as UTF-8.
 */
package eventcache;


import O.IndexedComparator;

import Q3.ReportMetadata;

import S3.ReportModel;

import T3.MediaUtils;

import X3.Settings;
import X3.SettingsSource;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventFileStore {
    public static final int MAX_FILES = 15;
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final MediaUtils serializer = new MediaUtils();
    public static final EventOrderComparator NAME_DESC = new EventOrderComparator(0);
    public static final IndexedComparator EVENT_ORDER = new IndexedComparator(1);
    public final SettingsSource config;
    public final ReportMetadata metadata;
    /**
     * Shared by every writeEvent call on this instance; getAndIncrement gives concurrent writers
     * distinct numbers, starting at 0.
     */
    public final AtomicInteger sequence = new AtomicInteger(0);
    public final FileStore storage;

    public EventFileStore(FileStore storage, SettingsSource config, ReportMetadata metadata) {
        this.storage = storage;
        this.config = config;
        this.metadata = metadata;
    }

    public static void deleteAll(List files) {
        Iterator iterator = files.iterator();

        while (iterator.hasNext()) {
            ((File) iterator.next()).delete();
        }

    }

    @NonNull
    public static String readFile(@NonNull File file) throws IOException {
        // Reads in 8 KiB chunks until read returns -1 at end of file; an empty file gives an empty
        // string.
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try (FileInputStream inputStream = new FileInputStream(file)) {
            int read;
            while ((read = inputStream.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
        }
        byte[] bytes = output.toByteArray();
        return new String(bytes, UTF8);
    }

    public static void writeFile(File file, String content) throws IOException {
        // FileOutputStream truncates an existing file, so the content replaces whatever was there.
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            writer.write(content);
        }
    }

    public final ArrayList collectFiles() {
        ArrayList files = new ArrayList();

        FileStore store = this.storage;
        // Primary and secondary report files are merged and sorted together by name, descending.
        // Files from reportsDir are sorted separately and appended after them, so they always come
        // last.
        files.addAll(FileStore.asList(store.primaryReportsDir.listFiles()));
        files.addAll(FileStore.asList(store.secondaryReportsDir.listFiles()));

        EventOrderComparator comparator = EventFileStore.NAME_DESC;
        Collections.sort(files, comparator);
        List reportFiles = FileStore.asList((store.reportsDir.listFiles()));
        Collections.sort(reportFiles, comparator);
        files.addAll(reportFiles);

        return files;
    }

    public final NavigableSet listSessionIds() {
        String[] sessionIds = this.storage.sessionsDir.list();
        // The descending view lists session ids from greatest to least in string order.
        return (new TreeSet(FileStore.asList(sessionIds))).descendingSet();
    }

    // Writes the event to a file, then deletes event files of the session above the configured limit.
    // Files named with a trailing '_' are not counted and never deleted here.
    public final void writeEvent(@NonNull ReportModel.Session.Event event, @NonNull String sessionId, boolean excludeFromLimit) {
        FileStore store = this.storage;
        Settings settings = this.config.getSettings();
        Settings.SessionSettings sessionSettings = settings.sessionSettings;
        String json = MediaUtils.ENCODER.encode(event);
        Locale locale = Locale.US;
        int index = this.sequence.getAndIncrement();
        // Format the file name
        Object[] paramFileName = new Object[1];
        paramFileName[0] = index;
        // Ten-digit zero padding keeps string order equal to numeric order, so counter value 42
        // becomes event0000000042, or event0000000042_ when excluded from the limit.
        String fileName = String.format(locale, "%010d", paramFileName);
        String eventFileName = "event" + fileName + (excludeFromLimit ? "_" : "");
        try {
            // A write failure is swallowed, so the trimming below still runs.
            writeFile(store.getSessionFile(sessionId, eventFileName), json);
        } catch (IOException e) {
            // The event is dropped when it cannot be written
        }

        EventFileFilter filter = new EventFileFilter(0);
        Object dirOrFiles = new File(store.sessionsDir, sessionId);
        ((File) dirOrFiles).mkdirs();
        dirOrFiles = FileStore.asList(((File) dirOrFiles).listFiles(filter));
        Collections.sort((List) dirOrFiles, new IndexedComparator(1));
        // Files are deleted from the front of the sorted list until no more than maxEvents remain;
        // with 12 files and maxEvents 10, the first two in sorted order are deleted.
        int remaining = ((List) dirOrFiles).size();

        Iterator iterator = ((List) dirOrFiles).iterator();

        while (iterator.hasNext()) {
            File eventFile = (File) iterator.next();

            // The count is checked before each deletion, so nothing is deleted when the directory
            // already holds maxEvents files or fewer.
            if (remaining <= sessionSettings.maxEvents) {
                break;
            }
            FileStore.delete(eventFile);
            --remaining;
        }
    }
}
