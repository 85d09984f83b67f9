/*
 * Runs one true/false challenge question as a card that the player drags left or right to answer.
 * initView reads the question summary and progress from the arguments, and lazyLoad wires the
 * progress labels, the drag handler and the replay button before requesting the full question.
 * When the request returns, questionBean is filled, setData shows the title and image, and
 * playAudio plays tips or question audio through the host activity's shared media player. During a
 * drag, setAnim keeps isLeft, toScale and the side highlights current. A release past the
 * threshold grades the answer once, sets isFinish and reports the result to the activity through
 * setNext.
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
import com.cyveto.kotlin.samples.http.MainApi
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeGameHome2Activity
import com.cyveto.kotlin.samples.utils.BezierUtil
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.xuexiang.xui.widget.imageview.RadiusImageView

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

/**
 * Fills the BaseFragment hooks initView, lazyLoad, attachLayoutRes and onPlayMedia, and takes all
 * of its views from the layout returned by attachLayoutRes.
 */
class Judge2Fragment : BaseFragment()  {

    val KEY_Fragment = "key_data"  //题目标识
    /**
     * getInstance stores arguments under the keys of the instance it is called on, while initView
     * reads them with the keys of the new fragment, so both must keep these default values.
     */
    var KEY_NUM = "curr_num"  //题目当前进度
    var KEY_ALL = "all_num"  //题目总进度
    /**
     * Once true, the touch handler ignores every event, so a question can be answered only once.
     */
    var isFinish = false

    private var bean: ChallengeSubjectBean.ListBean? = null
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null

    var scaleAnim: ScaleAnimation? = null
    /**
     * Drag distance from the home position as a fraction of left, for example 0.75 when the card
     * has moved three quarters of that distance.
     */
    private var setAlpha: Float = 0f
    /**
     * Kept as the text "true" or "false" because it is compared as a string with question_correct.
     */
    private var select_title: String = "false"
    /**
     * Side of the most recent drag step; a left drag answers "true".
     */
    private var isLeft: Boolean = false
    /**
     * Equals 1 + setAlpha after each drag step; the release code grades only when it is above 1.6.
     */
    private var toScale: Float = 0f
    /**
     * Start scale for the next ScaleAnimation, so each drag step continues from the size the
     * previous step left.
     */
    private var scale: Float = 0f
    /**
     * Last raw pointer position, updated on every move so each step applies only the new delta.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Raw position at press, used on release to tell a tap from a drag.
     */
    private var startX: Float = 0f
    private var startY: Float = 0f
    /**
     * Home position of the card, recomputed on every press; setAnim measures distance from this x.
     */
    private var left: Float = 0f
    private var top: Float = 0f
    /**
     * Returned by the touch listener, so true consumes the event.
     */
    private var isMove: Boolean = false


    private var currNum: Int = 0
    private var allTimes: Int = 0
    private var isPlayAudio: Boolean = false
    /**
     * While true, the first audio completion chains from the tips audio into the question audio.
     */
    private var isFirst: Boolean = true
    internal var homeActivity: ChallengeGameHome2Activity? = null

    private var leftAnim: RotateAnimation? = null  //逆时针旋转
    private var rightAnim: RotateAnimation? = null

    /**
     * curr and all go in as boxed Integers through putSerializable, which getInt in initView reads
     * back.
     */
    fun getInstance(
        curr: Int,
        all: Int,
        i: ChallengeSubjectBean.ListBean
    ): Judge2Fragment {
        val args = Bundle()
        args.putSerializable(KEY_Fragment, i)
        args.putSerializable(KEY_NUM, curr)
        args.putSerializable(KEY_ALL, all)
        val fragment = Judge2Fragment()
        fragment.arguments = args
        return fragment
    }

    override fun initView(view: View) {
        // Needs arguments built by getInstance; without them the cast and the !! below throw.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        // The host must be ChallengeGameHome2Activity, whose media player, isSchool flag and
        // setNext this fragment uses.
        homeActivity = (activity as ChallengeGameHome2Activity)
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!

        // Each rotation turns 9 degrees over 300 ms and keeps its end angle because fillAfter is
        // set.
        leftAnim = RotateAnimation(0F, -9f, Animation.ABSOLUTE, 0.5f, Animation.ABSOLUTE, 0.5f)
        leftAnim?.duration = 300
        leftAnim?.repeatCount = 0
        leftAnim?.fillAfter = true

        rightAnim = RotateAnimation(0f, 9f, Animation.ABSOLUTE, 0.5f, Animation.ABSOLUTE, 0.5f)
        rightAnim?.duration = 300
        rightAnim?.repeatCount = 0
        rightAnim?.fillAfter = true
    }

    override fun lazyLoad() {

        requireView().findViewById<TextView>(R.id.tv_curr).setText(CommonUtils.getStringByNum(currNum, true))
        requireView().findViewById<TextView>(R.id.tv_total).setText(CommonUtils.getStringByNum(allTimes, false))
        requireView().findViewById<TextView>(R.id.tv_curr).textColorResource = R.color.Color_FF9125
        requireView().findViewById<TextView>(R.id.tv_total).textColorResource = R.color.white
        requireView().findViewById<TextView>(R.id.tv_slash).textColorResource = R.color.white

        // Resets the card scale so the first drag step scales from natural size.
        scale = 1f

        // This click listener only records the last click time; it changes the time only when more
        // than 1000 ms have passed or the view is Checkable.
        requireView().findViewById<RelativeLayout>(R.id.view_judge).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - v.getLastClickTime() > 1000 || v is Checkable) {
                    v.setLastClickTime(currentTimeMillis)
                }
            }
        })
        requireView().findViewById<RelativeLayout>(R.id.view_judge).setOnTouchListener { v, event ->
            if(!isFinish){
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isMove = true
                        requireView().findViewById<RelativeLayout>(R.id.view_judge).clearAnimation()
                        startX = event.rawX
                        startY = event.rawY
                        downX = event.rawX
                        downY = event.rawY
                        // Horizontal center position for the card, for example (1080 / 2 - 600 /
                        // 2) = 240 on a 1080 px screen with a 600 px card.
                        left = (ScreenUtils.getAppScreenWidth() / 2 - v.width / 2).toFloat()
                        top = requireView().findViewById<RelativeLayout>(R.id.view_judge).top.toFloat()
                        // Makes the card draw above its siblings while it is dragged.
                        v.bringToFront()  //将view置于前
                    }
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        // A release with no movement at all is a tap, so the card is neither reset
                        // nor graded.
                        if (Math.abs(event.rawX - startX) != 0F || Math.abs(event.rawY - startY) != 0F) {
                            Log.i("TAG", "ACTION_UPx:" + Math.abs(event.rawX - startX) + "-y:" + Math.abs(event.rawY - startY))
                            // Removes the tilt and dims both answer images back to 0.3, the level
                            // that setAnim must exceed before it raises them again.
                            requireView().findViewById<RelativeLayout>(R.id.view_judge).setRotation(0f)
                            requireView().findViewById<RadiusImageView>(R.id.imv_1).setAlpha(0.3f)
                            requireView().findViewById<RelativeLayout>(R.id.rl_bg_left).clearAnimation()

                            requireView().findViewById<RadiusImageView>(R.id.imv_2).setAlpha(0.3f)
                            requireView().findViewById<RelativeLayout>(R.id.rl_bg_right).clearAnimation()
                            scale = 1f
                            // Animates the card back toward (left, top) from its current spot,
                            // passing the offsets left - v.x and top - v.y.
                            BezierUtil.move(
                                v,
                                v.x,
                                left - v.x,
                                v.y,
                                top - v.y,
                                10,
                                object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        Log.i("TAG", "回归结束")
                                    }
                                })

                            // Grades only a drag long enough to push toScale past 1.6 and only
                            // after the question has loaded; a shorter drag or a release before
                            // loading just snaps back.
                            if (toScale - 1.6f>0 && questionBean != null) {
                                if (isLeft) {
                                    select_title = "true"
                                } else {
                                    select_title = "false"
                                }
                                Log.i("TAG", "选择的答案：$select_title")
                                // Set before the result is shown so that later touches on the card
                                // are ignored.
                                isFinish = true
                                requireView().findViewById<ImageView>(R.id.imv_status).visibility = View.VISIBLE
                                // A correct answer turns the content area green and gives the
                                // chosen side the right-answer background; a wrong answer uses red
                                // and the wrong-answer background.
                                if (questionBean?.question_correct == select_title) {
                                    requireView().findViewById<MyRelativeLayout>(R.id.rl_content).backgroundResource = R.color.Color_A6F840
                                    requireView().findViewById<ImageView>(R.id.imv_status).imageResource = R.mipmap.clg_com_icon_rightgr
                                    if (isLeft) {
                                        requireView().findViewById<RelativeLayout>(R.id.rl_bg_left).backgroundResource = R.drawable.bg_clg_ginny_judge_right
                                    } else {
                                        requireView().findViewById<RelativeLayout>(R.id.rl_bg_right).backgroundResource = R.drawable.bg_clg_ginny_judge_right
                                    }
                                } else {
                                    requireView().findViewById<MyRelativeLayout>(R.id.rl_content).backgroundResource = R.color.Color_FF6262
                                    requireView().findViewById<ImageView>(R.id.imv_status).imageResource=R.mipmap.clg_com_icon_focusre
                                    if (isLeft) {
                                        requireView().findViewById<RelativeLayout>(R.id.rl_bg_left).backgroundResource = R.drawable.bg_clg_ginny_judge_wrong
                                    } else {
                                        requireView().findViewById<RelativeLayout>(R.id.rl_bg_right).backgroundResource = R.drawable.bg_clg_ginny_judge_wrong
                                    }
                                }
                                // The !! holds because this branch only runs once the question
                                // request has filled questionBean. The reported answer is the
                                // string "true" or "false" and is compared as text with
                                // question_correct.
                                homeActivity?.setNext(questionBean?.question_correct == select_title, select_title, "", questionBean?.category_timesyns!!)
                            }
                            // Ends the drag; the listener returns this value for the release
                            // event.
                            isMove = false
                        }
                    }
                    // Moves the card by the delta since the last event, for example downX 500 and
                    // rawX 480 shift it 20 px left.
                    MotionEvent.ACTION_MOVE -> {
                        isMove = true
                        val nowX = event.rawX
                        val nowY = event.rawY
                        v.x = v.x + nowX - downX
                        v.y = v.y + nowY - downY
                        downX = event.rawX
                        downY = event.rawY
                        // Tilts the card toward the side it sits on relative to home.
                        if (v.x < left) {
                            v.setRotation(-9f)
                        } else {
                            v.setRotation(9f)
                        }

                        // Updates the side highlight, isLeft and toScale from the card's new x.
                        setAnim()
                    }
                }
            }

            isMove
        }

        // Replays the question audio, throttled to once per 1000 ms.
        requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - v.getLastClickTime() > 1000
                        || v is Checkable
                    ) {
                        v.setLastClickTime(currentTimeMillis)

                        // Cleared so the completion listener does not start the question audio a
                        // second time after a manual replay.
                        if (isFirst) {
                            isFirst = false
                        }
                        if (homeActivity?.mediaPlayer?.isPlaying!!) {
                            homeActivity?.mediaPlayer?.pause()
                        }

                        // Playback itself starts in the onPrepared listener that onPlayMedia
                        // installs.
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.VISIBLE
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()
                    }
                }
            })

        getChallengeQuestion()


    }

    /**
     * Fetches the full question by the id from the arguments; on success it stores result.list and
     * calls setData, and the failure callback does nothing, so questionBean stays null and the
     * card cannot be graded.
     */
    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.getService<MainApi>()
            .getChallengeQuestion(entity.param)
            .getData(null, null, false, { questionBean = it.result.list
                setData()
            },{})
    }

    /**
     * Installs this fragment's listener on the activity's shared player and sets isPlayAudio, so
     * audio plays now if the question has loaded, or later from setData.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                // Starts playback as soon as any path set on the shared player is prepared.
                if (mp != null) {
                    mp.start()
                }
            }

            override fun onCompletion(mp: MediaPlayer?) {

                // The first completion after the tips audio follows with the question audio.
                // Only the first completion does this, because isFirst is cleared here.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }

                // Hides the audio animation when the sound ends, but only if it is still running.
                if (requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating()) {
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.GONE
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).cancelAnimation()
                }
            }
        })
        isPlayAudio = true
        playAudio()


    }

    /**
     * Plays only when onPlayMedia has requested audio and the question has loaded; whichever of
     * onPlayMedia and setData runs second does the playing.
     */
    fun playAudio(){
        if(isPlayAudio) {
            if (questionBean != null) {
                // Tips audio takes priority over the question audio. The question audio starts
                // directly only when there are no tips. In that case isFirst is cleared so the
                // completion listener does not replay it.
                if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                    homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
                } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                    isFirst=false
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility =
                        View.VISIBLE
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()
                }

                // Cleared even when neither audio is present, so one request from onPlayMedia
                // plays at most once.
                isPlayAudio = false
            }
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_judge_ginny
    }


    fun setData() {

        //播放音频
        playAudio()

        //题目
        requireView().findViewById<TextView>(R.id.tv_question_title).textColorResource = R.color.white
        // The replay button is shown only when has_audio is 1.
        if(questionBean?.has_audio == 1){
            requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility=View.VISIBLE
        } else {
            requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility = View.GONE
        }

        // Uses question_title, or builds tip text when the title is empty and tips_cnname is
        // present; if both are empty, the title keeps its layout text.
        if (!TextUtils.isEmpty(questionBean?.question_title)) {
            requireView().findViewById<TextView>(R.id.tv_question_title).text =
                questionBean?.question_title
        } else if (!TextUtils.isEmpty(questionBean?.tips_cnname)) {
            requireView().findViewById<TextView>(R.id.tv_question_title).text =
                TextFormatUtils.getClgTipText(questionBean!!)
        }
        // Lets a long title scroll inside its TextView.
        requireView().findViewById<TextView>(R.id.tv_question_title).movementMethod = ScrollingMovementMethod.getInstance()

        // The placeholder image depends on isSchool and App.LAN_IS_DL, and question_titleimg loads
        // over it.
        if (homeActivity?.isSchool == true) {
            requireView().findViewById<ImageView>(R.id.imv_title).let {
                ImageUtil.loadNotPlace(requireContext(), it, questionBean?.question_titleimg, if (App.LAN_IS_DL) R.mipmap.clg_sch_ui_tdw else R.mipmap.clg_sch_ui_tdw_tw)
            }
        } else {
            requireView().findViewById<ImageView>(R.id.imv_title).let {
                ImageUtil.loadNotPlace(requireContext(), it, questionBean?.question_titleimg, if (App.LAN_IS_DL) R.mipmap.clg_com_ui_tdw3 else R.mipmap.clg_com_ui_tdw3_tw)
            }
        }

    }

    /**
     * Turns the card's offset from home into feedback for one side. With left 240 and x 360,
     * setAlpha is (360 - 240) / 240 = 0.5, isLeft is false and toScale is 1.5.
     */
    private fun setAnim() {
        if (left - requireView().findViewById<RelativeLayout>(R.id.view_judge).x > 0) {
            setAlpha = (left - requireView().findViewById<RelativeLayout>(R.id.view_judge).x) / left
            isLeft = true
            // Raises the image only above 0.3, the resting alpha set on release.
            if(setAlpha>0.3) {
                requireView().findViewById<RadiusImageView>(R.id.imv_1).setAlpha(setAlpha)
            }
                toScale = 1f + setAlpha * 1f
                scaleAnim = ScaleAnimation(scale, toScale, scale, toScale, Animation.RELATIVE_TO_SELF, 0.5.toFloat(), Animation.RELATIVE_TO_SELF, 0.5.toFloat()
                )
                // A zero duration with fillAfter makes the side background jump to toScale and
                // stay there. Saving scale makes the next step start from this size.
                scaleAnim!!.duration = 0
                scale = toScale
                scaleAnim!!.fillAfter = true
                requireView().findViewById<RelativeLayout>(R.id.rl_bg_left).startAnimation(scaleAnim)
        } else if (left - requireView().findViewById<RelativeLayout>(R.id.view_judge).x < 0) {
            setAlpha = (requireView().findViewById<RelativeLayout>(R.id.view_judge).x - left) / left
            isLeft = false
            if(setAlpha>0.3) {
                requireView().findViewById<RadiusImageView>(R.id.imv_2).setAlpha(setAlpha)
            }
                toScale = 1f + setAlpha * 1f
                scaleAnim = ScaleAnimation(scale, toScale, scale, toScale, Animation.RELATIVE_TO_SELF, 0.5.toFloat(), Animation.RELATIVE_TO_SELF, 0.5.toFloat()
                )
                scaleAnim!!.duration = 0
                scale = toScale
                scaleAnim!!.fillAfter = true
                requireView().findViewById<RelativeLayout>(R.id.rl_bg_right).startAnimation(scaleAnim)
        }
    }
}
