/*
 * Shows a full-screen, title-less dialog with agree and cancel buttons; each button dismisses it
 * and then calls its optional callback. Callers get one through newBuilder(), set cancelAble, call
 * build(), attach callbacks with the chainable setters and show it; the callbacks live only in
 * fields, not in the arguments Bundle.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.utils.CommonUtil
import com.cyveto.kotlin.samples.R

class AgreeAppDialog : DialogFragment() {
    private var onConfirmClickListener: (() -> Unit)? = null

    private var onCancelClickListener: (() -> Unit)? = null

    companion object {
        fun newInstance(builder: Builder): AgreeAppDialog {
            val args = Bundle()
            val fragment = AgreeAppDialog()
            fragment.arguments = args
            // cancelAble is read only here, so changing it on the Builder after build() does not
            // affect the returned dialog.
            fragment.isCancelable = builder.cancelAble
            return fragment
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }

    fun setOnConfirmClickListener(click: (() -> Unit)): AgreeAppDialog {
        onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: (() -> Unit)): AgreeAppDialog {
        onCancelClickListener = click
        return this
    }

    class Builder {
        private var mConfirmDialog: AgreeAppDialog? = null
        var cancelAble = false

        /**
         * The first call creates the dialog and every later call on this Builder returns that same
         * instance.
         */
        fun build(): AgreeAppDialog {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog!!
        }
    }

    override fun onStart() {
        // super.onStart() shows the dialog, so the flags and MATCH_PARENT size set after it apply
        // to the visible window.
        super.onStart()
        val dialogWindow = dialog?.window
        dialogWindow?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(DialogFragment.STYLE_NO_TITLE)
        val window = dialog?.window
        // window!! throws when the fragment has no dialog window, so this class must be shown as a
        // dialog.
        CommonUtil.immersionFull(window!!)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it, so back never closes the dialog; with
        // outside touches also ignored, only the buttons close it.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK })

        val view = inflater.inflate(R.layout.dialog_agree_app, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        val view1 = view.findViewById<TextView>(R.id.tv_agree) as TextView
        view1.setSingleClickListener {
            dismiss()
            onConfirmClickListener?.invoke()
        }

        val view2 = view.findViewById<TextView>(R.id.tv_cancel) as TextView
        view2.setSingleClickListener {
            dismiss()
            onCancelClickListener?.invoke()
        }
    }
}
