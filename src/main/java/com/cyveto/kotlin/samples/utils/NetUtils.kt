package com.cyveto.kotlin.samples.utils

import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.mvp.IView

/**
 * Tells the screen in front about network loss and return, through its showError: "0" when the
 * connection is lost, "1" when it is back. One screen listens at a time; the listener is kept
 * across instances, so `NetUtils().removeView()` ends what `NetUtils().setNetListener(view)`
 * started.
 */
class NetUtils {

    /**
     * Makes view the one that hears network changes, in place of any earlier one.
     */
    fun setNetListener(view: IView) {
        removeView()
        val listener = object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
                view.showError(NET_LOST)
            }

            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                view.showError(NET_BACK)
            }
        }
        currentListener = listener
        NetworkUtils.registerNetworkStatusChangedListener(listener)
    }

    /**
     * Stops the notices to the screen that listens now.
     */
    fun removeView() {
        currentListener?.let { NetworkUtils.unregisterNetworkStatusChangedListener(it) }
        currentListener = null
    }

    companion object {
        const val NET_LOST = "0"
        const val NET_BACK = "1"

        private var currentListener: NetworkUtils.OnNetworkStatusChangedListener? = null
    }
}
