/*
 * Shows a full-screen dialog that plays one randomly chosen Lottie animation, optionally with a
 * sound, and closes when the animation ends. onStart hides the system bars and fills the screen,
 * and onCreateView strips the title, blocks back and outside taps, and inflates the layout.
 * initView picks the animation set from the stored course_mold value. When the animation ends, the
 * dialog dismisses itself and then calls the StepsEndAnimalEndCallBack passed to the constructor.
 * needSoundTag is read when the animation starts, so setSoundTag must run before then to take
 * effect.
 */
package com.cyveto.kotlin.samples.dialog

import android.animation.Animator
import android.content.DialogInterface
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
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import kotlin.random.Random

/**
 * The callback is a constructor argument, so it is not restored if the system recreates this
 * fragment from saved state; such a copy closes itself.
 */
class EbookCongratulationDialog(private val callBack: StepsEndAnimalEndCallBack? = null) : DialogFragment() {

    /**
     * Asset names used when course_mold holds any value other than "0".
     */
    private var kidLottieList = mutableListOf<String>(
        "ebk_com_ani_kid_xjsd.json",
        "ebk_com_ani_ginny.json",
        "ebk_com_ani_koby.json",
        "ebk_com_ani_lan.json",
        "ebk_com_ani_lena.json",
        "ebk_com_ani_mabel.json",
        "ebk_com_ani_ryder.json"
    )
    /**
     * Asset names used when course_mold is "0" or has not been stored.
     */
    private var schLottieList = mutableListOf<String>(
        "ebk_com_ani_se_qwd.json",
        "ebk_com_ani_se_dommie.json",
        "ebk_com_ani_se_kirra.json",
        "ebk_com_ani_se_kojo.json",
        "ebk_com_ani_se_rosie.json"
    )

    /**
     * True by default. If it is false when the animation starts, the animation plays with no
     * sound.
     */
    private var needSoundTag=true
    fun setSoundTag(tag:Boolean){
        needSoundTag=tag
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    private var onDismissListener: OnDismissListener? = null

    /**
     * Applied each time the fragment starts: full screen, sticky immersive hiding of the status
     * and navigation bars, and a window stretched to match the screen.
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
        // A copy the framework recreates has lost its callback: it closes.
        if (savedInstanceState != null) dismiss()
        //去掉dialog的标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Consuming back means that, apart from an outside dismiss or the restored-copy check
        // above, the dialog closes when its animation ends.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                true
            } else {
                false
            }
        }
        val root = inflater.inflate(
            R.layout.dialog_ebook_kid_congratulation_layout,
            container, false
        )
        initView(root)
        return root
    }

    private fun initView(rootView: View) {
        var rlDialog = rootView.findViewById<RelativeLayout>(R.id.rl_dialog)
        // only absorbs the click so it does not reach the page behind
        rlDialog.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = rlDialog.getLastClickTime()
                if (currentTime - lastClickTime > 1000L ||
                    rlDialog is Checkable
                ) {
                    rlDialog.setLastClickTime(currentTime)
                }
            }
        })
        val lottieView = rootView.findViewById<LottieAnimationView>(R.id.lottie_view)

        // course_mold defaults to "0" when it is unset, which selects schLottieList.
        // Random.nextInt(size) returns a value from 0 up to size minus one, for example 0 to 4 for
        // the five entries, so the index always stays in range.
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            lottieView.setAnimation(
                schLottieList!![
                    Random.nextInt(
                        schLottieList.size)])
        } else {
            lottieView.setAnimation(
                kidLottieList!![
                    Random.nextInt(kidLottieList.size)])
        }

        // Playback begins here, and the listener below reacts to the animation's start and end.
        lottieView.playAnimation()
        lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                if(needSoundTag){
                    // Because of the safe call, no sound plays if SoundPoolUtil returns null.
                    SoundPoolUtil.getInstance(requireContext())?.playSoundWithRedId(R.raw.ebook_kid_steps_end)

                }
            }

            override fun onAnimationEnd(p0: Animator) {
                // Dismisses first, then notifies the constructor's callback. With a null callback,
                // the dialog simply closes.
                dismiss()
                callBack?.onAnimationEnd()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun setOnDismissListener(onDismissListener: OnDismissListener) {
        this.onDismissListener = onDismissListener
    }
}
