/*
 * Shows a full-screen report dialog with a five-star rating derived from a score, plus a
 * five-column grid of answer items. A Builder collects the list, score, cancelable flag and index,
 * and newInstance copies them straight into the new fragment's fields. When the view is inflated,
 * initView gathers the five star images, fills them from score, and binds the list to
 * ClgRecordReportAdapter. Tapping an item reports its Int through the confirm listener and closes
 * the dialog; the back image or the root layout close it and then call the cancel listener.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgRecordReportAdapter
import com.cyveto.kotlin.samples.bean.ClgHistoryAnswersBean
import kotlinx.android.synthetic.main.dialog_clg_record_report.view.*
import org.jetbrains.anko.imageResource

class ClgRecordReportDialog : DialogFragment() {

    private var adapter: ClgRecordReportAdapter? = null
    private var index: Int = 0
    private var list = mutableListOf<ClgHistoryAnswersBean.ListBean>()
    /**
     * newInstance overwrites this default with the Builder's score.
     */
    var score: Float = 56.0f
    /**
     * initView fills this in order from star1 to star5, and setScore indexes into it, so setScore
     * only works after initView has run.
     */
    private var listStars = mutableListOf<ImageView>()
    private var onConfirmClickListener: ((Int) -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null

    fun setScore() {
        // Each 20 points is one full star, and a remainder of 10 or more adds a half star. A score
        // of 56 gives star1 2 and point 16, so stars 0 and 1 are full and star 2 is half; a score
        // of 90 gives four full stars and a half fifth star.
        var star1 = (score / 20).toInt()
        val point = (score % 20).toInt()
        // A score of 0, or any score below 1, sets no star and leaves the images from the layout
        // as they are.
        if (star1 != 0 || point != 0) {
            for (i in 0 until star1) {
                listStars.get(i).imageResource = R.mipmap.rvd_mp_ui_xjhx
            }
            //半星显示条件
            if (point > 9.9)
                listStars.get(star1).imageResource = R.mipmap.rvd_com_ui_sch_has
        }
    }

    fun setOnConfirmClickListener(click: ((Int) -> Unit)): ClgRecordReportDialog {
        this.onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: (() -> Unit)): ClgRecordReportDialog {
        this.onCancelClickListener = click
        return this
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the dialog becomes visible, making the window immersive and full-screen.
        dialog?.window?.let {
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
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        // Outside touches are ignored, and the key listener below consumes every BACK event, so
        // back presses never close this dialog whatever cancelAble is.
        dialog?.setCanceledOnTouchOutside(false)
        //监听BACK键
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }

        val view = inflater.inflate(R.layout.dialog_clg_record_report, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        // Both closing paths dismiss first and then notify, while an item click below notifies
        // before it dismisses.
        view.findViewById<ImageView>(R.id.imv_back).setSingleClickListener {
            dismiss()
            onCancelClickListener?.invoke()
        }

        view.findViewById<ConstraintLayout>(R.id.cl_main).setSingleClickListener {
            dismiss()
            onCancelClickListener?.invoke()
        }
        view.rv_list.layoutManager = LinearLayoutManager(requireContext())
        listStars.addAll(
            arrayListOf(
                view.findViewById<ImageView>(R.id.imv_star1),
                view.findViewById<ImageView>(R.id.imv_star2),
                view.findViewById<ImageView>(R.id.imv_star3),
                view.findViewById<ImageView>(R.id.imv_star4),
                view.findViewById<ImageView>(R.id.imv_star5)
            )
        )
        setScore()
        // This grid of five columns per row replaces the linear manager set before the stars were
        // loaded.
        view.rv_list.layoutManager = GridLayoutManager(requireContext(), 5)
        adapter = ClgRecordReportAdapter(requireContext(), list)
        adapter?.setOnItemClickListener {
            // it is the Int the adapter passes for the tapped item, forwarded unchanged to the
            // confirm listener.
            onConfirmClickListener?.invoke(it)
            dismiss()
        }
        view.rv_list.adapter = adapter
    }

    class Builder {
        var index: Int = 0
        var list: List<ClgHistoryAnswersBean.ListBean>? = null
        private var mConfirmDialog: ClgRecordReportDialog? = null
        var score = 0.00f
        var cancelAble = false
        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        fun setDefaultIndex(index: Int): Builder {
            this.index = index
            return this
        }

        fun setScore(score: Float): Builder {
            this.score = score
            return this
        }

        fun setData(list: List<ClgHistoryAnswersBean.ListBean>): Builder {
            this.list = list
            return this
        }

        /**
         * Only one dialog is made per Builder, and later build calls return the cached instance,
         * so setters called after the first build do not reach it.
         */
        fun build(): ClgRecordReportDialog? {
            if (mConfirmDialog == null) {
                mConfirmDialog = ClgRecordReportDialog.newInstance(this)
            }
            return mConfirmDialog
        }
    }

    companion object {
        fun newInstance(builder: ClgRecordReportDialog.Builder): ClgRecordReportDialog {
            val args = Bundle()
            val fragment = ClgRecordReportDialog()
            fragment.arguments = args
            // The Builder default is false, so the dialog is not cancelable unless
            // setCancelAble(true) is called.
            fragment.isCancelable = builder.cancelAble
            fragment.index = builder.index
            fragment.score = builder.score
            // setData must be called before build, because a null list fails here; the items are
            // copied into the fragment's own list.
            fragment.list.addAll(builder.list!!)
            return fragment
        }

        //快速创建一个创建者
        fun newBuilder(): ClgRecordReportDialog.Builder {
            return Builder()
        }

    }

}
