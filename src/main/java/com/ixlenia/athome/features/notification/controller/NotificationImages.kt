/*
 * Manages three sets of 20 notification images under filesDir/notification_images: downloading
 * them from the configured resource URL, picking a random one already on disk, and decoding it to
 * a Bitmap. pickRandomExistingFile returns File("") when nothing is usable, and loadBitmap treats
 * that empty path as a cue to decode the fallback resource. Downloads skip files already present,
 * so a finished file is fetched once.
 */
package com.ixlenia.athome.features.notification.controller

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import config.ConfigKey
import remote.RemoteConfig as ConfigRepository
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlin.random.Random

object NotificationImages {

    /**
     * %02d with Locale.US yields newrecipes_01.jpg through newrecipes_20.jpg, so 5 becomes 05.
     */
    val recipeImages = ArrayList(
        (1..20).map { String.format(Locale.US, "newrecipes_%02d.jpg", it) }
    )

    val fitImages = ArrayList(
        (1..20).map { String.format(Locale.US, "newfit_%02d.jpg", it) }
    )

    val knowledgeImages = ArrayList(
        (1..20).map { String.format(Locale.US, "newknowledge_%02d.jpg", it) }
    )

    fun getImageDir(): File {
        val context = NotificationContextProvider.notificationContext

        // Needs NotificationContextProvider.notificationContext set before any call.
        return File(context.filesDir, "notification_images")
    }

    /**
     * Pick a random existing image file
     */
    fun pickRandomExistingFile(images: ArrayList<String>): File {
        try {
            val existingFiles = images
                .map { File(getImageDir(), it) }
                .filter { it.exists() }

            return if (existingFiles.isNotEmpty()) {
                // Only files on disk are candidates; with 3 present, nextInt(3) picks index 0, 1
                // or 2.
                existingFiles[Random.nextInt(existingFiles.size)]
            } else {
                // Fallback to empty file if none exist
                File("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return File("")
        }
    }

    /**
     * Load bitmap from file or fallback to resource
     */
    fun loadBitmap(imageFile: File, fallbackResId: Int): Bitmap {
        try {
            val bitmap = if (imageFile.exists() && imageFile.path.isNotEmpty()) {
                BitmapFactory.decodeFile(imageFile.absolutePath)
            } else {
                BitmapFactory.decodeResource(NotificationContextProvider.notificationContext.resources, fallbackResId)
            }
            // decodeFile returns null for an unreadable file; the !! then throws, and the catch
            // below decodes the fallback resource.
            return bitmap!!
        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback to resource
            return BitmapFactory.decodeResource(NotificationContextProvider.notificationContext.resources, fallbackResId)!!
        }
    }

    /**
     * Download image from server
     */
    fun downloadImage(imageName: String) {
        val targetFile = File(getImageDir(), imageName)
        // An existing file counts as downloaded.
        if (targetFile.exists()) return

        var connection: HttpURLConnection? = null
        try {
            val urlString =
                "${ConfigRepository.getInstance().getString(ConfigKey.RESOURCE_URL)}/fitness/constant/push1/$imageName"
            val url = URL(urlString)
            connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 5000

            // A non-200 response writes nothing, so a later run will try again.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                targetFile.parentFile?.mkdirs()
                connection.inputStream.use { input ->
                    FileOutputStream(targetFile).use { output ->
                        input.copyTo(output)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Deleting a partly written file keeps the exists check above from treating it as
            // complete.
            targetFile.delete()
        } finally {
            connection?.disconnect()
        }
    }
}
