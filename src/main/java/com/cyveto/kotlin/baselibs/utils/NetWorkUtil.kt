/*
 * Single app-level entry for the connectivity check, delegating to the utility library's
 * NetworkUtils.
 */
package com.cyveto.kotlin.baselibs.utils

import com.blankj.utilcode.util.NetworkUtils

object NetWorkUtil {

    /**
     * Whether the device has a connected network (needs ACCESS_NETWORK_STATE).
     */
    fun isConnected(): Boolean = NetworkUtils.isConnected()
}
