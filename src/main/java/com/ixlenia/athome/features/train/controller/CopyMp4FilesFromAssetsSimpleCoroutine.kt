/*
 * Copies every .mp4 in the root of the app's assets into the first-cache directory on the IO
 * dispatcher. It returns the names of the files now present there. MediaCache later looks these
 * files up by name before it uses the network.
 */
package com.ixlenia.athome.features.train.controller

import android.content.Context

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun copyMp4FilesFromAssetsSimple(context: Context): List<String> = withContext(Dispatchers.IO) {
    val copiedFiles = ArrayList<String>()
    try {
        val cacheDir = File(context.cacheDir, MediaCache.firstCacheDirName)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        val assetManager = context.assets
        // A null listing returns an empty list. The suffix match ignores case, so clip.MP4 also
        // counts.
        val mp4Files = assetManager.list("")?.filter {
            it.endsWith(".mp4", ignoreCase = true)
        } ?: return@withContext emptyList()

        for (fileName in mp4Files) {
            val outputFile = File(cacheDir, fileName)
            // A file that is already present is not copied again, but its name is still returned.
            if (!outputFile.exists()) {
                try {
                    assetManager.open(fileName).use { input ->
                        FileOutputStream(outputFile).use { output ->
                            input.copyTo(output)
                        }
                    }
                } catch (e: Exception) {
                    // Deleting the partial file lets a later run copy it again. The rethrow ends
                    // the loop, and the outer catch returns the names gathered so far.
                    outputFile.delete()
                    throw e
                }
            }
            copiedFiles.add(fileName)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    copiedFiles
}
