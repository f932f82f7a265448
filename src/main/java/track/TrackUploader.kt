package track

import reporting.EventUploader

/** The analytics uploader under the name the training screens use. */
object TrackUploader {
    @JvmField
    val instance: EventUploader = EventUploader.INSTANCE
}
