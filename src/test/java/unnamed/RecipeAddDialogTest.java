package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.recipe.Dao;
import com.ixlenia.athome.features.recipe.Diet;
import com.ixlenia.athome.features.recipe.databinding.DialogRecipeAddBinding;
import com.ixlenia.athome.features.recipe.module.database.model.RecordDailyModel;
import com.ixlenia.athome.features.recipe.module.ui.RecipeHomeFragment;
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm;
import dateutil.DateFormatter;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J40: the diet home's add button opens the food dialog; the typed values are recorded for today under the chosen meal. */
@RunWith(AppTestRunner.class)
public class RecipeAddDialogTest {

    @Test
    public void addedFoodIsRecordedForToday() throws Exception {
        RecipeAddDialog dialog = openDialog();
        assertNotNull(dialog);
        DialogRecipeAddBinding b = dialog.binding;
        assertEquals(4, dialog.getSurveyAdapter().getData().size());
        assertFalse(b.confirmButton.isEnabled());  // nothing typed yet

        double kcalBefore = totalKcalToday();
        b.nameInput.setText("Apple");
        b.kcalInput.setText("95");
        b.carbInput.setText("25");
        b.proteinInput.setText("0.5");
        b.fatInput.setText("0.3");
        assertTrue(b.confirmButton.isEnabled());
        b.confirmButton.performClick();
        Diet.idle(5);

        // Today's record adds the new food to what was recorded before.
        assertEquals(kcalBefore + 95.0, totalKcalToday(), 0.001);
    }

    /** After a food group is picked, "Show more" shows the carbs/protein/fat rows; the X at the top closes the dialog. */
    @Test
    public void showMoreShowsTheDetailRowsAndTheXCloses() throws Exception {
        RecipeAddDialog dialog = openDialog();
        DialogRecipeAddBinding b = dialog.binding;
        dialog.getSurveyAdapter().getOnItemClickListener().onItemClick(dialog.getSurveyAdapter(), b.surveyList, 2);
        assertEquals("Show more", b.toggleTv.getText().toString());
        b.toggleTv.performClick();
        assertEquals(View.VISIBLE, b.detailRow1.getVisibility());
        assertEquals("Show less", b.toggleTv.getText().toString());

        b.cancelButton.performClick();
        Diet.idle(2);
        assertFalse(dialog.isAdded());
    }

    /** Starts the app with a diet plan and taps the diet home's add button. */
    private static RecipeAddDialog openDialog() throws InterruptedException {
        RecipeHomeFragment home = Diet.openHome();
        home.getBinding().imageView1.performClick();
        Diet.idle(3);
        return (RecipeAddDialog) home.getParentFragmentManager().findFragmentByTag(RecipeAddDialog.class.getSimpleName());
    }

    private static double totalKcalToday() throws InterruptedException {
        RecordDailyModel today = Dao.call(c -> RecipeTrackerVm.recordHistoryDao
                .getRecordByDate(DateFormatter.format(System.currentTimeMillis()), "en", c));
        return today == null ? 0 : today.bkfast_kcal + today.lunch_kcal + today.diner_kcal + today.snack_kcal;
    }
}
