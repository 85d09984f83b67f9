/*
 * Shows a full-screen dialog with up to three recorded-voice entries, one layout section each for
 * record types 1, 2 and 3, and hands the tapped record back to the caller. Callers go through
 * Builder: setData is required and setCancelAble is optional, and build calls newInstance, which
 * copies the records into the fragment. Listeners are then attached with the chained setters on
 * the dialog itself. onCreateDialog and onStart set up the window (no title, transparent,
 * immersive, over the lock screen), and onCreateView inflates the layout and lets initView bind
 * the records. Every tap handler here uses the same 1000 ms guard before acting.
 */
package com.cyveto.kotlin.samples.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.RvdBookInfoBean
import com.cyveto.kotlin.samples.db.RecordVoiceData
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.TimeUtil

/**
 * DialogFragment whose content comes from the list field filled by newInstance, so it is meant to
 * be created through Builder and not by its constructor.
 */
class RvdRecordListDialog : DialogFragment() {
    private var index :Int = 0
    /**
     * Holds the records copied from Builder.list; initView reads it once when the view is built.
     */
    private val list = mutableListOf<RecordVoiceData>()
    /**
     * Called with the record whose section was tapped, after the dialog has been dismissed.
     */
    private var onConfirmClickListener: ((RecordVoiceData) -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null
    var isPlay = false
    var intent: Intent? = null


    companion object {
        /**
         * The arguments Bundle stays empty; only cancelability and the records are carried over,
         * straight into the new fragment.
         */
        fun newInstance(builder: Builder): RvdRecordListDialog {
            val args = Bundle()
            val fragment = RvdRecordListDialog()
            fragment.arguments = args
            // With Builder's default of false, DialogFragment's own cancel handling starts
            // disabled unless setCancelAble(true) was called.
            fragment.isCancelable = builder.cancelAble
            // Throws if setData was never called on the builder. The records live only in this
            // field, not in the arguments Bundle, so a fragment re-created by the system closes
            // itself in onCreateView.
            fragment.list.addAll(builder.list!!)
            return fragment
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }

    /**
     * Returns this so the call can be chained after build(), e.g.
     * builder.build().setOnConfirmClickListener { ... }.
     */
    fun setOnConfirmClickListener(click: (RecordVoiceData) -> Unit): RvdRecordListDialog {
        this.onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: () -> Unit): RvdRecordListDialog {
        this.onCancelClickListener = click
        return this
    }



    /**
     * Runs on every start, so the window is forced to fill the screen each time the dialog becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow = getDialog()?.window
        if (dialogWindow != null) {
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT
                ,WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature has to happen before any content is set on the window, which is why it is
        // done here on the fresh dialog.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Clearing these flags makes the window focusable and lets it interact with the input
        // method.
        dialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        // Lets the dialog appear on top of the lock screen and asks the keyguard to dismiss.
        dialog.window?.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )
        //隐藏底部虚拟按键
        dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The records and listeners live only in fields, so a copy the framework recreates closes.
        if (savedInstanceState != null) dismiss()
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touches outside the content still cancel, even though back is consumed below.
        dialog?.setCanceledOnTouchOutside(true)
        // Swallow the back key
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        // attachToRoot is false because DialogFragment adds the returned view to the dialog
        // itself.
        val view = inflater.inflate(R.layout.dialog_rvd_show_record, container, false)
        with(view) {
            initView(this)
        }
        return view
    }


    private fun initView(view: View) {
        // Pressing close only dismisses; the cancel listener is not invoked here.
        val imvClose = view.findViewById<ImageView>(R.id.imv_close)
        imvClose.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Debounce: if the last recorded time is 5000 and a tap comes at 5600, the gap of
                // 600 is not above 1000 and nothing happens; at 6100 the gap is 1100, so the time
                // is stored and the dialog closes.
                if (currentTimeMillis - imvClose.getLastClickTime() > 1000 || imvClose is Checkable) {
                    imvClose.setLastClickTime(currentTimeMillis)
                    dismiss()
                }
            }
        })
        // All three sections start hidden, and only those whose type occurs in list are shown
        // again, so a record type outside 1–3 shows nothing.
        view.findViewById<ConstraintLayout>(R.id.cl_qfy).visibility = View.GONE
        view.findViewById<ConstraintLayout>(R.id.cl_qhb).visibility = View.GONE
        view.findViewById<ConstraintLayout>(R.id.cl_qpy).visibility = View.GONE
        // One Gson instance is reused to parse every record's bookInfo JSON.
        val gson = Gson()
        list?.forEach {

            // If two records share a type, the later one overwrites the same section's text, image
            // and click listener, so only the last one is reachable.
            when(it.type){
                1->{
                    view.findViewById<ConstraintLayout>(R.id.cl_qfy).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_qfy_name).text = it.bookName
                    view.findViewById<TextView>(R.id.tv_qfy_name).isSelected = true
                    // bookInfo is a JSON string on the record; only its picbooks_auimgurl field is
                    // used, as the cover image URL.
                    val bookInfo = gson.fromJson(it.bookInfo,RvdBookInfoBean.ListBean::class.java)
                    ImageUtil.loadNotPlace(context,view.findViewById(R.id.imv_qfy_pic),bookInfo.picbooks_auimgurl)

                    // createTime is passed unchanged to TimeUtil for the date label.
                    view.findViewById<TextView>(R.id.tv_qfy_type_date).text = TimeUtil.getDateToYYYYMMDD(it.createTime)

                    view.findViewById<ImageView>(R.id.imv_qfy_right).visibility = View.VISIBLE
                    val clQfy = view.findViewById<ConstraintLayout>(R.id.cl_qfy)
                    clQfy.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - clQfy.getLastClickTime() > 1000 || clQfy is Checkable) {
                                clQfy.setLastClickTime(currentTimeMillis)
                                // Dismisses first and then calls the listener, so the caller
                                // receives the record after the dialog is already closing.
                                dismiss()
                                onConfirmClickListener?.invoke(it)
                            }
                        }
                    })
                }
                2->{
                    view.findViewById<ConstraintLayout>(R.id.cl_qhb).visibility = View.VISIBLE
                    // Type 2 titles join the book name and section with no separator, e.g. "Book"
                    // and "Ch1" become "BookCh1".
                    view.findViewById<TextView>(R.id.tv_qhb_name).text = "${it.bookName}${it.picbooksSection}"
                    view.findViewById<TextView>(R.id.tv_qhb_name).isSelected = true
                    val bookInfo = gson.fromJson(it.bookInfo,RvdBookInfoBean.ListBean::class.java)
                    ImageUtil.loadNotPlace(context,view.findViewById(R.id.imv_qhb_pic),bookInfo.picbooks_auimgurl)

                    view.findViewById<TextView>(R.id.tv_qhb_type_date).text = TimeUtil.getDateToYYYYMMDD(it.createTime)

                    view.findViewById<ImageView>(R.id.imv_qhb_right).visibility = View.VISIBLE
                    val clQhb = view.findViewById<ConstraintLayout>(R.id.cl_qhb)
                    clQhb.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - clQhb.getLastClickTime() > 1000 || clQhb is Checkable) {
                                clQhb.setLastClickTime(currentTimeMillis)
                                dismiss()
                                onConfirmClickListener?.invoke(it)
                            }
                        }
                    })
                }
                3->{
                    view.findViewById<ConstraintLayout>(R.id.cl_qpy).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_qpy_name).text = it.bookName
                    view.findViewById<TextView>(R.id.tv_qpy_name).isSelected = true
                    val bookInfo = gson.fromJson(it.bookInfo,RvdBookInfoBean.ListBean::class.java)
                    ImageUtil.loadNotPlace(context,view.findViewById(R.id.imv_qpy_pic),bookInfo.picbooks_auimgurl)


                    view.findViewById<TextView>(R.id.tv_qpy_type_date).text = TimeUtil.getDateToYYYYMMDD(it.createTime)

                    view.findViewById<ImageView>(R.id.imv_qpy_right).visibility = View.VISIBLE
                    val clQpy = view.findViewById<ConstraintLayout>(R.id.cl_qpy)
                    clQpy.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - clQpy.getLastClickTime() > 1000 || clQpy is Checkable) {
                                clQpy.setLastClickTime(currentTimeMillis)
                                dismiss()
                                onConfirmClickListener?.invoke(it)
                            }
                        }
                    })
                }
            }
        }
    }


    /**
     * Only calls through to DialogFragment.dismiss; every close path in initView ends here.
     */
    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Collects the settings and records before the fragment exists; build turns them into a dialog
     * through newInstance.
     */
    class Builder(){
        private var mConfirmDialog: RvdRecordListDialog? = null

        var cancelAble = false

        /**
         * Must be set through setData before build, since newInstance dereferences it with !!.
         */
        var list: List<RecordVoiceData>? = null


        fun setCancelAble(cancelAble:Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        fun setData(list :List<RecordVoiceData>): Builder {
            this.list = list
            return this
        }


        /**
         * The first call creates the dialog and later calls return that same instance, so data or
         * cancelability changed after the first build has no effect on it.
         */
        fun build(): RvdRecordListDialog {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog!!
        }
    }

}
