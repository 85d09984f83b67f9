/*
 * Runs one fill-in-the-blank challenge question: it loads the question by id, shows its text,
 * picture and audio, and takes the answer only through two horizontal rows of character keys built
 * from the correct answer. getInstance packs the subject bean and counters into arguments,
 * initView reads them, and lazyLoad wires the views and fetches the question, whose arrival drives
 * setData, setQuestionContent and setKeyboardData. When question_correct holds several answers
 * split by "|" and the content has more than one marker, the question runs in multi-blank mode:
 * keyNum selects the blank, moreFillList holds each blank's shown text, and keyDataList caches
 * each blank's key rows. Submitting through lottie_finish grades once through getAnswerData and
 * hands the result to BaseClgGameActivity.setNext, while onShowAnswer, onReset and onPlayMedia
 * answer calls from the base classes.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhipone

import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeFillNumAdapter
import com.cyveto.kotlin.samples.adapter.ChallengeFillhipKeyAdapter
import com.cyveto.kotlin.samples.bean.ChallengeKeyboardBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.ClgFillhipKeyBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.BaseClgGameActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.RandomUtils
import com.cyveto.kotlin.samples.utils.StringColorUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.fragment_challenge_fillhip_one.*
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

class FillhiponeFragment: BaseFragment() {
    /**
     * Bundle keys shared by getInstance and initView; a new fragment starts with the same values,
     * so writing and reading use matching keys.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    /**
     * Host activity, cast in initView; it owns the shared media player and receives the graded
     * result.
     */
    private var homeActivity: BaseClgGameActivity? = null

    private var bean: ChallengeSubjectBean.ListBean? = null
    /**
     * Position of this question and the total count, shown through CommonUtils.getStringByNum in
     * lazyLoad.
     */
    private var currNum: Int = 0
    private var allTimes: Int = 0

    var spanCount = 0

    /**
     * True until the question audio has been started once; onCompletion uses it to chain the
     * question audio after the tip audio only one time.
     */
    private var isFirst = true
    private var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private var numAdapter: ChallengeFillNumAdapter? = null
    /**
     * Key characters for the blank being built, filled from RandomUtils in setKeyboardData.
     */
    private var listNum: MutableList<String> = mutableListOf()

    /**
     * Builds a new fragment rather than configuring this one; the receiver only supplies the key
     * names. initView needs these arguments, since it casts and unwraps them without a fallback.
     */
    fun getInstance(curr: Int, all: Int, i:ChallengeSubjectBean.ListBean): FillhiponeFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putInt(KEY_NUM, curr)
        bundle.putInt(KEY_ALL, all)
        val f =
            FillhiponeFragment()
        f.arguments = bundle
        return f
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_fillhip_one
    }

    /**
     * Reads the arguments written by getInstance; a missing bundle or bean fails here through the
     * cast or !!, and a missing int key reads as 0 by Bundle.getInt.
     */
    override fun initView(view: View) {

        var data = arguments?.get(KEY_Fragment)
        bean = data as ChallengeSubjectBean.ListBean

        homeActivity = activity as BaseClgGameActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    /**
     * Sets up the counters, play button and adapters, then sends the question request, whose
     * result fills the views that getChallengeQuestion hides.
     */
    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        imv_challenge_play.setSingleClickListener {
            // A tap on play counts as the first playback. After that, finishing the question audio
            // no longer starts it again in onCompletion.
            if (isFirst) {
                isFirst = false
            }
            // Stops the current track before the question audio path is set.
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        initAdapter()
        getChallengeQuestion()
    }

    /**
     * Takes over the shared player's callbacks for this page, so the animation and audio chaining
     * below apply only while this listener is set; playAudio then starts the first track.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.setResetVisible()
        homeActivity?.mediaPlayer?.apply {
            setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
                override fun onPrepared(mp: MediaPlayer?) {

                    // Playback starts only once preparation completes, and the lottie_audio
                    // animation marks the sound as playing.
                    mp?.start()
                    lottie_audio.visibility = View.VISIBLE
                    lottie_audio.playAnimation()
                }

                override fun onCompletion(mp: MediaPlayer?) {
                    // Stops the speaking animation after any track finishes.
                    if (lottie_audio.isAnimating) {
                        lottie_audio.visibility = View.GONE
                        lottie_audio.cancelAnimation()
                    }
                    // Only the first completion chains the question audio. When isFirst is cleared
                    // here, the question track cannot start itself again when it finishes.
                    if (isFirst) {
                        isFirst = false
                        if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                        }
                    }
                }

            })
        }
        playAudio()
    }

    /**
     * Two rows of the same on-screen keyboard: setKeyboardData puts keys 0 to 6 in topList and the
     * rest in bottomList.
     */
    private var topAdapter: ChallengeFillhipKeyAdapter? = null
    private var bottomAdapter: ChallengeFillhipKeyAdapter? = null

    private var topList: MutableList<ChallengeKeyboardBean> = mutableListOf()
    private var bottomList: MutableList<ChallengeKeyboardBean> = mutableListOf()
    /**
     * Keys pressed for the current blank, in press order; delete pops the last one and reset
     * restores them all.
     */
    private var answerList: MutableList<ChallengeKeyboardBean> = mutableListOf()

    /**
     * Wires the adapters and all tap handlers; it must run before setData, because setKeyboardData
     * and numAdapter notify the adapters created here.
     */
    fun initAdapter() {

        topAdapter = ChallengeFillhipKeyAdapter(homeActivity, topList)
        bottomAdapter = ChallengeFillhipKeyAdapter(homeActivity, bottomList)

        rv_top.layoutManager = LinearLayoutManager(homeActivity, LinearLayoutManager.HORIZONTAL, false)
        rv_top.adapter = topAdapter

        rv_end.layoutManager = LinearLayoutManager(homeActivity, LinearLayoutManager.HORIZONTAL, false)
        rv_end.adapter = bottomAdapter

        numAdapter = ChallengeFillNumAdapter(homeActivity!!, listCorrect)
        rv_num.layoutManager = LinearLayoutManager(homeActivity)
        rv_num.adapter = numAdapter

        // Switches to blank it in multi-blank mode. Example: three blanks, keyNum 0, field "ab",
        // tap on 2: moreFillList[0] becomes "(ab)", the content redraws with "(3)" highlighted,
        // and the field stays empty because moreFillList[2] is still the placeholder "(3)".
        numAdapter?.setOnItemClick {
            // listCorrect may hold more entries than the content has blanks, so indexes past
            // moreFillList are refused.
            if (it >= moreFillList.size) {
                ToastUtil.show(getString(R.string.resource_exception))
                return@setOnItemClick
            }
            //点击item后需要把上一次的保存
            numBean?.top?.clear()
            numBean?.bottom?.clear()
            numBean?.top?.addAll(topList)
            numBean?.bottom?.addAll(bottomList)
            // The blank's key presses go with its rows, so delete undoes only the current blank's.
            numBean?.answer?.clear()
            numBean?.answer?.addAll(answerList)
            // Cleared so setKeyboardData can refill it with the next blank's saved presses.
            answerList.clear()
            // An empty field puts the numbered placeholder back, which setIsFinish treats as
            // unfilled.
            if (!TextUtils.isEmpty(et_answer.text)) {
                moreFillList[keyNum] = "(" + et_answer.text + ")"
            } else {
                moreFillList[keyNum] = "(" + (keyNum + 1) + ")"
            }
            setNextFill(it)
            keyNum = it
            numAdapter?.setSelected(keyNum)
            et_answer.text.clear()
            if (moreFillList[keyNum] != "(" + (keyNum + 1) + ")") {
                et_answer.append(moreFillList[keyNum].replace("(", "").replace(")", ""))
            }
            setKeyboardData(listCorrect[it], it)
            // After submission, switching blanks only recolors the field against that blank's
            // correct answer in jList.
            if (isFinish) {
                if (et_answer.text.toString() == jList[keyNum]) {
                    et_answer.textColorResource = R.color.Color_46B135
                    imv_reset.imageResource = R.mipmap.amp_com_icon_css_right
                } else {
                    et_answer.textColorResource = R.color.Color_FF6262
                    imv_reset.imageResource = R.mipmap.amp_com_icon_css_wrong

                }
            }
        }

        view_et.setSingleClickListener {
            if (isFinish) {
                et_answer.clearFocus()
            }
        }
        // A key press marks the key used and inserts its name at the cursor, so text can go in the
        // middle of the answer.
        topAdapter?.setOnItemClick {
            if (isFinish) {
                return@setOnItemClick
            }
            it.status = false
            answerList.add(it)
            topAdapter?.notifyDataSetChanged()
            textIndex = et_answer.selectionStart
            editable = et_answer.text
            editable?.insert(textIndex, it.name)
        }
        // Same handling as the top row, for bottom keys.
        bottomAdapter?.setOnItemClick {
            if (isFinish) {
                return@setOnItemClick
            }
            it.status = false
            answerList.add(it)
            bottomAdapter?.notifyDataSetChanged()
            textIndex = et_answer.selectionStart
            editable = et_answer.text
            editable?.insert(textIndex, it.name)
        }

        // Undoes the last key press. Ids above topList's last index belong to the bottom row.
        // Example: with seven top keys, a last press with id 9 restores the used bottom key with
        // id 9, while id 3 restores topList[3].
        imv_delete.setSingleClickListener(50) {
            if (!isFinish) {
                if (answerList.size > 0) {
                    if (answerList[answerList.size - 1].id > topList.size - 1) {
                        bottomList.firstOrNull { it.id == answerList[answerList.size - 1].id && !it.status }?.status =
                            true
                        bottomAdapter?.notifyDataSetChanged()
                    } else {
                        topList[answerList[answerList.size - 1].id].status = true
                        topAdapter?.notifyDataSetChanged()
                    }
                    answerList.removeAt(answerList.size - 1)
                    textIndex = et_answer.selectionStart
                    editable = et_answer.text
                    // Removes one character before the cursor; at position 0 nothing is deleted,
                    // though the key is still restored.
                    if (textIndex > 0) {
                        editable?.delete(textIndex - 1, textIndex)
                    }
                }
            }

        }
        homeActivity?.disableShowInput(et_answer)
        // Shows the submit button only when an answer exists: any text for one blank, or every
        // blank filled as counted by setIsFinish.
        et_answer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > 0) {
                    if (isMore) {
                        setIsFinish()
                    } else {
                        lottie_finish.visibility = View.VISIBLE
                        imv_finish.visibility = View.GONE
                    }
                } else {
                    lottie_finish.visibility = View.GONE
                    imv_finish.visibility = View.VISIBLE
                }

            }
        })
        // Grades once: isFinish and the disabled button block repeat submissions, and the key,
        // delete and reset-key handlers stop changing the answer.
        lottie_finish.setSingleClickListener {
            if (!isFinish) {
                isFinish = true
                lottie_finish.isEnabled = false
                getAnswerData()
                if (!isMore) {
                    if (isRight) {
                        et_answer.textColorResource = R.color.Color_46B135
                        imv_reset.imageResource = R.mipmap.amp_com_icon_css_right
                    } else {
                        et_answer.textColorResource = R.color.Color_FF6262
                        imv_reset.imageResource = R.mipmap.amp_com_icon_css_wrong
                    }
                } else {
                    if (et_answer.text.toString() == jList[keyNum]) {
                        et_answer.textColorResource = R.color.Color_46B135
                        imv_reset.imageResource = R.mipmap.amp_com_icon_css_right
                    } else {
                        et_answer.textColorResource = R.color.Color_FF6262
                        imv_reset.imageResource = R.mipmap.amp_com_icon_css_wrong
                    }
                }
                imv_reset.isEnabled = false
                et_answer.clearFocus()
                // A wrong answer sets the host's isWait flag before setNext is called.
                if (!isRight) {
                    homeActivity?.isWait = true
                }
                if (lottie_audio.visibility == View.VISIBLE) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
                // Passes the grade, the joined answer text and the question's category_timesyns,
                // which is unwrapped with !!.
                homeActivity?.setNext(
                    isRight,
                    answerContent,
                    "",
                    questionBean?.category_timesyns!!
                )
            }
        }

        // Clears the field and marks every pressed key usable again in its own row; it does
        // nothing when no key was pressed.
        imv_reset.setSingleClickListener {
            if (answerList.size != 0) {
                et_answer.text.clear()
                answerList.forEach {
                    it.status = true
                    if (it.id > topList.size - 1) {
                        bottomList.firstOrNull { bit -> bit.id == it.id }?.status = true
                    } else {
                        topList[it.id].status = true

                    }
                }
                bottomAdapter?.notifyDataSetChanged()
                topAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * keyNum is the selected blank's index into moreFillList, listCorrect and jList; textIndex and
     * editable are scratch state for inserting and deleting at the cursor.
     */
    var keyNum: Int = 0
    var textIndex: Int = 0
    var editable: Editable? = null
    /**
     * isFinish turns true on submit; isRight holds the grade from getAnswerData.
     */
    var isFinish = false
    var finishNum = 0
    var isRight = false
    /**
     * Single blank: replaces the field with question_correct in green. Multi-blank: rebuilds the
     * content with each correct answer from jList in its blank and passes an empty wrong list, so
     * only the green list is given; jList is filled only by getAnswerData, so this branch relies
     * on a prior submission.
     */
    override fun onShowAnswer() {
        super.onShowAnswer()
        var animation = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_in)
        if (!isMore) {
            et_answer.text.clear()
            et_answer.text.append(questionBean?.question_correct)
            et_answer.textColorResource = R.color.Color_46B135
            imv_reset.imageResource = R.mipmap.amp_com_icon_css_right
            rl_answer.startAnimation(animation)
        } else {
            var answerContent = listTitle[0]
            for (i in 1 until listTitle.size) {
                answerContent += (jList[i - 1] + listTitle[i])
            }
            wrong.clear()
            tv_question_content.text = StringColorUtil(activity)
                .setColorByList(answerContent, jList, R.color.GREEN, wrong, R.color.Red).getResult()
            tv_question_content.startAnimation(animation)
        }
    }


    /**
     * Hides the picture, play button and keyboard until the question arrives; success stores the
     * list bean and calls setData, and the failure callback does nothing.
     */
    fun getChallengeQuestion() {
        rl_pic.visibility = View.GONE
        imv_challenge_play.visibility = View.GONE
        rl_keybord.visibility = View.GONE
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.service
            .getChallengeQuestion(entity.param)
            .getData(
                null,
                view = homeActivity, isShowLoading = true,
                onSuccess = {
                    questionBean = it.result.list
                    setData()
                },
                {})
    }

    /**
     * Starts the tip audio when there is one, letting onCompletion chain the question audio
     * afterwards; otherwise isFirst is cleared and the question audio plays directly, so it is not
     * chained again.
     */
    fun playAudio() {
        //有提示语音优先提示语音
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
        } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
            isFirst = false
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }

    }

    /**
     * Fills the views from questionBean after the request returns. Focus is requested in a post,
     * so it runs on a later pass of the main loop after the keyboard row becomes visible.
     */
    fun setData() {
        rl_keybord.visibility = View.VISIBLE
        et_answer.post {
            et_answer.requestFocus()
        }
        if (questionBean?.has_img == 1) {
            rl_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, imv_question, questionBean?.question_titleimg)
        } else {
            rl_pic.visibility = View.GONE
        }
        if (homeActivity?.isSchool!!) {
            TextFormatUtils.setClgTipText(questionBean!!, tv_question_tips, tv_question_title)
        }
        tv_question_title.text = questionBean?.question_title
        tv_question_content.movementMethod = ScrollingMovementMethod.getInstance()
        setQuestionContent()
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
        }
        // A "|" in question_correct means one answer per blank: listCorrect gets the parts and the
        // first blank's keys are built. Example: "ab|cd" gives listCorrect ["ab","cd"] and keys
        // for "ab".
        if (questionBean?.question_correct!!.contains("|")) {
            listCorrect.clear()
            listCorrect.addAll(questionBean?.question_correct!!.split("|"))
            setKeyboardData(listCorrect[0], 0)
            numAdapter?.setSelected(0)
            numAdapter?.notifyDataSetChanged()
        } else {
            setKeyboardData(questionBean?.question_correct!!, 0)
        }
    }

    /**
     * numBean is the cache entry of the blank being shown; keyDataList holds one entry per built
     * blank, keyed by answer text str and blank index num.
     */
    var numBean: ClgFillhipKeyBean? = null
    var keyDataList: MutableList<ClgFillhipKeyBean> = mutableListOf()


    /**
     * Shows the key rows for answer key at blank num. A cached entry is reused only when its num
     * matches, so identical answers at different blanks are not mixed, and restoring also reloads
     * the saved presses into answerList. Otherwise the rows are rebuilt in a post on rl_keybord,
     * after this call returns.
     */
    fun setKeyboardData(key: String, num: Int) {
        //是否可以显示数据在keyDataList中取
        if ((keyDataList.size > 0) && keyDataList.firstOrNull { it.str == key } != null) {
            numBean = keyDataList.first { it.str == key }
        }
        if (numBean?.num == num) {
            //如果是这个字符已经存在分好组的列表
            topList.clear()
            bottomList.clear()
            topList.addAll(numBean?.top!!)
            bottomList.addAll(numBean?.bottom!!)
            answerList.addAll(numBean?.answer!!)
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
        } else {
            rl_keybord.post {
                listNum.clear()
                // RandomUtils gets both this blank's answer and the whole question_correct to
                // produce the key characters.
                listNum.addAll(RandomUtils.getRandomCode(key, questionBean?.question_correct!!)!!)
                topList.clear()
                bottomList.clear()
                for (i in 0 until listNum.size) {
                    var bean = ChallengeKeyboardBean()
                    bean.name = listNum[i]
                    bean.id = i //记录排列的位置，是要如何排序
                    bean.status = true
                    // The first seven keys go to the top row; ids keep counting into the bottom
                    // row, which is how delete and reset find a key's row.
                    if (i < 7) {
                        topList.add(bean)
                    } else {
                        bottomList.add(bean)
                    }
                }
                topAdapter?.notifyDataSetChanged()
                bottomAdapter?.notifyDataSetChanged()

                numBean = ClgFillhipKeyBean()
                numBean?.str = key
                numBean?.num = num
                // The cache holds the same key objects as the rows, so later status changes show
                // up in the cached entry too.
                numBean?.top?.addAll(topList)
                numBean?.bottom?.addAll(bottomList)
                keyDataList.add(numBean!!)
            }
        }
    }

    var listTitle: MutableList<String> = mutableListOf()
    var moreFillList: MutableList<String> = mutableListOf()
    private var isMore = false
    /**
     * Splits the content at "(#)" or "($)" only when the answer has "|". More than two parts means
     * several blanks: "A(#)B(#)C" gives listTitle ["A","B","C"], moreFillList ["(1)","(2)"] and
     * the text "A(1)B(2)C" with "(1)" colored. Otherwise the markers show as "_".
     */
    fun setQuestionContent() {
        listTitle.clear()
        moreFillList.clear()
        var content = questionBean?.question_content!!
        if (questionBean?.question_correct!!.contains("|")) {
            if (content.contains("(#)")) {
                listTitle.addAll(content.split("(#)"))
            } else if (content.contains("($)")) {
                listTitle.addAll(content.split("($)"))
            }
        }
        if (listTitle.size > 2) {
            isMore = true
            var answerContent = listTitle[0]
            var index = 1
            for (i in 1 until listTitle.size) {
                moreFillList.add("(" + index + ")")
                answerContent += ("(" + index + ")" + listTitle[i])
                index++
            }
            tv_question_content.text = StringColorUtil(homeActivity)
                .fillColor(answerContent, moreFillList[0], R.color.Color_C853FF).getResult()
        } else {
            tv_question_content.text = content.replace("(#)", "_").replace("($)", "_")
        }
    }

    //填空再次显示，传入下一个点击显示的下标
    fun setNextFill(next: Int) {
        // Example: listTitle ["A","B","C"], moreFillList ["(ab)","(2)"] and next 1 build
        // "A(ab)B(2)C" and color "(2)".
        var answerContent = listTitle[0]
        var index = 0
        for (i in 1 until listTitle.size) {
            answerContent += (moreFillList[index] + listTitle[i])
            index++
        }
        tv_question_content.text = StringColorUtil(homeActivity)
            .fillColor(answerContent, moreFillList[next], R.color.Color_C853FF).getResult()
    }


    /**
     * Counts filled blanks: the selected one by the field, because its moreFillList entry is
     * written only on switch or submit, and the others by no longer equaling their placeholder.
     * Example: keyNum 1 with text and moreFillList ["(x)","(2)","(3)"] give 2 of 3, so submit
     * stays hidden.
     */
    fun setIsFinish() {
        finishNum = 0
        for (i in 0 until moreFillList.size) {
            if (i == keyNum && !TextUtils.isEmpty(et_answer.text)) {
                finishNum++
            } else if (moreFillList[i] != "(" + (i + 1) + ")") {
                finishNum++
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

    /**
     * Grading output: answerContent is what setNext receives, kList holds the typed values, jList
     * the correct ones, and rightList and wrong the shown blank strings used for coloring.
     */
    var answerContent = ""
    var kList: MutableList<String> = mutableListOf()
    var colorList: MutableList<Int> = mutableListOf()
    var jList: MutableList<String> = mutableListOf()
    var rightList: MutableList<String> = mutableListOf()
    var wrong: MutableList<String> = mutableListOf()
    /**
     * One answer per blank; it backs numAdapter's items.
     */
    private var listCorrect: MutableList<String> = mutableListOf()
    /**
     * Multi-blank: stores the field into the current blank, joins all typed values with "|" and
     * compares the result with question_correct. Example: "ab|cd" with "ab" and "ce" gives
     * answerContent "ab|ce", rightList ["(ab)"], wrong ["(ce)"] and isRight false. The lists are
     * appended to without clearing, and the submit guard keeps this to one call there.
     */
    fun getAnswerData() {
        if (isMore) {
            jList.addAll(questionBean?.question_correct?.split("|")!!)
            moreFillList[keyNum] = "(" + et_answer.text + ")"
            setNextFill(keyNum)
            for (i in moreFillList.indices) {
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
                //这里奖励最后一个不加，然后是拼接
                if (i != moreFillList.size - 1) {
                    answerContent += "|"
                }
            }
            tv_question_content.text = StringColorUtil(activity)
                .setColorByList(tv_question_content?.text.toString(), rightList, R.color.GREEN, wrong, R.color.Red).getResult()
            isRight = answerContent == questionBean?.question_correct
        } else {
            answerContent = et_answer.text.toString()
            isRight = et_answer.text.toString() == questionBean?.question_correct
        }
    }


    /**
     * Multi-blank: clears the presses and the field, marks every key in each cached blank usable
     * and blanks each str, so setKeyboardData no longer finds those entries by key. Because the
     * cache shares key objects with the rows, the rows on screen are restored too.
     */
    override fun onReset() {
        super.onReset()
        if (isMore) {
            answerList.clear()
            et_answer.text.clear()
            keyDataList.forEach {
                it.str = ""
                setClear(it.top)
                setClear(it.bottom)
            }
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
        } else {
            answerList.clear()
            et_answer.text.clear()
            setClear(topList)
            setClear(bottomList)
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Marks every key in the list usable; callers notify the adapters afterwards.
     */
    fun setClear(list: MutableList<ChallengeKeyboardBean>) {
        list.forEach {
            it.status = true
        }
    }
}
