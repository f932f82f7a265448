/*
 * Overrides Kotlin's internal platform hook so that addSuppressed calls Throwable.addSuppressed
 * directly when the Android SDK level, read once by reflection, is 19 or higher or cannot be read;
 * on lower levels it defers to the base implementation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package platform

public open class ThrowableSuppressor() : kotlin.internal.PlatformImplementations() {
    object AndroidSdk {
        /**
         * Null when the Build class is absent or the value is not positive.
         */
        val sdkInt =
        try {
            @Suppress("PrivateApi")
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        }
        catch (throwable: Throwable) {
            null
        }
            ?.takeIf { it > 0 }
    }

    @Suppress("NewApi")
    final override
    fun addSuppressed(receiver: Throwable, suppressed: Throwable) {
        if (AndroidSdk.sdkInt == null || AndroidSdk.sdkInt >= 19)
            receiver.addSuppressed(suppressed)
        else
            super.addSuppressed(receiver, suppressed)
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) : this()
}
