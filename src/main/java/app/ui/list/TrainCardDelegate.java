/*
 * Binds the home screen's day card for the current training plan, which is always the first plan
 * returned by TrainPlanPreloader. bind shows the plan name, the current day with a gradient label,
 * the total day count, that day's time and the plan description. It wires both the card and the
 * start layout to onCardClick through throttled listeners. onCardClick logs an analytics event,
 * stops the pulse animation on the start layout and launches a coroutine that opens the training
 * intro page. The pulse controller and lastLayout are the state shared between binding and
 * clicking.
 */
package app.ui.list;

import androidx.viewbinding.ViewBinding;

import resource.ResourceHelper;

import traincards.TrainCardItem;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.decor.DeviceUtil;

import span.GradientSpan;

import com.ixlenia.athome.base.common.Ktx;
import com.ixlenia.athome.base.common.OneTimeTasks;
import com.ixlenia.athome.base.templatemodel.BindingItemBinder;
import com.ixlenia.athome.features.train.controller.ExceptionLogger;
import com.ixlenia.athome.features.train.controller.OpenTrainIntroPageSuspendKt;
import com.ixlenia.athome.features.train.controller.ScalePulseController;
import com.ixlenia.athome.features.train.databinding.TrainItemDayCardBinding;
import com.ixlenia.athome.features.train.model.TrainDayModel;
import com.ixlenia.athome.features.train.model.TrainPlanModel;
import com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader;

import analytics.Analytics;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public final class TrainCardDelegate extends BindingItemBinder<TrainCardItem, TrainItemDayCardBinding> {
    /**
     * The start layout from the most recent bind. The pulse animation is started on it, so it is
     * replaced every time a card is rebound.
     */
    public LinearLayout lastLayout;
    @NotNull
    public final String logTag;
    @NotNull
    public final ScalePulseController trainController;

    public TrainCardDelegate() {
        this.logTag = "TrainCardEntryDelegate";
        this.trainController = new ScalePulseController();
    }

    /**
     * Static so that the click listeners can call it with their delegate. It stops the pulse
     * before navigating. The coroutine runs in a new MainScope created on each call, with failures
     * passed to ExceptionLogger.
     */
    public static void onCardClick(TrainCardDelegate delegate) {
        Analytics.logEvent("home_topcourse_click", null);
        Application app = Ktx.Companion.getApp();
        Application application = Ktx.Companion.getApp();
        String str = delegate.logTag;
        delegate.trainController.stopPulse(application, str);
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.MainScope();
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        kotlinx.coroutines.BuildersKt.launch(scope, new ExceptionLogger(key), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope2, continuation) -> OpenTrainIntroPageSuspendKt.openTrainIntroPage(continuation));
    }

    /**
     * Always takes index 0 of the preloaded plans, so at least one plan must be loaded. bind calls
     * this several times, and each call queries the preloader again.
     */
    public static TrainPlanModel getCurrentPlan() {
        return (TrainPlanModel) TrainPlanPreloader.awaitMultiDayPlans().get(0);
    }

    @Override
    public final void bind(TrainItemDayCardBinding viewBinding, TrainCardItem obj) {
        TrainItemDayCardBinding p_train_item_day_card_binding = (TrainItemDayCardBinding) viewBinding;
        TrainCardItem p_train_card_item = (TrainCardItem) obj;
        Context context = p_train_item_day_card_binding.rootView.getContext();
        ScalePulseController scalePulseController = this.trainController;
        String str = this.logTag;
        // Runs on every bind, before the preference check at the end decides whether to pulse.
        scalePulseController.resetDailyFlag(context, str);
        // Bold is faked on each view's Paint instead of through a typeface, so the view's font
        // stays the same.
        p_train_item_day_card_binding.titleText.getPaint().setFakeBoldText(true);
        TextView planNameView = p_train_item_day_card_binding.planNameText;
        planNameView.getPaint().setFakeBoldText(true);
        TextView dayView = p_train_item_day_card_binding.dayText;
        dayView.getPaint().setFakeBoldText(true);
        TextView totalView = p_train_item_day_card_binding.dayCountText;
        totalView.getPaint().setFakeBoldText(true);
        planNameView.setText(getCurrentPlan().getName());
        CardView cardView = p_train_item_day_card_binding.dayCard;
        // Both the card and the start layout end up in onCardClick. Each has its own 500 ms
        // throttle, stored on its own view.
        cardView.setOnClickListener(new CardDayClickListener(cardView, this));
        // the current day is the first one with status 1, otherwise the last day
        TrainDayModel plan_train_day_model = null;
        for (Object day : getCurrentPlan().days) {
            if (((TrainDayModel) day).status == 1) {
                plan_train_day_model = (TrainDayModel) day;
                break;
            }
        }
        int dayIndex;
        if (plan_train_day_model != null) {
            // dayIndex comes from the model's own field, not from the loop position. It is later
            // used to index days for the time text, so it must match the day's place in the list.
            dayIndex = plan_train_day_model.dayIndex;
        } else {
            // If no day has status 1, the last index is used. For example, a 7-day plan with none
            // at status 1 gives dayIndex 6, shown as day 7.
            dayIndex = CollectionsKt.getLastIndex(getCurrentPlan().days);
        }
        int dayNumber = dayIndex + 1;
        // dayNumber is one-based. For example, dayIndex 2 gives the resource string followed by a
        // space and 3.
        String dayLabel = ResourceHelper.getString(2131952306, null) + " " + dayNumber;
        // The gradient of the day label; the colour strings were lost here, these are the US card's
        // (TrainCardEntryDelegate) for the same label (parseColor("") would throw).
        String[] colors = {"#FF6E55", "#FF306A"};
        // Each hex string is parsed into an ARGB int, and the ints are passed in order to
        // GradientSpan as an int array.
        ArrayList<Integer> colorList = new ArrayList<>(2);
        for (int index = 0; index < 2; index++) {
            colorList.add(Integer.valueOf(Color.parseColor(colors[index])));
        }
        int[] gradientColors = CollectionsKt.toIntArray(colorList);
        SpannableString spannableString = new SpannableString(dayLabel);
        // The span covers the whole label. Flag 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
        // text inserted at either end is not coloured.
        spannableString.setSpan(new GradientSpan(dayLabel, gradientColors), 0, dayLabel.length(), 33);
        dayView.setText(spannableString);
        // Shows the plan's size after a slash. For example, a 7-day plan shows /7 next to the day
        // number.
        totalView.setText("/" + getCurrentPlan().days.size());
        p_train_item_day_card_binding.timeText.setText(DeviceUtil.formatTime(((TrainDayModel) getCurrentPlan().days.get(dayIndex)).getTime()));
        p_train_item_day_card_binding.descText.setText(getCurrentPlan().getDescription());
        LinearLayout linearLayout = p_train_item_day_card_binding.startLayout;
        linearLayout.setOnClickListener(new LayoutDayClickListener(linearLayout, this));
        this.lastLayout = linearLayout;
        // The pulse starts only when this preference is true. It defaults to false when it was
        // never written, and the pulse targets the layout that was just bound.
        if (new OneTimeTasks().prefs.getBoolean("first_open_closeall_homein", false)) {
            LinearLayout layout = this.lastLayout;
            if (layout != null) {
                Application app = Ktx.Companion.getApp();
                scalePulseController.startPulse(Ktx.Companion.getApp(), layout, str);
            }
        }
    }
}
