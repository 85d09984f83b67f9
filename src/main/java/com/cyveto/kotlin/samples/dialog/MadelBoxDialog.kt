/*
 * Shows a full-screen dialog that reveals its content in three stages. Tapping the first panel
 * swaps it for a second panel, plays an opening sound and runs a Lottie animation. When that
 * animation ends, a third panel appears and loadingAnimal starts another animation; its repeat
 * callback shows the bottom image, the extra image and the tip text, with a second sound. The
 * layout holds a pad tree and a phone tree, and initView picks one through App.isPad(). initView
 * also stores the three views that loadingAnimal's listener toggles later, so it must run before
 * any animation starts.
 */
package com.cyveto.kotlin.samples.dialog

import android.animation.Animator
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

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.utils.SoundPoolUtil

import org.jetbrains.anko.imageResource

class MadelBoxDialog : DialogFragment() {


    /**
     * These are filled by initView from whichever layout branch was chosen and read later inside
     * loadingAnimal's listener; they stay null until then, hence the safe calls.
     */
    private var bottomView: ImageView? = null
    private var sanAnimalView: ImageView? = null
    private var tipTxtView: TextView? = null

    /**
     * The window exists by this point, so the full-screen flag, the immersive-sticky system UI
     * flags and the MATCH_PARENT size are applied here on every start.
     */
    override fun onStart() {
        super.onStart()
        this.dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The title feature has to be requested before the dialog's content is set, and the
        // content is set only after this method returns the inflated view.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true only for KEYCODE_BACK consumes that key, so with outside touches also
        // disabled the close image is the way out.
        dialog?.setOnKeyListener({ _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK })
        val view = inflater.inflate(R.layout.dialog_ebook_kid_back_sure_layout, container, false)
        initView(view)
        return view;
    }

    private fun initView(view: View) {

        var closeImg: ImageView?
        var step1Layout: LinearLayout?
        var step2Layout: RelativeLayout?
        var step3Layout: RelativeLayout?
        var step2LottieAnimationView: LottieAnimationView?
        var step3LottieAnimationView: LottieAnimationView?

        if (App.isPad()) {
            // Only the chosen tree is made visible, and the same roles are looked up under pad or
            // phone ids so the code below works on either tree.
            val layout = view.findViewById<RelativeLayout>(com.kidcastle.kidapp.plus.R.id.pad_layout)
            layout.visibility = View.VISIBLE
            closeImg = view.findViewById<ImageView>(R.id.pad_imv_close)
            step1Layout = view.findViewById<LinearLayout>(R.id.box_pad_step_1_layout)
            step2Layout = view.findViewById<RelativeLayout>(R.id.box_pad_step_2_layout)
            step3Layout = view.findViewById<RelativeLayout>(R.id.box_pad_step_3_layout)
            step2LottieAnimationView = view.findViewById<LottieAnimationView>(R.id.box_pad_step_2_LottieAnimationView)
            step3LottieAnimationView = view.findViewById<LottieAnimationView>(R.id.box_pad_step_3_LottieAnimationView)
            bottomView = view.findViewById<ImageView>(R.id.bottom_step_3_view)
            sanAnimalView = view.findViewById<ImageView>(R.id.san_animal_view)
            tipTxtView = view.findViewById<TextView>(R.id.tip_txt_view)
        } else {
            val layout = view.findViewById<RelativeLayout>(com.kidcastle.kidapp.plus.R.id.phone_layout)
            layout.visibility = View.VISIBLE
            closeImg = view.findViewById<ImageView>(R.id.phone_imv_close)
            step1Layout = view.findViewById<LinearLayout>(R.id.box_phone_step_1_layout)
            step2Layout = view.findViewById<RelativeLayout>(R.id.box_phone_step_2_layout)
            step3Layout = view.findViewById<RelativeLayout>(R.id.box_phone_step_3_layout)
            step2LottieAnimationView = view.findViewById<LottieAnimationView>(R.id.box_phone_step_2_LottieAnimationView)
            step3LottieAnimationView = view.findViewById<LottieAnimationView>(R.id.box_phone_step_3_LottieAnimationView)
            bottomView = view.findViewById<ImageView>(R.id.phone_bottom_step_3_view)
            sanAnimalView = view.findViewById<ImageView>(R.id.phone_san_animal_view)
            tipTxtView = view.findViewById<TextView>(R.id.tip_phone_txt_view)
        }

        // When LAN_IS_DL is false, the bottom image is replaced with a different mipmap; otherwise
        // the layout's own image stays.
        if (!App.LAN_IS_DL) {
            bottomView?.let {
                it.imageResource = R.mipmap.fmc_com_jingqingqidai_tw
            }
        }

        closeImg?.setOnClickListener {
            this.dismiss()
        }

        // Stage one: the tap hides panel one, shows panel two, plays the box-open sound and loads
        // and starts the step-two animation.
        step1Layout?.setSingleClickListener {
            step1Layout?.visibility = View.GONE
            step2Layout?.visibility = View.VISIBLE
            SoundPoolUtil.getInstance(requireContext())?.playSoundWithRedId(R.raw.fmc_com_se_boxopen)
            step2LottieAnimationView?.let {
                it.setAnimation("mgb_com_ani_box_2.json")
            }
            step2LottieAnimationView?.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {

                }

                // The end of the step-two animation drives stage three: panel two is hidden, panel
                // three shown, and the next animation is chained through loadingAnimal.
                override fun onAnimationEnd(p0: Animator) {
                    step2Layout?.visibility = View.GONE
                    step3Layout?.visibility = View.VISIBLE
                    loadingAnimal("mgb_com_ani_box_3.json", step3LottieAnimationView, 2);
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationStart(p0: Animator) {

                }
            })
            step2LottieAnimationView?.playAnimation();
        }
    }

    /**
     * Loads the named JSON asset into the given Lottie view, attaches a listener and starts
     * playback; if the view is null, every step is skipped.
     */
    fun loadingAnimal(animalJson: String, lottie: LottieAnimationView?, type: Int) {
        lottie?.let {
            it.setAnimation(animalJson)
        }
        lottie?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
                // The sound plays only while sanAnimalView is still hidden. The first repeat plays
                // it and makes the views visible, and later repeats set visibility again without
                // sound.
                if (sanAnimalView?.visibility != View.VISIBLE) {
                    SoundPoolUtil.getInstance(requireContext())?.playSoundWithRedId(R.raw.fmc_com_se_happy)
                }
                sanAnimalView?.visibility = View.VISIBLE;
                bottomView?.visibility = View.VISIBLE;
                tipTxtView?.visibility = View.VISIBLE;
            }

            override fun onAnimationEnd(p0: Animator) {

            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {

            }

        })
        lottie?.playAnimation()
    }


}
