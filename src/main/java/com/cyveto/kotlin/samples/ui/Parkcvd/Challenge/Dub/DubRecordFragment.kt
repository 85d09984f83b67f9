/*
 * Shows one recorded dub answer from a challenge history, together with its question, its scored
 * text and playback buttons. getInstance packs the answer, its index and the total into the
 * arguments. initView unpacks them, and lazyLoad fills the counters, wires the buttons and fetches
 * the question, whose result drives setData. All audio goes through the host activity's single
 * mediaPlayer, so each play action pauses whatever is playing before it sets a new path. Lottie
 * animations mark what is playing, and the completion callback installed by playAudio stops them.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Dub

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChallengeQusetionLinkBean
import com.cyveto.kotlin.samples.bean.ClgHistoryAnswersBean
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeRecordDetailsActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.StringColorUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils

import kotlinx.android.synthetic.main.fragment_clg_record_dub.*
import org.jetbrains.anko.setTextColorResource

class DubRecordFragment : BaseFragment() {

    /**
     * Answer record from the arguments: answers holds the scoring data parsed in setData, and
     * answers_url holds the recording.
     */
    private var bean:ClgHistoryAnswersBean.ListBean?= null
    /**
     * Host activity, set in initView; its mediaPlayer is shared by every button in this fragment.
     */
    var homeActivity: ChallengeRecordDetailsActivity?= null
    /**
     * 当前数及总数
     */
    private var currNum = 0
    private var allTimes:Int = 0
    /**
     * Parsed result of bean.answers; it is null when parsing throws, and setData then shows the
     * question text without coloring.
     */
    private var voiceBean: DubShowVoiceBean?= null
    /**
     * Set only after the request in getChallengeQuestion succeeds; until then, tapping play passes
     * a null path to setPath.
     */
    var questionBean:ChallengeQusetionLinkBean.ListBean?= null
    //本次作答的录音地址
    var voiceUrl: String? = ""
    val KEY_Fragment: String = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"


    /**
     * Builds a new fragment with the answer, its index and the total in its arguments; initView
     * reads the index and total back with getInt.
     */
    fun getInstance(curr: Int,all:Int,answerBean: ClgHistoryAnswersBean.ListBean): DubRecordFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, answerBean)
        val fragment = DubRecordFragment()
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        fragment.arguments = bundle
        return fragment
    }

    override
    fun attachLayoutRes(): Int {
        return if(App.isPad()) {
            R.layout.fragment_clg_record_dub
        }else{
            R.layout.fragment_clg_record_dub_phone
        }
    }

    override
    public fun initView(view: View) {
        bean = arguments?.get(KEY_Fragment) as ClgHistoryAnswersBean.ListBean
        homeActivity = activity as ChallengeRecordDetailsActivity
        // getInt returns 0 for a missing key, so the !! only requires that arguments exist, which
        // getInstance ensures.
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        imv_challenge_play.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click within 1000 ms of the last accepted one is ignored unless the view is
            // Checkable. For example, a last click at 4500 and a tap at 5200 gives 700, so the tap
            // is dropped and the stored time stays 4500.
            if (!(currentTimeMillis - imv_challenge_play.getLastClickTime() > 1000 
                        || imv_challenge_play is Checkable)) {
                return@setOnClickListener
            }
            imv_challenge_play.setLastClickTime(currentTimeMillis)
            if (isFirst) {
                isFirst = false
            }
            // Pause first because the same player may still be playing the answer recording.
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        // Set before the restart listener can fire and before setData's automatic playback reads
        // it.
        voiceUrl = bean?.answers_url
        imv_restart.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (!(currentTimeMillis - imv_restart.getLastClickTime() > 1000
                        || imv_restart is Checkable)) {
                return@setOnClickListener
            }
            imv_restart.setLastClickTime(currentTimeMillis)
            // An empty or null URL means there is no recording, so the tap does nothing.
            if (!TextUtils.isEmpty(voiceUrl)) {
                if (homeActivity?.mediaPlayer?.isPlaying!!)
                    homeActivity?.mediaPlayer?.pause()
                lottie_restart.visibility = View.VISIBLE
                lottie_restart.playAnimation()
                homeActivity?.mediaPlayer?.setPath(voiceUrl)
            }
        }
        imv_finish.visibility = View.GONE
        getChallengeQuestion()
    }

    private var isPlayAudio = false
    /**
     * BaseFragment hook; it marks playback and hands off to playAudio.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        isPlayAudio = true
        playAudio()
    }
    var isFirst = true
    public fun playAudio() {
        // Replaces the shared player's listener, so from here on its callbacks drive this
        // fragment's animations.
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object: MediaPlayerHelper.OnMeidaPlayerHelperListener{
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }
            // When playback ends, whichever animation is running is stopped and hidden: the
            // question audio's or the recording's.
            override fun onCompletion(mp: MediaPlayer?) {
                if(lottie_audio.isAnimating){
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
                if(lottie_restart.isAnimating){
                    lottie_restart.visibility = View.GONE
                    lottie_restart.cancelAnimation()
                }
                if(isFirst){
                    isFirst = false
                }
            }
        })
        isPlayAudio = true
        if(!TextUtils.isEmpty(voiceUrl)){
            if(homeActivity?.mediaPlayer?.isPlaying!!)
                homeActivity?.mediaPlayer?.pause()
            lottie_restart.visibility = View.VISIBLE
            lottie_restart.playAnimation()
            homeActivity?.mediaPlayer?.setPath(voiceUrl)
        }
        // isPlayAudio is true only while this method runs; it is reset right after setPath
        // returns, not when playback ends.
        isPlayAudio = false
    }

    /**
     * 
     * 获取填空题信息
     * 
     */
    public fun getChallengeQuestion() {
        // Requests the question with its analysis for this answer's question_id. A failure is
        // ignored, which leaves questionBean null and the view unfilled.
        val  entity:ChallengeQuestionEntity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        entity.is_analysis = "1"
        MainRetrofit.service
            .getClgFillPic(entity.getParam())
            .getData(null, null, false, {
                questionBean = it.result.list
                setData()
            },{
                
            })
    }

    /**
     * Called only from the success callback, after questionBean has been set.
     */
    public fun setData() {
        try {
            // A malformed answers string is caught here, so the page still shows the plain
            // question.
            voiceBean = DubShowVoiceBean.parse(bean?.answers)
        }catch (e: Exception){
            voiceBean = null
            e.printStackTrace()
        }
        // Words are colored only when parsing succeeded and the score is above 0; for example, a
        // score of 0 shows the plain content.
        if (voiceBean != null && voiceBean?.score!! > 0) {
            val content = questionBean?.question_content
            if (TextUtils.isEmpty(content)) {
                tv_content.visibility = View.GONE
            } else if (questionBean?.question_isdisplaytext == "0") {
                tv_content.visibility = View.GONE
            } else {
                val encoding = questionBean?.question_encoding!!
                // For any encoding other than "2", StringColorUtil colors the text from the voice
                // result with three colors. Encoding "2" shows the whole text in Color_61B12D.
                if ("2" != encoding) {
                    tv_content?.text = StringColorUtil(homeActivity)
                        .setColorByVoice(voiceBean,R.color.Color_61B12D,R.color.Color_8B533,R.color.RedF20544)
                        .result
                } else {
                    tv_content?.text = questionBean?.question_content!!
                    tv_content?.setTextColorResource(R.color.Color_61B12D)
                }
            }
        } else {
            tv_content?.text = questionBean?.question_content!!
        }
        tv_title.text = TextFormatUtils.getClgTipText(questionBean?.tips_cnname!!, questionBean?.tips_enname!!)
        // The flag is compared with 1; any other value, including null, hides the control.
        if(questionBean?.has_audio == 1){
            imv_challenge_play.visibility = View.VISIBLE
        }else{
            imv_challenge_play.visibility = View.GONE
        }
        if(questionBean?.has_img == 1){
            imv_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(requireContext(), imv_pic, questionBean?.question_titleimg)
        }else{
            imv_pic.visibility = View.GONE
        }
        // Only the first page, index 0, starts the recording automatically, and only once its
        // question has loaded.
        if(currNum == 0){
            if(!TextUtils.isEmpty(voiceUrl)){
                if(homeActivity?.mediaPlayer?.isPlaying!!)
                    homeActivity?.mediaPlayer?.pause()
                lottie_restart.visibility = View.VISIBLE
                lottie_restart.playAnimation()
                homeActivity?.mediaPlayer?.setPath(voiceUrl)
            }
        }
    }

}
