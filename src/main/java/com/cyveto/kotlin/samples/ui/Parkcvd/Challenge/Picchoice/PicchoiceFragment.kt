/*
 * Shows one picture-choice challenge question inside a BaseClgGameActivity and reports the picked
 * option back to it. getInstance packs the subject bean and the question counters into arguments,
 * initView reads them back, and lazyLoad fills the counters, wires the replay button and fetches
 * the question. When the fetch returns, setData lays out the image, the title and a grid of
 * options, then tries playAudio. Playback needs both isPlayAudio, set by onPlayMedia, and a loaded
 * questionBean, so whichever of the two comes second starts the audio on the activity's shared
 * media player. isFirst lets the tips audio hand over to the question audio exactly once.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picchoice

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Checkable

import androidx.recyclerview.widget.GridLayoutManager

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengePicChoiceAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.BaseClgGameActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils

import kotlinx.android.synthetic.main.fragment_challenge_pic_choice.*

class PicchoiceFragment : BaseFragment() {
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private var bean: ChallengeSubjectBean.ListBean? = null
    var homeActivity: BaseClgGameActivity? = null
    private var isPlayAudio = false
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private var adapter: ChallengePicChoiceAdapter? = null
    private var optionList = arrayListOf<ChallengeQusetionInfoBean.ListBean.OptionBean>()
    private var currNum = 0
    private var allTimes = 0
    var spanCount = 0
    var isFirst = true

    // Builds a new fragment and puts the values under this instance's key strings; the new
    // fragment reads them with the same strings, because every instance starts with the same field
    // values.
    fun getInstance(
        curr: Int,
        all: Int,
        i: ChallengeSubjectBean.ListBean,
    ): PicchoiceFragment {
        val b = Bundle()
        b.putSerializable(KEY_Fragment, i)
        b.putInt(KEY_NUM, curr)
        b.putInt(KEY_ALL, all)
        val fragment = PicchoiceFragment()
        fragment.arguments = b
        return fragment
    }

    override fun initView(view: View) {
        // initView expects the arguments from getInstance and a host activity that is a
        // BaseClgGameActivity, because both values are cast without a fallback.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as BaseClgGameActivity
        currNum = arguments!!.getInt(KEY_NUM)
        allTimes = arguments!!.getInt(KEY_ALL)

    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_pic_choice
    }

    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        val layoutPlay = imv_challenge_play
        layoutPlay.setOnClickListener {
            // ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // A tap counts only if more than 1000 ms have passed since the last accepted tap, so
            // taps at 0 ms and 600 ms start the audio once.
            if (currentTimeMillis - layoutPlay.lastClickTime > 1000 || (layoutPlay is Checkable)) {
                layoutPlay.lastClickTime = currentTimeMillis
                // A manual tap clears isFirst, so finishing this clip does not start the question
                // audio again.
                if (isFirst) {
                    isFirst = false
                }
                // Any clip that is playing is paused before the question audio is loaded in its
                // place on the shared player.
                if (homeActivity?.mediaPlayer?.isPlaying()!!) {
                    homeActivity?.mediaPlayer?.pause()
                }
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            }
        }
        getChallengeQuestion()
    }

    /**
     * 获取题目内容
     */
    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.service.getChallengeQuestion(entity.getParam()).getData(
            null,
            null,
            false,
            {
                // The result is stored before the view check, so a later playAudio call can still
                // find it. setData runs only while the view exists, because it writes to the
                // layout's views.
                questionBean = it.result.list
                if (view == null) return@getData
                setData()
            },
            {

            }
        )
    }

    // The listener starts each clip once it is prepared and shows the animation during playback.
    // On completion it hides the animation, and while isFirst is still true it loads the question
    // audio, so a tips clip is followed by the question clip.
    override fun onPlayMedia() {
        super.onPlayMedia()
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

    // isPlayAudio is cleared only when questionBean is present. A call before the question loads
    // therefore leaves the request pending until the call in setData. With tips audio, isFirst
    // stays true, so onCompletion chains the question audio afterwards.
    fun playAudio() {
        if (isPlayAudio) {
            questionBean?.let {
                if (!TextUtils.isEmpty(it.tips_audiourl)) {
                    homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
                } else if (!TextUtils.isEmpty(it.question_audio)) {
                    // With no tips audio the question audio plays directly, so isFirst is cleared
                    // to keep onCompletion from chaining it again afterwards.
                    isFirst = false
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
                isPlayAudio = false
            }
        }
    }

    fun setData() {
        // With no question loaded, or has_img other than 1, the image area is hidden.
        var isImg = if (questionBean != null) questionBean?.has_img == 1 else false
        if (isImg) {
            rl_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(
                activity,
                imv_question,
                questionBean?.question_titleimg
            )
        } else {
            rl_pic.visibility = View.GONE
        }
        tv_question_title.movementMethod = ScrollingMovementMethod.getInstance()
        if (questionBean?.has_audio == 1) imv_challenge_play.visibility =
            View.VISIBLE else imv_challenge_play.visibility = View.GONE
        // School mode shows the tips view and the scrollable title; otherwise only the kid title
        // is filled.
        if (homeActivity?.isSchool!!) {
            view_sch.visibility = View.VISIBLE
            TextFormatUtils.setClgTipText(questionBean!!, tv_question_tips, tv_question_title)
            tv_question_title.text = questionBean?.question_title
        } else {
            tv_kid_title.text = questionBean?.question_title
        }
        optionList.clear()
        // The option list must be non-null; it is copied into the adapter's backing list.
        optionList.addAll(questionBean?.option!!)
        adapter =
            ChallengePicChoiceAdapter(activity, optionList)
        if (App.isPad()) {
            //平板
            spanCount = if (optionList.size > 4) {
                if (questionBean != null && questionBean?.has_img == 0) {
                    4
                } else optionList.size
            } else {
                optionList.size
            }
        } else {
            spanCount = if (optionList.size > 6) {
                if (questionBean != null && questionBean?.has_img == 0) {
                    6
                } else optionList.size
            } else {
                optionList.size
            }
        }
        playAudio()
        adapter?.setWidthNum(spanCount)
        // The grid's current height is passed to the adapter together with the column count.
        adapter?.totalHeight = rv_option.height
        rv_option.layoutManager = GridLayoutManager(activity, spanCount)
        adapter?.setAnswerTitle(questionBean?.question_correct!!)
        adapter?.setOnItemClick { it ->
            if (lottie_audio.visibility == View.VISIBLE) {
                lottie_audio.visibility = View.GONE
                lottie_audio.cancelAnimation()
            }
            adapter?.isClick = false
            // Correctness is a plain name match: option "B" against question_correct "B" gives
            // true. The option's name and image and the question's category_timesyns must all be
            // non-null.
            homeActivity?.setNext(
                it.answers_optionname == questionBean?.question_correct,
                it.answers_optionname!!,
                it.answers_optionimg!!,
                questionBean?.category_timesyns!!
            )
        }
        rv_option.adapter = adapter
    }

}
