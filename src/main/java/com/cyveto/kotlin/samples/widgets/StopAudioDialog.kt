/*
 * Shows a bottom-anchored dialog listing nine options for stopping audio playback: off, after one
 * to three sounds, after 10, 20, 30 or 60 minutes, or a custom time. A chosen option is written to
 * AppConstant.SP under "audio_time" (seconds) and "audio_time_index", then reported through
 * OnClickItemListener. The dialog slides up when its view is created. The close button or a touch
 * on the window slides it back down, and it dismisses when that animation ends. Builder keeps one
 * dialog per builder instance.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.StopAudioTimeAdapter
import com.cyveto.kotlin.samples.constant.AppConstant

/**
 * @decription 播放完毕后关闭弹窗
 */
class StopAudioDialog : DialogFragment() {
    /**
     * Position the caller asked to preselect. It stays 0 until setSelectedPosition runs, and
     * initView applies it only when the saved index is 3 or lower.
     */
    private var stopAudioIndex = 0
    /**
     * The click handling below depends on this order: 0 off, 1–3 after that many sounds, 4–7 the
     * minute timers, 8 custom.
     */
    private val list = mutableListOf<String>()
    private var adapter: StopAudioTimeAdapter? = null
    /**
     * May be null; choices are still saved to SP, but no one is notified.
     */
    private var onClickItemListener: OnClickItemListener? = null
    fun setOnItemClickListener(listener: OnClickItemListener?) {
        onClickItemListener = listener
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the dialog is shown, after its window exists, so size and
        // position are set here. A transparent background with no padding lets the inflated layout
        // fill the window.
        dialog?.window!!.decorView.background = ColorDrawable(Color.TRANSPARENT)
        dialog?.window!!.decorView.setPadding(0, 0, 0, 0)
        //设置dialog的宽高
        val params = dialog?.window!!.attributes
        // Fixed size from dimens. Bottom gravity places the dialog at the screen's lower edge,
        // where the slide animations start and end.
        params.width = resources.getDimensionPixelOffset(R.dimen.dp_249)
        params.height = resources.getDimensionPixelOffset(R.dimen.dp_220)

        // 在底部
        params.gravity = Gravity.BOTTOM
        // The attributes are assigned back so the window applies the new size and gravity.
        dialog?.window!!.attributes = params
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The title feature has to be requested before the dialog receives its content view, which
        // happens after onCreateView returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(
                R.layout.dialog_stop_audio,
                container, false
        )
        slideToUp(view)
        initView(view)
        // Any touch that ends (ACTION_UP) on the window's decor view starts the slide-down, which
        // dismisses the dialog. Returning true consumes every event that reaches this view.
        dialog!!.window!!.decorView.setOnTouchListener { v, event ->
            when(event.action) {
                MotionEvent.ACTION_UP -> {
                    slideToDown(view)
                }
            }
            true
        }

        return view
    }

    private fun initView(view: View) {
        val tvClose = view.findViewById<TextView>(R.id.tv_close)
        tvClose.setSingleClickListener {
            slideToDown(view)
        }
        // Clearing first keeps exactly nine entries if the view is created again for the same
        // fragment.
        list.clear()
        list.add(requireContext().getString(R.string.not_open))//不开启
        list.add(requireContext().getString(R.string.finish_playing_current_sound))//播放完本条后
        list.add(requireContext().getString(R.string.finish_playing_second_sound))//播放完第二条后
        list.add(requireContext().getString(R.string.finish_playing_third_sound))//播放完第三条后
        // Minute labels are built by prefixing the number. Positions 4–7 map to these labels in
        // onClickItem.
        list.add("10" + requireContext().getString(R.string.stop_after_minutes))//10分钟后停止
        list.add("20" + requireContext().getString(R.string.stop_after_minutes))//20分钟后停止
        list.add("30" + requireContext().getString(R.string.stop_after_minutes))//30分钟后停止
        list.add("60" + requireContext().getString(R.string.stop_after_minutes))//60分钟后停止
        list.add(requireContext().getString(R.string.customize))//自定义
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        view.findViewById<RecyclerView>(R.id.rv_stop_audio).layoutManager = layoutManager
        adapter = StopAudioTimeAdapter(requireContext(), list)
        view.findViewById<RecyclerView>(R.id.rv_stop_audio).adapter = adapter
        view.findViewById<RecyclerView>(R.id.rv_stop_audio).itemAnimator = null
        // A saved index above 3 means a minute timer (4–7) or custom (8) was last saved, so it
        // takes priority. Positions 0–3 are always saved as 0, so for those the caller's
        // stopAudioIndex decides. Example: saved 6 selects row 6; saved 0 with stopAudioIndex 2
        // selects row 2.
        if (AppConstant.SP.getInt("audio_time_index", 0) > 3){
            adapter?.setSelectedPosition(AppConstant.SP.getInt("audio_time_index", 0))
        }else{
            adapter?.setSelectedPosition(stopAudioIndex)
        }
        adapter?.setOnItemClickListener(object : StopAudioTimeAdapter.OnItemClickListener{
            // The custom choice closes the dialog at once, without the slide-down, before the
            // listener is told.
            override fun onShowCustomDialog() {
                dismiss()
                if (onClickItemListener != null)
                    onClickItemListener!!.onShowCustomDialog()
            }

            override fun onClickItem(position: Int) {
                when(position){
                    // Off and the after-N-sounds options reset both keys to 0. Only the else
                    // branch stores a duration and its own index.
                    0 -> {
                        onClickItemListener?.onCloseTimer()
                        AppConstant.SP.put("audio_time", 0)
                        AppConstant.SP.put("audio_time_index", 0)
                    }
                    1, 2, 3 -> {
                        AppConstant.SP.put("audio_time", 0)
                        AppConstant.SP.put("audio_time_index", 0)
                        onClickItemListener?.onTimerWithAudioNum(position)
                    }
                    else -> {
                        // num is a duration in seconds, the label's minutes × 60; for example,
                        // position 5 (20 min) gives 1200. Any other position reaching here, such
                        // as 8, keeps 0 but still saves its index and calls the listener.
                        var num = 0
                        if (position == 4) num = 600
                        if (position == 5) num = 1200
                        if (position == 6) num = 1800
                        if (position == 7) num = 3600
                        AppConstant.SP.put("audio_time", num)
                        AppConstant.SP.put("audio_time_index", position)
                        onClickItemListener?.onTimerWithMinutes(num)
                    }
                }
            }

            override fun onSelectedIndex(index: Int) {
                onClickItemListener?.onSelectedIndex(index)
            }

        })


    }

    /**
     * Before the view exists the adapter is null, so only the field is stored for initView to use.
     */
    fun setSelectedPosition(position: Int) {
        stopAudioIndex = position
        adapter?.setSelectedPosition(position)
    }


    interface OnClickItemListener {
        fun onSelectedIndex(index: Int)//选择后传回当前列表的index
        fun onCloseTimer()     //取消定时关闭
        fun onShowCustomDialog() //自定义
        fun onTimerWithAudioNum(num: Int) //播放完几条停止播放
        fun onTimerWithMinutes(time: Int)// 设置分钟
    }

    fun slideToUp(view: View) {
        // Moves the view from one full height of itself below its place (y 1.0) up to its place (y
        // 0.0) over 400 ms. fillAfter keeps the end position.
        val slide = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        slide.duration = 400
        slide.fillAfter = true
        slide.isFillEnabled = true
        view.startAnimation(slide)
    }

    fun slideToDown(view: View) {
        // Reverse of slideToUp: the view ends one full height below and is held there by fillAfter
        // until onAnimationEnd dismisses the dialog. The close button and window touches both
        // leave through this path.
        val slide = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
        )
        slide.duration = 400
        slide.fillAfter = true
        slide.isFillEnabled = true
        view.startAnimation(slide)
        slide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    companion object {
        fun newBuilder(): Builder{
            return Builder()
        }

        /**
         * The builder is not used; every call returns a new, argument-free dialog.
         */
        fun newInstance(builder: Builder): StopAudioDialog {
            return StopAudioDialog()
        }
    }


    /**
     * The first build() creates the dialog, and later calls on the same builder return that same
     * instance.
     */
    class Builder{
        private var mConfirmDialog: StopAudioDialog? = null
        fun build(): StopAudioDialog? {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog
        }
    }
}
