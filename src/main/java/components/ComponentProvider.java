package components;

import com.ixlenia.athome.butt.App;

/**
 * Key of one feature module in the app's module map (built in App.onCreate); get() returns the
 * module registered under this key.
 */
public abstract class ComponentProvider<T> {
    @SuppressWarnings("unchecked")
    public T get() {
        Object module = App.getModule(this);
        if (module == null) {
            throw new IllegalStateException("No module registered for " + getClass().getSimpleName());
        }
        return (T) module;
    }
}
