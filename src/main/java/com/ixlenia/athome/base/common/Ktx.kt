/*
 * Uses a ContentProvider's onCreate as a startup hook. It stores the Application in Ktx.app and
 * registers a listener that publishes a NetworkStateEvent on every connect and disconnect. The
 * data methods answer every call with null or 0. The companion's init calls
 * ConnectivityChecker.isConnected() when the companion class is first loaded.
 */
package com.ixlenia.athome.base.common

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.common.android.flowbus.bus.FlowBusMode
import network.ConnectivityChecker
import event.NetworkStateEvent
import eventbus.EventBusCore
import eventbus.EventBusProvider

class Ktx : ContentProvider() {

    override fun onCreate(): Boolean {
        context?.let {
            // OneTimeTasks uses Ktx.app as its default context. Reading this lateinit property
            // before it is set throws UninitializedPropertyAccessException.
            app = it.applicationContext as Application
        }
        val listener = object : ConnectivityChecker.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
                // Both callbacks post the same event, which reads connectivity afresh instead of
                // trusting which callback fired.
                postConnectionEvent()
            }

            override fun onConnected() {
                postConnectionEvent()
            }
        }
        ConnectivityChecker.NetworkChangedReceiver.getInstance().registerListener(listener)
        return true
    }

    // 发送当前网络连接状态事件
    private fun postConnectionEvent() {
        val event = NetworkStateEvent(ConnectivityChecker.isConnected())
        val mode = FlowBusMode.Common
        // The mode is fixed to Common; it decides both stickiness and whether postLatestEvent or
        // postEvent is used. The event is keyed by the NetworkStateEvent class name. If no bus is
        // available, the event is dropped.
        val bus = EventBusProvider.getEventBus() as EventBusCore?
        if (bus != null) {
            if (mode.isLatest()) {
                bus.postLatestEvent(mode.isSticky(), NetworkStateEvent::class.java.name, event)
            } else {
                bus.postEvent(mode.isSticky(), NetworkStateEvent::class.java.name, event)
            }
        }
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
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

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    companion object {
        /**
         * 静态Application实例
         */
        lateinit var app: Application
            /**
             * The setter is private, so only this class assigns the Application.
             */
            private set

        /**
         * 在类加载时初始化ConnectivityChecker
         */
        init {
            ConnectivityChecker.isConnected()
        }
    }
}
