/*
 * Shows one reading-exercise item of a challenge and reports the learner's result to the hosting
 * ClgLessonTasksActivity. It fetches the question by id, keeps sub-questions of categories "11",
 * "12" and "18", gives each one its own option adapter, and records the chosen answers. It then
 * calls setNext with whether every answer is right and a JSON list of the submitted answers.
 * getInstance puts the arguments in and initView reads them; lazyLoad wires the buttons and starts
 * the request, and the request's callback runs setData. Audio goes through the activity's shared
 * mediaPlayer, with isFirst deciding whether the question audio plays after the tips audio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Readex

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTasksActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_clg_task_sch_readex.*
import org.jetbrains.anko.setTextColorResource
import java.io.Serializable

class ReadexTaskFragment :BaseFragment() {

    /**
     * Bundle keys that getInstance writes and initView reads back: the item, its position and the
     * total count.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private var bean: ChallengeSubjectBean.ListBean?=null
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    var homeActivity:ClgLessonTasksActivity?=null
    private var currNum = 0
    private var allTimes = 0

    var answerList:MutableList<ClgReadexAnswerListBean> = mutableListOf()

    var submitList:MutableList<ChallengeSubmitItemBean> = mutableListOf()

    /**
     * A member function, so it is called on an existing instance; it returns a new fragment whose
     * arguments hold the bean as Serializable plus curr and all. The bean must be Serializable at
     * runtime or the cast throws a ClassCastException.
     */
    fun getInstance(curr:Int,all:Int, bean: ChallengeSubjectBean.ListBean):ReadexTaskFragment{
        var b = Bundle()
        b.putSerializable(KEY_Fragment,bean as Serializable)
        b.putInt(KEY_NUM, curr)
        b.putInt(KEY_ALL, all)

        var f = ReadexTaskFragment()
        f.arguments = b
        return f
    }

    override fun initView(view: View) {
        // The casts throw if the argument is absent or the host is not a ClgLessonTasksActivity;
        // getInt yields 0 for a missing key.
        this.bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgLessonTasksActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun lazyLoad() {
        //当前答题序号和总题数
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        tv_curr.setTextColorResource(R.color.Color_FF9125)

        imv_challenge_play.setSingleClickListener {
            // A manual play clears isFirst, so finishing this clip does not chain into another
            // play of the question audio.
            if (isFirst){
                isFirst = false
            }
            // Any current playback is paused before the question audio path is loaded; playback
            // itself begins in the onPrepared callback installed by onPlayMedia.
            val playing = homeActivity?.mediaPlayer?.isPlaying
            if (playing!!){
                homeActivity?.mediaPlayer?.pause()
            }

            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }

        iv_complete.visibility = View.GONE
        // Submitting sets isFinish, after which onReset returns at once and the answers stay as
        // they are.
        lottie_complete.setSingleClickListener {
            adapter?.setAnswerList(answerList)
            isFinish = true

            // Builds the submit payload from the current answers, replacing what submitList held.
            submitList.clear()
            for (bean in answerList){
                val b = ChallengeSubmitItemBean()
                b.question_id = bean.question_id
                b.category_id = bean.category_id
                b.answers = bean.answers
                submitList.add(b)
            }

            // Disabled after one press, so the same answers cannot be submitted again from this
            // button.
            lottie_complete.isEnabled = false

            lottie_audio.apply {
                if (visibility == View.VISIBLE){
                    visibility = View.GONE
                    cancelAnimation()
                }
            }
            //提交答案
            homeActivity?.apply {
                // find returns null only when no recorded answer is wrong, so an empty answerList
                // also counts as all right. For example, answers [right, wrong] give
                // setNext(false, json).
                val error = this@ReadexTaskFragment.answerList.find {
                    !it.isRight
                }

                setNext(error == null,JSONObject.toJSONString(submitList))
            }
        }

        getChallengeQuestion()
    }

    /**
     * Unless the item was submitted, this drops all answers and sub-question holders and rebuilds
     * them through setData, which also creates a new adapter.
     */
    override fun onReset() {
        super.onReset()
        if (isFinish)
            return

        lottie_complete.visibility = View.GONE
        iv_complete.visibility = View.GONE
        answerList.clear()
        questionList.clear()

        setData()
    }

    //获取课后挑战题目
    fun getChallengeQuestion(){
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.service.getChallengeQuestion(entity.param)
            .getData(null, null, false, {
                this.questionBean = it.result.list
                if (view == null) return@getData
                setData()
            }, {})
    }

    /**
     * Replaces the listener on the activity's shared player, so whichever fragment called this
     * last receives the prepare and completion events.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener{
            // Starts playback as soon as the clip is prepared and shows the audio animation while
            // it plays.
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                if (lottie_audio.isAnimating){
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }

                // After the first clip ends, the question audio plays once; isFirst is cleared so it
                // is not queued again.
                if (isFirst){
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)){
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        // playAudio consumes this flag, so one onPlayMedia call leads to exactly one playAudio
        // pass.
        isPlayAudio = true
        homeActivity?.setResetVisible()
        playAudio()
    }

    private var isPlayAudio = false
    var isFinish = false
    var isFirst = true

    /**
     * isPlayAudio is a one-shot flag set by onPlayMedia, so one call starts one playback. Tips
     * audio comes first when present; otherwise isFirst is cleared so onCompletion does not play
     * the question audio again.
     */
    fun playAudio(){
        if (isPlayAudio){
            homeActivity?.mediaPlayer?.setPath("")
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)){
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            }else if (!TextUtils.isEmpty(questionBean?.question_audio)){
                isFirst = false
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            }

            isPlayAudio = false
        }
    }

    var adapter: ClgReadexQuestionAdapter?=null
    /**
     * When isSchool is true, questionBean must be non-null because of the !! below. Each kept
     * sub-question must have a non-null option list. Audio starts automatically only for the first
     * item (currNum == 0) and only if has_audio is 1.
     */
    fun setData() {
        if (questionBean?.has_audio == 1){
            imv_challenge_play.visibility = View.VISIBLE
            if (currNum == 0)
                onPlayMedia()
        }else{
            imv_challenge_play.visibility = View.GONE
        }

        // Throws if homeActivity is null, since the null-safe chain yields null before !!.
        if (homeActivity?.isSchool!!)
            TextFormatUtils.setClgTipText(
                questionBean!!,
                tv_question_tips,
                tv_question_title
            )
        tv_question_title.text = questionBean?.question_title

        if (!TextUtils.isEmpty(questionBean?.question_readtext))
            tv_question_readtext.text = questionBean?.question_readtext

        rv_question.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        // subData and questionList are filled together, so index i of one matches index i of the
        // other; sub-questions of any other category are left out of both.
        var subData:MutableList<ChallengeQusetionInfoBean.ListBean> = mutableListOf()
        questionBean?.sonDataList?.forEach {
            if (it.category_id == "11" || it.category_id == "12" || it.category_id == "18"){
                subData.add(it)

                val bean = ClgReadexQuestionListBean()

                // Only one of the three adapter fields is set on each holder, chosen by category:
                // "11" gets pictures, "12" gets words and "18" gets judge options.
                when(it.category_id){
                    "11" ->{
                        bean.picChoiceAdapter = ClgReadexPicChoiceAdapter(
                            requireContext(),
                            it.option!!
                        )
                    }

                    "12"->{
                        bean.wordChoiceAdapter = ClgReadexWordChoiceAdapter(
                            requireContext(),
                            it.option!!
                        )
                    }

                    "18" ->{
                        bean.judgeAdapter = ClgReadexJudgeAdapter(
                            requireContext(),
                            it.option!!
                        )
                    }
                }

                bean.question_id = it.question_id
                questionList.add(bean)
            }
        }

        adapter = ClgReadexQuestionAdapter(requireContext(),subData,questionList)
        // Any earlier answer with the same question_id is removed first, so each sub-question
        // holds at most one answer and a later tap replaces an earlier one.
        adapter?.setOnItemClick{question,option->
            var anwi = answerList.find {
                it.question_id == question.question_id
            }
            if (anwi!=null)
                answerList.remove(anwi)

            val anw = ClgReadexAnswerListBean()
            anw.apply {
                // The answer is right when the chosen option name equals question_correct; the
                // expected value is also stored on the answer.
                isRight = question.question_correct == option.answers_optionname
                question_id = question.question_id
                category_id = question.category_id
                answers = option.answers_optionname
                question_correct = question.question_correct
            }
            answerList.add(anw)

            // Completion is judged by count alone. With 3 sub-questions and 2 answers,
            // setNext(false, "") is called; answering the third makes 3 == 3, and the payload is
            // built and sent.
            if (questionList.size == answerList.size){

                // submitList is rebuilt from the current answers each time all answers are in.
                submitList.clear()
                for (bean in answerList){
                    val b = ChallengeSubmitItemBean()
                    b.question_id = bean.question_id
                    b.category_id = bean.category_id
                    b.answers = bean.answers
                    submitList.add(b)
                }

                homeActivity?.apply {
                    val error = this@ReadexTaskFragment.answerList.find {
                        !it.isRight
                    }

                    setNext(error == null,JSONObject.toJSONString(submitList))
                }
            } else
                homeActivity?.setNext(false,"")
        }

        rv_question.adapter = adapter

        // With no supported sub-questions, nothing can be answered, so the item is reported at
        // once. answerList is empty here after a fresh load or a reset, so find returns null and
        // setNext gets true.
        if (questionList.size == 0){
            for (bean in answerList){
                val b = ChallengeSubmitItemBean()
                b.question_id = bean.question_id
                b.category_id = bean.category_id
                b.answers = bean.answers
                submitList.add(b)
            }
            homeActivity?.apply {
                val error = this@ReadexTaskFragment.answerList.find {
                    !it.isRight
                }

                setNext(error == null,JSONObject.toJSONString(submitList))
            }
        }
    }

    var spanCount = 0

    /**
     * Holders for the adapter, filled by setData and cleared by onReset; its size is the number of
     * answers needed.
     */
    private var questionList: MutableList<ClgReadexQuestionListBean> = mutableListOf()

    override fun attachLayoutRes(): Int =R.layout.fragment_clg_task_sch_readex
}
