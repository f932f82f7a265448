/*
 * State shared by the scroll listeners and the tasks they post on one main-looper Handler. pending
 * marks an active burst, and tickTask passes scrollY to listener every 500 ms while pending stays
 * true.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import app.task.TaskRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ScrollTracker {
    public int scrollY;
    public Function1<? super Integer, Unit> listener;
    public boolean pending;

    @NotNull
    public final Handler handler = new Handler(Looper.getMainLooper());
    @NotNull
    public final UiTask tickTask = new UiTask(this, 0);

    @NotNull
    public final TaskRunnable scrollTask = new TaskRunnable(this, 2);
}
