package results;

/** Kotlin's Result in Java form under the name some callers use; see Outcome. */
public final class BoxedResult {
    public static final Companion Companion = new Companion();

    private BoxedResult() {
    }

    public static Object constructor_impl(Object value) {
        return Outcome.constructor_impl(value);
    }

    public static Throwable exceptionOrNull_impl(Object value) {
        return Outcome.exceptionOrNull_impl(value);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
