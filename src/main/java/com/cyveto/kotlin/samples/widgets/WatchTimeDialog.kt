/*
 * Presents a full-screen dialog in which two watch-time limits, one for weekdays and one for
 * weekends, are stepped through a fixed list of durations and a tick option is toggled. The
 * Builder yields the fragment, and onCreateView sets up the window and hands the inflated view to
 * initView, which fills the list, restores the saved choices from AppConstant.SP and binds every
 * button. The click handlers share and change three fields: the two list positions and the tick
 * flag. These reach AppConstant.SP only when confirm is pressed, and closing discards them.
 */
package com.cyveto.kotlin.samples.widgets

import android.app.Dialog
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
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.WatchTimeBean
import com.cyveto.kotlin.samples.constant.AppConstant

class WatchTimeDialog : DialogFragment() {
    companion object {
        /**
         * Only cancelAble is carried over from the builder and applied straight onto the fragment;
         * the arguments bundle stays empty.
         */
        fun newInstance(builder: Builder): WatchTimeDialog {
            val args = Bundle()
            val fragment = WatchTimeDialog()
            fragment.arguments = args
            fragment.isCancelable = builder.cancelAble
            return fragment
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }

    class Builder {
        var cancelAble = false
        var title = ""
        /**
         * Holds the fragment made by the first build(), so later calls on the same builder return
         * that same instance.
         */
        private var mConfirmDialog: WatchTimeDialog? = null

        fun setInquireTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        fun build(): WatchTimeDialog? {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog
        }

    }

    /**
     * Positions in labels for the two limits, where 0 is the unlimited entry; the up and down
     * handlers keep them within 0 until labels.size.
     */
    private var selectWeekdayIndex=0
    private var selectWeekendIndex=0
    /**
     * Tick state shown by iv_selected; it is forced back to false whenever both positions return
     * to 0.
     */
    private var isSelected=false

    private val labels = mutableListOf<WatchTimeBean>()
    /**
     * Called from the confirm handler after the new values are written, so it can read them back
     * from AppConstant.SP.
     */
    private var onConfirmClickListener: (() -> Unit)? = null
    fun setOnConfirmClickListener(click: (() -> Unit)): WatchTimeDialog {
        this.onConfirmClickListener = click
        return this
    }

    override fun onStart() {
        super.onStart()

        val dialog: Dialog? = dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                // The fullscreen flag plus MATCH_PARENT in both directions lets the layout cover
                // the whole screen; this runs on every start of the fragment.
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature is requested before any content is placed in the window, as Window
        // requires.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes both its press and release, so back never
        // closes the dialog; with outside touches also ignored, the confirm and close buttons are
        // the ways out.
        dialog?.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
        val dialogView = inflater.inflate(R.layout.dialog_watch_time, container, false)
        initView(dialogView)
        return dialogView
    }

    /**
     * Clearing labels first keeps the list from doubling when the view is created again.
     */
    private fun initView(dialogView: View) {
        labels.clear()
        // 10*2-1 gives 19 entries: position 0 is unlimited with time 0, and each position i from 1
        // to 18 is i*10 minutes, so the list runs from 10 to 180 minutes.
        for (i in 0 until 10*2-1){
            if (i==0){
                val watchTimeBean=WatchTimeBean().apply {
                    this.title=requireContext().getString(R.string.unlimited)
                    this.time=0//不限制,单位为秒
                }
                labels.add(watchTimeBean)
            }else{
                val watchTimeBean=WatchTimeBean().apply {
                    this.title=(i * 10).toString()+requireContext().getString(R.string.minutes)
                    // Stored in seconds, so position 3 gives 3*10*60 = 1800 and is shown as 30
                    // followed by the minutes string.
                    this.time=(i * 10 * 60 ) /1//单位为秒
                }
                labels.add(watchTimeBean)
            }
        }
        // Saved positions are used directly as list indices below, so they must lie in 0..18; the
        // default 0 means unlimited.
        selectWeekdayIndex= AppConstant.SP.getInt("select_weekday_index",0)
        selectWeekendIndex= AppConstant.SP.getInt("select_weekend_index",0)
        isSelected= AppConstant.SP.getBoolean("is_play_over_video")

        dialogView.findViewById<TextView>(R.id.tv_weekday).text=labels[selectWeekdayIndex].title
        dialogView.findViewById<TextView>(R.id.tv_weekend).text=labels[selectWeekendIndex].title

        // The tick row shows when the tick is set or either limit is not unlimited. It is hidden
        // only when both positions are 0 and the tick is clear.
        if (isSelected){
            dialogView.findViewById<ImageView>(R.id.iv_selected).setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.mipmap.blh_pad_ui_duigou,null
                )
            )
            dialogView.findViewById<LinearLayout>(R.id.ll_selected).visibility=View.VISIBLE
        }else{
            dialogView.findViewById<ImageView>(R.id.iv_selected).setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.mipmap.blh_pad_ui_weixuanduigou,null
                )
            )
            if (selectWeekdayIndex==0&&selectWeekendIndex==0){
                dialogView.findViewById<LinearLayout>(R.id.ll_selected).visibility=View.GONE

            }else{
                dialogView.findViewById<LinearLayout>(R.id.ll_selected).visibility=View.VISIBLE
            }
        }

        // Both the positions and the seconds they map to are saved, so the positions can restore
        // this dialog and the seconds can be read without this list. All writes happen before the
        // callback and dismiss.
        dialogView.findViewById<TextView>(R.id.tv_confirm).setSingleClickListener {
            AppConstant.SP.put("select_weekday_index",selectWeekdayIndex)
            AppConstant.SP.put("select_weekend_index",selectWeekendIndex)
            AppConstant.SP.put("weekday_video_time",labels[selectWeekdayIndex].time)
            AppConstant.SP.put("weekend_video_time",labels[selectWeekendIndex].time)
            AppConstant.SP.put("is_play_over_video",isSelected)
            onConfirmClickListener?.invoke()
            dismiss()
        }

        // Closes without saving. The fields changed by the arrows are lost, since initView reloads
        // them from AppConstant.SP the next time.
        dialogView.findViewById<ImageView>(R.id.imv_close).setSingleClickListener {
            dismiss()
        }

        // Down stops at position 0, so pressing it there does nothing.
        dialogView.findViewById<ImageView>(R.id.iv_weekday_down).setOnClickListener{
            if (selectWeekdayIndex>0){
                selectWeekdayIndex--
                dialogView.findViewById<TextView>(R.id.tv_weekday).text=labels[selectWeekdayIndex].title
                // When both limits return to "unlimited", the row is hidden and the tick is
                // cleared in memory. Its icon is reset to unticked as well.
                if (selectWeekdayIndex==0&&selectWeekendIndex==0){
                    dialogView.findViewById<LinearLayout>(R.id.ll_selected).visibility=View.GONE
                    isSelected=false
                    dialogView.findViewById<ImageView>(R.id.iv_selected).setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources, R.mipmap.blh_pad_ui_weixuanduigou,null
                        )
                    )
                }
            }
        }
        // Up stops at the last position, 18. Any step up leaves one limit above 0, so the tick row
        // has to be shown.
        dialogView.findViewById<ImageView>(R.id.iv_weekday_up).setOnClickListener{
            if (selectWeekdayIndex<labels.size-1){
                selectWeekdayIndex++
                dialogView.findViewById<TextView>(R.id.tv_weekday).text=labels[selectWeekdayIndex].title
                if (dialogView.findViewById<LinearLayout>(R.id.ll_selected).visibility!=View.VISIBLE){
                    dialogView.findViewById<LinearLayout>(R.id.ll_selected).visibility=View.VISIBLE
                }
            }
        }
        dialogView.findViewById<ImageView>(R.id.iv_weekend_down).setOnClickListener{
            if (selectWeekendIndex>0){
                selectWeekendIndex--
                dialogView.findViewById<TextView>(R.id.tv_weekend).text=labels[selectWeekendIndex].title
                // Same reset as the weekday down arrow: once both limits are unlimited, the row
                // hides and the tick is cleared along with its icon.
                if (selectWeekdayIndex==0&&selectWeekendIndex==0){
                    dialogView.findViewById<LinearLayout>(R.id.ll_selected).visibility=View.GONE
                    isSelected=false
                    dialogView.findViewById<ImageView>(R.id.iv_selected).setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources, R.mipmap.blh_pad_ui_weixuanduigou,null
                        )
                    )
                }
            }
        }
        dialogView.findViewById<ImageView>(R.id.iv_weekend_up).setOnClickListener{
            if (selectWeekendIndex<labels.size-1){
                selectWeekendIndex++
                dialogView.findViewById<TextView>(R.id.tv_weekend).text=labels[selectWeekendIndex].title
                if (dialogView.findViewById<LinearLayout>(R.id.ll_selected).visibility!=View.VISIBLE){
                    dialogView.findViewById<LinearLayout>(R.id.ll_selected).visibility=View.VISIBLE
                }
            }
        }
        // Flips isSelected and swaps the icon to match; the new value is saved only on confirm.
        dialogView.findViewById<LinearLayout>(R.id.ll_selected).setOnClickListener{
            if (isSelected){
                isSelected=false
                dialogView.findViewById<ImageView>(R.id.iv_selected).setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.mipmap.blh_pad_ui_weixuanduigou,null
                    )
                )
            }else{
                isSelected=true
                dialogView.findViewById<ImageView>(R.id.iv_selected).setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.mipmap.blh_pad_ui_duigou,null
                    )
                )
            }
        }
        dialogView.findViewById<TextView>(R.id.tv_weekday).text=labels[selectWeekdayIndex].title
        dialogView.findViewById<TextView>(R.id.tv_weekend).text=labels[selectWeekendIndex].title
    }
}
