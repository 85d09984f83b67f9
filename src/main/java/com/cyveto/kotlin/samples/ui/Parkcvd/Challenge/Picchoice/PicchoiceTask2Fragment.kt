/*
 * Shows one picture-choice challenge question inside ClgLessonTasksActivity and uses that
 * activity's shared mediaPlayer. getInstance packs the subject bean and the current and total
 * counts into arguments, and initView reads them back. lazyLoad fills the counter and the play
 * button, then fetches the question. On success, setData builds the title, picture and option
 * grid, and playAudio may start sound. onPlayMedia installs a listener that plays the tips clip
 * and then the question clip, linked by the isFirst flag. Tapping an option reports the result to
 * the activity's setNext.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picchoice

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgTaskPicChoiceAdapter
import com.cyveto.kotlin.samples.app.App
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
import kotlinx.android.synthetic.main.fragment_challenge_pic_choice.*
import org.jetbrains.anko.setTextColorResource

class PicchoiceTask2Fragment : BaseFragment() {

    var homeActivity: ClgLessonTasksActivity? = null
    private var bean: ChallengeSubjectBean.ListBean? = null
    val KEY_Fragment = "key_data"
    private var currNum = 0//当前次数
    private var allTimes = 0//全部次数
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private var rlPic: RelativeLayout? = null
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    var spanCount: Int = 0
    private val optionList = mutableListOf<ChallengeQusetionInfoBean.ListBean.OptionBean>()
    /**
     * True while a tips clip is playing and the question clip should follow it. onCompletion then
     * queues question_audio once and clears the flag.
     */
    var isFirst = true
    private var adapter: ClgTaskPicChoiceAdapter? = null

    /**
     * Builds a new fragment from this instance. The key fields hold the same values in every
     * instance, so the new fragment reads its arguments back with matching keys.
     */
    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean): PicchoiceTask2Fragment {
        val args = Bundle()
        args.putSerializable(KEY_Fragment, i)
        args.putInt(KEY_NUM, curr)
        args.putInt(KEY_ALL, all)
        val fragment = PicchoiceTask2Fragment()
        fragment.arguments = args
        return fragment
    }

    override fun initView(view: View) {
        // The non-null casts and !! require the arguments from getInstance and a
        // ClgLessonTasksActivity host; otherwise initView throws.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgLessonTasksActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_pic_choice
    }

    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        tv_curr.setTextColorResource(R.color.Color_FF9125)
        rlPic = rl_pic
        // Clearing isFirst stops a later onCompletion from queueing the question clip a second
        // time. Any playback is paused before question_audio is loaded; the onPrepared handler
        // from onPlayMedia starts it.
        imv_challenge_play.setSingleClickListener {
            if (isFirst) {
                isFirst = false
            }
            if (homeActivity?.mediaPlayer?.isPlaying()!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        getChallengeQuestion()
    }

    fun getChallengeQuestion() {
        val getChallengeQuestion = ChallengeQuestionEntity()
        getChallengeQuestion.question_id = bean?.question_id
        // The result is stored before the view check, so questionBean is kept even if the view is
        // gone. setData and playAudio touch views and run only while it exists.
        MainRetrofit.service.getChallengeQuestion(getChallengeQuestion.param).getData(null, null, false, onSuccess = {
            questionBean = it.result.list
            if (view == null) return@getData
            setData()
            playAudio()
        }, onError = { })
    }

    override fun onPlayMedia() {
        super.onPlayMedia()
        // The fetch and this call can arrive in either order. playAudio needs both the flag and
        // questionBean, so whichever comes second starts the audio, and only once.
        isPlayAudio = true
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }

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
        playAudio()
    }

    private var isPlayAudio = false

    /**
     * Prefers tips_audiourl and sets isFirst so the question clip follows it. Otherwise it plays
     * question_audio directly. If both are empty nothing plays, but the flag is still cleared.
     */
    fun playAudio() {
        if (isPlayAudio) {
            questionBean?.let {
                if (!TextUtils.isEmpty(it.tips_audiourl)) {
                    isFirst = true
                    homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
                } else if (!TextUtils.isEmpty(it.question_audio)) {
                    isFirst = false
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
                isPlayAudio = false
            }
        }
    }

    fun setData() {
        if (questionBean?.has_img == 1) {
            rlPic?.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, imv_question, questionBean?.question_titleimg)
        } else {
            rlPic?.visibility = View.GONE
        }
        // Role "2" gets white title text; every other role gets the dark colour.
        if (homeActivity?.roleId=="2"){
            tv_question_title.setTextColorResource(R.color.white)
        }else{
            tv_question_title.setTextColorResource(R.color.Color_24346F)
        }
        tv_question_title?.movementMethod = ScrollingMovementMethod.getInstance()
        if (questionBean?.has_audio == 1) {
            imv_challenge_play?.visibility = View.VISIBLE
        } else {
            imv_challenge_play?.visibility = View.GONE
        }
        // In school mode the title and tips go to tv_question_title and view_sch is shown.
        // Otherwise only the title goes to tv_kid_title.
        if (homeActivity?.isSchool!!) {
            view_sch.visibility = View.VISIBLE
            TextFormatUtils.setClgTipText(questionBean!!, tv_question_tips, tv_question_title)
            tv_question_title.text = questionBean?.question_title
        } else {
            tv_kid_title.text = questionBean?.question_title
        }
        optionList.clear()
        optionList.addAll(questionBean?.option!!)
        adapter = ClgTaskPicChoiceAdapter(activity, optionList)
        // Columns per row, capped at 4 on a pad and 6 on a phone, but only when there is no
        // question image. For example, a pad with 6 options and has_img 0 gives 4 columns, so two
        // rows; with has_img 1 it gives 6 columns in one row. A phone with 3 options gives 3.
        spanCount = if (App.isPad()) {
            if (optionList.size > 4) {
                if (questionBean?.has_img == 0) {
                    4
                } else {
                    optionList.size
                }
            } else {
                optionList.size
            }
        } else {
            if (optionList.size > 6) {
                if (questionBean?.has_img == 0) {
                    6
                } else {
                    optionList.size
                }
            } else {
                optionList.size
            }
        }
        adapter?.setWidthNum(spanCount)//一行显示个数
        // Uses the list's height as measured when setData runs.
        adapter?.totalHeight = rv_option.height
        rv_option.layoutManager = GridLayoutManager(activity, spanCount)
        adapter?.setAnswerTitle(questionBean?.question_correct!!)
        // The same right-answer sound plays for every tap. Correctness is the option name compared
        // with question_correct, and the option name and image must be non-null.
        adapter?.setOnItemClick {
            if (lottie_audio.visibility == View.VISIBLE) {
                lottie_audio.visibility = View.GONE
                lottie_audio.cancelAnimation()
            }
            homeActivity?.mediaPlayer?.playRaw(R.raw.com_com_se_right)

            homeActivity?.setNext(
                it.answers_optionname == questionBean?.question_correct,
                it.answers_optionname!!,
                it.answers_optionimg!!
            )
        }
        rv_option.adapter = adapter
    }
}
