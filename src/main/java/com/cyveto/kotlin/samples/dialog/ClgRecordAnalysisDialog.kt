/*
 * Shows a full-screen, untitled dialog that renders an HTML analysis string over a background
 * image picked from the saved course_mold preference. Callers get a Builder from newBuilder, set
 * the text and call build. newInstance puts the text into the fragment arguments, and initView
 * reads it back when the view is inflated. The window is made immersive in onStart, the back key
 * is swallowed and outside touches are ignored, so the completion image is the only way out shown
 * here.
 */
package com.cyveto.kotlin.samples.dialog

import android.os.Bundle
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cyveto.kotlin.baselibs.utils.CommonUtil
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant

class ClgRecordAnalysisDialog : DialogFragment() {
    private var onConfirmClickListener: (() -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null

    fun setOnConfirmClickListener(click: () -> Unit): ClgRecordAnalysisDialog {
        this.onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: () -> Unit): ClgRecordAnalysisDialog {
        this.onCancelClickListener = click
        return this
    }

    override fun onStart() {
        super.onStart()
        // onStart runs once the dialog window exists, so these flags and the MATCH_PARENT size are
        // applied each time the dialog becomes visible; nothing happens if the window is null.
        dialog?.window?.let {
            CommonUtil.immersionFull(it)
            it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A window feature must be requested before content is added to the dialog, which is why
        // the title is removed here rather than in onStart.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        // Outside touches do not close the dialog, and the key listener below returns true for
        // every BACK event, consuming it, so back presses never dismiss the dialog either.
        dialog?.setCanceledOnTouchOutside(false)
        //监听BACK键
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }

        val view = inflater.inflate(R.layout.dialog_clg_record_analysis, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        val course_mold = AppConstant.SP.getString("course_mold", "0")
        // A missing key reads as "0" and gets the first background; every other stored value gets
        // the second.
        if(course_mold=="0") {
            view.findViewById<ImageView>(R.id.iv_bg).setBackgroundResource(R.mipmap.clg_com_bg_sch_juskind)
        }else{
            view.findViewById<ImageView>(R.id.iv_bg).setBackgroundResource(R.mipmap.clg_com_bg_kid_juskind)
        }
        val analysis = arguments?.getString(ANALYSIS)

        view.findViewById<TextView>(R.id.tv_analysis).setText(Html.fromHtml(analysis))
        view.findViewById<ImageView>(R.id.iv_complete).setSingleClickListener {
            dismiss()
        }
    }

    class Builder {
        var analysis: String = ""

        private var mConfirmDialog: ClgRecordAnalysisDialog? = null
        fun setAnalysis(analysis: String): Builder {
            this.analysis = analysis
            return this
        }

        fun build(): ClgRecordAnalysisDialog? {
            // The dialog is created once per Builder, and later build calls return that same
            // instance, so a setAnalysis call after the first build does not change it.
            if (mConfirmDialog == null) {
                mConfirmDialog = ClgRecordAnalysisDialog.newInstance(this)
            }
            return mConfirmDialog
        }
    }

    companion object {
        val ANALYSIS = "analysis"

        fun newInstance(builder: ClgRecordAnalysisDialog.Builder): ClgRecordAnalysisDialog {
            val args = Bundle()
            val fragment = ClgRecordAnalysisDialog()
            // Keeping the text in the arguments Bundle lets the fragment framework restore it if
            // the fragment is recreated.
            args.putString(ANALYSIS, builder.analysis)
            fragment.arguments = args

            return fragment
        }

        //快速创建一个创建者
        fun newBuilder(): ClgRecordAnalysisDialog.Builder {
            return Builder()
        }
    }

}
