/*
 * Waits five seconds, makes sure the image directory exists, then downloads every notification
 * image one after another. A throwable escaping a download is printed and ends the loop.
 */
@file:JvmName("DownloadAllImagesSuspendLambda")

package com.ixlenia.athome.features.notification.controller

import kotlinx.coroutines.delay

/**
 * Download all notification images in background.
 */
internal suspend fun downloadAllImages() {
    // Wait 5 seconds before starting the download
    delay(5000)

    try {
        if (!NotificationImages.getImageDir().exists()) {
            NotificationImages.getImageDir().mkdirs()
        }

        // Order is knowledge, recipe, fit: 60 names in all.
        val allImages = NotificationImages.knowledgeImages + (NotificationImages.recipeImages + NotificationImages.fitImages)
        for (imageName in allImages) {
            NotificationImages.downloadImage(imageName)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
