/*
 * Shows a full-screen dialog that lists ClgTaskTitleListBean items and reports either a pick or a
 * close to the caller. Callers go through newBuilder, the Builder setters and build, which calls
 * newInstance to copy the cancelable flag, index and list into fields of a new fragment. When the
 * view is created, the fragment's list backs a ClgTaskQuestionAdapter. A confirm from the adapter,
 * or a tap on the close icon, dismisses the dialog before the matching callback runs.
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
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgTaskQuestionAdapter
import com.cyveto.kotlin.samples.bean.ClgTaskTitleListBean

/**
 * 切换题目对话框
 */
class ClgTaskChangeTitleDialog : DialogFragment() {

    private var index = 0                                                    // 默认显示题目索引
    /**
     * Filled only by newInstance before any view exists, then passed as is to the adapter in
     * initView.
     */
    private val list: MutableList<ClgTaskTitleListBean> = mutableListOf()     // 题目列表数据
    private var adapter: ClgTaskQuestionAdapter? = null

    /**
     * Returns this so it can be chained after build(). The listener is read at click time, so it
     * only has to be set before the user confirms.
     */
    fun setOnConfirmClickListener(click: (index: Int) -> Unit): ClgTaskChangeTitleDialog {
        onConfirmClickListener = click
        return this
    }

    private var onConfirmClickListener: ((index: Int) -> Unit)? = null

    fun setOnCancelClickListener(click: () -> Unit): ClgTaskChangeTitleDialog {
        onCancelClickListener = click
        return this
    }

    private var onCancelClickListener: (() -> Unit)? = null



    /**
     * Runs once the dialog window exists, so the immersive flags and the MATCH_PARENT size are set
     * again on each start, whatever the size of the layout root.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
                // 设置 Dialog 为全屏幕大小
            setLayout(WindowManager.LayoutParams.MATCH_PARENT
                , WindowManager.LayoutParams.MATCH_PARENT)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestWindowFeature has to come before content is added, so it runs here, before the
        // inflated view is returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))       // 使背景透明
        dialog?.setCanceledOnTouchOutside(false)       // 点击外部不关闭
        // 拦截返回键，按返回键时Dialog不消失
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        val view = inflater.inflate(R.layout.dialog_clg_task_title_list, container, false)
        initView(view)
        return view
    }



    private fun initView(view: View) {
        //关闭按钮
        view.findViewById<ImageView>(R.id.imv_close).setSingleClickListener {
            // The dialog is dismissed first, so each callback runs while it is already closing.
            dismiss()
            onCancelClickListener?.invoke()
        }
        // 题目列表
        view.findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        adapter = ClgTaskQuestionAdapter(requireContext(), list)
        view.findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        // The adapter's Int value is forwarded unchanged to the confirm callback as the chosen
        // index.
        adapter?.setOnConfirmClickListener { title ->
            dismiss()
            onConfirmClickListener?.invoke(title)
        }
    }

    /**
     * Gathers settings for newInstance. Only setData is required, because newInstance dereferences
     * list with !!.
     */
    class Builder {

        var index: Int = 0
        var cancelAble: Boolean = false
        var list: MutableList<ClgTaskTitleListBean>? = null
        //已创建的对话框实例
        private var mConfirmDialog: ClgTaskChangeTitleDialog? = null

        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        fun setDefaultIndex(index: Int): Builder {
            this.index = index
            return this
        }

        fun setData(list: MutableList<ClgTaskTitleListBean>): Builder {
            this.list = list
            return this
        }

        fun build(): ClgTaskChangeTitleDialog {
            // The first build() creates the dialog and caches it. A later build() on the same
            // Builder returns that same instance, so setters called after the first build no
            // longer affect it.
            mConfirmDialog = mConfirmDialog ?: ClgTaskChangeTitleDialog.newInstance(this)
            return mConfirmDialog!!
        }
    }

    companion object {

        fun newInstance(builder: Builder): ClgTaskChangeTitleDialog {
            // The bundle stays empty, so list, index and callbacks live only in fields and are not
            // carried in the fragment arguments.
            val bundle = Bundle().apply {}
            val fragment = ClgTaskChangeTitleDialog().apply {
                arguments = bundle
            }
            // With the default false, DialogFragment also blocks dismissal by back press and by
            // touching outside.
            fragment.isCancelable = builder.cancelAble
            fragment.index = builder.index
            fragment.list.addAll(builder.list!!)
            return fragment
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }

}
