package C4;

import java.util.ArrayList;
import java.util.List;

/**
 * The mediation's placement config: which ad type each placement id serves.
 */
public final class PlacementConfig {
    public List<Placement> placements = new ArrayList<>();

    public static final class Placement {
        public String id;
        public int adType;

        public Placement(String id, int adType) {
            this.id = id;
            this.adType = adType;
        }
    }
}
