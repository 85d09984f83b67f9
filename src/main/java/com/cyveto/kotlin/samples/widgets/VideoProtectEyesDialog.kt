/*
 * A full-screen dialog with one switch that turns eye-care (weakened blue light) on or off and
 * reports each change to a callback. Builder.build creates the dialog through newInstance once and
 * then returns that same instance on later calls. The back key is swallowed and outside touches
 * are ignored, so the close icon is the dismiss control this layout offers. The switch starts from
 * the stored "eye_care_style" flag, and the dialog itself only forwards changes to the callback.
 */
package com.cyveto.kotlin.samples.widgets

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Switch
import androidx.fragment.app.DialogFragment
import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant

/**
 *   设置
 *   包含减弱蓝光等
 */
class VideoProtectEyesDialog : DialogFragment() {

    /**
     * Gets the new switch state. It must be set before the user toggles, or the change is lost.
     */
    private var onWeakenBlueListener: ((Boolean) -> Unit)? = null

    /**
     * Returns this, so the call can be chained after build().
     */
    fun setOnWeakenBlueListener(click: (Boolean) -> Unit): VideoProtectEyesDialog {
        onWeakenBlueListener = click
        return this
    }

    companion object {
        /**
         * Sets an empty arguments Bundle and copies cancelAble from the builder onto isCancelable.
         */
        fun newInstance(builder: Builder): VideoProtectEyesDialog {
            val dialogFragment = VideoProtectEyesDialog()
            val args = Bundle()
            dialogFragment.run {
                arguments = args
                isCancelable = builder.cancelAble
            }
            return dialogFragment
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }

    /**
     * The window exists by onStart, so the fullscreen flag and MATCH_PARENT size are applied here
     * and fill the screen.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The !! throws if the dialog or its window is null. This happens, for example, when the
        // fragment is shown without a dialog.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 把窗口背景设置为透明色

        dialog?.setCanceledOnTouchOutside(false)
        //监听back键
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // true :屏蔽back ;false :不屏蔽back
                true
            } else false
        }

        val view = inflater.inflate(
            R.layout.dialog_video_protect_eyes, container, false
        )
        initView(view)

        return view
    }

    private fun initView(view: View) {
        val weakenShow = AppConstant.SP.getBoolean("eye_care_style")

        // The initial state is set before the listener is attached, so loading the stored value
        // does not fire the callback.
        view.findViewById<Switch>(R.id.switch_protect_eyes).isChecked = weakenShow

        view.findViewById<Switch>(R.id.switch_protect_eyes).setOnCheckedChangeListener { _, isChecked ->
            onWeakenBlueListener?.invoke(isChecked)
        }

        // Dismissal goes through OnNoDoubleClickListener.onNoDoubleClick, not a plain click
        // handler.
        view.findViewById<ImageView>(R.id.imv_close).setOnClickListener(object :OnNoDoubleClickListener(){
            override fun onNoDoubleClick(v: View?) {
                dismiss()
            }
        })
    }

    class Builder {

        /**
         * Copied onto isCancelable when the dialog is created. Later changes have no effect once
         * build has run.
         */
        var cancelAble: Boolean = false

        private var mConfirmDialog: VideoProtectEyesDialog? = null

        /**
         * Creates the dialog on the first call and caches it. Later calls return the same
         * instance, even if cancelAble has changed since then.
         */
        fun build(): VideoProtectEyesDialog {

            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog!!
        }
    }

}
