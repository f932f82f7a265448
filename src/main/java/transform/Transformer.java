package transform;

/** Turns one value into another (e.g. an event into its wire bytes). */
public interface Transformer {
    Object apply(Object input);
}
