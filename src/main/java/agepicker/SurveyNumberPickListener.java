package agepicker;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;
import com.ixlenia.athome.features.recipe.module.ui.RecipeSurveyFragment;

import ui.widget.OnValueSelectedListener;

/**
 * Age picker of the recipe survey: the picked label ("1".."100") becomes the user's age and the
 * record is saved. Nothing happens while the user record is not loaded.
 */
public final class SurveyNumberPickListener implements OnValueSelectedListener {
    public final RecipeSurveyFragment fragment;

    public SurveyNumberPickListener(RecipeSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(int positionIndex, String selectedValue) {
        MyUserInfoEntity user = fragment.getUserInfo();
        if (user == null) {
            return;
        }
        user.setAge(Integer.parseInt(selectedValue));
        fragment.getTemplateRepository().syncUsrInfo(user);
    }
}
