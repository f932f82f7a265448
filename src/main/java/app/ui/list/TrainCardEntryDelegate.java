/*
 * Fills a training-plan day card from the first preloaded multi-day plan. It shows the plan title,
 * the current day number in a two-color gradient, the total day count, and that day's date and the
 * plan's time. It also wires click listeners on the card and the course layout. The course layout
 * is kept in expandedView, and the shared ScalePulseController starts a pulse on it when a stored
 * flag is set. handleTopCourseClick stops that pulse and opens the intro page in a coroutine.
 * getPlan is called again for each value, and each call awaits the preloader and takes element 0.
 */
package app.ui.list;

import resource.ResourceHelper;

import android.graphics.Color;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import span.GradientSpan;

import com.ixlenia.athome.base.common.Ktx;
import com.ixlenia.athome.base.common.OneTimeTasks;
import com.ixlenia.athome.base.templatemodel.BindingItemBinder;
import com.ixlenia.athome.features.train.controller.ExceptionLogger;
import com.ixlenia.athome.features.train.controller.OpenTrainIntroPageSuspendKt;
import com.ixlenia.athome.features.train.controller.ScalePulseController;
import com.ixlenia.athome.features.train.databinding.TrainItemDayCardUsBinding;
import com.ixlenia.athome.features.train.model.TrainDayModel;
import com.ixlenia.athome.features.train.model.TrainPlanModel;
import com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader;

import app.ui.decor.DeviceUtil;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

import traincards.TrainCardItem;

public final class TrainCardEntryDelegate extends BindingItemBinder<TrainCardItem, TrainItemDayCardUsBinding> {
    /**
     * Null until the first bind assigns the course layout, so the pulse start below checks it
     * before use.
     */
    public LinearLayout expandedView;
    @NotNull
    public final String logTag = "TrainCardEntryDelegate";
    @NotNull
    public final ScalePulseController controller = new ScalePulseController();

    /**
     * Logs the click, stops the pulse, then launches the page opening on a new MainScope created
     * per click, so the job is not bound to this delegate.
     */
    public static final void handleTopCourseClick(TrainCardEntryDelegate delegate) {
        Analytics.logEvent("home_topcourse_click", null);
        delegate.controller.stopPulse(Ktx.Companion.getApp(), delegate.logTag);
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.MainScope(), new ExceptionLogger(CoroutineExceptionHandler.Key), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> OpenTrainIntroPageSuspendKt.openTrainIntroPage(continuation));
    }

    /**
     * Takes the first of the awaited plans; an empty list makes get(0) throw.
     */
    public static TrainPlanModel getPlan() {
        return TrainPlanPreloader.awaitMultiDayPlans().get(0);
    }

    @Override
    public final void bind(TrainItemDayCardUsBinding viewBinding, TrainCardItem data) {
        int dayIndex;
        TrainItemDayCardUsBinding binding = (TrainItemDayCardUsBinding) viewBinding;
        TrainCardItem item = (TrainCardItem) data;
        // Runs on every bind, before any view is filled, with the root view's context.
        this.controller.resetDailyFlag(binding.rootView.getContext(), this.logTag);
        TextView textView3 = binding.tvHeadline;
        textView3.getPaint().setFakeBoldText(true);
        TextView textView = binding.tvPlanTitle;
        textView.getPaint().setFakeBoldText(true);
        binding.tvDay.getPaint().setFakeBoldText(true);
        binding.tvDayTotal.getPaint().setFakeBoldText(true);
        textView.setText(getPlan().getTitle());
        CardView cardView = binding.cardCourse;
        cardView.setOnClickListener(new CardCourseClickListener(cardView, this));
        // First day whose status is 1, if any
        Iterator it = getPlan().days.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((TrainDayModel) found).status == 1) {
                break;
            }
        }
        TrainDayModel trainDay = (TrainDayModel) found;
        if (trainDay != null) {
            dayIndex = trainDay.dayIndex;
        } else {
            // With no such day, the last day is shown; the date lookup below needs days to be
            // non-empty.
            dayIndex = CollectionsKt.getLastIndex(getPlan().days);
        }

        // Converts to a 1-based number: dayIndex 2 shows the label followed by " 3".
        int i = dayIndex + 1;
        String dest = "" + ResourceHelper.getString(2131952306, null) + ' ' + i;

        // Parses the two hex colors into ints in order and passes them as an int array to the
        // gradient span.
        String[] colorArray = {"#FF6E55", "#FF306A"};
        ArrayList<Integer> arrayList = new ArrayList<>(2);
        for (int index = 0; index < 2; index++) {
            arrayList.add(Integer.valueOf(Color.parseColor(colorArray[index])));
        }
        int[] colors = CollectionsKt.toIntArray(arrayList);
        SpannableString spannable = new SpannableString(dest);
        // The span covers the whole string, from 0 to its length.
        spannable.setSpan(new GradientSpan(dest, colors), 0, dest.length(), 33);
        binding.tvDay.setText(spannable);
        TextView textView2 = binding.tvDayTotal;
        StringBuilder builder2 = new StringBuilder();
        // Shows the day count after a slash, e.g. "/7" for seven days.
        textView2.setText(builder2.append("/").append(getPlan().days.size()).toString());
        // Uses the same dayIndex as the headline, so the date and the day number always refer to
        // one day.
        String date = DeviceUtil.formatDate(((TrainDayModel) getPlan().days.get(dayIndex)).getDate());
        binding.tvDate.setText(date);
        String time = getPlan().getTime();
        binding.tvTime.setText(time);
        LinearLayout layoutCourse = binding.layoutCourse;
        layoutCourse.setOnClickListener(new LayoutCourseClickListener(layoutCourse, this));
        this.expandedView = layoutCourse;

        // Reads the flag through a new OneTimeTasks on each bind; it defaults to false, so the
        // pulse runs only once the flag has been stored as true.
        if (new OneTimeTasks().prefs.getBoolean("first_open_closeall_homein", false)) {
            LinearLayout linearLayout = this.expandedView;
            if (linearLayout != null) {
                this.controller.startPulse(Ktx.Companion.getApp(), linearLayout, this.logTag);
            }
        }
    }
}
