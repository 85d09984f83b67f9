/*
 * Shows a bottom-anchored dialog with two wheels, whole hours 0–23 and minutes in 5-minute steps,
 * for picking a stop-audio time. The wheels start at the indices saved by the last confirm in
 * AppConstant.SP. Every wheel change is copied into selectHourIndex and selectMinIndex. Confirming
 * writes the total seconds and both indices back to SP, then calls the confirm listener. Every way
 * of closing goes through slideToDown, whose animation end is what dismisses the dialog.
 */
package com.cyveto.kotlin.samples.widgets

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant
import java.util.Objects

class CustomStopAudioDialog : DialogFragment() {
    /**
     * Confirm callback, chained from the caller; it stays null unless set, and then confirming
     * only saves to SP.
     */
    private var onConfirmClickListener: ((index: Int) -> Unit)? = null
    var selectHourIndex = 0
    var selectMinIndex = 0

    // 滚轮数据集合
    private val labels: MutableList<String> = ArrayList()
    private val labels2: MutableList<String> = ArrayList()

    fun setOnConfirmClickListener(click: ((index: Int) -> Unit)): CustomStopAudioDialog {
        onConfirmClickListener = click
        return this
    }

    /**
     * build creates the dialog on its first call and returns that same instance on later calls.
     */
    class Builder {
        private var mConfirmDialog: CustomStopAudioDialog? = null

        fun build(): CustomStopAudioDialog {
            if (mConfirmDialog == null) mConfirmDialog = newInstance(this)
            return mConfirmDialog!!
        }
    }

    /**
     * The dialog window exists by onStart, so its size and position are set here rather than in
     * onCreateView.
     */
    override fun onStart() {
        super.onStart()
        val window = Objects.requireNonNull(dialog)?.window
        window!!.decorView.run {
            // Clearing the background and padding leaves only the inflated layout visible at the
            // fixed dimen size.
            setBackground(ColorDrawable(Color.TRANSPARENT))
            setPadding(0, 0, 0, 0)
        }
        val attributes = Objects.requireNonNull(dialog)?.window!!.attributes
        //设置宽 高
        attributes.apply {
            width = resources.getDimensionPixelOffset(R.dimen.dp_176)
            height = resources.getDimensionPixelOffset(R.dimen.dp_138)
            gravity = Gravity.BOTTOM
        }
        // Assigning the attributes back is what applies the new size and bottom gravity to the
        // window.
        window.attributes = attributes
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //去掉dialog的标题，需要在setContentView()之前
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view: View = inflater.inflate(R.layout.dialog_custom_stop_audio, container, false)
        slideToUp(view)
        initView(view)
        // A decor view's own listener only receives touches its child views did not handle, so a
        // tap outside the dialog's controls slides it out. Returning true consumes each such
        // event.
        dialog!!.window!!.decorView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                slideToDown(view)
            }
            true
        }
        return view
    }

    private fun initView(view: View) {
        view.findViewById<TextView>(R.id.tv_close).setSingleClickListener {
            slideToDown(view)
        }
        view.findViewById<TextView>(R.id.tv_cancel).setSingleClickListener {
            slideToDown(view)
        }
        view.findViewById<TextView>(R.id.tv_complete).setSingleClickListener {
            slideToDown(view)
            // Index 8 is stored as the preset index whenever a custom time is confirmed.
            AppConstant.SP.put("audio_time_index", 8)
            // Seconds from the two wheel indices: hour index 1 and minute index 2 give 1*3600 +
            // 2*5*60 = 4200.
            val audioTimeSet = selectHourIndex * 60 * 60 + selectMinIndex * 5 * 60  //时间
            AppConstant.SP.put("audio_time", audioTimeSet)
            AppConstant.SP.put("audio_time_hour_index", selectHourIndex)    //时
            AppConstant.SP.put("audio_time_minute_index", selectMinIndex)   //分
            onConfirmClickListener?.invoke(selectHourIndex * 60 * 60 + (selectMinIndex+1) * 5 * 60)
        }

        // initView runs on each onCreateView, so the lists are cleared first to keep labels from
        // doubling.
        labels.clear()
        for (i in 0 until 24) {
            labels.add(i.toString() + getString(R.string.hours))
        }
        // 默认选中
        selectHourIndex = AppConstant.SP.getInt("audio_time_hour_index", 0)
        view.findViewById<CycleWheelView>(R.id.cycleWheelView).setSelection(selectHourIndex)
        selectMinIndex = AppConstant.SP.getInt("audio_time_minute_index", 0)
        view.findViewById<CycleWheelView>(R.id.cycleWheelView2).setSelection(selectMinIndex)

        // 设置数据
        view.findViewById<CycleWheelView>(R.id.cycleWheelView).setLabels(labels)
        // The new index is read from the wheel's selection, not from the listener arguments, and
        // kept for the confirm handler.
        view.findViewById<CycleWheelView>(R.id.cycleWheelView).setOnWheelItemSelectedListener { _, _ ->
            selectHourIndex = view.findViewById<CycleWheelView>(R.id.cycleWheelView).selection
        }

        // 分钟
        labels2.clear()
        // Twelve labels for 0, 5 … 55 minutes, so index i means i*5 minutes, matching the *5*60 on
        // confirm.
        for (i in 0 until 12) {
            labels2.add((i * 5).toString() + getString(R.string.minutes))
        }
        view.findViewById<CycleWheelView>(R.id.cycleWheelView2).setLabels(labels2)
        view.findViewById<CycleWheelView>(R.id.cycleWheelView2).setIsLeft(false)
        view.findViewById<CycleWheelView>(R.id.cycleWheelView2).setOnWheelItemSelectedListener { _, _ ->
            selectMinIndex = view.findViewById<CycleWheelView>(R.id.cycleWheelView2).selection
        }
    }

    /**
     * 从底部滑入到界面
     */
    fun slideToUp(view: View) {
        // The Y delta goes from 1f to 0f of the view's own height, so the view starts one full
        // height below its place and rises into it.
        val animation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f, Animation.RELATIVE_TO_SELF,
            0f, Animation.RELATIVE_TO_SELF,
            1f, Animation.RELATIVE_TO_SELF,
            0f
        )
        animation.setDuration(400)
        animation.setFillEnabled(true)
        // Fill-after keeps the view at the animation's end position once the 400 ms run finishes.
        animation.setFillAfter(true)
        view.startAnimation(animation)
    }

    /**
     * 从界面底部滑出
     */
    fun slideToDown(view: View) {
        // The Y delta goes from 0f to 1f of the view's height, moving the content down out of the
        // window.
        val animation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f, Animation.RELATIVE_TO_SELF,
            0f, Animation.RELATIVE_TO_SELF,
            0f, Animation.RELATIVE_TO_SELF,
            1f
        )
        animation.setDuration(400)
        animation.setFillEnabled(true)
        animation.setFillAfter(true)
        view.startAnimation(animation)
        // The listener is added after startAnimation, but it is in place before the end is
        // reached. dismiss runs only when the slide ends, so the content is hidden before the
        // window closes.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    companion object {
        /**
         * A new dialog is returned without reading the builder; the listener and SP values supply
         * all of its settings.
         */
        fun newInstance(builder: Builder): CustomStopAudioDialog {
            return CustomStopAudioDialog()
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }
}
