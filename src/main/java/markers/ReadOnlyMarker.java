package markers;

/** Marks a Java collection type or iterator as read-only for Kotlin callers. */
public interface ReadOnlyMarker {
}
