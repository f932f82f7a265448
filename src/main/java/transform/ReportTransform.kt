package transform

/** The crash-report JSON transform; the encoder itself is MediaUtils.ENCODER. */
object ReportTransform
