package itemlisteners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.RecipeAddDialog;

/** Meal-type list of the add-food dialog: remembers which meal was picked. */
public final class SurveyItemListener implements Function1<Integer, Unit> {
    public final RecipeAddDialog dialog;
    // Call-site tag of the shared listener; the add-food dialog uses 1.
    public final int kind;

    public SurveyItemListener(RecipeAddDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer position) {
        dialog.setSelectedIndex(position);
        return Unit.INSTANCE;
    }
}
