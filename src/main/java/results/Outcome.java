package results;

import kotlin.Result;

/**
 * Java-side form of Kotlin's Result: a success is the value itself, a failure is a Failure box
 * (this class's own or Kotlin's, as made by ResultKt.createFailure).
 */
public final class Outcome {
    public static final Companion Companion = new Companion();

    private Outcome() {
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    /** The failure's exception, or null for a success. */
    public static Throwable exceptionOrNull_impl(Object value) {
        if (value instanceof Failure) {
            return ((Failure) value).exception;
        }
        if (value instanceof Result.Failure) {
            return ((Result.Failure) value).exception;
        }
        return null;
    }

    public static boolean isFailure_impl(Object value) {
        return exceptionOrNull_impl(value) != null;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }
}
