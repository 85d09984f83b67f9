/*
 * A single multiple-choice challenge question. initView reads the question id and the position
 * counters from the arguments, then lazyLoad fills the counter labels and fetches the question
 * details, whose success callback builds the option grid through setData. Audio goes through the
 * host activity's shared media player: a tips clip plays first and, once it completes, the stem
 * audio is queued a single time, tracked by isFirst. The user toggles options into answerList.
 * Tapping the finish animation compares the picks with the pipe-separated correct answer and hands
 * the result to the host through setNext. initView must run before lazyLoad, which reads its
 * fields.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Multiple

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeGinnyMultipleAdapter
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeGameHome2Activity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils

import kotlinx.android.synthetic.main.fragment_challenge_multiple_ginny.*

import org.jetbrains.anko.textColorResource

class Multiple2Fragment : BaseFragment() {
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private var homeActivity: ChallengeGameHome2Activity? = null
    private var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private var adapter: ChallengeGinnyMultipleAdapter? = null

    /**
     * Called on an existing instance, but it returns a fresh fragment. The counters are stored as
     * serializable Ints, which getInt can read back because they are boxed Integers.
     */
    fun getInstance(
        currentNum: Int,
        allNum: Int,
        bean: ChallengeSubjectBean.ListBean
    ): Multiple2Fragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, bean)
        bundle.putSerializable(KEY_NUM, currentNum)
        bundle.putSerializable(KEY_ALL, allNum)
        val fragment = Multiple2Fragment()
        fragment.arguments = bundle
        return fragment
    }
    override fun attachLayoutRes(): Int = R.layout.fragment_challenge_multiple_ginny

    private var bean: ChallengeSubjectBean.ListBean? = null
    private var currNum = 0
    private var allTimes = 0
    override fun initView(view: View) {
        // The host must be a ChallengeGameHome2Activity, or the cast throws; every audio and
        // navigation call below goes through it.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ChallengeGameHome2Activity
        // getInt yields 0 when the key is absent.
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        tv_curr.textColorResource = R.color.Color_FF9125
        tv_total.textColorResource = R.color.white
        tv_slash.textColorResource = R.color.white
        imv_challenge_play.setSingleClickListener {
            // Once the stem is replayed by hand, completion no longer chains into the stem audio.
            if (isFirst) {
                isFirst = false
            }
            // A clip that is still playing is paused before the stem path is handed to the shared
            // player.
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            lottie_audio.visibility = View.VISIBLE
            lottie_audio.playAnimation()
        }
        // The fetch is asynchronous, so the question's views are only filled in later, when
        // setData runs.
        getChallengeQuestion()
    }

    private var isFirst = true

    /**
     * 播放题干音频
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        // The player starts as soon as it is prepared; on completion the speaking animation is
        // hidden if it is still running.
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(player: MediaPlayer?) {
                player?.start()
            }

            // On the first completion the stem audio is queued when there is one, so the stem
            // follows the tips clip only once.
            override fun onCompletion(player: MediaPlayer?) {
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
                if (lottie_audio.isAnimating) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
            }

        })
        homeActivity?.setResetVisible()
        // The flag lets the tips audio wait if the question has not arrived yet, since setData
        // calls playAudio again after loading.
        isPlayAudio = true
        playAudio()
    }

    private var isPlayAudio = false
    fun playAudio() {
        // One-shot: the flag is cleared after use, so only the first of onPlayMedia or setData to
        // find a loaded question starts audio. For example, onPlayMedia before loading does
        // nothing, and the later setData then plays the clip and clears the flag.
        if (isPlayAudio && questionBean != null) {
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                // With no tips clip the stem plays directly, and isFirst is cleared so that
                // completion does not queue the stem a second time.
                isFirst = false
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }
            isPlayAudio = false
        }
    }

    private var answerList = mutableListOf<String>()
    private var rightList = mutableListOf<String>()
    var isRight = false
    var answerContent = ""
    fun setData() {

        tv_question_title.textColorResource = R.color.white
        if (questionBean != null && questionBean?.has_img == 1) {
            rl_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, imv_question, questionBean?.question_titleimg)
        } else {

            rl_pic.visibility = View.GONE
        }
        playAudio()

        if (!TextUtils.isEmpty(questionBean?.question_title)) {
            tv_question_title.text = questionBean?.question_title
        } else if (!TextUtils.isEmpty(questionBean?.tips_cnname)) {
            // Reaching this branch means tips_cnname is non-empty, so questionBean is non-null
            // here.
            tv_question_title.text = TextFormatUtils.getClgTipText(questionBean!!)
        }
        if (questionBean != null && questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }

        optionList.clear()

        optionList.addAll(questionBean?.option!!)

        answerList.clear()

        adapter = ChallengeGinnyMultipleAdapter(activity, optionList, answerList)
        // Up to four options fit in one row; more are split over two rows
        if (optionList.size < 5) {
            itemNum = optionList.size
        } else {
            itemNum = optionList.size / 2
            if (optionList.size % 2 > 0) {
                itemNum += 1
            }
        }
        rv_option.layoutManager = GridLayoutManager(activity, itemNum)
        adapter?.totalHeight = rv_option.height
        adapter?.itemNum = itemNum
        adapter?.setOnItemClick { bean ->
            if (answerList.contains(bean.answers_optionname)) {
                answerList.remove(bean.answers_optionname)
            } else {
                answerList.add(bean.answers_optionname!!)
            }
            if (answerList.size > 0) {
                lottie_finish.visibility = View.VISIBLE
                imv_finish.visibility = View.GONE
            } else {
                lottie_finish.visibility = View.GONE
                imv_finish.visibility = View.VISIBLE
            }
            adapter?.notifyDataSetChanged()
        }
        rv_option.adapter = adapter
        lottie_finish.setSingleClickListener {
            // The whole correct-answer string goes to the adapter so it can mark the right
            // options. The finish button is then disabled, so an answer is submitted once.
            rightList.add(questionBean?.question_correct!!)
            adapter?.setAnswerTitle(rightList)
            lottie_finish.isEnabled = false
            if (answerList.isNotEmpty()) {
                // Picks are joined with "|" in tap order, so picking A then C gives "A|C".
                for (index in answerList.indices) {
                    answerContent += answerList[index]
                    if (index != answerList.size - 1) {
                        answerContent += "|"
                    }
                }
            }
            val answerArray = questionBean?.question_correct?.split("|")!!
            val correctArray = questionBean?.question_correct?.split("|")!!
            // isRight starts false and becomes true only when the counts match and every pick is
            // among the correct names. With a correct answer of "A|C", picks [C, A] count as
            // right, while [A] leaves it false because the sizes differ.
            if (correctArray.size == answerList.size) {
                isRight = true
                answerList.forEach { answer ->
                    if (!answerArray.contains(answer)) {
                        isRight = false
                    }
                }
            }
            // Option taps are locked once the answer is submitted.
            adapter?.isClick = false

            // The host receives the result, the joined answer, an empty string and the question's
            // category_timesyns.
            homeActivity?.setNext(
                isRight,
                answerContent,
                "",
                questionBean?.category_timesyns!!
            )

        }
    }

    var itemNum = 0
    /**
     * Clears the current picks and restores the static finish image; nothing changes when no
     * option is picked.
     */
    override fun onReset() {
        super.onReset()
        if (answerList.size > 0) {
            answerList.clear()
            adapter?.notifyDataSetChanged()
            lottie_finish.visibility = View.GONE
            imv_finish.visibility = View.VISIBLE
        }
    }

    private val optionList = mutableListOf<ChallengeQusetionInfoBean.ListBean.OptionBean>()

    /**
     * 获取挑战题详情
     */
    fun getChallengeQuestion() {
        // The request carries only the question id. On success the question is stored and the
        // views are built; the failure callback does nothing, so the screen keeps its unfilled
        // layout.
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.service.getChallengeQuestion(entity.param).getData(
            null,
            null,
            false,
            { data ->
                questionBean = data.result.list
                setData()
            },
            { }
        )
    }
}
