package callbacks;

import com.ixlenia.athome.butt.home.PortalHomeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told by the home list's native-ad inserter which list positions got an ad; the fragment then
 * marks those ad rows shown and redraws them.
 */
public final class HomeAdCallbacks implements Function1<List<Integer>, Unit> {
    public final PortalHomeFragment fragment;
    // Call-site tag of the shared callback; the portal home list uses 2.
    public final int kind;

    public HomeAdCallbacks(PortalHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(List<Integer> positions) {
        fragment.refreshItemsAt(positions);
        return Unit.INSTANCE;
    }
}
