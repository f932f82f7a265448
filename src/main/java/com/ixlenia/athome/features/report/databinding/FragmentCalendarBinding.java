/*
 * Inflates the fragment_calendar layout, or wraps a view that is already inflated, and checks that
 * its one required child, history_exercise, is present. The root is exposed as a ConstraintLayout
 * and the child as historyExercise. Both inflate overloads end in bind, so they run the same
 * lookup; calling the public constructor directly skips that check.
 */
package com.ixlenia.athome.features.report.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixlenia.athome.features.report.R;
import com.ixlenia.athome.features.report.widget.HistoryExerciseViewData;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HistoryExerciseViewData historyExercise;

  public FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull HistoryExerciseViewData historyExercise) {
    this.rootView = rootView;
    this.historyExercise = historyExercise;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout attributes
    // against, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.history_exercise;
      HistoryExerciseViewData historyExercise = (HistoryExerciseViewData) ViewBindings.findChildViewById(rootView, id);
      if (historyExercise == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after the lookup succeeds. A root of another type
      // throws ClassCastException, not the missing-view message.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, historyExercise);
    }
    // getResourceName turns the int ID back into its package:type/name form. A missing
    // history_exercise therefore gives a message ending in id/history_exercise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
