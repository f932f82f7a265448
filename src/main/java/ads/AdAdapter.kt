package ads

/**
 * What the consent-form flow hands to its form-dismissed listener: the form controller, the
 * consent context and the activity.
 */
class AdAdapter(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
)
