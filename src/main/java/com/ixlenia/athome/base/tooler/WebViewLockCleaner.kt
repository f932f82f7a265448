/*
 * Clears a stuck WebView data lock file under the app's data directory. clean tries to take an
 * exclusive lock on the file. If it gets one, the file is free and the lock is released; otherwise
 * the file is deleted and recreated empty. Failures while opening or locking go to recover, which
 * deletes and recreates the file the same way, and every error is only printed.
 */
package com.ixlenia.athome.base.tooler

import android.content.Context
import java.io.File
import java.io.RandomAccessFile

class WebViewLockCleaner(private val context: Context) {

    fun clean() {
        try {
            val lockFile = File("${context.dataDir.absolutePath}/app_webview/webview_data.lock")
            if (lockFile.exists()) {
                try {
                    RandomAccessFile(lockFile, "rw").use { raf ->
                    val channel = raf.channel
                    // tryLock does not wait: it returns null when another program holds the lock,
                    // and it throws if this process already holds one, which sends control to
                    // recover.
                    val lock = channel.tryLock()
                    if (lock != null) {
                        lock.close()
                    } else {
                        // The lock is held elsewhere: replace the lock file with a fresh one
                        val deleted = lockFile.delete()
                        try {
                            if (deleted && !lockFile.exists()) {
                                lockFile.createNewFile()
                            }
                        } catch (t: Throwable) {
                            t.printStackTrace()
                        }
                    }
                    }
                } catch (t: Throwable) {
                    recover(t, lockFile)
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private fun recover(t: Throwable, lockFile: File) {
        t.printStackTrace()
        try {
            // The file is recreated only when this call actually deleted it.
            val deleted = lockFile.exists() && lockFile.delete()
            runCatching { if (deleted && !lockFile.exists()) lockFile.createNewFile() }
                .onFailure { it.printStackTrace() }
        } catch (t2: Throwable) {
            printTail(t2)
        }
    }

    private fun printTail(t2: Throwable) {
        try {
            t2.printStackTrace()
        } catch (t3: Throwable) {
            t3.printStackTrace()
        }
    }
}
