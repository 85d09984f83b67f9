/*
 * Shows one fill-in-the-blank challenge question with a tap-only two-row character keyboard, then
 * grades, resets or reveals the answer. After initView reads the arguments, lazyLoad builds the
 * adapters and requests the question by id, and the callback's setData lays out the page and
 * builds the first keyboard. A correct answer containing "|" makes a multi-blank question: the
 * content is split on "(#)" or "($)" markers, each blank keeps its own cached keyboard in
 * keyDataList, and the number list switches between blanks. keyNum, statusList, moreFillList and
 * numBean are shared by all of these handlers and must stay in step when the current blank
 * changes.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhiptwo

import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeFillNumAdapter
import com.cyveto.kotlin.samples.adapter.ChallengeFillhipKeyAdapter
import com.cyveto.kotlin.samples.bean.ChallengeKeyboardBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.ClgFillhipKeyBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.BaseClgGameActivity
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

class FillhiptwoFragment : BaseFragment() {
    /**
     * Argument keys written by getInstance and read back in initView.
     */
    val KEY_Fragment: String = "key_data"
    var KEY_NUM: String = "curr_num"
    var KEY_ALL: String = "all_num"
    /**
     * Set only in onPlayMedia; playAudio does nothing while this is false.
     */
    var isPlay: Boolean = false
    /**
     * Read by the key, delete and reset handlers, which ignore input once it is true, and by blank
     * switching, which then colours the shown answer.
     */
    var isFinish: Boolean = false
    /**
     * Stays true until the first audio completes or the user replays manually.
     */
    internal var isFirst = true
    internal var isMore = false  //多空
    var textIndex = 0
    /**
     * Zero-based, so it indexes moreFillList, listCorrect and jList directly.
     */
    var keyNum = 0 //记录当前练习空下标
    var editable: Editable? = null
    /**
     * Recomputed from zero on every setIsFinish call.
     */
    var finishNum = 0
    private var bean: ChallengeSubjectBean.ListBean? = null
    private var currNum: Int = 0
    private var allTimes: Int = 0
    internal var homeActivity: BaseClgGameActivity? = null
    var spanCount = 0
    internal var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private var numAdapter: ChallengeFillNumAdapter? = null
    internal var topAdapter: ChallengeFillhipKeyAdapter? = null
    internal var bottomAdapter: ChallengeFillhipKeyAdapter? = null
    /**
     * Key labels for the keyboard being built, as returned by RandomUtils.getRandomCode.
     */
    private var listNum: MutableList<String> = arrayListOf()
    internal var topList: MutableList<ChallengeKeyboardBean> = arrayListOf()
    internal var bottomList: MutableList<ChallengeKeyboardBean> = arrayListOf()
    internal var answerList: MutableList<ChallengeKeyboardBean> = arrayListOf()
    private var listCorrect: MutableList<String> = arrayListOf()    //答案列表（多空）
    /**
     * One keyboard per blank, matched by num, so returning to a blank restores its keys instead of
     * generating new random ones.
     */
    var keyDataList:MutableList<ClgFillhipKeyBean> = arrayListOf()
    /**
     * Indices of blanks holding input; tap handlers add keyNum, and switching away from an empty
     * blank removes it.
     */
    var statusList:MutableList<Int> = arrayListOf()
    var isRight = false
    /**
     * Question text pieces between blank markers; n pieces mean n - 1 blanks.
     */
    var listTitle: MutableList<String> = arrayListOf()
    /**
     * Display text per blank, either the placeholder "(n)" or the typed answer in parentheses.
     */
    var moreFillList: MutableList<String> = arrayListOf()
    var answerContent = ""
    /**
     * User answer per blank, filled by getAnswerData.
     */
    var kList: MutableList<String> = arrayListOf()
    var colorList: MutableList<Int> = arrayListOf()
    /**
     * Correct answer per blank, filled only by getAnswerData.
     */
    var jList: MutableList<String> = arrayListOf()
    /**
     * Blank display strings judged right or wrong, used to colour the content.
     */
    var rightList: MutableList<String> = arrayListOf()
    var wrong: MutableList<String> = arrayListOf()
    /**
     * Cache entry of the current blank; its top and bottom lists hold the same key objects as the
     * visible rows.
     */
    var numBean: ClgFillhipKeyBean? = null
    override fun initView(view: View) {
        // Requires creation through getInstance: with no bean in the arguments, the cast of null
        // to a non-null type throws.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        this.homeActivity = activity as BaseClgGameActivity
        currNum = arguments!!.getInt(KEY_NUM)
        allTimes = arguments!!.getInt(KEY_ALL)

    }

    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        imv_challenge_play.setSingleClickListener {
            // A manual replay clears isFirst so that finishing the question audio does not start
            // it again.
            isFirst = false
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        // Adapters are bound before the request so the callback's keyboard fill has adapters to
        // notify.
        initAdapter()
        getChallengeQuestion()
    }

    override fun onPlayMedia() {
        super.onPlayMedia()
        // Replaces the listener on the activity's shared player, so its callbacks drive this
        // fragment's animation and audio chain.
        this.homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // The playing animation is hidden only if it is still running.
                if (lottie_audio.isAnimating) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
                // Question audio follows the first completed track once; isFirst is cleared first
                // so this completion does not trigger itself again.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        this@FillhiptwoFragment.homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        homeActivity?.setResetVisible()
        this.isPlay = true
        playAudio()
    }

    /**
     * Tips audio is preferred; when only question audio exists, isFirst is cleared so its
     * completion does not start it again.
     */
    fun playAudio() {
        if (isPlay && questionBean != null) {
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                isFirst = false
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            }
        }
    }

    /**
     * Two horizontal key rows plus a vertical blank-number list backed by listCorrect.
     */
    fun initAdapter() {
        topAdapter = ChallengeFillhipKeyAdapter(homeActivity, topList)
        bottomAdapter = ChallengeFillhipKeyAdapter(homeActivity, bottomList)
        rv_top.layoutManager = LinearLayoutManager(homeActivity, RecyclerView.HORIZONTAL, false)
        rv_top.adapter = topAdapter
        rv_end.layoutManager = LinearLayoutManager(homeActivity, RecyclerView.HORIZONTAL, false)
        rv_end.adapter = bottomAdapter
        numAdapter = ChallengeFillNumAdapter(homeActivity!!, listCorrect)
        rv_num.layoutManager = LinearLayoutManager(homeActivity)
        rv_num.adapter = numAdapter
        // Switching blanks: save the current keyboard and text into the caches, redraw the
        // sentence, then load the target blank's text and keyboard.
        numAdapter?.setOnItemClick {num->
            if (num>=moreFillList.size){
                ToastUtil.show(getString(R.string.resource_exception))
                return@setOnItemClick
            }
            // numBean still points at the blank being left, so its cached rows are refilled with
            // the current key objects and their used states.
            numBean?.top?.clear()
            numBean?.bottom?.clear()
            numBean?.top?.addAll(topList)
            numBean?.bottom?.addAll(bottomList)
            // An empty field restores the "(n)" placeholder, where n is keyNum + 1, and removes
            // the blank from statusList. For example, leaving blank 1 with "ab" typed stores
            // "(ab)".
            if (!TextUtils.isEmpty(et_answer.text)){
                moreFillList[keyNum] = "("+et_answer.text+")"
            }else{
                moreFillList[keyNum] = "("+(keyNum+1)+")"
                statusList.remove(keyNum)
            }
            setNextFill(num)
            keyNum = num
            numAdapter?.setSelected(keyNum)
            et_answer.text.clear()
            // Only answered blanks get their text back, without the parentheses. Clearing first
            // also runs the TextWatcher for the new blank.
            if (statusList.contains(keyNum)){
                et_answer.append(""+moreFillList[keyNum].replace("(","").replace(")",""))
            }
            setKeyboardData(listCorrect[num],num)
            // After finishing, each blank switched to is coloured green or red by comparing its
            // text with jList.
            if (isFinish){
                if (et_answer.text.toString() == jList[keyNum]){
                    et_answer.textColorResource = R.color.Color_46B135
                    imv_reset.imageResource = R.mipmap.amp_com_icon_css_right
                }else{
                    et_answer.textColorResource = R.color.Color_FF6262
                    imv_reset.imageResource = R.mipmap.amp_com_icon_css_wrong
                }
            }
        }
        // A tapped key is marked used, its label is inserted at the cursor, and the current blank
        // is recorded as answered.
        topAdapter?.setOnItemClick {
            if (isFinish) return@setOnItemClick
            it.status = false
            answerList.add(it)
            topAdapter?.notifyDataSetChanged()
            textIndex = et_answer.selectionStart
            editable = et_answer.text
            editable?.insert(textIndex, it.name)
            if (!statusList.contains(keyNum)){
                statusList.add(keyNum)
            }

        }
        bottomAdapter?.setOnItemClick {
            if (isFinish) return@setOnItemClick
            it.status = false
            answerList.add(it)
            bottomAdapter?.notifyDataSetChanged()
            textIndex = et_answer.selectionStart
            editable = et_answer.text
            editable?.insert(textIndex, it.name)
            if (!statusList.contains(keyNum)){
                statusList.add(keyNum)
            }
        }
        // Deletes the character before the cursor and does nothing at position 0. The deleted
        // key's status is not restored.
        imv_delete.setSingleClickListener(50) {
            if (isFinish) return@setSingleClickListener
            textIndex = et_answer.selectionStart
            editable = et_answer.text
            if (textIndex > 0) {
                editable?.delete(textIndex - 1, textIndex)
            }
        }
        homeActivity?.disableShowInput(et_answer)
        // Tapping the overlay focuses the field and puts the cursor at the end.
        view_et.setSingleClickListener {
            et_answer.requestFocus()
            et_answer.setSelection(et_answer.text.length)
        }
        et_answer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A single-blank question offers finish as soon as any text exists. A multi-blank
                // question offers it only when setIsFinish counts every blank as filled.
                if (s != null && s.length > 0) {
                    if (isMore){
                        setIsFinish()
                    }else{
                        lottie_finish.visibility = View.VISIBLE
                        imv_finish.visibility = View.GONE
                    }
                } else {
                    lottie_finish.visibility = View.GONE
                    imv_finish.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Grades, marks and hands the answer on to the game once (FillhiptwoFinishClickListener).
        lottie_finish.setOnClickListener(FillhiptwoFinishClickListener(lottie_finish, 1000, this))
        // Reset is refused once the question is finished.
        imv_reset.setSingleClickListener {
            if (!isFinish) {
                onReset()
            }
        }
    }

    override fun onShowAnswer() {
        super.onShowAnswer()
        var animation = AnimationUtils.loadAnimation(homeActivity,
                android.R.anim.fade_in)
        // Single blank: the correct answer replaces the input in green with a fade-in.
        if (!isMore){
            et_answer.text.clear()
            et_answer.text.append(questionBean?.question_correct)
            et_answer.textColorResource = R.color.Color_46B135
            imv_reset.imageResource = R.mipmap.amp_com_icon_css_right
            rl_answer.startAnimation(animation)
        }else{
            // Multi blank: rebuilds the sentence with each correct answer in its gap. For example,
            // pieces ["A","B","C"] and jList ["x","y"] give "AxByC". jList must already be filled
            // by getAnswerData; wrong is emptied so only green marks appear.
            var s = listTitle[0]
            for (i in 1 until listTitle.size) {
                s += jList[i - 1] + listTitle[i]
            }
            wrong.clear()
            tv_question_content.text = StringColorUtil(activity).setColorByList(s,jList,R.color.GREEN,wrong,R.color.Red).getResult()
            tv_question_content.startAnimation(animation)
        }
    }

    fun getChallengeQuestion() {
        // Every section stays hidden until the question arrives; the failure callback is empty, so
        // they remain hidden on error.
        rl_pic.visibility = View.GONE
        imv_challenge_play.visibility = View.GONE
        rl_answer.visibility = View.GONE
        rl_keybord.visibility = View.GONE
        rv_num.visibility = View.GONE
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        // On success, the result's list becomes questionBean and setData builds the page.
        MainRetrofit.service.getChallengeQuestion(entity.param).getData(null, homeActivity, true, {
            questionBean = it.result.list
            setData()
        }, {})
    }

    fun setData() {
        rl_answer.visibility = View.VISIBLE
        rl_keybord.visibility = View.VISIBLE
        rv_num.visibility = View.VISIBLE
        et_answer.post {
            et_answer.requestFocus()
        }
        if (questionBean?.has_img == 1) {
            rl_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(getActivity(), imv_question, questionBean?.question_titleimg)
        } else {
            rl_pic.visibility = View.GONE
        }
        //题库的标题
        if (homeActivity!!.isSchool) {
            // School mode hands the tip and title views to TextFormatUtils.
            TextFormatUtils.setClgTipText(questionBean!!, tv_question_tips, tv_question_title)
        }
        tv_question_title.text = questionBean?.question_title
        tv_question_content.movementMethod = ScrollingMovementMethod.getInstance()
        //单空试题和多空试题显示不同的题干内容
        if (!TextUtils.isEmpty(questionBean?.question_content)) {
            setQuestionContent()
        }
        //判断有无音频
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }
        //播放提示音频
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            // Tips audio starts on load here, whatever isPlay is.
            this.homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
        }
        //多空数据
        val answers = questionBean?.question_correct!!
        // For example, "cat|dog" gives listCorrect ["cat","dog"], builds blank 0's keyboard and
        // selects it. With no "|", listCorrect stays empty and the whole answer feeds one
        // keyboard.
        if (answers.contains("|")) {
            listCorrect.clear()
            listCorrect.addAll(answers.split("|"))
            setKeyboardData(listCorrect[0],0)
            numAdapter?.setSelected(0)
            numAdapter?.notifyDataSetChanged()
        } else {
            setKeyboardData(answers,0)
        }
    }

    fun setKeyboardData(key:String,num: Int) {
        // Looks for a cached keyboard for this blank. If none exists, numBean keeps the previous
        // blank's entry, whose num differs, so the else branch runs.
        keyDataList.firstOrNull { it.num == num }?.let {
            numBean = it
        }
        if (numBean!=null && numBean?.num == num){
            // Cached keys are copied back by reference, so their used states carry over.
            topList.clear()
            bottomList.clear()
            topList.addAll(numBean?.top!!)
            bottomList.addAll(numBean?.bottom!!)
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
        }else{
            // Built after the keyboard layout is posted. With 10 labels, ids 0 to 9 are assigned,
            // the first 7 go to the top row and the last 3 go to the bottom row with isTop false.
            rl_keybord.post {
                listNum.clear()
                listNum.addAll(RandomUtils.getRandomCode(key, questionBean?.question_correct!!)!!)
                topList.clear()
                bottomList.clear()
                for (i in 0 until listNum.size) {
                    var bean = ChallengeKeyboardBean()
                    bean.name = listNum[i]
                    bean.id = i
                    bean.groupId = num
                    if (i < 7) {
                        topList.add(bean)
                    } else {
                        bean.isTop = false
                        bottomList.add(bean)
                    }
                }
                topAdapter?.notifyDataSetChanged()
                bottomAdapter?.notifyDataSetChanged()
                // The new keyboard becomes the current cache entry and is stored for later visits
                // to this blank.
                numBean = ClgFillhipKeyBean()
                numBean!!.str = key
                numBean?.num = num
                numBean?.top?.addAll(topList)
                numBean?.bottom?.addAll(bottomList)
                keyDataList.add(numBean!!)
            }
        }
    }

    fun setQuestionContent(index: Int = 0) {
        listTitle.clear()
        moreFillList.clear()
        val questions = questionBean?.question_content!!
        val answer = questionBean?.question_correct!!
        // Markers are split only when the answer has several parts; "(#)" wins over "($)".
        if (answer.contains("|")) {
            if (questions.contains("(#)")) {
                listTitle.addAll(questions.split("(#)"))
            } else if (questions.contains("($)")) {
                listTitle.addAll(questions.split("($)"))
            }
        }
        // More than two pieces means at least two blanks. For example, "A(#)B(#)C" gives pieces
        // ["A","B","C"], placeholders ["(1)","(2)"] and text "A(1)B(2)C", with the placeholder at
        // index highlighted. isMore is never reset to false here.
        if (listTitle.size > 2) {
            isMore = true
            var s = listTitle[0]
            var num = 1
            for (i in 1 until listTitle.size) {
                moreFillList.add("(" + num + ")")
                s += "(" + num + ")" + listTitle[i]
                num++
            }
            tv_question_content.text = StringColorUtil(homeActivity).fillColor(s,moreFillList[index],R.color.Color_C853FF).getResult()
        } else {
            // Fewer pieces show the raw content with every marker turned into "___".
            tv_question_content.text = questions.replace("(#)", "___").replace("($)", "___")
        }
    }

    //设置下一空的内容
    fun setNextFill(next:Int){
        // Joins the pieces with each blank's current display text and highlights the one at next.
        var s = listTitle[0]
        for (i in 1 until listTitle.size) {
            s += moreFillList[i - 1] + listTitle[i]
        }
        tv_question_content.text = StringColorUtil(homeActivity).fillColor(s, moreFillList[next],R.color.Color_C853FF).getResult()
    }

    fun setIsFinish(){
        finishNum = 0
        for (i in 0 until moreFillList.size) {
            // The current blank counts by the live field text, because statusList can lag behind
            // the field. Other blanks count by statusList. With 3 blanks, text in blank 0 and only
            // blank 2 listed gives 2, so finish stays hidden.
            if (i == keyNum && !TextUtils.isEmpty(et_answer.text)) {
                finishNum ++
            } else {
                if (statusList.contains(i)) {
                    finishNum ++
                }
            }
        }
        if (finishNum == moreFillList.size) {
            lottie_finish.visibility = View.VISIBLE
            imv_finish.visibility = View.GONE
        } else {
            lottie_finish.visibility = View.GONE
            imv_finish.visibility = View.VISIBLE
        }
    }

    fun getAnswerData(){
        if (isMore) {
            // Multi blank: saves the field into the current blank, then compares blank by blank.
            // For example, correct "x|y" with input "x" and "z" gives answerContent "x|z",
            // rightList ["(x)"], wrong ["(z)"] and isRight false. An untouched blank contributes
            // its number, such as "2" from "(2)".
            jList.addAll(questionBean?.question_correct!!.split("|"))
            moreFillList[keyNum] = "(" + et_answer.text + ")"
            setNextFill(keyNum)
            for (i in 0 until moreFillList.size) {
                if (keyNum == i) {
                    kList.add(et_answer.text.toString())
                } else {
                    kList.add(moreFillList[i].replace("(", "").replace(")", ""))
                }
                answerContent += kList[i]
                if (kList[i] == jList[i]) {
                    rightList.add(moreFillList[i])
                } else {
                    wrong.add(moreFillList[i])
                }
                if (i != moreFillList.size - 1) {
                    answerContent = "$answerContent|"
                }
                // The content is recoloured on every iteration, and the last pass covers all
                // blanks.
                tv_question_content.text = StringColorUtil(activity).setColorByList(tv_question_content?.text.toString(), rightList, R.color.GREEN, wrong, R.color.Red).getResult()
                isRight = answerContent == questionBean?.question_correct
            }
        }else{
            // Single blank: exact string equality with the stored answer.
            answerContent = et_answer.text.toString()
            isRight = et_answer.text.toString() == questionBean?.question_correct
        }
    }

    override fun onReset() {
        super.onReset()
        // All blank records and tapped keys are forgotten.
        statusList.clear()
        if (isMore){
            answerList.clear()
            et_answer.text.clear()
            // Resetting the cached keys also resets the visible rows, because they share the same
            // key objects.
            for (keyDataBean in keyDataList) {
                keyDataBean.str = ""
                setClear(keyDataBean.top)
                setClear(keyDataBean.bottom)
            }
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
        }else{
            answerList.clear()
            et_answer.text.clear()
            setClear(topList)
            setClear(bottomList)
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
        }
        if (!TextUtils.isEmpty(questionBean?.question_content)) {
            // Rebuilds the placeholders "(1)", "(2)" and so on, keeping the highlight on the
            // current blank.
            setQuestionContent(keyNum)
        }
    }

    /**
     * Sets status back to true on every key, undoing the false set when it was tapped.
     */
    fun setClear(list:List<ChallengeKeyboardBean>){
        for (bean in list) {
            bean.status = true
        }
    }

    /**
     * Builds a fresh fragment, so it can be called on any instance. The bean is stored as
     * Serializable, and the two counters are stored under the keys read by initView.
     */
    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean): FillhiptwoFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putInt(KEY_NUM, curr)
        bundle.putInt(KEY_ALL, all)
        val fragment = FillhiptwoFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_fillhip_two
    }
}
