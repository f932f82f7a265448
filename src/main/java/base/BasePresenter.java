package base;

import components.ComponentProvider;

/**
 * Key of a feature module whose interface is a view contract V (see components.ComponentProvider);
 * getModule() is the same lookup as get().
 */
public abstract class BasePresenter<V> extends ComponentProvider<V> {
    public V getModule() {
        return get();
    }
}
