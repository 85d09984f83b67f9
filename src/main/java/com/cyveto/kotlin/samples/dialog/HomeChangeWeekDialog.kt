/*
 * Shows a full-screen dialog that lists weeks in a vertical column and reports the one the user
 * taps. A caller fills a Builder with the list and a cancelable flag, then calls build. The caller
 * may then attach listeners before showing the dialog. newInstance copies the builder's list into
 * a private field. onCreateView picks the pad or phone layout, and initView wires the close areas
 * and the adapter from that field. Every way out of the dialog dismisses it first and then calls
 * the matching listener: the confirm listener with the tapped week, or the cancel listener.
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
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.HmpChangeWeekAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.TksUndoneTaskBean

class HomeChangeWeekDialog : DialogFragment() {
    private var onCancelClickListener: (() -> Unit)? = null

    private var onConfirmClickListener: ((item: TksUndoneTaskBean.ListBean) -> Unit)? = null
    /**
     * The dialog's own copy, filled by newInstance, so later changes to the caller's list do not
     * add or remove rows here.
     */
    private var list: MutableList<TksUndoneTaskBean.ListBean> = ArrayList()

    /**
     * Returns this for chaining. The adapter callback reads this field when a row is tapped, so
     * setting it before that tap is enough.
     */
    fun setOnConfirmClickListener(click: (item: TksUndoneTaskBean.ListBean)->Unit): HomeChangeWeekDialog {
        onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: ()->Unit): HomeChangeWeekDialog {
        onCancelClickListener = click
        return this
    }

    companion object {

        fun newBuilder(): Builder {
            return Builder()
        }

        /**
         * The arguments Bundle stays empty and the list lives only in a field, so a dialog the
         * system recreates closes itself.
         */
        fun newInstance(builder: Builder): HomeChangeWeekDialog {
            val args = Bundle()
            val dialog = HomeChangeWeekDialog()
            dialog.arguments = args
            dialog.isCancelable = builder.cancelAble
            // Throws NullPointerException when setData was never called on the builder.
            dialog.list.addAll(builder.list!!)
            return dialog
        }
    }


    class Builder {
        /**
         * False by default, so without setCancelAble the system cannot cancel the dialog.
         */
        var cancelAble: Boolean = false
        var list: MutableList<TksUndoneTaskBean.ListBean>? = null
        private var mConfirmDialog: HomeChangeWeekDialog? = null

        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        fun setData(list: MutableList<TksUndoneTaskBean.ListBean>): Builder {
            this.list = list
            return this
        }

        /**
         * Only the first call builds a dialog. Later calls hand back the same instance and ignore
         * any setters used since.
         */
        fun build(): HomeChangeWeekDialog {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog!!
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Runs on every start, so full screen and hidden bars are restored whenever the dialog
            // returns to the foreground.
            it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The weeks and listeners live only in fields, so a copy the framework recreates closes.
        if (savedInstanceState != null) dismiss()
        // Requested before the view is returned. The window call below throws if the fragment has
        // no Dialog.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The key listener below returns true for KEYCODE_BACK, so back presses are swallowed
        // whatever isCancelable says.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置点击屏幕Dialog不消失
        dialog?.setCanceledOnTouchOutside(false)
        // 设置不可点击返回取消
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // Both layouts must provide imv_close, rl_page, rl_list and rv_data, which initView uses
        // without null checks.
        val layout = if (App.isPad()) {
            R.layout.dialog_hompage_change_week
        } else {
            R.layout.dialog_hompage_change_week_phone
        }
        val rootView = inflater.inflate(
            layout,
            container, false
        )
        initView(rootView)
        return rootView
    }

    private fun initView(rootView: View) {
        // 关闭
        val imvClose = rootView.findViewById<ImageView>(R.id.imv_close)
        // Here dismiss is called before the cancel listener runs, the reverse of the class
        // dialog's order.
        imvClose.setSingleClickListener {
            dismiss()
            onCancelClickListener?.invoke()
        }
        // 单击外面
        val rlPage = rootView.findViewById<RelativeLayout>(R.id.rl_page)
        rlPage.setSingleClickListener {
            dismiss()
            onCancelClickListener?.invoke()
        }
        // 单击内部
        val rlList = rootView.findViewById<RelativeLayout>(R.id.rl_list)
        // A do-nothing handler, so a tap on the list panel does not reach the close path.
        rlList.setSingleClickListener { }

        rootView.findViewById<RecyclerView>(R.id.rv_data).layoutManager =
            LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
        // No item animator, so rebinding rows shows no change animations.
        rootView.findViewById<RecyclerView>(R.id.rv_data).itemAnimator = null
        // requireContext throws when the fragment is not attached. initView is only reached from
        // onCreateView, when it is attached.
        val adapter = HmpChangeWeekAdapter(requireContext(), list)
        rootView.findViewById<RecyclerView>(R.id.rv_data).adapter = adapter
        adapter
            .setOnItemClick {
                // A pick closes the dialog, then hands the tapped week to onConfirmClickListener.
                dismiss()
                onConfirmClickListener?.invoke(it)
            }
        adapter.notifyDataSetChanged()
    }


}
