/*
 * A full-screen dialog that sets an audio stop timer, either as a preset picked in the choose-time
 * view or as a minute count changed in steps of ten with the add and cut buttons. initView loads
 * the saved mode and minutes, then makes one control active and dims the other by alpha. The
 * chooser and the buttons switch isSetTime between the two modes. The confirm click writes the
 * choice to AppConstant.SP, reports it through OnClickItemListener and dismisses. Each callback is
 * a safe call, so nothing is reported if no listener has been set.
 */
package com.cyveto.kotlin.samples.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.utils.CommonUtil
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.widgets.BlhAudioChooseTimeView
import kotlinx.android.synthetic.main.dialog_blh_audio_time_setting_phone.view.*

class AudioTimeSetDialog : DialogFragment() {

    var timeView: BlhAudioChooseTimeView?=null

    var isSetTime = false
    // Minutes for the custom timer. Stepping keeps it between 10 and 60, and it is reset to 10
    // whenever the preset mode wins.
    var timeNum = 10
    private var setTime = 0
    // Index chosen in the preset view. On confirm, 0 closes the timer and any other value is
    // passed to onTimerWithAudioNum.
    internal var setType = 0
    internal var onClickItemListener: OnClickItemListener? = null

    fun setOnItemClickListener(onItemClickListener: OnClickItemListener?) {
        this.onClickItemListener = onItemClickListener
    }

    interface OnClickItemListener {
        fun onCloseTimer()
        fun onTimerWithAudioNum(num: Int)
        fun onSelectedIndex(index: Int)
        fun onTimerWithMinutes(time: Int)
        fun onShowCustomDialog()
    }

    // The window layout is applied here, after the dialog window exists, so the dialog covers the
    // whole screen.
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                CommonUtil.immersionFull(window)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The non-null assertion throws if the dialog or its window is null at this point.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setCanceledOnTouchOutside(false)

        // Consuming the back key means the dialog closes only through the confirm or close views.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { di, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_BACK)
                return@OnKeyListener true
            false
        })
        val view= inflater.inflate(if (App.isPad()) R.layout.dialog_blh_audio_time_setting_pad else R.layout.dialog_blh_audio_time_setting_phone, container, false)
        initView(view)
        return view
    }

    private fun initView(rootView: View) {
        setTime=AppConstant.SP.getInt("protect_eyes_time")
        //确认
        rootView.rl_confirm.setSingleClickListener {
            if (isSetTime) {
                // Stores seconds, not minutes: 30 minutes becomes 1800. The same value goes to
                // both audio_time and audio_time_index.
                val time = timeNum * 60 / 1
                AppConstant.SP.put("audio_time_type", 0)
                AppConstant.SP.put("audio_time", time)
                AppConstant.SP.put("audio_time_index", time)
                onClickItemListener?.onTimerWithMinutes(time)
            } else {
                if (setType == 0) {
                    onClickItemListener?.onCloseTimer()
                } else {
                    // Clearing the minute keys lets a later open fall back to the default, since
                    // the saved 0 turns into 0 minutes and the preset branch then resets it to 10.
                    AppConstant.SP.put("audio_time", 0)
                    AppConstant.SP.put("audio_time_index", 0)
                    onClickItemListener?.onTimerWithAudioNum(setType)
                }
                timeNum = 10
                AppConstant.SP.put("audio_time_type", setType)
            }
            // initView reads this flag back on the next open to choose which control starts
            // active.
            AppConstant.SP.put("audio_is_set_time_type", isSetTime)
            dismiss()
        }

        //关闭
        rootView.iv_close.setSingleClickListener {
            dismiss()
        }

        timeView=rootView.view_choose_time

        rootView.view_choose_time.setOnItemClickListener(object : BlhAudioChooseTimeView.OnItemClickListener {
            override fun onClick(time: Int) {
                setType = time
                rootView.tv_time.text = timeNum.toString() + getString(R.string.minutes)
                if (isSetTime) {
                    isSetTime = false
                    rootView.view_choose_time.alpha = 1.0f
                    rootView.ll_time.alpha = 0.3f
                }
            }
        })
        // Saved seconds are turned back into minutes by integer division. The default 600 gives
        // 10, and a saved 1830 gives 30.
        val isSetTimeType=AppConstant.SP.getBoolean("audio_is_set_time_type",false)
        timeNum=(AppConstant.SP.getInt("audio_time",600) ) / 60
        if (isSetTimeType){
            rootView.tv_time.text = timeNum.toString() + getString(R.string.minutes)
            this.isSetTime = true
            rootView.view_choose_time.alpha = 0.3f
            rootView.ll_time.alpha = 1.0f
        }else{
            this.isSetTime = false
            rootView.view_choose_time.alpha = 1.0f
            rootView.ll_time.alpha = 0.3f
            timeNum = 10
        }

        rootView.imv_add.setSingleClickListener(100L) {
            setTimeClick(true)
            rootView.tv_time.text = timeNum.toString() + getString(R.string.minutes)
            if (!isSetTime) {
                isSetTime = true
                rootView.view_choose_time.alpha = 0.3f
                rootView.ll_time.alpha = 1.0f
            }
        }
        rootView.imv_cut.setSingleClickListener(100L) {
            setTimeClick(false)
            rootView.tv_time.text = timeNum.toString() + getString(R.string.minutes)
            if (!isSetTime) {
                isSetTime = true
                rootView.view_choose_time.alpha = 0.1f
                rootView.ll_time.alpha = 1.0f
            }
        }
    }

    // Stepping up happens only below 60, so 50 becomes 60 and 60 stays. Stepping down needs at
    // least 20, so 20 becomes 10 and 10 stays.
    fun setTimeClick(isAdd: Boolean) {
        if (isAdd) {
            if (timeNum < 60) {
                timeNum += 10
            }
        } else {
            if (timeNum >= 20) {
                timeNum -= 10
            }
        }
    }

    // Called from outside the dialog. It saves the preset type at once, without waiting for
    // confirm.
    fun setSelectedPosition(position: Int) {
        setType = position
        timeNum = 10
        AppConstant.SP.put("audio_time_type", setType)
    }

    // Keeps the first dialog it builds, so every later build call on the same Builder returns that
    // same fragment.
    class Builder {
        private var mConfirmDialog: AudioTimeSetDialog? = null
        fun build(): AudioTimeSetDialog? {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog
        }
    }

    companion object {

        /**
         * The arguments bundle is empty. All state comes from AppConstant.SP when the view is
         * created.
         */
        fun newInstance(builder: Builder): AudioTimeSetDialog {
            val args = Bundle()
            val fragment = AudioTimeSetDialog()
            fragment.arguments = args
            fragment.isCancelable = true
            return fragment
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }

}
