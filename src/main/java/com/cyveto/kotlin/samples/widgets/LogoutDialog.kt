/*
 * Shows a full-screen confirm/cancel dialog whose texts come from the fragment's arguments Bundle.
 * Callers fill a Builder, and its build() passes the Builder to newInstance, which copies each
 * string into the arguments and sets cancelability. Listeners are then attached with the chained
 * setters before showing. onCreateView inflates the layout and hands it to initView, which reads
 * the arguments back, and onStart stretches the window to full screen. The confirm and cancel
 * buttons run their listener and then dismiss, while the close icon only dismisses.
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

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import com.cyveto.kotlin.baselibs.utils.CommonUtil
import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant

class LogoutDialog : DialogFragment() {

    /**
     * Run by the confirm button just before it dismisses; when null the button only dismisses. It
     * is held on this instance rather than in the arguments, so a fragment recreated by the system
     * starts without it.
     */
    private var onConfirmClickListener: (() -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)//点击区域无法取消
        // Returning true for the back key consumes it, so back never closes the dialog; together
        // with the outside-touch setting above, only the buttons and close icon dismiss it.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }
        val view = inflater.inflate(R.layout.dialog_logout, container, false)
        initView(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; the flags hide the status and
        // navigation bars, and setLayout with MATCH_PARENT makes the transparent window cover the
        // whole screen.
        dialog?.window?.let {
            CommonUtil.immersionFull(it)
            it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun initView(view: View) {
        // Title and content are only made visible when their string is non-empty; a missing key or
        // an empty string leaves the layout's default visibility and text.
        arguments?.getString(TITLE)?.run {
            if (this.isNotEmpty()) {
                view.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_title).text = this
            }
        }
        arguments?.getString(CONTENT)?.run {
            if (this.isNotEmpty()) {
                view.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_content).text = this
            }
        }
        // RIGHT_TEXT and CONFIRM_TEXT both write tv_confirm, and CONFIRM_TEXT is applied second,
        // so it wins when both are non-empty: rightText "A" with confirmText "B" shows "B".
        arguments?.getString(RIGHT_TEXT)?.run {
            if (this.isNotEmpty()) {
                view.findViewById<TextView>(R.id.tv_confirm)
                    .text = this
            }

        }
        arguments?.getString(CONFIRM_TEXT)?.run {
            if (this.isNotEmpty()) {
                view.findViewById<TextView>(R.id.tv_confirm)
                    .text = this
            }

        }
        arguments?.getString(CANCEL_TEXT)?.run {
            if (this.isNotEmpty()) {
                view.findViewById<TextView>(R.id.tv_cancel)
                    .text = this
            }

        }
        // Picks the illustration from the stored course_mold preference: "0", or no stored value
        // since the default is "0", selects the sch image, and any other value selects the kid
        // image.
        if (AppConstant.SP.getString("course_mold", "0") == "0"){
            view.findViewById<ImageView>(R.id.iv_ip).setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.com_com_ui_sch_questionqvd, null))
        }else{
            view.findViewById<ImageView>(R.id.iv_ip).setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.com_com_ui_kid_questionqvd, null))
        }

        // The listener is invoked before dismiss, so it runs while the dialog is still attached.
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
        //关闭
        view.findViewById<ImageView>(R.id.imv_close).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismiss()
            }
        })
    }

    /**
     * Every string defaults to empty, which initView treats as "keep the layout's default", and
     * cancelAble defaults to false.
     */
    class Builder {

        var title: String = ""

        var content: String = ""

        var rightText: String = ""
        var confirmText: String = ""

        var cancelText: String = ""

        var cancelAble: Boolean = false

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

        /**
         * Caches the first dialog built, so later build() calls return that same instance and
         * ignore setter changes made afterward.
         */
        private var mLogoutDialog: LogoutDialog? = null

        fun build(): LogoutDialog? {
            if (mLogoutDialog == null) {
                mLogoutDialog = newInstance(this)
            }
            return mLogoutDialog
        }


    }


    /**
     * Returns the dialog so listener setters can chain after build(); the click reads the field
     * when it happens, so set it before the user can press the button.
     */
    fun setOnConfirmClickListener(click: () -> Unit): LogoutDialog {
        onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: () -> Unit): LogoutDialog {
        onCancelClickListener = click
        return this
    }

    companion object {

        val TITLE = "title"
        val CONTENT = "content"
        val RIGHT_TEXT = "right_text"
        val CANCEL_ABLE = "cancel_able"
        val CONFIRM_TEXT = "confirm_text"
        val CANCEL_TEXT = "cancel_text"

        fun newBuilder(): Builder {
            return Builder()
        }

        /**
         * The strings travel in the arguments Bundle, so they come back if the fragment is
         * recreated, while cancelAble is applied directly through isCancelable.
         */
        fun newInstance(builder: Builder): LogoutDialog {
            val dialog = LogoutDialog()
            Bundle().apply {
                putString(TITLE, builder.title)
                putString(CONTENT, builder.content)
                putString(RIGHT_TEXT, builder.rightText)
                putString(CONFIRM_TEXT, builder.confirmText)
                putString(CANCEL_TEXT, builder.cancelText)
                dialog.arguments = this
            }
            dialog.isCancelable = builder.cancelAble
            return dialog
        }
    }
}
