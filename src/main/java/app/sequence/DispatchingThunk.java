/*
 * Packs several unrelated no-argument callbacks into one Function0: the constructor stores a
 * receiver and a kind, and invoke() switches on the kind, casts the receiver to the type that
 * branch expects and acts on it. Some branches only return a value (the receiver itself, a task
 * wrapper, an intent flag). Others drive screens: refreshing the home list, placing banner or
 * native ads, launching coroutines, or restoring the training intro's start button. Kind and
 * receiver type must match, because a mismatched receiver fails with ClassCastException only when
 * invoke() runs.
 */
package app.sequence;

import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import ads.AdStyle;
import analytics.Analytics;
import kotlin.collections.CollectionsKt;
import com.ixlenia.athome.base.common.OneTimeTasks;
import com.ixlenia.athome.butt.databinding.PortalHomeListBinding;
import com.ixlenia.athome.butt.home.HomeTaskSource;
import com.ixlenia.athome.butt.home.PortalHomeFragment;
import com.ixlenia.athome.butt.home.ShowRateDialogCoroutineKt;
import com.ixlenia.athome.features.quiz.databinding.QuizSingleQuesResultActivityBinding;
import com.ixlenia.athome.features.quiz.ui.QuizInProgressWithSingleActivity;
import com.ixlenia.athome.features.quiz.ui.QuizLevelStartActivity;
import com.ixlenia.athome.features.quiz.ui.QuizResultWithSingleActivity;
import com.ixlenia.athome.features.recipe.module.entity.RecipeDelegateModel;
import com.ixlenia.athome.features.recipe.module.ui.RecipeDetailAct;
import com.ixlenia.athome.features.recipe.module.ui.RecipeDetailCoroutine;
import com.ixlenia.athome.features.setting.MeHomeFragment;
import com.ixlenia.athome.features.setting.databinding.SettingFragmentHomeBinding;
import com.ixlenia.athome.features.train.databinding.TrainActivityIntroBinding;
import com.ixlenia.athome.features.train.ui.TrainIntroActivity;
import com.ixlenia.athome.framework.ext.ADExtKt;
import com.ixlenia.athome.myads.mgr.AdUnitRegistry;
import com.ixlenia.athome.myads.mgr.MyAdController;
import homelist.CardItem;
import homelist.SectionItem;
import mainloader.MainDispatcherHolder;
import plancards.PlanCardItem;
import results.BoxedResult;
import kotlinx.coroutines.CoroutineDispatcher;
import traincards.TrainCardItem;
import app.ui.decor.AppDispatchers;
import app.ui.decor.DeviceUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

public final class DispatchingThunk implements Function0 {
    /**
     * Picks the branch in invoke() and is fixed at construction; values 0 to 7 have their own
     * cases, and any other value takes the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and works on; the type it needs depends on kind, e.g.
     * PortalHomeFragment for 2 and MeHomeFragment for 7.
     */
    public final Object receiver;

    public DispatchingThunk(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.receiver;
        switch (this.kind) {
            case 0:
                // Kind 0 hands back the stored value unchanged on every call;
                // SequenceFactory.generateSequence uses it to supply the seed.
                return obj;
            case 1:
                // A new OneTimeTasks is built from the source's task list on each call, so every
                // caller gets its own wrapper.
                return new OneTimeTasks(((HomeTaskSource) obj).tasks);
            case 2:
                PortalHomeFragment portalHomeFragment = (PortalHomeFragment) obj;
                // compareAndSet succeeds only for the run that flips the guard from false to true,
                // so home_total_in is logged once per flip, not on every run.
                if (portalHomeFragment.getLoadingGuard().compareAndSet(false, true)) {
                    Analytics.logEvent("home_total_in", null);
                }
                if (portalHomeFragment.canLoadMore) {
                    // The rate-dialog coroutine runs in AppDispatchers.appScope rather than in the
                    // fragment's lifecycle scope, and gets the fragment as its argument.
                    kotlinx.coroutines.BuildersKt.launch(AppDispatchers.appScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ShowRateDialogCoroutineKt.showRateDialogCoroutine(portalHomeFragment, cont));
                }
                // A set hasMore flag is consumed here: this run clears it and skips the reset
                // below, so the reset happens on the following run.
                if (portalHomeFragment.hasMore) {
                    portalHomeFragment.hasMore = false;
                } else {
                    // The reset needs both a live binding and a non-null list of visible
                    // positions; if either is missing, nothing is cleared or redrawn.
                    PortalHomeListBinding portalHomeListBinding = portalHomeFragment.getBinding();
                    if (portalHomeListBinding != null) {
                        List<Integer> visiblePositions = DeviceUtil.getVisiblePositions(portalHomeListBinding.recyclerView);
                        if (visiblePositions != null) {
                            Iterator<?> iterator = portalHomeFragment.getAdapter().getItems().iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                // Only CardItem and SectionItem carry a shown flag; every such
                                // item, on screen or not, has it set back to false.
                                if ((next instanceof CardItem) || (next instanceof SectionItem)) {
                                    if (next instanceof CardItem) {
                                        ((CardItem) next).shown = false;
                                    } else if (next instanceof SectionItem) {
                                        ((SectionItem) next).shown = false;
                                    }
                                }
                            }
                            // Only the rows at the visible positions are redrawn here.
                            portalHomeFragment.refreshItemsAt(visiblePositions);
                        }
                    }
                }
                Object result;
                // The notify loop runs inside a try, so any exception is caught, kept as a failed
                // result and only printed; invoke() still returns Unit.
                try {
                    BoxedResult.Companion resultCompanion = BoxedResult.Companion;
                    // For each of the three card types, the first adapter item of that type is
                    // rebound. Example: items [SectionItem, TrainCardItem, CardItem, PlanCardItem]
                    // give positions 1 and 3; with no RecipeDelegateModel the search ends at -1,
                    // which becomes null and is skipped.
                    for (Class cls : CollectionsKt.listOf(new Class[]{TrainCardItem.class, PlanCardItem.class, RecipeDelegateModel.class})) {
                        Iterator<? extends Object> iterator = portalHomeFragment.getAdapter().getItems().iterator();
                        int i = 0;
                        // Position of the first item of this type, or -1.
                        while (true) {
                            if (!iterator.hasNext()) {
                                i = -1;
                                break;
                            }
                            if (cls.isInstance(iterator.next())) {
                                break;
                            }
                            i++;
                        }
                        Integer position = Integer.valueOf(i);
                        if (i == -1) {
                            position = null;
                        }
                        if (position != null) {
                            portalHomeFragment.getAdapter().notifyItemChanged(position.intValue());
                        }
                    }
                    result = BoxedResult.constructor_impl(Unit.INSTANCE);
                } catch (Throwable th) {
                    BoxedResult.Companion resultCompanion = BoxedResult.Companion;
                    result = kotlin.ResultKt.createFailure(th);
                }
                // The throwable is non-null only on the failure path; on success nothing is
                // printed.
                Throwable failure = BoxedResult.exceptionOrNull_impl(result);
                if (failure != null) {
                    failure.printStackTrace();
                }
                return Unit.INSTANCE;
            case 3:
                int i2 = QuizInProgressWithSingleActivity.INITIAL_STATE;
                return Boolean.valueOf(((QuizInProgressWithSingleActivity) obj).getIntent().getBooleanExtra("autoAnswer", false));
            case 4:
                int i3 = QuizLevelStartActivity.DEFAULT_CODE;
                // The default is true, so a launch without the isShowCountdown extra shows the
                // countdown.
                return Boolean.valueOf(((QuizLevelStartActivity) obj).getIntent().getBooleanExtra("isShowCountdown", true));
            case 5:
                int i4 = QuizResultWithSingleActivity.DEFAULT_CODE;
                QuizResultWithSingleActivity quizResultActivity = (QuizResultWithSingleActivity) obj;
                QuizSingleQuesResultActivityBinding quizBinding = quizResultActivity.getBinding();
                // The banner that showBanner builds for id 1913 goes into the result layout's
                // adContainer with the report style, and the returned view is stored on the
                // activity through setAdView.
                quizResultActivity.setAdView(ADExtKt.showBanner(quizResultActivity, 1913, quizBinding.adContainer, AdStyle.STYLE_REPORT));
                return Unit.INSTANCE;
            case 6:
                RecipeDetailAct recipeDetailAct = (RecipeDetailAct) obj;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(recipeDetailAct);
                kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
                // RecipeDetailCoroutine runs in the activity's lifecycle scope, so it is cancelled
                // when the activity is destroyed, with MainDispatcherHolder.dispatcher as its
                // context.
                kotlinx.coroutines.BuildersKt.launch(lifecycleScope, MainDispatcherHolder.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecipeDetailCoroutine(recipeDetailAct, null));
                return Unit.INSTANCE;
            case 7:
                MeHomeFragment settingFragment = (MeHomeFragment) obj;
                // The ad card is hidden (8) when no attached activity is found or id 1702 is
                // disabled; otherwise it is shown, faded in and filled.
                if (DeviceUtil.getAttachedActivity(settingFragment) == null || !AdUnitRegistry.isAdEnabled(1702)) {
                    SettingFragmentHomeBinding settingFragmentHomeBinding = settingFragment.getBinding();
                    if (settingFragmentHomeBinding != null) {
                        settingFragmentHomeBinding.adCard.setVisibility(8);
                    }
                } else {
                    // Each step fetches the binding again and null-checks it, so if the view is
                    // torn down part way through, the remaining steps are skipped instead of
                    // throwing.
                    SettingFragmentHomeBinding settingFragmentHomeBinding2 = settingFragment.getBinding();
                    if (settingFragmentHomeBinding2 != null) {
                        settingFragmentHomeBinding2.adCard.setVisibility(0);
                    }
                    SettingFragmentHomeBinding settingFragmentHomeBinding3 = settingFragment.getBinding();
                    if (settingFragmentHomeBinding3 != null) {
                        // Alpha starts at 0, so the frame fades in to 1 over 300 ms once the
                        // animation below starts.
                        settingFragmentHomeBinding3.adFrame.setAlpha(0.0f);
                    }
                    SettingFragmentHomeBinding settingFragmentHomeBinding4 = settingFragment.getBinding();
                    if (settingFragmentHomeBinding4 != null) {
                        ViewPropertyAnimator viewPropertyAnimatorAnimate = settingFragmentHomeBinding4.adFrame.animate();
                        if (viewPropertyAnimatorAnimate != null) {
                            ViewPropertyAnimator viewPropertyAnimatorAlpha = viewPropertyAnimatorAnimate.alpha(1.0f);
                            if (viewPropertyAnimatorAlpha != null) {
                                ViewPropertyAnimator viewPropertyAnimatorDuration = viewPropertyAnimatorAlpha.setDuration(300L);
                                if (viewPropertyAnimatorDuration != null) {
                                    viewPropertyAnimatorDuration.start();
                                }
                            }
                        }
                    }
                    SettingFragmentHomeBinding settingFragmentHomeBinding5 = settingFragment.getBinding();
                    if (settingFragmentHomeBinding5 != null) {
                        FrameLayout frameLayout = settingFragmentHomeBinding5.adFrame;
                        MyAdController.Companion.getInstance();
                        // requireActivity throws IllegalStateException when no activity is
                        // attached.
                        FragmentActivity activity = settingFragment.requireActivity();
                        // The native view for id 1702 is placed in adFrame with STYLE_10 and kept
                        // on the fragment through setBannerAd.
                        settingFragment.setBannerAd(MyAdController.showNative(1702, frameLayout, activity, AdStyle.STYLE_10));
                    }
                }
                return Unit.INSTANCE;
            // Every kind not listed above, negatives included, lands here and expects a
            // TrainIntroActivity receiver: updateBtnStatus' normal state. The start button
            // (sixthFrame) is visible (0) only when the day's action list is non-empty, otherwise
            // gone (8); the progress row (firstLinearLayout) is hidden. Plan type "2" selects one
            // start label (ninthText) and any other value the second string.
            default:
                TrainIntroActivity.Companion companion = TrainIntroActivity.Companion;
                // The binding is fetched and cast again for every view change; a receiver other
                // than TrainIntroActivity fails here with ClassCastException.
                TrainIntroActivity trainIntroActivity = (TrainIntroActivity) obj;
                ((TrainActivityIntroBinding) trainIntroActivity.getBinding()).sixthFrame.setVisibility(((Collection) trainIntroActivity.getDay().actions).isEmpty() ^ true ? 0 : 8);
                ((TrainActivityIntroBinding) trainIntroActivity.getBinding()).firstLinearLayout.setVisibility(8);
                ((TrainActivityIntroBinding) trainIntroActivity.getBinding()).ninthText.setText(trainIntroActivity.getString("2".equals(trainIntroActivity.getDay().planType) ? 2131952250 : 2131952270));
                ((TrainActivityIntroBinding) trainIntroActivity.getBinding()).ninthText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                FrameLayout frameLayout2 = ((TrainActivityIntroBinding) trainIntroActivity.getBinding()).sixthFrame;
                // The start button pulses (scalePulseController, keyed by the page's log tag): the
                // same frame whose visibility was just set.
                trainIntroActivity.getScalePulseController().startPulse(trainIntroActivity, frameLayout2, trainIntroActivity.getLogTag());
                return Unit.INSTANCE;
        }
    }
}
