/*
 * Shows a full-screen dialog with two choices, an exit row and a continue row, each of which runs
 * its own callback and then dismisses. A Builder holds only the cancelable flag and passes it to
 * newInstance. Listeners are attached after build, either with the chainable setters or by
 * assigning the fields directly. onCreateView styles the window and wires the rows, and onStart
 * stretches the window and hides the system bars. The show and dismiss overrides keep a private
 * flag that callers read through isShow or isShowing() and can overwrite with setShowing.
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
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.utils.CommonUtil
import com.cyveto.kotlin.samples.R

class ExitWithConfirmDialog : DialogFragment() {
     @JvmField var onCancelClickListener:(()->Unit)?=null
     /**
      * Invoked by the exit row before dismiss, so it runs while the dialog is still attached.
      */
     @JvmField var onConfirmClickListener:(()->Unit)?=null

    class Builder {
         var cancelAble = false

        private var mConfirmDialog: ExitWithConfirmDialog? = null

        fun setCancelAble_2(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        /**
         * The dialog is created once and cached, so calling setCancelAble_2 after the first build
         * has no effect on the returned instance.
         */
        fun build(): ExitWithConfirmDialog {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog!!
        }
    }

    fun setOnConfirmClickListener(click: () -> Unit):ExitWithConfirmDialog{
        this.onConfirmClickListener=click
        return this
    }

    fun setOnCancelClickListener( click: () -> Unit):ExitWithConfirmDialog{
        this.onCancelClickListener=click
        return this
    }

    override fun onStart() {
        super.onStart()
        //设置全屏
        val window=dialog?.window
        window?.apply {
            // CommonUtil.immersionFull is applied to the window before the fullscreen flags below,
            // here and again in onCreateView.
            CommonUtil.immersionFull(this)
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            val decorView = decorView
            val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            decorView.systemUiVisibility = option
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // dialog?.window!! throws if the dialog or its window is null, and the lines below work on
        // that same window.
        CommonUtil.immersionFull(dialog?.window!!)
        val window = dialog?.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Consuming every back key event keeps the back button from closing the dialog, so only
        // the two rows close it.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                true
            }else{
                false
            }
        }
        val view = inflater.inflate(R.layout.dialog_exit_confirm_two, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        view.findViewById<LinearLayout>(R.id.ll_exit).setSingleClickListener {
            if (onConfirmClickListener != null) {
                onConfirmClickListener?.invoke()
            }
            dismiss()
        }
        // The continue row follows the same order as the exit row, running its callback first and
        // dismissing afterwards.
        view.findViewById<LinearLayout>(R.id.ll_continue).setSingleClickListener {
            if (onCancelClickListener != null) {
                onCancelClickListener?.invoke()
            }
            dismiss()
        }
    }

    /**
     * Changes only through show, dismiss and setShowing, so its value follows those calls.
     */
    private var isShowing = false

    val isShow: Boolean
        @JvmName("isShow")
        get() = isShowing

    fun isShowing() = isShowing

    fun setShowing(isShowing: Boolean) {
        this.isShowing = isShowing
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The flag is set before super.show, so it reads true as soon as show returns, even though
        // the fragment transaction that adds the dialog is committed afterwards.
        isShowing = true
        super.show(manager, tag)
    }

    override fun dismiss() {
        // The flag is cleared before super.dismiss, and both row handlers and any outside caller
        // go through this override.
        isShowing = false
        super.dismiss()
    }

    companion object {
        /**
         * 创建Builder
         */
        fun newBuilder(): Builder {
            return Builder()
        }

        /**
         * 实例化ExitWithConfirmDialog
         */
        fun newInstance(builder: Builder): ExitWithConfirmDialog {
            val args = Bundle()
            val fragment = ExitWithConfirmDialog()
            fragment.arguments = args
            // Only cancelAble is carried over from the Builder; the Bundle holds no keys, so the
            // fragment has arguments but nothing stored in them.
            fragment.isCancelable = builder.cancelAble

            return fragment
        }
    }

}
