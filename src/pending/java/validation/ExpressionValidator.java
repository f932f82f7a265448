/*
 * Accepts empty input when allowEmpty is set; otherwise returns whatever the expression's invoke()
 * yields, without looking at the input text.
 */
package validation;

import com.yandex.div.core.view2.divs.m1_2;

import org.jetbrains.annotations.NotNull;

public final class ExpressionValidator extends Validator {

    @NotNull
    public final m1_2 expression;

    public ExpressionValidator(boolean allowEmpty, @NotNull m1_2 expression) {
        super(allowEmpty);
        this.expression = expression;
    }

    @Override
    public final boolean validate(@NotNull String input) {
        return (this.allowEmpty && input.length() == 0) || this.expression.invoke().booleanValue();
    }
}
