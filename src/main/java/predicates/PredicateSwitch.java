package predicates;

import kotlin.jvm.functions.Function1;

/** Shared sequence predicates, picked by kind. Kind 1: the element is null. */
public final class PredicateSwitch implements Function1<Object, Boolean> {
    private final int kind;

    public PredicateSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object element) {
        switch (kind) {
            case 1:
                return element == null;
            default:
                throw new IllegalStateException("Unknown predicate kind " + kind);
        }
    }
}
