package components;

/**
 * Marker of a feature module that the app registers in its module map under a ComponentProvider
 * key.
 */
public interface Component {
}
