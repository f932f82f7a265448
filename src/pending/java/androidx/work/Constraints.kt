/*
 * Holds a set of work constraints as an immutable value whose fields map to Room columns through
 * ColumnInfo. Every constructor ends in the one that assigns all nine fields. The no-argument form
 * sets no network request, NOT_REQUIRED, four false flags, both delays at -1 and no URI triggers,
 * and the companion keeps one such instance in j. The copy constructor reuses the other object's
 * j_2 and set references rather than copying them. equals and hashCode cover the same fields, and
 * both compare the network request through the value a() unwraps, not the j_2 wrapper itself.
 */
package androidx.work

import android.annotation.SuppressLint
import android.net.NetworkRequest
import android.net.Uri
import androidx.room.ColumnInfo
import androidx.work.impl.utils.j_2

/**
 * Requirements stored through the [ColumnInfo] columns below.
 */
public class Constraints {
    /**
     * A content URI trigger: the URI [a] together with the flag [b].
     */
    public class ContentUriTrigger(@JvmField public val a: Uri, @JvmField public val b: Boolean) {
        /**
         * Two triggers are equal only when they have exactly the same class, an equal URI and the
         * same flag.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Because null?.javaClass is null, this check also returns false for a null argument.
            if (other?.javaClass != ContentUriTrigger::class.java) {
                return false
            }
            val that = other as ContentUriTrigger?
            return if (if (a != that?.a) true else false) {
                false
            } else {
                b == that?.b
            }
        }

        /**
         * Combines the URI hash and the flag hash with the usual multiply-by-31 step, so triggers
         * that are equal under equals hash the same.
         */
        override fun hashCode(): Int {
            var result = a.hashCode()
            result = 31 * result + b.hashCode()
            return result
        }
    }

    /**
     * Gets the [NetworkRequest] held by [requiredNetworkRequest], or null when none is set.
     */
    public fun a(): NetworkRequest? = requiredNetworkRequest.a as NetworkRequest?

    public constructor() : this(j_2(null as NetworkRequest?), NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, emptySet())

    /**
     * The new object shares the other object's j_2 and trigger set instead of holding copies.
     */
    @SuppressLint("NewApi")
    public constructor(other: Constraints) : this(
        requiredNetworkRequest = other.requiredNetworkRequest,
        requiredNetworkType = other.requiredNetworkType,
        requiresCharging = other.requiresCharging,
        requiresDeviceIdle = other.requiresDeviceIdle,
        requiresBatteryNotLow = other.requiresBatteryNotLow,
        requiresStorageNotLow = other.requiresStorageNotLow,
        contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis,
        contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis,
        contentUriTriggers = other.contentUriTriggers
    )

    /**
     * Values are stored as given with no checks, so negative delays such as the default -1 are
     * accepted.
     */
    public constructor(
        requiredNetworkRequest: j_2,
        requiredNetworkType: NetworkType,
        requiresCharging: Boolean,
        requiresDeviceIdle: Boolean,
        requiresBatteryNotLow: Boolean,
        requiresStorageNotLow: Boolean,
        contentTriggerUpdateDelayMillis: Long,
        contentTriggerMaxDelayMillis: Long,
        contentUriTriggers: Set<ContentUriTrigger>) {
        this.requiredNetworkRequest = requiredNetworkRequest
        this.requiredNetworkType = requiredNetworkType
        this.requiresCharging = requiresCharging
        this.requiresDeviceIdle = requiresDeviceIdle
        this.requiresBatteryNotLow = requiresBatteryNotLow
        this.requiresStorageNotLow = requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis
        this.contentUriTriggers = contentUriTriggers
    }

    @SuppressLint("NewApi")
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        // An exact class match is required, so a subclass instance never equals a plain
        // Constraints.
        if (o == null || javaClass != o?.javaClass) {
            return false
        }
        val that = o as Constraints?
        return if (requiresCharging != that?.requiresCharging) {
            false
        } else if (requiresDeviceIdle != that?.requiresDeviceIdle) {
            false
        } else if (requiresBatteryNotLow != that?.requiresBatteryNotLow) {
            false
        } else if (requiresStorageNotLow != that?.requiresStorageNotLow) {
            false
        } else if (contentTriggerUpdateDelayMillis != that?.contentTriggerUpdateDelayMillis) {
            false
        } else if (contentTriggerMaxDelayMillis != that?.contentTriggerMaxDelayMillis) {
            false
        } else if (a() != that?.a()) {
            false
        } else {
            if (requiredNetworkType == that?.requiredNetworkType) {
                // Set equality ignores order and relies on ContentUriTrigger.equals for each
                // element.
                contentUriTriggers == that?.contentUriTriggers
            } else false
        }
    }

    @SuppressLint("NewApi")
    override fun hashCode(): Int {
        // Each flag adds 1 or 0, and each delay is folded into an int by xoring its high and low
        // 32 bits. For example, -1L xor (-1L ushr 32) is 0xFFFFFFFF00000000, and toInt gives 0.
        var result = requiredNetworkType.hashCode()
        result = 31 * result + if (requiresCharging) 1 else 0
        result = 31 * result + if (requiresDeviceIdle) 1 else 0
        result = 31 * result + if (requiresBatteryNotLow) 1 else 0
        result = 31 * result + if (requiresStorageNotLow) 1 else 0
        result = 31 * result + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result = 31 * result + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        // Hashes the unwrapped request, with 0 for null, to match how equals compares it.
        result = 31 * result + (a()?.hashCode() ?: 0)
        return result
    }

    @SuppressLint("NewApi")
    override fun toString(): String {
        return (("Constraints{" + "requiredNetworkType=") + requiredNetworkType + ", "
                + "requiresCharging=" + requiresCharging + ", "
                + "requiresDeviceIdle=" + requiresDeviceIdle + ", "
                + "requiresBatteryNotLow=" + requiresBatteryNotLow + ", "
                + "requiresStorageNotLow=" + requiresStorageNotLow + ", "
                + "contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis + ", "
                + "contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis + ", "
                + "contentUriTriggers=" + contentUriTriggers + ", "
                + "}")
    }

    /**
     * The column default is the SQL blob literal x'', which is a zero-length blob.
     */
    @ColumnInfo(defaultValue = "x''", name = "required_network_request")
    @JvmField
    public val requiredNetworkRequest: j_2

    @ColumnInfo(name = "required_network_type")
    @JvmField
    public val requiredNetworkType: NetworkType

    @ColumnInfo(name = "requires_charging")
    @JvmField
    public val requiresCharging: Boolean

    @ColumnInfo(name = "requires_device_idle")
    @JvmField
    public val requiresDeviceIdle: Boolean

    @ColumnInfo(name = "requires_battery_not_low")
    @JvmField
    public val requiresBatteryNotLow: Boolean

    @ColumnInfo(name = "requires_storage_not_low")
    @JvmField
    public val requiresStorageNotLow: Boolean

    /**
     * Both delay columns hold -1 when the no-argument constructor is used.
     */
    @ColumnInfo(name = "trigger_content_update_delay")
    @JvmField
    public val contentTriggerUpdateDelayMillis: Long

    @ColumnInfo(name = "trigger_max_content_delay")
    @JvmField
    public val contentTriggerMaxDelayMillis: Long

    @ColumnInfo(name = "content_uri_triggers")
    @JvmField
    public val contentUriTriggers: Set<ContentUriTrigger>

    public companion object {
        // Built once when the class is initialized and shared by every reader, which works because
        // all of its fields are read-only.
        @JvmField
        public val j: Constraints = Constraints()
    }
}
