/*
 * Shows a past answer to a fill-in question read-only. The answered record comes in through the
 * fragment arguments, the full question is fetched from the server, and the fragment then renders
 * the stem, image, audio button and a two-row letter keyboard. Control runs from initView to
 * lazyLoad, which wires the adapters and starts the request; the request's success callback drives
 * setData. setData calls setQuestionContent before getAnswerData because the first fills
 * listTitle, kList and moreFillList and sets isMore, which the second reads to color each blank
 * green or red. Audio goes through the host activity's shared player, and isFirst decides when
 * playback moves from the tips audio to the question audio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhipone

import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeFillNumAdapter
import com.cyveto.kotlin.samples.adapter.ChallengeFillhipKeyAdapter
import com.cyveto.kotlin.samples.bean.ChallengeKeyboardBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ClgHistoryAnswersBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeRecordDetailsActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.RandomUtils
import com.cyveto.kotlin.samples.utils.StringColorUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_challenge_fillhip_one.*
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource
import java.io.Serializable

class FillhiponeRecordFragment : BaseFragment() {
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    var textIndex = 0//字符光标位
    var editable: Editable? = null
    /**
     * Index of the blank whose stored answer is currently shown in et_answer; only the numAdapter
     * click handler changes it.
     */
    var keyNum = 0//键盘实际按数光标焦点
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null//答题数据
    var spanCount = 0

    private var topAdapter: ChallengeFillhipKeyAdapter? = null
    private var bottomAdapter: ChallengeFillhipKeyAdapter? = null
    private var numAdapter: ChallengeFillNumAdapter? = null
    var homeActivity: ChallengeRecordDetailsActivity? = null
    private var bean: ClgHistoryAnswersBean.ListBean? = null
    private var currNum = 0//当前题目编号
    private var allTimes = 0//题目总数

    private val listNum = mutableListOf<String>() // 单词字符
    private val topList = mutableListOf<ChallengeKeyboardBean>()// 顶部数字
    private val bottomList = mutableListOf<ChallengeKeyboardBean>()// 底部数字
    private val answerList = mutableListOf<ChallengeKeyboardBean>()// 正确答案
    private val listCorrect = mutableListOf<String>() //多个填空数据

    /**
     * Set only when setQuestionContent splits the stem into more than one segment; getAnswerData
     * picks its multi-blank or single-answer branch on this flag.
     */
    private var isMore = false
    var listTitle = mutableListOf<String>()//题干分段
    var moreFillList = mutableListOf<String>() //多个填空
    var answerContent = "" //答案数据
    var kList = mutableListOf<String>()//答题数据
    var colorList = mutableListOf<Int>()
    var jList = mutableListOf<String>()//系统答案答案数据

    var rightList = mutableListOf<String>()//答题以及正确个个数
    var wrong = mutableListOf<String>()//错误个个数
    var isRight = false
    /**
     * Starts true and is cleared by a play click, by the first playback completion, or by
     * onPlayMedia when there is no tips audio, so the completion handler switches to the question
     * audio at most once.
     */
    var isFirst = true

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_fillhip_one
    }

    /**
     * Packs the record (cast to Serializable), the current number and the total into a Bundle on a
     * new fragment; initView reads them back under the same keys, and the calling instance itself
     * is left unchanged.
     */
    fun getInstance(
        curr: Int,
        all: Int,
        i: ClgHistoryAnswersBean.ListBean
    ): FillhiponeRecordFragment {
        var args = Bundle()
        args.putSerializable(KEY_Fragment, i as Serializable)
        args.putInt(KEY_NUM, curr)
        args.putInt(KEY_ALL, all)
        var fragment = FillhiponeRecordFragment()
        fragment.arguments = args
        return fragment
    }

    override fun initView(view: View) {
        // The cast and the !! on the following lines throw if the fragment was created without
        // getInstance's arguments.
        bean = arguments?.get(KEY_Fragment) as ClgHistoryAnswersBean.ListBean
        homeActivity = (activity as ChallengeRecordDetailsActivity)
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
        et_answer.clearFocus()
        et_answer.setFocusableInTouchMode(false)     // 不允许获取焦点
        imv_finish.setVisibility(View.INVISIBLE)
    }

    override fun lazyLoad() {
        tv_curr.setText(CommonUtils.getStringByNum(currNum, true))
        tv_total.setText(CommonUtils.getStringByNum(allTimes,false))
        // Pauses the shared player if it is playing, then points it at the question audio. The !!
        // on isPlaying throws if the activity or its player is null.
        imv_challenge_play.setSingleClickListener {
            if (isFirst) {
                isFirst = false
            }
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.path = questionBean?.question_audio
        }
        initAdapter()
        getChallengeQuestion()
    }

    fun initAdapter() {
        topAdapter = ChallengeFillhipKeyAdapter(homeActivity, topList)
        bottomAdapter = ChallengeFillhipKeyAdapter(homeActivity, bottomList)
        topAdapter?.isRecord = true
        bottomAdapter?.isRecord = true
        rv_top.setLayoutManager(LinearLayoutManager(homeActivity, LinearLayoutManager.HORIZONTAL, false))
        rv_top.adapter = topAdapter
        rv_end.setLayoutManager(LinearLayoutManager(homeActivity, LinearLayoutManager.HORIZONTAL, false))
        rv_end.adapter = bottomAdapter
        // One row per blank, backed by listCorrect. A click shows that blank's stored answer from
        // kList, or leaves the box empty when the record has fewer answers than blanks.
        numAdapter = ChallengeFillNumAdapter(homeActivity!!, listCorrect)
        numAdapter?.apply {
            setOnItemClick { position ->
                et_answer.text.clear()
                if (kList.size > position) {
                    et_answer.text.append(kList[position])
                }
                keyNum = position
                numAdapter?.setSelected(keyNum)
            }
        }
        rv_num.setLayoutManager(LinearLayoutManager(homeActivity))
        rv_num.adapter = numAdapter
    }

    /**
     * Installs the shared player's listener, then chooses the first track. If tips audio is
     * present it plays first, and on completion, while isFirst is still true, the path moves to
     * the question audio. Without tips audio the question audio is set straight away and isFirst
     * is cleared, so completion does not load it again.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.onMeidaPlayerHelperListener =
            object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
                override fun onPrepared(mp: MediaPlayer?) {
                    mp?.start()
                    lottie_audio.visibility = View.VISIBLE
                    lottie_audio.playAnimation()
                }

                override fun onCompletion(mp: MediaPlayer?) {
                    lottie_audio.run {
                        if (isAnimating) {
                            visibility = View.GONE
                            cancelAnimation()
                        }
                    }
                    // After the first completion the player is pointed at the question audio once.
                    // isFirst keeps this from repeating.
                    if (isFirst) {
                        isFirst = false
                        if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                            homeActivity?.mediaPlayer?.path = questionBean?.question_audio
                        }
                    }
                }
            }
        questionBean?.apply {
            if (!TextUtils.isEmpty(tips_audiourl)) {
                homeActivity?.mediaPlayer?.path = tips_audiourl
            } else {
                if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                    isFirst = false
                    homeActivity?.mediaPlayer?.path = question_audio
                }
            }
        }
    }

    //获取题目信息
    fun getChallengeQuestion() {
        // Asks for the question behind the stored record with is_analysis set to "1". The error
        // callback is empty, so a failed request leaves the views unfilled.
        var hashMap = ChallengeQuestionEntity()
        hashMap.question_id = bean?.question_id
        hashMap.is_analysis = "1"
        MainRetrofit.service.getChallengeQuestion(hashMap.param)
            .getData(null, null, false, {
                questionBean = it.result.list
                setData()
            }, {})
    }

    fun setData() {
        // Clearing first keeps a repeated setData from appending to the lists left by an earlier
        // load.
        kList.clear()
        jList.clear()
        rightList.clear()
        wrong.clear()
        moreFillList.clear()
        listTitle.clear()
        //是否有图片
        if (questionBean != null && questionBean?.has_img == 1) {
            rl_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(
                activity,
                imv_question,
                questionBean?.question_titleimg
            )
        } else {
            rl_pic.visibility = View.GONE
        }
        //课程题干
        if (!TextUtils.isEmpty(questionBean?.question_content)) {
            setQuestionContent()
        }
        //是否有有标签
        if (homeActivity?.isSchool!!) {
            TextFormatUtils.setClgTipText(questionBean!!, tv_question_tips, tv_question_title)
        }
        tv_question_title.setText(questionBean?.question_title)
        tv_question_content.setMovementMethod(ScrollingMovementMethod.getInstance())
        //是否有语音
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }
        //如果有提示语音
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            homeActivity?.mediaPlayer?.path = questionBean?.tips_audiourl
        }
        //判断是否是多个空的答案
        if (questionBean?.question_correct!!.contains("|")) {
            listCorrect.clear()
            listCorrect.addAll(questionBean?.question_correct!!.split("|"))
            var s1 = listCorrect[0]
            var j = bean?.answers!!
            var s2 = j.split("|")[0]
            setKeyboardData(s1, s2)//设置键盘答案
            numAdapter?.setSelected(0)
            numAdapter?.notifyDataSetChanged()
        } else {
            // Single blank: the keyboard is built from the whole correct answer and the whole
            // stored answer.
            setKeyboardData(questionBean?.question_correct!!, bean?.answers!!)//设置键盘答案
        }
        getAnswerData()
    }

    fun setKeyboardData(key: String, txt: String) {
        // Posted to rl_keybord's message queue, so the lists and adapters are filled on the UI
        // thread after the current pass rather than during setData.
        rl_keybord.post {
            listNum.clear()
            // 随机字符
            listNum.addAll(RandomUtils.getRandomCode(key + txt, questionBean?.question_correct!!)!!)
            topList.clear()
            bottomList.clear()
            // 尚未匹配到键盘按键的答案字母
            var leftTxt = txt
            // Each character becomes a key whose id is its index. The first seven keys go to the
            // top row and the rest to the bottom row.
            for (i in listNum.indices) {
                var model = ChallengeKeyboardBean()
                model.name = listNum[i]//获取名称
                model.id = i//获取position
                //判断需要填充的字母
                if (!TextUtils.isEmpty(leftTxt) && leftTxt.contains(model.name!!)) {
                    model.status = false
                    leftTxt = leftTxt.replaceFirst(model.name!!, "")//去除已获取的字母
                }
                if (i < 7) {
                    topList.add(model)
                } else {
                    bottomList.add(model)
                }
            }
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
        }
    }


    //设置题干
    fun setQuestionContent() {
        var content = questionBean?.question_content!!
        // The stem is split only when the correct answer has several parts and the stem holds
        // "(#)" or "($)" markers; "(#)" is checked first.
        if (questionBean?.question_correct!!.contains("|") && content.contains("(#)")) {
            listTitle.addAll(content.split("(#)"))
        } else if (questionBean?.question_correct!!.contains("|") && content.contains("($)")) {
            listTitle.addAll(content.split("($)"))
        }
        // 填写和答案数据
        if (listTitle.size > 1) {
            isMore = true
            var moreName = ""
            var j = 0
            moreName = listTitle[0]
            kList.clear()
            kList.addAll(bean?.answers!!.split("|"))
            for (i in 1 until listTitle.size) {
                moreFillList.add("(" + (if (kList.size > j) kList[j] else "") + ")")
                moreName += "(" + (if (kList.size > j) kList[j] else "") + ")" + listTitle[i]
                j++
            }
            tv_question_content?.text =
                StringColorUtil(homeActivity).fillColor(moreName, moreFillList[0], R.color.Color_C853FF).result
        } else {
            // With one blank, the markers show as "_" and the stored answer goes into et_answer
            // only if the box is still empty.
            tv_question_content?.text = content.replace("(#)", "_").replace("($)", "_")
            if (TextUtils.isEmpty(et_answer.getText())) {
                var s2 = bean?.answers
                et_answer.append(s2)
            }
        }
    }

    // 获取答案数据
    fun getAnswerData() {
        // Stored and correct answers are compared by position. Each bracketed answer lands in
        // rightList or wrong, and the text is recolored on every pass from the text the previous
        // pass produced. Afterwards the box shows the first blank's answer to match the selected
        // row 0.
        if (isMore) {
            jList.addAll(questionBean?.question_correct?.split("|")!!)
            for (i in 0 until kList.size) {
                if (kList.size > i) {
                    moreFillList[i] = "(" + kList[i] + ")"
                }
                if (kList.size > i && kList[i] == jList[i]) {
                    rightList.add(moreFillList[i])
                } else {
                    wrong.add(moreFillList[i])
                }
                tv_question_content.setText(
                    StringColorUtil(activity).setColorByList(
                        tv_question_content?.text.toString(),
                        rightList, R.color.GREEN, wrong, R.color.Red
                    ).result
                )
            }
            et_answer.getText().clear()
            if (TextUtils.isEmpty(et_answer.getText())) {
                et_answer.append(kList[0])
            }
        } else {
            // Exact string equality decides the result: green text and the right icon when it
            // matches, red text and the wrong icon otherwise.
            isRight = bean?.answers == questionBean?.question_correct
            if (isRight) {
                et_answer.textColorResource = R.color.Color_46B135
                imv_reset.imageResource = R.mipmap.amp_com_icon_css_right
            } else {
                et_answer.textColorResource = R.color.Color_FF6262
                imv_reset.imageResource = R.mipmap.amp_com_icon_css_wrong
            }
        }
    }
}
