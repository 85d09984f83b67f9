/*
 * Shows a full-screen dialog that lists string labels in a FlowLayout through
 * BlhClassLabelFlowAdapter, with a tablet or phone layout chosen by App.isPad(). Callers use
 * newBuilder, setData and setCancelAble, then build, which copies the labels into a new dialog
 * through newInstance. On display, onCreateView removes the title and background, blocks the back
 * key and outside touches, inflates the layout, and initView wires the close icon and the adapter.
 * onStart then switches the window to immersive full-screen mode.
 */
package com.cyveto.kotlin.samples.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.cy.cyflowlayoutlibrary.FlowLayout
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.BlhClassLabelFlowAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout

/**
 * 功能描述：选择班级类型标签
 */
class BlhClassTypeLabelDialog : DialogFragment() {
    private var onConfirmClickListener: ((Int) -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null
    /**
     * Filled once by newInstance and passed as the same instance to the flow adapter.
     */
    private val list = mutableListOf<String>()
    private var index = 0
    private var adapter: BlhClassLabelFlowAdapter? = null

    /**
     * Returns this so the setter can be chained after Builder.build().
     */
    fun setOnConfirmClickListener(click: (Int) -> Unit): BlhClassTypeLabelDialog {
        onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: () -> Unit): BlhClassTypeLabelDialog {
        onCancelClickListener = click
        return this
    }

    /**
     * Reapplied on every start, so the immersive flags hold after the fragment returns to the
     * foreground.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            // Makes the window cover the whole screen instead of the default dialog size.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Must run before the inflated view is attached to the dialog, which is why it sits in
        // onCreateView.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Zero ARGB is fully transparent; the !! throws if the dialog or its window is absent.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(0x0000000))
        // Along with the back key being swallowed below, this leaves the close icon as the only
        // control in this dialog that closes it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { _, keyCode, event ->
            // Swallow the back key so the dialog can't be closed with it
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener true
            }
            false
        }
        // Both layouts need the ids imv_close, rl_list and flow, because initView looks them up in
        // whichever one is inflated.
        val view = if (App.isPad()){
            inflater.inflate(R.layout.dialog_blh_class_type_label, container, false)
        }else{
            inflater.inflate(R.layout.dialog_blh_class_type_label_phone, container, false)
        }

        initView(view)
        return view
    }


    private fun initView(view: View) {
        // Dismisses before running the optional cancel callback.
        view.findViewById<ImageView>(R.id.imv_close).setSingleClickListener {
            dismiss()
            onCancelClickListener?.invoke()
        }
        // Consume clicks on the list area without doing anything
        view.findViewById<MyRelativeLayout>(R.id.rl_list).setSingleClickListener {

        }
        // Stores the adapter in the field and attaches it to the FlowLayout in one expression.
        adapter = BlhClassLabelFlowAdapter(requireContext(), list).also {
            view.findViewById<FlowLayout>(R.id.flow).adapter = it
        }
    }

    class Builder {
        private var mConfirmDialog: BlhClassTypeLabelDialog? = null
        var cancelAble = false
        var list: MutableList<String>? = null
        var index: Int = 0

        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        fun setData(list: MutableList<String>): Builder {
            this.list = list
            return this
        }

        /**
         * Creates the dialog only on the first call and returns that cached instance afterwards,
         * so later setter calls do not change it.
         */
        fun build(): BlhClassTypeLabelDialog? {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog
        }
    }

    companion object {
        fun newInstance(builder: Builder): BlhClassTypeLabelDialog {
            val dialog = BlhClassTypeLabelDialog()
            val args = Bundle()
            dialog.arguments = args

            // False unless setCancelAble(true) was called on the builder.
            dialog.isCancelable = builder.cancelAble
            // Throws NullPointerException when setData was skipped; the labels are copied, so
            // later changes to the builder's list are not shown.
            dialog.list.addAll(builder.list!!)
            return dialog
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }
}
