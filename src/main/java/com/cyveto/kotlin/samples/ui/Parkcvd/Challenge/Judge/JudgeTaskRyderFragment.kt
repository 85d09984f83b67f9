/*
 * Shows one true/false challenge question, answered by dragging a card sideways: left of screen
 * center picks "true" and right picks "false". initView reads the question summary, counters and
 * host activity from the arguments. lazyLoad fills the counters, wires the drag handler and the
 * replay button, then fetches the question, which setData renders. While the card is dragged,
 * setAnim enlarges the background on the side it approaches, and the scale it leaves in toScale
 * decides on release whether an answer counts. Audio plays through the host activity's shared
 * media player: a tips clip first when one exists, then the question clip.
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
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTaskRyderActivity
import com.cyveto.kotlin.samples.utils.BezierUtil
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_clg_judge_ryder.*
import org.jetbrains.anko.setTextColorResource

class JudgeTaskRyderFragment : BaseFragment() {


    /**
     * Scale the side background currently holds. Each ScaleAnimation starts from it so successive
     * steps join up, and a release resets it to 1.
     */
    private var scale: Float = 0F
    /**
     * Raw pointer position at the previous touch event. ACTION_MOVE moves the card by the
     * difference and then updates it.
     */
    private var downX: Float = 0F
    private var downY: Float = 0F
    /**
     * Raw pointer position at press, compared on release to tell a drag from a tap.
     */
    private var startX: Float = 0F
    private var startY: Float = 0F
    /**
     * Resting point the card returns to. left is the x that centers the card on screen, and it
     * also splits the left answer from the right one.
     */
    private var top: Float = 0F
    private var left: Float = 0F
    /**
     * Returned from the touch listener. It is true from press until a drag is released, so a tap
     * without movement keeps consuming events.
     */
    private var isMove: Boolean = false
    var scaleAnim: ScaleAnimation?=null
    /**
     * Target scale from the last setAnim step, 1 plus the drag ratio, capped at 2. The release
     * handler accepts an answer only above 1.6.
     */
    private var toScale: Float = 0F
    private var leftAnim: RotateAnimation?=null
    private var rightAnim: RotateAnimation?=null
    /**
     * Question summary passed in the arguments; only its question_id is used, to request the full
     * question.
     */
    private var bean: ChallengeSubjectBean.ListBean? = null
    /**
     * Full question loaded by getChallengeQuestion. It is null until the request succeeds, so
     * audio and answer checks see empty values before then.
     */
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private var currNum: Int = 0
    private var allTimes: Int = 0
    var homeActivity: ClgLessonTaskRyderActivity? = null

    /**
     * Side of the last drag step; true when the card sat left of center.
     */
    private var isLeft: Boolean=false

    /**
     * Distance of the card from center divided by left: 0 at center, 1 at the screen edge.
     */
    private var setAlpha: Float = 0f

    /**
     * While true, the touch listener ignores events and the card can't be dragged.
     */
    var isFinish: Boolean = false

    private var isPlayAudio = false

    /**
     * Answer string compared with question_correct: "true" for a left drag, "false" for a right
     * one.
     */
    private var select_title = "false"

    /**
     * True while the tips clip plays, so its completion chains to the question clip.
     */
    var isFirst = true

    /**
     * Builds a new fragment carrying the question summary, its position and the total. The key
     * fields hold constants, so the new instance reads back the same keys. The Ints are stored
     * boxed as Serializable, which getInt reads back.
     */
    fun getInstance(
        curr: Int,
        all: Int,
        i: ChallengeSubjectBean.ListBean
    ): JudgeTaskRyderFragment = JudgeTaskRyderFragment().apply {
        this.arguments = Bundle().apply {
            this.putSerializable(this@JudgeTaskRyderFragment.KEY_Fragment, i)
            this.putSerializable(this@JudgeTaskRyderFragment.KEY_NUM, curr)
            this.putSerializable(this@JudgeTaskRyderFragment.KEY_ALL, all)
        }
    }

    /**
     * Pads get the tablet layout and other devices the phone layout; both must declare the views
     * used below.
     */
    override fun attachLayoutRes(): Int =
        if (App.isPad()) R.layout.fragment_clg_judge_ryder else R.layout.fragment_clg_judge_ryder_phone
    override fun initView(view: View) {
        // The non-null cast throws if the argument is missing, so the fragment must be built
        // through getInstance.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean

        imv_ryder.visibility = View.GONE

        // Throws unless the fragment is hosted by ClgLessonTaskRyderActivity, whose media player
        // and setNext are used below.
        homeActivity = activity as ClgLessonTaskRyderActivity

        currNum = arguments!!.getInt(KEY_NUM)
        allTimes = arguments!!.getInt(KEY_ALL)
        leftAnim = RotateAnimation(
            0F,
            -9F,
            Animation.ABSOLUTE,
            0.5F,
            Animation.ABSOLUTE,
            0.5F
        )
        leftAnim?.let {
            it.duration = 300L
            it.repeatCount = 0
            it.fillAfter = true
        }


        rightAnim = RotateAnimation(
            0F,
            9F,
            Animation.ABSOLUTE,
            0.5F,
            Animation.ABSOLUTE,
            0.5F
        )
        rightAnim?.let {
            it.duration = 300L
            it.repeatCount = 0
            it.fillAfter = true
        }
    }

    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        tv_curr.setTextColorResource(R.color.Color_FF9125)
        scale = 1F


        view_judge.setSingleClickListener {
        }
        // Raw coordinates are screen-relative, so moving the card does not skew the deltas.
        view_judge.setOnTouchListener { view, event ->
            if (!isFinish) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isMove = true
                        // Drops any animation left on the card so the drag starts from its real
                        // position.
                        view_judge.clearAnimation()
                        startX = event.rawX
                        startY = event.rawY
                        downX = event.rawX
                        downY = event.rawY
                        // Example: a screen 1080 wide and a card 400 wide give left = 340.
                        left = (ScreenUtils.getAppScreenWidth() / 2 - view.width / 2).toFloat()
                        top = view_judge.top.toFloat()
                        view.bringToFront()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        isMove = true
                        val moveX = event.rawX
                        val moveY = event.rawY
                        // Moves by the change since the previous event rather than since press, so
                        // each step adds onto the last.
                        view.x = view.x + moveX - downX
                        view.y = view.y + moveY - downY
                        downX = event.rawX
                        downY = event.rawY
                        // Tilts the card 9 degrees toward the side it is on.
                        if (view.x < left) {
                            view.rotation = -9F
                        } else {
                            view.rotation = 9F
                        }
                        setAnim()
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                        // Any movement at all counts as a drag. A release at the exact press point
                        // changes nothing, and isMove stays true.
                        if (Math.abs(event.rawX - startX) != 0F || Math.abs(event.rawY - startY) != 0F) {


                            // Clears the tilt, the brightened icons and the scaled backgrounds so
                            // the next drag starts from rest.
                            view_judge.rotation = 0F


                            imv_1.alpha = 0.3F

                            rl_bg_left.clearAnimation()


                            imv_2.alpha = 0.3F

                            rl_bg_right.clearAnimation()

                            scale = 1F

                            // Sends the card from its current position back to left/top, passing
                            // the offsets to travel.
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

                            // Example with left = 340: released at x = 100, the ratio is 240/340 ≈
                            // 0.71 and toScale ≈ 1.71, so "true" is chosen. At x = 136 the ratio
                            // is exactly 0.6, toScale is 1.6, and nothing is chosen.
                            if (toScale - 1.6F > 0) {
                                select_title = if (isLeft) "true" else "false"

                                if (isLeft) {
                                    imv_left_1.setImageResource(R.drawable.bg_task_clg_judge_option_selected)
                                    imv_right_1.setImageResource(R.drawable.bg_task_clg_judge_option_white)
                                } else {
                                    imv_left_1.setImageResource(R.drawable.bg_task_clg_judge_option_white)
                                    imv_right_1.setImageResource(R.drawable.bg_task_clg_judge_option_selected)
                                }
                                SoundPoolUtil.getInstance(requireContext())?.playSoundWithRedId(
                                    R.raw.com_com_se_right
                                )
                                // Reports whether the chosen string equals question_correct. With
                                // questionBean still null, the result is false.
                                homeActivity?.setNext(
                                    questionBean?.question_correct == select_title,
                                    select_title,
                                    ""
                                )

                            } else {
                                imv_left_1.setImageResource(R.drawable.bg_task_clg_judge_option_white)
                                imv_right_1.setImageResource(R.drawable.bg_task_clg_judge_option_white)

                                // A short drag is reported as no answer.
                                homeActivity?.setNext(
                                    false,
                                    "",
                                    ""
                                )
                            }
                            isMove = false
                        }
                    }
                }
            }
            return@setOnTouchListener isMove
        }


        imv_challenge_play.setSingleClickListener {
            // Clears the tips flag so the completion handler won't chain again.
            if (isFirst) {
                isFirst = false
            }
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()

            }
            // Restarts from the question clip, even if the tips clip was playing.
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }

        getChallengeQuestion()

    }

    /**
     * Requests the full question by the id from the arguments; on success it stores the result and
     * renders it with setData.
     */
    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.service.getChallengeQuestion(entity.param).getData(
            null,
            null,
            false,
            onSuccess = {
                this.questionBean = it.result.list
                setData()
            },
            onError = {

            })
    }

    /**
     * Installs this fragment's prepared and completion callbacks on the activity's shared player,
     * then starts playback through playAudio.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        isPlayAudio = true
        homeActivity?.mediaPlayer?.let {
            it.setOnMeidaPlayerHelperListener(object :
                MediaPlayerHelper.OnMeidaPlayerHelperListener {
                override fun onPrepared(mp: MediaPlayer?) {
                    // Starts playback once prepared and shows the speaker animation.
                    mp?.start()
                    lottie_audio.visibility = View.VISIBLE
                    lottie_audio.playAnimation()
                }

                override fun onCompletion(mp: MediaPlayer?) {
                    if (lottie_audio.isAnimating) {
                        lottie_audio.visibility = View.GONE
                        lottie_audio.cancelAnimation()
                    }
                    // When the tips clip ends, plays the question clip once. The flag is cleared
                    // first, so the question clip's own completion stops there.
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
     * Prefers the tips clip and sets isFirst so its completion chains to the question clip.
     * TextUtils.isEmpty treats null as empty, so nothing plays before the question loads.
     */
    fun playAudio() {
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            isFirst = true
            homeActivity?.mediaPlayer?.setPath(
                questionBean?.tips_audiourl
            )
        } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
            isFirst = false
            homeActivity?.mediaPlayer?.setPath(
                questionBean?.question_audio
            )
        }
    }

    fun setData() {
        tv_question_title.setTextColorResource(R.color.white)
        // has_audio equal to 1 shows the replay button; any other value hides it.
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }
        // In school mode TextFormatUtils formats the tips and the title; otherwise the title is
        // only centered.
        if (homeActivity?.isSchool!!) {
            TextFormatUtils.setClgTipText(
                questionBean!!,
                tv_question_tips,
                tv_question_title
            )
        } else {
            tv_question_title.gravity = Gravity.CENTER
        }

        tv_question_title.text = questionBean?.question_title
        tv_question_title.movementMethod = ScrollingMovementMethod.getInstance()

        // Loads the same title image in both modes, with a different fallback drawable in school
        // mode.
        if (homeActivity != null && homeActivity!!.isSchool) {
            ImageUtil.loadNotPlace(
                requireContext(),
                imv_title,
                questionBean?.question_titleimg,
                R.mipmap.clg_com_ui_tdw_ryder
            )
        } else {
            ImageUtil.loadNotPlace(
                requireContext(),
                imv_title,
                questionBean?.question_titleimg,
                R.mipmap.clg_com_ui_tdw_ryder_tw
            )
        }
    }

    /**
     * Runs on each move step. It measures how far the card's x is from left and enlarges the
     * background and brightens the icon on that side.
     */
    private fun setAnim() {
        if (left - view_judge.x > 0) {
            // Example: left = 340 and x = 170 give setAlpha 0.5, so imv_1 turns half opaque and
            // toScale becomes 1.5.
            setAlpha = (left - view_judge.x) / (left)

            isLeft = true
            //防止太低变没了
            if (setAlpha > 0.3) {
                imv_1.alpha = setAlpha
            }
            toScale = 1F * setAlpha + 1F

            // Past the screen edge the ratio exceeds 1, so the scale is capped at 2.
            if (toScale > 2F) {
                toScale = 2F
            }
            // A zero-duration animation with fillAfter applies the new scale at once and holds it,
            // starting from the scale of the previous step.
            scaleAnim = ScaleAnimation(
                scale,
                toScale,
                scale,
                toScale,
                Animation.RELATIVE_TO_SELF,
                0.5F,
                Animation.RELATIVE_TO_SELF,
                0.5F
            )
            scaleAnim?.let {
                it.duration = 0L
                scale = toScale
                it.fillAfter = true
                rl_bg_left.startAnimation(it)
            }




        } else if (left - view_judge.x < 0) {
            // Mirrors the left branch for the right background and imv_2. When x equals left
            // exactly, neither branch runs, and isLeft and toScale keep their previous values.
            setAlpha = (view_judge.x - left) / (left)

            isLeft = false
            //防止太低变没了
            if (setAlpha > 0.3) {
                imv_2.alpha = setAlpha
            }

            toScale = 1F * setAlpha + 1F

            if (toScale > 2F) {
                toScale = 2F
            }
            scaleAnim = ScaleAnimation(
                scale,
                toScale,
                scale,
                toScale,
                Animation.RELATIVE_TO_SELF,
                0.5F,
                Animation.RELATIVE_TO_SELF,
                0.5F
            )
            scaleAnim?.let {
                it.duration = 0L
                scale = toScale
                it.fillAfter = true
                rl_bg_right.startAnimation(it)
            }

        }
    }
}
