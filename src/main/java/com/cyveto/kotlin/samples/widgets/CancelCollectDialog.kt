/*
 * Shows a full-screen confirmation dialog with a title, a content text, confirm and cancel buttons
 * and a close icon. Builder collects the texts and the cancelable flag, and newInstance packs them
 * into the fragment arguments. When the view is created, initView reads those arguments back and
 * fills the layout. The lambdas passed to the chainable setters run when a button is clicked,
 * before the dialog dismisses itself. onStart then makes the window immersive and full size each
 * time the fragment starts.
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
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener
import com.cyveto.kotlin.samples.R

/**
 * 取消收藏的弹窗
 */
class CancelCollectDialog : DialogFragment() {

    /**
     * Called by the confirm button just before dismiss; when it is null, a click only closes the
     * dialog.
     */
    private var onConfirmClickListener: (() -> Unit)? = null
    /**
     * Shared by the cancel button and the close icon.
     */
    private var onCancelClickListener: (() -> Unit)? = null

    /**
     * Returns this, so the call can be chained directly onto build() or newInstance().
     */
    fun setOnConfirmClickListener(click: () -> Unit): CancelCollectDialog {
        this.onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: () -> Unit): CancelCollectDialog {
        this.onCancelClickListener = click
        return this
    }

    /**
     * Bundle keys written by newInstance and read back by initView; both sides must use the same
     * constants.
     */
    companion object {
        val TITLE = "title"
        val CONTENT = "content"
        val RIGHT_TEXT = "right_text"
        val CANCEL_ABLE = "cancel_able"
        val CONFIRM_TEXT = "confirm_text"
        val CANCEL_TEXT = "cancel_text"
        /**
         * 创建Builder
         */
        fun newBuilder(): Builder {
            return Builder()
        }

        /**
         * Empty strings are stored as well, and initView treats them as "keep the layout's
         * default". cancelAble is applied to isCancelable directly instead of being put in the
         * Bundle.
         */
        fun newInstance(builder: Builder): CancelCollectDialog {
            val args = Bundle()
            val fragment = CancelCollectDialog()
            args.putString(TITLE, builder.title)
            args.putString(CONTENT, builder.content)
            args.putString(RIGHT_TEXT, builder.rightText)
            args.putString(CONFIRM_TEXT, builder.confirmText)
            args.putString(CANCEL_TEXT, builder.cancelText)
            fragment.arguments = args
            fragment.isCancelable = builder.cancelAble
            return fragment
        }
    }

    /**
     * The window exists by now, so its flags and its MATCH_PARENT size can be set here. They are
     * applied again each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                val decorView = window.decorView
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // requestWindowFeature has to run before any content is added to the window, so this
        // window setup comes before inflation. The transparent background lets the layout's own
        // shape show through.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK consumes the key, so the back key never closes the
        // dialog, even when cancelAble is true. All other keys return false and are handled
        // normally.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> return@setOnKeyListener true
            }
            false
        }
        val view = inflater.inflate(R.layout.dialog_cancel_collect, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        // The title and content views are shown only for non-empty strings; otherwise they keep
        // the visibility set in the layout.
        if (arguments?.getString(TITLE)?.isNotEmpty() == true) {
            view.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_title).text = arguments?.getString(TITLE)
        }
        if (arguments?.getString(CONTENT)?.isNotEmpty() == true) {
            view.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_content).text = arguments?.getString(CONTENT)
        }
        if (arguments?.getString(RIGHT_TEXT)?.isNotEmpty() == true) {
            view.findViewById<TextView>(R.id.tv_confirm).text = arguments?.getString(RIGHT_TEXT)
        }
        // RIGHT_TEXT and CONFIRM_TEXT both write tv_confirm, and this check runs second. For
        // example, rightText "OK" with confirmText "Yes" shows "Yes".
        if (arguments?.getString(CONFIRM_TEXT)?.isNotEmpty() == true) {
            view.findViewById<TextView>(R.id.tv_confirm).text = arguments?.getString(CONFIRM_TEXT)
        }
        if (arguments?.getString(CANCEL_TEXT)?.isNotEmpty() == true) {
            view.findViewById<TextView>(R.id.tv_cancel).text = arguments?.getString(CANCEL_TEXT)
        }

        // Each handler runs the listener first and then dismiss(), so the callback runs while the
        // fragment is still shown.
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onConfirmClickListener?.invoke()
                dismiss()
            }
        })
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onCancelClickListener?.invoke()
                dismiss()
            }
        })
        // The close icon behaves exactly like the cancel button.
        view.findViewById<ImageView>(R.id.imv_close).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onCancelClickListener?.invoke()
                dismiss()
            }
        })
    }


    /**
     * Every field defaults to an empty string or false, so any value left unset falls back to the
     * layout's text and the dialog is not cancelable.
     */
    class Builder {
        var title: String = ""
        var content: String = ""
        var rightText: String = ""
        var confirmText: String = ""
        var cancelText: String = ""
        var cancelAble: Boolean = false
        private var mConfirmDialog: CancelCollectDialog? = null

        //你可以继续设置你的Dialog的属性
        fun setInquireTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setInquireContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setRightText(rightText: String): Builder {
            this.rightText = rightText
            return this
        }

        fun setConfirmText(confirmText: String): Builder {
            this.confirmText = confirmText
            return this
        }

        fun setCancelText(cancelText: String): Builder {
            this.cancelText = cancelText
            return this
        }

        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        /**
         * Creates the dialog only on the first call and caches it in mConfirmDialog. Later calls
         * return that same instance, so setter calls made after the first build have no effect on
         * it.
         */
        fun build(): CancelCollectDialog? {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog
        }
    }
}
