/*
 * Shows one already-answered fill-in question for review. It fetches the question by the id stored
 * in the history record, fills the blanks with the user's answers, marks each one right or wrong,
 * and rebuilds the letter keyboard for the selected blank. Arguments from getInstance are read in
 * initView. lazyLoad wires the play button and adapters, then starts the request, whose callback
 * runs setData. setData calls setQuestionContent, then setKeyboardData for blank 0, then
 * getAnswerData. Picking a blank in numAdapter swaps the answer box and keyboard, and each
 * keyboard is cached in keyDataList. Audio plays through the host activity's shared player.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhiptwo

import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeFillNumAdapter
import com.cyveto.kotlin.samples.adapter.ChallengeFillhipKeyAdapter
import com.cyveto.kotlin.samples.bean.ChallengeKeyboardBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ClgFillhipKeyBean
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
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.fragment_challenge_fillhip_two.*
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

class FillhiptwoRecordFragment : BaseFragment() {

    var homeActivity: ChallengeRecordDetailsActivity? = null
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    var questionBean:ChallengeQusetionInfoBean.ListBean?=null
    /**
     * History record shown by this page; its answers field holds the user's text, with blanks
     * separated by "|".
     */
    private var bean: ClgHistoryAnswersBean.ListBean? = null
    /**
     * Stays true until the question audio has been started once, either by the tips-audio
     * completion or by the play button.
     */
    var isFirst = true
    private var numAdapter: ChallengeFillNumAdapter? = null
    private var bottomAdapter: ChallengeFillhipKeyAdapter? = null
    private var topAdapter: ChallengeFillhipKeyAdapter? = null
    var spanCount: Int = 0
    var textIndex: Int = 0
    var keyNum: Int = 0
    private var isMore = false
    private var currNum = 0
    private var allTimes = 0
    /**
     * The two key adapters hold topList and bottomList by reference, so these lists are cleared
     * and refilled in place rather than replaced; listCorrect holds one correct answer per blank
     * and backs numAdapter.
     */
    private var listNum = mutableListOf<String>()
    private var topList = mutableListOf<ChallengeKeyboardBean>()
    private var bottomList = mutableListOf<ChallengeKeyboardBean>()
    private var answerList = mutableListOf<ChallengeKeyboardBean>()
    private var listCorrect = mutableListOf<String>()
    /**
     * Cache entry of the keyboard currently on screen; keyDataList holds one entry per blank built
     * so far.
     */
    var numBean: ClgFillhipKeyBean? = null
    var keyDataList = mutableListOf<ClgFillhipKeyBean>()
    var editable:Editable?=null
    var listTitle: MutableList<String> = mutableListOf()//正常题目Content被切割后
    var moreFillList: MutableList<String> = mutableListOf()//正常题目多填空 答案数据
    var answerContent: String = ""
    var isRight = false
    /**
     * kList holds the user's answer per blank, jList the correct answer per blank, and rightList
     * and wrong hold the "(answer)" strings to colour.
     */
    var kList = mutableListOf<String>()
    var colorList = mutableListOf<Int>()
    var jList = mutableListOf<String>()
    var rightList = mutableListOf<String>()
    var wrong = mutableListOf<String>()
    /**
     * Builds a new fragment instead of configuring the receiver; the key properties have fixed
     * initial values, so the new instance reads back the same keys.
     */
    fun getInstance(curr: Int, all: Int, i: ClgHistoryAnswersBean.ListBean): FillhiptwoRecordFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putInt(KEY_NUM, curr)
        bundle.putInt(KEY_ALL, all)
        val fragment = FillhiptwoRecordFragment()
        fragment.arguments = bundle
        return fragment
    }


    override fun initView(view: View) {
        // Requires the arguments from getInstance; without them the cast or the !! throws.
        bean = arguments?.get(KEY_Fragment) as ClgHistoryAnswersBean.ListBean
        homeActivity = activity as ChallengeRecordDetailsActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
        // The answer box only displays text here, so it is taken out of focus and touch editing.
        et_answer.clearFocus()
        et_answer.setFocusableInTouchMode(false)
        imv_finish.isInvisible = true
    }

    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        // A manual replay clears isFirst, so finishing the question audio afterwards does not
        // start it again.
        imv_challenge_play.setSingleClickListener {
            if (isFirst) {
                isFirst = false
            }
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        initAdapter()
        getChallengeQuestion()
    }

    fun initAdapter() {
        topAdapter = ChallengeFillhipKeyAdapter(homeActivity, topList)
        bottomAdapter = ChallengeFillhipKeyAdapter(homeActivity, bottomList)
        topAdapter?.isRecord = true
        bottomAdapter?.isRecord = true

        rv_top.layoutManager = LinearLayoutManager(homeActivity, LinearLayoutManager.HORIZONTAL, false)
        rv_top.adapter = topAdapter
        rv_end.layoutManager = LinearLayoutManager(homeActivity, LinearLayoutManager.HORIZONTAL, false)
        rv_end.adapter = bottomAdapter
        numAdapter = ChallengeFillNumAdapter(homeActivity!!, listCorrect)
        // it is the tapped blank index; the answer box is refilled with that blank's user answer,
        // or left empty if the user gave none.
        numAdapter!!.setOnItemClick {
            if (it > moreFillList.size) {
                ToastUtil.show(getString(R.string.resource_exception))
                return@setOnItemClick
            }
            et_answer.text.clear()
            if (kList.size > it) {
                et_answer.text.append(kList[it])
            }

            numAdapter?.setSelected(it)
            // numBean still points at the previous blank's cache entry, so the rows now on screen
            // are saved into it before switching.
            numBean?.top?.clear()
            numBean?.bottom?.clear()
            numBean?.top?.addAll(topList)
            numBean?.bottom?.addAll(bottomList)
            keyNum = it
            numAdapter?.setSelected(keyNum)
            val sTxt = if (keyNum < kList.size) {
                kList[keyNum]
            } else {
                ""
            }
            // Rebuilds or restores the keyboard for the new blank from its correct answer, its
            // index and the user's text.
            setKeyboardData(listCorrect[keyNum], it, sTxt)
        }
        rv_num.layoutManager = LinearLayoutManager(homeActivity)
        rv_num.adapter = numAdapter
    }

    fun getChallengeQuestion() {
        var entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        entity.is_analysis = "0"
        // On success the result replaces questionBean and the page is rendered; the failure
        // callback is empty, so nothing is drawn on error.
        MainRetrofit.service.getChallengeQuestion(entity.param)
            .getData(null, null, false, {
                questionBean = it.result.list
                setData()
            }, {

            })
    }

    override fun onPlayMedia() {
        super.onPlayMedia()
        // Tips audio plays first when present. While isFirst is still set, its completion starts
        // the question audio once; after that, playback is left to the play button.
        homeActivity?.mediaPlayer?.onMeidaPlayerHelperListener = object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()

                lottie_audio?.isVisible = true
                lottie_audio?.playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                if (lottie_audio?.isAnimating!!) {
                    lottie_audio?.isGone = true
                    lottie_audio?.cancelAnimation()
                }
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }

        }
        // Without tips audio, isFirst is cleared first so the question audio is not started a
        // second time on completion.
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
        } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
            isFirst = false
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
    }

    /**
     * Clears the per-question lists so a repeated call does not append to old data.
     */
    fun setData() {
        kList.clear()
        jList.clear()
        rightList.clear()
        wrong.clear()
        moreFillList.clear()
        listTitle.clear()
        if (questionBean?.has_img == 1) {
            rl_pic.isVisible = true
            ImageUtil.loadNotPlace(activity, imv_question, questionBean?.question_titleimg)
        } else {
            rl_pic.isVisible = false
        }
        if (homeActivity?.isSchool!!) {
            TextFormatUtils.setClgTipText(questionBean!!, tv_question_tips, tv_question_title)
        }
        tv_question_title.text = questionBean?.question_title
        if (!TextUtils.isEmpty(questionBean?.question_content)) {
            setQuestionContent()
        }
        rl_keybord.isVisible = true
        tv_question_content.movementMethod = ScrollingMovementMethod.getInstance()
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.isVisible = true
        } else {
            imv_challenge_play.isGone = true
        }
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.isVisible = true
        } else {
            imv_challenge_play.isGone = true
        }
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
        }
        // A "|" marks a multi-blank question. Example: correct "cat|dog" and answers "cat|dig"
        // give listCorrect [cat, dog], and blank 0 is built from key "cat" and text "cat", so it
        // shows green.
        val jstr = questionBean?.question_correct!!
        if (jstr.contains("|")) {
            listCorrect.clear()
            listCorrect.addAll(jstr.split("|"))
            setKeyboardData(listCorrect[0], 0, bean?.answers!!.split("|").get(0))
            numAdapter?.setSelected(0)
            numAdapter?.notifyDataSetChanged()
        } else {
            setKeyboardData(jstr, 0, bean?.answers!!)
        }
        if (!homeActivity?.isSchool!! && !TextUtils.isEmpty(bean?.answers)) {
            getAnswerData()
        } else {
            getAnswerData()
        }

    }


    /**
     * key is the correct answer of the blank, num its index and txt the user's text for it. Cached
     * rows are reused when a cache entry has the same key string.
     */
    fun setKeyboardData(key: String, num: Int, txt: String) {
        if (keyDataList.size > 0) {
            for (i in keyDataList.indices) {
                if (keyDataList[i]?.str == key) {
                    numBean = keyDataList[i]
                    break
                }
            }
        }
        // answer text still to be matched against the generated keys
        var content = txt
        // Builds new rows when no entry matched, or when the match belongs to a different blank
        // index.
        if (numBean == null || numBean?.num != num) {
            // The build is posted to the keyboard view, so it runs after this method returns; the
            // colouring below happens first.
            rl_keybord.post {
                listNum.clear()
                // The keys come from RandomUtils, given the user's text followed by the correct
                // answer plus the whole question_correct string; a null result throws.
                listNum.addAll(RandomUtils.getRandomCode("${txt}${key}",questionBean?.question_correct!!)!!)
                topList.clear()
                bottomList.clear()
                for (i in listNum.indices) {
                    val item = ChallengeKeyboardBean()
                    item.name = listNum[i]
                    item.id = i
                    // Each user letter disables at most one key. Example: text "ab" and keys a, x,
                    // b, a: the first a is marked and content becomes "b", x is skipped, b is
                    // marked and content becomes "", and the second a stays enabled.
                    if (!TextUtils.isEmpty(content)) {
                        if (content.contains(item.name!!)) {
                            item.status = false
                            content = content.replaceFirst(listNum[i], "")
                        }
                    }
                    // first seven keys go to the top row
                    if (i < 7) {
                        topList.add(item)
                    } else {
                        bottomList.add(item)
                    }
                }
                topAdapter?.notifyDataSetChanged()
                bottomAdapter?.notifyDataSetChanged()
                // The new entry stores the key, the index and the current row items, so switching
                // back to this blank restores the same layout and marks.
                numBean = ClgFillhipKeyBean()
                numBean?.str = key
                numBean?.num = num
                numBean?.top?.addAll(topList)
                numBean?.bottom?.addAll(bottomList)
                keyDataList.add(numBean!!)
            }
        } else {
            // Cached path: the saved rows are copied back into the adapters' lists.
            topList.clear()
            bottomList.clear()
            topList.addAll(numBean?.top!!)
            bottomList.addAll(numBean?.bottom!!)
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
        }
        // Exact string comparison: the answer shows green with the right icon only when it equals
        // the correct answer.
        if (key == txt) {
            et_answer.textColorResource = R.color.Color_46B135
            imv_reset.imageResource = R.mipmap.amp_com_icon_css_right
        } else {
            et_answer.textColorResource = R.color.Color_FF6262
            imv_reset.imageResource = R.mipmap.amp_com_icon_css_wrong
        }
    }


    /**
     * Content is split into pieces only for multi-answer questions; either marker "(#)" or "($)"
     * separates the pieces, with "(#)" checked first.
     */
    fun setQuestionContent() {
        val questionContent = questionBean?.question_content!!
        val jstr = questionBean?.question_correct!!
        if (jstr.contains("|")) {
            if (questionContent.contains("(#)")) {//已括号作为正常题目分隔符
                listTitle.addAll(questionContent.split("(#)"))
            } else if (questionContent.contains("($)")) {//已括号作为正常题目分隔符
                listTitle.addAll(questionContent.split("($)"))
            }
        }
        // More than two pieces means at least two blanks. Example: "A(#)B(#)C" with answers "x|y"
        // gives the title "A(x)B(y)C" and moreFillList ["(x)", "(y)"]; a missing answer becomes
        // "()".
        if (listTitle.size > 2) {
            isMore = true
            var myFillTitle = listTitle[0]
            kList.clear()
            kList.addAll(bean?.answers?.split("|")!!)
            for (i in 1 until listTitle.size) {
                moreFillList.add("(${if (kList.size > i - 1) kList[i - 1] else ""})")
                myFillTitle += ("(${if (kList.size > i - 1) kList[i - 1] else ""})" + listTitle[i])
            }
            // Blank 0 is the one selected at first, so its text is highlighted.
            tv_question_content.text = StringColorUtil(homeActivity)
                .fillColor(myFillTitle, moreFillList[0], R.color.Color_C853FF).result

        } else {
            // Single blank: markers are shown as underscores, and the user's whole answer goes
            // into the box.
            tv_question_content.text = questionContent.replace("(#)", "___").replace("($)", "___")
            if (TextUtils.isEmpty(et_answer.text)) {
                et_answer.text.append(bean?.answers)
            }
        }
    }


    /**
     * Depends on isMore, kList and moreFillList set by setQuestionContent, so it must run after
     * it.
     */
    fun getAnswerData() {
        if (isMore) {
            jList.addAll(questionBean?.question_correct?.split("|")!!)
            for (i in moreFillList.indices) {
                if (kList.size > i) {
                    moreFillList[i] = "(${kList[i]})"
                }
                if (kList.size > i) {
                    // Answers are compared with correct answers position by position; a blank with
                    // no user answer counts as wrong.
                    if (kList.get(i) == jList.get(i)) {
                        rightList.add(moreFillList[i])
                    } else {
                        wrong.add(moreFillList[i])
                    }
                } else {
                    wrong.add(moreFillList[i])
                }
                // Recolours the current text on every pass with the lists so far; the last pass
                // covers all blanks.
                tv_question_content.text = StringColorUtil(activity)
                    .setColorByList(tv_question_content?.text.toString(), rightList, R.color.GREEN, wrong, R.color.Red).result

            }
            // Shows the first blank's answer, matching the initially selected item.
            et_answer.text.clear()
            if (TextUtils.isEmpty(et_answer.text)) {
                et_answer.text.append(kList[0])
            }
        } else {
            // Single blank: right only when the whole answer string equals question_correct.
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

    /**
     * Layout whose views the synthetic imports above refer to.
     */
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_fillhip_two
    }
}
