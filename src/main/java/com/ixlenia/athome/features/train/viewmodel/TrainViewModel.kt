package com.ixlenia.athome.features.train.viewmodel

import androidx.lifecycle.ViewModel
import com.ixlenia.athome.features.train.controller.SoundPlayer

/** View model of the workout screens; the screens keep their state in TrainState. */
class TrainViewModel : ViewModel() {
    private val soundPlayer = SoundPlayer()

    /** The player of the workout's sound effects (e.g. the rest signal). */
    fun audioPlayer(): SoundPlayer = soundPlayer
}
