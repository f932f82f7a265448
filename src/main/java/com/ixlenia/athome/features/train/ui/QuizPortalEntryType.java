package com.ixlenia.athome.features.train.ui;

import android.view.Window;

import com.ixlenia.athome.base.tooler.StringPreference;
import com.ixlenia.athome.framework.network.VisitorRegistrationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Small actions handed to other code as callbacks:
 * <ul>
 * <li>{@code new QuizPortalEntryType(1)}: stores the device id it is given (the id the HTTP
 * clients send as device_id), then registers the visitor while no user token is stored;</li>
 * <li>{@code new QuizPortalEntryType(window, color)}: sets the window's status bar colour.</li>
 * </ul>
 */
public final class QuizPortalEntryType implements Function1<Object, Unit>, Function0<Unit>, Runnable {
    public static final int STORE_DEVICE_ID = 1;

    public final int kind;
    public final Window window;
    public final int color;

    public QuizPortalEntryType(int kind) {
        this.kind = kind;
        this.window = null;
        this.color = 0;
    }

    public QuizPortalEntryType(Window window, int color) {
        this.kind = 0;
        this.window = window;
        this.color = color;
    }

    /**
     * Stores a device id and starts the visitor registration (kind 1); an empty id is ignored.
     * The window form (run by AdAdapter.runWhenAttached with the window's insets) sets the status
     * bar colour.
     */
    @Override
    public Unit invoke(Object value) {
        if (window != null) {
            run();
            return Unit.INSTANCE;
        }
        if (kind == STORE_DEVICE_ID && value instanceof String && !((String) value).isEmpty()) {
            new StringPreference("biz_device_id", null).setValue((String) value);
            VisitorRegistrationKt.startVisitorRegistration();
        }
        return Unit.INSTANCE;
    }

    /** Sets the status bar colour (window form). */
    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        if (window != null) {
            window.setStatusBarColor(color);
        }
    }
}
