package callbacks;

import com.ixlenia.athome.butt.home.PortalHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bus callback of the portal home list for UpdateEvent: rebinds every row so they show the
 * changed data.
 */
public final class HomeEventCallbacks implements Function1<Object, Unit> {
    public final PortalHomeFragment fragment;
    // Call-site tag of the shared callback; the update subscription uses 3.
    public final int kind;

    public HomeEventCallbacks(PortalHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object event) {
        if (fragment.getBinding() != null) {
            fragment.getAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
