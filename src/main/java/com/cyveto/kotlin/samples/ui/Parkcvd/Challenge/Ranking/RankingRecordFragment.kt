/*
 * Shows one question of a past ranking challenge and the answers recorded for it. The fragment is
 * built with the saved answer record and the question's position. On lazy load it fetches the full
 * question with analysis and builds two colour-matched lists: a left list of option texts and a
 * right list of option names. The recorded answers are then written onto the left rows, and the
 * correct order is passed to the question adapter. Audio goes through the host activity's shared
 * media player, which plays the tips clip first and then the question clip once, using the isFirst
 * flag.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Ranking

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeRankAnswerAdapter
import com.cyveto.kotlin.samples.adapter.ChallengeRankQuestionAdapter
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeRankOptionBean
import com.cyveto.kotlin.samples.bean.ChallengeRankQuestionBean
import com.cyveto.kotlin.samples.bean.ClgHistoryAnswersBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeRecordDetailsActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils

import kotlinx.android.synthetic.main.fragment_challenge_ranking.*

import org.jetbrains.anko.imageResource

class RankingRecordFragment : BaseFragment() {

    var spanCount = 0
    /**
     * The argument keys are instance properties, so getInstance and initView read the same values
     * on any instance.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private var currNum = 0  //当前题号
    private var allTimes = 0  //总題數
    /**
     * The saved record for this question. Its question_id drives the fetch, and its "|"-joined
     * answers fill the left rows.
     */
    private var bean: ClgHistoryAnswersBean.ListBean? = null
    private var optionList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean> =
        ArrayList()
    private var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private var adapter: ChallengeRankQuestionAdapter? = null
    private var optionAdapter: ChallengeRankAnswerAdapter? = null
    private var homeActivity: ChallengeRecordDetailsActivity? = null
    private var isPlayAudio = false

    private var leftList: MutableList<ChallengeRankQuestionBean> = ArrayList()
    private var rightList: MutableList<ChallengeRankOptionBean> = ArrayList()

    private var isFirst = true
    /**
     * Five colours used in turn by option index, so the left and right entries for the same index
     * share a colour.
     */
    private var colorList: ArrayList<Int> = arrayListOf(
        R.color.Color_FFBFEA, R.color.Color_F6CE39, R.color.Color_9AF0DB,
        R.color.Color_AFADFF, R.color.Color_CFF09A
    )


    /**
     * Called on an existing instance to build a new fragment. The record and both numbers are
     * stored in the Bundle, and initView reads them back.
     */
    fun getInstance(
        curr: Int,
        all: Int,
        i: ClgHistoryAnswersBean.ListBean
    ): RankingRecordFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        val fragment = RankingRecordFragment()
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        fragment.arguments = bundle
        return fragment
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_ranking
    }

    override fun initView(view: View) {
        // The Ints were stored through putSerializable, and getInt reads them back because they
        // are boxed Integers in the same Bundle.
        bean = arguments?.get(KEY_Fragment) as ClgHistoryAnswersBean.ListBean
        homeActivity = activity as ChallengeRecordDetailsActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
        imv_finish.visibility = View.INVISIBLE
    }

    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        // The click goes ahead only if more than 1000 ms have passed since the last accepted click
        // on this view, or if the view is Checkable. An accepted click stops any current playback
        // and loads the question clip.
        imv_challenge_play.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = it.getLastClickTime()
            if ((currentTimeMillis - lastClickTime > 1000) || (it is Checkable)) {
                it.setLastClickTime(currentTimeMillis)
                imv_challenge_play
                // A manual play clears isFirst, so finishing this playback does not chain into the
                // question audio.
                if (isFirst) isFirst = false
                if (homeActivity?.mediaPlayer?.isPlaying()!!) {
                    homeActivity?.mediaPlayer?.pause()
                }
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            }
        }

        getChallengeQuestion()

    }

    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        // "1" asks the request for the analysis form of the question.
        entity.is_analysis = "1"
        MainRetrofit.service.getChallengeQuestion(entity.getParam()).getData(
            null, null, false,
            {
                questionBean = it.result.list
                // The response can arrive after the fragment's view is gone. In that case the data
                // is kept but no views are touched.
                if (view == null) return@getData
                setData()
            }, {

            })
    }


    override fun onPlayMedia() {
        super.onPlayMedia()
        // Replaces the shared player's listener, so this fragment's callbacks handle every later
        // prepare and completion on that player.
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // The animation is hidden only if it is still running. A completion that comes
                // after a cancel therefore does nothing to it.
                if (lottie_audio.isAnimating) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
                // isFirst stays true only when playAudio started with the tips clip. In that case
                // the first completion plays the question path once and then stops chaining.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })


        playAudio()

    }

    /**
     * The tips clip takes priority, and isFirst stays true so onCompletion follows it with the
     * question clip. With no tips, isFirst is cleared first so the question clip plays only once.
     * With neither URL, nothing plays.
     */
    fun playAudio() {
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
        } else {
            if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                isFirst = false
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            }
        }

    }

    fun setData() {
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }
        // The title is assigned after this call, so the raw question_title is what
        // tv_question_title shows in the end.
        if (homeActivity?.isSchool!!) {
            TextFormatUtils.setClgTipText(
                questionBean!!, tv_question_tips,
                tv_question_title
            )
        }
        tv_question_title.text = questionBean?.question_title
        optionList.clear()
        optionList.addAll(questionBean?.option!!)
        // Each option adds one entry to each list, and the colour index wraps by five. For
        // example, option 6 gets colorList[1], the same colour on both sides.
        for (i in optionList.indices) {
            val rightBean = ChallengeRankOptionBean()
            rightBean.option = optionList[i].answers_optionname
            rightBean.color = colorList[i % 5]
            rightList.add(rightBean)

            val bean = ChallengeRankQuestionBean()
            bean.qusetion = optionList[i].answers_option
            bean.color = colorList[i % 5]
            leftList.add(bean)
        }


        adapter = ChallengeRankQuestionAdapter(homeActivity!!, leftList)
        optionAdapter = ChallengeRankAnswerAdapter(
            homeActivity!!,
            rightList
        )
        rv_question.layoutManager = LinearLayoutManager(homeActivity!!)
        rv_option.layoutManager = GridLayoutManager(homeActivity!!, 2)
        rv_question.adapter = adapter
        rv_option.adapter = optionAdapter

        // When a recorded answer exists, the right-hand option list is emptied and the left rows
        // show the saved answers instead.
        if (!TextUtils.isEmpty(bean?.answers)) {

            rightList.clear()
            optionAdapter?.notifyDataSetChanged()
            // For example, "B|A|C" sets rows 0 to 2 to B, A and C with status 1. Rows beyond the
            // number of recorded answers keep no answer.
            val answerList = bean?.answers!!.split("|")
            if ((answerList as MutableList<String>).isNotEmpty() && answerList.size > 0) {
                for (i in 0 until leftList.size){
                    if (answerList.size>i){
                        leftList[i].answer = answerList[i]
                        leftList[i].status = 1
                    }

                }

                // The correct sequence is split on "|" the same way, so the adapter can compare it
                // position by position with the rows' answers.
                adapter?.setAnswerListData(questionBean?.question_correct!!.split("|") as MutableList<String>)

            }
        }
    }

    /**
     * Enables the finish button with the finish image only once the right list is empty. Otherwise
     * it shows the disabled image. After setData loads a recorded answer, rightList is empty, so
     * this call would enable the button.
     */
    fun setFinishVisible() {
        if (rightList.size == 0) {
            imv_finish.isEnabled = true
            imv_finish.imageResource = R.mipmap.clg_com_btn_finish
        } else {
            imv_finish.imageResource = R.mipmap.clg_com_btn_wfinish
            imv_finish.isEnabled = false
        }
    }
}
