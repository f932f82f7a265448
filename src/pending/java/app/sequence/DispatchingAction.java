/*
 * Bundles several one-argument callbacks into one Function1: the kind chosen at construction
 * selects the branch in invoke(), which casts the stored receiver and the argument to the types
 * that branch expects. Branches forward to database helpers, react to home refresh and close
 * events, reload history in a lifecycle coroutine, or redraw a circular progress bar's label and
 * inner view. Kinds 0 to 5 have their own cases; any other value, negatives included, takes the
 * progress-bar branch.
 */
package app.sequence;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import actions.DeferredAction;
import com.ixlenia.athome.base.templatemodel.TemplateItem;
import com.ixlenia.athome.butt.home.PortalHomeFragment;
import com.ixlenia.athome.features.discover.ui.DiscoverSinglePlanActivity;
import com.ixlenia.athome.features.setting.ui.LoadHistoryCoroutine;
import com.ixlenia.athome.features.setting.ui.MyHistoryActivity;
import com.ixlenia.athome.framework.widgetui.CircularProgressBar;
import events.CloseEvent;
import events.HomeRefreshEvent;
import homelist.RefreshableItem;
import mathutil.Rounding;
import kotlin.reflect.KProperty;
import sqlite.DbConnection;
import sqlite.DbStatement;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingAction implements Function1 {
    public final int kind;
    public final Object receiver;

    public DispatchingAction(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is ignored; the result is whatever the deferred action returns.
                return ((DeferredAction) this.receiver).invoke();
            case 1:
                // Passes the stored Function0 and the given connection straight through and
                // returns the result unchanged.
                return RoomDatabase.a((Function0) this.receiver, (DbConnection) obj);
            case 2:
                return RoomSQLiteQuery.a((RoomSQLiteQuery) this.receiver, (DbStatement) obj);
            case 3:
                HomeRefreshEvent refreshEvent = (HomeRefreshEvent) obj;
                KProperty<Object>[] delegatedProperties = PortalHomeFragment.DELEGATED_PROPERTIES;
                PortalHomeFragment portalHomeFragment = (PortalHomeFragment) this.receiver;
                // Events whose changed flag is false leave the list untouched.
                if (refreshEvent.changed) {
                    int index = 0;
                    Iterator<? extends Object> iterator = portalHomeFragment.getAdapter().items.iterator();
                    // Refresh the first refreshable item, if the list has one.
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (iterator.next() instanceof RefreshableItem) {
                            break;
                        }
                        index++;
                    }
                    // Example: items [CardItem, RefreshableItem, RefreshableItem] give index 1, so
                    // only the first refreshable row is rebound; with none, the index stays -1 and
                    // nothing is notified.
                    if (index != -1) {
                        portalHomeFragment.getAdapter().notifyItemChanged(index);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                // Returns whatever the activity's close handler returns for this event.
                return DiscoverSinglePlanActivity.handleCloseEvent((DiscoverSinglePlanActivity) this.receiver, (CloseEvent) obj);
            case 5:
                TemplateItem templateItem = (TemplateItem) obj;
                int i2 = MyHistoryActivity.DEFAULT_INDEX;
                MyHistoryActivity myHistoryActivity = (MyHistoryActivity) this.receiver;
                // The TemplateItem argument is not read; each call starts a new history-loading
                // coroutine in the activity's lifecycle scope, which is cancelled when the
                // activity is destroyed.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(myHistoryActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadHistoryCoroutine(myHistoryActivity, null));
                return Unit.INSTANCE;
            default:
                // The argument must be a boxed Float; a null or any other type fails at this
                // unboxing cast.
                float progress = (Float) obj;
                int i3 = CircularProgressBar.DEFAULT_PROGRESS;
                CircularProgressBar circularProgressBar = (CircularProgressBar) this.receiver;
                TextView textView = circularProgressBar.progressText;
                if (textView != null) {
                    // The int cast truncates toward zero, so 42.9 shows as "42" and -0.5 as "0".
                    textView.setText(String.valueOf((int) progress));
                }
                View view = circularProgressBar.progressView;
                if (view != null) {
                    // Mode 1073741824 is MeasureSpec.EXACTLY, so both dimensions are forced to
                    // viewSize after Rounding.roundToInt; using the same spec twice keeps the view
                    // square.
                    int measureSpec = View.MeasureSpec.makeMeasureSpec(Rounding.roundToInt(circularProgressBar.viewSize), 1073741824);
                    view.measure(measureSpec, measureSpec);
                    // The view is laid out at (0, 0) with its measured size, so the new size takes
                    // effect within this call.
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                }
                return Unit.INSTANCE;
        }
    }
}
