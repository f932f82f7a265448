/*
 * Immutable pairing of a Validator with a label and a hint string, all fixed at construction and
 * annotated non-null.
 */
package validation;

import org.jetbrains.annotations.NotNull;

public final class ValidationRule {

    @NotNull
    public final Validator validator;

    @NotNull
    public final String label;

    @NotNull
    public final String hint;

    public ValidationRule(@NotNull Validator validator, @NotNull String label, @NotNull String hint) {
        this.validator = validator;
        this.label = label;
        this.hint = hint;
    }
}
