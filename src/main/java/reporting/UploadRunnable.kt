package reporting

/** Upload job for the uploader's thread; mode 0 posts all queued events. */
class UploadRunnable(private val uploader: EventUploader, private val mode: Int, private val reason: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> uploader.flush()
        }
    }
}
