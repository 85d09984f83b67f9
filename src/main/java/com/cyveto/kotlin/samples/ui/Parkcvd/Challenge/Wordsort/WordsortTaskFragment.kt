/*
 * Runs a word-ordering question: it loads one question by id, shows its options, and lets the user
 * tap options into an ordered answer row and tap placed ones to take them back. Once the answer
 * row holds as many items as there are options, the joined option texts are compared with the
 * expected text, and the result plus the "|"-joined option names go to the host activity through
 * setNext. Audio plays through the host activity's shared media player. playAudio starts a clip
 * only after both the question has loaded and onPlayMedia has run, whichever comes last. onReset
 * empties the answer and rebuilds the option states from the options already loaded.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Wordsort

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
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTasksActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_clg_task_sch_word_sort.*
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

//单词排版题Game

class WordsortTaskFragment : BaseFragment() {

    //region Param
    val KEY_Fragment = "key_data"
    /**
     * Bundle keys written by getInstance and read back in initView, so both sides must use the
     * same values.
     */
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private var homeActivity: ClgLessonTasksActivity? = null
    var flowBean: ChallengeWordsortOptionBean? = null
    var spanCount = 0
    private var questionBean: ChallengeQusetionInfoBean.ListBean?=null
    private var adapterOption: ChallengeWordsortOptionAdapter? = null
    private var flowAdapter: ChallengeWordsortOptionFlowLayoutAdapter? = null
    private var answerAdapter: ChallengeWordsortAnswerAdapter? = null
    private val optionList = mutableListOf<ChallengeQusetionInfoBean.ListBean.OptionBean>()
    private val optionFlowList = mutableListOf<ChallengeWordsortOptionBean>()
    private val answerList = mutableListOf<ChallengeQusetionInfoBean.ListBean.OptionBean>()
    /**
     * True until the question audio has been queued once. onCompletion uses it to follow the tips
     * audio with the question audio a single time, and a manual play or a missing tips audio
     * clears it so no automatic replay follows.
     */
    private var isFirst = true
    private var bean: ChallengeSubjectBean.ListBean?=null
    private var currNum: Int = 0
    private var allTimes: Int = 0
    private var allRight: Boolean=false
    var answerText = ""
    var answer = ""
    /**
     * Expected answer text, each option text prefixed with a space, for example " hello world". It
     * is built in setData and compared with answerText in getAnswer_2.
     */
    var correctText = ""
    /**
     * Set by onPlayMedia and cleared by playAudio once a clip is started. Together with
     * questionBean it gates the first automatic playback.
     */
    private var isPlayAudio = false

    //endregion

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_clg_task_sch_word_sort
    }

    /**
     * Builds a new fragment instead of configuring this one. curr and all are the question's
     * position and the total, shown in the counter by lazyLoad.
     */
    fun getInstance(curr: Int, all: Int,i: ChallengeSubjectBean.ListBean): WordsortTaskFragment {
        val b = Bundle()
        b.putSerializable(KEY_Fragment, i)
        b.putInt(KEY_NUM, curr)
        b.putInt(KEY_ALL, all)
        val f = WordsortTaskFragment()
        f.arguments = b
        return f
    }

    override fun initView(view: View) {
        // Needs the fragment to be created through getInstance and hosted by
        // ClgLessonTasksActivity, because the casts and the !! reads fail otherwise.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgLessonTasksActivity
        currNum = arguments!!.getInt(KEY_NUM)
        allTimes = arguments!!.getInt(KEY_ALL)
    }

    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)

        tv_curr.textColorResource = R.color.Color_FF9125
        // Manual replay of the question audio. Clearing isFirst stops onCompletion from queuing
        // the question audio again, and a clip that is already playing is paused before the new
        // path is set.
        imv_challenge_play.setSingleClickListener {
            if (isFirst) {
                isFirst = false
            }
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        imv_finish.visibility = View.GONE

        getChallengeQuestion()
    }

    override fun onShowAnswer() {
        super.onShowAnswer()
        tv_answer.text = correctText
        imv_status.imageResource = R.mipmap.amp_com_icon_css_right
        tv_answer.textColorResource = R.color.Color_4DBD88
        val animation = AnimationUtils.loadAnimation(homeActivity, android.R.anim.fade_in)
        tv_answer.startAnimation(animation)
    }

    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        // The response is stored even when the view is already gone, but then the UI and audio
        // steps are skipped because the layout views would be missing.
        MainRetrofit.service.getChallengeQuestion(entity.param).getData(null, null, false, onSuccess = {
            questionBean = it.result.list
            if (view == null) return@getData
            setData()
            playAudio()
        }, onError = {
            }
        )
    }

    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()

            }

            // After any clip ends, the question audio follows only if isFirst is still set. This
            // happens after the tips audio, before any manual play.
            override fun onCompletion(mp: MediaPlayer?) {
                lottie_audio.visibility = View.GONE
                lottie_audio.cancelAnimation()
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        // If the question has not arrived yet, nothing plays here, and the playAudio call in the
        // request's success branch starts playback instead.
        isPlayAudio = true
        homeActivity?.setResetVisible()
        playAudio()
    }

    fun playAudio() {
        if (isPlayAudio && questionBean != null) {
            // The tips audio is preferred. When there is none, the question audio plays directly
            // and isFirst is cleared, so onCompletion does not repeat it.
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
        if (questionBean?.has_img == 1) {
            rl_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, imv_question, questionBean?.question_titleimg)
        } else {
            rl_pic.visibility = View.GONE
        }
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }
        if (homeActivity?.isSchool!!) {
            val item = questionBean!!
            TextFormatUtils.setClgTipText(item, tv_question_tips, tv_question_title)
        } else {
            tv_question_title.gravity = Gravity.CENTER
        }
        tv_question_title.text = questionBean?.question_title

        optionList.clear()
        optionList.addAll(questionBean?.option!!)
        adapterOption = ChallengeWordsortOptionAdapter(requireActivity(), optionList)

        optionFlowList.clear()
        // Each option gets a wrapper with status false, so every option starts unplaced.
        optionList.forEach {
            val bean = ChallengeWordsortOptionBean()
            bean.bean = it
            bean.status = false
            optionFlowList.add(bean)
        }
        flowAdapter = ChallengeWordsortOptionFlowLayoutAdapter(requireActivity(), optionFlowList)
        rv_answer.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        // Tapping an option appends it to the answer. The full check runs only when the count
        // reaches the option count. Until then the activity gets false with an empty answer.
        flowAdapter?.setOnItemClick {
            answerList.add(it.bean!!)
            flowAdapter?.notifyDataSetChanged()
            answerAdapter?.notifyDataSetChanged()
            if (answerList.size == optionList.size) {
                getAnswer_2()
            } else {
                homeActivity?.setNext(false, "")
            }
        }
        answerAdapter = ChallengeWordsortAnswerAdapter(requireActivity(), answerList)
        answerAdapter?.setOnDeleteItemClick {
            answerList.remove(it)
            // The placed option is matched back by answers_optionname, and its wrapper is marked
            // unplaced again.
            val bean = optionFlowList.find { add -> add.bean?.answers_optionname == it.answers_optionname }
            bean!!.status = false
            answerAdapter?.notifyDataSetChanged()
            flowAdapter?.notifyDataSetChanged()
            if (answerList.size == optionList.size) {
                getAnswer_2()
            } else {
                homeActivity?.setNext(false, "")
            }
        }
        rv_answer.adapter = answerAdapter
        rv_option.adapter = adapterOption
        flow.adapter = flowAdapter

        // question_correct holds option names joined by "|". With "b|a", where b's text is "hello"
        // and a's is "world", correctText becomes " hello world". The leading space matches how
        // getAnswer_2 builds answerText.
        val listR = questionBean?.question_correct?.split("|")
        listR?.forEach {
            val bean = optionFlowList.find { add -> add.bean?.answers_optionname == it }
            correctText = "$correctText ${bean?.bean?.answers_option}"
        }
    }

    fun getAnswer_2() {
        answerText = ""
        answer = ""
        // Both strings are rebuilt from scratch. answerText mirrors the format of correctText.
        // answer joins names with "|" and no leading separator, so names b then a give "b|a".
        answerList.forEach {
            answerText = "$answerText ${it.answers_option}"
            if (TextUtils.isEmpty(answer)) {
                answer = answer + it.answers_optionname
            } else {
                answer = "$answer|${it.answers_optionname}"
            }
        }
        //排序正确
        allRight= answerText == correctText
        // Correctness comes from exact text equality, so two options with identical text in
        // swapped positions still count as right.
        homeActivity?.setNext(allRight, answer)
    }

    override fun onReset() {
        super.onReset()
        // The same list objects given to the adapters are cleared and refilled, then the adapters
        // are notified, so no new adapters are needed.
        answerList.clear()
        optionFlowList.clear()
        optionList.forEach {
            val bean = ChallengeWordsortOptionBean()
            bean.bean = it
            bean.status = false
            optionFlowList.add(bean)
        }
        flowAdapter?.notifyDataSetChanged()
        answerAdapter?.notifyDataSetChanged()

    }
}
