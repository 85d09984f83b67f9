/*
 * Shows one past answer from a word-ordering challenge record, with the question's picture, title,
 * options, the user's sentence and the correct sentence, marked right or wrong. initView reads the
 * history entry, the position numbers and the host activity; lazyLoad fills the counters, wires
 * the play button and starts the fetch. The fetch callback stores questionBean, then calls setData
 * and playAudio. Audio goes through the host activity's shared media player. onPlayMedia installs
 * the listener and sets isPlayAudio, and playAudio acts only once both that flag and questionBean
 * are set, whichever comes last.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Wordsort

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeWordsortAnswerAdapter
import com.cyveto.kotlin.samples.adapter.ChallengeWordsortOptionAdapter
import com.cyveto.kotlin.samples.adapter.ChallengeWordsortOptionFlowLayoutAdapter
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeWordsortOptionBean
import com.cyveto.kotlin.samples.bean.ClgHistoryAnswersBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeRecordDetailsActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils

import java.io.Serializable

import kotlinx.android.synthetic.main.fragment_challenge_word_sort.*
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

/**
 * Shows a read-only record screen: it only displays the stored answer and never edits it, although
 * the layout is shared with the challenge screen.
 */
class WordsortRecordFragment : BaseFragment() {

    var spanCount: Int = 0
    private var bean: ClgHistoryAnswersBean.ListBean? = null
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private var currNum: Int = 0
    private var allTimes: Int = 0
    private var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private var homeActivity: ChallengeRecordDetailsActivity? = null
    private var adapterOption: ChallengeWordsortOptionAdapter? = null
    private var flowAdapter: ChallengeWordsortOptionFlowLayoutAdapter? = null
    private var answerAdapter: ChallengeWordsortAnswerAdapter? = null
    private var optionList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean> = mutableListOf()
    private var optionFlowList: MutableList<ChallengeWordsortOptionBean> = mutableListOf()
    private var answerList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean> = mutableListOf()
    /**
     * Stays true until the question audio has been queued once, either by hand, by playAudio or
     * after the tips clip ends.
     */
    private var isFirst = true//是否第一次播放音频，播放完提示音频后还需播放题干音频
    var answerText = ""//我的答案
    var correctText = ""//正确答案
    private var allRight: Boolean = false //是否全对
    var flowBean: ChallengeWordsortOptionBean? = null
    private var isPlayAudio = false

    /**
     * Builds a new fragment rather than setting up this one; the receiver's key fields only supply
     * the bundle keys, which every instance holds with the same values.
     */
    fun getInstance(curr: Int, all: Int, i: ClgHistoryAnswersBean.ListBean): WordsortRecordFragment {
        val bundleData = Bundle()
        bundleData.putSerializable(KEY_Fragment, i as Serializable)
        bundleData.putInt(KEY_NUM, curr)
        bundleData.putInt(KEY_ALL, all)
        val fragment = WordsortRecordFragment()
        fragment.arguments = bundleData
        return fragment
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_word_sort
    }

    override fun initView(view: View) {
        // The cast is non-null, so a missing entry under KEY_Fragment throws here rather than
        // later.
        bean = arguments?.get(KEY_Fragment) as ClgHistoryAnswersBean.ListBean
        homeActivity = activity as ChallengeRecordDetailsActivity
        // getInt gives 0 for an absent key, so only a missing arguments bundle fails here.
        currNum = arguments?.getInt(KEY_NUM)!!//当前题目序号
        allTimes = arguments?.getInt(KEY_ALL)!!//总数
        imv_finish.visibility = View.INVISIBLE
    }

    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        // A manual tap clears isFirst, so a tips clip that is still playing or queued will not
        // chain into the question audio afterwards.
        imv_challenge_play.setSingleClickListener {
            if (isFirst) {
                //手动播放后不再自动播放提示音频
                isFirst = false
            }

            //判断声音是否正在播放 正在播放先暂停
            if (homeActivity?.mediaPlayer?.isPlaying()!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            // Playback start is handled by onPrepared in the listener that onPlayMedia installs.
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }

        imv_finish.visibility = View.GONE
        getChallengeQuestion()
    }

    fun getChallengeQuestion() {
        //获取挑战赛问题
        val challengeQuestion = ChallengeQuestionEntity()
        challengeQuestion.question_id = bean?.question_id
        challengeQuestion.is_analysis = "1"
        MainRetrofit.service.getChallengeQuestion(challengeQuestion.param).getData(null, null, false, {
            // Drops the result once the activity has gone, so setData never touches views that no
            // longer exist.
            if (ActivityUtils.isActivityAlive(context)) {
                questionBean = it.result.list
                setData()
                playAudio()
            }
        }, {
        })
    }

    override fun onPlayMedia() {
        super.onPlayMedia()
        // Replaces the listener on the activity-wide player, so events from now on drive this
        // fragment's lottie animation.
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            //准备好后自动播放并显示动画
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }

            //播放结束
            override fun onCompletion(mp: MediaPlayer?) {
                lottie_audio.visibility = View.GONE
                lottie_audio.cancelAnimation()
                // isFirst stays true only while neither the manual play button nor the
                // question-audio branch of playAudio has run. So after the auto-played tips clip
                // finishes, question_audio is queued once, and never again.
                if (isFirst) {//提示音频已播放 还需播放题干音频
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {//播放题干音频
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        // Arms a single automatic play; playAudio clears it after use, so audio starts
        // automatically only once per onPlayMedia call.
        isPlayAudio = true
        playAudio()
    }

    //播放音频
    fun playAudio() {
        // A null questionBean leaves the flag set, so the fetch callback's later playAudio call
        // still starts the audio.
        if (isPlayAudio && questionBean != null) {
            //优先播放提示音频
            when {
                // The tips audio takes priority over question_audio. isFirst is left true here, so
                // when the tips clip finishes, onCompletion plays the question audio.
                !TextUtils.isEmpty(questionBean?.tips_audiourl) -> {
                    homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
                }
                !TextUtils.isEmpty(questionBean?.question_audio) -> {
                    //播放题干音频
                    isFirst = false
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }
            // Cleared even when neither URL is present, so an empty question disarms autoplay too.
            isPlayAudio = false
        }
    }

    fun setData() {
        if (questionBean != null && questionBean?.has_img == 1) {
            //判断有没有图片
            rl_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, imv_question, questionBean?.question_titleimg)

        } else {
            rl_pic.visibility = View.GONE
        }
        if (questionBean != null && questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE//判断题目有没有显示音频按钮
        } else {
            imv_challenge_play.visibility = View.GONE//判断题目有没有显示音频按钮
        }
        //小学初中标题显示有tips
        if (homeActivity?.isSchool!!) {
            TextFormatUtils.setClgTipText(questionBean!!, tv_question_tips, tv_question_title)
        } else {
            tv_question_title.gravity = Gravity.CENTER
        }
        tv_question_title.text = questionBean?.question_title

        //选项
        optionList.clear()
        optionList.addAll(questionBean?.option!!)
        adapterOption = ChallengeWordsortOptionAdapter(requireActivity(), optionList)
        //改造bean
        optionList.forEach {
            val bean = ChallengeWordsortOptionBean()
            bean.bean = it
            bean.status = true
            optionFlowList.add(bean)
        }
        flowAdapter = ChallengeWordsortOptionFlowLayoutAdapter(requireActivity(), optionFlowList)
        rv_option.adapter = adapterOption
        flow.adapter = flowAdapter

        //我的答案
        rv_answer.visibility = View.INVISIBLE
        // The stored answer is option names joined by "|". Each name is looked up and its text is
        // appended with a leading space, and unknown names are skipped. Example: answers "B|A"
        // with A = "I" and B = "am" gives " am I".
        val result = bean?.answers?.split("|")
        result?.forEach {
            val any = optionList.find { b ->
                b.answers_optionname == it
            }
            val dataBean = any
            dataBean?.let { answer ->
                answerText += " " + answer.answers_option
            }
        }

        //正确答案
        questionBean?.question_correct?.split("|")?.forEach {
            val any = optionFlowList.find { b ->
                it == b.bean?.answers_optionname
            }
            correctText += " " + any?.bean?.answers_option
        }
        tv_answer.text = answerText
        //判断最后结果
        tv_answer.visibility = View.VISIBLE
        allRight = answerText == correctText
        // Right answers get the tick icon and green text, and wrong answers get the cross icon and
        // red text.
        if (allRight) {
            //正确
            imv_status.imageResource = R.mipmap.amp_com_icon_css_right
            tv_answer.textColorResource = R.color.Color_55F96A
        } else {
            //错误
            imv_status.imageResource = R.mipmap.amp_com_icon_css_wrong
            tv_answer.textColorResource = R.color.Color_FF6262
        }
        imv_status.visibility = View.VISIBLE//状态
    }

}
