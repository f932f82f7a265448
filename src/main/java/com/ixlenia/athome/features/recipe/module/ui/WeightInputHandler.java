/*
 * Applies a number typed by the user to the fragment's user record. Empty text is ignored, and so
 * is a fragment with no user info. With weightMode true, the value becomes the weight and the
 * record is synced through the fragment's UserProViewModel. Otherwise it is written as the height,
 * mirrored into UserPreferences and saved through clampWeightAndSave.
 */
package com.ixlenia.athome.features.recipe.module.ui;

import android.text.TextUtils;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;
import com.ixlenia.athome.base.templatemodel.UserProViewModel;
import com.ixlenia.athome.base.tooler.UserPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeightInputHandler implements Function1 {
    public final RecipeSurveyFragment fragment;
    public final boolean weightMode;

    public WeightInputHandler(RecipeSurveyFragment fragment, boolean weightMode) {
        this.fragment = fragment;
        this.weightMode = weightMode;
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        // TextUtils.isEmpty covers both null and empty text, so clearing the field leaves the
        // record untouched.
        if (TextUtils.isEmpty(it)) {
            return Unit.INSTANCE;
        }
        // Double.parseDouble throws NumberFormatException on text that is not a number, and
        // nothing here catches it.
        double parsedValue = Double.parseDouble(it);
        RecipeSurveyFragment recipeSurveyFragment = this.fragment;
        MyUserInfoEntity userInfo = recipeSurveyFragment.getUserInfo();
        if (userInfo != null) {
            boolean weightMode = this.weightMode;
            UserProViewModel templateRepository = recipeSurveyFragment.getTemplateRepository();
            if (weightMode) {
                userInfo.setWeight(parsedValue);
                userInfo.setWeightUnit(userInfo.getHeightUnit());
                templateRepository.syncUsrInfo(userInfo);
            } else {
                userInfo.setHeight(parsedValue);
                userInfo.setHeightUnit(userInfo.getHeightUnit());
                UserPreferences.INSTANCE.getClass();
                UserPreferences.INSTANCE.getHasUserUpdateCurrentWeight().setValue(true);
                // Stored as tenths so the value fits an int preference
                int scaledWeight = (int) (Double.valueOf(userInfo.getHeight()).doubleValue() * 10);
                UserPreferences.INSTANCE.getUsr_temp_weight().setValue(scaledWeight);
                int index = userInfo.getHeightUnit();
                UserPreferences.INSTANCE.getUsr_temp_weightunit_index().setValue(index);
                templateRepository.clampWeightAndSave(userInfo);
            }
        }
        return Unit.INSTANCE;
    }
}
