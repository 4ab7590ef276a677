package io.exchange.android.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Whether the device is online, as last checked (the order form updates it before sending). */
object NetworkMonitor {
    private val connected = MutableLiveData<Boolean>()

    val state: LiveData<Boolean> get() = connected

    @JvmStatic
    fun update(isConnected: Boolean) {
        connected.value = isConnected
    }
}
