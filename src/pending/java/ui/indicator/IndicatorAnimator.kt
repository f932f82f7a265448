/*
 * Tracks how far each indicator position is toward being the selected page, as a value from 0 to
 * 1. It turns that value into an interpolated size, corner radius and color between the two shape
 * values held in params. The pager calls setPageCount, then onPageScrolled while dragging and
 * onPageSelected on settle, and the getters are read per position. Positions with zero offset are
 * not stored and read as 0.
 */
package ui.indicator

import android.animation.ArgbEvaluator
import android.graphics.RectF
import android.util.SparseArray
import com.yandex.div.internal.widget.indicator.c_2
import com.yandex.div.internal.widget.indicator.d_2
import com.yandex.div.internal.widget.indicator.e_2
import kotlin.math.abs

internal class IndicatorAnimator(
    private val params: e_2
) : PageAnimator {

    /**
     * Used only to decide whether the scroll's next page wraps to position 0.
     */
    private var pageCount: Int = 0
    private val argbEvaluator = ArgbEvaluator()
    private val pageOffsets = SparseArray<Float>()

    override fun setPageCount(count: Int) {
        pageCount = count
    }

    /**
     * Example: with 5 pages, position 2 and offset 0.3, page 2 gets 0.7 and page 3 gets 0.3. From
     * page 4 the 0.3 goes to page 0. Earlier entries stay until onPageSelected.
     */
    override fun onPageScrolled(positionOffset: Float, position: Int) {
        setOffset(1f - positionOffset, position)

        // Next item
        if (position < pageCount - 1) {
            setOffset(positionOffset, position + 1)
        } else if (pageCount > 1) {
            // Last page: wrap around to the first
            setOffset(positionOffset, 0)
        }
    }

    /**
     * Drops every partial offset so only the selected position reads as fully active.
     */
    override fun onPageSelected(position: Int) {
        pageOffsets.apply {
            clear()
            put(position, 1f)
        }
    }

    // Each size moves from the inactive shape towards the active one by the page offset
    override fun getItemSize(position: Int): c_2 {
        // The branch follows the subtype of params.b. params.c is cast to the same subtype, so
        // both must be of that kind.
        return when (params.b as d_2) {
            is d_2.a_2 -> {
                val animatedRadius =
                    ((params.b as d_2.a_2).b.a - (params.c as d_2.a_2).b.a) * getOffset(position) +
                        (params.c as d_2.a_2).b.a
                c_2.a_2(animatedRadius)
            }
            is d_2.b_2 -> {
                // The width is the b-field plus c. With b-side 10+2, c-side 6+2 and an offset of
                // 0.5, the width is (12-8)*0.5+8 = 10.
                val animatedItemWidth =
                    ((params.b as d_2.b_2).b.a + (params.b as d_2.b_2).c -
                        ((params.c as d_2.b_2).b.a + (params.c as d_2.b_2).c)) * getOffset(position) +
                        ((params.c as d_2.b_2).b.a + (params.c as d_2.b_2).c)
                val animatedItemHeight =
                    ((params.b as d_2.b_2).b.b + (params.b as d_2.b_2).c -
                        ((params.c as d_2.b_2).b.b + (params.c as d_2.b_2).c)) * getOffset(position) +
                        ((params.c as d_2.b_2).b.b + (params.c as d_2.b_2).c)
                val animatedBorderRadius =
                    ((params.b as d_2.b_2).b.c - (params.c as d_2.b_2).b.c) * getOffset(position) +
                        (params.c as d_2.b_2).b.c
                c_2.b_2(
                    animatedItemWidth,
                    animatedItemHeight,
                    animatedBorderRadius
                )
            }
        }
    }

    /**
     * When params.b is not the d_2.b_2 kind, the radius is 0.
     */
    override fun getRadius(position: Int): Float {
        return if (params.b is d_2.b_2) {
            val animatedCornerRadius =
                getOffset(position) * ((params.b as d_2.b_2).c - (params.c as d_2.b_2).c) +
                    (params.c as d_2.b_2).c
            return animatedCornerRadius
        } else {
            0f
        }
    }

    override fun getColor(position: Int): Int {
        return if (params.b is d_2.b_2) {
            // The evaluator blends from the params.c color at offset 0 to the params.b color at
            // offset 1.
            val animatedColor = argbEvaluator.evaluate(
                getOffset(position),
                (params.c as d_2.b_2).d,
                (params.b as d_2.b_2).d
            ) as Int
            return animatedColor
        } else {
            0
        }
    }

    override fun getInterpolatedColor(position: Int): Int {
        // Unlike getColor, this works for either kind because it reads colors through a().
        val animatedColor = argbEvaluator.evaluate(
            getOffset(position),
            params.c.a(),
            params.b.a()
        ) as Int
        return animatedColor
    }

    /**
     * No slide rectangle is produced for any input.
     */
    override fun getSlideRect(slideOffset: Float, width: Float, height: Float, isReverse: Boolean): RectF? {
        return null
    }

    fun getOffset(position: Int): Float {
        return pageOffsets[position] ?: 0f
    }

    private fun setOffset(offset: Float, position: Int) {
        // Removing the entry at zero keeps the array limited to positions in motion. Storing abs
        // keeps every stored value non-negative.
        if (offset == 0f) {
            pageOffsets.remove(position)
        } else {
            pageOffsets.put(position, abs(offset))
        }
    }
}
