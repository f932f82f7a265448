package com.ixlenia.athome.features.recipe.module.ui

import com.ixlenia.athome.base.tooler.JsonUtils
import java.util.Locale

/**
 * Unit conversions of the survey's typed values, with the factors and bounds the app converts
 * the user record with (MyUserInfoEntity.convertWeightUnit, MeProfileUnitSystemListener): kg to
 * lb x 2.2046 within 88..560, lb to kg within 40..250, cm to inch x 0.0329 x 12 within 1..108,
 * inch to cm within 1..250, each rounded to one decimal. Text that is no number gives null.
 */
object UnitHelper {
    fun convertKg2Lb(kg: String): String? =
        kg.toDoubleOrNull()?.let { JsonUtils.NumberFormatter.formatClamped(it * 2.2046, 88.0, 560.0) }

    fun convertLb2Kg(lb: String): String? =
        lb.toDoubleOrNull()?.let { JsonUtils.NumberFormatter.formatClamped(it / 2.2046, 40.0, 250.0) }

    fun convertCm2Inch(cm: Double): Double? =
        JsonUtils.NumberFormatter.formatClamped(cm * 0.0329 * 12, 1.0, 108.0).toDoubleOrNull()

    fun convertInch2Cm(inch: String): String? =
        inch.toDoubleOrNull()?.let { JsonUtils.NumberFormatter.formatClamped(it / 0.0329 / 12, 1.0, 250.0) }
}

/** The number in the one-decimal form the ruler dialog shows ("65.0"); null if it is no number. */
fun String.recipe_toDecimalFormat(): String? =
    toDoubleOrNull()?.let { String.format(Locale.ENGLISH, "%.1f", it) }
