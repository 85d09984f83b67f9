/*
 * Shows a full-screen grid of week items in a DialogFragment and reports which item the user
 * picks. A caller gets a Builder from newBuilder, sets the default index, the cancel flag and the
 * list, and then build copies them into the dialog's fields. The confirm and cancel callbacks are
 * set on the returned dialog. onStart stretches the window and hides the system bars, and
 * onCreateView strips the title and inflates the layout. initView then wires the close button, the
 * page, the inner panel and an EbookWeekAdapter over the copied list. Picking an item or closing
 * the dialog dismisses it first and then runs the matching callback.
 */
package com.cyveto.kotlin.samples.dialog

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
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.EbookWeekAdapter
import com.cyveto.kotlin.samples.bean.TimesBean.ListBean
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout

class EbookChangeWeekDialog : DialogFragment() {

    companion object {
        /**
         * The builder's values go into fields, not into the empty argument bundle. setData must
         * run first, because a null builder list makes the !! throw a NullPointerException. The
         * items are copied into the dialog's own list, so later adds or removes on the list passed
         * to setData do not reach the dialog.
         */
        fun newInstance(builder: Builder): EbookChangeWeekDialog {
            val bundle = Bundle()
            val dialog = EbookChangeWeekDialog()
            dialog.arguments = bundle
            dialog.isCancelable = builder.cancelAble
            dialog.index = builder.index
            dialog.list.addAll(builder.list!!)
            return dialog
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }

    /**
     * Receives the Int that the adapter reports for the picked item. If this is null, picking an
     * item only dismisses the dialog.
     */
    private var onConfirmClickListener: ((Int) -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null
    private var list: MutableList<ListBean> = mutableListOf()
    private var adapter: EbookWeekAdapter? = null
    /**
     * The starting position handed to EbookWeekAdapter. It comes from Builder.setDefaultIndex and
     * is 0 if that was never called.
     */
    private var index = 0

    /**
     * Returns this dialog so the call can be chained after build. The adapter's handler reads the
     * field when the click happens.
     */
    fun setOnConfirmClickListener(click: (Int) -> Unit): EbookChangeWeekDialog {
        onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: () -> Unit): EbookChangeWeekDialog {
        onCancelClickListener = click
        return this
    }

    class Builder {
        private var mConfirmDialog: EbookChangeWeekDialog? = null
        var cancelAble = false
        var index = 0
        var list: List<ListBean>? = null

        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        fun setDefaultIndex(index: Int): Builder {
            this.index = index
            return this
        }

        fun setData(list: MutableList<ListBean>): Builder {
            this.list = list
            return this
        }

        /**
         * Creates the dialog on the first call only. Later calls return that same instance, even
         * if setters on this builder ran in between.
         */
        fun build(): EbookChangeWeekDialog? {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog
        }
    }

    /**
     * Runs each time the fragment starts, once the dialog window exists. It sets full screen,
     * hides the status and navigation bars in sticky immersive mode, and stretches the window over
     * the whole screen.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window: Window? = dialog!!.window
            window?.let {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        //去掉dialog的标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true consumes the back key, so back does not close the dialog. Together with
        // the line above, this leaves the handlers in initView, or a dismiss from outside, to
        // close it.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                true
            } else {
                false
            }
        }
        val root = inflater.inflate(
            R.layout.dialog_ebook_change_week,
            container, false
        )
        initView(root)
        return root
    }

    private fun initView(rootView: View) {
        var imvClose = rootView.findViewById<ImageView>(R.id.imv_close)
        imvClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Debounce: a click counts only if more than 1000 ms have passed since the last
                // accepted one. For example, a last click at 5000 and a new one at 5600 gives 600,
                // so the new click is ignored. Checkable views skip this check.
                val currentTime = System.currentTimeMillis()
                val lastClickTime = imvClose.getLastClickTime()
                if (currentTime - lastClickTime > 1000L ||
                    imvClose is Checkable
                ) {
                    imvClose.setLastClickTime(currentTime)
                    // The dialog is dismissed before the cancel handler is called, so the handler
                    // runs while the dialog is already closing.
                    dismiss()
                    onCancelClickListener?.invoke()
                }
            }
        })
        var rlPage = rootView.findViewById<RelativeLayout>(R.id.rl_page)
        // Tapping the rl_page layout closes the dialog the same way the close button does, with
        // the same one-second debounce.
        rlPage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = rlPage.getLastClickTime()
                if (currentTime - lastClickTime > 1000L ||
                    rlPage is Checkable
                ) {
                    rlPage.setLastClickTime(currentTime)
                    dismiss()
                    onCancelClickListener?.invoke()
                }
            }
        })
        var rlList = rootView.findViewById<MyRelativeLayout>(R.id.rl_list)
        // only absorbs the click so it does not reach the page behind
        rlList.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = rlList.getLastClickTime()
                if (currentTime - lastClickTime > 1000L ||
                    rlList is Checkable
                ) {
                    rlList.setLastClickTime(currentTime)
                }
            }
        })

        // Uses five columns, so for example 12 items fill rows of 5, 5 and 2.
        rootView.findViewById<RecyclerView>(R.id.rv_data).layoutManager =
            GridLayoutManager(requireContext(), 5)
        // The adapter exists only after the view is created, so its confirm handler is wired right
        // here.
        adapter = EbookWeekAdapter(requireContext(),list,index)
        rootView.findViewById<RecyclerView>(R.id.rv_data).adapter = adapter
        Log.i("TAG","initdialog")
        // Closes the dialog first, then forwards the adapter's Int to the caller's confirm
        // handler.
        adapter?.setOnConfirmClickListener { id ->
            dismiss()
            onConfirmClickListener?.invoke(id)
        }
    }

}
