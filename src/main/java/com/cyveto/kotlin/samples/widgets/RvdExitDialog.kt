/*
 * Shows a full-screen, title-less confirm/cancel dialog whose texts and visibility come from the
 * fragment's arguments Bundle. Callers configure a Builder, and build() passes it to newInstance,
 * which copies every field into the Bundle. initView reads those keys back when the view is
 * inflated. Click callbacks are not stored in the Bundle; they are held in fields set by the
 * chained setters, so they must be set on the instance that build() returns. Each button dismisses
 * the dialog first and only then runs its callback.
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

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.utils.CommonUtil
import com.cyveto.kotlin.samples.R

class RvdExitDialog : DialogFragment() {

    /**
     * Both callbacks are optional; when one is null, its button only dismisses the dialog.
     */
    private var onConfirmClickListener: (() -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null

    /**
     * Returns this so the call can be chained after build(), e.g.
     * newBuilder().build().setOnConfirmClickListener { }.
     */
    fun setOnConfirmClickListener(click: () -> Unit): RvdExitDialog {
        this.onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: () -> Unit): RvdExitDialog {
        this.onCancelClickListener = click
        return this
    }

    /**
     * Window settings are applied in onStart, after super.onStart, when the dialog's window
     * exists. MATCH_PARENT on both axes stretches the window over the whole screen instead of
     * wrapping the layout.
     */
    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        window?.let {
            // 设置对话框窗口可以全屏
            CommonUtil.immersionFull(it)
            // 隐藏虚拟按键
            it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // 全屏
            // Combines the layout-stable, fullscreen and hide-navigation flags with immersive
            // sticky, so the status and navigation bars stay hidden and reappear only briefly
            // after a swipe.
            it.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature is requested before inflation. The colour-0 drawable makes the
        // window background fully transparent, so only the inflated layout is visible.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK consumes the key, so Back never closes the dialog. With
        // setCanceledOnTouchOutside(false), the user can leave only through the buttons or the
        // close icon.
        dialog?.setOnKeyListener {
            _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        val view = inflater.inflate(R.layout.dialog_rvd_exit, container, false)
        //initialize view
        initView(view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Each string key changes the view only when it is non-empty, so the Builder's empty defaults
     * leave the layout's own text and visibility in place.
     */
    private fun initView(view: View) {
        arguments?.getString(TITLE)?.let {
            if (it.isNotEmpty()) {
                view.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_title).text = it
            }
        }
        arguments?.getString(CONTENT)?.let {
            if (it.isNotEmpty()) {
                view.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_content).text = it
            }
        }
        arguments?.getString(RIGHT_TEXT)?.let {
            if (it.isNotEmpty()) {
                view.findViewById<TextView>(R.id.tv_confirm).text = it
            }
        }
        // Runs after the RIGHT_TEXT block and writes the same tv_confirm, so the confirm text wins
        // when both are non-empty; e.g. rightText "Exit" and confirmText "OK" shows "OK".
        arguments?.getString(CONFIRM_TEXT)?.let {
            if (it.isNotEmpty()) {
                view.findViewById<TextView>(R.id.tv_confirm).text = it
            }
        }
        arguments?.getString(CANCEL_TEXT)?.let {
            if (it.isNotEmpty()) {
                view.findViewById<TextView>(R.id.tv_cancel).text = it
            }
        }
        // getBoolean returns false for a missing key, so this block runs whenever arguments exist.
        // A true CANCEL_ABLE hides both the cancel row and the close icon.
        arguments?.getBoolean(CANCEL_ABLE)?.let {
            if (it) {
                view.findViewById<RelativeLayout>(R.id.rl_cancel).visibility = View.GONE
                view.findViewById<ImageView>(R.id.imv_close).visibility = View.GONE
            }
        }
        arguments?.getBoolean(IS_HIDE_CONFIRM)?.let {
            if (it) {
                view.findViewById<RelativeLayout>(R.id.rl_confirm).visibility = View.GONE
            }
        }

        // dismiss() runs before the callback, so the callback runs after the dismissal has been
        // requested.
        view.findViewById<TextView>(R.id.tv_confirm).setSingleClickListener {
            dismiss()
            this.onConfirmClickListener?.invoke()
        }

        view.findViewById<TextView>(R.id.tv_cancel).setSingleClickListener {
            dismiss()
            this.onCancelClickListener?.invoke()
        }

        view.findViewById<ImageView>(R.id.imv_close).setSingleClickListener {
            dismiss()
        }
    }

    /**
     * Fields start as empty strings and false flags, which initView treats as leaving the layout
     * unchanged.
     */
    class Builder {

        var title: String = ""
        var content: String = ""
        var rightText: String = ""
        var confirmText: String = ""
        var cancelText: String = ""
        var cancelAble: Boolean = false
        var isHideConfirm: Boolean = false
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

        fun setCancelText(cancelText: String): Builder {
            this.cancelText = cancelText
            return this
        }

        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }


        fun hideConfirm(isHideConfirm: Boolean): Builder {
            this.isHideConfirm = isHideConfirm
            return this
        }

        /**
         * Caches the first dialog built; later build() calls return that same instance, so setter
         * changes made after the first build() are not applied.
         */
        private var mConfirmDialog: RvdExitDialog? = null

        fun build(): RvdExitDialog {
            if (null == mConfirmDialog) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog!!
        }
    }

    companion object {

        // 弹框标题key
        val TITLE = "title"

        // 弹框内容的key
        val CONTENT = "content"

        // 弹框右侧文本（对应点击事件）的key
        val RIGHT_TEXT = "right_text"

        // 取消弹框的切换开关的key
        val CANCEL_ABLE = "cancel_able"

        val CONFIRM_TEXT = "confirm_text"
        val CANCEL_TEXT = "cancel_text"
        val IS_HIDE_CONFIRM = "is_hide_confirm"


        // 创建实例
        fun newInstance(builder: Builder): RvdExitDialog {
            // Every Builder field is written, empty strings included, so each key is present when
            // initView reads it.
            val args = Bundle()
            val fragment = RvdExitDialog()
            args.putString(TITLE, builder.title)
            args.putString(CONTENT, builder.content)
            args.putString(RIGHT_TEXT, builder.rightText)
            args.putString(CONFIRM_TEXT, builder.confirmText)
            args.putString(CANCEL_TEXT, builder.cancelText)
            args.putBoolean(CANCEL_ABLE, builder.cancelAble)
            args.putBoolean(IS_HIDE_CONFIRM, builder.isHideConfirm)
            fragment.arguments = args
            return fragment
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }

}
