/*
 * Base for string checks; allowEmpty lets a subclass accept empty input before applying its own
 * test.
 */
package validation;

import org.jetbrains.annotations.NotNull;

public abstract class Validator {

    public final boolean allowEmpty;

    public Validator(boolean allowEmpty) {
        this.allowEmpty = allowEmpty;
    }

    public abstract boolean validate(@NotNull String str);
}
