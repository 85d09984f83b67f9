/*
 * Shows one multiple-choice challenge question inside a BaseClgGameActivity. initView reads the
 * subject, position and total from the arguments, lazyLoad shows the counters and requests the
 * question, and the response fills the option grid through setData. Audio goes through the host
 * activity's shared mediaPlayer: the tips audio plays first when present, and the completion
 * listener then starts the question audio once, guarded by isFirst. Option taps toggle names in
 * answerList, which the adapter shares; the finish button compares them with the correct answer
 * and passes the result to setNext.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Multiple

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeMultipleAdapter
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
import kotlinx.android.synthetic.main.fragment_challenge_multiple.*

class  MultipleFragment: BaseFragment() {
    val KEY_Fragment = "key_data"
    private var bean:ChallengeSubjectBean.ListBean?=null
    var homeActivity: BaseClgGameActivity? = null
    private var currNum =0
    var KEY_NUM="curr_num"
    private var allTimes=0
    var KEY_ALL="all_num"
    private var isPlayAudio =false
    var questionBean: ChallengeQusetionInfoBean.ListBean?= null
    private val optionList=ArrayList<ChallengeQusetionInfoBean.ListBean.OptionBean>()
    var adapter: ChallengeMultipleAdapter? = null
    val answerList=ArrayList<String>()
    val rightList=ArrayList<String>()
    var isRight=false
    private var itemNum=0


    // Builds a new fragment and stores the subject bean, current number and total under the keys
    // that initView reads back. Because the keys are fixed field values, the new instance reads
    // the same strings.
    fun getInstance(curr:Int, all:Int, i: ChallengeSubjectBean.ListBean): MultipleFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        val multipleFragment = MultipleFragment()
        multipleFragment.arguments = bundle
        return multipleFragment
    }
    override fun initView(view: View) {
        // The cast and the two !! operators require that the fragment was created through
        // getInstance and is hosted by a BaseClgGameActivity; otherwise these lines throw.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as BaseClgGameActivity
        currNum= arguments?.getInt(KEY_NUM)!!
        allTimes= arguments?.getInt(KEY_ALL)!!
    }
    override fun lazyLoad() {
        tv_curr.text= CommonUtils.getStringByNum(currNum,true)
        tv_total.text= CommonUtils.getStringByNum(allTimes,false)
        // The replay tap clears isFirst, so the completion listener will not start the question
        // audio a second time. It then pauses any playback before loading the question audio.
        imv_challenge_play.setSingleClickListener {
            if(isFirst)
                isFirst=false
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        getChallengeQuestion()
    }
    fun getChallengeQuestion(){
        val questionParam=ChallengeQuestionEntity()
        questionParam.question_id= bean?.question_id
        // The error callback is empty, so on failure questionBean stays null, setData never runs
        // and the option grid stays empty.
        MainRetrofit.service.getChallengeQuestion(questionParam.param).getData(null, null, false, {
            questionBean=it.result.list
            setData()
        },{

        })
    }

    override fun onResume(){
        super.onResume()
    }
    override fun onPlayMedia() {
        super.onPlayMedia()
        // This listener is set on the player shared with the activity. onPrepared starts playback
        // and shows the audio animation, and onCompletion hides it again.
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mediaPlayer: MediaPlayer?) {
                mediaPlayer?.start()
                lottie_audio.visibility= View.VISIBLE
                lottie_audio.playAnimation()
            }

            override fun onCompletion(mediaPlayer: MediaPlayer?) {
                if(lottie_audio.isAnimating){
                    lottie_audio.visibility= View.GONE
                    lottie_audio.cancelAnimation()
                }
                // isFirst is still true only when the tips audio played first and the question
                // audio has not been played yet. In that case the question audio is started once
                // playback completes.
                if(isFirst){
                    isFirst=false
                    if(!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }

                }
            }
        })
        homeActivity?.setResetVisible()
        // The flag is set before calling playAudio so audio starts whichever of this call and the
        // question request finishes last: if questionBean is still null here, the call from
        // setData plays it later.
        isPlayAudio = true
        playAudio()
    }
    fun playAudio(){
        // Clearing isPlayAudio after starting means each onPlayMedia request plays audio once; the
        // later call from setData does nothing if audio already started here.
        if (isPlayAudio && questionBean != null) {
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                // With no tips audio the question audio starts at once, so isFirst is cleared to
                // keep onCompletion from playing it again.
                isFirst=false
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            }
            isPlayAudio = false
        }
    }

    fun getItemNum():Int{
        return itemNum
    }
    fun setItemNum(itemNum:Int){
        this.itemNum=itemNum
    }
    fun setData(){
        val hasImg= questionBean != null && questionBean?.has_img==1
        if(hasImg){
            rl_pic.visibility=View.VISIBLE
            ImageUtil.loadNotPlace(activity,imv_question,questionBean?.question_titleimg)
        }else{
            rl_pic.visibility=View.GONE
        }

        // School mode shows the tip text and the title in the school layout; otherwise only the
        // kid title is set. The !! requires the host activity to be present.
        if(homeActivity?.isSchool!!){
            view_sch.visibility= View.VISIBLE
            TextFormatUtils.setClgTipText(questionBean!!,tv_question_tips,tv_question_title)
            tv_question_title.text= questionBean?.question_title
        }else{
            tv_kid_title.text= questionBean?.question_title
        }
        playAudio()
        if(questionBean!=null&&questionBean?.has_audio==1){
            imv_challenge_play.visibility= View.VISIBLE
        }else{
            imv_challenge_play.visibility= View.GONE
        }

        optionList.clear()
        // Requires a non-null option list; a question without options throws here.
        optionList.addAll(questionBean?.option!!)
        answerList.clear()
        adapter = ChallengeMultipleAdapter(activity, optionList, answerList)
        // Sets the grid column count. Fewer than 5 options fit in one row; more are split over two
        // rows, rounded up. For example, 7 options give 7/2 = 3 plus 1 for the remainder, so 4
        // columns with rows of 4 and 3.
        if (optionList.size < 5){
            itemNum = optionList.size
        }else{
            itemNum=optionList.size/2
            if(optionList.size%2>0)
                itemNum+=1
        }

        rv_option.layoutManager = GridLayoutManager(activity, itemNum)
        adapter?.totalHeight = rv_option.height
        adapter?.itemNum = itemNum
        adapter?.setOnItemClick {
            // Taps toggle the option name in answerList. The adapter holds the same list, so
            // notifyDataSetChanged redraws the selection. The finish animation shows only while at
            // least one option is chosen.
            if (answerList.contains(it.answers_optionname)) {
                answerList.remove(it.answers_optionname)
            } else {
                answerList.add(it.answers_optionname!!)
            }
            if(answerList.size>0) {
                lottie_finish.visibility = View.VISIBLE
                imv_finish.visibility = View.GONE
            }else{
                lottie_finish.visibility = View.GONE
                imv_finish.visibility = View.VISIBLE
            }
            adapter?.notifyDataSetChanged()
        }

        rv_option.adapter = adapter
        lottie_finish.setSingleClickListener {
            // Passes the correct answer to the adapter and disables the button, so a question is
            // submitted only once.
            rightList.add(questionBean?.question_correct!!)
            adapter?.setAnswerTitle(rightList)
            lottie_finish.isEnabled=false
            if(answerList.isNotEmpty()){
                // Joins the chosen names with "|", for example ["A","C"] becomes "A|C".
                for (i in 0 until answerList.size) {
                    answerContent += answerList[i]
                    if (i != answerList.size - 1) {
                        answerContent += "|"
                    }
                }
            }
            val correctMulits = questionBean?.question_correct?.split("|")!!
            val answerMulits=  questionBean?.question_correct?.split("|")!!
            // The answer counts as right only if the counts match and every choice appears in the
            // correct set. With correct "A|C", [C, A] is right, but [A] stays false because the
            // sizes differ.
            if(answerMulits.size==answerList.size){
                isRight=true
                for (item in answerList){
                    if( !correctMulits.contains(item)){
                        isRight=false
                    }
                }
            }

            // Clears the adapter's isClick flag and stops the audio animation before handing the
            // result to the activity.
            adapter?.isClick = false
            if (lottie_audio.visibility == View.VISIBLE) {
                lottie_audio.visibility = View.GONE
                lottie_audio.cancelAnimation()
            }

            homeActivity?.setNext(isRight, answerContent, "",questionBean?.category_timesyns!!)
        }

    }
    // Stays true until the question audio has been started by the replay button, by playAudio when
    // there is no tips audio, or by the completion listener.
    var isFirst=true

    override fun onReset() {
        super.onReset()
        // Resets only when something was chosen: it clears the selection and restores the static
        // finish icon.
        if (answerList.size > 0) {
            answerList.clear()
            adapter?.notifyDataSetChanged()
            lottie_finish.visibility = View.GONE
          imv_finish.visibility = View.VISIBLE
        }
    }
    // Holds the "|"-joined answer that the finish handler builds and passes to setNext.
    var answerContent=""
    override fun attachLayoutRes(): Int = R.layout.fragment_challenge_multiple
}
