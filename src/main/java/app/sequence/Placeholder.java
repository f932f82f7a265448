/*
 * Empty base class; both constructors do nothing and ignore their argument.
 */
package app.sequence;

public class Placeholder {
    public Placeholder() {
    }

    public Placeholder(int i) {
    }
}
