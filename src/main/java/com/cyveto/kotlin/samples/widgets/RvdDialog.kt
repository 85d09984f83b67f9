/*
 * Shows a full-screen prompt with confirm, cancel, exit and close controls, configured by a
 * Builder whose values newInstance copies into the arguments Bundle and initView reads back when
 * the view is inflated. Callbacks are set on the built fragment through chaining setters. Cancel,
 * exit and close all run the cancel callback and then dismiss, while confirm only runs its
 * callback. Each control drops clicks that come within 1000 ms of its last accepted click, using
 * the time kept by the getLastClickTime and setLastClickTime extensions. onStart then stretches
 * the window over the whole screen and hides the system bars.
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
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.baselibs.utils.CommonUtil
import com.cyveto.kotlin.samples.R

class RvdDialog : DialogFragment() {

    /**
     * These callbacks live in fields and are not written into the arguments Bundle, so a copy
     * that the framework recreates closes itself in onCreateView.
     */
    private var onConfirmClickListener: (() -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null

    companion object {
        val TITLE = "title"
        val CONTENT = "content"
        val RIGHT_TEXT = "right_text"
        val CONFIRM_TEXT = "confirm_text"
        val CANCEL_TEXT = "cancel_text"
        val CANCEL_ABLE = "cancel_able"
        val IS_HIDE_CONFIRM = "is_hide_confirm"
        val IS_SHOW_EXIT = "is_show_exit"

        /**
         * Every Builder field is written, so unset texts arrive as empty strings, which initView
         * treats the same as absent.
         */
        fun newInstance(builder: Builder): RvdDialog {
            val args = Bundle()
            val fragment = RvdDialog()
            args.putString(TITLE, builder.title)
            args.putString(CONTENT, builder.content)
            args.putString(RIGHT_TEXT, builder.rightText)
            args.putString(CONFIRM_TEXT, builder.confirmText)
            args.putString(CANCEL_TEXT, builder.cancelText)
            args.putBoolean(CANCEL_ABLE, builder.cancelAble)
            args.putBoolean(IS_HIDE_CONFIRM, builder.isHideConfirm)
            args.putBoolean(IS_SHOW_EXIT, builder.isShowExit)
            fragment.arguments = args
            return fragment
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }

    /**
     * Returns the fragment so it can be chained straight after build(), for example
     * newBuilder().setInquireTitle("t").build().setOnConfirmClickListener { }.
     */
    fun setOnConfirmClickListener(click:() -> Unit): RvdDialog{
        onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click:() -> Unit): RvdDialog{
        onCancelClickListener = click
        return this
    }

    /**
     * Runs once the dialog and its window exist, so window flags and size set here take effect.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val window: Window? = dialog?.window
            if (window != null) {
                CommonUtil.immersionFull(window)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                // Hides both the status and navigation bars; with IMMERSIVE_STICKY a swipe shows
                // them only for a moment before they hide again.
                window.decorView.systemUiVisibility =  (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                // MATCH_PARENT in both directions makes the dialog cover the whole screen rather
                // than wrapping its content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Its callbacks are not in the arguments, so a copy the framework recreates closes.
        if (savedInstanceState != null) dismiss()
        // Window features must be requested before content is set, and the fragment only attaches
        // the returned view after this method.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Colour 0 is fully transparent, so only the layout's own background is drawn.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setCanceledOnTouchOutside(false)
        // Consuming BACK, together with no cancel on outside touch, leaves the buttons as the only
        // way to close the dialog.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false
            }
        }
        val view = inflater.inflate(R.layout.dialog_rvd, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        // Title and content views are made visible only when text was given; otherwise they keep
        // the visibility the layout sets.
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

        // Both rightText and confirmText label tv_confirm; confirmText is applied second, so given
        // "OK" and "Yes" the button shows "Yes".
        val rightText = arguments?.getString(RIGHT_TEXT)
        if (!rightText.isNullOrEmpty()){
            view.findViewById<TextView>(R.id.tv_confirm).text = rightText
        }

        val confirmText = arguments?.getString(CONFIRM_TEXT)
        if (!confirmText.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_confirm).text = confirmText
        }

        // One cancel text labels both the cancel button and the exit button.
        val cancelText = arguments?.getString(CANCEL_TEXT)
        if (!cancelText.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_cancel).text = cancelText
            view.findViewById<TextView>(R.id.tv_exit).text = cancelText
        }

        // When true, the cancel row and the close icon are both hidden, so the exit row, if
        // enabled below, is the only cancel control left.
        if (arguments?.getBoolean(CANCEL_ABLE) == true) {
            view.findViewById<RelativeLayout>(R.id.rl_cancel).visibility = View.GONE
            view.findViewById<ImageView>(R.id.imv_close).visibility = View.GONE
        }

        if (arguments?.getBoolean(IS_HIDE_CONFIRM) == true) {
            view.findViewById<RelativeLayout>(R.id.rl_confirm).visibility = View.GONE
        }

        // Confirm does not dismiss, so the callback has to close the dialog itself. Debounce
        // example: an accepted click at 5000 ms means a click at 5800 (gap 800) or 6000 (gap 1000,
        // not greater) is ignored, and one at 6100 is accepted. A Checkable view skips the time
        // check.
        val ensureBtn = view.findViewById<TextView>(R.id.tv_confirm)
        ensureBtn.setOnClickListener{
            val lastClickTime = System.currentTimeMillis()
            if (lastClickTime - ensureBtn.getLastClickTime() > 1000L|| ensureBtn is Checkable) {
                ensureBtn.setLastClickTime(lastClickTime)
                onConfirmClickListener?.invoke()
            }
        }

        // The exit row replaces the cancel row and fires the same cancel callback before
        // dismissing.
        if (arguments?.getBoolean(IS_SHOW_EXIT, false) == true) {
            view.findViewById<RelativeLayout>(R.id.rl_cancel).visibility = View.GONE
            view.findViewById<RelativeLayout>(R.id.rl_exit).visibility = View.VISIBLE
            val exitBtn = view.findViewById<TextView>(R.id.tv_exit)
            exitBtn.setOnClickListener {
                val lastClickTime = System.currentTimeMillis()
                if (lastClickTime - exitBtn.getLastClickTime() > 1000L|| exitBtn is Checkable){
                    exitBtn.setLastClickTime(lastClickTime)
                    onCancelClickListener?.invoke()
                    dismiss()
                }
            }
        }

        // The listener is attached even when CANCEL_ABLE or IS_SHOW_EXIT has hidden this row.
        val cancelBtn = view.findViewById<TextView>(R.id.tv_cancel)
        cancelBtn.setOnClickListener {
            val lastClickTime = System.currentTimeMillis()
            if (lastClickTime - cancelBtn.getLastClickTime() > 1000L|| cancelBtn is Checkable){
                cancelBtn.setLastClickTime(lastClickTime)
                onCancelClickListener?.invoke()
                dismiss()
            }
        }
        // The close icon behaves like the cancel button, with its own separate click time.
        val cancelIv = view.findViewById<ImageView>(R.id.imv_close)
        cancelIv.setOnClickListener {
            val lastClickTime = System.currentTimeMillis()
            if (lastClickTime - cancelIv.getLastClickTime() > 1000L|| cancelIv is Checkable){
                cancelIv.setLastClickTime(lastClickTime)
                onCancelClickListener?.invoke()
                dismiss()
            }
        }
    }

    /**
     * Setters return the builder for chaining; the values are read only once, when build() first
     * creates the fragment.
     */
    class Builder {
        /**
         * Caches the first built fragment, so later build() calls return that same instance, and
         * setters called after the first build have no effect on it.
         */
        private var mConfirmDialog: RvdDialog? = null
        /**
         * Empty defaults leave the layout's own texts in place, because initView skips empty
         * strings.
         */
        var title: String = ""
        var content: String = ""
        var rightText: String = ""
        var confirmText: String = ""
        var cancelText: String = ""
        var cancelAble: Boolean = false
        var isHideConfirm: Boolean = false
        var isShowExit: Boolean = false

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

        /**
         * Takes precedence over setRightText when both are set, since both write the confirm
         * label.
         */
        fun setConfirmText_2(confirmText: String): Builder {
            this.confirmText = confirmText
            return this
        }

        fun setCancelText_2(cancelText: String): Builder {
            this.cancelText = cancelText
            return this
        }

        fun setCancelAble_2(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        fun hideConfirm(isHideConfirm: Boolean): Builder {
            this.isHideConfirm = isHideConfirm
            return this
        }

        fun showExit(isShowExit: Boolean): Builder {
            this.isShowExit = isShowExit
            return this
        }

        /**
         * The first call freezes the builder's current values into the fragment's arguments.
         */
        fun build(): RvdDialog {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog!!
        }

    }

}
