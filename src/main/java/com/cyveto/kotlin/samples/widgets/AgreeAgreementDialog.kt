/*
 * Shows a full-screen agreement dialog that the user can leave only through its agree button,
 * which runs an optional callback and dismisses. Callers get an instance from
 * newBuilder().build(), attach the callback with setOnConfirmClickListener, and show it.
 * onCreateView removes the title and background and blocks outside taps and the back key. onStart
 * stretches the window to fill the screen.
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
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R

class AgreeAgreementDialog: DialogFragment() {

    private var onConfirmClickListener: (() -> Unit)? = null

    /**
     * Builder 内部类，用于构建 AgreeAgreementDialog 实例
     */
    class Builder {
        var cancelAble: Boolean = false
        private var mConfirmDialog: AgreeAgreementDialog? = null

        /**
         * 构建 AgreeAgreementDialog 实例
         * @return AgreeAgreementDialog 实例
         */
        fun build(): AgreeAgreementDialog {
            // The built dialog is cached, so calling build again on the same Builder returns the
            // same instance.
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog!!
        }
    }

    companion object {

        /**
         * 创建 Builder 的 newBuilder 简化，能看到 newBuilder 的代码明白是 new Builder()
         */
        fun newBuilder(): Builder {
            return Builder()
        }

        /**
         * 创建 DialogFragment 实例
         * @return dialog 的新实例
         */
        fun newInstance(builder: Builder): AgreeAgreementDialog {
            val args = Bundle()
            val fragment = AgreeAgreementDialog()
            fragment.arguments = args
            // The arguments Bundle stays empty; cancelAble is the only builder setting carried
            // over.
            fragment.isCancelable = builder.cancelAble
            return fragment
        }
    }


    /**
     * 设置确认按键事件
     * @param click 按钮事件
     */
    fun setOnConfirmClickListener(click: () -> Unit): AgreeAgreementDialog {
        // Held only in this field, not in arguments; returns this so calls can be chained.
        this.onConfirmClickListener = click
        return this
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, once the dialog window exists to be resized.
        val dialogWindow = dialog?.window
        dialogWindow?.run {
            addFlags(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // run yields the window, so apply sets the transparent background on it; the !! throws
            // if the dialog or its window is null.
            window
        }.apply {
            this!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it, so back never closes the dialog; other keys
        // return false and pass on.
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK}

        val view = inflater.inflate(R.layout.dialog_agree_agreement, container,false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        view.findViewById<TextView>(R.id.tv_agree).setSingleClickListener {
            // With no callback set, tapping agree only dismisses.
            onConfirmClickListener?.invoke()
            dismiss()
        }
    }

}
