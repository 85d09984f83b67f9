/*
 * Manages one overlay view on the activity's decor view. The constructor registers a lifecycle
 * observer and then opens the layer if the stored switch is on; openEye and closeEye toggle it,
 * the single eyeCareView field making repeat calls harmless. On ON_DESTROY the observer removes
 * the layer and then itself.
 */
package com.cyveto.kotlin.baselibs.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SPUtils

/**
 * Eye-care ("weak blue") filter of a screen: a warm translucent layer over the whole window that
 * lets every touch through. The switch is stored by the screens under "eye_care_style"; a screen
 * opened while it is on starts with the layer shown. The layer goes with the screen.
 */
class CreateEyeCareViewHelper(private val activity: Activity, lifecycle: Lifecycle) {

    private var eyeCareView: View? = null

    init {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    closeEye()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
        // Read with SPUtils' default of false, so a switch that was never stored leaves the layer
        // off.
        if (SPUtils.getInstance().getBoolean(KEY_EYE_CARE)) {
            openEye()
        }
    }

    fun openEye() {
        if (eyeCareView != null) return
        val decorView = activity.window.decorView as ViewGroup
        val view = View(activity)
        view.setBackgroundColor(EYE_CARE_COLOR)
        view.isClickable = false
        view.isFocusable = false
        // Appended as the decor view's last child, so it draws above the rest of the window's
        // content.
        decorView.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        eyeCareView = view
    }

    fun closeEye() {
        val view = eyeCareView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        eyeCareView = null
    }

    companion object {
        private const val KEY_EYE_CARE = "eye_care_style"

        /** Amber at about 20 % cover: cuts blue light, text below stays readable. */
        private const val EYE_CARE_COLOR = 0x33FF9800
    }
}
