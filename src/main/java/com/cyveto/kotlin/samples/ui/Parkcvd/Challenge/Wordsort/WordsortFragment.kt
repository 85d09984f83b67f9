/*
 * Runs one word-ordering challenge question inside a BaseClgGameActivity host. The user taps word
 * options into an answer row and then submits, and the answer is judged by comparing the joined
 * option text with text built from question_correct. getInstance packs the arguments and initView
 * reads them back. lazyLoad wires the buttons and fetches the question, and the fetch callback
 * stores questionBean and calls setData, which builds the option, flow and answer lists and their
 * adapters. Audio goes through the host's shared mediaPlayer, with isPlayAudio and isFirst
 * ordering tips audio before question audio, and onReset rebuilds the selection state from
 * optionList.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Wordsort

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeWordsortAnswerAdapter
import com.cyveto.kotlin.samples.adapter.ChallengeWordsortOptionAdapter
import com.cyveto.kotlin.samples.adapter.ChallengeWordsortOptionFlowLayoutAdapter
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.ChallengeWordsortOptionBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.BaseClgGameActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import java.io.Serializable
import kotlinx.android.synthetic.main.fragment_challenge_word_sort.*
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

class WordsortFragment : BaseFragment() {

    /**
     * Bundle keys that getInstance writes and initView reads, so the two must use the same values.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private var homeActivity: BaseClgGameActivity? = null
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_word_sort
    }

    //栏目
    private var bean: ChallengeSubjectBean.ListBean? = null

    /**
     * Builds a new fragment rather than configuring this one; the cast needs ListBean to implement
     * Serializable, otherwise it throws ClassCastException.
     */
    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean): WordsortFragment {
        val instance = WordsortFragment()
        val args = Bundle()
        args.putSerializable(KEY_Fragment, i as Serializable)
        args.putInt(KEY_NUM, curr)
        args.putInt(KEY_ALL, all)
        instance.arguments = args
        return instance
    }

    /**
     * Expects arguments from getInstance and a BaseClgGameActivity host: a missing bean fails the
     * cast to a non-null type, and missing arguments fail the `!!` reads.
     */
    override fun initView(view: View) {
        (arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean).let {
            bean = it
        }
        homeActivity = activity as BaseClgGameActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    /**
     * Set by onPlayMedia and cleared by playAudio once a playback has been started, so each
     * request plays at most once.
     */
    private var isPlayAudio: Boolean = false

    /**
     * 初始化数据
     */
    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        imv_challenge_play.setSingleClickListener {
            // A manual replay counts as the first play, so the question audio is not queued again
            // after this playback completes.
            if (isFirst) {
                isFirst = false
            }
            // Pauses any current playback before pointing the shared player at the question audio.
            if (homeActivity?.mediaPlayer?.isPlaying()!!) {
                homeActivity?.mediaPlayer?.pause()
            }

            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        lottie_finish.setSingleClickListener {
            rv_answer.visibility = View.INVISIBLE
            lottie_finish.isEnabled = false
            answerText = ""
            answerList.forEach {
                answerText += " " + it.answers_option
                if (TextUtils.isEmpty(answer)) {
                    answer += it.answers_optionname
                } else {
                    answer += "|" + it.answers_optionname
                }
            }
            tv_answer.text = answerText
            tv_answer.visibility = View.VISIBLE

            // Judges by the displayed option text, not by option names, so two options with the
            // same text count as right in either order.
            allRight = (answerText == correctText)
            imv_status.visibility = View.VISIBLE
            if (allRight) {
                imv_status.imageResource = R.mipmap.amp_com_icon_css_right
                tv_answer.textColorResource = R.color.Color_4DBD88
            } else {
                imv_status.imageResource = R.mipmap.amp_com_icon_css_wrong
                tv_answer.textColorResource = R.color.Color_FF6262
            }

            // The host is flagged only on a wrong answer; a right answer leaves isWait untouched.
            if (!allRight) {
                //答错了
                homeActivity?.isWait = true
            }
            if (lottie_audio.visibility == View.VISIBLE) {
                lottie_audio.visibility = View.GONE
                lottie_audio.cancelAnimation()
            }

            // Passes the result and the pipe-joined option names to the host; `!!` throws if the
            // question's title image or category_timesyns is null.
            homeActivity?.setNext(
                allRight,
                answer,
                questionBean?.question_titleimg!!, questionBean?.category_timesyns!!
            )
        }

        getChallengeQuestion()
    }


    /**
     * Reveals the expected sentence in the "right" style with a fade-in, whatever the user
     * submitted.
     */
    override fun onShowAnswer() {
        super.onShowAnswer()
        tv_answer.text = correctText
        imv_status.imageResource = R.mipmap.amp_com_icon_css_right
        tv_answer.textColorResource = R.color.Color_4DBD88
        val animation =
            AnimationUtils.loadAnimation(homeActivity, android.R.anim.fade_in)
        tv_answer.startAnimation(animation)
    }


    /**
     * The response can arrive after the view is gone, so questionBean is stored first and setData
     * runs only while a view exists. Errors are ignored.
     */
    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.getService().getChallengeQuestion(
                entity.getParam()
            ).getData(null, null, false,
            {
                questionBean = it.result.list
                if (view == null) return@getData
                setData()
            }, {
            })
    }

    private var questionBean: ChallengeQusetionInfoBean.ListBean? = null

    /**
     * Replaces the shared player's listener with this question's handlers, then requests playback.
     * If the question has not loaded yet, playAudio returns early and the call from setData plays
     * it later, so whichever of the two happens second starts the audio.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.setResetVisible()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }

            // Hides the playing animation whenever any playback ends.
            override fun onCompletion(mp: MediaPlayer?) {
                lottie_audio.visibility = View.GONE
                lottie_audio.cancelAnimation()
                // After the tips playback ends, the question audio is queued once; isFirst keeps it
                // from repeating after later playbacks.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        isPlayAudio = true
        playAudio()
    }

    /**
     * True until the question audio has been queued once, or until a manual replay or a missing
     * tips track makes queuing it unnecessary.
     */
    private var isFirst = true
    /**
     * Needs both a playback request and loaded data. Tips audio plays first when present;
     * otherwise the question audio plays directly.
     */
    fun playAudio() {
        if (!isPlayAudio || questionBean == null) {
            return
        }
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
        } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
            // With no tips audio, the question audio plays directly, so completion must not queue
            // it again.
            isFirst = false
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        isPlayAudio = false
    }

    /**
     * Source options as loaded; onReset rebuilds the flow wrappers from this list.
     */
    private var optionList = mutableListOf<ChallengeQusetionInfoBean.ListBean.OptionBean>()

    /**
     * Wrappers for the flow layout, one per option and in the same order, each starting with
     * status false.
     */
    private var optionFlowList = mutableListOf<ChallengeWordsortOptionBean>()
    private var adapterOption: ChallengeWordsortOptionAdapter? = null
    /**
     * Options in the order the user picked them; its size compared with optionList's decides
     * whether submit is offered.
     */
    private var answerList = mutableListOf<ChallengeQusetionInfoBean.ListBean.OptionBean>()
    private var flowAdapter: ChallengeWordsortOptionFlowLayoutAdapter? = null
    private var answerAdapter: ChallengeWordsortAnswerAdapter? = null
    var flowBean: ChallengeWordsortOptionBean? = null
    var spanCount = 0
    private var allTimes = 0;
    private var currNum = 0;

    /**
     * 设置基本信息
     */
    fun setData() {
        if (questionBean?.has_img == 1) {
            rl_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(
                activity,
                imv_question,
                questionBean?.question_titleimg
            )
        } else {
            rl_pic.visibility = View.GONE
        }

        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }
        playAudio()
        if (homeActivity?.isSchool!!) {
            TextFormatUtils.setClgTipText(questionBean!!, tv_question_tips, tv_question_title)
        } else {
            tv_question_title.gravity = Gravity.CENTER
        }
        tv_question_title.text = questionBean?.question_title

        optionList.clear()
        optionList.addAll(questionBean?.option!!)
        adapterOption =
            ChallengeWordsortOptionAdapter(requireActivity() as Context, optionList)
        optionFlowList.clear()
        optionList.forEach {
            var bean = ChallengeWordsortOptionBean()
            bean.bean = it
            bean.status = false
            optionFlowList.add(bean)
        }

        flowAdapter =
            ChallengeWordsortOptionFlowLayoutAdapter(requireActivity() as Context, optionFlowList)
        rv_answer.layoutManager =
            LinearLayoutManager(requireActivity() as Context, LinearLayoutManager.HORIZONTAL, false)
        flowAdapter?.setOnItemClick {
            answerList.add(it.bean!!)
            flowAdapter?.notifyDataSetChanged()
            answerAdapter?.notifyDataSetChanged()
            // The submit animation appears only when the number of picks equals the number of
            // options; otherwise the plain finish icon shows.
            if (answerList.size == optionList.size) {
                lottie_finish.visibility = View.VISIBLE
                imv_finish.visibility = View.GONE
            } else {
                lottie_finish.visibility = View.GONE
                imv_finish.visibility = View.VISIBLE
            }
        }
        answerAdapter = ChallengeWordsortAnswerAdapter(requireActivity() as Context, answerList)
        // Removing a pick finds its flow wrapper by option name and resets its status to false,
        // the state every option starts with; `!!` throws if no wrapper has that name.
        answerAdapter?.setOnDeleteItemClick {
            answerList.remove(it)
            var bean =
                optionFlowList.firstOrNull { item -> item.bean?.answers_optionname == it.answers_optionname }!!
            bean.status = false
            answerAdapter?.notifyDataSetChanged()
            flowAdapter?.notifyDataSetChanged()
            if (answerList.size == optionList.size) {
                lottie_finish.visibility = View.VISIBLE
                imv_finish.visibility = View.GONE
            } else {
                lottie_finish.visibility = View.GONE
                imv_finish.visibility = View.VISIBLE
            }
        }
        rv_answer.adapter = answerAdapter
        rv_option.adapter = adapterOption

        flow.setAdapter(flowAdapter)
        questionBean?.question_correct?.split("|")?.forEach {
            correctText += " " + optionFlowList.firstOrNull { item -> it == item.bean?.answers_optionname }?.bean?.answers_option
        }

    }

    private var allRight = false
    var answerText = ""
    var answer = ""
    var correctText = ""
    /**
     * Returns to the unanswered state: empties the picks, rebuilds fresh wrappers from optionList,
     * re-enables submit and clears answer; answerText is rebuilt at the start of each submit.
     */
    override fun onReset() {
        super.onReset()

        answerList.clear()
        optionFlowList.clear()
        optionList.forEach {
            var bean = ChallengeWordsortOptionBean()
            bean.bean = it
            bean.status = false
            optionFlowList.add(bean)
        }
        flowAdapter?.notifyDataSetChanged()
        answerAdapter?.notifyDataSetChanged()
        lottie_finish.visibility = View.GONE
        imv_finish.visibility = View.VISIBLE
        lottie_finish.isEnabled = true
        rv_answer.visibility = View.VISIBLE
        answer = ""
    }

}
