/*
 * Shows one reading-exercise question from a challenge history record in review mode, with the
 * learner's saved answers and the correct answers marked. getInstance packs the history item, its
 * position and the total into arguments. initView unpacks them and binds the host activity, and
 * lazyLoad fills the counter, wires the play button and requests the full question with analysis.
 * When the reply arrives, setData builds one child adapter for each sub-question of category 11,
 * 12 or 18. Audio goes through the activity's shared media player: onPlayMedia installs the
 * listener and plays tip audio, then question audio, with isFirst guarding that chain and
 * isPlayAudio gating a single replay through playAudio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Readex

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgReadexJudgeAdapter
import com.cyveto.kotlin.samples.adapter.ClgReadexPicChoiceAdapter
import com.cyveto.kotlin.samples.adapter.ClgReadexQuestionAdapter
import com.cyveto.kotlin.samples.adapter.ClgReadexWordChoiceAdapter
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubmitItemBean
import com.cyveto.kotlin.samples.bean.ClgHistoryAnswersBean
import com.cyveto.kotlin.samples.bean.ClgReadexAnswerListBean
import com.cyveto.kotlin.samples.bean.ClgReadexQuestionListBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeRecordDetailsActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils

/**
 * 挑战记录详情-阅读题 明细
 */
class ReadexRecordFragment : BaseFragment() {

    /**
     * Set in initView by casting the host activity, so this fragment must be hosted by
     * ChallengeRecordDetailsActivity; every audio call uses its mediaPlayer.
     */
    var homeActivity: ChallengeRecordDetailsActivity? = null
    /**
     * The argument keys are instance fields, so every instance uses the same strings and the keys
     * written by getInstance match the ones read in initView.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    /**
     * The history record, whose question_id selects the question to fetch and whose answers field
     * holds the submitted answers as a JSON list.
     */
    private var bean: ClgHistoryAnswersBean.ListBean? = null
    /**
     * Position and total are rendered by CommonUtils.getStringByNum, with true for the current
     * number and false for the total.
     */
    private var currNum: Int = 0
    private var allTimes: Int = 0
    /**
     * Stays null until getChallengeQuestion succeeds; if onPlayMedia runs earlier, both audio
     * checks see null and nothing is played.
     */
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    var spanCount = 0
    private var answerList: List<ClgReadexAnswerListBean> = ArrayList()
    private var adapter: ClgReadexQuestionAdapter? = null
    private var submitList: List<ChallengeSubmitItemBean> = ArrayList()

    /**
     * Called on an existing instance but returns a fresh fragment whose arguments carry the
     * record, its index and the total.
     */
    fun getInstance(
        num: Int,
        total: Int,
        bean: ClgHistoryAnswersBean.ListBean
    ): ReadexRecordFragment {
        val args = Bundle()
        val fragment = ReadexRecordFragment()
        args.putSerializable(KEY_Fragment, bean)
        args.putInt(KEY_NUM, num)
        args.putInt(KEY_ALL, total)
        fragment.arguments = args
        return fragment
    }

    override fun initView(view: View) {
        // The non-null cast and the !! below throw unless the arguments were set by getInstance.
        bean = arguments?.get(KEY_Fragment) as ClgHistoryAnswersBean.ListBean
        homeActivity = activity as ChallengeRecordDetailsActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
        requireView().findViewById<ImageView>(R.id.iv_complete).visibility = View.INVISIBLE
    }

    /**
     * Runs after initView, so requireView and the unpacked fields are ready here.
     */
    override fun lazyLoad() {
        requireView().findViewById<TextView>(R.id.tv_curr).text =
            CommonUtils.getStringByNum(currNum, true)
        requireView().findViewById<TextView>(R.id.tv_total).text =
            CommonUtils.getStringByNum(allTimes, false)

        requireView().findViewById<ImageView>(R.id.imv_challenge_play)
            .setSingleClickListener {
                // Clearing isFirst here stops onCompletion from chaining the question audio after a
                // manual play.
                if (isFirst) {
                    isFirst = false
                }
                // A playing clip is paused before the question audio is set again, so the button
                // always restarts the question from its beginning.
                if (homeActivity?.mediaPlayer?.isPlaying()!!) {
                    homeActivity?.mediaPlayer?.pause()
                }
                homeActivity?.mediaPlayer
                    ?.setPath(questionBean?.question_audio)
            }
        getChallengeQuestion()
    }

    fun getChallengeQuestion() {
        // is_analysis "1" asks for the analysed version of the question; the error callback is
        // empty, so on failure the screen keeps its layout defaults.
        MainRetrofit.service.getChallengeQuestion(ChallengeQuestionEntity().apply {
            question_id = bean?.question_id
            is_analysis = "1"
        }.param).getData(null, null, false, {
            //设置数据
            if (!ActivityUtils.isActivityAlive(context)) {
                return@getData
            }
            questionBean = it.result.list
            setData()
        }, {})
    }

    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                // Playback starts only once the player reports it is prepared, and the animation
                // runs alongside it.
                mp?.start()
                requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility =
                    View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // The animation is hidden only if it is still running, so a completion that
                // arrives without a prior prepare leaves the view alone.
                if (requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating) {
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility =
                        View.GONE
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio)
                        .cancelAnimation()
                }

                // isFirst lets onCompletion start the question audio at most once; it is cleared before
                // the new path is set so the next completion does nothing.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        //首次加载给默认数据
        isPlayAudio = true
        // Tip audio takes priority. With no tip, question audio plays directly and isFirst is
        // cleared so nothing follows it.
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
        } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
            isFirst = false
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
    }

    /**
     * True means the question audio should follow when the tip audio completes; every path that
     * starts question audio directly clears it.
     */
    var isFirst = true
    private var isPlayAudio = false

    /**
     * Does nothing unless onPlayMedia has armed it, and disarms itself after one use, so repeated
     * calls replay the audio at most once.
     */
    fun playAudio() {
        if (isPlayAudio) {
            //首次加载给默认数据
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                isFirst = false
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            }
            isPlayAudio = false
        }
    }

    fun setData() {
        //设置音频
        if (questionBean?.has_audio == 1) {
            requireView().findViewById<ImageView>(R.id.imv_challenge_play).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.imv_challenge_play).visibility = View.GONE
        }

        // question_title wins over the tip text. setClgTipText then always runs on the same view
        // and needs questionBean to be non-null.
        if (!TextUtils.isEmpty(questionBean?.question_title)) {
            requireView().findViewById<TextView>(R.id.tv_question_title)?.text =
                questionBean?.question_title
        } else if (!TextUtils.isEmpty(questionBean?.tips_cnname)) {
            requireView().findViewById<TextView>(R.id.tv_question_title)?.text =
                TextFormatUtils.getClgTipText(this.questionBean!!)
        }
        TextFormatUtils.setClgTipText(
            requireView().findViewById<TextView>(R.id.tv_question_title)!!,
            questionBean!!
        )

        // When question_readtext is empty, the view keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(questionBean?.question_readtext)) {
            requireView().findViewById<TextView>(R.id.tv_question_readtext)?.text =
                questionBean?.question_readtext
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rv_question).layoutManager = layoutManager
        val readexList: MutableList<ChallengeQusetionInfoBean.ListBean> = ArrayList()
        val answerList: MutableList<ClgReadexQuestionListBean> = ArrayList()
        // Holds the learner's submitted answers, matched to each sub-question by question_id.
        var submitLists: List<ChallengeSubmitItemBean> = ArrayList()

        try {
            val gson = Gson()
            submitLists = gson.fromJson(
                bean?.answers,
                object : TypeToken<List<ChallengeSubmitItemBean>>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // readexList and answerList grow together, so index i in both refers to the same
        // sub-question. For example, categories "11", "5", "18" give two entries at indexes 0 and
        // 1, and "5" is skipped.
        questionBean?.sonDataList?.let {
            it.forEach { item ->
                if (item.category_id == "11" || item.category_id == "12" || item.category_id == "18") {
                    readexList.add(item)
                    val questionListBean = ClgReadexQuestionListBean()
                    when (item.category_id) {
                        "18" -> {
                            val judgeAdapter =
                                ClgReadexJudgeAdapter(requireContext(), item.option!!)
                            // The first submission with the same question_id gives the preselected
                            // answers; if there is none, null is passed.
                            judgeAdapter.setSelected(
                                submitLists.firstOrNull { itemies ->
                                    itemies.question_id == item.question_id
                                }?.answers
                            )
                            judgeAdapter.setAnswerTitle(item.question_correct!!)
                            questionListBean.judgeAdapter = judgeAdapter
                        }
                        "12" -> {
                            val wordChoiceAdapter =
                                ClgReadexWordChoiceAdapter(requireContext(), item.option!!)
                            wordChoiceAdapter.setSelected(submitLists.firstOrNull { itemies ->
                                itemies.question_id == item.question_id
                            }?.answers)
                            wordChoiceAdapter.setAnswerTitle(item.question_correct!!)
                            questionListBean.wordChoiceAdapter = wordChoiceAdapter
                        }
                        "11" -> {
                            val picChoiceAdapter =
                                ClgReadexPicChoiceAdapter(requireContext(), item.option!!)
                            picChoiceAdapter.setSelected(submitLists.firstOrNull { itemies ->
                                itemies.question_id == item.question_id
                            }?.answers)
                            picChoiceAdapter.setAnswerTitle(item.question_correct!!)
                            questionListBean.picChoiceAdapter = picChoiceAdapter
                        }
                    }
                    questionListBean.question_id = item.question_id
                    answerList.add(questionListBean)
                }
            }

        }

        // The outer adapter receives both parallel lists and shows one row for each kept
        // sub-question.
        adapter = ClgReadexQuestionAdapter(requireContext(), readexList, answerList)
        requireView().findViewById<RecyclerView>(R.id.rv_question).adapter = adapter
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_readex
    }
}
