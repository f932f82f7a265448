package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.recipe.Diet;
import com.ixlenia.athome.features.recipe.module.ui.RecipeHomeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J41: the diet home's info button explains the daily targets (kcal from the saved plan). */
@RunWith(AppTestRunner.class)
public class RecipeInfoDialogTest {

    @Test
    public void infoShowsTheSavedKcalTarget() throws Exception {
        RecipeHomeFragment home = Diet.openHome();
        home.getBinding().imageView2.performClick();
        Diet.idle(5);
        RecipeInfoDialog dialog = (RecipeInfoDialog) home.getParentFragmentManager().findFragmentByTag(RecipeInfoDialog.class.getSimpleName());
        assertNotNull(dialog);
        assertEquals("1537", dialog.binding.kcalValue.getText().toString());
        // Each text shows in full: its lines fit the height it was laid out with.
        for (TextView text : new TextView[] {dialog.binding.summaryText, dialog.binding.kcalValue}) {
            assertTrue(text.getLayout().getHeight() + text.getTotalPaddingTop() + text.getTotalPaddingBottom() <= text.getHeight());
        }
    }
}
