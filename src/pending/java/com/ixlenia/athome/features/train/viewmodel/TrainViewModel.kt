package com.ixlenia.athome.features.train.viewmodel

import androidx.lifecycle.ViewModel

/** View model of the workout screens; the screens keep their state in TrainState. */
class TrainViewModel : ViewModel()
