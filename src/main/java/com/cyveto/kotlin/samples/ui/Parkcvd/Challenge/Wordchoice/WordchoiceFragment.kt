/*
 * Shows one word-choice challenge question. It reads the subject item and the question counters
 * from its arguments, fetches the question details from the server, then lays out the image, the
 * audio button, the title and a grid of answer options. Audio goes through the host activity's
 * shared media player, where the listener set in onPlayMedia plays tips audio first and then
 * question audio, steered by isFirst. Picking an option reports to the host, via setNext, whether
 * the chosen option name equals question_correct.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Wordchoice

import android.media.MediaPlayer
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.GridLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeWordChoiceAdapter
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
import kotlinx.android.synthetic.main.fragment_challenge_word_choice.*

class WordchoiceFragment : BaseFragment() {
    var homeActivity: BaseClgGameActivity? = null
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private var bean: ChallengeSubjectBean.ListBean? = null
    private var currNum: Int = 0
    private var allTimes: Int = 0
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private val optionList = mutableListOf<ChallengeQusetionInfoBean.ListBean.OptionBean>()
    private var adapter: ChallengeWordChoiceAdapter? = null
    var spanCount = 0

    // Builds a new fragment whose arguments carry the subject item, current number and total under
    // the key fields, which initView reads back with the same keys.
    fun getInstance(
        curr: Int, all: Int, i: ChallengeSubjectBean.ListBean
    ): WordchoiceFragment {
        val args = Bundle()
        args.putSerializable(KEY_Fragment, i)
        args.putInt(KEY_NUM, curr)
        args.putInt(KEY_ALL, all)
        val fragment = WordchoiceFragment()
        fragment.arguments = args
        return fragment
    }


    // Requires arguments made by getInstance and a BaseClgGameActivity host, because the casts and
    // the !! calls throw otherwise.
    override fun initView(view: View) {
        bean = this.arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = this.activity as BaseClgGameActivity
        currNum = this.arguments?.getInt(KEY_NUM)!!
        allTimes = this.arguments?.getInt(KEY_ALL)!!
    }

    // Fills the counters and wires the manual replay button before starting the fetch, so the
    // button exists even while the question is still loading.
    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        imv_challenge_play.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val curr = System.currentTimeMillis()
                val lastClickTime = v!!.lastClickTime
                // ignore repeated clicks within one second
                if (curr - lastClickTime > 1000 || v is Checkable) {
                    // The time is stored only for accepted clicks, so with clicks at 0, 800 and
                    // 1200 ms the 800 click is dropped and the 1200 click passes, since 1200 - 0 >
                    // 1000; Checkable views always pass.
                    v.lastClickTime = curr
                    // A manual replay clears isFirst so the question audio does not follow
                    // again automatically after this playback.
                    if (isFirst) {
                        isFirst = !isFirst
                    }

                    // Pausing before the new path is set stops the current clip, and the listener
                    // from onPlayMedia starts the new one once it is prepared.
                    if (homeActivity?.mediaPlayer?.isPlaying!!) {
                        homeActivity?.mediaPlayer?.pause()
                    }
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }
        })
        getChallengeQuestion()
    }

    // The server call is keyed by the subject's question_id; the error callback is empty, so a
    // failed request leaves the layout unfilled.
    fun getChallengeQuestion() {
        val result = ChallengeQuestionEntity()
        result.question_id = bean?.question_id
        MainRetrofit.service.getChallengeQuestion(result.getParam()).getData(null, null, false, {
            questionBean = it.result.list
            // setData touches views, so it runs only while the fragment is attached and its view
            // exists.
            if (isAdded && view != null) {
                setData()
            }
        }, {})
    }

    // True while the question audio should still follow the tips audio automatically.
    var isFirst = true
    // Audio needs both onPlayMedia to have run and the question to be loaded; playAudio is called
    // from both places, and whichever comes second actually plays.
    private var isPlayAudio = false
    override fun onPlayMedia() {
        super.onPlayMedia()

        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                // The lottie animation is visible only while a clip plays and is hidden again on
                // completion or when an option is picked.
                lottie_audio!!.visibility = View.VISIBLE
                lottie_audio!!.playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                lottie_audio!!.visibility = View.GONE
                lottie_audio!!.cancelAnimation()

                // after the tips playback, continue with the question audio
                if (isFirst) {
                    isFirst = !isFirst
                    if (!questionBean?.question_audio.isNullOrEmpty()) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        isPlayAudio = true
        playAudio()
    }

    fun playAudio() {
        // With tips and question audio both present, tips play first and onCompletion then plays
        // the question audio; with question audio only, isFirst is cleared so nothing follows.
        if (isPlayAudio && questionBean != null) {
            // Tips audio is preferred when present; isFirst stays as it is, so after tips complete
            // the same flag decides whether the question audio follows.
            if (!questionBean!!.tips_audiourl.isNullOrEmpty()) {
                homeActivity?.mediaPlayer?.setPath(questionBean!!.tips_audiourl)
            } else if (!questionBean!!.question_audio.isNullOrEmpty()) {
                isFirst = false
                homeActivity?.mediaPlayer?.setPath(questionBean!!.question_audio)
            }
        }
    }

    fun setData() {
        var isPic = false
        // Only has_img == 1 shows the picture block.
        if (questionBean != null && questionBean!!.has_img == 1) {
            isPic = true
        }
        if (isPic) {
            rl_pic!!.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(this.activity, imv_question, questionBean!!.question_titleimg)
        } else {
            rl_pic!!.visibility = View.GONE
        }
        if (questionBean != null && questionBean!!.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }

        playAudio()

        if (homeActivity?.isSchool!!) {
            TextFormatUtils.setClgTipText(questionBean!!, tv_question_tips, tv_question_title)
        }

        tv_question_title.text = questionBean?.question_title
        tv_question_title.movementMethod = ScrollingMovementMethod.getInstance()

        optionList.clear()
        // The list is cleared and refilled in place, and a new adapter is built over it on each
        // load.
        optionList.addAll(questionBean?.option!!)
        adapter = ChallengeWordChoiceAdapter(requireActivity(), optionList)

        val isNoPic = questionBean != null && questionBean!!.has_img == 0;
        // has_img 0 gives one column; any other value, including 1, gives two columns, and
        // setWidthNum receives the same count.
        spanCount = if (isNoPic) 1 else 2
        adapter?.setWidthNum(spanCount);

        val gridLayoutManager = GridLayoutManager(this.activity, spanCount)
        // with pictures, an odd last option takes the full row
        gridLayoutManager.setSpanSizeLookup(object :
            GridLayoutManager.SpanSizeLookup() {
            // Example: has_img 1 with 5 options gives positions 0 to 3 one span each, and position
            // 4 (last, odd count) spans both columns.
            override fun getSpanSize(position: Int): Int {
                return if (adapter != null && position + 1 == adapter!!.itemCount
                    && adapter!!.itemCount % 2 == 1 && questionBean != null && questionBean!!.has_img == 1
                ) {
                    2
                } else 1
            }
        })
        rv_option.layoutManager = gridLayoutManager

        adapter?.setAnswerTitle(questionBean?.question_correct!!)
        adapter?.setOnItemClick {
            if (lottie_audio!!.visibility == View.VISIBLE) {
                lottie_audio!!.visibility = View.GONE
                lottie_audio!!.cancelAnimation()
            }
            // isClick is set to false on the adapter before the result is sent to the host.
            adapter?.isClick = false
            if (homeActivity != null) {
                // Sends the correctness check, the chosen option name, an empty string and
                // category_timesyns; a null category_timesyns throws here.
                homeActivity!!.setNext(
                    it.answers_optionname.equals(questionBean?.question_correct),
                    it.answers_optionname!!,
                    "",
                    questionBean?.category_timesyns!!
                )
            }
        }

        rv_option.adapter = adapter
    }

    // Supplies the layout whose views the synthetic imports reference.
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_word_choice
    }


}
