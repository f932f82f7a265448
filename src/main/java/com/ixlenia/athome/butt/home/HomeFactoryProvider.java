/*
 * Factory callback for the portal home fragment whose result depends on kind. Kind 0 returns a new
 * LazyContextHolder for the fragment's context, and any other kind shows the first-workout guide
 * dialog and returns Unit. Both paths need the fragment attached, since requireActivity and
 * requireContext throw otherwise.
 */
package com.ixlenia.athome.butt.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixlenia.athome.butt.helper.LazyContextHolder;

import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.train.room.ServiceFactory;
import app.common.AppHelpers;

public final class HomeFactoryProvider implements Function0 {
    public final int kind;
    public final PortalHomeFragment fragment;

    public HomeFactoryProvider(final PortalHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        final int kind = this.kind;
        {
            if (kind != 0) {
                FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();

                final ServiceFactory selector = new ServiceFactory(4);
                // The show event is logged and the static confirm callback replaced before the
                // duplicate check, so both happen even when no dialog is shown.
                Analytics.logEvent("firstworkout_guide_show", null);

                FirstWorkoutGuideDialog.onConfirmCallback = selector;
                FirstWorkoutGuideDialog dialog = new FirstWorkoutGuideDialog();


                // If the fragment manager already holds a fragment tagged with the dialog's simple
                // class name, no second dialog is shown.
                if (fragmentManager.findFragmentByTag(FirstWorkoutGuideDialog.class.getSimpleName()) == null) {

                    AppHelpers.showDialog(dialog, fragmentManager, null, 6);
                }
                return Unit.INSTANCE;
            }

            return new LazyContextHolder(fragment.requireContext());
        }
    }
}
