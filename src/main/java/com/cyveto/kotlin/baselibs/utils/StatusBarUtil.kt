/*
 * Status bar helpers that return without effect below the API level their calls need; the mode
 * helpers flip only the light-status flag and keep the other system UI flags.
 */
package com.cyveto.kotlin.baselibs.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusBarUtil {

    /**
     * Colours the status bar; statusBarAlpha (0..255) darkens the colour, 0 leaves it as given.
     */
    fun setColor(activity: Activity, color: Int, statusBarAlpha: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        val window = activity.window
        // The colour shows only when the window draws the bar background and the translucent
        // status flag is off.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = calculateStatusColor(color, statusBarAlpha)
    }

    /**
     * Dark status bar icons and text, for light backgrounds (API 23+).
     */
    fun setLightMode(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Light status bar icons and text, for dark backgrounds (API 23+).
     */
    fun setDarkMode(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    private fun calculateStatusColor(color: Int, alpha: Int): Int {
        if (alpha == 0) return color
        // Scales each channel by 1 - alpha/255 and rounds with +0.5: (100, 200, 50) with alpha 51
        // gives a = 0.8 and (80, 160, 40). The result is always opaque, and alpha 255 gives black.
        val a = 1 - alpha / 255f
        val red = (Color.red(color) * a + 0.5).toInt()
        val green = (Color.green(color) * a + 0.5).toInt()
        val blue = (Color.blue(color) * a + 0.5).toInt()
        return Color.argb(255, red, green, blue)
    }
}
