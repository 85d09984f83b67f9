/*
 * Shows one answered word-choice question from a challenge history record: the question text, an
 * optional image, the options and the recorded answer. getInstance packs the record, the
 * question's position and the total count into the arguments. initView unpacks them and takes the
 * host activity. lazyLoad then fills the counters, sets up the play button and fetches the full
 * question, and setData draws it when the fetch returns. Audio goes through the host activity's
 * shared mediaPlayer, and isFirst, shared by the click handler, playAudio and onCompletion,
 * decides whether the question audio follows the tips audio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Wordchoice

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgWordChoiceRecordAdapter
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ClgHistoryAnswersBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeRecordDetailsActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_challenge_word_choice.*

/**
 * 功能：词语选择
 */
class WordchoiceRecordFragment : BaseFragment() {

    // History record taken from the arguments; its question_id selects the question to fetch and
    // its answers mark the chosen options.
    private var bean: ClgHistoryAnswersBean.ListBean ?= null
    private var adapter: ClgWordChoiceRecordAdapter ?= null

    // Stays 0 until initView reads the arguments, so lazyLoad must run after initView.
    private var currNum = 0
    private var allTimes = 0
    // Option grid column count, chosen in setData: 1 when has_img is 0, otherwise 2.
    var spanCount = 0
    private var homeActivity: ChallengeRecordDetailsActivity? = null
    // Argument keys; getInstance and initView must use the same values.
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private val optionList = mutableListOf<ChallengeQusetionInfoBean.ListBean.OptionBean>()

    // Builds a new fragment rather than configuring this one; the receiver only supplies its key
    // values.
    fun getInstance(curr: Int, all: Int, i: ClgHistoryAnswersBean.ListBean): WordchoiceRecordFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putInt(KEY_NUM, curr)
        bundle.putInt(KEY_ALL, all)
        val fragment = WordchoiceRecordFragment()
        fragment.arguments = bundle
        return fragment
    }

    private var questionBean: ChallengeQusetionInfoBean.ListBean? = null // 整个题目对象
    var isFirst = true

    override fun initView(view: View) {
        // The cast throws if the argument is missing, and the host must be a
        // ChallengeRecordDetailsActivity or the next cast throws.
        bean = arguments?.get(KEY_Fragment) as ClgHistoryAnswersBean.ListBean
        homeActivity = activity as ChallengeRecordDetailsActivity
        // The !! throws if the fragment was created without arguments.
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)

        // 点击播放题目语音（1秒内防重复点击）
        imv_challenge_play.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClick = imv_challenge_play.getLastClickTime()
                // Example: taps at 1000 ms and 1800 ms differ by 800, which is not over 1000, so
                // the second is ignored unless the view implements Checkable.
                if (currentTimeMillis - lastClick > 1000 || imv_challenge_play is Checkable) {
                    imv_challenge_play.setLastClickTime(currentTimeMillis)
                    if (isFirst) {
                        isFirst = false
                    }
                    // Throws if homeActivity or its mediaPlayer is null; any current playback is
                    // paused before the path changes.
                    if (homeActivity?.mediaPlayer?.isPlaying()!!){
                        homeActivity?.mediaPlayer?.pause()
                    }
                    // Playback starts in onPrepared of the listener installed by onPlayMedia.
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }
        })
        getChallengeQuestion()
    }

    fun getChallengeQuestion() {
        val requestModel = ChallengeQuestionEntity()
        requestModel.question_id = bean?.question_id
        requestModel.is_analysis = "1"
        MainRetrofit.service.getChallengeQuestion(requestModel.param).getData(
            null,
            null,
            false,
            { model ->
                if (ActivityUtils.isActivityAlive(context)) {
                    questionBean = model.result.list
                    setData()
                }
            },
            {
            }
        )
    }

    /** 关于 mediaPlayer 的监听*/
    override fun onPlayMedia() {
        super.onPlayMedia()
        // Replaces the listener on the player shared through the activity, so callbacks go to
        // whichever fragment called this last.
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {

            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                // The animation is visible only between prepare and completion.
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                lottie_audio.visibility = View.GONE
                lottie_audio.cancelAnimation()
                // isFirst chains the question audio once after the tips playback finishes. Clicking
                // play, or playAudio falling back to question audio, clears the flag first, so
                // those playbacks end without chaining.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        // Runs right after the listener is set; if the question has not loaded yet, both URL
        // checks see empty values and nothing plays.
        playAudio()
    }

    fun playAudio() {
        // Tips audio takes priority. While isFirst is still true here, finishing the tips audio
        // starts the question audio once through onCompletion.
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) { // 如果有解析语音  则播放解析的语音
            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
        } else {
            if (!TextUtils.isEmpty(questionBean?.question_audio)) {  // 播放题目语音
                // Clear the flag before playing question audio so that its completion does not
                // start it again.
                isFirst = false
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            }
        }
    }

    fun setData() {
        // False when questionBean is null; the !! throws if has_img itself is null.
        val hasImg = (questionBean != null && questionBean?.has_img!! == 1)
        if (hasImg) {
            rl_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, imv_question, questionBean?.question_titleimg)
        } else {
            rl_pic.visibility = View.GONE
        }
        if (questionBean != null && questionBean?.has_audio!! == 1) { // 有题目音频
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }
        // The !! throws if homeActivity is null.
        if (homeActivity?.isSchool!!) {
            TextFormatUtils.setClgTipText(questionBean!!,tv_question_tips,tv_question_title)
        }
        tv_question_title.text = questionBean?.question_title
        tv_question_title.movementMethod = ScrollingMovementMethod.getInstance()
        // Clearing first keeps a repeated setData from duplicating options.
        optionList.clear()
        optionList.addAll(questionBean?.option!!)
        // A new adapter is created on every call and only attached at the end.
        adapter = ClgWordChoiceRecordAdapter(requireActivity(), optionList)
        // 动态设置rv_option的列数
        spanCount = if (questionBean != null && questionBean?.has_img!! == 0) 1 else 2
        adapter?.setWidthNum(spanCount)
        // ****** 使多布局的item宽度不同设置***********
        val gridLayoutManager = GridLayoutManager(activity, spanCount)
        // Example with an image and 5 options in 2 columns: positions 0 to 3 take one span each,
        // and position 4 is last with an odd count, so it takes 2 and fills its row alone.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                var wide = 1
                if (adapter != null) {
                    // 当总条目为奇数时,最后一条占据两列
                    if ((position + 1) == adapter?.getItemCount() && (adapter?.getItemCount()!! % 2) == 1 && (questionBean != null && questionBean?.has_img!! == 1)) {
                        wide = 2
                    }
                }
                return wide
            }
        }
        rv_option.layoutManager = gridLayoutManager
        // The correct answer is passed before the recorded selection, so the adapter can mark
        // both.
        adapter?.setAnswerTitle(questionBean?.question_correct!!)
        // Skipped when no answer was recorded, leaving every option unselected.
        if (!TextUtils.isEmpty(bean?.answers)) {
            adapter?.setSelected(bean?.answers)
        }
        rv_option.adapter = adapter
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_word_choice
    }
}
