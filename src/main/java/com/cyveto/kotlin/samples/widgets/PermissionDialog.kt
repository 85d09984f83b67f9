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
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener
import com.cyveto.kotlin.samples.R

/**
 * Tells the user that a permission is missing, with a cancel button and a confirm button (by
 * default "go to settings"); what each does is up to the listeners. Texts travel in the arguments.
 */
class PermissionDialog : DialogFragment() {

    companion object {
        const val TITLE = "title"
        const val CONTENT = "content"
        const val RIGHT_TEXT = "right_text"

        fun newInstance(builder: Builder): PermissionDialog {
            val dialog = PermissionDialog()
            dialog.arguments = Bundle().apply {
                putString(TITLE, builder.title)
                putString(CONTENT, builder.content)
                putString(RIGHT_TEXT, builder.rightText)
            }
            dialog.isCancelable = false
            return dialog
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }

    private var onConfirmClickListener: (() -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null

    fun setOnConfirmClickListener(click: () -> Unit): PermissionDialog {
        onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: () -> Unit): PermissionDialog {
        onCancelClickListener = click
        return this
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // back does not close it: the user answers with one of the two buttons
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        val view = inflater.inflate(R.layout.dialog_permission, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        val title = arguments?.getString(TITLE)
        if (!title.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_title).text = title
        }
        val content = arguments?.getString(CONTENT)
        if (!content.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_content).text = content
        }
        val rightText = arguments?.getString(RIGHT_TEXT)
        if (!rightText.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_confirm).text = rightText
        }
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
    }

    class Builder {
        var title: String = ""
        var content: String = ""
        var rightText: String = ""

        fun setTitle_2(title: String): Builder {
            this.title = title
            return this
        }

        fun setContent_2(content: String): Builder {
            this.content = content
            return this
        }

        fun setRightText_2(rightText: String): Builder {
            this.rightText = rightText
            return this
        }

        fun build(): PermissionDialog {
            return newInstance(this)
        }
    }
}
