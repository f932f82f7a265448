package com.ixlenia.athome.features.recipe.module.ui;

import android.text.TextUtils;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;
import com.ixlenia.athome.base.templatemodel.UserProViewModel;
import com.ixlenia.athome.base.tooler.PreferenceStore;
import com.ixlenia.athome.base.tooler.UserPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback fed the entered text; weightMode chooses which field of the loaded user record the
 * parsed value is written to.
 */
public final class WeightInputHandler implements Function1 {
    public final RecipeFirstSurveyFragment fragment;
    public final boolean weightMode;

    public WeightInputHandler(RecipeFirstSurveyFragment fragment, boolean weightMode) {
        this.fragment = fragment;
        this.weightMode = weightMode;
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        // Null or empty text leaves the record untouched; any other non-numeric text makes
        // parseDouble throw NumberFormatException.
        if (TextUtils.isEmpty(it)) {
            return Unit.INSTANCE;
        }
        double parsedValue = Double.parseDouble(it);
        RecipeFirstSurveyFragment recipeSurveyFragment = this.fragment;
        MyUserInfoEntity userInfo = recipeSurveyFragment.userInfo;
        // With no loaded user record the parsed value is dropped and nothing is saved.
        if (userInfo != null) {
            boolean weightMode = this.weightMode;
            UserProViewModel templateRepository = recipeSurveyFragment.templateRepository;
            if (weightMode) {
                userInfo.weight = parsedValue;
                userInfo.weightUnit = userInfo.heightUnit;
                templateRepository.updateUsrInfo(userInfo);
            } else {
                userInfo.height = parsedValue;
                userInfo.heightUnit = userInfo.heightUnit;
                UserPreferences.INSTANCE.getClass();
                UserPreferences.hasUpdatedCurrentWeight.setValue(true);
                // Stored as tenths so the value fits an int preference
                int scaledWeight = (int) (Double.valueOf(userInfo.height).doubleValue() * 10);
                PreferenceStore.getStore().putInt(UserPreferences.usrTempWeight.key, scaledWeight);
                int index = userInfo.heightUnit;
                PreferenceStore.getStore().putInt(UserPreferences.usrTempWeightUnitIndex.key, index);
                templateRepository.clampWeightAndSave(userInfo);
            }
        }
        return Unit.INSTANCE;
    }
}
