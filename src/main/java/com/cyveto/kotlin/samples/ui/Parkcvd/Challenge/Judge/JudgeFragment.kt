/*
 * Shows one true/false challenge question as a card that the player drags left or right to answer.
 * lazyLoad fills the progress counters, wires the drag and replay handlers, then fetches the
 * question. The loaded questionBean then drives setData, playAudio and answering. While the card
 * is dragged, setAnim grows and brightens the option icon on the side it moves toward. On release
 * the card springs back to the centre and, if it went far enough, the answer is marked and sent to
 * the host BaseClgGameActivity through setNext. Audio plays through the host's mediaPlayer and
 * starts only once both onPlayMedia has run and the question has loaded.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Judge

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.BaseClgGameActivity
import com.cyveto.kotlin.samples.utils.BezierUtil
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_challenge_judge.*

class JudgeFragment : BaseFragment() {
    // Argument keys shared by getInstance and initView; every instance holds the same default
    // values, so calling getInstance on any instance yields matching keys.
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    // Centred resting position of the card, recomputed on each ACTION_DOWN; drag offsets are
    // measured against it and the card springs back to it.
    private var left: Float = 0.toFloat()
    private var top: Float = 0.toFloat()
    // Raw pointer position at the previous touch event, so each ACTION_MOVE shifts the card only
    // by the new delta.
    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()
    // Returned from the touch listener as the "consumed" flag.
    private var isMove: Boolean = false
    // Side chosen by the last setAnim step, where left means "true" and right means "false".
    private var isLeft: Boolean = false
    private var leftAnim: RotateAnimation? = null
    private var rightAnim: RotateAnimation? = null
    // Raw pointer position where the gesture began, used to tell a tap from a drag.
    private var startX: Float = 0.toFloat()
    private var startY: Float = 0.toFloat()
    // Set once an answer is given; after that every touch on the card is ignored.
    var isFinish = false
    private var setAlpha: Float = 0.toFloat()
    // Scale last applied to the option icon, so the next zero-length ScaleAnimation starts from
    // it.
    private var scale: Float = 0.toFloat()
    // Target scale of the last setAnim step, equal to 1 + setAlpha; the answer threshold checks
    // it.
    private var toScale: Float = 0.toFloat()
    var scaleAnim: ScaleAnimation? = null
    private var currNum: Int = 0
    private var allTimes: Int = 0
    var homeActivity: BaseClgGameActivity? = null
    private var bean: ChallengeSubjectBean.ListBean? = null
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    // Set by onPlayMedia so that playAudio plays only once, even though setData also calls it.
    private var isPlayAudio = false
    // Either "true" or "false", compared as a string with question_correct.
    private var select_title: String = "false"
    // While true, onCompletion plays the question audio after the tips audio.
    var isFirst = true
    // Builds a new fragment whose arguments hold the subject item and the current and total
    // counts; the ints are boxed by putSerializable, so getInt in initView still reads them.
    fun getInstance(
        curr: Int,
        all: Int,
        i: ChallengeSubjectBean.ListBean
    ): JudgeFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        val fragment = JudgeFragment()
        fragment.arguments = bundle
        return fragment
    }

    // Requires arguments from getInstance and a BaseClgGameActivity host; the unchecked casts
    // throw otherwise.
    override fun initView(view: View) {
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as BaseClgGameActivity
        currNum = arguments!!.getInt(KEY_NUM)
        allTimes = arguments!!.getInt(KEY_ALL)

        // Tilt animations of -9 and +9 degrees over 300 ms that hold their end state.
        leftAnim = RotateAnimation(
            0f,
            -9f,
            Animation.ABSOLUTE,
            0.5f,
            Animation.ABSOLUTE,
            0.5f
        )
        leftAnim?.let {
            it.duration = 300
            it.repeatCount = 0
            it.fillAfter = true
        }
        rightAnim = RotateAnimation(
            0f,
            9f,
            Animation.ABSOLUTE,
            0.5f,
            Animation.ABSOLUTE,
            0.5f
        )
        rightAnim?.let {
            it.duration = 300
            it.repeatCount = 0
            it.fillAfter = true // 动画执行完后是否停留在执行完的状态
        }
    }

    override fun lazyLoad() {
        // Current and total counts are formatted through getStringByNum, with the boolean telling
        // the two apart.
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        scale = 1f
        view_judge.setSingleClickListener {

        }
        // Returning isMove keeps the gesture's later events coming after DOWN and MOVE; it returns
        // false after a release that moved.
        view_judge.setOnTouchListener { view: View, event: MotionEvent ->
            if (!isFinish) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isMove = true
                        view_judge.clearAnimation()
                        Log.i("TAG", "ACTION_DOWN")
                        // 捕获手指触摸按下动作
                        startX = event.rawX
                        startY = event.rawY
                        downX = event.rawX
                        downY = event.rawY
                        // Centres the card horizontally on the screen, and vertically within the
                        // screen height minus 142.
                        left = (ScreenUtils.getAppScreenWidth() / 2 - view.width / 2).toFloat()
                        top = ((ScreenUtils.getAppScreenHeight() - 142) / 2 - view.height / 2).toFloat()

                        view.bringToFront()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        isMove = true
                        val x = event.rawX
                        val y = event.rawY
                        // Applies only the delta since the last event, then stores the new
                        // position so deltas never accumulate.
                        view.x = view.x + (x - downX)
                        view.y = view.y + (y - downY)
                        downX = event.rawX
                        downY = event.rawY


                        // Tilts -9 degrees left of centre and +9 degrees at or right of it.
                        if (view.x < left) {
                            view.rotation = -9f
                        } else {
                            view.rotation = 9f
                        }
                        setAnim()
                    }


                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Zero movement counts as a tap: nothing is reset and isMove stays true.
                        if (Math.abs(event.rawX - startX) == 0f && Math.abs(event.rawY - startY) == 0f) {
                        } else {

                            Log.i(
                                "TAG", "ACTION_UP" +
                                        "x:" + Math.abs(event.rawX - startX) + "-y:" + Math.abs(event.rawY - startY)
                            )

                            // Resets the tilt, the icon alpha to its 0.3 floor and the scale base,
                            // so the next drag starts from scale 1.
                            view_judge.rotation = 0f
                            imv_1.alpha = 0.3f
                            imv_1.clearAnimation()
                            imv_2.alpha = 0.3f
                            imv_2.clearAnimation()
                            scale = 1f
                            // Springs the card back by the offsets to (left, top).
                            BezierUtil.move(
                                view,
                                view.x,
                                left - view.x,
                                view.y,
                                top - view.y,
                                10,
                                object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        Log.i("TAG", "回归结束")
                                    }
                                })


                            // 拖动足够远时按左右方向作答
                            if (toScale - 1.6f > 0 && questionBean?.category_timesyns != null) {

                                // Left maps to "true" and right to "false", the values that
                                // question_correct is compared with.
                                select_title = if (isLeft) {
                                    "true"
                                } else {
                                    "false"
                                }
                                Log.i("TAG", "选择的答案：$select_title")
                                // Blocks any second answer for this question.
                                isFinish = true

                                imv_status.visibility = View.VISIBLE
                                if (questionBean?.question_correct == select_title) {
                                    view_judge.setBackgroundResource(R.color.Color_A6F840)
                                    imv_status.setImageResource(R.mipmap.clg_com_icon_rightgr)
                                } else {
                                    view_judge.setBackgroundResource(R.color.Color_FF6262)
                                    imv_status.setImageResource(R.mipmap.clg_com_icon_focusre)
                                }
                                // Hides and stops the playing indicator once the question is
                                // answered.
                                if (lottie_audio.visibility == View.VISIBLE) {
                                    lottie_audio.visibility = View.GONE
                                    lottie_audio.cancelAnimation()
                                }

                                // An answer is only taken once the question has loaded with its
                                // category_timesyns.
                                homeActivity?.setNext(
                                    questionBean?.question_correct == select_title,
                                    select_title,
                                    "",
                                    questionBean?.category_timesyns!!
                                )

                            }
                            isMove = false
                        }
                    }
                }
            }
            isMove
        }
        imv_challenge_play.setSingleClickListener {

            if (isFirst) {
                isFirst = false
            }
            // Playback restarts from the question audio even if it is already playing. Clearing
            // isFirst first stops onCompletion from starting it again after a manual replay.
            if (homeActivity!!.mediaPlayer!!.isPlaying) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        getChallengeQuestion()
    }

    // The failure handler is empty, so on error questionBean stays null: no audio plays and no
    // drag can answer.
    fun getChallengeQuestion() {
        val request = ChallengeQuestionEntity()
        request.question_id = bean?.question_id

        MainRetrofit.service.getChallengeQuestion(request.param).getData(
            null,
            null,
            false,
            {
                // Loading the question is one of the two triggers for playAudio, through setData.
                questionBean = it.result.list
                setData()
            },
            {
            }
        )

    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPlayMedia() {
        super.onPlayMedia()
        // On completion, the question audio follows once, and only while isFirst is still true.
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                // Shows the playing indicator while audio runs; onCompletion hides it.
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // Hides the indicator only if it is still animating, since an answer may already
                // have hidden it.
                if (lottie_audio.isAnimating) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }

        })
        // If the question has not loaded yet, playAudio does nothing here and setData starts
        // playback later.
        isPlayAudio = true
        playAudio()
    }

    fun playAudio() {
        // Tips audio has priority. If there is no tips audio, the question audio plays and isFirst
        // is cleared so onCompletion does not play it again. The flag is cleared so each
        // onPlayMedia plays only once.
        if (isPlayAudio && questionBean != null) {
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                isFirst = false
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            }
            isPlayAudio = false
        }
    }

    // Called after each successful load; it starts pending audio, then fills the title, tips and
    // image for the school or kid layout.
    fun setData() {
        playAudio()
        // The replay button appears only when has_audio is exactly 1.
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }
        // School mode shows view_sch and fills the tips and title through TextFormatUtils; other
        // modes fill only the kid title.
        if (homeActivity!!.isSchool) {
            view_sch.visibility = View.VISIBLE
            TextFormatUtils.setClgTipText(
                questionBean!!,
                tv_question_tips,
                tv_question_title
            )
            tv_question_title.text = questionBean?.question_title
        } else {
            tv_kid_title.text = questionBean?.question_title
        }
        // Makes tv_question_title scroll when its text is longer than the view, in both modes.
        tv_question_title.movementMethod = ScrollingMovementMethod.getInstance()
        // The placeholder depends on school mode and on App.LAN_IS_DL.
        if (homeActivity != null && homeActivity!!.isSchool)
            ImageUtil.loadNotPlace(
                requireContext(),
                imv_title,
                questionBean?.question_titleimg,
                if (App.LAN_IS_DL) R.mipmap.clg_sch_ui_tdw else R.mipmap.clg_sch_ui_tdw_tw
            )
        else
            ImageUtil.loadNotPlace(
                requireContext(),
                imv_title,
                questionBean?.question_titleimg,
                if (App.LAN_IS_DL) R.mipmap.clg_com_ui_tdw3 else R.mipmap.clg_com_ui_tdw3_tw
            )
    }

    /**
     * 设置判断题选项的透明度与缩放变化
     */
    private fun setAnim() {

        // setAlpha is the offset from centre as a fraction of left: with left = 300 and x = 90 it
        // is 210 / 300 = 0.7.
        if (left - view_judge.x > 0) {
            setAlpha = (left - view_judge.x) / left
            isLeft = true
            // Alpha is only raised above the 0.3 floor that ACTION_UP resets to.
            if (setAlpha > 0.3) {
                imv_1.alpha = setAlpha
            }
            // Both branches give 1 + setAlpha: 0.7 becomes 1.7, which passes the > 1.6 answer
            // check, while x = 120 gives exactly 1.6 and does not.
            toScale = (if (setAlpha > 1) setAlpha + 1 else 1 + setAlpha)
            scaleAnim = ScaleAnimation(
                scale,
                toScale,
                scale,
                toScale,
                Animation.RELATIVE_TO_SELF, 0.5f,//x轴缩放中心
                Animation.RELATIVE_TO_SELF, 0.5f//y轴缩放中心
            )
            // A zero-length animation with fillAfter snaps the icon from the previous scale to the
            // new one; scale then records the value for the next step.
            scaleAnim!!.duration = 0
            scale = toScale
            scaleAnim!!.fillAfter = true // 动画执行完后是否停留在执行完的状态
            imv_1.startAnimation(scaleAnim)
        } else if (left - view_judge.x < 0) {
            // Mirrors the left branch for the right icon; when x equals left neither branch runs
            // and isLeft keeps its last value.
            setAlpha = (view_judge.x - left) / left
            isLeft = false
            if (setAlpha > 0.3) {
                imv_2.alpha = setAlpha
            }
            toScale = (if (setAlpha > 1) setAlpha + 1 else 1 + setAlpha)
            scaleAnim = ScaleAnimation(
                scale,
                toScale,
                scale,
                toScale,
                Animation.RELATIVE_TO_SELF, 0.5f,//x轴缩放中心
                Animation.RELATIVE_TO_SELF,
                0.5f//y轴缩放中心
            )
            scaleAnim!!.duration = 0
            scale = toScale
            scaleAnim!!.fillAfter = true // 动画执行完后是否停留在执行完的状态
            imv_2.startAnimation(scaleAnim)
        }
    }

    // Layout that provides every synthetic view used above.
    override fun attachLayoutRes() = R.layout.fragment_challenge_judge
}
