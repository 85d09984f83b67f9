/*
 * Plays a score animation with a matching sound in a full-screen dialog that Back and outside
 * touches cannot close. When the animation ends, the dialog dismisses itself and passes its level
 * to the callback. showScoreLottie picks the asset and sound from level, registers the end
 * listener and only then starts playback.
 */
package com.cyveto.kotlin.samples.dialog

import android.animation.Animator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.DialogAnimalEndCallBack
import com.cyveto.kotlin.samples.utils.SoundPoolUtil

/**
 * level selects the animation, with assets for 0, 1 and 2; the defaults allow the no-argument
 * construction used on recreation.
 */
class EbookQPYScoreAnimalDialog (private val level:Int = 0,private val dialogCallback: DialogAnimalEndCallBack? = null) : DialogFragment() {
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A copy the framework recreates has lost its level and callback: it closes.
        if (savedInstanceState != null) dismiss()
        dialog?.requestWindowFeature(STYLE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        val root = inflater.inflate(R.layout.dialog_qpy_socre_layout, container, false)

        initView(root)
        return root
    }
    private fun initView(view: View) {
        val lottieView: LottieAnimationView = view.findViewById(com.kidcastle.kidapp.plus.R.id.lottie_score)
   showScoreLottie(lottieView)

    }
    /**
     * Level 0 maps to the again asset and sound, 1 to goodjob, 2 to perfect; for example level 2
     * loads ebk_com_ui_kid_perfect.json and plays com_com_se_perfect. Any other level sets neither
     * animation nor sound.
     */
    fun showScoreLottie(lottieView:LottieAnimationView){
        when (level) {
            0 -> {
                lottieView.setAnimation("ebk_com_ui_kid_again.json")
                // The sound is skipped when getInstance returns null; requireContext works here
                // because this runs from onCreateView while the fragment is attached.
                SoundPoolUtil.getInstance(requireContext())?.playSoundWithRedId(R.raw.com_com_se_tryagain)
            }
            1 -> {
                lottieView.setAnimation("ebk_com_ui_kid_goodjob.json")
                SoundPoolUtil.getInstance(requireContext())?.playSoundWithRedId(R.raw.com_com_se_goodjob)
            }
            2 -> {
                lottieView.setAnimation("ebk_com_ui_kid_perfect.json")
                SoundPoolUtil.getInstance(requireContext())?.playSoundWithRedId(R.raw.com_com_se_perfect)
            }
            else -> {
            }
        }
        // The listener is added before playAnimation so the end event is not missed.
        lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Dismiss is requested first, then the callback receives the same level the dialog was
            // built with.
            override fun onAnimationEnd(animation: Animator) {
                this@EbookQPYScoreAnimalDialog.dismiss()
                dialogCallback?.scoreAnimalEnd(level)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        lottieView.playAnimation()
    }
}
