/*
 * Shows a full-screen congratulation dialog when an ebook step ends. It plays a sound and a Lottie
 * animation and offers two buttons whose labels and actions depend on the passed bean, the task
 * mode and a shared-preference flag. onCreateView styles the dialog and calls initView, which
 * picks the pad or phone layout and hands its two buttons to bindingUI. bindingUI starts a
 * five-second countdown through sendIntervalRange, and its completion performs the same kind of
 * exit a button click would; each click disposes that countdown first so the exit does not run
 * twice. In the task flow the dialog asks the server for the task status, and doWhenFinish clears
 * the flag before leaving.
 */
package com.cyveto.kotlin.samples.dialog

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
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
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidEventBusBean
import com.cyveto.kotlin.samples.utils.RxUtils
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.ToastUtil

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

/**
 * busBean carries isLast and nextName and is posted over EventBus to move on to the next step.
 * isTask only matters on the last step. learnitems_id is sent with the task status check.
 */
class EbookCongratulationLastDialog(
    private val busBean: EbookKidEventBusBean? = null,
    private val isTask: Boolean = false,
    val learnitems_id: String? = ""
) : DialogFragment() {
    /**
     * Holds the running countdown's subscription. Each sendIntervalRange call replaces it, and
     * clicks and onDestroyView dispose it so its completion action cannot fire after the user has
     * already left or the view is gone.
     */
    private var disposable: Disposable? = null
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // 请记住，我们的DecorView存在于PhoneWindow中
            val window = dialog.window
            if (window != null) {
                // 通知 Window 沉浸式状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                // Sticky immersive mode hides the status and navigation bars and lets them
                // reappear only briefly on a swipe; it is set here, where the dialog and its
                // window already exist.
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                // Stretching the window to the whole screen lets the dialog's layout cover the
                // activity instead of sitting in a centred box.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A copy the framework recreates has lost its step and task: it closes.
        if (savedInstanceState != null) dismiss()
        if (dialog != null) {
            // requestWindowFeature must run before the dialog's content is set, and DialogFragment
            // sets that content after onCreateView returns.
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it, and outside touches are ignored, so the
        // dialog can only be left through its buttons or the countdown; other keys pass through.
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        val view = inflater.inflate(R.layout.dialog_ebook_kid_congratulation_last_layout, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        // Pad and phone use separate sections of the same layout, and only the chosen section is
        // made visible and wired to bindingUI.
        if (App.isPad()){
            view.findViewById<LottieAnimationView>(R.id.main_img).addAnimatorListener(object :
                Animator.AnimatorListener {
                // When the first animation ends it is hidden and the second view is shown in its
                // place; the cancel, repeat and start callbacks do nothing.
                override fun onAnimationEnd(animation: Animator) {
                    view.findViewById<LottieAnimationView>(R.id.main_img).visibility = View.INVISIBLE
                    view.findViewById<LottieAnimationView>(R.id.main_img2).visibility = View.VISIBLE

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })


            view.findViewById<RelativeLayout>(R.id.pad_layout).visibility = View.VISIBLE
            val leftBtn = view.findViewById<TextView>(R.id.btn_left_txt)
            val rightBtn = view.findViewById<TextView>(R.id.btn_right_txt)

            bindingUI(leftBtn, rightBtn)

        }else{
            view.findViewById<LottieAnimationView>(R.id.phone_main_img).addAnimatorListener(object :
                Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    view.findViewById<LottieAnimationView>(R.id.phone_main_img).visibility = View.INVISIBLE
                    view.findViewById<LottieAnimationView>(R.id.phone_main_img2).visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })


            view.findViewById<RelativeLayout>(R.id.phone_layout).visibility = View.VISIBLE
            val leftBtn = view.findViewById<TextView>(R.id.phone_btn_left_txt)
            val rightBtn = view.findViewById<TextView>(R.id.phone_btn_right_txt)

            bindingUI(leftBtn, rightBtn)

        }

    }

    private fun bindingUI(leftBtn:TextView,rightBtn:TextView){
        // Without a bean the buttons keep their layout text and get no listeners or countdown, and
        // no sound plays.
        if (null == busBean) return
        SoundPoolUtil.getInstance(requireContext())?.playSoundWithRedId(R.raw.ebook_kid_steps_end)
        // On the last step the right button returns home and the type 1 countdown runs the same
        // exit. In task mode only the right button stays, labelled back, and the type 3 countdown
        // finishes the activity.
        if (busBean.isLast){
            val back=getString(R.string.ebook_kid_back_thream)
            val back_home=getString(R.string.ebook_kid_back_home)
            leftBtn.text=back
            leftBtn.setBackgroundResource(R.drawable.bg_orange_style_5)
            rightBtn.text =back_home

            if (isTask){
                leftBtn.visibility=View.GONE
                val back=getString(R.string.ebook_kid_back)
                rightBtn.text =back
                sendIntervalRange(3,rightBtn)
            }else sendIntervalRange(1,rightBtn)
            leftBtn.setSingleClickListener {
                // The countdown is cancelled first so its completion cannot run a second exit
                // after this one.
                disposable?.dispose()
                activity?.finish()
            }
            rightBtn.setSingleClickListener {
                try {
                    if (isTask){
                        disposable?.dispose()
                        activity?.finish()
                    }else{
                        disposable?.dispose()
                        // finishToActivity with false closes the activities above the launcher and
                        // keeps the launcher itself; if it throws, the current activity is
                        // finished instead.
                        ActivityUtils.finishToActivity(EbookKidLauncherActivity::class.java,false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    disposable?.dispose()
                    activity?.finish()
                }
            }
        }else{

            val back=getString(R.string.ebook_kid_back)
            leftBtn.text=back
            leftBtn.setBackgroundResource(R.drawable.bg_gray_r_43)
            // String templating turns a null nextName into the text null rather than failing.
            val next_name="${busBean.nextName}"
            val go_to=getString(R.string.ebook_kid_go)
            rightBtn.text =go_to+next_name

            leftBtn.setSingleClickListener {
                disposable?.dispose()
                // The preference flag marks an ebook step opened from a task; leaving then reports
                // to the server instead of just finishing.
                if(AppConstant.SP.getBoolean("is_task_ebook_step", false)){
                    checkStuTaskStatus();
                }else{
                    activity?.finish()
                }
            }


            // In the task flow both buttons are hidden, so the type 4 countdown is the only way
            // out, and it checks the task status when it ends.
            if( AppConstant.SP.getBoolean("is_task_ebook_step", false)){
                rightBtn.visibility = View.GONE
                leftBtn.visibility = View.GONE
                sendIntervalRange(4,rightBtn)
            }
            else{
                sendIntervalRange(2,rightBtn)
            }

            rightBtn.setSingleClickListener {
                disposable?.dispose()
                // The click posts the bean and dismisses the dialog, as countdown type 2 does.
                EventBus.getDefault().post(busBean)
                dismiss()
            }
        }


    }

    private fun checkStuTaskStatus(){
        val tksCheckStatusEntity = TksCheckStatusEntity()
       // The request carries this dialog's learnitems_id so the server reports on that item's
       // task.
       tksCheckStatusEntity.learnitems_id = learnitems_id!!
        MainRetrofit.service.checkStuTaskStatus(tksCheckStatusEntity.getParam())
            .getData(null, null, true, {
            val tksInfoBean = it.result.list
            // The task counts as done only when a list object came back with status 1. A missing
            // list or any other status leads to the home page, the same as a request error.
            val success = tksInfoBean != null && tksInfoBean.status == 1
            doWhenFinish(success)
        }, {
            Log.e("TAG", "获取信息:" + it.errortip)
            ToastUtil.show(  getString(R.string.wrong_network))
            doWhenFinish(false)
        })
    }


    private fun doWhenFinish(isSuccess: Boolean) {
        // The flag is cleared first on both paths, so a later step is not treated as a task step
        // again.
        AppConstant.SP.put("is_task_ebook_step", false)

        if (isSuccess) {
            // On success the home screen is told to refresh its loading index before the current
            // activity closes with its animation.
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            (requireActivity() as BaseActivity).finishAnimate()
        } else {
            ActivityUtils.finishToActivity(HompageActivity::class.java, false)
        }
        dismiss()

    }
    /**
     * Counts down on [btnTxt], then acts by [type]:
     * 1 back to the launcher, 2 go to the next step, 3 finish, 4 check the task status.
     */
    fun sendIntervalRange(type: Int, btnTxt: TextView) {
        // Emits 0 through 5, the first at once and then one per second, and completes after the
        // sixth emission. onNext turns t into the seconds left as 6 - t - 1, so the label reads
        // 5s, 4s, 3s, 2s, 1s, 0s.
        Observable.intervalRange(0, 6, 0, 1, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Stored so the click handlers and onDestroyView can cancel this countdown.
                    disposable = d
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {
                    // Runs only if the countdown was not disposed first, that is, no button was
                    // clicked and the view still exists.
                    when (type) {
                        1 -> {
                            try {
                                // When the launcher is not in the back stack there is nothing to
                                // return to, so only the current activity is finished.
                                if (ActivityUtils.isActivityExistsInStack(EbookKidLauncherActivity::class.java)) {
                                    ActivityUtils.finishToActivity(EbookKidLauncherActivity::class.java,false)
                                } else activity?.finish()

                            } catch (e: Exception) {
                                e.printStackTrace()
                                activity?.finish()
                            }
                            dismiss()
                        }
                        2 -> {
                            EventBus.getDefault().post(busBean)
                            dismiss()
                        }
                        3 -> {
                            activity?.finish()
                            dismiss()
                        }
                        4 -> {
                            disposable?.dispose()
                            // The flag is read again at completion; if it was cleared in the
                            // meantime, the dialog and activity just close.
                            if( AppConstant.SP.getBoolean("is_task_ebook_step", false)){
                                checkStuTaskStatus();
                            }
                            else{
                                dismiss()
                                activity?.finish()
                            }
                        }
                        else -> dismiss()
                    }

                }

                override fun onNext(t: Long) {
                    // For example t = 2 gives 6 - 2 - 1 = 3, so the label ends in (3s).
                    val s = 6 - t - 1
                    // Type 4 shows no countdown text because its buttons are hidden.
                    when (type) {
                        1 -> {
                            val back=getString(R.string.ebook_kid_back_home)
                            btnTxt.text = "$back($s"+"s)"
                        }
                        2 -> {
                            btnTxt.text = "去${busBean?.nextName}($s"+"s)"
                        }
                        3 -> {
                            val back=getString(R.string.ebook_kid_back)
                            btnTxt.text = "$back($s"+"s)"
                        }
                        else -> {}
                    }
                }
            })

    }

    override fun onDestroyView() {
        // Disposing here stops a countdown whose completion would otherwise call dismiss or finish
        // after the view is destroyed.
        disposable?.dispose()
        super.onDestroyView()
    }

}
