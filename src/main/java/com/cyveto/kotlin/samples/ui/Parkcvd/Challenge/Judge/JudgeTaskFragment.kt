/*
 * Shows one true/false challenge question as a card the user drags left or right to answer.
 * getInstance packs the question index, total and subject into arguments. initView unpacks them,
 * and lazyLoad then wires the touch and audio controls and fetches the question, which setData
 * renders. While dragging, setAnim grows the background on the side the card leans toward.
 * Releasing past the threshold reports that choice to ClgLessonTasksActivity.setNext. Audio needs
 * both onPlayMedia (isPlayAudio) and a loaded questionBean, so whichever arrives second starts
 * playback; isFirst is shared by the play button, playAudio and the completion listener.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Judge

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTasksActivity
import com.cyveto.kotlin.samples.utils.BezierUtil
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.xuexiang.xui.widget.imageview.RadiusImageView

import org.jetbrains.anko.setTextColorResource

import kotlin.math.abs

class JudgeTaskFragment : BaseFragment() {
    /**
     * Null until getChallengeQuestion succeeds; setData dereferences it with !!, so setData must
     * only run after the response.
     */
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private var bean: ChallengeSubjectBean.ListBean? = null
    /**
     * Bundle keys are instance properties, but every instance holds the same strings, so keys
     * written by getInstance match those read in initView.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    /**
     * Raw pointer position at ACTION_DOWN, compared on release to tell a drag from a tap.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * Raw position of the previous touch event, so each ACTION_MOVE shifts the card only by the
     * delta since the last event.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Home position of the card, to which it is animated back on release and from which setAnim
     * measures the drag distance.
     */
    private var top = 0f
    private var left = 0f
    /**
     * Returned from the touch listener as its "consumed" result.
     */
    private var isMove = false
    private var currNum = 0
    private var allTimes = 0
    var homeActivity: ClgLessonTasksActivity? = null
    /**
     * toScale is the latest target scale from setAnim and decides the answer on release; scale is
     * the scale the next ScaleAnimation starts from.
     */
    private var toScale = 0f
    private var scale = 0f
    var scaleAnim: ScaleAnimation? = null
    /**
     * Holds "true" or "false" as strings, because it is compared directly with question_correct
     * and passed to setNext.
     */
    private var select_title = "false"
    /**
     * While true, the touch listener ignores all events, so the card cannot be dragged.
     */
    var isFinish = false
    private var isPlayAudio = false

    /**
     * Factory called on an existing instance; it creates and returns a separate fragment and does
     * not change the receiver.
     */
    fun getInstance(
        curr: Int,
        all: Int,
        i: ChallengeSubjectBean.ListBean
    ): JudgeTaskFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        val fragment = JudgeTaskFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun attachLayoutRes(): Int {
        return if (App.isPad()) R.layout.fragment_clg_judge_ryder else R.layout.fragment_clg_judge_ryder_phone
    }

    override fun initView(view: View) {
        // Requires the arguments built by getInstance; the cast and the two !! reads throw if they
        // are missing.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        requireView().findViewById<ImageView>(R.id.imv_ryder).visibility = View.GONE
        homeActivity = activity as ClgLessonTasksActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
        // Pivot type 0 is Animation.ABSOLUTE, so the 0.5f pivot values are pixel offsets, not
        // fractions of the view.
        leftAnim = RotateAnimation(0f, -9f, 0, 0.5f, 0, 0.5f).apply {
            duration = 300
        }
        leftAnim?.repeatCount = 0
        leftAnim?.fillAfter = true
        rightAnim = RotateAnimation(0f, 9f, 0, 0.5f, 0, 0.5f).apply {
            duration = 300
        }
        rightAnim?.repeatCount = 0
        rightAnim?.fillAfter = true
    }

    var isFirst = true
    override fun lazyLoad() {
        requireView().findViewById<TextView>(R.id.tv_curr).text =
            CommonUtils.getStringByNum(currNum, true)
        requireView().findViewById<TextView>(R.id.tv_total).text =
            CommonUtils.getStringByNum(allTimes, false)
        requireView().findViewById<TextView>(R.id.tv_curr)
            .setTextColorResource(R.color.Color_FF9125)
        // Role "2" gets white title text; every other role, including a null roleId, gets the dark
        // colour.
        if (homeActivity?.roleId.equals("2")) {
            requireView().findViewById<TextView>(R.id.tv_question_title)
                .setTextColorResource(R.color.white)
        } else {
            requireView().findViewById<TextView>(R.id.tv_question_title)
                .setTextColorResource(R.color.Color_24346F)
        }
        // Background scale restarts at 1 each time lazyLoad runs.
        scale = 1f
        // Only records the click time with a 1000 ms debounce and triggers nothing else.
        requireView().findViewById<RelativeLayout>(R.id.view_judge).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - view?.getLastClickTime()!! >1000 || view is Checkable) {
                    view?.setLastClickTime(currentTimeMillis)

                }
            }
        })
        // Drag the card sideways; releasing it far enough to one side submits that answer
        requireView().findViewById<RelativeLayout>(R.id.view_judge).setOnTouchListener { view, event ->
            if (!isFinish) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isMove = true
                        // Stops any scale or move animation still running from the previous
                        // release before a new drag begins.
                        requireView().findViewById<RelativeLayout>(R.id.view_judge).clearAnimation()
                        startX = event.rawX
                        startY = event.rawY
                        downX = event.rawX
                        downY = event.rawY
                        // Home x is the horizontal screen centre minus half the card width; e.g.
                        // screen 1080 and card 600 give left = 240.
                        left = (ScreenUtils.getAppScreenWidth() / 2 - view.width / 2).toFloat()
                        top = requireView().findViewById<RelativeLayout>(R.id.view_judge).top.toFloat()
                        view.bringToFront()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        isMove = true
                        val moveX = event.rawX
                        val moveY = event.rawY
                        // Adds the finger's delta since the last event to the card's current
                        // position, then stores this event as the new reference.
                        val x = view.x + moveX - downX
                        val y = view.y + moveY - downY
                        view.x = x
                        view.y = y
                        downX = event.rawX
                        downY = event.rawY
                        // The tilt flips sign as soon as the card crosses its home x.
                        if (view.x < left) {
                            view.rotation = -9f
                        } else {
                            view.rotation = 9f
                        }
                        setAnim()
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // A release at exactly the down point is not treated as a drag, so none of
                        // the reset or answer logic below runs.
                        if (abs(event.rawX - startX) != 0f || abs(event.rawY - startY) != 0f) {
                            // Clears the tilt, dims both option icons back to 0.3 and drops both
                            // background scales; scale returns to 1 so the next drag grows from
                            // normal size.
                            requireView().findViewById<RelativeLayout>(R.id.view_judge).rotation = 0f
                            requireView().findViewById<RadiusImageView>(R.id.imv_1).alpha =
                                0.3f
                            requireView().findViewById<RelativeLayout>(R.id.rl_bg_left)
                                .clearAnimation()
                            requireView().findViewById<RadiusImageView>(R.id.imv_2).alpha =
                                0.3f
                            requireView().findViewById<RelativeLayout>(R.id.rl_bg_right)
                                .clearAnimation()
                            scale = 1f

                            // Animates the card from its current position back by the offsets to
                            // left/top.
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
                                    }
                                }
                            )
                            // toScale is 1 plus the drag fraction, so this needs more than 60% of
                            // left. E.g. left 240 and x 80 give (240-80)/240 ≈ 0.667, so toScale ≈
                            // 1.667, which picks the left side.
                            if (toScale - 1.6f > 0) {
                                // Left maps to the answer "true", right to "false".
                                select_title = if (isLeft) "true" else "false"
                                if (isLeft) {
                                    requireView().findViewById<ImageView>(R.id.imv_left_1)
                                        .setImageResource(R.drawable.bg_task_clg_judge_option_selected)
                                    requireView().findViewById<ImageView>(R.id.imv_right_1)
                                        .setImageResource(R.drawable.bg_task_clg_judge_option_white)
                                } else {
                                    requireView().findViewById<ImageView>(R.id.imv_left_1)
                                        .setImageResource(R.drawable.bg_task_clg_judge_option_white)
                                    requireView().findViewById<ImageView>(R.id.imv_right_1)
                                        .setImageResource(R.drawable.bg_task_clg_judge_option_selected)
                                }
                                // The same sound plays for any completed choice, whether or not it
                                // is correct.
                                SoundPoolUtil.getInstance(requireContext())
                                    ?.playSoundWithRedId(R.raw.com_com_se_right)
                                // Correctness is a plain string comparison between
                                // question_correct and "true"/"false".
                                homeActivity?.setNext(
                                    questionBean?.question_correct == select_title,
                                    select_title,
                                    ""
                                )
                            } else {
                                // A drag short of the threshold clears both options and reports an
                                // empty answer as incorrect.
                                requireView().findViewById<ImageView>(R.id.imv_left_1)
                                    .setImageResource(R.drawable.bg_task_clg_judge_option_white)
                                requireView().findViewById<ImageView>(R.id.imv_right_1)
                                    .setImageResource(R.drawable.bg_task_clg_judge_option_white)
                                homeActivity?.setNext(false, "", "")
                            }
                            // The listener then returns false for this release; a release without
                            // movement leaves isMove true.
                            isMove = false
                        }
                    }
                }
            }
            isMove
        }
        requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - view?.getLastClickTime()!! >1000 || view is Checkable) {
                        view?.setLastClickTime(currentTimeMillis)
                        // Clearing isFirst stops onCompletion from chaining the question audio
                        // after this manual play.
                        if (isFirst){
                            isFirst = false
                        }
                        // Pauses a clip that is already playing, then loads the question audio on
                        // the activity's shared player.
                        if (homeActivity?.mediaPlayer?.isPlaying()!!) homeActivity?.mediaPlayer?.pause()
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            })
        getChallengeQuestion()
    }

    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        // On success, the question is stored, rendered and offered to playAudio; the failure
        // callback is empty, so the card stays blank on error.
        MainRetrofit.service.getChallengeQuestion(entity.param).getData(null, null, false, {
            questionBean = it.result.list
            setData()
            playAudio()
        }, {})
    }

    /**
     * Sets isPlayAudio and installs this fragment's listener on the activity-owned player,
     * replacing any previous one, before trying to play.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        isPlayAudio = true
        homeActivity?.mediaPlayer?.apply {
            setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
                // Playback starts only once the player reports prepared, and the Lottie indicator
                // shows for the clip's duration.
                override fun onPrepared(mp: MediaPlayer?) {
                    mp?.start()
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.VISIBLE
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()
                }

                override fun onCompletion(mp: MediaPlayer?) {
                    // The indicator is hidden only if it is still animating.
                    if (requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating) {
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.GONE
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).cancelAnimation()
                    }
                    // After the tips clip finishes, the question audio follows once. isFirst keeps
                    // this from repeating.
                    if (isFirst) {
                        isFirst = false
                        if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                        }
                    }
                }
            })
        }
        playAudio()
    }

    /**
     * Runs at most once per isPlayAudio flag. Tips audio comes first and sets isFirst, so
     * onCompletion then plays the question audio. Without tips, the question audio plays directly.
     * With neither, only the flag is cleared.
     */
    fun playAudio(){
        if (isPlayAudio && questionBean != null) {
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                isFirst = true
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                isFirst = false
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            }
            isPlayAudio = false
        }
    }

    fun setData() {
        // The play button appears only when has_audio is exactly 1.
        if (questionBean?.has_audio == 1) {
            requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility =
                View.GONE
        }

        // School mode lets TextFormatUtils fill the tip and title views; otherwise the title is
        // simply centred.
        if (homeActivity!!.isSchool) {
            TextFormatUtils.setClgTipText(
                questionBean!!,
                requireView().findViewById<TextView>(R.id.tv_question_tips),
                requireView().findViewById<TextView>(R.id.tv_question_title)
            )
        } else {
            requireView().findViewById<TextView>(R.id.tv_question_title).gravity = Gravity.CENTER
        }
        requireView().findViewById<TextView>(R.id.tv_question_title).text =
            questionBean?.question_title
        // Lets a long title scroll inside its TextView instead of being clipped.
        requireView().findViewById<TextView>(R.id.tv_question_title).movementMethod =
            ScrollingMovementMethod.getInstance()
        // The placeholder image depends on school mode and on App.LAN_IS_DL.
        if (homeActivity?.isSchool == true) {
            ImageUtil.loadNotPlace(
                requireContext(),
                requireView().findViewById<ImageView>(R.id.imv_title),
                questionBean?.question_titleimg,
                if (App.LAN_IS_DL) R.mipmap.clg_sch_ui_tdw else R.mipmap.clg_sch_ui_tdw_tw
            )
        } else {
            ImageUtil.loadNotPlace(
                requireContext(),
                requireView().findViewById<ImageView>(R.id.imv_title),
                questionBean?.question_titleimg,
                if (App.LAN_IS_DL) R.mipmap.clg_com_ui_tdw3 else R.mipmap.clg_com_ui_tdw3_tw
            )
        }
    }

    private var leftAnim: RotateAnimation? = null
    private var rightAnim: RotateAnimation? = null
    /**
     * Side of the latest drag step, read on release to choose the answer.
     */
    private var isLeft = false
    private var setAlpha = 0f
    /**
     * Called on every ACTION_MOVE. It measures how far the card is from home as a fraction of
     * left, raises the matching icon's alpha and scales the matching background up to 2x. When x
     * equals left, neither branch runs, and isLeft and toScale keep their previous values.
     */
    private fun setAnim() {
        if (left - requireView().findViewById<RelativeLayout>(R.id.view_judge).x > 0) {
            // Fraction of left travelled; e.g. left 240 and x 120 give 0.5, so toScale is 1.5.
            setAlpha = (left - requireView().findViewById<RelativeLayout>(R.id.view_judge).x) / left
            isLeft = true
            // Alpha is raised only above 0.3, the resting value set on release.
            if (setAlpha > 0.3) requireView().findViewById<RadiusImageView>(R.id.imv_1).alpha =
                setAlpha
            toScale = 1f + setAlpha * 1
            // Caps the background at double size once the card has moved at least a full
            // left-width.
            if (toScale > 2.0f) toScale = 2.0f
            // A zero-duration animation with fillAfter jumps straight from the previous scale to
            // the new one and holds it, and storing scale lets the next step continue from there.
            scaleAnim = ScaleAnimation(
                scale,
                toScale,
                scale,
                toScale,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            scaleAnim?.duration = 0
            scale = toScale
            scaleAnim?.fillAfter = true
            requireView().findViewById<RelativeLayout>(R.id.rl_bg_left)
                .startAnimation(scaleAnim)
        } else if (left - requireView().findViewById<RelativeLayout>(R.id.view_judge).x < 0) {
            // The lambda is invoked immediately, giving the mirrored fraction for a drag to the
            // right.
            setAlpha = { (requireView().findViewById<RelativeLayout>(R.id.view_judge).x - left) / left }.invoke()
            isLeft = false
            if (setAlpha > 0.3) requireView().findViewById<RadiusImageView>(R.id.imv_2).alpha =
                setAlpha
            toScale = 1f + setAlpha * 1
            if (toScale > 2.0f) toScale = 2.0f
            scaleAnim = ScaleAnimation(
                scale,
                toScale,
                scale,
                toScale,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            scaleAnim?.duration = 0
            scale = toScale
            scaleAnim?.fillAfter = true
            requireView().findViewById<RelativeLayout>(R.id.rl_bg_right)
                .startAnimation(scaleAnim)
        }
    }
}
