/*
 * A nested factory returns a new, empty ConcurrentHashMap keyed by String on each call.
 */
package factories

import java.util.concurrent.ConcurrentHashMap

internal class KeyRegistry {
    object MapFactory : () -> ConcurrentHashMap<String, Unit> {
        override fun invoke(): ConcurrentHashMap<String, Unit> = ConcurrentHashMap<String, Unit>()
    }
}
