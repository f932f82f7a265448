/*
 * A PlayerView that builds its own ExoPlayer and loops one item muted. Media is read through a
 * disk cache with the shared OkHttp client as the network source, and load errors go to
 * LoadRetryPolicy. Playback follows the hosting LifecycleOwner: onPause stops it, and onResume
 * restarts it unless manualPause is set. On detach the view unregisters and releases the player
 * and sets it to null, so later lifecycle callbacks and setPlayerListener do nothing.
 */
package com.ixlenia.athome.features.train.widget

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import com.ixlenia.athome.features.train.controller.LoadRetryPolicy
import com.ixlenia.athome.features.train.controller.MediaCache

class MyPlayerView : PlayerView, DefaultLifecycleObserver {

    /**
     * Nothing in this class sets it; when true, onResume leaves playback stopped so the pause
     * holds after the app returns to the foreground.
     */
    var manualPause: Boolean = false
    /**
     * The player and lifecycle hookup exist only through this constructor. The observer is added
     * only when the context itself is a LifecycleOwner; a wrapped context gets no automatic pause
     * or resume.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {

        // 创建播放器实例
        player = ExoPlayer.Builder(getContext())
            .setLoadControl(
                DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        5000,      // 最小缓冲时间
                        15000,      // 最大缓冲时间
                        5000, // 开始播放前的缓冲时间
                        1000 // 重新缓冲后开始播放的时间
                    )
                    .build()
            )
            // 使用统一的 OkHttp 客户端，避免每个 View 创建多个连接池。
            // 通过 CacheDataSource 在文件层面缓存媒体内容，减少重复网络拉取。
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(
                    getContext()
                ).setDataSourceFactory(
                    DefaultDataSource.Factory(
                        getContext(),
                        CacheDataSource.Factory()
                            .setCache(MediaCache.getCache(getContext()))
                            .setUpstreamDataSourceFactory(
                                OkHttpDataSource.Factory(MediaCache.okHttpClient)
                            )
                            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                    )
                ).setLoadErrorHandlingPolicy(LoadRetryPolicy())
            ).setRenderersFactory(
                DefaultRenderersFactory(getContext())
                    .setEnableDecoderFallback(true)
            )
            .build()
        // REPEAT_MODE_ONE replays the current item endlessly, and volume 0 keeps it silent.
        player?.repeatMode = Player.REPEAT_MODE_ONE
        player?.volume = 0f

        // 添加生命周期观察者
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // This uses the same context check as the constructor, so only an observer that was
        // actually added is removed.
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.removeObserver(this)
        }
        // Reattaching the view does not build a new player, so a detached view stays without
        // playback.
        player?.release()
        player = null
    }

    override fun onPause(owner: LifecycleOwner) {
        player?.playWhenReady = false
    }

    override fun onResume(owner: LifecycleOwner) {
        // Only playWhenReady is set here; nothing in this class calls prepare or sets media.
        if (!manualPause) {
            player?.playWhenReady = true
        }
    }

    fun setPlayerListener(listener: Player.Listener) {
        // The listener goes to the current player only; once the view has been detached the call
        // is silently ignored.
        player?.addListener(listener)
    }

    companion object {

        @JvmField
        val initialIndex: Int = 0
    }
}
