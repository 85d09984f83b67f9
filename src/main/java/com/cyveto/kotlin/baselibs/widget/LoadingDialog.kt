/*
 * Shows a modal loading dialog built from layout_loading_dialog with the LoadingDialog style. The
 * companion showDialog builds, configures and shows the dialog in one call, then returns it so the
 * caller can dismiss it later; the overload without a message passes null. Whenever the window
 * focus changes, the loadingBar spinner gets a Wave drawable, which needs setContentView to have
 * run first so that findViewById can find it.
 */
package com.cyveto.kotlin.baselibs.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.style.Wave
import com.cyveto.kotlin.baselibs.R

/**
 * @description: 自定义dialog
 */
class LoadingDialog : Dialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        val loadingBar = findViewById<SpinKitView>(R.id.loadingBar)
        loadingBar.setIndeterminateDrawable(Wave())
        super.onWindowFocusChanged(hasFocus)
    }

    companion object {
        /**
         * 默认显示
         * @param context Context
         * @param cancelable 是否可以点击取消
         * */
        fun showDialog(context: Context, cancelable: Boolean): LoadingDialog {
            return showDialog(context, null, cancelable)
        }


        /**
         * 可设置提示信息
         * @param message 提示信息
         * @param context Context
         * @param cancelable 是否可以点击取消
         * */
        fun showDialog(
            context: Context,
            message: CharSequence?,
            cancelable: Boolean
        ): LoadingDialog {
            val dialog = LoadingDialog(context, R.style.LoadingDialog)
            dialog.setContentView(R.layout.layout_loading_dialog)
            // A null, empty or whitespace-only message hides tv_load_msg, so only the spinner is
            // shown.
            if (message?.isNotBlank() == true) {
                dialog.findViewById<TextView>(R.id.tv_load_msg)?.visibility = View.VISIBLE
                dialog.findViewById<TextView>(R.id.tv_load_msg)?.text = message
            } else {
                dialog.findViewById<TextView>(R.id.tv_load_msg)?.visibility = View.GONE
            }
            //设置窗口外是否可以点击
            dialog.setCanceledOnTouchOutside(false)
            //是否可以返回取消
            dialog.setCancelable(cancelable)
            dialog.window?.attributes?.gravity = Gravity.CENTER
            // A dim amount of 0.2 darkens the background only lightly, and assigning the
            // attributes back to the window applies the change.
            val params = dialog.window?.attributes
            params?.dimAmount = 0.2f
            dialog.window?.attributes = params
            dialog.show()
            return dialog
        }

    }
}
