/*
 * Packs a kind and two captured objects into one callback that fits many interfaces: player
 * analytics events, track-info creation, a JSON instance constructor, a task continuation, a list
 * item click, an activation-barrier wait, a paid ad event and a sync-guard work unit. Most methods
 * cast owner and argument to the types they need and forward them, with their own arguments, to a
 * static helper. Only invoke(Object) reads kind. The creator must match the captured objects to
 * the interface the instance is handed to, because wrong pairs fail only with a ClassCastException
 * at call time.
 */
package app.dispatch;

import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.applovin.impl.p0_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.x;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.ixlenia.athome.features.recipe.databinding.FragmentPopularRecipePlanNBinding;
import com.ixlenia.athome.features.recipe.module.entity.PopularItemModel;
import com.ixlenia.athome.features.recipe.module.ui.RecipePlanAct;
import com.ixlenia.athome.features.recipe.module.ui.adapter.PopularItemAdapter;
import com.ixlenia.athome.features.recipe.module.ui.adapter.PopularRecipePlanDelegate;
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.x9;
import io.appmetrica.analytics.impl.xe;

import java.lang.reflect.Type;
import java.util.List;

import ads.mediation.AdLoadRequest;
import ads.mediation.NativeAdLoader;
import adapter.BaseItemAdapter;
import itemclick.OnItemClickListener;
import launcher.PageLauncher;
import model.Destination;
import sync.SyncGuard;
import analytics.Analytics;

public final class ListenerCallback implements SyncGuard.Work, ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, p0_2.c_2, Continuation, ObjectConstructor, OnItemClickListener, ActivationBarrierCallback, OnPaidEventListener {
    /**
     * Read only by invoke(Object). Kinds 1 to 5 pick their own branch, and any other value, 0
     * included, is handled as a cue group.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ListenerCallback(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void a(p0_2.b_2 event) {
        p0_2.d((p0_2) this.owner, (p0_2.c_2) this.argument, event);
    }

    /**
     * Opens the popular item at position from the delegate's plan adapter, so owner must be that
     * delegate and argument the fragment binding.
     */
    @Override
    public void onItemClick(BaseItemAdapter adapter, int position) {
        PopularItemModel model = ((PopularItemAdapter) ((PopularRecipePlanDelegate) this.owner).planAdapter.getValue()).items.get(position);
        String pid = model.getPid();
        // String.valueOf turns a null pid into the text "null" instead of failing.
        Analytics.logEvent("home_recipecard_click", String.valueOf(pid));
        // A saved kcal value of 0 or less logs only the card click and opens page 1 through the
        // launcher with false. Any positive value, such as 1800, logs a second event and opens the
        // plan screen for the pid, using the root layout's context.
        if (RecipeTrackerVm.getSavedKcal() <= 0L) {
            PageLauncher.holder.get().open(1, false);
        } else {
            Analytics.logEvent("diet_recipepage_plandetail_click", String.valueOf(model.getPid()));
            RecipePlanAct.Companion.start(((FragmentPopularRecipePlanNBinding) this.argument).rootLayout.getContext(), model.getPid());
        }

    }

    /**
     * Each time an instance is needed, passes the captured creator and Type to
     * ConstructorConstructor.g.
     */
    @Override
    public Object construct() {
        return ConstructorConstructor.g((InstanceCreator) this.owner, (Type) this.argument);
    }

    /**
     * Passes the captured parameters and string, with length, group and formatSupport, to
     * DefaultTrackSelector.b.
     */
    @Override
    public List create(int length, TrackGroup group, int[] formatSupport) {
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.owner, (String) this.argument, length, group, formatSupport);
    }

    /**
     * Returns the event store's hasPending answer for the captured destination as the work result.
     */
    @Override
    public Object execute() {
        return ((PlayerEngine) this.owner).eventStore.hasPending((Destination) this.argument);
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener;
        switch (this.kind) {
            case 1 -> {
                Player.Commands commands = (Player.Commands) this.argument;
                analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime) this.owner, commands, analyticsListener);
            }
            case 2 -> {
                Exception error = (Exception) this.argument;
                analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.I((AnalyticsListener.EventTime) this.owner, error, analyticsListener);
            }
            case 3 -> {
                Metadata metadata = (Metadata) this.argument;
                analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) this.owner, metadata, analyticsListener);
            }
            case 4 -> {
                String text = (String) this.argument;
                analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.q0((AnalyticsListener.EventTime) this.owner, text, analyticsListener);
            }
            case 5 -> {
                VideoSize videoSize = (VideoSize) this.argument;
                analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.f((AnalyticsListener.EventTime) this.owner, videoSize, analyticsListener);
            }
            default -> {
                CueGroup cueGroup = (CueGroup) this.argument;
                DefaultAnalyticsCollector.B((AnalyticsListener.EventTime) this.owner, cueGroup, (AnalyticsListener) listener);
            }
        }

    }

    /**
     * Forwards each paid-event value with the captured request and string to
     * NativeAdLoader.handlePaidEvent.
     */
    @Override
    public void onPaidEvent(AdValue adValue) {
        NativeAdLoader.handlePaidEvent((AdLoadRequest) this.owner, (String) this.argument, adValue);
    }

    /**
     * Once the wait ends, passes both captured objects to xe.a.
     */
    @Override
    public void onWaitFinished() {
        xe.a((xe) this.owner, (x9) this.argument);
    }

    /**
     * Calls remove(key) on the owner's field b while holding the owner's monitor, so the call
     * cannot interleave with other code synchronized on that object. It then returns the finished
     * task itself, so the continuation yields the original task, not its result.
     */
    @Override
    public Object then(Task task) {
        x deduplicator = (x) this.owner;
        String key = (String) this.argument;
        synchronized (deduplicator) {
            deduplicator.b.remove(key);
            return task;
        }
    }
}
