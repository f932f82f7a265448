/*
 * Lock that pairs an in-process ReentrantLock, shared through a static map by every instance with
 * the same name, with an optional OS lock on name.lck in a given directory. Callers call lock and
 * then unlock from the same thread. unlock releases the file lock by closing its channel before it
 * frees the in-process lock.
 */
package app.filelock;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.jetbrains.annotations.NotNull;

public final class FileLock2 {
    // In-process locks shared by every instance with the same name.
    @NotNull
    public static final HashMap lockRegistry = new HashMap();
    public FileChannel fileChannel;
    public final boolean exclusive;
    public final File lockFile;
    @NotNull
    public final Lock threadLock;

    public FileLock2(File lockDir, @NotNull String name, boolean exclusive) {
        this.exclusive = exclusive;
        // Without a directory there is no file, and lock(true) ends up holding only the in-process
        // lock.
        this.lockFile = lockDir != null ? new File(lockDir, (name + ".lck")) : null;
        HashMap registry = FileLock2.lockRegistry;
        Lock lock;
        // Synchronizing on the map makes two threads that ask for a new name get the same lock.
        synchronized (registry) {
            Object existing = registry.get(name);
            if (existing == null) {
                existing = new ReentrantLock();
                registry.put(name, existing);
            }
            lock = (Lock) existing;
        }
        this.threadLock = lock;
    }

    // Takes the in-process lock and, when asked, a lock on the lock file; a failure to lock the file is ignored.
    public final void lock(final boolean acquireFileLock) {
        // The in-process lock is taken first, so only one thread per name asks for the file lock;
        // the JVM throws OverlappingFileLockException when two channels in one process lock the
        // same file.
        this.threadLock.lock();
        if (acquireFileLock) {
            File lockFile = this.lockFile;
            try {
                if (lockFile == null) {
                    throw new IOException("No lock directory was provided.");
                }
                final File parentFile = lockFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // Creates or truncates the file; channel.lock then blocks until no other process
                // holds the lock.
                FileChannel channel = new FileOutputStream(lockFile).getChannel();
                try {
                    channel.lock();
                } catch (IOException lockEx) {
                    // Closing here keeps a failed lock from leaving the file open.
                    channel.close();
                    throw lockEx;
                }
                this.fileChannel = channel;
            } catch (IOException ex) {
                this.fileChannel = null;
            }
        }
    }

   public final void unlock() {
      try {
         FileChannel channel = this.fileChannel;
         if (channel != null) {
            channel.close();
         }
      } catch (IOException e) {
      }

      // Must run on the thread that called lock, or ReentrantLock throws
      // IllegalMonitorStateException.
      this.threadLock.unlock();
   }
}
