package com.ixlenia.athome.base.templatemodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * App-wide callbacks that the shell hands to the base module at start-up; the rate dialog is shown
 * through showRateDialog so that base code needs no reference to the setting feature.
 */
public final class TemplateCallbacks {
    public static final TemplateCallbacks instance = new TemplateCallbacks();

    /** Shows the rate dialog; set by the module setup, null until then. */
    public static Function0<Unit> showRateDialog;

    private TemplateCallbacks() {
    }
}
