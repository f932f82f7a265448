package predicates;

/** A yes/no test of one value. */
public interface Condition {
    boolean test(Object obj);
}
