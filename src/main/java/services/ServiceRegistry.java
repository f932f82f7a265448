package services;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens content of one module from another (the discover lists open workout plans). */
public interface ServiceRegistry {
    /** Opens the plan given by id; onClosed runs when its page is closed. */
    void openItem(Context context, String id, Function0<Unit> onClosed);
}
