/*
 * Full-screen dialog built through its Builder: onCreateView inflates the pad or phone layout, and
 * initView wires the picker and both buttons. Confirm writes the picked seconds into the keys that
 * ProtectEyesService counts down. Back presses and outside taps are ignored, so confirm and close
 * are the only ways out.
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
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.widgets.ChooseTimeView

/**
 * Eye protection: the user picks how long the child may watch before a rest (ChooseTimeView,
 * in seconds, 0 for no limit) and confirms. The choice is stored as "protect_eyes_time" and the
 * count-down ("protect_eyes_remain_time") starts again from it; closing keeps the old setting.
 */
class ProtectEyesDialog : DialogFragment() {

    companion object {
        fun newInstance(builder: Builder): ProtectEyesDialog {
            val dialogFragment = ProtectEyesDialog()
            dialogFragment.arguments = Bundle()
            // Cancelable comes only from the builder, which defaults to false; the arguments
            // bundle carries nothing.
            dialogFragment.isCancelable = builder.cancelAble
            return dialogFragment
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, once the dialog's window exists, so the full-screen flag and the
        // match-parent size apply to the window being shown.
        dialog?.window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true consumes the back key, so back never dismisses the dialog; other keys
        // pass through.
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        // Both layouts need view_choose_time, rl_confirm and iv_close, because initView looks up
        // all three without null checks.
        val view = inflater.inflate(
            if (App.isPad()) R.layout.dialog_protect_eyes else R.layout.dialog_protect_eyes_phone,
            container, false
        )
        initView(view)
        return view
    }

    /** The time picked and not yet confirmed; null while the user has picked nothing. */
    private var chosenTime: Int? = null

    private fun initView(view: View) {
        view.findViewById<ChooseTimeView>(R.id.view_choose_time)
            .setOnItemClickListener(object : ChooseTimeView.OnItemClickListener {
                override fun onClick(time: Int) {
                    chosenTime = time
                }
            })
        view.findViewById<RelativeLayout>(R.id.rl_confirm).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // With nothing picked, confirm only closes the dialog. Picking 600 writes 600 to
                // both keys, so the service's next tick, with eye protection on, posts 599.
                chosenTime?.let { time ->
                    AppConstant.SP.put("protect_eyes_time", time)
                    AppConstant.SP.put("protect_eyes_remain_time", time)
                }
                dismiss()
            }
        })
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismiss()
            }
        })
    }

    class Builder {
        var cancelAble: Boolean = false

        private var mDialog: ProtectEyesDialog? = null

        /**
         * Makes the dialog once and returns that same instance afterwards, so changing cancelAble
         * after the first build has no effect.
         */
        fun build(): ProtectEyesDialog {
            if (mDialog == null) {
                mDialog = newInstance(this)
            }
            return mDialog!!
        }
    }
}
