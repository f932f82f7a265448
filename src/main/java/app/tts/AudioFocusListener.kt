package app.tts

import android.media.AudioManager

/**
 * Focus listener of the spoken hints' transient audio focus. TtsManager releases the focus itself
 * when an utterance ends, and a hint that loses focus simply plays on, so a change needs no action.
 */
class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
    }
}
