/*
 * Orders items in one of three ways, picked by n. Slow-motion segments are ordered by
 * SlowMotionData.Segment.b, recipe plans by unlockTime with the latest first, and b_2 entries by
 * g. Each branch casts both operands, so the comparator must be used only on lists of its type.
 */
package androidx.media3.extractor.metadata.mp4

import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel
import app.json.b_2
import java.util.Comparator

/** Comparator whose ordering is selected by [n]. */
class a_2(
    @JvmField val n: Int
) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int = when (n) {
        0 -> {
            val a = o1 as SlowMotionData.Segment
            val b = o2 as SlowMotionData.Segment
            SlowMotionData.Segment.b(a, b)
        }
        1 -> {
            val a = o1 as RecipePlanModel
            val b = o2 as RecipePlanModel
            // The operands are swapped to sort latest first; for example, unlock times 5 and 9 put
            // 9 first.
            b.unlockTime.compareTo(a.unlockTime)
        }
        else -> {
            val a = o1 as b_2
            val b = o2 as b_2
            // Entries without a value come first, the rest in descending order.
            when {
                // Two entries without a value compare as equal.
                a.g == null -> if (b.g == null) 0 else -1
                b.g == null -> 1
                else -> b.g!!.compareTo(a.g!!)
            }
        }
    }
}
