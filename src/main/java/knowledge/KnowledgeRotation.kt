package knowledge

import com.blankj.utilcode.util.SPUtils

/**
 * Round-robin over the knowledge topics: each call under a key returns the next slot of the
 * list, starting again at the first one after the last; the position is kept across launches.
 */
object KnowledgeRotation {
    private val prefs: SPUtils
        get() = SPUtils.getInstance("knowledge_rotation")

    fun <T> next(key: String, slots: List<T>): T {
        val index = prefs.getInt(key, 0)
        val slot = slots[Math.floorMod(index, slots.size)]
        prefs.put(key, Math.floorMod(index + 1, slots.size))
        return slot
    }
}
