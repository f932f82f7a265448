/*
 * Turns pager scroll events into calls on abstract hooks. onPageScrolled computes a fractional
 * position, reports the offset between the two pages it falls between through onPositionOffset,
 * and reports through onDotChanged the indices passed since the previous event. lastLeft and
 * lastRight hold the previous pair; -1 in lastLeft skips the change pass. Both fields start at 0,
 * so a subclass must set -1 itself for that skip.
 */
package viewpager.dots;

import kotlin.collections.IntIterator;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class PageScrollTracker {

    public int lastLeft;
    public int lastRight;

    public abstract int getItemCount();

    public abstract void onPositionOffset(float offset, int start, int end);

    public abstract void onDotChanged(int index);

    public final void onPageScrolled(float positionOffset, int position) {
        float actualPosition = position + positionOffset;

        // Example: with 5 items lastPos is 4.0; position 4 with offset 0 becomes 3.9999, giving
        // pair 3,4 and an offset of about 0.9999.
        float lastPos = getItemCount() - 1;
        // keep the last page from becoming a left position without a right neighbour
        if (actualPosition == lastPos) {
            actualPosition = lastPos - 0.0001F;
        }

        int leftPosition = (int) actualPosition;
        int nextPosition = leftPosition + 1;
        // Negative positions and those past the last pair are ignored and leave lastLeft and
        // lastRight unchanged; with one item nothing is ever reported.
        if (nextPosition <= lastPos && leftPosition >= 0) {
            onPositionOffset(actualPosition % 1, leftPosition, nextPosition);
            int previousLeft = this.lastLeft;
            if (previousLeft != -1) {
                IntIterator it;
                // Moving forward, every index yielded by RangesKt.until(previousLeft, leftPosition) is
                // reported as changed.
                if (leftPosition > previousLeft) {
                    // Example: moving from pair 1,2 to pair 3,4 reports 1 and 2.
                    it = RangesKt.until(previousLeft, leftPosition).iterator();
                    while (it.hasNext()) {
                        onDotChanged(it.nextInt());
                    }
                }
                int previousRight = this.lastRight;
                // Moving back: the old right index is reported, then every index from leftPosition
                // + 2 up to the old right inclusive. Example: from 3,4 to 1,2 reports 4, then 3
                // and 4.
                if (nextPosition < previousRight) {
                    onDotChanged(previousRight);
                    it = new IntRange(leftPosition + 2, this.lastRight).iterator();
                    while (it.hasNext()) {
                        onDotChanged(it.nextInt());
                    }
                }
            }

            this.lastLeft = leftPosition;
            this.lastRight = nextPosition;
        }
    }
}
