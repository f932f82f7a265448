/*
 * Runnable that picks one of two calls by kind: 0 calls d() on owner, and any other value passes
 * owner to the static a in the attacher package's a_2.
 */
package viewpager.dots;

import com.tbuonomo.viewpagerdotsindicator.a_2;

public final class IndicatorRunnable implements Runnable {
    public final int kind;
    public final a_2 owner;

    public IndicatorRunnable(a_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.d();
                return;
            default:
                com.tbuonomo.viewpagerdotsindicator.attacher.a_2.a(owner);
                return;
        }
    }
}
