/*
 * Binds a QuizHomeEntryItem into the second home-entry layout. bind makes five text views bold and
 * then, when a lifecycle scope is available, launches a coroutine that fills in the portal card.
 * onCardClicked is a static helper that logs a click event and launches the card-setting coroutine
 * in the scope it is given.
 */
package com.ixlenia.athome.features.quiz.controller;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.viewbinding.ViewBinding;

import com.ixlenia.athome.base.templatemodel.BindingItemBinder;
import com.ixlenia.athome.features.quiz.databinding.QuizHomeEntry2FragmentBinding;

import analytics.Analytics;
import app.model.QuizHomeEntryItem;
import app.ui.decor.DeviceUtil;
import app.util.ViewEffects;

public final class QuizHomeEntry2Fragment extends BindingItemBinder<QuizHomeEntryItem, QuizHomeEntry2FragmentBinding> {

    public static void onCardClicked(QuizHomeEntry2Fragment fragment, boolean isDark, boolean isClear, QuizHomeEntry2FragmentBinding binding, LifecycleCoroutineScope scope) {
        Analytics.logEvent("home_tofcard_click", null);

        // The flags are passed to setPortalCard in the order isClear then isDark, the reverse of
        // this method's parameter order.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (launchScope, cont) -> QuizPortalCardSetCoroutineKt.setPortalCard(isClear, isDark, binding, cont));
    }


    @Override
    public final void bind(QuizHomeEntry2FragmentBinding binding, QuizHomeEntryItem item) {
        ViewEffects.setBold(((QuizHomeEntry2FragmentBinding) binding).labelOne, true);
        ViewEffects.setBold(((QuizHomeEntry2FragmentBinding) binding).labelTwo, true);
        ViewEffects.setBold(((QuizHomeEntry2FragmentBinding) binding).labelThree, true);
        ViewEffects.setBold(((QuizHomeEntry2FragmentBinding) binding).subtitleText, true);
        ViewEffects.setBold(((QuizHomeEntry2FragmentBinding) binding).titleText, true);

        // When DeviceUtil returns no lifecycle scope, the labels are still bolded but no
        // card-binding coroutine starts.
        LifecycleCoroutineScope lifecycleScope = DeviceUtil.getLifecycleScope();
        if (lifecycleScope != null) {
            // bindPortalCard receives the same binding twice, plus this binder, the scope and the
            // coroutine's continuation.
            kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> QuizPortalCardBindCoroutineKt.bindPortalCard((QuizHomeEntry2FragmentBinding) binding, this, (QuizHomeEntry2FragmentBinding) binding, lifecycleScope, cont));
        }
    }

}
