/*
 * Shows a full-screen, immersive dialog that lists task history entries in a five-column grid and
 * reports the user's choice or dismissal through callbacks. Callers get a Builder from newBuilder,
 * set the data and flags, then call build; newInstance copies the list and flags into the
 * fragment's fields, not into its arguments bundle. onCreateView inflates a tablet or phone layout
 * and hands it to initView, which wires the adapter and click handlers; onStart then stretches the
 * window. Each click path dismisses the dialog before calling its callback.
 */
package com.cyveto.kotlin.samples.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.HomeHistoryTaskAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.TaskHistoryBean
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout

class HomeHistoryTaskDialog : DialogFragment() {
    private var adapter: HomeHistoryTaskAdapter?=null
    private var list: MutableList<TaskHistoryBean.ListBean> = ArrayList()
    /**
     * Chooses the status text in initView: true shows the go-complete-undone-task string, false
     * the all-tasks-complete string.
     */
    private var containsNotComplete = false
    private var onConfirmClickListener: ((TaskHistoryBean.ListBean) -> Unit)? = null
    var onCancelClickListener: (() -> Unit)? = null
    /**
     * Returns this so the setter can be chained onto build.
     */
    fun setOnConfirmClickListener(click: (TaskHistoryBean.ListBean) -> Unit ): HomeHistoryTaskDialog{
        onConfirmClickListener = click
        return this
    }
    fun setOnCancelClickListener(click: () -> Unit): HomeHistoryTaskDialog {
        onCancelClickListener = click
        return this
    }
    /**
     * Runs each time the fragment starts: hides the status and navigation bars in sticky immersive
     * mode, so a swipe shows them only briefly, and sizes the window to match its parent in both
     * directions.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        // The tasks and listeners live only in fields, so a copy the framework recreates closes.
        if (savedInstanceState != null) dismiss()
        // Drops the title bar and clears the window background, so only the inflated layout's own
        // background shows.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside touches do not cancel, and the key listener consumes back key events, so the
        // user closes the dialog through the handlers in initView.
        dialog?.setCanceledOnTouchOutside(false)
        //监听返回键
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        // Both layouts must contain every id that initView looks up, or that lookup returns null
        // and the call on it throws.
        val view = inflater.inflate(if (App.isPad()) R.layout.dialog_home_history_task else R.layout.dialog_home_history_task_phone, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        // The close icon and the outer page area both dismiss and then call the cancel callback.
        view.findViewById<ImageView>(R.id.imv_close).setSingleClickListener {
            dismiss()
            onCancelClickListener?.invoke()
        }
        view.findViewById<RelativeLayout>(R.id.rl_page).setSingleClickListener {
            dismiss()
            onCancelClickListener?.invoke()
        }
        // The empty handler consumes taps on the list panel, so they never reach rl_page and close
        // the dialog.
        view.findViewById<MyRelativeLayout>(R.id.rl_list).setSingleClickListener {
            // 不加这个，有点击穿透
        }
        view.findViewById<RecyclerView>(R.id.rv_data).layoutManager= GridLayoutManager(requireContext(),5)
        // The adapter receives the same list instance that newInstance filled.
        adapter = HomeHistoryTaskAdapter(requireContext(),list)
        view.findViewById<RecyclerView>(R.id.rv_data).adapter = adapter
        Log.i("TAG","initdialog")
        if (containsNotComplete){
            view.findViewById<TextView>(R.id.tv_complete).text = getString(R.string.go_complete_undo_task)
        }else{
            view.findViewById<TextView>(R.id.tv_complete).text = getString(R.string.all_task_has_complete)
        }

        // When the adapter reports a chosen item, the dialog dismisses first and then passes that
        // item to the confirm callback.
        adapter?.setOnConfirmClickListener {
            dismiss()
            onConfirmClickListener?.invoke(it)
        }
    }

    /**
     * Holds the options until build turns them into one dialog.
     */
    class Builder {
        var list: List<TaskHistoryBean.ListBean>?=null
        var cancelAble = false
        var containsNotComplete = false
        private var mConfirmDialog: HomeHistoryTaskDialog?=null
        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }
        fun setData(list: List<TaskHistoryBean.ListBean>): Builder {
            this.list = list
            return this
        }
        fun setComplete(containsNotComplete: Boolean): Builder {
            this.containsNotComplete = containsNotComplete
            return this
        }


        /**
         * Only the first call creates a dialog; later calls return that same instance, even if the
         * setters changed values in between.
         */
        fun build(): HomeHistoryTaskDialog? {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog
        }
    }
    companion object {
        /**
         * setData must run before this call, because builder.list!! throws on null; a false
         * cancelAble stops the framework from cancelling the dialog.
         */
        fun newInstance(builder: Builder): HomeHistoryTaskDialog {
            val args = Bundle()
            val fragment = HomeHistoryTaskDialog()
            fragment.arguments = args
            fragment.isCancelable = builder.cancelAble
            fragment.containsNotComplete = builder.containsNotComplete
            fragment.list.addAll(builder.list!!)
            return fragment
        }
        fun newBuilder(): Builder {
            return Builder()
        }
    }
}
