/*
 * Runs a little-train matching step: it fetches the step's media list, fills the cloud and train
 * views with it, and lets the user pick items into train cars one at a time. Choosing an item
 * enlarges it at screen centre, plays a prompt clip and then the item's own audio, and only after
 * both clips finish animates the item down onto its car. Progress is shared through step,
 * finishSize, isHint, isRepeatShow, mediaBean and selectInitialLocation, which the click
 * listeners, the player callbacks and the animation end all read and change. start must run first
 * so the idle timer and the data request begin, and onDestroy cancels the timer.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Litttrainstep

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.github.jinatonic.confetti.CommonConfetti
import com.google.gson.Gson
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.AmpPointpicStepsBean
import com.cyveto.kotlin.samples.entity.AmpMapStepsEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpBaseActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.widgets.TrainCloudView
import com.cyveto.kotlin.samples.widgets.TrainView
import kotlinx.android.synthetic.main.activity_little_train.*
import java.util.Timer
import java.util.TimerTask

class LitttrainstepActivity :AmpBaseActivity(){
    private var pointpicStepsBean: AmpPointpicStepsBean? = null
    /**
     * Upper limit for the cloud steps, set by getMaxStep and never above 3; it stays 0 if the
     * media list is absent.
     */
    private var maxStep = 0
    /**
     * One-based index of the next car to fill; it is also passed to showAnswer as the car
     * position.
     */
    var step = 1
    /**
     * Count of filled cars; when it equals the train size, the finish sequence runs.
     */
    private var finishSize = 0
    private var mediaPlayer: MediaPlayerHelper? = null
    private var isHint = true//提示音播放完后切换为素材音频

    private lateinit var colors:IntArray
    override fun attachLayoutRes(): Int {
        return R.layout.activity_little_train
    }
    override fun start() {
        super.start()
        getTrainTimerTask()
        getMapsStepsMedias()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    override fun initView() {
        super.initView()
        colors = intArrayOf(
            getColor(R.color.app_color_theme_1),
            getColor(R.color.app_color_theme_2),
            getColor(R.color.app_color_theme_3),
            getColor(R.color.app_color_theme_4),
            getColor(R.color.app_color_theme_5),
            getColor(R.color.app_color_theme_6),
            getColor(R.color.app_color_theme_7),
            getColor(R.color.app_color_theme_8),
            getColor(R.color.app_color_theme_9)
        )
        //内容部分触摸不穿透
        rl_selected?.setOnClickListener {  }
        view_placeholder?.setOnClickListener {  }
        exit {  }

        // The listener drives a two-clip cycle: the first completion plays the chosen item's
        // audio, and the second hides the overlay and starts the move animation.
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(p0: MediaPlayer?) {
                mediaPlayer?.start()
            }

            override fun onCompletion(p0: MediaPlayer?) {
                // Set only after the final train has left, so later completions start no new
                // cycle.
                if (isRight) {
                    return
                }

                if (isHint) {
                    mediaPlayer?.setPath(mediaBean?.medias_audio)
                    isHint = false
                } else {
                    // Reset so the next answer again begins with the prompt clip.
                    isHint = true
                    blur.visibility = View.GONE
                    rl_text_content.visibility = View.GONE
                    rl_open.visibility = View.GONE
                    moveAnimator()
                }
            }
        })

        view_train_cloud.setOnItemClickListener(object : TrainCloudView.OnItemClickListener {
            override fun onClickFirst() {
                // The placeholder is given an empty click listener, so while visible it takes
                // touches meant for the content below.
                view_placeholder.visibility = View.VISIBLE
            }

            override fun onClickFault() {
                view_placeholder.visibility = View.GONE
            }

            override fun onClick(bean: AmpPointpicStepsBean.ListBean.MediasBean) {
                // A pick from the cloud is a new answer, so the animation end will fill a car and
                // advance step.
                isRepeatShow = false
                showAnswer(bean, step)

            }

        })

        view_train.setOnItemClickListener(object : TrainView.OnItemClickListener {
            override fun onShowZs() {
                MediaPlayerHelper.getInstance(this@LitttrainstepActivity)
                    .playRaw(R.raw.com_com_se_xiaohuoche_mingdi)
                // Gives the idle timer two ticks before it calls dismissZs.
                mTrainTime = 2
            }

            override fun onShowAnswer(bean: AmpPointpicStepsBean.ListBean.MediasBean?, position: Int) {
                if (bean == null) return
                view_placeholder.visibility = View.VISIBLE
                // Replaying a car's media shows it again but leaves step and finishSize unchanged.
                isRepeatShow = true
                showAnswer(bean, position)
            }

        })
    }

    /**
     * Checked at the end of the animation to skip progress updates for replays.
     */
    private var isRepeatShow = false

    /*selectElement*/
    private fun showAnswer(bean: AmpPointpicStepsBean.ListBean.MediasBean, position: Int) {

        //1,获取身体位置
        val location = IntArray(2)
        // The car's screen position is where moveAnimator later sends the enlarged image.
        val view = view_train.getTrainBody(position)
        view.getLocationOnScreen(location)
        Log.i("TAG", "位置：[${location[0]},${location[1]}]")


        //坐标以分隔符拼接保存
        var selectInitialLocation = location[0].toString() + separateSymbol + location[1]
        // Stored as text, then split on separateSymbol in moveAnimator; with location [200,640] it
        // is "200-640".
        this@LitttrainstepActivity.selectInitialLocation = selectInitialLocation
        mediaBean = bean
        //第一次初始化大小
        initRlSelected()
        // This clip runs while isHint is true, so its completion loads the item's own audio.
        mediaPlayer?.setPath("https://cdn.app-assets.example/appdev/Common/com_com_se_right.mp3")

        ImageUtil.loadNotPlace(this, iv_answers, bean.medias_bigimg)
        // The text panel shows only for non-empty text, and the listener hides it again after the
        // second clip.
        if (bean.medias_text?.isNotEmpty() == true) {
            tv_content.text = bean.medias_text.toString()
            rl_text_content.visibility = View.VISIBLE
        }

    }

    /**
     * Once true, onCompletion returns early.
     */
    private var isRight = false

    private var mediaBean: AmpPointpicStepsBean.ListBean.MediasBean? = null

    private var selectInitialLocation = ""

    private val separateSymbol = "-"

    /**
     * Undoes the previous animation, which left rl_answers scaled down and moved, before each new
     * display.
     */
    private fun initRlSelected() {

        //1,将image的原始大小
        val lp = rl_answers.layoutParams
        lp.width = resources.getDimensionPixelSize(R.dimen.dp_160)
        lp.height = resources.getDimensionPixelSize(R.dimen.dp_160)
        rl_answers.layoutParams = lp

        //2,将原始坐标进行移动
        //移到屏幕的中心位置
        rl_answers.x = (ScreenUtils.getScreenWidth() / 2 - resources.getDimensionPixelOffset(R.dimen.dp_160) /
                2).toFloat()
        rl_answers.y = (ScreenUtils.getScreenHeight() / 2 - resources.getDimensionPixelOffset(R.dimen.dp_160) /
                2).toFloat()
        //3,设置缩放大小
        rl_answers.scaleX = 1f
        rl_answers.scaleY = 1f

        //高斯模糊
        blur.visibility = View.VISIBLE
        rl_open.visibility = View.VISIBLE
        rl_selected.visibility = View.VISIBLE
    }


    //平移动画
    private fun moveAnimator() {
        // Exceptions are caught and printed, for example a failed coordinate parse, and then no
        // animation runs.
        try {
            val animatorSet = AnimatorSet()

            //未移动前的初始坐标
            val currentX = rl_answers.x
            val currentY = rl_answers.y

            // Target comes from the stored car coordinates, shifted by fixed dimension offsets.
            val moveX = selectInitialLocation.split(separateSymbol)[0].toFloat() - (resources.getDimensionPixelOffset(R.dimen.dp_110) * 0.34375).toFloat() + resources.getDimensionPixelOffset(R.dimen.dp_12)

            val moveY = selectInitialLocation.split(separateSymbol)[1].toFloat() - (resources.getDimensionPixelOffset(R.dimen.dp_81) * 0.34375).toFloat() - resources.getDimensionPixelOffset(R.dimen.dp_12)

            val animatorX = ObjectAnimator.ofFloat(rl_answers, "translationX", currentX, moveX)
            val animatorY = ObjectAnimator.ofFloat(rl_answers, "translationY", currentY, moveY)
            // Scaling to 0.3125 shrinks the 160dp box to 50dp at the car.
            val animatorScaleX = ObjectAnimator.ofFloat(rl_answers, "scaleX", 1.0f, 0.3125f)
            val animatorScaleY = ObjectAnimator.ofFloat(rl_answers, "scaleY", 1.0f, 0.3125f)
            animatorSet.playTogether(animatorX, animatorY, animatorScaleX, animatorScaleY)
            animatorSet.duration = 2000
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {

                }

                // Both overlays close on every run, including replays, before the repeat check
                // returns.
                override fun onAnimationEnd(p0: Animator) {
                    rl_selected.visibility = View.GONE
                    view_placeholder.visibility = View.GONE
                    if (isRepeatShow) return
                    //选择正确后，当前车厢变成正确图片
                    view_train.setTrainBodyImage(step, mediaBean)

                    //步骤记录与完成数加一
                    step++
                    finishSize++

                    //点击后，不要点击超出列表长度的云
                    if (step <= maxStep) view_train_cloud.showStep(step)

                    //全部点亮烟花特效
                    if (view_train.getTrainSize() == finishSize) {
                        view_train_cloud.showFinishCould()
                        //烟花特效
                        val container = container as ViewGroup
                        CommonConfetti.rainingConfetti(container, colors).infinite()

                        MediaPlayerHelper.getInstance(this@LitttrainstepActivity)
                            .playRaw(R.raw.com_com_se_xiaohuoche_jinchu)
                        // After the train leaves, isRight is set before ampSubmit, so any later
                        // clip completion is ignored.
                        view_train.dismissTrain({
                            isRight = true
                            //最后一个
                            ampSubmit()
                        }, 2000)
                    }
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationStart(p0: Animator) {

                }

            })
            animatorSet.start()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*steps*/
    private fun getMapsStepsMedias() {
        val entity = AmpMapStepsEntity()
        // A missing extra becomes the text "null", because Kotlin's toString on null gives that
        // string.
        entity.steps_id = intent.getStringExtra("steps_id").toString()
        MainRetrofit.service.getMapsStepsMedias(entity.param).getData(null, this,
            true, {
                // The untyped result is converted to JSON and parsed back, which maps it onto
                // AmpPointpicStepsBean.
                pointpicStepsBean = Gson().fromJson(Gson().toJson(it.result), AmpPointpicStepsBean::class.java)

                if (pointpicStepsBean?.list?.medias != null) {
                    view_train_cloud.setList(pointpicStepsBean!!.list!!.medias!!)
                    view_train.setSize(pointpicStepsBean!!.list!!.medias!!.size)

                    getMaxStep(pointpicStepsBean!!.list!!.medias!!.size)

                    MediaPlayerHelper.getInstance(this).playRaw(
                        R.raw.com_com_se_xiaohuoche_jinchu)
                    view_train?.visibility = View.VISIBLE
                    // The first cloud step shows only once the train-in animation completes.
                    view_train?.showTrain({
                        view_train_cloud.showStep(step)
                    }, 2000)
                } else {
                    // With no media, the train comes in empty and then leaves, with no steps and
                    // no submit.
                    view_train.setSize(0)
                    MediaPlayerHelper.getInstance(this).playRaw(
                        R.raw.com_com_se_xiaohuoche_jinchu)
                    view_train?.visibility = View.VISIBLE
                    view_train?.showTrain({

                        view_train?.dismissTrain({

                        }, 2000)
                    }, 2000)
                }

            }, {
                Log.e("TAG", "获取信息:${it.errortip}")
            })
    }

    /**
     * Clamps the list size to at most three cloud steps: 1 → 1, 2 → 2, 7 → 3. A size of 0 matches
     * no branch, so maxStep keeps its earlier value.
     */
    fun getMaxStep(size: Int) {
        Log.i("TAG", "列表长度：" + size)
        if (size == 1) {
            maxStep = 1
        } else if (size == 2) {
            maxStep = 2
        } else if (size >= 3) {
            maxStep = 3
        }
    }

    /*定时访问 计算闲暇时间*/
    private var mTrainTimer: Timer? = null
    private var mTrainTimerTask: TimerTask? = null
    private var mTrainTime = 0

    private fun getTrainTimerTask() {
        // The timer and task are reused if they exist; a TimerTask can be scheduled only once, so
        // this must not run twice before cancelTimer.
        if (mTrainTimer == null) mTrainTimer = Timer()
        if (mTrainTimerTask == null) {
            mTrainTimerTask = object : TimerTask() {
                override fun run() {
                    // Ticks run every second on the timer thread; after onShowZs sets 2, it goes 2
                    // → 1 → 0, and the third tick calls dismissZs on the UI thread. The timer then
                    // keeps calling it each second.
                    if (mTrainTime <= 0) {
                        runOnUiThread {
                            view_train?.dismissZs()
                        }
                        return
                    } else mTrainTime--
                }
            }
        }

        // 开始计时
        mTrainTimer?.schedule(mTrainTimerTask, 0, 1000)
    }

    /**
     * Both fields are nulled because a cancelled Timer or TimerTask cannot be scheduled again, so
     * getTrainTimerTask will build new ones.
     */
    private fun cancelTimer() {
        if (null != mTrainTimer) {
            mTrainTimer?.cancel()
            mTrainTimer = null
        }
        if (null != mTrainTimerTask) {
            mTrainTimerTask?.cancel()
            mTrainTimerTask = null
        }
    }

}
