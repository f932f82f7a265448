package com.ixlenia.athome.base.tooler;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;

import app.ui.decor.DeviceUtil;

/**
 * JsonUtils - Utilities for json
 */
public final class JsonUtils {
    
    /**
     * Shared instance whose field naming policy maps Java field names to lower case with
     * underscores, so a field userName is read and written as "user_name".
     */
    @NotNull
    public static final Gson GSON;
    
    static {
        GsonBuilder builder = new GsonBuilder();
        builder.setFieldNamingStrategy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        GSON = builder.create();
    }
    
    public static final class NumberFormatter {
        /**
         * Rounds the value half up to one decimal place and clamps it to the given bounds.
         * Returns an empty string if formatting fails.
         */
        @NotNull
        public static String formatClamped(double value, double min, double max) {
            // Any throwable during rounding or clamping yields an empty string, so callers must
            // handle "" as well as a number.
            try {
                // new BigDecimal(double) takes the exact binary value, so 2.25 rounds to 2.3 but
                // 0.15, stored just below, rounds to 0.1.
                double rounded = new BigDecimal(value).setScale(1, RoundingMode.HALF_UP).doubleValue();
                // Bounds are checked after rounding: with max 5.0, an input of 4.96 becomes 5.0
                // and is not clamped.
                if (rounded < min) {
                    return String.valueOf(DeviceUtil.normalize(min));
                }
                if (rounded > max) {
                    return String.valueOf(DeviceUtil.normalize(max));
                }
                return String.valueOf(rounded);
            } catch (Throwable e) {
                return "";
            }
        }
    }
}
