/*
 * Shows one reading challenge question inside a host game activity, records the pupil's answers
 * and reports the result back to that activity. initView reads the arguments and lazyLoad wires
 * the click handlers, then fetches the question by id. When the response arrives, setData builds
 * one option adapter for each supported sub-question. Each answer is kept in answerList, and the
 * complete button submits them through the host's setNext. Audio uses the host's shared media
 * player, where isPlayAudio and isFirst control whether the tips clip plays before the question
 * clip.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Readex

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgReadexJudgeAdapter
import com.cyveto.kotlin.samples.adapter.ClgReadexPicChoiceAdapter
import com.cyveto.kotlin.samples.adapter.ClgReadexQuestionAdapter
import com.cyveto.kotlin.samples.adapter.ClgReadexWordChoiceAdapter
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.ChallengeSubmitItemBean
import com.cyveto.kotlin.samples.bean.ClgReadexAnswerListBean
import com.cyveto.kotlin.samples.bean.ClgReadexQuestionListBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.BaseClgGameActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_challenge_readex.*

class ReadexFragment : BaseFragment() {
    // Subject item passed in through the arguments; only its question_id is read, to fetch the
    // question.
    private var bean: ChallengeSubjectBean.ListBean? = null
    private var currNum = 0
    private var allTimes = 0
    // getInstance and initView both use these keys, and each instance starts with the same values,
    // so the bundle written by one instance is read by the new one.
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    var homeActivity: BaseClgGameActivity? = null
    // Set once the answers are submitted; from then on onReset leaves the screen unchanged.
    var isFinish = false
    // Set by onPlayMedia and cleared by playAudio, so a single request starts playback once.
    private var isPlayAudio = false
     var adapter: ClgReadexQuestionAdapter? = null
     var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    // Holds at most one answer per question_id, because the item click handler removes any earlier
    // answer before adding a new one.
    var answerList: MutableList<ClgReadexAnswerListBean> = ArrayList<ClgReadexAnswerListBean>()
    var submitList: MutableList<ChallengeSubmitItemBean> = ArrayList<ChallengeSubmitItemBean>()
    var spanCount = 0
    // One entry per supported sub-question, in the same order as the beans given to the adapter;
    // its size decides when the complete button appears.
    private val questionList: MutableList<ClgReadexQuestionListBean> = ArrayList()
    var isFirst = true

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_readex
    }

    // Called on an existing instance to build a new fragment, whose arguments carry the position
    // numbers and the subject item.
    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean): ReadexFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putInt(KEY_NUM, curr)
        bundle.putInt(KEY_ALL, all)
        val readexFragment = ReadexFragment()
        readexFragment.arguments = bundle
        return readexFragment
    }

    override fun initView(view: View) {
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as BaseClgGameActivity
        // getInt gives 0 for a missing key, so the !! only throws when there are no arguments at
        // all.
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun lazyLoad() {
        tv_curr.text= CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        imv_challenge_play.setSingleClickListener {
            // Pressing play by hand clears isFirst, so the replay is not followed by a second
            // playback of the question audio.
            if (isFirst) {
                isFirst = false
            }
            // Whatever clip is playing is paused before the question audio is loaded, so the two
            // never overlap.
            val isPlaying = homeActivity?.mediaPlayer?.isPlaying
            if (isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        // Submits the answers. If one answer is wrong, firstOrNull returns it and contains is
        // true, so false is passed. If all are right, or there are no answers, firstOrNull gives
        // null, contains(null) is false, and true is passed.
        lottie_complete.setSingleClickListener {
            adapter?.setAnswerList(answerList)
            isFinish = true
            answerList.forEach {
                val itemBean = ChallengeSubmitItemBean()
                itemBean.question_id = it.question_id
                itemBean.category_id = it.category_id
                itemBean.answers = it.answers
                submitList.add(itemBean)
            }
            // Disabled after the first press; a second press would append every answer to
            // submitList again.
            lottie_complete.isEnabled = false
            if (lottie_audio.visibility == View.VISIBLE) {
                lottie_audio.visibility = View.GONE
                lottie_audio.cancelAnimation()
            }
            // passes true only when no answer is wrong
            homeActivity?.setNext(
                !answerList.contains(answerList.firstOrNull { it?.isRight == false }),
                JSONObject.toJSONString(submitList),
                "",
                questionBean?.category_timesyns!!
            )
        }


        // Runs after the listeners are set, so the views exist when setData fills them.
        getChallengeQuestion()
    }


    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :MediaPlayerHelper.OnMeidaPlayerHelperListener{
            override fun onPrepared(mp: MediaPlayer?) {
                // The clip starts only once it is prepared, and the audio animation shows for as
                // long as it plays.
                mp?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // The animation is hidden only if it is still running, since the complete handler
                // may already have hidden it.
                if (lottie_audio.isAnimating) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
                // isFirst is true only when the tips audio played first. After the tips audio
                // ends, the question audio is queued once and the flag is cleared, so the next
                // completion does not loop.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)){
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }

        })
        // Raised just before playAudio, which consumes it straight away.
        isPlayAudio = true
        homeActivity?.setResetVisible()
        playAudio()
    }

    override fun onReset() {
        super.onReset()
        // Submitted answers are final, so reset does nothing after completion.
        if (isFinish){
            return
        }
        lottie_complete.visibility = View.GONE
        iv_complete.visibility = View.VISIBLE
        // Both lists are cleared before setData, because setData appends to questionList; without
        // this, entries would repeat and the count check in the click handler would never match.
        answerList.clear()
        questionList.clear()
        setData()
    }


    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        // The success callback keeps the question. The error callback does nothing, so the screen
        // stays empty on failure.
        MainRetrofit.service.getChallengeQuestion(entity.getParam()).getData(null, null, false, {
            questionBean = it.result.list
            // The response can arrive after the view is gone; the data is still kept for later,
            // but no views are touched.
            if (view == null) return@getData
            setData()
        }, {})
    }

    // The tips audio is preferred. When tips are absent, the question audio plays and isFirst is
    // cleared so that onCompletion does not chain the question audio again afterwards.
    fun playAudio() {
        if (isPlayAudio) {
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            } else {
                if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                    isFirst = false
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }
            // Cleared even when both URLs are empty and nothing plays.
            isPlayAudio = false
        }
    }


    fun setData() {
        // The manual play button shows only when has_audio is exactly 1.
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }
        if (homeActivity!!.isSchool){
            TextFormatUtils.setClgTipText(questionBean!!, tv_question_tips,tv_question_title)
        }
        tv_question_title.text = questionBean?.question_title
        // Read text is set only when present; otherwise whatever text the view already shows
        // stays.
        if (!TextUtils.isEmpty(questionBean?.question_readtext)){
            tv_question_readtext.text = questionBean?.question_readtext
        }
        rv_question.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Built alongside questionList in the same order, so position n in both lists refers to
        // the same sub-question.
        val questionListBeans = ArrayList<ChallengeQusetionInfoBean.ListBean>()
        val list = questionBean?.sonDataList
        if (!list.isNullOrEmpty()) {
            list?.forEach { itemBean ->
                when (itemBean?.category_id) {
                    "11" -> {
                        questionListBeans.add(itemBean)
                        val bean = ClgReadexQuestionListBean()
                        // option must be present for every supported sub-question, or the !!
                        // throws.
                        bean.picChoiceAdapter = ClgReadexPicChoiceAdapter(requireContext(), itemBean.option!!)
                        bean.question_id = itemBean.question_id
                        questionList.add(bean)

                    }
                    "12" -> {
                        questionListBeans.add(itemBean)
                        val bean = ClgReadexQuestionListBean()
                        bean.wordChoiceAdapter = ClgReadexWordChoiceAdapter(requireContext(), itemBean.option!!)
                        bean.question_id = itemBean.question_id
                        questionList.add(bean)
                    }
                    "18" -> {
                        questionListBeans.add(itemBean)
                        val bean = ClgReadexQuestionListBean()
                        bean.judgeAdapter = ClgReadexJudgeAdapter(requireContext(), itemBean.option!!)
                        bean.question_id = itemBean.question_id
                        questionList.add(bean)
                    }
                }
            }
        }
        adapter = ClgReadexQuestionAdapter(requireContext(), questionListBeans, questionList)
        adapter?.setOnItemClick { questionListBean, optionsBean ->
            answerList.firstOrNull { it?.question_id == questionListBean.question_id } ?.let {
                answerList.remove(it)
            }
            val itemBean = ClgReadexAnswerListBean()
            // An answer is right when the chosen option name equals question_correct exactly.
            itemBean.isRight = questionListBean.question_correct == optionsBean.answers_optionname
            itemBean.question_id = questionListBean.question_id
            itemBean.category_id = questionListBean.category_id
            itemBean.answers = optionsBean.answers_optionname
            itemBean.question_correct = questionListBean.question_correct
            answerList.add(itemBean)
            // With three sub-questions, the complete button replaces the placeholder only after
            // all three have an answer; changing an answer keeps the count at three.
            if (questionList.size == answerList.size) {
                lottie_complete.visibility = View.VISIBLE
                iv_complete.visibility = View.GONE
            }
        }
        rv_question.adapter = adapter
        // With no supported sub-questions, complete shows at once; pressing it sends an empty
        // answer list, and setNext receives true.
        if (questionList.size == 0) {
            lottie_complete.visibility = View.VISIBLE
            iv_complete.visibility = View.GONE
        }


    }
}
