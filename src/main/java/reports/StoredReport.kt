package reports

import java.io.File

/** A crash report written to disk for sending; its file is deleted once it was sent. */
interface StoredReport {
    fun reportFile(): File
}
