package results;

/** Rethrows the exception held by a failed Result value (as kotlin.ResultKt.throwOnFailure). */
public final class OutcomeChecks {
    private OutcomeChecks() {
    }

    public static void throwOnFailure(Object value) {
        Throwable failure = Outcome.exceptionOrNull_impl(value);
        if (failure != null) {
            kotlin.ResultKt.throwOnFailure(kotlin.ResultKt.createFailure(failure));
        }
    }
}
