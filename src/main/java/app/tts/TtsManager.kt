/*
 * Keeps one process-wide TextToSpeech engine and plays text through it with transient audio focus.
 * init must run first: it stores the locale and audio manager and creates the engine, whose onInit
 * sets the language, computes ready, installs the progress listener and speaks any pendingText
 * queued before startup. speak stores the callback, requests focus and flushes the queue; when the
 * utterance ends or fails, TtsCallback releases focus and runs that stored callback.
 * pendingCallback is shared by all callers, so a later speak replaces an earlier caller's
 * callback.
 */
package app.tts

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale

@SuppressLint("StaticFieldLeak")
object TtsManager : TextToSpeech.OnInitListener {

    var tts: TextToSpeech? = null

    private var audioManager: AudioManager? = null

    private var initializing = false

    var ready = false

    var pendingText: String? = null

    var pendingCallback: (() -> Unit)? = null

    private var locale: Locale = Locale.US

    private var focusRequest: AudioFocusRequest? = null

    internal class TtsCallback : UtteranceProgressListener() {
        override fun onStart(s: String?) {}
        override fun onDone(utteranceId: String?) {
            abandonFocus()
            pendingCallback?.invoke()
        }

        override fun onError(utteranceId: String?) {
            abandonFocus()
            pendingCallback?.invoke()
        }
    }

    fun init(context: Context, locale: Locale) {
        // Once ready, or while the first onInit is still outstanding, later calls keep the
        // existing engine and locale.
        if (ready || initializing) return
        initializing = true
        this.locale = locale
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        tts = TextToSpeech(context.applicationContext, this)
    }

    fun speak(text: String, callback: (() -> Unit)?) {
        pendingCallback = callback
        audioManager?.also {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            // focusRequest holds only the latest request, so the previous one is released before
            // it is replaced.
            abandonFocus()
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(audioAttributes)
                .setAcceptsDelayedFocusGain(false)
                .setOnAudioFocusChangeListener(AudioFocusListener())
                .build()
            it.requestAudioFocus(focusRequest!!)
        }
        val audioAttributes =
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        tts?.setAudioAttributes(audioAttributes)
        // QUEUE_FLUSH drops anything still queued; the millisecond timestamp gives each call its
        // own utterance id.
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "TTS_ID_" + System.currentTimeMillis())
    }

    override fun onInit(status: Int) {
        tts?.engines?.joinToString { it.name }
        tts?.defaultEngine

        if (status == TextToSpeech.SUCCESS) {
            val supported = tts?.setLanguage(locale)
            // ready stays false when the language lacks data or support, even though status was
            // SUCCESS.
            ready = supported != TextToSpeech.LANG_MISSING_DATA &&
                supported != TextToSpeech.LANG_NOT_SUPPORTED
            tts?.setOnUtteranceProgressListener(TtsCallback())
            if (pendingText != null) {
                if (pendingText!!.isNotEmpty()) speak(pendingText!!, pendingCallback)
                else pendingCallback?.invoke()
                pendingText = null
            }
        } else {
            ready = false
        }
        // Cleared in both branches, so a failed start lets init run again.
        initializing = false
    }

    fun abandonFocus() {
        audioManager?.run {
            if (focusRequest != null) {
                abandonAudioFocusRequest(focusRequest!!)
            }
        }
    }
}
