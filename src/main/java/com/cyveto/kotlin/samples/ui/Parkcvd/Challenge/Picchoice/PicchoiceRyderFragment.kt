/*
 * Runs one picture-choice challenge question. It fetches the question by id, shows its picture,
 * title and options in a single row, and takes one answer. It then plays a right or wrong sound,
 * reveals the correct option's picture with a scale animation, and passes the result to the host
 * activity's setNext. All audio goes through the host activity's shared media player, and the
 * listener installed in onPlayMedia moves to the next question on completion once isShow is set. A
 * Timer posts ticks to a Handler that hides honeycomb tiles one by one. onResume resets the tiles,
 * playAudio starts the Timer, and picking an option stops it.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picchoice

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgPicChoiceRyderAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgRyderHomeActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.fragment_clg_pic_choice_ryder.view.*
import org.jetbrains.anko.setTextColorResource

class PicchoiceRyderFragment : BaseFragment() {
    override fun attachLayoutRes(): Int = R.layout.fragment_clg_pic_choice_ryder

    /**
     * Subject entry passed in through the arguments; only its question_id is used, as the key for
     * the question request.
     */
    private var bean: ChallengeSubjectBean.ListBean? = null

    private var homeActivity: ClgRyderHomeActivity? = null

    /**
     * Position and total, shown in tv_curr and tv_total after formatting by
     * CommonUtils.getStringByNum.
     */
    private var currNum = 0
    private var allTimes = 0
    private var adapter: ClgPicChoiceRyderAdapter? = null
    /**
     * Question returned by the server; it stays null until the request in getChallengeQuestion
     * succeeds, and playAudio does nothing but start the tiles while it is null.
     */
    private var questionBean: ChallengeQusetionInfoBean.ListBean? = null

    /**
     * Option the player tapped, read later by the code that calls setNext with whether it matched
     * question_correct.
     */
    private var selectBean: ChallengeQusetionInfoBean.ListBean.OptionBean? = null

    /**
     * Option whose answers_optionname equals question_correct, found in setData; its image is the
     * one revealed by showAnswer.
     */
    private var rightBean: ChallengeQusetionInfoBean.ListBean.OptionBean? = null

    /**
     * getInstance writes the arguments under these keys and initView reads them back, so both
     * sides must use the same strings.
     */
    val KEY_Fragment = "key_data"

    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"

    /**
     * Builds a new fragment with the subject and counters in its arguments; it is called on an
     * existing instance, and the keys come from that instance.
     */
    fun getInstance(
        curr: Int,
        all: Int,
        i: ChallengeSubjectBean.ListBean
    ): PicchoiceRyderFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putInt(KEY_NUM, curr)
        bundle.putInt(KEY_ALL, all)
        val fragment = PicchoiceRyderFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Reads the arguments written by getInstance and takes the host activity, which must be a
     * ClgRyderHomeActivity or the cast throws.
     */
    override fun initView(view: View) {
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgRyderHomeActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    /**
     * Sets up the counters and the replay button, then starts the question request; setData fills
     * the rest when the reply arrives.
     */
    override fun lazyLoad() {
        if (!App.isPad())
            requireView().rl_bottom.visibility = View.VISIBLE
        requireView().tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        requireView().tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        requireView().tv_curr.setTextColorResource(R.color.Color_FF9125)
        requireView().tv_slash.setTextColorResource(R.color.white)
        requireView().tv_total.setTextColorResource(R.color.white)
        // Replays the question audio from the start. It also clears isFirst, so playAudio will no
        // longer play the tips audio.
        requireView().imv_challenge_play.setSingleClickListener {
            if (isFirst) {
                isFirst = false
            }
            if (homeActivity.let { it?.mediaPlayer }?.isPlaying!!)
                homeActivity?.mediaPlayer?.pause()
            homeActivity.let { it?.mediaPlayer }?.setPath(questionBean?.question_audio)
            requireView().lottie_audio.visibility = View.VISIBLE
            requireView().lottie_audio.playAnimation()
        }
        getChallengeQuestion()
    }

    /**
     * Requests the question with no loading UI. On failure nothing happens, and the fragment keeps
     * its empty layout.
     */
    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.service.getChallengeQuestion(entity.param).getData(
            null, null, false,
            {
                questionBean = it.result.list
                // The reply can arrive after the view is destroyed, so the question is stored but
                // not drawn in that case.
                if (view == null) return@getData
                setData()
            }, { }
        )
    }

    /**
     * Each resume rebuilds the full set of 24 tiles and resets the tick count. Clearing isShow
     * means a completion event will not advance until a new answer is shown.
     */
    override fun onResume() {
        super.onResume()
        isPlayAudio = true
        isShow = false
        setHoneyComb()
    }

    /**
     * Points the shared media player's callbacks at this fragment; the player starts as soon as a
     * source is prepared.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                if (isFirst) {
                    isFirst = false
                }
                // isShow is true only between showAnswer and the next advance. The completion of
                // the correct-answer audio therefore calls setNext once and then clears the flag.
                if (isShow) {
                    homeActivity?.setNext(
                        selectBean?.answers_optionname == questionBean?.question_correct,
                        selectBean?.answers_optionname!!,
                        selectBean?.answers_optionimg!!,
                        questionBean?.category_timesyns!!
                    )
                    isShow = false
                }
                // Hides the audio animation started by the replay button once playback ends.
                if (requireView().lottie_audio.isAnimating) {
                    requireView().lottie_audio.visibility = View.GONE
                    requireView().lottie_audio.cancelAnimation()
                }
            }
        })
        isPlayAudio = true
        playAudio()
    }

    /**
     * Set by showAnswer and cleared after setNext. It lets the media completion callback tell the
     * answer audio apart from other sounds.
     */
    var isShow = false

    /**
     * 题目介绍 只初始化播放一次
     */
    private var isPlayAudio = false

    /**
     * Cleared by the first replay, completion or answer audio, which keeps the tips audio from
     * playing after any of them.
     */
    private var isFirst: Boolean = true
    /**
     * Plays the tips audio at most once per onResume or onPlayMedia, and only if the question has
     * loaded and nothing has played yet. It starts the honeycomb in every case.
     */
    fun playAudio() {
        if (isPlayAudio && questionBean != null) {
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl) && isFirst)
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            isPlayAudio = false
        }
        //播放蜂巢
        startComb()
    }

    /**
     * Fragment's own copy of the options, refilled on each setData call and shared with the
     * adapter.
     */
    private val optionList = ArrayList<ChallengeQusetionInfoBean.ListBean.OptionBean>()
    var spanCount = 4
    fun setData() {
        optionList.clear()
        optionList.addAll(questionBean?.option!!)
        //题目
        if (questionBean?.has_img != 1) {
            for (option in optionList) {
                if (option.answers_optionname == questionBean?.question_correct) {
                    ImageUtil.loadNotPlace(activity, requireView().imv_question, option.answers_optionimg)
                    break
                }
            }
            requireView().rl_pic.visibility = View.VISIBLE
        } else {
            requireView().rl_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(
                activity,
                requireView().imv_question,
                questionBean?.question_titleimg
            )
        }
        requireView().tv_question_title.setTextColorResource(R.color.white)
        // question_title takes priority; if it is empty, the title is built from the tips text; if
        // both are empty, the view keeps whatever it had.
        if (!TextUtils.isEmpty(questionBean?.question_title))
            requireView().tv_question_title.text = questionBean?.question_title
        else if (!TextUtils.isEmpty(questionBean?.tips_cnname))
            requireView().tv_question_title.text = TextFormatUtils.getClgTipText(questionBean!!)
        requireView().tv_question_title.movementMethod = ScrollingMovementMethod.getInstance()
        if (questionBean?.has_audio == 1)
            requireView().imv_challenge_play.visibility = View.VISIBLE
        else
            requireView().imv_challenge_play.visibility = View.GONE
        adapter = ClgPicChoiceRyderAdapter(activity, optionList)
        //所有选项排在一行
        requireView().rv_option.layoutManager = GridLayoutManager(activity, optionList.size)
        adapter?.setAnswerTitle(questionBean?.question_correct!!)
        adapter?.setOnItemClick {
            // Blocks further taps so only one answer is recorded.
            adapter?.isClick = false
            selectBean = it
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            if (it.answers_optionname == questionBean?.question_correct!!) {
                homeActivity?.mediaPlayer?.playRaw(R.raw.com_com_se_right)
            } else {
                homeActivity?.mediaPlayer?.playRaw(R.raw.com_com_se_ohno)
            }
            // Stops the honeycomb at the moment of choice, so the tiles left hidden show how long
            // the player took.
            if (tComb != null) {
                requireView().rl_comb.visibility = View.GONE
                tComb.cancel()
            }
            requireView().imv_challenge_play.visibility = View.GONE
            adapter?.notifyDataSetChanged()
            // Waits 1.5 s so the right or wrong sound can play first. The view check skips the
            // reveal if the fragment's view is gone by then.
            Handler().postDelayed(Runnable {
                if (view != null) showAnswer()
            }, 1500)

        }
        requireView().rv_option.adapter = adapter
        // The answer image is loaded now, ahead of time, so it is ready when showAnswer makes
        // rl_answer visible.
        rightBean = optionList.find { it.answers_optionname == questionBean?.question_correct }
        ImageUtil.loadNotPlace(
            requireContext(),
            requireView().imv_answer,
            rightBean?.answers_optionimg!!
        )
    }

    /**
     * 展示答案动画
     */
    fun showAnswer() {
        // Swaps the option row for the answer view and scales the answer picture from 0 to 1.4
        // over 500 ms. It then settles it to 1.0 over 100 ms, both around its centre.
        requireView().rv_option.visibility = View.GONE
        requireView().rl_answer.visibility = View.VISIBLE
        val animation = ScaleAnimation(
            0.0f,
            1.4f,
            0.0f,
            1.4f,
            Animation.RELATIVE_TO_SELF,.5f,
            Animation.RELATIVE_TO_SELF,.5f
        )

        val animation2 = ScaleAnimation(
            1.4f,
            1.0f,
            1.4f,
            1.0f,
            Animation.RELATIVE_TO_SELF,.5f,
            Animation.RELATIVE_TO_SELF,.5f
        )
        // fillAfter keeps the 1.4 scale after the first stage ends, so the second stage starts
        // from the same size.
        animation.duration = 500
        //启动动画执行完毕后保持动画效果
        animation.fillAfter = true

        animation.repeatCount = 0
        animation2.duration = 100
        animation2.fillAfter = true
        animation2.repeatCount = 0
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            // When there is answer audio, playing it hands the advance to the completion callback,
            // because isShow is already true. Otherwise setNext is called directly after 1 s.
            override fun onAnimationEnd(p0: Animation?) {
                requireView().imv_answer.startAnimation(animation2)
                if (!TextUtils.isEmpty(questionBean?.question_correcturl)) {
                    if (isFirst) {
                        isFirst = false
                    }
                    if (homeActivity?.mediaPlayer?.isPlaying!!) {
                        homeActivity?.mediaPlayer?.pause()
                    }
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_correcturl)
                } else {
                    Handler().postDelayed(Runnable {
                        //是否切题
                        homeActivity?.setNext(
                            selectBean?.answers_optionname == questionBean?.question_correct,
                            selectBean?.answers_optionname!!,
                            selectBean?.answers_optionimg!!,
                            questionBean?.category_timesyns!!
                        )
                        isShow = false
                    }, 1000)
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
        requireView().imv_answer.startAnimation(animation)
        requireView().rl_pic.visibility = View.GONE
        // Set right after the animation starts, well before its 500 ms end, so the flag is in
        // place when either branch in onAnimationEnd runs.
        isShow = true

    }
    /*******************************************************
     ****************蜂巢动画 Start**************************
     *********************************************************
     */

    var listComb: MutableList<ImageView> = ArrayList()
    /**
     * Lists the tiles in a new list each time, because randomPic removes them from listComb as it
     * hides them.
     */
    fun setHoneyComb() {
        val list: List<ImageView> = mutableListOf(
            requireView().imv_comb1,
            requireView().imv_comb2,
            requireView().imv_comb3,
            requireView().imv_comb4,
            requireView().imv_comb5,
            requireView().imv_comb6,
            requireView().imv_comb7,
            requireView().imv_comb8,
            requireView().imv_comb9,
            requireView().imv_comb10,
            requireView().imv_comb11,
            requireView().imv_comb12,
            requireView().imv_comb13,
            requireView().imv_comb14,
            requireView().imv_comb15,
            requireView().imv_comb16,
            requireView().imv_comb17,
            requireView().imv_comb18,
            requireView().imv_comb19,
            requireView().imv_comb20,
            requireView().imv_comb21,
            requireView().imv_comb22,
            requireView().imv_comb23,
            requireView().imv_comb24
        )

        listComb.clear()
        listComb.addAll(list)
        combNum = listComb.size
        combTime = 0
    }

    var tComb: Timer = Timer()
    var randomComb: Int = 0
    var combTime: Int = 0
    var combNum: Int = 0
    /**
     * Ticks every 100 ms from now on; handle2 runs on the thread that created the fragment.
     */
    fun startComb() {
        // A fresh Timer is made on each call, because a cancelled Timer cannot be scheduled again.
        // The one held before is cancelled first, so only the latest one runs.
        tComb.cancel()
        tComb = Timer()
        tComb.schedule(object : TimerTask() {
            override fun run() {
                handle2.sendEmptyMessage(0)
            }
        }, 0, 100)
    }

    val handle2: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Trace by tick: 0–50 hide a tile on each 5th tick, so 11 go in about 5 s. Ticks
            // 51–100 pause. Ticks 101–160 hide 12 more, at 105 through 160. Tick 161 cancels the
            // timer, which leaves 1 of the 24 tiles showing.
            if (combTime < 51) {
                randomPic()
            } else if (combTime > 160) {
                tComb.cancel()
            } else if (combTime > 100) {
                randomPic()
            }
            combTime++
        }
    }

    fun randomPic() {
        // Picks a random remaining tile and hides it. combNum stays equal to the list size, so the
        // index is always in range, and nothing happens once the list is empty.
        if (combTime % 5 == 0 && combNum > 0) {
            randomComb = (0 until combNum).random()
            listComb[randomComb].visibility = View.GONE
            listComb.removeAt(randomComb)
            combNum--
        }
    }

    /*******************************************************
     ****************蜂巢动画 End****************************
     *******************************************************
     */


}
