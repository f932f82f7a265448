package com.ixlenia.athome.features.recipe.module.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;
import com.ixlenia.athome.base.tooler.PrefsHelper;
import com.ixlenia.athome.base.tooler.UserPreferences;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.features.recipe.Diet;
import com.ixlenia.athome.features.recipe.module.entity.ModelRecipeSurvey;
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm;
import com.ixlenia.athome.features.setting.ui.MeProfileActivity;
import com.ixlenia.athome.features.setting.ui.MeProfileUnitSystemListener;
import com.ixlenia.athome.framework.widgetui.ValueRuleDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import unnamed.RecipeGenerateResultDialog;

/** J36: the survey lists the profile rows; Generate saves the weights, computes the targets and leads to the diet home. */
@RunWith(AppTestRunner.class)
public class RecipeSurveyFragmentTest {

    @Test
    public void generateSavesWeightsComputesKcalAndOpensDietHome() throws Exception {
        MainActivity main = AppLauncher.launch();
        RecipeSurveyFragment survey = (RecipeSurveyFragment) Diet.openTab(main);
        for (int i = 0; i < 30 && survey.adapter.getData().size() < 5; i++) Diet.idle(1);
        assertEquals(5, survey.adapter.getData().size());

        // The ad controller drops a request within 500 ms (wall clock) of the previous one.
        Thread.sleep(600);
        assertEquals("Generate", survey.getBinding().textView.getText().toString());
        survey.getBinding().textView.performClick();
        Diet.idle(2);
        float target = PrefsHelper.INSTANCE.getFloat(RecipeTrackerVm.targetWeightKey);
        assertTrue(target > 0f);
        assertEquals(Math.round(22 * (target / 2.2046)), RecipeTrackerVm.getSavedKcal());
        assertNotNull(survey.getParentFragmentManager().findFragmentByTag(RecipeGenerateResultDialog.class.getSimpleName()));

        // After 3 s the interstitial answers no fill: the dialog closes and the tab reloads.
        Diet.idle(40);
        assertTrue(Diet.page(main) instanceof RecipeHomeFragment);
    }

    /**
     * The value editor stores what its ruler shows in the record's unit: the default user (lb)
     * keeps current weight 159.4 and target 150.5 as typed; after the profile switches to metric,
     * 72.5 and 65.5 kg; the rows show the value with its unit. The age row goes on to its picker
     * (CallbackAdapter kind 9).
     */
    @Test
    public void typedWeightsAreStoredAsShownForTheDefaultUserAndAfterAUnitSwitch() throws Exception {
        MainActivity main = AppLauncher.launch();
        RecipeSurveyFragment survey = (RecipeSurveyFragment) Diet.openTab(main);
        for (int i = 0; i < 30 && survey.adapter.getData().size() < 5; i++) Diet.idle(1);
        MyUserInfoEntity user = survey.getUserInfo();
        double height = user.getHeight(), weight = user.getWeight(), body = user.getTargetWeight();
        int gender = user.getGender(), system = user.getReminderInterval();
        boolean updated = UserPreferences.INSTANCE.getHasUserUpdateCurrentWeight().getValue();
        int temp = UserPreferences.INSTANCE.getUsr_temp_weight().getValue();
        int tempUnit = UserPreferences.INSTANCE.getUsr_temp_weightunit_index().getValue();
        assertEquals(1, user.getHeightUnit());
        assertEquals(1, user.getWeightUnit());

        confirm(survey, 1, "159.4");            // the current-weight row (record field height)
        assertEquals(159.4, survey.getUserInfo().getHeight(), 0.0);
        assertEquals(1594, (int) UserPreferences.INSTANCE.getUsr_temp_weight().getValue());
        confirm(survey, 2, "150.5");            // the weight row (record field weight)
        assertEquals(150.5, survey.getUserInfo().getWeight(), 0.0);
        assertEquals("159.4 lb", row(survey, 1));
        assertEquals("Current weight", ((ModelRecipeSurvey) survey.adapter.getData().get(1)).getTitle());

        MeProfileActivity profile = Robolectric.buildActivity(MeProfileActivity.class).setup().get();
        for (int i = 0; i < 30 && profile.userInfo == null; i++) Diet.idle(1);
        new MeProfileUnitSystemListener(profile).onValueSelected(1, "");
        Diet.idle(2);
        assertEquals(0, survey.getUserInfo().getHeightUnit());
        confirm(survey, 1, "72.5");
        confirm(survey, 2, "65.5");
        assertEquals(72.5, survey.getUserInfo().getHeight(), 0.0);
        assertEquals(65.5, survey.getUserInfo().getWeight(), 0.0);
        assertEquals(0, survey.getUserInfo().getWeightUnit());
        assertEquals("72.5 kg", row(survey, 1));

        survey.adapter.getOnItemClickListener().onItemClick(survey.adapter, survey.requireView(), 0);
        assertTrue(survey.getSurveyHelper().dialog.isShowing());
        survey.getSurveyHelper().dialog.dismiss();

        MyUserInfoEntity now = survey.getUserInfo();
        now.setHeight(height);
        now.setWeight(weight);
        now.setTargetWeight(body);
        now.setHeightUnit(1);
        now.setWeightUnit(1);
        now.setGender(gender);
        now.setReminderInterval(system);
        survey.getTemplateRepository().syncUsrInfo(now);
        UserPreferences.INSTANCE.getHasUserUpdateCurrentWeight().setValue(updated);
        UserPreferences.INSTANCE.getUsr_temp_weight().setValue(temp);
        UserPreferences.INSTANCE.getUsr_temp_weightunit_index().setValue(tempUnit);
        Diet.idle(2);
    }

    private static String row(RecipeSurveyFragment survey, int row) {
        return ((ModelRecipeSurvey) survey.adapter.getData().get(row)).getPrefData();
    }

    /** Taps survey row [row] and confirms its value editor showing [shown]. */
    private static void confirm(RecipeSurveyFragment survey, int row, String shown) throws Exception {
        survey.adapter.getOnItemClickListener().onItemClick(survey.adapter, survey.requireView(), row);
        ValueRuleDialog dialog = survey.getDialog();
        dialog.valueText.setText(shown);
        Thread.sleep(600);                      // the confirm button drops taps within 500 ms
        dialog.dialog.findViewById(com.ixlenia.athome.R.id.btn_apply).performClick();
        Diet.idle(2);
    }
}
