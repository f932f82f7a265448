package ads.mediation;

import java.util.List;

import model.AdInfo2;

/**
 * One placement of the ad config: its id, how many filled ads to keep, its priority and its
 * waterfall entries.
 */
public final class PlacementEntry {
    public final String id;
    public final int count;
    public final int priority;
    public final List<AdInfo2> adInfos;

    public PlacementEntry(String id, int count, int priority, List<AdInfo2> adInfos) {
        this.id = id;
        this.count = count;
        this.priority = priority;
        this.adInfos = adInfos;
    }
}
