/*
 * Shows a full-screen congratulation dialog that picks one of three animation-and-sound sets at
 * random, plays it, and then counts down on a button before closing the host activity. initView
 * picks the set and wires either the pad or the phone block, and bindingUI sets the button labels
 * and starts the countdown through sendIntervalRange. A button click and the end of the countdown
 * both release MediaPlayerHelper and finish the activity. In the not-last case they also call the
 * go-to-next listener. The disposable field is shared by the countdown, the click handlers and
 * onDestroyView, and clicks dispose it so the countdown cannot finish the activity a second time.
 */
package com.cyveto.kotlin.samples.dialog

import android.animation.Animator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.RxUtils
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * @Description : 完成后的祝贺dialog，倒计时结束后自动关闭
 */
class RvdCongratulationLastDialog(private val isLast: Boolean = false,//是否最后一个，如果不是最后一个，显示去下一个的按钮
                                  private val plateName: String = "") : DialogFragment() {
    /**
     * Random position chosen once in initView, from 0 to 2, and used to index all three lists
     * below, so each list needs at least three entries in matching order.
     */
    private var index = 0

    /**
     * First-stage animations, shown first; entry i belongs with lottie2List[i] and musicList[i].
     */
    private var lottieList: MutableList<String> = mutableListOf("rvd_com_ani_excellent_0.json"
        , "rvd_com_ani_perfect_0.json", "rvd_com_ani_wonderful_0.json")

    /**
     * Second-stage animations, made visible only after the matching first-stage animation ends.
     */
    private var lottie2List: MutableList<String> = mutableListOf("rvd_com_ani_excellent_1.json", "rvd_com_ani_perfect_1.json", "rvd_com_ani_wonderful_1.json")

    /**
     * Sound played as soon as the buttons are bound, picked by the same index as the animations.
     */
    private var musicList: MutableList<Int> = mutableListOf(R.raw.rvd_com_se_excellent, R.raw.rvd_com_se_perfect, R.raw.rvd_com_se_wonderful)
    /**
     * Countdown subscription, stored in onSubscribe; it stays null until sendIntervalRange
     * subscribes.
     */
    private var disposable: Disposable? = null
    /**
     * Called only on the not-last path, either from the right button or when the countdown
     * completes; if it is never set, nothing is called.
     */
    private var onGoToNextListener: (() -> Unit)? = null

    /**
     * Returns this, so the listener can be set in a chain right after the constructor.
     */
    fun setOnGoToNextListener(click: () -> Unit): RvdCongratulationLastDialog {
        this.onGoToNextListener = click
        return this
    }

    /**
     * Makes the dialog window immersive full-screen and stretches it to match the parent on each
     * start.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A copy the framework recreates has lost its page and listener: it closes.
        if (savedInstanceState != null) dismiss()
        // A window feature has to be requested before content is attached, which is why this runs
        // before the view is returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A ColorDrawable with colour 0 is fully transparent, so only the inflated layout draws.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        // Together with the back-key listener below, this leaves the buttons and the countdown as
        // the only ways to close the dialog.
        dialog?.setCanceledOnTouchOutside(false)

        // 屏蔽返回键
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        val view = inflater.inflate(R.layout.dialog_rvd_congratulation_last, container, false)
        initView(view)

        return view
    }


    /**
     * The inflated layout holds both a pad block and a phone block; App.isPad() decides which ids
     * are used and which block is made visible.
     */
    private fun initView(view: View) {
        index = Random.nextInt(3)
        if (App.isPad()) {
            val mainImg: LottieAnimationView = view.findViewById(R.id.main_img)
            mainImg.setAnimation(lottieList[index])
            val main2Img: LottieAnimationView = view.findViewById(R.id.main_img2)
            main2Img.setAnimation(lottie2List[index])
            // When the first animation ends, it is hidden and the second one is shown. For
            // example, index 1 plays perfect_0 and then perfect_1. The other callbacks do nothing.
            mainImg.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    val mainImg: LottieAnimationView = view.findViewById(R.id.main_img)
                    mainImg.visibility = View.INVISIBLE
                    val main2Img: LottieAnimationView = view.findViewById(R.id.main_img2)
                    main2Img.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
            // Only this block is made visible here, and its two text views become the buttons.
            val padLayout: RelativeLayout = view.findViewById(com.kidcastle.kidapp.plus.R.id.pad_layout)
            padLayout.visibility = View.VISIBLE
            val leftBtn: TextView = view.findViewById(com.kidcastle.kidapp.plus.R.id.btn_left_txt)
            val rightBtn: TextView = view.findViewById(com.kidcastle.kidapp.plus.R.id.btn_right_txt)
            bindingUI(leftBtn,rightBtn)
        } else {
            // Same steps as the pad branch, using the phone-specific ids.
            val mainImg: LottieAnimationView = view.findViewById(R.id.phone_main_img)
            mainImg.setAnimation(lottieList[index])
            val main2Img: LottieAnimationView = view.findViewById(R.id.phone_main_img2)
            main2Img.setAnimation(lottie2List[index])
            mainImg.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    val mainImg: LottieAnimationView = view.findViewById(R.id.phone_main_img)
                    mainImg.visibility = View.INVISIBLE
                    val main2Img: LottieAnimationView = view.findViewById(R.id.phone_main_img2)
                    main2Img.visibility = View.VISIBLE

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
            val phoneLayout: RelativeLayout = view.findViewById(com.kidcastle.kidapp.plus.R.id.phone_layout)
            phoneLayout.visibility = View.VISIBLE
            val leftBtn: TextView = view.findViewById(com.kidcastle.kidapp.plus.R.id.phone_btn_left_txt)
            val rightBtn: TextView = view.findViewById(com.kidcastle.kidapp.plus.R.id.phone_btn_right_txt)
            bindingUI(leftBtn,rightBtn)
        }


    }

    /**
     * Plays the chosen sound at once and a second sound 1.5 s later, then sets the labels and
     * starts a countdown on one button, depending on isLast.
     */
    private fun bindingUI(leftBtn: TextView, rightBtn: TextView) {
        SoundPoolUtil.getInstance(requireContext())?.playSoundWithRedId(musicList[index])
        // The delayed task is not cancelled when the dialog closes. If the fragment is detached by
        // then, the sound is skipped.
        Handler().postDelayed({
            context?.let { SoundPoolUtil.getInstance(it)?.playSoundWithRedId(R.raw.com_com_se_yeah) }
        }, 1500)

        if (isLast) {
            val leftName = getString(R.string.ebook_kid_back)
            val rightName = getString(R.string.ebook_kid_back_book)
            // 1 返回
            leftBtn.text = leftName
            leftBtn.setBackgroundResource(R.drawable.bg_gray_r_43)
            rightBtn.text = rightName
            // In the last case the right button is hidden, so the countdown runs on the left one
            // with type 1.
            rightBtn.visibility = View.GONE
            sendIntervalRange(1,leftBtn)
            // The countdown is disposed first so that its onComplete cannot also finish the
            // activity after this click.
            leftBtn.setSingleClickListener {
                disposable?.dispose()
                MediaPlayerHelper.getInstance(context).destroy()
                activity?.finish()
            }
            rightBtn.setSingleClickListener {
                disposable?.dispose()
                MediaPlayerHelper.getInstance(context).destroy()
                activity?.finish()
            }
        } else {
            // 1 返回 2 去下一个
            val leftName = getString(R.string.ebook_kid_back)
            leftBtn.text = leftName
            leftBtn.setBackgroundResource(R.drawable.bg_gray_r_43)
            // The first countdown tick arrives with no delay and replaces this text with "去" +
            // plateName + "(5s)".
            rightBtn.text = getString(R.string.ebook_kid_go) + plateName
            sendIntervalRange(2,rightBtn)
            leftBtn.setSingleClickListener {
                disposable?.dispose()
                MediaPlayerHelper.getInstance(context).destroy()
                activity?.finish()
            }
            rightBtn.setSingleClickListener {
                disposable?.dispose()
                MediaPlayerHelper.getInstance(context).destroy()
                activity?.finish()
                // finish only requests the close, so the listener still runs after it.
                onGoToNextListener?.let { it() }
            }
        }
    }

    /**
     * Type 1 writes the back label with the seconds left, and type 2 writes "去" + plateName with
     * the seconds left. Any other type leaves the text unchanged and only dismisses at the end.
     */
    fun sendIntervalRange(type:Int, btnTxt: TextView) {
        //倒计时
        Observable.intervalRange(0, 6, 0, 1, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object : Observer<Any> {
                override fun onNext(t: Any) {
                    val tempLong = t as Long
                    // intervalRange emits 0 through 5, one per second, so diff runs from 5 (6 - 0
                    // - 1) down to 0 (6 - 5 - 1).
                    val diff = 6 - tempLong - 1

                    when (type) {
                        1 -> {
                            val leftName = getString(R.string.ebook_kid_back)
                            btnTxt.text = leftName + "(" + diff + "s)"
                        }
                        2 -> {
                            btnTxt.text = "去" + plateName + "(" + diff + "s)"
                        }
                    }

                }

                // Runs right after the tick that shows 0s, about five seconds after subscribing.
                // For type 2 it also calls the go-to-next listener, and every type then dismisses
                // the dialog.
                override fun onComplete() {
                    when (type) {
                        1 -> {
                            MediaPlayerHelper.getInstance(context).destroy()
                            activity?.finish()
                        }
                        2 -> {
                            MediaPlayerHelper.getInstance(context).destroy()
                            activity?.finish()
                            onGoToNextListener?.let { it() }
                        }
                    }
                    this@RvdCongratulationLastDialog.dismiss()
                }

                override fun onError(e: Throwable) {}
                // Keeping the handle lets the click handlers and onDestroyView stop the countdown
                // before it completes.
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }
            })
    }


    /**
     * Disposing here stops later ticks from writing to a destroyed view and keeps the countdown
     * from finishing the activity after the dialog is gone.
     */
    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

}
