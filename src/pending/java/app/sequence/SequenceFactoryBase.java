/*
 * SequenceFactory subclass; both constructors ignore their argument and call super(0).
 */
package app.sequence;

public class SequenceFactoryBase extends SequenceFactory {
    public SequenceFactoryBase() {
        super(0);
    }

    public SequenceFactoryBase(int i) {
        super(0);
    }
}
