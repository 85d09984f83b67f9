package com.cyveto.kotlin.samples.utils

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.widgets.PermissionDialog
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * Asks for the permissions a feature needs and runs it once they are granted. When the user
 * refuses, a dialog explains why and offers the system permission page.
 */
object PermissionHelper {

    /**
     * Recording (dubbing, reading aloud) needs the microphone and storage for the recorded files.
     */
    fun requestRecordPermission(activity: FragmentActivity, calback: () -> Unit) {
        request(
            activity, R.string.permission_record_tip, calback,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    fun requestCameraPermission(activity: FragmentActivity, calback: (() -> Unit)?) {
        request(activity, R.string.permission_camera_tip, calback, Manifest.permission.CAMERA)
    }

    private fun request(
        activity: FragmentActivity,
        tipRes: Int,
        calback: (() -> Unit)?,
        vararg permissions: String
    ) {
        RxPermissions(activity).request(*permissions).subscribe { granted ->
            if (granted) {
                calback?.invoke()
            } else if (!activity.isFinishing) {
                PermissionDialog.newBuilder()
                    .setTitle_2(activity.getString(R.string.permission_title))
                    .setContent_2(activity.getString(tipRes))
                    .setRightText_2(activity.getString(R.string.permission_go_settings))
                    .build()
                    .setOnConfirmClickListener {
                        PermissionPageUtil.gotoPermission(activity)
                    }
                    .show(activity.supportFragmentManager, "permission_dialog")
            }
        }
    }
}
