/*
 * Keeps one process-wide SimpleCache and OkHttp client for training videos and resolves each url
 * in two tiers. First it checks the asset copies in the first-cache directory, matched by the
 * url's last path segment, and then it checks the size-limited SimpleCache. preloadVideo streams a
 * url through a CacheDataSource into that cache with a CacheWriter. Only one writer is tracked at
 * a time, so starting a preload cancels the one before it. preloadActionVideos relies on this by
 * awaiting each preload in turn.
 */
package com.ixlenia.athome.features.train.controller

import android.content.Context
import com.ixlenia.athome.features.train.model.TrainDayModel
import android.net.Uri

import androidx.annotation.OptIn
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.ContentMetadata
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File

import okhttp3.OkHttpClient

@OptIn(UnstableApi::class)
object MediaCache {
    /**
     * The client is built on first use and shared by all downloads.
     */
    private val okHttpClientLazy = lazy {
        OkHttpClient.Builder()
            .build()
    }

    /** The HTTP client the video downloads go through. */
    val okHttpClient: OkHttpClient
        get() = okHttpClientLazy.value

    private var cache: SimpleCache? = null
    /**
     * Holds the writer of the newest preload so that the next preload can cancel it.
     */
    private var cacheWriter: CacheWriter? = null

    private val cacheDirName = "fa_media_cache"
    /**
     * copyMp4FilesFromAssetsSimple writes into this directory, and findFirstCachedFile reads from
     * it.
     */
    val firstCacheDirName = "fa_media_first_cache"

    /**
     * SimpleCache allows one instance per directory, so the cache is created on the first call and
     * reused after that.
     */
    fun getCache(context: Context): SimpleCache {
        if (cache == null) {
            val cacheDir = File(context.cacheDir, cacheDirName)
            // The Long literal keeps the product from overflowing Int: 3000 × 1024 × 1024 =
            // 3,145,728,000 bytes. Past that size, the least recently used content is evicted.
            val evictor = LeastRecentlyUsedCacheEvictor(3000L * 1024 * 1024) // 3000 MB
            val databaseProvider = StandaloneDatabaseProvider(context)
            cache = SimpleCache(cacheDir, evictor, databaseProvider)
        }
        return cache!!
    }

    // Create a MediaItem that prefers local cached file if available
    fun createMediaItem(context: Context, url: String): MediaItem {
        // For a url ending in /videos/squat.mp4 this gives squat.mp4. A url with no path segment
        // is used whole as the file name.
        val lastSegment = url.toUri().lastPathSegment ?: url
        val firstCached = findFirstCachedFile(context, lastSegment)
        if (firstCached != null) {
            // findFirstCachedFile returns an absolute path, so the Uri.fromFile branch is the one
            // normally taken.
            val uri = if (firstCached.startsWith("file://")) firstCached.toUri() else Uri.fromFile(File(firstCached))
            return MediaItem.fromUri(uri)
        }

        // Local paths and existing files play from disk, and anything else is streamed by its url.
        return if (url.startsWith("file://") || url.startsWith("/") || File(url).exists()) {
            MediaItem.fromUri(if (url.startsWith("file://")) url.toUri() else Uri.fromFile(File(url)))
        } else {
            MediaItem.fromUri(url.toUri())
        }
    }

    fun findFirstCachedFile(context: Context, fileName: String): String? {
        val dir = File(context.cacheDir, firstCacheDirName)
        if (!dir.exists() || !dir.isDirectory) return null
        val file = File(dir, fileName)
        return if (file.exists() && file.isFile) file.absolutePath else null
    }

    suspend fun isCached(context: Context, url: String): Boolean {
        val lastSegment = url.toUri().lastPathSegment ?: url
        // Asset copies count as cached without the SimpleCache being opened.
        if (findFirstCachedFile(context, lastSegment) != null) return true
        val cache = getCache(context)
        val dataSpec = DataSpec(url.toUri())
        return withContext(Dispatchers.IO) {
            // Only a fully cached url reports true; a partly preloaded one reports false.
            val cachedLength = cache.getCachedLength(dataSpec.uri.toString(), dataSpec.position, dataSpec.length)
            val contentLength = ContentMetadata.getContentLength(cache.getContentMetadata(dataSpec.uri.toString()))
            // A url whose length was never recorded has no positive contentLength and reports
            // false.
            contentLength > 0 && cachedLength >= contentLength
        }
    }

    suspend fun preloadVideo(context: Context, url: String, progressCallback: (Int) -> Unit) {
        val okHttpClient = okHttpClientLazy.value

        val cache = getCache(context)

        val upstreamDataSourceFactory = OkHttpDataSource.Factory(okHttpClient)

        val dataSource = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            .createDataSource()

        val dataSpec = DataSpec(url.toUri())

        withContext(Dispatchers.IO) {
            try {
                val writer = CacheWriter(
                    dataSource,
                    dataSpec,
                    null,
                    CacheWriter.ProgressListener { requestLength, bytesCached, newBytesCached ->
                        reportProgress(progressCallback, requestLength, bytesCached, newBytesCached)
                    }
                )
                // Locking on the object makes swapping the writer atomic across concurrent
                // preloads, and cancelling the old writer stops its download.
                synchronized(this@MediaCache) {
                    cacheWriter?.cancel()
                    cacheWriter = writer
                }
                // This blocks the IO thread until the whole resource is cached or the writer is
                // cancelled, and progress arrives through reportProgress.
                writer.cache()
            } catch (e: Exception) {
                // Passes through the main dispatcher; the failure is reported after returning
                withContext(Dispatchers.Main) {
                }
                e.printStackTrace()
                // The callback receives 0 when a preload fails or is cancelled.
                progressCallback(0)
            }
        }
    }

    /**
     * Caches the first video of every action of [day] that is not cached yet, one after another.
     * Actions without a video are skipped.
     */
    suspend fun preloadActionVideos(context: Context, day: TrainDayModel) {
        for (action in day.actions) {
            // Only the first exercise's video is considered, and a missing one becomes an empty
            // string.
            val url = action.exercises.firstOrNull()?.videoPath().orEmpty()
            if (url.isNotEmpty() && !isCached(context, url)) {
                // Each preload finishes before the next one starts, which also keeps it from
                // cancelling an earlier call's writer.
                preloadVideo(context, url) {}
            }
        }
    }

    private fun reportProgress(
        progressCallback: (Int) -> Unit,
        requestLength: Long,
        bytesCached: Long,
        newBytesCached: Long
    ) {
        // An unknown or zero request length produces no callback. As an example, requestLength
        // 2000 with bytesCached 500 gives 500×100/2000 = 25.
        if (requestLength > 0) {
            val progress = if (bytesCached > 0) {
                (bytesCached * 100 / requestLength).toInt()
            } else {
                0
            }
            progressCallback(progress.coerceIn(0, 100))
        }
    }
}
