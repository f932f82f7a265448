package levelpicker;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;
import com.ixlenia.athome.features.recipe.module.ui.RecipeSurveyFragment;

import ui.widget.OnValueSelectedListener;

/**
 * Lifestyle picker of the recipe survey: the picked position is stored as the activity level
 * (the picker is opened at that same index) and the record is saved.
 */
public final class SurveyLevelPickListener implements OnValueSelectedListener {
    public final RecipeSurveyFragment fragment;

    public SurveyLevelPickListener(RecipeSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(int positionIndex, String selectedValue) {
        MyUserInfoEntity user = fragment.getUserInfo();
        if (user == null) {
            return;
        }
        user.setActivityLevel(positionIndex);
        fragment.getTemplateRepository().syncUsrInfo(user);
    }
}
