package com.cyveto.kotlin.samples.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.cyveto.kotlin.baselibs.widget.LoadingDialog
import com.cyveto.kotlin.samples.R

/**
 * The waiting dialogs of the screens, built on the shared LoadingDialog and not yet shown: the
 * caller shows and dismisses them around its work.
 */
object DialogUtil {

    /** Plain waiting dialog. */
    fun getWaitDialog(context: Context, msg: String?): Dialog {
        return build(context, msg, R.color.wait_dialog_text)
    }

    /** Waiting dialog while files download; its text is blue. */
    fun getWaitBlueDialog(context: Context, msg: String?): Dialog {
        return build(context, msg, R.color.wait_dialog_text_blue)
    }

    /** Waiting dialog of the class-task screens; its text is green. */
    fun getTaskWaitDialog(context: Context, msg: String?): Dialog {
        return build(context, msg, R.color.wait_dialog_text_task)
    }

    /** Shown while a recording is being processed. */
    fun getRecordDialog(context: Context): Dialog {
        return build(context, context.getString(R.string.dialog_recording), R.color.wait_dialog_text)
    }

    private fun build(context: Context, msg: String?, textColorRes: Int): Dialog {
        val dialog = LoadingDialog(context, com.cyveto.kotlin.baselibs.R.style.LoadingDialog)
        dialog.setContentView(com.cyveto.kotlin.baselibs.R.layout.layout_loading_dialog)
        val tvMsg = dialog.findViewById<TextView>(com.cyveto.kotlin.baselibs.R.id.tv_load_msg)
        if (msg.isNullOrBlank()) {
            tvMsg?.visibility = View.GONE
        } else {
            tvMsg?.visibility = View.VISIBLE
            tvMsg?.text = msg
            tvMsg?.setTextColor(ResourcesCompat.getColor(context.resources, textColorRes, null))
        }
        // waiting cannot be cancelled by the user: the work it stands for dismisses it
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.let { window ->
            val params = window.attributes
            params.gravity = Gravity.CENTER
            params.dimAmount = 0.2f
            window.attributes = params
        }
        return dialog
    }
}
