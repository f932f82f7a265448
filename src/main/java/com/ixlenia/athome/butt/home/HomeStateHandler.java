/*
 * Callback for the portal home fragment with two behaviours picked by kind. Kind 0 takes a scroll
 * offset and slides a background view in or out. Any other kind takes a StatusChange, may stop
 * further loading, and refreshes and updates the shared HomeFlow. The fragment's isVisibleToUser
 * and canLoadMore fields hold the state these paths read and write.
 */
package com.ixlenia.athome.butt.home;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixlenia.athome.butt.databinding.PortalHomeListBinding;

import homeflow.HomeFlow;
import homeflow.HomeFlows;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lazyref.LazyRef;
import kotlin.reflect.KProperty;
import statusevents.StatusChange;

public final class HomeStateHandler implements Function1 {
    public final int kind;
    public final PortalHomeFragment fragment;

    public HomeStateHandler(PortalHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object object) {
        PortalHomeFragment homeFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int any = (Integer) object;
                KProperty<Object>[] properties = PortalHomeFragment.delegatedProperties;
                PortalHomeListBinding binding = homeFragment.getBinding();
                if (binding != null) {
                    View elevationBackground = binding.backgroundImage;
                    if (elevationBackground != null) {
                        // Offsets above 50 show the background: 51 gives visible with translation
                        // 0, while 50 or below gives hidden with translation topThreshold.
                        boolean shouldBeVisible = any > 50 ? true : false;

                        // Comparing with the stored flag means an animation starts only when the
                        // state flips, not on every scroll event.
                        if (shouldBeVisible != homeFragment.isVisibleToUser) {
                            homeFragment.isVisibleToUser = shouldBeVisible;
                            // Visible sits at translation 0 and hidden is shifted by topThreshold,
                            // animated over 200 ms.
                            float translationY = shouldBeVisible ? 0.0f : homeFragment.topThreshold;
                            elevationBackground.animate()
                                    .setDuration(200L)
                                    .translationY(translationY)
                                    .start();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                StatusChange change = (StatusChange) object;
                KProperty<Object>[] properties = PortalHomeFragment.delegatedProperties;
                homeFragment.getClass();
                // Either flag turns off further loading and launches disableRateDialogCoroutine in
                // the fragment's lifecycle scope, so that work is cancelled along with the
                // lifecycle.
                if (change.primaryChanged || change.secondaryChanged) {
                    homeFragment.canLoadMore = false;
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> DisableRateDialogCoroutineKt.disableRateDialogCoroutine(homeFragment, continuation));
                }
                // The shared flow is refreshed on every status change, even when neither flag is
                // set.
                LazyRef flowRef = HomeFlows.shared;
                ((HomeFlow) flowRef.get()).refresh();
                // primaryChanged takes precedence: with both flags set, only update(1, false)
                // runs.
                if (change.primaryChanged) {
                    ((HomeFlow) flowRef.get()).update(1, false);
                } else if (change.secondaryChanged) {
                    ((HomeFlow) flowRef.get()).update(0, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
