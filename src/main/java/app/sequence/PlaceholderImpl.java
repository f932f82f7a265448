/*
 * Placeholder subclass whose two constructors both ignore their argument and call super(0).
 */
package app.sequence;

public class PlaceholderImpl extends Placeholder {
    public PlaceholderImpl() {
        super(0);
    }

    public PlaceholderImpl(int i) {
        super(0);
    }
}
