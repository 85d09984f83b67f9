/*
 * Shows one multiple-choice challenge question inside ClgLessonTasksActivity and reports the
 * learner's selection back to that activity. getInstance packs the subject entry and question
 * numbers into the arguments, and initView reads them back. lazyLoad fetches the full question,
 * fills the views and builds an option grid whose adapter shares this fragment's option and
 * selection lists. Audio goes through the activity's shared media player: onPlayMedia and the
 * network response each call playAudio, and isPlayAudio makes the first track start only once both
 * have happened. Every toggle of an option rebuilds the answer string and its correctness and
 * passes them to the activity's setNext.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Multiple

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Checkable

import androidx.recyclerview.widget.GridLayoutManager

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeMultipleAdapter
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTasksActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils

import kotlinx.android.synthetic.main.fragment_clg_task_multiple.*

import org.jetbrains.anko.setTextColorResource

class MultipleTaskFragment : BaseFragment() {

    /**
     * Subject entry taken from the arguments; only its question_id is used, to request the full
     * question.
     */
    private var bean: ChallengeSubjectBean.ListBean? = null
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"

    //选项列表
    private val optionList =mutableListOf<ChallengeQusetionInfoBean.ListBean.OptionBean>()

    /**
     * Builds a new fragment whose arguments hold the subject entry and the current and total
     * numbers under the three key fields, which initView reads back with the same keys.
     */
    fun getInstance(
        curr: Int,
        all: Int,
        mBean: ChallengeSubjectBean.ListBean
    ): MultipleTaskFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, mBean)
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        val fragment = MultipleTaskFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Full question from the server; it stays null until getChallengeQuestion succeeds, and
     * playAudio does nothing while it is null.
     */
    private var questionBean: ChallengeQusetionInfoBean.ListBean? = null

    // 提示音频播放完后是否接着播放题目音频
    private var isFirst = true

    //已选答案 用于做对比
    private val answerList =mutableListOf<String>()

    //正确答案 用于做对比
    private val rightList =mutableListOf<String>()

    //当前题号和总题数
    private var currNum: Int = 0
    private var allTimes: Int = 0
    /**
     * Results of the last setAnswerData call: whether the selection is correct, and the selected
     * option names joined with |.
     */
    var isRight = false
    var answerContent = ""
    private var adapter: ChallengeMultipleAdapter? = null
    /**
     * Grid column count worked out in setData and also handed to the adapter.
     */
    var itemNum = 0

    private var homeActivity: ClgLessonTasksActivity? = null
    /**
     * Set by onPlayMedia and cleared by playAudio once the question is loaded, so the first track
     * waits for both the activity's play request and the question data.
     */
    private var isPlayAudio = false

    override fun initView(view: View) {
        // The casts and !! throw if the arguments are missing or the host is not a
        // ClgLessonTasksActivity, so the fragment must be built through getInstance inside that
        // activity.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgLessonTasksActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_clg_task_multiple
    }

    override fun lazyLoad() {
        // Role "2" gets a white title; every other role gets the darker colour.
        if (homeActivity?.roleId == "2") {
            tv_question_title.setTextColorResource(R.color.white)
        } else {
            tv_question_title.setTextColorResource(R.color.Color_24346F)
        }

        tv_curr.text = CommonUtils.getStringByNum((currNum), true)
        tv_total.text = CommonUtils.getStringByNum((allTimes), false)
        tv_curr.setTextColorResource(R.color.Color_FF9125)
        imv_finish.visibility = View.GONE
        imv_challenge_play.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val curTime = System.currentTimeMillis()
                // Clicks less than 1000 ms after the last recorded click are ignored.
                val isNotFastDoubleClick = curTime - imv_challenge_play.getLastClickTime() > 1000
                if (isNotFastDoubleClick || imv_challenge_play is Checkable) {
                    imv_challenge_play.setLastClickTime(curTime)
                    // A manual replay clears isFirst, so onCompletion does not start the question
                    // audio again when it ends.
                    if (isFirst) {
                        isFirst = false
                    }
                    // Pauses any running track before giving the question audio to the shared
                    // player; the !! throws if the activity has no player.
                    if (homeActivity?.mediaPlayer?.isPlaying!!) {
                        homeActivity?.mediaPlayer?.pause()
                    }
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }
        })
        getChallengeQuestion()
    }

    fun getChallengeQuestion() {
        val params = ChallengeQuestionEntity()
        params.question_id = bean?.question_id
        // On success the question is stored, drawn and playback attempted; failures are ignored,
        // leaving the views unfilled.
        MainRetrofit.service
            .getChallengeQuestion(params.param).getData(
                null,
                null,
                false,
                { it ->
                    questionBean = it.result.list
                    setData()
                    playAudio()
                },
                {

                })
    }

    override fun onPlayMedia() {
        super.onPlayMedia()
        // Registers this fragment's callbacks on the player the activity shares with the other
        // question fragments.
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                //播放前
                mp?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                if (lottie_audio.isAnimating()) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
                // When the tips track has just finished, isFirst is still true from playAudio, so
                // the question track is chained once; clearing the flag stops it repeating after
                // the question track ends.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
                //播放完成后
            }
        })
        homeActivity?.setResetVisible()
        isPlayAudio = true
        playAudio()
    }


    fun playAudio() {

        if (isPlayAudio) {
            if (questionBean != null) {
                // Tips audio comes first and sets isFirst so that onCompletion follows it with the
                // question audio; without tips the question audio plays straight away.
                if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                    isFirst = true
                    homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)

                } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                    isFirst = false
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)

                }
                // The flag is cleared only inside the loaded-question branch, so an early
                // onPlayMedia leaves the request pending until the network response calls
                // playAudio again.
                isPlayAudio = false
        }
    }
    }

    fun setData() {
        if (questionBean != null && questionBean!!.has_img == 1) {//有图片
            rl_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, imv_question, questionBean?.question_titleimg)
        } else {
            rl_pic.visibility = View.GONE
        }
        //画Tip
        if (homeActivity?.isSchool!!) {
            TextFormatUtils.setClgTipText(
                questionBean!!,
                tv_question_tips,
                tv_question_title
            )//tipTv 是否显示
        } else {
            tv_question_title.gravity = Gravity.CENTER
        }
        //标题
        tv_question_title.text = questionBean?.question_title
        if (questionBean != null && questionBean?.has_audio == 1) {//有音频
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }
        optionList.clear()
        optionList.addAll(questionBean?.option!!)
        answerList.clear()
        // The adapter gets these same list objects, so clearing or toggling answerList here is
        // what the grid shows after notifyDataSetChanged.
        adapter = ChallengeMultipleAdapter(activity, optionList, answerList)
        // Up to four options fit in one row. Five or more use half the count, rounded up, as
        // columns: 5 options give 3 columns (rows of 3 and 2), and 8 give 4.
        if (optionList.size < 5) {
            itemNum = optionList.size
        } else {
            itemNum = optionList.size / 2
            if (optionList.size % 2 > 0) {
                itemNum++
            }
        }
        rv_option.layoutManager = GridLayoutManager(
            activity, itemNum
        )
        adapter?.totalHeight = rv_option.height
        adapter?.itemNum = itemNum
        // Tapping an option adds its name to answerList or removes it; once nothing is selected,
        // the activity is told there is no answer.
        adapter?.setOnItemClick {
            if (answerList.contains(it.answers_optionname)) {
                answerList.remove(it.answers_optionname)
            } else {
                answerList.add(it.answers_optionname!!)
            }
            if (answerList.size > 0) {
                setAnswerData()
            } else {
                homeActivity?.setNext(false, "", "")
            }
            adapter?.notifyDataSetChanged()
        }
        // Correct answers arrive as names joined by |, so "A|C" becomes [A, C].
        rightList.addAll(questionBean?.question_correct?.split("|")!!)
        rv_option.adapter = adapter
    }


    fun setAnswerData() {
        // Selections are joined in the order they were tapped: tapping C and then A gives "C|A".
        answerContent = ""
        if (answerList.isNotEmpty()) {
            for (i in answerList.indices) {
                answerContent += answerList[i]
                if (i != answerList.size - 1) {
                    answerContent += "|"
                }
            }
        }
        isRight = false
        // The answer counts as right only if the counts match and every selection is a correct
        // answer, so order does not matter. With "A|C" as the correct answer, [C, A] is right, [A,
        // B] fails on B, and [A] fails on the count.
        if (questionBean?.question_correct?.split("|")!!.size == answerList.size) {
            isRight = true
            answerList.forEach {
                if (!rightList.contains(it)) {
                    isRight = false
                }
            }
        }

        homeActivity?.setNext(isRight, answerContent, "")
    }


    override fun onReset() {
        super.onReset()
        // Clears the selection and redraws the grid; setNext is not called here.
        if (answerList.size > 0) {
            answerList.clear()
            adapter?.notifyDataSetChanged()
        }
    }
}
