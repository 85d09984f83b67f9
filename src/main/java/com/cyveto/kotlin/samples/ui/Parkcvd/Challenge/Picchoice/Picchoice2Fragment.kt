/*
 * Shows one picture-choice challenge question inside a ChallengeGameHome2Activity, which must be
 * the host. It reads the question number, the total and the subject bean from the arguments, then
 * fetches the question details by id. Once they arrive, it fills in the title, the image and the
 * option grid, and plays the tips audio and then the question audio through the activity's shared
 * media player. Picking an option plays a right or wrong sound. After 1.5 s the correct option's
 * image scales in, and the result goes to setNext once the correction audio finishes, or after a
 * further 1.5 s if there is none. The flags isFirst and isShow are shared between the click path,
 * the animation path and the audio completion listener.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picchoice

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengePicChoice2Adapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainApi
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeGameHome2Activity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_challenge_pic_choice_ginny.*
import org.jetbrains.anko.textColorResource

class Picchoice2Fragment : BaseFragment() {
    private var bean: ChallengeSubjectBean.ListBean? = null
    private var homeActivity: ChallengeGameHome2Activity? = null
    private var currNum: Int = 0
    private var allTimes: Int = 0
    /**
     * Set by onPlayMedia and cleared by playAudio, so each onPlayMedia call starts audio at most
     * once.
     */
    private var isPlayAudio: Boolean = false
    private var questionBean: ChallengeQusetionInfoBean.ListBean? = null

    private var optionList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean> =
        ArrayList()
    private var tvQustion: TextView? = null

    /**
     * Stays true until the question audio has been queued, so that the next audio completion knows
     * whether it still has to queue the question audio.
     */
    private var isFirst = true
    private var adapter: ChallengePicChoice2Adapter? = null
    private var selectBean: ChallengeQusetionInfoBean.ListBean.OptionBean? = null
    private var rightBean: ChallengeQusetionInfoBean.ListBean.OptionBean? = null
    /**
     * Runs on the main thread; onDestroyView clears it so that delayed showAnswer or setNext calls
     * never run against a destroyed view.
     */
    private val delayHandler = Handler(Looper.getMainLooper())
    /**
     * Number of grid columns; computed in setData from the option count and the device type.
     */
    var spanCount:Int=0
    val KEY_Fragment = "key_data"
    var KEY_NUM: String = "curr_num"
    var KEY_ALL: String = "all_num"

    /**
     * Instance method that builds a new fragment; the key properties hold the same strings on
     * every instance, so initView reads back exactly what is stored here.
     */
    fun getInstance(
        curr: Int,
        all: Int,
        i: ChallengeSubjectBean.ListBean
    ): Picchoice2Fragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putInt(KEY_NUM, curr)
        bundle.putInt(KEY_ALL, all)
        val fragment = Picchoice2Fragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun initView(view: View) {

        // Arguments must come from getInstance: a missing bean or a different host activity makes
        // these casts and !! calls fail.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = (activity as ChallengeGameHome2Activity)
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    /**
     * Runs when the page becomes visible: it sets the progress header, wires the replay button and
     * then loads the question.
     */
    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        tv_curr.textColorResource = R.color.Color_FF9125
        tv_slash.textColorResource = R.color.white
        tv_total.textColorResource = R.color.white
        tvQustion = view!!.findViewById(R.id.tv_question_title)
        imv_challenge_play.setOnClickListener {
            val lastClickTime = imv_challenge_play.getLastClickTime()
            val time = System.currentTimeMillis()
            // Clicks within 1000 ms of the last one are ignored unless the view is Checkable; for
            // example, clicks at t=0 and t=600 give one replay, while a click at t=1200 replays
            // again.
            if (time - lastClickTime > 1000 || imv_challenge_play is Checkable) {
                imv_challenge_play.setLastClickTime(time)
                // Cleared so that finishing this replay does not make the completion listener
                // queue the question audio again.
                if (isFirst) {
                    isFirst = false
                }
                if (homeActivity?.mediaPlayer?.isPlaying!!) {
                    if (homeActivity != null)
                        homeActivity?.mediaPlayer?.pause()
                }
                if (homeActivity?.mediaPlayer != null) {
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }
        }

        getChallengeQuestion()
    }

    /**
     * 根据题目id -- 查询题目详情( 获取题目内容 )
     */
    fun getChallengeQuestion() {
        // The request carries only the question_id taken from the subject bean.
        val questionEntity = ChallengeQuestionEntity()
        questionEntity.question_id = bean?.question_id
        MainRetrofit.service
            .getChallengeQuestion(questionEntity.param)
            .getData(null, null, false, {
                questionBean = it.result.list
                // The response can arrive after the view is gone; the data is still stored, but
                // the views are not touched.
                if (view == null) return@getData
                setData()
            }, {})
    }

    override fun onPlayMedia() {
        super.onPlayMedia()
        isPlayAudio = true
        // Resets the answer state so that an audio completion does not report a result before an
        // option has been chosen.
        isShow = false
        val helper = homeActivity?.mediaPlayer
        helper?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onCompletion(mediaPlayer: MediaPlayer?) {
                // The first completion is the tips audio; it then queues the question audio
                // only if still on the first play.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
                // True only while the answer is shown and the correction audio is playing;
                // reporting here and then clearing the flag sends the result once.
                if (isShow()) {
                    rl_answer.visibility = View.GONE
                    homeActivity?.picWait(false)
                    homeActivity?.setNext(
                        selectBean?.answers_optionname == questionBean?.question_correct,
                        selectBean?.answers_optionname!!,
                        selectBean?.answers_optionimg!!,
                        questionBean?.category_timesyns!!
                    )
                    setShow(false)
                }
                if (lottie_audio.isAnimating) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
            }

            // Playback starts when the player reports it is prepared, so each setPath call leads
            // to sound.
            override fun onPrepared(mediaPlayer: MediaPlayer?) {
                if (mediaPlayer != null)
                    mediaPlayer.start()
            }
        })
        playAudio()
    }


    /**
     * 播放音频
     */
    fun playAudio() {
        // Plays the tips audio first when it exists; otherwise it goes straight to the question
        // audio and clears isFirst so that the completion does not replay it.
        if (isPlayAudio && questionBean != null) {
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                isFirst = false
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }
            isPlayAudio = false
        }
    }

    /**
     * 填充数据
     */
    fun setData() {
        // The question image block is shown only when has_img is 1.
        if (questionBean != null && questionBean?.has_img == 1) {
            rl_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, imv_question, questionBean?.question_titleimg)
        } else {
            rl_pic.visibility = View.GONE
        }
        // Audio starts here, only after the question data has loaded.
        onPlayMedia()
        if (tvQustion != null) {
            tvQustion?.textColorResource = R.color.white
            if (!TextUtils.isEmpty(questionBean?.question_title)) {
                tvQustion?.text = questionBean?.question_title
            } else if (!TextUtils.isEmpty(questionBean?.tips_cnname)) {
                if (tvQustion != null)
                    tvQustion?.text = TextFormatUtils.getClgTipText(questionBean!!)
            }
            tvQustion?.movementMethod = ScrollingMovementMethod.getInstance()
        }
        if (questionBean?.has_audio == 1)
            imv_challenge_play.visibility = View.VISIBLE
        else imv_challenge_play.visibility = View.GONE

        optionList.clear()
        optionList.addAll(questionBean?.option!!)
        adapter =
            ChallengePicChoice2Adapter(activity, optionList)
        // Without a question image, options wrap after 4 columns on pads and 6 on phones
        val isAnswerImg = questionBean != null && questionBean?.has_img == 0
        if (App.isPad()) {
            // Example: on a pad, 5 options with has_img 0 give 4 columns; the same 5 options with
            // a question image give 5 columns in one row; 3 options give 3 columns.
            spanCount = if (optionList.size > 4)
                if (isAnswerImg) 4 else optionList.size
            else optionList.size
        } else
            spanCount = if (optionList.size > 6)
                if (isAnswerImg) 6 else optionList.size
            else optionList.size
        adapter?.setWidthNum(spanCount)
        adapter?.totalHeight = rv_option.height
        rv_option.layoutManager = GridLayoutManager(activity, spanCount)
        // The adapter needs the correct option name; question_correct must not be null.
        adapter?.setAnswerTitle(questionBean?.question_correct!!)
        adapter?.setOnItemClick({
            // Turned off before the refresh, together with recording the chosen option.
            adapter?.isClick = false
            selectBean = it
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            // The right or wrong sound is chosen by comparing the option name with
            // question_correct, the same test later passed to setNext.
            if (it.answers_optionname == questionBean?.question_correct!!) {
                homeActivity?.mediaPlayer?.playRaw(R.raw.com_com_se_right)
            } else {
                homeActivity?.mediaPlayer?.playRaw(R.raw.com_com_se_ohno)
            }
            adapter?.notifyDataSetChanged()
            imv_challenge_play.visibility = View.GONE
            // picWait(true) here is paired with picWait(false) when the result is reported.
            homeActivity?.picWait(true)
            val handler = delayHandler
            // The 1500 ms delay lets the right or wrong sound play before the options are replaced
            // by the answer.
            handler.postDelayed({
                showAnswer()
            }, 1500)
        })
        rv_option.adapter = adapter

        // The first option whose name matches the correct answer; its image is loaded ahead of
        // time into imv_answer, which showAnswer later reveals. No match makes the !! below fail.
        rightBean =
            optionList.firstOrNull { it.answers_optionname == questionBean?.question_correct }

        ImageUtil.loadNotPlace(
            requireContext(),
            imv_answer,
            rightBean?.answers_optionimg!!
        )

    }

    /**
     * Set when the answer animation starts and cleared once the result has been reported.
     */
    private var isShow = false
    fun showAnswer() {
        rv_option.visibility = View.GONE
        rl_answer.visibility = View.VISIBLE
        // Scales from 0 to 1.4 around the centre over 500 ms; animation2 then settles it from 1.4
        // to 1 over 100 ms, and fillAfter keeps each final scale.
        val animation = ScaleAnimation(
            0f,
            1.4f,
            0f,
            1.4f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        val animation2 = ScaleAnimation(
            1.4f,
            1f,
            1.4f,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = 500
        animation.fillAfter = true
        animation.repeatCount = 0
        animation2.duration = 100
        animation2.fillAfter = true
        animation2.repeatCount = 0
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                imv_answer.startAnimation(animation2)
                // When correction audio exists, it is played and the result is reported by the
                // completion listener, because isShow was set to true right after the animation
                // started.
                if (!TextUtils.isEmpty(questionBean?.question_correcturl)) {
                    // Cleared so that the correction audio's completion does not queue the
                    // question audio.
                    if (isFirst) {
                        isFirst = !isFirst
                    }
                    if (homeActivity?.mediaPlayer?.isPlaying!!) {
                        homeActivity?.mediaPlayer?.pause()
                    }
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_correcturl)
                } else {
                    // Without correction audio, the result is reported after a fixed 1500 ms, with
                    // the same steps as the completion listener.
                    val handler = delayHandler
                    handler.postDelayed({
                        rl_answer.visibility = View.GONE
                        homeActivity?.picWait(false)
                        homeActivity?.setNext(
                            selectBean?.answers_optionname == questionBean?.question_correct,
                            selectBean?.answers_optionname!!,
                            selectBean?.answers_optionimg!!,
                            questionBean?.category_timesyns!!
                        )
                        setShow(false)
                    }, 1500)
                }
            }

            override fun onAnimationStart(p0: Animation?) {
            }
        })
        imv_answer.startAnimation(animation)
        isShow = true

    }

    /**
     * Read and reset by the audio completion listener.
     */
    fun isShow() = isShow
    fun setShow(show: Boolean) {
        isShow = show
    }

    override fun onDestroyView() {
        // Drops pending delayed actions before the views they touch are destroyed.
        delayHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun attachLayoutRes() = R.layout.fragment_challenge_pic_choice_ginny
}
