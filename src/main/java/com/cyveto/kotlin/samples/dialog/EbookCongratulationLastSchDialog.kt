/*
 * A full-screen congratulation dialog that cannot be cancelled, shown after an ebook step. It
 * picks one of three matching animation and sound sets, plays the first animation and then swaps
 * to a second one. It labels two buttons depending on whether busBean is the last item and whether
 * a task flow is active. A six-second countdown from sendIntervalRange updates a button label and,
 * when it completes, performs the same exit a button would. The shared disposable is disposed by
 * every click handler and by onDestroyView, so the countdown cannot fire after a manual choice.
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
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.TksCheckStatusEntity
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookSchLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidEventBusBean
import com.cyveto.kotlin.samples.utils.RxUtils
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus

class EbookCongratulationLastSchDialog(
    val busBean: EbookKidEventBusBean?,
    val isTask: Boolean,
    val learnitems_id: String? = ""
): DialogFragment() {
    /**
     * Chosen once in initView in the range 0..2 and used to index all three lists below, so the
     * two animations and the sound always belong to the same set.
     */
    private var index:Int = 0
    /**
     * The three lists are parallel: entry i of each belongs together, and each needs at least
     * three entries because index comes from Random.nextInt(3).
     */
    private var lottieList = mutableListOf("ebk_com_ani_sch_excellent_0.json",
        "ebk_com_ani_sch_perfect_0.json", "ebk_com_ani_sch_wonderful_0.json")
    private var lottie2List = mutableListOf("ebk_com_ani_sch_excellent_1.json",
        "ebk_com_ani_sch_perfect_1.json", "ebk_com_ani_sch_wonderful_1.json")
    private var musicList = mutableListOf(R.raw.ebk_com_se_excellent,
        R.raw.ebk_com_se_perfect, R.raw.ebk_com_se_wonderful)

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Applied in onStart, when the dialog window exists, so the layout is stretched to the
            // whole screen each time the dialog starts.
            window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window?.decorView?.apply { systemUiVisibility = 5894}
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Requested here, before the returned view is attached as the dialog's content.
        dialog?.requestWindowFeature(STYLE_NO_TITLE)
        // The double-bang throws if the dialog has no window at this point.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Swallow the back key so the dialog cannot be dismissed with it
        dialog?.setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK
        }
        val view=inflater.inflate(R.layout.dialog_ebook_sch_congratulation_last_layout, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View){
        // For example, 1 selects the "perfect" pair of animation files and its matching sound.
        index = Random.nextInt(3)
        // The inflated layout holds both a pad container and a phone container; only the matching
        // one is made visible and has its buttons wired.
        if(App.isPad()) {
            view.findViewById<LottieAnimationView>(R.id.main_img)
                .setAnimation(lottieList[index])
            view.findViewById<LottieAnimationView>(R.id.main_img2)
                .setAnimation(lottie2List[index])
            view.findViewById<LottieAnimationView>(R.id.main_img)
                .addAnimatorListener(object : Animator.AnimatorListener {
                    // Only a normal end swaps the first animation for the second; a cancelled
                    // animation leaves the first one visible.
                    override fun onAnimationEnd(animation: Animator) {
                        view.findViewById<LottieAnimationView>(R.id.main_img)
                            .visibility = View.INVISIBLE
                        view.findViewById<LottieAnimationView>(R.id.main_img2)
                            .visibility = View.VISIBLE
                    }

                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })

            view.findViewById<RelativeLayout>(com.kidcastle.kidapp.plus.R.id.pad_layout).visibility = View.VISIBLE
            val btnLeft: TextView = view.findViewById(com.kidcastle.kidapp.plus.R.id.btn_left_txt)
            val btnRight: TextView = view.findViewById(com.kidcastle.kidapp.plus.R.id.btn_right_txt)
            bindingUI(btnLeft, btnRight)
        }else{
            view.findViewById<LottieAnimationView>(R.id.phone_main_img).setAnimation(lottieList[index])
            view.findViewById<LottieAnimationView>(R.id.phone_main_img2).setAnimation(lottie2List[index])
            view.findViewById<LottieAnimationView>(R.id.phone_main_img)
                .addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        view.findViewById<LottieAnimationView>(R.id.phone_main_img).setVisibility(View.INVISIBLE)
                        view.findViewById<LottieAnimationView>(R.id.phone_main_img2).setVisibility(View.VISIBLE)
                    }
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })

            view.findViewById<RelativeLayout>(com.kidcastle.kidapp.plus.R.id.phone_layout).visibility = View.VISIBLE
            val btnLeft: TextView = view.findViewById(com.kidcastle.kidapp.plus.R.id.phone_btn_left_txt)
            val btnRight: TextView = view.findViewById(com.kidcastle.kidapp.plus.R.id.phone_btn_right_txt)
            bindingUI(btnLeft, btnRight)
        }
    }

    private fun bindingUI(leftBtn:TextView, rightBtn:TextView) {
        // Without a busBean, no sound plays and no labels, listeners or countdown are set, so the
        // buttons keep their layout defaults.
        busBean?: return
        SoundPoolUtil.getInstance(requireContext())?.playSoundWithRedId(musicList[index])
        // Outcomes: last item with a task shows only the right button and uses countdown type 3.
        // Last item without a task uses type 1. Not last during a task step hides both buttons and
        // uses type 4. Otherwise it uses type 2.
        if (busBean.isLast) {
            val leftTxt = getString(R.string.ebook_kid_back_thream)
            val rightTxt = getString(R.string.ebook_kid_back_home)
            leftBtn.text = leftTxt
            leftBtn.setBackgroundResource(R.drawable.bg_blue_style_5)
            rightBtn.text = rightTxt
            if (isTask) {
                leftBtn.setVisibility(View.GONE)
                // This overwrites the home label set on the right button just above, which is now
                // the only visible button.
                val leftTxt = getString(R.string.ebook_kid_back)
                rightBtn.text = leftTxt
                sendIntervalRange(3,rightBtn)
            } else {
                sendIntervalRange(1,rightBtn)

            }
            leftBtn.setSingleClickListener {
                disposable?.dispose()
                activity?.finish()
            }
            rightBtn.setSingleClickListener {
                // If finishToActivity throws, the fallback still closes the current activity.
                try {
                    if (isTask) {
                        disposable?.dispose()
                        activity?.finish()
                    } else{
                        disposable?.dispose()
                        ActivityUtils.finishToActivity(EbookSchLauncherActivity::class.java,false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    activity?.finish()
                }
            }
        } else {
            val leftTxt = getString(R.string.ebook_kid_back)
            leftBtn.text = leftTxt
            leftBtn.setBackgroundResource(R.drawable.bg_gray_r_43)
            val rightTxt = getString(R.string.ebook_kid_go)+busBean.nextName
            rightBtn.text = rightTxt
            leftBtn.setSingleClickListener {
                disposable?.dispose()
                // The preference is read at click time, so a value changed after binding is
                // respected.
                val isTaskStep = AppConstant.SP.getBoolean("is_task_ebook_step", false)
                if (isTaskStep) {
                    checkStuTaskStatus()
                } else {
                    activity?.finish()
                }
            }
            // During a task step both buttons are hidden, so the type 4 countdown is the only way
            // out, and it never writes a label.
            if (AppConstant.SP.getBoolean("is_task_ebook_step", false)) {
                rightBtn.setVisibility(View.GONE)
                leftBtn.setVisibility(View.GONE)
                sendIntervalRange(4,rightBtn)
            } else {
                sendIntervalRange(2,rightBtn)
            }
            rightBtn.setSingleClickListener {
                disposable?.dispose()
                // Posting busBean hands the move to the next item to whichever subscriber receives
                // it; this dialog then closes itself.
                EventBus.getDefault().post(busBean)
                dismiss()
            }
        }
    }

    fun checkStuTaskStatus() {
        val tksCheckStatusEntity = TksCheckStatusEntity()
        // learnitems_id must be non-null here or the double-bang throws; the default empty string
        // passes through to the request unchanged.
        tksCheckStatusEntity.learnitems_id = learnitems_id!!
        MainRetrofit.service.checkStuTaskStatus(tksCheckStatusEntity.param)
            .getData(null, null, true, {
                val list = it.result.list
                // Success only when the list exists and its status equals 1; every other result,
                // and the network error path below, is treated as failure.
                if (list != null && list.status == 1) {
                    doWhenFinish(true)
                } else {
                    doWhenFinish(false)
                }
            }, {
                ToastUtil.show(getString(R.string.wrong_network))
                doWhenFinish(false)
            })
    }

    /**
     * The task flag is cleared before routing so later dialogs do not take the task path again.
     * Success requires the host activity to be a BaseActivity; failure unwinds back to
     * HompageActivity.
     */
    private fun doWhenFinish(isSuccess:Boolean){
        AppConstant.SP.put("is_task_ebook_step", false);
        if (isSuccess) {
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true));
            (activity as BaseActivity).finishAnimate()
        } else {
            ActivityUtils.finishToActivity(HompageActivity::class.java,false)
        }
        dismiss()
    }
    /**
     * Holds only the latest countdown subscription; a second sendIntervalRange call would replace
     * it, but bindingUI starts exactly one per branch.
     */
    var disposable: Disposable?=null
    fun sendIntervalRange(type:Int,btnTxt:TextView) {
        // Emits 0 through 5 at 0s, 1s, ... 5s and then completes. time = 6 - t - 1 maps t=0 to 5
        // and t=5 to 0, so labels read 5s down to 0s before the completion action runs.
        Observable.intervalRange(0, 6, 0, 1, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object :Observer<Long>{
                override fun onSubscribe(d: Disposable) {
                    disposable=d
                }
                override fun onNext(t: Long) {
                    val time = 6 - t - 1
                    // Type 4 has no branch here, so its hidden buttons keep their text during the
                    // countdown.
                    when(type) {
                        1->{
                            val leftTxt = getString(R.string.ebook_kid_back_home)
                            btnTxt.text =  leftTxt+"(${time}s)"
                        }
                        2->{
                            btnTxt.setText("去${busBean?.nextName}(${time}s)")
                        }
                        3-> {
                            val leftTxt = getString(R.string.ebook_kid_back)
                            btnTxt.text =  leftTxt+"(${time}s)"
                        }
                    }

                }
                // Errors are swallowed, so on failure none of the completion actions below run and
                // the dialog stays open.
                override fun onError(e: Throwable) {}
                // Each type repeats the action of the button it counts down on, so waiting out the
                // timer has the same effect as pressing it.
                override fun onComplete() {
                    when(type) {
                        1->{
                            try {
                                ActivityUtils.finishToActivity(
                                    EbookSchLauncherActivity::class.java,
                                    false)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                activity?.finish()
                            }
                            dismiss()
                        }
                        2->{
                            EventBus.getDefault().post(busBean)
                            dismiss()
                        }
                        3->{
                            try {
                                activity?.finish()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            dismiss()
                        }
                        4->{
                            disposable?.dispose()
                            val isTaskStep = AppConstant.SP.getBoolean("is_task_ebook_step", false)
                            // The flag is re-read at completion; if it was cleared meanwhile, the
                            // activity is simply finished.
                            if (isTaskStep) {
                                checkStuTaskStatus()
                            } else {
                                activity?.finish()
                                dismiss()
                            }
                        }
                    }

                }

            })

    }
    override fun onDestroyView() {
        // Disposed before the view goes away so onNext cannot write to detached TextViews or call
        // getString after the fragment loses its context.
        disposable?.dispose()
        super.onDestroyView()
    }
}
