/*
 * Shows a full-screen, title-less confirmation dialog whose texts, controls and dismiss behaviour
 * come from a Builder. build() goes through newInstance to copy the Builder's strings into the
 * fragment arguments, and callers then chain the confirm and cancel setters before showing the
 * dialog. onCreateView sets up the dialog window and inflates the layout, and initView reads the
 * arguments back to fill texts, show or hide the cancel controls and wire the clicks. The isMust
 * string decides whether confirming dismisses and whether any cancel control exists.
 */
package com.cyveto.kotlin.samples.widgets

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.cyveto.kotlin.baselibs.utils.CommonUtil
import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant

class InquiryDialog : DialogFragment() {

    companion object {
        val TITLE: String = "title"
        val CONTENT: String = "content"
        val RIGHT_TEXT: String = "right_text"
        val CANCEL_ABLE: String = "cancel_able"
        val CONFIRM_TEXT: String = "confirm_text"
        val CANCEL_TEXT: String = "cancel_text"
        val IS_MUST: String = "is_must"

        /**
         * Every Builder string goes into the arguments Bundle, so initView reads from arguments
         * rather than the Builder; cancelAble is applied straight to the fragment and never stored
         * in the bundle.
         */
        fun newInstance(builder: Builder): InquiryDialog {
            val bundle = Bundle()
            val dialog = InquiryDialog()
            bundle.putString(TITLE, builder.title)
            bundle.putString(CONTENT, builder.content)
            bundle.putString(RIGHT_TEXT, builder.rightText)
            bundle.putString(CONFIRM_TEXT, builder.confirmText)
            bundle.putString(CANCEL_TEXT, builder.cancelText)
            bundle.putString(IS_MUST, builder.isMust)
            dialog.arguments = bundle
            dialog.isCancelable = builder.cancelAble
            return dialog
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }

    /**
     * Callbacks live only in these fields, not in the arguments; a null callback is skipped on
     * click, and both setters return the dialog for chaining.
     */
    private var onConfirmClickListener: (() -> Unit)? = null
    fun setOnConfirmClickListener(click: () -> Unit): InquiryDialog {
        onConfirmClickListener = click
        return this
    }

    private var onCancelClickListener: (() -> Unit)? = null
    fun setOnCancelClickListener(click: () -> Unit): InquiryDialog {
        onCancelClickListener = click
        return this
    }

    /**
     * window?.let skips everything when there is no dialog or window; otherwise the flags hide the
     * status and navigation bars and setLayout stretches the window over the whole screen.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.let {
            //隐藏状态栏和导航栏
            CommonUtil.immersionFull(it)
            it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            it.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requestWindowFeature must run before the dialog's content is set, which DialogFragment
        // does after onCreateView returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true consumes KEYCODE_BACK, so with setCanceledOnTouchOutside(false) neither
        // back nor an outside tap closes the dialog, even when isCancelable is true; other keys
        // return false.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }
        val view = inflater.inflate(R.layout.dialog_tips_exit, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        val title = arguments?.getString(TITLE)
        if (!title.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_title).text = title
        }

        val content = arguments?.getString(CONTENT)
        if (!content.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_content).text = content
        }

        val rightText = arguments?.getString(RIGHT_TEXT)
        if (!rightText.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_confirm).text = rightText
        }

        // rightText and confirmText both write tv_confirm and this block runs second, so
        // confirmText wins: rightText "OK" with confirmText "Yes" shows "Yes".
        val confirmText = arguments?.getString(CONFIRM_TEXT)
        if (!confirmText.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_confirm).text = confirmText
        }

        val cancelText = arguments?.getString(CANCEL_TEXT)
        if (!cancelText.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_cancel).text = cancelText
        }

        val isMust = arguments?.getString(IS_MUST)
        // Only the exact string "0", the Builder default, shows the cancel row and close icon; any
        // other value, such as "1", hides both and leaves confirm as the only control.
        if (isMust == "0") {
            view.findViewById<RelativeLayout>(R.id.rl_cancel).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.imv_close).visibility = View.VISIBLE
        } else {
            view.findViewById<RelativeLayout>(R.id.rl_cancel).visibility = View.GONE
            view.findViewById<ImageView>(R.id.imv_close).visibility = View.GONE
        }

        //初始化主题颜色
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            // A stored "course_mold" of "0", or no stored value since "0" is the default, picks
            // this background; any other string picks the one below.
            view.findViewById<RelativeLayout>(R.id.rl_bg).setBackgroundResource(R.mipmap.pte_com_ui_block_0)
        } else {
            view.findViewById<RelativeLayout>(R.id.rl_bg).setBackgroundResource(R.mipmap.pte_com_ui_block_kid)
        }

        // Confirm runs its callback and dismisses only when isMust is "0"; otherwise the dialog
        // stays open until the caller dismisses it.
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onConfirmClickListener?.invoke()
                if (isMust == "0") {
                    dismiss()
                }
            }
        })

        // Cancel and the close icon both run the cancel callback and then dismiss; both views are
        // hidden unless isMust is "0".
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onCancelClickListener?.invoke()
                dismiss()
            }
        })

        view.findViewById<ImageView>(R.id.imv_close).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onCancelClickListener?.invoke()
                dismiss()
            }
        })
    }

    class Builder {
        var title: String = ""
        var content: String = ""
        var rightText: String = ""
        var confirmText: String = ""
        var cancelText: String = ""
        var cancelAble: Boolean = false
        var isMust: String = "0"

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

        fun setConfirmText_2(confirmText: String): Builder {
            this.confirmText = confirmText
            return this
        }

        fun setCancelText_2(cancelText: String): Builder {
            this.cancelText = cancelText
            return this
        }

        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        fun setIsMust(must: String): Builder {
            this.isMust = must
            return this
        }

        /**
         * build() creates the dialog once and afterwards returns that same instance, so setters
         * called after the first build() no longer change the dialog's arguments.
         */
        private var mConfirmDialog: InquiryDialog? = null
        fun build(): InquiryDialog? {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog
        }
    }

}
