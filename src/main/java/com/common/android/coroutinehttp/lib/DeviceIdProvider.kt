package com.common.android.coroutinehttp.lib

/** Gives the library the device id it sends with each request (header "device-id"). */
fun interface DeviceIdProvider {
    fun getDeviceId(): String?
}
