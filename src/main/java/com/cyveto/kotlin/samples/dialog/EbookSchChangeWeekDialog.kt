/*
 * Shows a full-screen dialog with a five-column grid of week entries and reports the chosen value
 * to the caller. A Builder collects the cancelable flag, the default index and the list, and
 * newInstance copies them into a new fragment's fields. The confirm and cancel callbacks are set
 * afterwards through the chainable setters. onCreateView styles the dialog window and calls
 * initView, which wires the close controls and passes the list and index to the adapter; onStart
 * then stretches the window to fill the screen. The close controls and the adapter's confirm each
 * dismiss first and then invoke their callback.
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

class EbookSchChangeWeekDialog : DialogFragment() {
     @JvmField var onCancelClickListener:(()->Unit)?=null
     /**
      * Receives the value the adapter passes on confirm, and is invoked only after dismiss has
      * been called.
      */
     private  var onConfirmClickListener:((Int)->Unit)?=null
    private var adapter: EbookWeekSchAdapter?=null
     /**
      * Filled once by newInstance from the Builder's list and handed to the adapter in initView.
      */
     private var list:MutableList<TimesBean.ListBean> = mutableListOf()
    /**
     * Preselected position for the adapter; for example, setDefaultIndex(3) on the Builder arrives
     * here as 3 through newInstance.
     */
    private var index=0

    fun setOnConfirmClickListener(click: (Int) -> Unit):EbookSchChangeWeekDialog{
        this.onConfirmClickListener=click
        return this
    }


    fun setOnCancelClickListener( click: () -> Unit):EbookSchChangeWeekDialog{
        this.onCancelClickListener=click
        return this
    }

    class Builder {
         var cancelAble = false
          var list:List<TimesBean.ListBean>?=null

        private var mConfirmDialog: EbookSchChangeWeekDialog? = null

        fun setCancelAble_2(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        var index=0
        fun setDefaultIndex(index: Int):Builder{
            this.index=index
            return this
        }

        /**
         * 设置列表数据
         */
        fun setData(list: List<TimesBean.ListBean>):Builder{
            this.list=list
            return this
        }

        /**
         * The first call creates and caches the fragment, so Builder setters called later, or a
         * second build, still return that same dialog with its first values.
         */
        fun build(): EbookSchChangeWeekDialog {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog!!
        }
    }



    override fun onStart() {
        super.onStart()
        //设置全屏
        val window=dialog?.window
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            val decorView = decorView
            // IMMERSIVE_STICKY lets a swipe reveal the hidden bars for a moment, and they hide
            // again without these flags being cleared.
            val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            decorView.systemUiVisibility = option
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The weeks and listeners live only in fields, so a copy the framework recreates closes.
        if (savedInstanceState != null) dismiss()

        // The window feature has to be requested before the dialog's content is set, which is why
        // it comes before the view is inflated and returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog?.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for every back key event consumes it, so the back button does not close
        // the dialog and closing is left to the controls wired in initView.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                true
            }else{
                false
            }
        }
        val view = inflater.inflate(R.layout.dialog_ebook_sch_change_week, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        view.findViewById<ImageView>(R.id.imv_close).setSingleClickListener {
            dismiss()
            onCancelClickListener?.invoke()
        }
        // A tap on the page background behaves exactly like the close icon.
        view.findViewById<RelativeLayout>(R.id.rl_page).setSingleClickListener {
            dismiss()
            onCancelClickListener?.invoke()
        }
        // swallow clicks on the list area so they don't reach rl_page
        view.findViewById<MyRelativeLayout>(R.id.rl_list).setSingleClickListener {

        }

        val rv_data= view.findViewById<RecyclerView>(R.id.rv_data)
        // With five columns, twelve weeks fill rows of 5, 5 and 2.
        rv_data.layoutManager= GridLayoutManager(requireContext(),5)
        adapter= EbookWeekSchAdapter(requireContext(),list,index)
        view.findViewById<RecyclerView>(R.id.rv_data).adapter=adapter
        Log.i("TAG", "initdialog")
        // The dialog dismisses before the callback runs, so the callback can open another dialog
        // without this one still on top.
        adapter?.setOnConfirmClickListener {
            dismiss()
            onConfirmClickListener?.invoke(it)
        }
    }
    companion object {
        /**
         * 创建Builder
         */
        fun newBuilder(): Builder {
            return Builder()
        }

        /**
         * 实例化EbookSchChangeWeekDialog
         */
        fun newInstance(builder: Builder): EbookSchChangeWeekDialog {
            val args = Bundle()
            val fragment = EbookSchChangeWeekDialog()
            fragment.arguments = args
            fragment.isCancelable = builder.cancelAble
            fragment.index=builder.index
            // setData must be called before build, because builder.list!! throws a
            // NullPointerException when no list was set.
            fragment.list.addAll(builder.list!!)
            return fragment
        }
    }

}
