/*
 * Abstract adapter for one ad network's unit, built on DelegatingAdListener with a target and
 * index; subclasses load by unit id with an extras map.
 */
package ads.mediation;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public abstract class AdAdapter extends DelegatingAdListener {
    public abstract void load(@NotNull String unitId, @NotNull HashMap<String, Object> extras);

    public abstract void destroy();

    public abstract boolean isEmpty();

    public abstract void pause();

    public AdAdapter(Object target, int index) {
        super(target, index);
    }
}
