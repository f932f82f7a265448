/*
 * A content provider whose only job is to capture the application context when the provider is
 * created. It keeps that context in a companion field, which NotificationStorage reads through
 * ContextAccess. Every data method returns null or 0, so it serves no content.
 */
package com.ixlenia.athome.features.notification.controller

import android.annotation.SuppressLint
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

class NotificationContextProvider : ContentProvider() {

    companion object {
        /**
         * lateinit, so reading it before onCreate has assigned it throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var notificationContext: Context
    }

    object ContextAccess {
        fun getNotificationContext(): Context {
            return notificationContext
        }
    }

    override fun onCreate(): Boolean {
        // The application context is stored rather than the provider's own context. If context is
        // null, the field stays unset.
        context?.let { notificationContext = it.applicationContext }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }
}
