package com.ixlenia.athome.features.train.ui;

import com.google.android.material.appbar.AppBarLayout;

public final class TrainAppBarBehavior extends AppBarLayout.Behavior.a_2 {

}
