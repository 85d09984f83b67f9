/*
 * Shows a full-screen update prompt as a DialogFragment. A Builder collects the texts, version,
 * cancel flag and the isMust flag, and newInstance copies them into the arguments bundle.
 * onCreateView blocks the back key and outside touches, inflates a pad or phone layout and hands
 * it to initView, which reads the bundle back and wires the buttons. onStart then stretches the
 * window to full-screen immersive mode. Callers attach confirm and cancel callbacks through
 * chained setters before showing the dialog.
 */
package com.cyveto.kotlin.samples.dialog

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
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.AppUtils
import com.cyveto.kotlin.baselibs.utils.CommonUtil
import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import org.jetbrains.anko.imageResource

/**
 *
 * @Classs 应用提醒的弹窗
 */
class AppNewDialog(): DialogFragment() {
    /**
     * Held as plain fields, not in the bundle; a null callback means the click only runs its
     * dismiss step.
     */
    private var onConfirmClickListener: (() -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null

    companion object {
        val TITLE = "title"
        val CONTENT = "content"
        val CANCEL_ABLE = "cancel_able"
        val IS_MUST = "is_must"
        val NEW_VERSION = "new_version"

        /**
         * Every value except cancelAble travels through the arguments bundle under the keys above;
         * cancelAble goes straight to isCancelable.
         */
        fun newInstance(builder: Builder): AppNewDialog {
            val mBundle = Bundle()
            val mDialog = AppNewDialog()
            mBundle.putString(TITLE, builder.title)
            mBundle.putString(CONTENT, builder.content)
            mBundle.putString(IS_MUST, builder.isMust)
            mBundle.putString(NEW_VERSION, builder.newVersion)
            mDialog.arguments = mBundle
            mDialog.isCancelable = builder.cancelAble
            return mDialog
        }

        fun newBuilder(): Builder = Builder()
    }

    /**
     * Returns this so the setters can be chained directly after build().
     */
    fun setOnConfirmClickListener(click: () -> Unit): AppNewDialog {
        onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: () -> Unit): AppNewDialog {
        onCancelClickListener = click
        return this
    }

    /**
     * The window is set up here because by onStart the dialog has its window; setLayout with
     * MATCH_PARENT makes it cover the whole screen.
     */
    override fun onStart() {
        super.onStart()
        //setWindowAttributes
        dialog?.window?.run {
            CommonUtil.immersionFull(this)
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            this.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent background leaves only the inflated layout visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)//触屏无效
        // Returning true for KEYCODE_BACK consumes the event, so back never closes the dialog,
        // even when cancelAble is true; other keys return false and pass on.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK //防止返回键关闭
        }
        var view = inflater.inflate(if (App.isPad()) R.layout.dialog_app_new_pad else R.layout.dialog_app_new, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        // A null or empty version leaves tv_new_version as the layout defines it.
        arguments?.getString(NEW_VERSION)?.let {
            if (it.isNotEmpty())
                view.findViewById<TextView>(R.id.tv_new_version).text = it
        }
        view.findViewById<TextView>(R.id.tv_now_version).text = AppUtils.getAppVersionName()

        // The default image from the layout stays when LAN_IS_DL is true.
        if (!App.LAN_IS_DL)
            view.findViewById<ImageView>(R.id.iv_language).imageResource = R.mipmap.hmp_com_app_new_tip_tw

        val content = arguments?.getString(CONTENT)
        // tv_content is made visible only for non-empty content; otherwise it keeps its layout
        // visibility.
        if (content?.isNotEmpty() == true) {
            view.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_content).text = content
        }
        val isMust = arguments?.getString(IS_MUST)
        // Only the exact string "0" shows the cancel button; any other value, null included, hides
        // it. With "1", the cancel button is gone and confirm cannot close the dialog.
        if (isMust == "0")
            view.findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
        else
            view.findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE

        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onConfirmClickListener?.invoke()
                // When isMust is not "0", confirm runs the callback but leaves the dialog open.
                if (isMust == "0")
                    dismiss()
            }
        })
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onCancelClickListener?.invoke()
                dismiss()
            }
        })
    }

    /**
     * The defaults give an optional prompt: isMust "0" shows the cancel button, and cancelAble
     * false.
     */
    class Builder {
        var title = ""
        var content = ""
        var cancelAble = false
        var newVersion = ""
        var isMust = "0"
        private var mConfirmDialog: AppNewDialog? = null
        fun setInquireTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setInquireContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setCancelAble_2(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        fun setNewVersion_2(version: String): Builder {
            this.newVersion = version
            return this
        }

        fun setIsMust(must: String): Builder {
            this.isMust = must
            return this
        }

        /**
         * The first call creates the dialog and fills its bundle. Later calls return that same
         * instance, so setters used after the first build, e.g. a new version string, never reach
         * it.
         */
        fun build(): AppNewDialog? {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog
        }
    }
}
