/*
 * Shows a full-screen notice dialog that lists entries in a RecyclerView and, when an entry is
 * picked, swaps between a device panel and an update panel. A caller gets an instance from
 * Builder, chains the listener setters and supplies entries through setList. onCreateView inflates
 * the layout, and initView then wires the adapter and buttons. The adapter's selection callback
 * writes index, which the update and help buttons later pass to their listeners. The entry list is
 * refilled in place and shared with the adapter.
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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.HmpNoticeListAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.HmpNoticeBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import org.jetbrains.anko.imageResource

class HmpNoticeDialog : DialogFragment(){
    private var adapter: HmpNoticeListAdapter? = null
    internal var onUpdateClickListener: ((Int) -> Unit) ?= null
    internal var onHelpClickListener: ((Int) -> Unit) ?= null
    private var onConfirmClickListener: ((Int) -> Unit) ?= null
    private var onCancelClickListener: (() -> Unit) ?= null
    /**
     * Position of the selected entry. The adapter's callback overwrites it, and the update and
     * help listeners receive its current value. Its starting value is handed to the adapter when
     * it is created.
     */
    internal var index = 0

    fun setOnConfirmClickListener(click: (Int) -> Unit): HmpNoticeDialog {
        this.onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: () -> Unit): HmpNoticeDialog {
        this.onCancelClickListener = click
        return this
    }

    fun setOnUpdateListener(click: (Int) -> Unit): HmpNoticeDialog {
        this.onUpdateClickListener = click
        return this
    }

    fun setOnHelpListener(click: (Int) -> Unit): HmpNoticeDialog {
        this.onHelpClickListener = click
        return this
    }

    private var list: MutableList<HmpNoticeBean.ListBean> = mutableListOf()

    /**
     * Window flags are set here because the dialog's window exists by this point. MATCH_PARENT
     * sizing plus immersive-sticky flags make the dialog cover the whole screen with the
     * navigation bar hidden.
     */
    override fun onStart() {
        super.onStart()

        dialog?.window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.setCanceledOnTouchOutside(false)
        // Consume the back key so the dialog stays open
        dialog?.setOnKeyListener{dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        // Both layouts must define every id that initView looks up. Otherwise findViewById returns
        // null and the casts or calls there fail.
        val view = inflater.inflate(
                if (App.isPad()) R.layout.dialog_hmp_notice
                else R.layout.dialog_hmp_notice_phone, container, false)
        initView(view)
        return view
    }

    private var isSchool = false

    private fun initView(view: View) {
        val recyclerView: RecyclerView = view.findViewById(R.id.rv_list)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // If setList ran before the view existed, the adapter was still null and no notify
        // happened. The list is already filled, though, so the new adapter starts with those
        // entries.
        adapter = HmpNoticeListAdapter(requireContext(),list, index)
        (view.findViewById(R.id.rv_list) as RecyclerView).adapter = adapter

        // If the "course_mold" preference is missing, the default "0" makes isSchool true and
        // selects the first icon.
        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"
        if(isSchool) {
            (view.findViewById(R.id.imv_icon) as ImageView).imageResource = R.mipmap.hmp_com_ui_xinfengshaoer
        }else{
            (view.findViewById(R.id.imv_icon) as ImageView).imageResource = R.mipmap.hmp_com_ui_xinfengxueqian
        }

        view.findViewById<RelativeLayout>(R.id.rl_btn_update).setSingleClickListener {
            onUpdateClickListener?.invoke(index)
        }
        view.findViewById<TextView>(R.id.tv_help).setSingleClickListener {
            onHelpClickListener?.invoke(index)
        }

        // This control calls the same listener as rl_btn_update, so both update controls report
        // the same index.
        view.findViewById<TextView>(R.id.tv_btn_update).setSingleClickListener {
            onUpdateClickListener?.invoke(index)
        }


        // The dialog is dismissed before the cancel listener runs.
        view.findViewById<ImageView>(R.id.imv_close).setSingleClickListener {
            dismiss()
            onCancelClickListener?.invoke()
        }

        // When App.LAN_IS_DL is true, the title image defined in the layout is kept.
        if(!App.LAN_IS_DL) {
            (view.findViewById(R.id.imv_title) as ImageView).imageResource = R.mipmap.hmp_com_ui_moren_tw
        }

        // Position 0 only shows the device panel. It does not mark anything read or call the
        // confirm listener. For any other position, the update panel shows that entry. For
        // example, l = 2 with edition_class "1" shows the update button, sets entry 2's isread to
        // "1", refreshes the list and calls the confirm listener with 2.
        adapter?.setOnConfirmClickListener { l ->
            index = l
            if (l == 0){
                view.findViewById<LinearLayout>(R.id.ll_device).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.ll_update).visibility = View.GONE
            }else{
                view.findViewById<LinearLayout>(R.id.ll_device).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.ll_update).visibility = View.VISIBLE
                (view.findViewById<TextView>(R.id.tv_title)).text = list?.get(l)?.edition_name
                (view.findViewById<TextView>(R.id.tv_content)).text = list?.get(l)?.edition_explain
                if (list[l]?.edition_class == "0"){
                    view.findViewById<RelativeLayout>(R.id.rl_btn_update).visibility = View.GONE
                }else{
                    view.findViewById<RelativeLayout>(R.id.rl_btn_update).visibility = View.VISIBLE
                }

                list[l]?.isread = "1"
                adapter?.notifyDataSetChanged()
                if(onConfirmClickListener != null){
                    onConfirmClickListener?.invoke(l)
                }
            }
        }
    }
    /**
     * This can be called before or after the view is created. Clearing and refilling the same list
     * object keeps the adapter's data in step.
     */
    fun setList(dataList: List<HmpNoticeBean.ListBean>) {
        list.clear()
        list.addAll(dataList)
        adapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * The arguments Bundle stays empty and only cancelAble is copied from the builder.
         * Listeners and entries have to be set on the returned dialog.
         */
        fun newInstance(builder: Builder): HmpNoticeDialog {
            val args = Bundle()
            val fragment = HmpNoticeDialog()
            fragment.arguments = args
            fragment.isCancelable = builder.cancelAble
            return fragment
        }

        fun newBuilder() = Builder()
    }

    class Builder {
        var cancelAble: Boolean = false
        var index: Int = 0
        private var mConfirmDialog: HmpNoticeDialog ?= null
        fun setCancelAble(cancelAble: Boolean) = apply { this.cancelAble = cancelAble }
        var list: HmpNoticeBean ?= null

        /**
         * The first dialog built is cached, so repeated calls on the same Builder return that same
         * instance. A builder that was never changed produces a dialog that cannot be cancelled.
         */
        fun build(): HmpNoticeDialog {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog!!
        }
    }
}
