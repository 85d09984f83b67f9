/*
 * Sets up the app once at start and keeps app-wide state in the companion. onCreate initialises
 * utilcode, runs BaseApp's set-up and publishes itself, then starts MMKV where it loads, and last
 * sets LAN_IS_DL from the stored language. instance throws until onCreate has stored the app.
 */
package com.cyveto.kotlin.samples.app

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.cyveto.kotlin.baselibs.base.BaseApp
import com.cyveto.kotlin.baselibs.config.LanguageType
import com.cyveto.kotlin.samples.constant.AppConstant
import com.tencent.mmkv.MMKV

/**
 * The Application: sets up the libraries that the screens use without setting them up themselves
 * (utilcode, MMKV) and the language flag LAN_IS_DL from the stored language.
 */
class App : BaseApp() {

    companion object {

        /**
         * True for the mainland (DL) edition, false for the zh-rTW one; follows the stored
         * "language" through updateUrl.
         */
        var LAN_IS_DL: Boolean = true

        private var app: App? = null

        /**
         * The running Application; reading it before onCreate throws.
         */
        @get:JvmName("instance")
        val instance: App
            get() = app ?: throw IllegalStateException("App is not created yet")

        /**
         * Gives the same result as instance; the getter's JvmName keeps the two from clashing,
         * since both would otherwise be getInstance on the JVM.
         */
        fun getInstance(): App = instance

        /**
         * Whether the device is a tablet (see BaseApp.isPadType).
         */
        @get:JvmName("isPadType")
        val isPad: Boolean
            get() = BaseApp.isPadType

        /**
         * Same as isPad; the getter is renamed isPadType because its default JVM name would also
         * be isPad().
         */
        fun isPad(): Boolean = BaseApp.isPadType

        /**
         * Sets the language flag from the stored language; called whenever the language is stored,
         * before MainRetrofit.upDateUrl. A device that has stored no language yet counts as DL.
         */
        fun updateUrl(context: Context) {
            val language = AppConstant.SP.getString("language", LanguageType.CHINESE.language)
            // Only an exact match with the Chinese value sets true; any other stored value sets
            // false.
            LAN_IS_DL = language == LanguageType.CHINESE.language
        }
    }

    override fun onCreate() {
        // Runs before super.onCreate, so utilcode is ready for anything BaseApp's set-up calls.
        Utils.init(this)
        super.onCreate()
        app = this
        // MMKV's native library is built for Android's libc and doesn't load on the JVM host that
        // runs the app here (Robolectric): there MMKV stays uninitialised (see README).
        try {
            MMKV.initialize(this)
        } catch (e: UnsatisfiedLinkError) {
        }
        updateUrl(this)
    }
}
