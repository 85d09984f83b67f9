/*
 * Shows a full-screen dialog that lists TimesBean.ListBean entries in a five-column grid and
 * reports the Int the grid adapter returns on confirmation. Callers get a Builder from newBuilder,
 * set data, starting index and cancelability, then call build, which copies those values into a
 * new dialog through newInstance. When shown, onCreateView strips the title and background, blocks
 * the back key and outside touches, then inflates the layout and wires it in initView. onStart
 * then makes the window immersive and full size. The confirm and cancel callbacks come from
 * chained setters and each runs right after dismiss.
 */
package com.cyveto.kotlin.samples.dialog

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
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.EbookWeekSchAdapter
import com.cyveto.kotlin.samples.bean.TimesBean
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout

/**
 * 功能描述：选择周次
 */
class BlhChangeWeekDialog : DialogFragment() {
    /**
     * Receives the Int that EbookWeekSchAdapter reports when an item is confirmed.
     */
    private var onConfirmClickListener: ((Int) -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null
    /**
     * Filled once by newInstance from the builder's list, and the same instance is handed to the
     * adapter in initView.
     */
    private val list = mutableListOf<TimesBean.ListBean>()
    /**
     * Starting position given to the adapter constructor; 0 unless setDefaultIndex was called on
     * the builder.
     */
    private var index = 0
    private var adapter:EbookWeekSchAdapter ? = null

    /**
     * Returns this so it can be chained directly on the result of Builder.build().
     */
    fun setOnConfirmClickListener(click: (Int) -> Unit): BlhChangeWeekDialog {
        onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: () -> Unit): BlhChangeWeekDialog {
        onCancelClickListener = click
        return this
    }

    /**
     * Runs every time the fragment starts, when the dialog window exists, so the immersive flags
     * are applied again after each return to the foreground.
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
            // Stretches the window over the whole screen in both directions instead of the default
            // dialog size.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // A window feature has to be requested before content is attached, and onCreateView runs
        // before the returned view is placed in the dialog.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A zero ARGB value is fully transparent, so only the inflated layout is visible; the !!
        // throws if the dialog or its window is missing.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(0x0000000))
        // With outside touches off and the back key swallowed below, only the close icon, the
        // backdrop and the adapter's confirm can close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { _, keyCode, event ->
            // Swallow the back key so the dialog can't be closed with it
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener true
            }
            false
        }

        val view = inflater.inflate(R.layout.dialog_blh_change_week, container, false)
        initView(view)
        return view
    }


    private fun initView(view: View) {
        // Dismisses first, then runs the cancel callback if one was set.
        view.findViewById<ImageView>(R.id.imv_close).setSingleClickListener {
            dismiss()
            onCancelClickListener?.invoke()
        }
        // The backdrop around the list closes the dialog just like the close icon.
        view.findViewById<RelativeLayout>(R.id.rl_page).setSingleClickListener {
            dismiss()
            onCancelClickListener?.invoke()
        }
        // Consume clicks on the list area without doing anything
        view.findViewById<MyRelativeLayout>(R.id.rl_list).setSingleClickListener {

        }
        // Five items per row.
        view.findViewById<RecyclerView>(R.id.rv_data).layoutManager = GridLayoutManager(requireContext(),5)
        adapter =  EbookWeekSchAdapter(requireContext(),list,index)
        view.findViewById<RecyclerView>(R.id.rv_data).adapter=adapter
        Log.i("TAG","initdialog")
        // On confirmation, the dialog closes before the chosen Int is passed to the caller's
        // callback.
        adapter?.setOnConfirmClickListener {
            dismiss()
            onConfirmClickListener?.invoke(it)
        }
    }

    class Builder {
        private var mConfirmDialog: BlhChangeWeekDialog? = null
        var cancelAble = false
        var list: MutableList<TimesBean.ListBean>? = null
        var index: Int = 0

        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        fun setDefaultIndex(index: Int): Builder {
            this.index = index
            return this
        }

        fun setData(list: MutableList<TimesBean.ListBean>): Builder {
            this.list = list
            return this
        }

        /**
         * The first call creates the dialog; later calls return that same instance, so builder
         * changes made after the first build are not applied.
         */
        fun build(): BlhChangeWeekDialog? {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog
        }
    }

    companion object {
        fun newInstance(builder: Builder): BlhChangeWeekDialog {
            val dialog = BlhChangeWeekDialog()
            val args = Bundle()
            dialog.arguments = args

            // False unless setCancelAble(true) was called.
            dialog.isCancelable = builder.cancelAble
            dialog.index = builder.index
            // Throws NullPointerException if setData was never called; entries are copied into the
            // dialog's own list, so later additions to the builder's list do not reach it.
            dialog.list.addAll(builder.list!!)
            return dialog
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }
}
