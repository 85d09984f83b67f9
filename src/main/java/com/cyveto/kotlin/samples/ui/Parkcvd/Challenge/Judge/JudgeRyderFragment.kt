/*
 * Shows one true/false challenge question as a card the user drags sideways: dragging left far
 * enough answers "true", dragging right answers "false". getInstance builds the fragment with the
 * question summary and its position, and initView reads those arguments back. lazyLoad wires the
 * drag and play handlers, then getChallengeQuestion fetches the full question into questionBean
 * and setData fills the views. During a drag, setAnim turns the card's distance from its centred x
 * into a fraction that fades and scales the matching side's background, and on release that scale
 * decides whether an answer is committed and reported to the host activity. Audio plays through
 * the host activity's media player and starts only once onPlayMedia has run and the question has
 * loaded, in either order.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Judge

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.github.fastshape.MyImageView
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgRyderHomeActivity
import com.cyveto.kotlin.samples.utils.BezierUtil
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.xuexiang.xui.widget.imageview.RadiusImageView
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

/**
 * 判断题
 */
class JudgeRyderFragment : BaseFragment() {

    /**
     * Host activity that owns the shared media player and receives each answer; initView sets it
     * by casting activity, so any other host makes that cast throw.
     */
    internal var homeActivity: ClgRyderHomeActivity? = null
    /**
     * Bundle keys shared by getInstance and initView; both sides must use the same strings or
     * initView's reads fail.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    /**
     * Position and total count, used only to fill tv_curr and tv_total through
     * CommonUtils.getStringByNum.
     */
    private var currNum = 0
    private var allTimes = 0
    private var bean: ChallengeSubjectBean.ListBean? = null
    private var leftAnim: RotateAnimation? = null
    private var rightAnim: RotateAnimation? = null
    /**
     * Full question from getChallengeQuestion; it stays null until the request succeeds, and both
     * answering and playAudio wait on it.
     */
    internal var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    /**
     * Answer picked by the last committed drag, kept as the string "true" or "false" so it
     * compares directly with question_correct.
     */
    private var select_title = "false"
    /**
     * Set once an answer is committed; the touch listener then returns early, so this fragment
     * accepts at most one answer.
     */
    var isFinish = false

    /**
     * Called on an existing instance but returns a new fragment; the Int positions go in with
     * putSerializable and come back through getInt in initView.
     */
    fun getInstance(
        curr: Int,
        all: Int,
        bean: ChallengeSubjectBean.ListBean
    ): JudgeRyderFragment {
        val args = Bundle()
        args.putSerializable(KEY_Fragment, bean)
        args.putSerializable(KEY_NUM, curr)
        args.putSerializable(KEY_ALL, all)
        val fragment = JudgeRyderFragment()
        fragment.arguments = args
        return fragment
    }

    override fun attachLayoutRes(): Int {
        return if (App.isPad()) {
            R.layout.fragment_clg_judge_ryder
        } else {
            R.layout.fragment_clg_judge_ryder_phone
        }
    }

    override fun initView(view: View) {
        // The cast and both !! reads need all three arguments from getInstance; a fragment created
        // any other way throws here.
        val data = arguments?.get(KEY_Fragment)
        bean = data as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgRyderHomeActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!

        // Rotation to -9 or +9 degrees around the absolute point (0.5, 0.5) over 300 ms, held at
        // the end by fillAfter.
        leftAnim = RotateAnimation(
            0F,
            -9F,
            Animation.ABSOLUTE,
            0.5F,
            Animation.ABSOLUTE,
            0.5F
        )
        leftAnim?.duration = 300
        leftAnim?.repeatCount = 0
        leftAnim?.fillAfter = true

        rightAnim = RotateAnimation(
            0F,
            9F,
            Animation.ABSOLUTE,
            0.5F,
            Animation.ABSOLUTE,
            0.5F
        )
        rightAnim?.duration = 300
        rightAnim?.repeatCount = 0
        rightAnim?.fillAfter = true
    }

    override fun lazyLoad() {
        view!!.findViewById<TextView>(R.id.tv_curr).text =
            CommonUtils.getStringByNum(currNum, true)
        view!!.findViewById<TextView>(R.id.tv_total).text =
            CommonUtils.getStringByNum(allTimes, false)
        view!!.findViewById<TextView>(R.id.tv_curr).textColorResource = R.color.Color_FF9125
        view!!.findViewById<TextView>(R.id.tv_total).textColorResource = R.color.white
        view!!.findViewById<TextView>(R.id.tv_slash).textColorResource = R.color.white
        // Starting size for the first ScaleAnimation in setAnim, so the first drag grows the
        // background from its normal size.
        scale = 1f

        view!!.findViewById<RelativeLayout>(R.id.view_judge).setSingleClickListener {
        }

        view!!.findViewById<RelativeLayout>(R.id.view_judge).setOnTouchListener { v, event ->

            if (isFinish){
                // After an answer isMove is already false, so the event returns unconsumed and the
                // card no longer moves.
                return@setOnTouchListener isMove
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isMove = true
                    view!!.findViewById<RelativeLayout>(R.id.view_judge).clearAnimation()
                    // startX/startY stay fixed to measure net travel on release, while downX/downY
                    // are refreshed on every move to give step deltas.
                    startX = event.rawX
                    startY = event.rawY
                    downX = event.rawX
                    downY = event.rawY
                    // x that centres the card on screen; it is both the home position the card
                    // returns to and the line that divides the two answers.
                    left =
                        (ScreenUtils.getAppScreenWidth() / 2).toFloat() - (v.width / 2)
                    top = view!!.findViewById<RelativeLayout>(R.id.view_judge).top.toFloat()
                    // Draws the dragged card above its sibling views.
                    v.bringToFront()
                }
                MotionEvent.ACTION_MOVE -> {
                    isMove = true
                    val nowX = event.rawX
                    val nowY = event.rawY
                    // Moves by the change since the previous event, not since the press, so
                    // downX/downY must be refreshed after each step.
                    val movedX = nowX - downX
                    val movedY = nowY - downY
                    v.x = v.x + movedX
                    v.y = v.y + movedY
                    downX = event.rawX
                    downY = event.rawY
                    // Tilts the card toward the side of the centre line it sits on; exactly on the
                    // line counts as right.
                    if (v.x < left) {
                        v.rotation = -9f
                    } else {
                        v.rotation = 9f
                    }
                    setAnim()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Only a touch whose release point differs from its press point on either axis
                    // resets the card or can commit; a touch with no net travel keeps isMove true
                    // and is consumed.
                    if (Math.abs(event.rawX - startX) != 0f || Math.abs(event.rawY - startY) != 0f) {
                        Log.i("TAG", "ACTION_UPx:" + Math.abs(event.rawX - startX) + "-y:" + Math.abs(event.rawY - startY))
                        // Clears the drag feedback: straightens the card, dims both side images
                        // back to 0.3 and drops the held scale on both backgrounds, and scale
                        // returns to 1 so the next drag grows from normal size.
                        view!!.findViewById<RelativeLayout>(R.id.view_judge).rotation = 0f
                        view!!.findViewById<RadiusImageView>(R.id.imv_1).alpha = 0.3f
                        view!!.findViewById<RelativeLayout>(R.id.rl_bg_left).clearAnimation()
                        view!!.findViewById<RadiusImageView>(R.id.imv_2).alpha = 0.3f
                        view!!.findViewById<RelativeLayout>(R.id.rl_bg_right).clearAnimation()

                        scale = 1.0F
                        // Passes the card's current position and the offsets back to left/top,
                        // whether or not an answer is committed.
                        BezierUtil.move(v, v.x, left - v.x, v.y, top - v.y, 10,
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    Log.i("TAG","回归结束")
                                }
                            })
                        // toScale is 1 plus the fraction of left the card moved past centre, so
                        // this commits only above 60%; e.g. left = 300 and x = 100 gives toScale ≈
                        // 1.67 and commits "true", while x = 150 gives 1.5 and only snaps back.
                        // The side comes from isLeft, set by the same setAnim call.
                        if (toScale - 1.6f > 0 && questionBean != null) {
                            select_title = if (isLeft) {
                                "true"
                            } else {
                                "false"
                            }
                            Log.i("TAG","选择的答案："+select_title)
                            isFinish = true
                            view!!.findViewById<ImageView>(R.id.imv_status).visibility = View.VISIBLE
                            // Green background with the right icon when the picked string equals
                            // question_correct, red with the other icon otherwise.
                            if (questionBean?.question_correct == select_title) {
                                view!!.findViewById<MyRelativeLayout>(R.id.rl_content).backgroundResource = R.color.Color_A6F840
                                view!!.findViewById<ImageView>(R.id.imv_status).imageResource = R.mipmap.clg_com_icon_rightgr
                            } else {
                                view!!.findViewById<MyRelativeLayout>(R.id.rl_content).backgroundResource = R.color.Color_FF6262
                                view!!.findViewById<ImageView>(R.id.imv_status).imageResource = R.mipmap.clg_com_icon_focusre
                            }
                            // Sends correctness, the picked answer, an empty string and
                            // category_timesyns to the host; because of the !!, a question without
                            // category_timesyns throws here.
                            homeActivity?.setNext(
                                questionBean?.question_correct == select_title,
                                select_title,
                                "",
                                questionBean?.category_timesyns!!
                            )
                        }
                        // Returning false for this release leaves the event unconsumed.
                        isMove = false
                    }

                }
            }
            return@setOnTouchListener isMove
        }
        view!!.findViewById<MyRelativeLayout>(R.id.imv_challenge_play).setSingleClickListener {
            // A manual play marks the intro as done, so the completion callback will not chain to
            // question_audio afterwards.
            if (isFirst) {
                isFirst = false
            }
            // Pauses any clip still playing before question_audio is loaded; this !! throws if the
            // host or its player is null.
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            // Playback itself starts from the onPrepared listener that onPlayMedia registers.
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.VISIBLE
            view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()
        }
        // Fetches only after the views are set up, since setData writes to them through view!!.
        getChallengeQuestion()
    }

    fun getChallengeQuestion() {
        val requestData = ChallengeQuestionEntity()
        requestData.question_id = bean?.question_id
        // On success the result list becomes questionBean and setData fills the views; the error
        // callback is empty, so a failed request leaves questionBean null and no drag can commit.
        MainRetrofit.service.getChallengeQuestion(requestData.param)
            .getData(null, null, false, {
                questionBean = it.result.list
                setData()
            }, {})
    }

    private var downX = 0F//手指按下x
    private var downY = 0F//手指按下y

    private var isMove = false//滑动后不响应单击事件

    private var left = 0F//初始x
    private var top = 0F//初始y

    /**
     * From-scale of the side background, carried between setAnim calls so each zero-length
     * ScaleAnimation continues from the previous size.
     */
    private var scale = 0F
    /**
     * True when the card last sat left of centre; the release handler reads it to choose "true" or
     * "false".
     */
    private var isLeft = false
    var scaleAnim: ScaleAnimation? = null
    /**
     * Fraction of left that the card sits away from centre, used both as the image alpha and as
     * the scale increment.
     */
    private var setAlpha = 0F
    /**
     * Target scale of the latest setAnim call; it survives until release, where it is tested
     * against 1.6.
     */
    private var toScale = 0F

    /**
     * True until the intro clip completes or the user presses play; it decides whether a
     * completion chains on to question_audio.
     */
    private var isFirst = true
    /**
     * Set by onPlayMedia and cleared by playAudio once the question is loaded, so audio starts
     * only after the host asks for it and once per request.
     */
    private var isPlayAudio = false

    var startX = 0F
    var startY = 0F
    /**
     * Installs this fragment's listener on the shared player, so its callbacks now act on this
     * question; if the question has not loaded yet, playAudio does nothing here and setData starts
     * the audio later.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        isPlayAudio = true
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // The first completed clip is followed by question_audio when one exists; later
                // completions only stop the animation.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
                // Hides and stops the audio animation only if it is still running.
                if (view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating) {
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).visibility =
                        View.GONE
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio)
                        .cancelAnimation()
                }
            }
        })
        playAudio()
    }

    fun playAudio() {
        // Runs only when onPlayMedia has set isPlayAudio and the question has loaded; both
        // onPlayMedia and setData call it, so whichever comes second starts the audio. Tips audio
        // plays first and leaves isFirst true, so onCompletion chains on to question_audio.
        if (isPlayAudio) {
            if (questionBean != null) {
                if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                    homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
                } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                    // Without tips, question_audio plays straight away, and isFirst is cleared so
                    // its completion does not replay it.
                    isFirst = false
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).visibility =
                        View.VISIBLE
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio)
                        .playAnimation()
                }
                // Cleared even when neither URL is set, so a question with no audio is not
                // retried.
                isPlayAudio = false
            }
        }
    }

    fun setData() {
        view!!.findViewById<TextView>(R.id.tv_question_title).textColorResource = R.color.white

        // The play button shows only when has_audio is exactly 1.
        if (questionBean != null && questionBean?.has_audio == 1) {
            view!!.findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility =
                View.VISIBLE
        } else {
            view!!.findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility =
                View.GONE
        }

        playAudio()

        // title
        view!!.findViewById<TextView>(R.id.tv_question_title).gravity = Gravity.CENTER
        view!!.findViewById<TextView>(R.id.tv_question_title).text =
            questionBean?.question_title
        // Lets long titles scroll inside the TextView.
        view!!.findViewById<TextView>(R.id.tv_question_title).movementMethod =
            ScrollingMovementMethod.getInstance()
        // Only the placeholder image passed to loadNotPlace depends on App.LAN_IS_DL.
        if (App.LAN_IS_DL) {
            ImageUtil.loadNotPlace(this.homeActivity,view!!.findViewById<MyImageView>(R.id.imv_title), questionBean?.question_titleimg,R.mipmap.clg_com_ui_tdw_ryder)
        } else {
            ImageUtil.loadNotPlace(this.homeActivity,view!!.findViewById<MyImageView>(R.id.imv_title), questionBean?.question_titleimg,R.mipmap.clg_com_ui_tdw_ryder_tw)
        }
    }

    private fun setAnim() {
        // Updates only the side the card is on; at exactly x == left neither branch runs and the
        // previous values stay. E.g. left = 300 and x = 210 give setAlpha 0.3, which is not above
        // 0.3, so the alpha stays and toScale becomes 1.3.
        if (left - view!!.findViewById<RelativeLayout>(R.id.view_judge).x > 0) {
            setAlpha = (left - view!!.findViewById<RelativeLayout>(R.id.view_judge).x) / left
            isLeft = true
            if (setAlpha > 0.3) {
                view!!.findViewById<RadiusImageView>(R.id.imv_1).alpha = setAlpha
            }
            toScale = 1f + setAlpha * 1f
            // Zero duration with fillAfter applies the new size at once and holds it, and starting
            // from the previous target stops the size jumping back.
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
            scaleAnim!!.duration = 0
            scale = toScale
            scaleAnim!!.fillAfter = true
            view!!.findViewById<RelativeLayout>(R.id.rl_bg_left).startAnimation(scaleAnim)
        } else if (left - view!!.findViewById<RelativeLayout>(R.id.view_judge).x < 0) {
            // Mirror of the left branch measured rightward; e.g. left = 300 and x = 480 give
            // setAlpha 0.6, image alpha 0.6 and toScale 1.6, which is not above 1.6 and so would
            // not commit on release.
            setAlpha = (view!!.findViewById<RelativeLayout>(R.id.view_judge).x - left) / left
            isLeft = false
            if (setAlpha > 0.3) {
                view!!.findViewById<RadiusImageView>(R.id.imv_2).alpha = setAlpha
            }
            toScale = 1f + setAlpha * 1f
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
            scaleAnim!!.duration = 0
            scale = toScale
            scaleAnim!!.fillAfter = true
            view!!.findViewById<RelativeLayout>(R.id.rl_bg_right).startAnimation(scaleAnim)
        }
    }

}
