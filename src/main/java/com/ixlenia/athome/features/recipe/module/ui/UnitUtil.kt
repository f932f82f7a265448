package com.ixlenia.athome.features.recipe.module.ui

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity
import com.ixlenia.athome.base.templatemodel.UserProViewModel

/**
 * The units the survey's value editor (ValueRuleDialog) works in, against the units the loaded
 * user record keeps its values in. The record: `height` holds the current weight in heightUnit
 * and `weight` the target weight in weightUnit (0 kg, 1 lb: convertWeightUnit/convertHeightUnit
 * set 1 with x2.2046, the profile's metric unit system sets 0); the body height is targetWeight,
 * in cm when gender is 1 (UnitRuleDialog). The editor's ruler follows heightUnit for both values
 * (bindEntity: 0 the kg ruler 40..250 and label 0, else the lb ruler 88..560 and label 1).
 * The records the app writes keep heightUnit and weightUnit alike (0/0 or 1/1).
 */
object UnitUtil {
    private val user: MyUserInfoEntity?
        get() = UserProViewModel.getInstance().userInfo.value

    /** The ruler shows kg. */
    fun isKgValue2(): Boolean = user?.heightUnit == 0

    /** The record keeps `weight` in kg. */
    fun isKg(): Boolean = user?.weightUnit == 0

    /** The unit the record keeps `height` in, as the ruler measures it: a weight, kg or lb. */
    val curHeightUnit: String
        get() = if (user?.heightUnit == 0) "kg" else "lb"

    /** The ruler shows `height` in the record's own unit (a heightUnit the ruler has: 0 or 1). */
    fun isCmValue2(): Boolean = user?.heightUnit == 0 || user?.heightUnit == 1
}
