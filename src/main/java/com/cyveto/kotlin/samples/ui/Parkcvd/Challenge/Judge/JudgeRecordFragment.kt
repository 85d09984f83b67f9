/*
 * Shows one recorded true/false challenge answer inside ChallengeRecordDetailsActivity.
 * getInstance packs the answered item and its position into the arguments, and initView reads them
 * back. lazyLoad fills the counter, wires the replay button and fetches the question, and setData
 * then draws the title, image and audio button and highlights the chosen option. Audio goes
 * through the activity's shared media player: onPlayMedia installs a listener and raises
 * isPlayAudio, while playAudio is called both there and after the fetch, so it starts sound
 * whichever of the two happens last.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Judge

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.github.fastshape.MyImageView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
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
import com.xuexiang.xui.widget.imageview.RadiusImageView

class JudgeRecordFragment : BaseFragment() {
    /**
     * These three keys are shared by getInstance (writing) and initView (reading), so renaming one
     * side alone leaves the other reading nothing.
     */
    val KEY_Fragment= "key_data"
    var KEY_NUM="curr_num"
    var KEY_ALL="all_num"
    private var leftAnim: RotateAnimation? = null
    private var rightAnim: RotateAnimation? = null
    var scaleAnim: ScaleAnimation? = null
    private var returnAnim: Animation? = null
    private var toScale = 0f
    private var setAlpha = 0f
    private var select_title : String? = "false"

    private var bean : ClgHistoryAnswersBean.ListBean? = null
    var questionBean : ChallengeQusetionInfoBean.ListBean? = null
    private var currNum = 0
    private var allTimes = 0
    private var isLeft = false
    private var isRight = false
    private var isMove = false
    private var downX = 0f;
    private var downY = 0f;
    private var left = 0f;
    private var top = 0f;
    private var lestTop = 0;
    private var lestLeft = 0;
    private var scale = 0f;
    private var viewWidth = 0;
    private var viewHeight = 0;


    /**
     * This is an instance method, so it is called on an existing fragment to build a new one. The
     * two ints are stored with putSerializable as boxed Integers, which getInt in initView can
     * read back.
     */
    fun getInstance(curr : Int, all : Int, i: ClgHistoryAnswersBean.ListBean):JudgeRecordFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putSerializable(KEY_NUM, curr);
        bundle.putSerializable(KEY_ALL, all);
        val fragment =  JudgeRecordFragment()
        fragment.arguments = bundle
        return fragment
    }

    private var homeActivity: ChallengeRecordDetailsActivity? = null

    override fun initView(view: View) {
        val bundle = arguments
        // Requires the arguments built by getInstance; without the bundle entry, the non-null cast
        // throws.
        bean = bundle?.get(KEY_Fragment) as ClgHistoryAnswersBean.ListBean
        // The host must be a ChallengeRecordDetailsActivity, because the cast throws for any other
        // activity.
        homeActivity = activity as ChallengeRecordDetailsActivity
        currNum = arguments!!.getInt(KEY_NUM)
        allTimes = arguments!!.getInt(KEY_ALL)
        // Rotates from 0 to -30 degrees in 300 ms, runs once and keeps the end angle; with
        // Animation.ABSOLUTE the 0.5f pivots are pixel offsets from the view's left and top edges.
        leftAnim = RotateAnimation(0f, -30f, Animation.ABSOLUTE, 0.5f, Animation.ABSOLUTE, 0.5f)
        leftAnim!!.setDuration(300);
        leftAnim!!.setRepeatCount(0);
        leftAnim!!.setFillAfter(true);

        // Mirrors leftAnim, ending at +30 degrees instead.
        rightAnim = RotateAnimation(0f, 30f, Animation.ABSOLUTE, 0.5f, Animation.ABSOLUTE, 0.5f)
        rightAnim!!.setDuration(300);
        rightAnim!!.setRepeatCount(0);
        rightAnim!!.setFillAfter(true);

    }

    fun getChallengeQuestion(){
        //获取题目
        val challenge = ChallengeQuestionEntity()
        challenge.question_id = bean?.question_id
        challenge.is_analysis = "1"
        (MainRetrofit.service.getChallengeQuestion(challenge.param)).getData(null, null, false, {
            // The response can arrive after the screen is gone; setData reads view!!, so results
            // are dropped unless the activity is still alive and the view still exists.
            if (ActivityUtils.isActivityAlive(context) && view != null) {
                questionBean = it.result.list
                setData()
                playAudio()
            }
        }, {
        })
    }

    fun setData(){
        // Only a has_audio value of exactly 1 shows the play button; a null question or any other
        // value hides it.
        if (questionBean?.has_audio == 1){
            view!!.findViewById<RelativeLayout>(R.id.imv_challenge_play).visibility = View.VISIBLE
        }else{
            view!!.findViewById<RelativeLayout>(R.id.imv_challenge_play).visibility = View.GONE
        }
        // Title priority is a non-empty question_title first, then the tip text built from
        // tips_cnname; when both are empty, the view keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(questionBean?.question_title)){
            view!!.findViewById<TextView>(R.id.tv_question_title).text = questionBean?.question_title
        }else if (!TextUtils.isEmpty(questionBean?.tips_cnname)){
            view!!.findViewById<TextView>(R.id.tv_question_title).text = TextFormatUtils.getClgTipText(questionBean!!)
        }
        // Lets a long title scroll inside its TextView instead of being clipped.
        view!!.findViewById<TextView>(R.id.tv_question_title).movementMethod = ScrollingMovementMethod.getInstance()

        // questionBean!! holds here only because setData is called after the fetch has assigned
        // questionBean.
        TextFormatUtils.setClgTipText(view!!.findViewById<TextView>(R.id.tv_question_title), questionBean!!);

        // isSchool chooses between the school and common fallback images, and LAN_IS_DL chooses
        // the language variant of each.
        if (homeActivity != null && homeActivity!!.isSchool) {
            ImageUtil.loadNotPlace(requireContext(), view!!.findViewById<MyImageView>(R.id.imv_title), questionBean?.question_titleimg, if (App.LAN_IS_DL) R.mipmap.clg_sch_ui_tdw else R.mipmap.clg_sch_ui_tdw_tw)
        } else {
            ImageUtil.loadNotPlace(requireContext(), view!!.findViewById<MyImageView>(R.id.imv_title), questionBean?.question_titleimg, if (App.LAN_IS_DL) R.mipmap.clg_com_ui_tdw3 else R.mipmap.clg_com_ui_tdw3_tw)
        }
        // Only the exact string "true" marks imv_1, and any other non-empty value marks imv_2; for
        // example, "false" or "yes" both highlight imv_2, while a null or empty value highlights
        // neither.
        if (!TextUtils.isEmpty(bean?.answers)){
            if (bean?.answers == "true"){
                view!!.findViewById<RadiusImageView>(R.id.imv_1).setImageResource(R.color.Color_677FDE)
                view!!.findViewById<RadiusImageView>(R.id.imv_1).alpha = 1f
            }else{
                view!!.findViewById<RadiusImageView>(R.id.imv_2).setImageResource(R.color.Color_677FDE)
                view!!.findViewById<RadiusImageView>(R.id.imv_2).alpha = 1f
            }
        }
    }

    private var isPlayAudio = false
    /**
     * The listener replaces any earlier one on the activity's shared player, so callbacks now act
     * on this fragment's views and question.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                // The Lottie indicator only appears when the play button is visible, which means
                // has_audio was 1.
                if (view!!.findViewById<RelativeLayout>(R.id.imv_challenge_play).visibility == View.VISIBLE){
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.VISIBLE
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()
                }
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // Hides and stops the indicator only when it is still animating, so a completion
                // without a running animation changes nothing.
                if (view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating){
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.GONE
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).cancelAnimation()
                }
                // isFirst marks the first completion after onPlayMedia; that completion chains the
                // question audio, later completions do not.
                if (isFirst){
                    isFirst = false
                    //播放题目
                    if (!TextUtils.isEmpty(questionBean?.question_audio)){
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        isPlayAudio = true
        playAudio()
    }

    /**
     * Runs at most once per onPlayMedia call: isPlayAudio is cleared once the question has loaded,
     * even when both audio URLs are empty.
     */
    fun playAudio(){
        // Example of order: if onPlayMedia runs before the fetch returns, isPlayAudio is true but
        // questionBean is null, so nothing plays until the fetch callback calls this again. If the
        // fetch wins instead, its call finds isPlayAudio false, and the call from onPlayMedia
        // plays.
        if (isPlayAudio && questionBean != null){
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)){
                //播放提示
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            }else if (!TextUtils.isEmpty(questionBean?.question_audio)){
                // No tip URL, so the question audio plays directly and the next completion must
                // not queue it again.
                isFirst = false
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            }
            isPlayAudio = false
        }
    }

    /**
     * Starts true and is only ever cleared in this class, so at most one question audio is chained
     * after a tip for the fragment's lifetime.
     */
    var isFirst = true
    override fun lazyLoad() {
        view!!.findViewById<TextView>(R.id.tv_curr).text = CommonUtils.getStringByNum(currNum, true)
        view!!.findViewById<TextView>(R.id.tv_total).text = CommonUtils.getStringByNum(allTimes, false)
        // scale is set to 1 here, but nothing else in this class reads it.
        scale = 1f

        // Tapping replay clears isFirst, so finishing a replay never chains another audio.
        view!!.findViewById<RelativeLayout>(R.id.imv_challenge_play).setSingleClickListener {
            if (isFirst){
                isFirst = false
            }

            // Pauses any playing clip before switching the player's path to the question audio.
            if (homeActivity?.mediaPlayer?.isPlaying!!){
                homeActivity?.mediaPlayer?.pause()
            }
            //重播题目
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }

        // The question is requested on every lazyLoad, and its result drives setData and
        // playAudio.
        getChallengeQuestion()
    }

    /**
     * Supplies the layout that holds every view id looked up above.
     */
    override fun attachLayoutRes(): Int = R.layout.fragment_challenge_judge_record
}
