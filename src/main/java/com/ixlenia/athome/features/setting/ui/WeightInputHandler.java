/*
 * Handles a number typed into a weight dialog. The input is parsed and written into the user
 * record, either as the goal value or as the current value with preference copies. Stored units
 * are then normalized, and weight and height are pushed through UserDataSync. An empty string is
 * ignored.
 */
package com.ixlenia.athome.features.setting.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;
import com.ixlenia.athome.base.templatemodel.UserProViewModel;
import com.ixlenia.athome.base.tooler.JsonUtils;
import com.ixlenia.athome.base.tooler.PreferenceStore;
import com.ixlenia.athome.base.tooler.UserPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import usersync.UserDataSync;

/**
 * isGoal decides which pair of fields the input lands in. userInfo may be null, and then only
 * onComplete runs.
 */
public final class WeightInputHandler implements Function1<String, Unit> {
    public final Function0<Unit> onComplete;
    public final boolean isGoal;
    public final MyUserInfoEntity userInfo;
    public final UserProViewModel templateModel;

    public WeightInputHandler(Function0<Unit> onComplete, boolean isGoal, MyUserInfoEntity userInfo, UserProViewModel templateModel) {
        this.onComplete = onComplete;
        this.isGoal = isGoal;
        this.userInfo = userInfo;
        this.templateModel = templateModel;
    }

    @Override
    public final Unit invoke(String value) {
        if (!TextUtils.isEmpty(value)) {
            // onComplete runs before parsing. A non-numeric string still runs it, and then
            // Double.parseDouble throws NumberFormatException.
            this.onComplete.invoke();
            
            double weightValue = Double.parseDouble(value);
            
            if (!this.isGoal && this.userInfo != null) {
                // For a current, non-goal value, the raw number is sent at once together with the
                // record's height unit, before any unit conversion below.
                UserDataSync.Companion.getInstance().syncCurrentWeight(weightValue, this.userInfo.getHeightUnit());
            }
            
            MyUserInfoEntity userInfo = this.userInfo;
            if (userInfo != null) {
                if (this.isGoal) {
                    // For a goal, the value goes into weight, and the weight unit is copied from
                    // the height unit so both match before normalizing.
                    userInfo.setWeight(weightValue);
                    userInfo.setWeightUnit(userInfo.getHeightUnit());
                    this.templateModel.syncUsrInfo(userInfo);
                } else {
                    userInfo.setHeight(weightValue);
                    userInfo.setHeightUnit(userInfo.getHeightUnit());
                    
                    // Marks that the current value was updated. A tenfold integer copy and the
                    // unit index are also written to preferences.
                    UserPreferences.INSTANCE.getHasUserUpdateCurrentWeight().setValue(true);
                    // The cast truncates, so 65.57 is stored as 655.
                    int weightStored = (int) (userInfo.getHeight() * 10);
                    int tempWeightUnit = userInfo.getHeightUnit();
                    
                    PreferenceStore.getEditor().putInt(UserPreferences.INSTANCE.getUsr_temp_weight().key, weightStored);
                    PreferenceStore.getEditor().putInt(UserPreferences.INSTANCE.getUsr_temp_weightunit_index().key, tempWeightUnit);
                    
                    this.templateModel.clampWeightAndSave(userInfo);
                }
                
                // The height unit is read once after the update and decides which normalization
                // path runs.
                int heightUnit = userInfo.getHeightUnit();
                Gson gson = JsonUtils.GSON;
                
                // If either unit is 1, the record's own conversion methods handle both fields.
                // Otherwise each non-zero unit is divided by 2.2046 and reset to 0, for example
                // 176.37 to about 80.0.
                if (heightUnit == 1 || userInfo.getWeightUnit() == 1) {
                    userInfo.convertHeightUnit();
                    userInfo.convertWeightUnit();
                } else {
                    if (heightUnit != 0) {
                        userInfo.setHeight(Double.parseDouble(
                            JsonUtils.NumberFormatter.formatClamped(userInfo.getHeight() / 2.2046, 40.0, 250.0)
                        ));
                        userInfo.setHeightUnit(0);
                    }
                    if (userInfo.getWeightUnit() != 0) {
                        userInfo.setWeight(Double.parseDouble(
                            JsonUtils.NumberFormatter.formatClamped(userInfo.getWeight() / 2.2046, 40.0, 250.0)
                        ));
                        userInfo.setWeightUnit(0);
                    }
                }
                
                // The final values after normalization are sent, so they are always in the units
                // left by the branch above.
                UserDataSync.Companion.getInstance().syncWeightAndHeight(userInfo.getWeight(), userInfo.getHeight());
            }
        }
        return Unit.INSTANCE;
    }
}
