/*
 * Accepts input that the Regex matches in full, or empty input when allowEmpty is set; for
 * example, the pattern [0-9]+ accepts "42" but rejects "42a".
 */
package validation;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class RegexValidator extends Validator {

    @NotNull
    public final Regex pattern;

    public RegexValidator(@NotNull Regex pattern, boolean allowEmpty) {
        super(allowEmpty);
        this.pattern = pattern;
    }

    @Override
    public final boolean validate(@NotNull String input) {
        return (this.allowEmpty && input.length() == 0) || this.pattern.matches(input);
    }
}
