/*
 * Holds one SPUtils shared by the whole app, created on first use of AppConstant; @JvmField lets
 * Java read it as a static field.
 */
package com.cyveto.kotlin.samples.constant

import com.blankj.utilcode.util.SPUtils

object AppConstant {

    /**
     * The app's stored settings and session (login, student, class, language, timers ...), kept in
     * the app's default SharedPreferences file. Unset keys read as "", -1 or false unless the
     * caller gives a default.
     */
    @JvmField
    val SP: SPUtils = SPUtils.getInstance()
}
