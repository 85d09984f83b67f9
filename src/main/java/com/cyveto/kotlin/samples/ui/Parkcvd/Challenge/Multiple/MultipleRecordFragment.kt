/*
 * Shows one multiple-choice question from a challenge record along with the answer given earlier.
 * initView reads the record bean and the position numbers from the arguments. lazyLoad then
 * requests the full question, and setData fills the picture, title, option grid, earlier answers
 * and correct answer. Audio goes through the host activity's shared mediaPlayer by assigning its
 * path. The isPlayAudio flag lets the tip audio start whichever happens last: onPlayMedia or the
 * question's arrival. The isFirst flag lets the question audio follow a completed clip only once.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Multiple

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeMultipleAdapter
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

class MultipleRecordFragment : BaseFragment() {
    /**
     * These keys are instance members, so getInstance needs an existing instance. A fresh fragment
     * has the same default keys and can read the values back.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private var bean: ClgHistoryAnswersBean.ListBean? = null
    private var optionList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean> =
        arrayListOf()
    /**
     * Shared by reference with the adapter, so answers added to it after the adapter is built are
     * seen by the adapter too.
     */
    private var answerList: MutableList<String> = arrayListOf()
    private var adapter: ChallengeMultipleAdapter? = null
    /**
     * Holds the single correct-answer string that is passed to the adapter after the earlier
     * answers are loaded.
     */
    private var rightList: MutableList<String> = arrayListOf()
    /**
     * Set by onPlayMedia and cleared by playAudio, so one request starts the audio at most once.
     */
    private var isPlayAudio: Boolean = false
    private var isFirst = true
    var itemNum = 0
    var homeActivity: ChallengeRecordDetailsActivity? = null
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private var currNum = 0
    private var allTimes = 0
    /**
     * The numbers go in with putSerializable as boxed Ints, which is why initView can read them
     * back with getInt.
     */
    fun getInstance(curr: Int, all: Int, i: ClgHistoryAnswersBean.ListBean): MultipleRecordFragment {
        val bundle = Bundle().apply {
            putSerializable(KEY_Fragment, i)
            putSerializable(KEY_NUM, curr)
            putSerializable(KEY_ALL, all)
        }
        val fragment = MultipleRecordFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun attachLayoutRes(): Int = R.layout.fragment_challenge_multiple_record
    override fun initView(view: View) {
        // This fragment must be created through getInstance, because a missing bean or missing
        // numbers make these lines throw.
        bean = arguments?.get(KEY_Fragment) as ClgHistoryAnswersBean.ListBean
        // The host must be a ChallengeRecordDetailsActivity, since the shared media player is
        // taken from it.
        homeActivity = activity as ChallengeRecordDetailsActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
        requireView().findViewById<ImageView>(R.id.imv_finish).visibility = View.INVISIBLE
    }

    override fun lazyLoad() {
        requireView().findViewById<TextView>(R.id.tv_curr).text =
            CommonUtils.getStringByNum(currNum, true)
        requireView().findViewById<TextView>(R.id.tv_total).text =
            CommonUtils.getStringByNum(allTimes, false)
        // Clicks less than 1000 ms after the last accepted click are ignored, unless the view is
        // Checkable. For example, clicks at 0 ms and 1500 ms are both handled, but one at 600 ms
        // is not. Clearing isFirst stops a later completion from replaying the question audio.
        requireView().findViewById<RelativeLayout>(R.id.imv_challenge_play)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val curClickTime = System.currentTimeMillis()
                if (curClickTime - v.getLastClickTime() > 1_000 || v is Checkable) {
                    v.setLastClickTime(curClickTime)
                    if (isFirst){
                        isFirst = false
                    }
                    if (homeActivity?.mediaPlayer?.isPlaying!!) {
                        homeActivity?.mediaPlayer?.pause()
                    }
                    // Any current clip is paused first, and then the question audio replaces it on
                    // the shared player.
                    homeActivity?.mediaPlayer?.path = questionBean?.question_audio
                }
            }
        })
        // Runs after the click listener is set, so the play button already works by the time
        // setData makes it visible.
        getChallengeQuestion()
    }

    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        entity.is_analysis = "1"
        // The failure callback is empty, so a failed request leaves the question view unfilled.
        MainRetrofit.service.getChallengeQuestion(entity.getParam()).getData(
            null,
            null,
            false,
            {
                questionBean = it.result.list
                setData()
            },
            {}
        )
    }
    /**
     * Installs this fragment's listener on the shared player, replacing any listener set before,
     * so the playback animation follows this page.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        if(homeActivity!=null){
            if (homeActivity?.mediaPlayer!=null){
                homeActivity?.mediaPlayer?.onMeidaPlayerHelperListener = object : MediaPlayerHelper.OnMeidaPlayerHelperListener{
                    override fun onCompletion(mp: MediaPlayer?) {
                        // The animation is hidden and cancelled only when it is running, which
                        // keeps a completion without any animation harmless.
                        if (requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating) {
                            requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.GONE
                            requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).cancelAnimation()
                        }
                        // isFirst makes the question audio follow the first completed clip only
                        // once. After that, completions just stop the animation.
                        if (isFirst) {
                            isFirst = false
                            if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                                homeActivity?.mediaPlayer?.path = questionBean?.question_audio
                            }
                        }
                    }

                    // Playback starts once the player is prepared, and the animation shows for as
                    // long as the clip plays.
                    override fun onPrepared(mp: MediaPlayer?) {
                        mp?.start()
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.VISIBLE
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()
                    }
                }
            }
        }
        // If the question has not loaded yet, playAudio does nothing here, and setData calls it
        // again once the data arrives.
        isPlayAudio = true
        playAudio()

    }
    /**
     * The tip audio is preferred, with the question audio as a fallback. If neither exists, the
     * flag is still cleared.
     */
    fun playAudio() {
        if (isPlayAudio && questionBean != null){
            if(!TextUtils.isEmpty(questionBean?.tips_audiourl)){
                homeActivity?.mediaPlayer?.path = questionBean?.tips_audiourl
            }else{
                if(!TextUtils.isEmpty(questionBean?.question_audio)){
                    // When there is no tip audio, the question audio plays directly, so isFirst is
                    // cleared to stop onCompletion from queuing it again afterwards.
                    isFirst = false
                    homeActivity?.mediaPlayer?.path = questionBean?.question_audio
                }
            }
            isPlayAudio = false
        }
    }
    fun setData() {
        // A missing question or a has_img other than 1 hides the picture area.
        if (questionBean != null && questionBean!!.has_img == 1) {
            requireView().findViewById<RelativeLayout>(R.id.rl_pic).visibility = View.VISIBLE
            ImageUtil.loadNotPlace(
                this@MultipleRecordFragment.activity,
                requireView().findViewById<ImageView>(R.id.imv_question),
                questionBean?.question_titleimg
            )
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_pic).visibility = View.GONE
        }
        playAudio()
        // Uses the question title when it is present, and otherwise the tip text when tips_cnname
        // is set.
        if (!TextUtils.isEmpty(questionBean?.question_title)) {
            requireView().findViewById<TextView>(R.id.tv_question_title).text =
                questionBean?.question_title
        } else if (!TextUtils.isEmpty(questionBean?.tips_cnname)) {
            requireView().findViewById<TextView>(R.id.tv_question_title).text =
                TextFormatUtils.getClgTipText(questionBean!!)
        }
        TextFormatUtils.setClgTipText(
            requireView().findViewById(R.id.tv_question_title),
            questionBean!!
        )
        // The play button shows only when has_audio is 1.
        if (questionBean != null && questionBean!!.has_audio == 1) {
            requireView().findViewById<RelativeLayout>(R.id.imv_challenge_play)?.visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.imv_challenge_play)?.visibility =
                View.GONE
        }
        // Clearing the list first means a repeated setData shows the new options instead of
        // appending to the old ones.
        optionList.clear()
        optionList.addAll(questionBean!!.option)
        adapter = ChallengeMultipleAdapter(
            this@MultipleRecordFragment.activity,
            optionList,
            answerList
        )
        // Fewer than five options fit in one row, otherwise they are split over two rows
        itemNum = if (optionList.size < 5) {
            optionList.size
        } else {
            optionList.size / 2
        }
        // Worked examples: 3 options give 3 columns, 6 give 3, and 7 give 7/2=3 plus 1, so 4
        // columns over two rows.
        if (optionList.size % 2 > 0 && optionList.size >= 5) {
            itemNum += 1
        }
        requireView().findViewById<RecyclerView>(R.id.rv_option).layoutManager =
            GridLayoutManager(this@MultipleRecordFragment.activity, itemNum)
        // Passes the grid's height at this moment, together with the column count, so the adapter
        // can size its items.
        adapter?.totalHeight = requireView().findViewById<RecyclerView>(R.id.rv_option).height
        adapter?.itemNum = itemNum
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            homeActivity?.mediaPlayer?.path = questionBean?.tips_audiourl
        }
        if (!TextUtils.isEmpty(bean?.answers)) {
            // An earlier answer such as "A|C" becomes the entries "A" and "C".
            answerList.addAll(bean?.answers!!.split("|"))
        }

        // The adapter is notified and then attached, so it binds with the earlier answers already
        // in answerList.
        adapter?.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.rv_option).adapter = adapter

        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            homeActivity?.mediaPlayer?.path = questionBean?.tips_audiourl
        }
        // The correct answer is marked on the adapter only when there are earlier answers to
        // compare against.
        rightList.add(questionBean?.question_correct!!)
        if (!TextUtils.isEmpty(bean?.answers)) {
            adapter?.setAnswerTitle(rightList)
        }
    }
}
