/*
 * Runs one fill-in-the-blank question inside ClgRyderHomeActivity. It reads the subject bean and
 * progress numbers from its arguments, fetches the question by id, and builds a two-row tap
 * keyboard. Tapping a tile inserts its label into et_answer at the cursor. When question_content
 * splits into more than two pieces at "(#)" or "($)", the question has several numbered blanks:
 * per-blank keyboards are cached in keyDataList, per-blank text lives in moreFillList, and the
 * blanks that have input are tracked in statusList. Pressing the finish animation compares the
 * input with question_correct, colors the result and reports it through homeActivity.setNext.
 * Audio plays through the activity's shared mediaPlayer by assigning its path.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhiptwo

import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeFillhipKeyAdapter
import com.cyveto.kotlin.samples.adapter.ClgRyderFillNumAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChallengeKeyboardBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.ClgFillhipKeyBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgRyderHomeActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.RandomUtils
import com.cyveto.kotlin.samples.utils.StringColorUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.utils.ToastUtil

import kotlinx.android.synthetic.main.fragment_clg_fillhip_two_ryder.*

import org.jetbrains.anko.setImageResource
import org.jetbrains.anko.setTextColorResource

class FillhiptwoRyderFragment : BaseFragment() {
    /**
     * Bundle keys written by getInstance and read back in initView, so both sides must use the
     * same strings.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    /**
     * Cleared by the play button, by playAudio when it goes straight to question audio, and in
     * onCompletion; while it is true, the end of the tips audio switches the player to
     * question_audio once.
     */
    private var isFirst = true
    private var bean: ChallengeSubjectBean.ListBean? = null
    private var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private var homeActivity: ClgRyderHomeActivity? = null
    /**
     * Tile labels returned by RandomUtils.getRandomCode for the blank being shown; a label's
     * position here becomes its tile id.
     */
    private var listNum = mutableListOf<String>()
    /**
     * Holds the first seven tiles; bottomList holds the rest, so top ids are 0 to 6 and match list
     * positions.
     */
    private var topList = mutableListOf<ChallengeKeyboardBean>()
    private var bottomList = mutableListOf<ChallengeKeyboardBean>()
    /**
     * Every tapped tile in tap order, tagged with groupId set to the blank index. Delete and reset
     * use it to find tiles to re-enable.
     */
    private var answerList = mutableListOf<ChallengeKeyboardBean>()
    private var topAdapter: ChallengeFillhipKeyAdapter? = null
    private var bottomAdapter: ChallengeFillhipKeyAdapter? = null
    /**
     * Shown as progress text; both come only from the arguments.
     */
    private var currNum = 0
    private var allTimes = 0
    /**
     * Set once the finish animation is pressed; after that keyboard taps, delete and the finish
     * press are ignored.
     */
    var isFinish = false
    var editable: Editable? = null
    var textIndex = 0
    private var numAdapter: ClgRyderFillNumAdapter? = null
    /**
     * Per-blank correct answers from splitting question_correct on "|". Each entry also keys the
     * keyboard cache and backs the rows of rv_num.
     */
    private var listCorrect = mutableListOf<String>()
    /**
     * Each entry remembers one blank's tiles and their enabled state; setKeyboardData matches
     * entries by str and num.
     */
    var keyDataList = mutableListOf<ClgFillhipKeyBean>()//多空题
    /**
     * Cache entry of the blank currently shown; the blank-switch handler copies the live tile
     * lists back into it before moving on.
     */
    var numBean: ClgFillhipKeyBean? = null
    var keyNum = 0//当前第几空
    /**
     * Holds blank indexes, not characters; setIsFinish counts them, and blank switching uses it to
     * decide whether to restore saved text.
     */
    var statusList = mutableListOf<Int>()//有字符输入的集合
    var listTitle = mutableListOf<String>()//拆分后
    /**
     * One marker per blank, either the placeholder "(n)" or "(typed text)"; setNextFill rebuilds
     * the content string from these markers.
     */
    var moreFillList = mutableListOf<String>()//显示 几空的 集合
    private var isMore = false//是否多空
    var spanCount = 0
    var finishNum = 0//有字符输入的空数量
    var answerContent = ""///答案  多空用|隔开 多对应一
    /**
     * The user's answer per blank, collected in getAnswerData.
     */
    var kList = mutableListOf<String>()
    var colorList = mutableListOf<Int>()
    /**
     * Correct answer per blank, filled in getAnswerData; used to color blanks after finishing and
     * by onShowAnswer.
     */
    var jList = mutableListOf<String>()
    var isRight = false
    /**
     * Markers of correct and incorrect blanks, passed to StringColorUtil.setColorByList to color
     * the content.
     */
    var rightList = mutableListOf<String>()
    var wrong = mutableListOf<String>()
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_clg_fillhip_two_ryder
    }

    /**
     * Expects arguments built by getInstance; the cast and the !! calls throw if arguments is
     * null.
     */
    override fun initView(view: View) {
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgRyderHomeActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun lazyLoad() {
        if (App.isPad()) {
            rl_bottom.visibility = View.VISIBLE
        }
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        // Pauses the shared player if it is playing, then assigns question_audio as its path.
        imv_challenge_play.setSingleClickListener {
            if (isFirst) {
                isFirst=false
            }
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.path = questionBean?.question_audio
        }
        // Adapters must exist before the question request returns, because setData notifies
        // numAdapter and both keyboard adapters.
        initAdapter()
        getChallengeQuestion()
    }

    fun initAdapter() {
        topAdapter = ChallengeFillhipKeyAdapter(homeActivity, topList)
        bottomAdapter = ChallengeFillhipKeyAdapter(homeActivity, bottomList)
        rv_top.layoutManager =
            LinearLayoutManager(homeActivity, LinearLayoutManager.HORIZONTAL, false)
        rv_top.adapter = topAdapter
        rv_end.layoutManager =
            LinearLayoutManager(homeActivity, LinearLayoutManager.HORIZONTAL, false)
        rv_end.adapter = bottomAdapter
        numAdapter = ClgRyderFillNumAdapter(
            homeActivity!!,
            listCorrect
        )
        rv_num.layoutManager = LinearLayoutManager(homeActivity)
        rv_num.adapter = numAdapter

        // Switches the active blank to i. Example: on blank 0 with "ab" typed, tapping 1 stores
        // "(ab)" in moreFillList[0], highlights marker 1, clears the field, refills it from
        // moreFillList[1] only if blank 1 is in statusList, then loads blank 1's keyboard.
        numAdapter?.setOnItemClick { i: Int ->
            if (i >= moreFillList.size) {
                ToastUtil.show(getString(R.string.resource_exception))
                return@setOnItemClick
            }
            // Writes the current tiles back into the cached entry, so returning to this blank
            // shows the same tiles.
            numBean?.top?.clear()
            numBean?.bottom?.clear()
            numBean?.top?.addAll(topList)
            numBean?.bottom?.addAll(bottomList)

            // An emptied blank goes back to its numbered placeholder, so the content never shows
            // "()".
            if (!TextUtils.isEmpty(et_answer.text)) {
                moreFillList[keyNum] = "(" + et_answer.text + ")"
            } else {
                moreFillList[keyNum] = "(" + (keyNum + 1) + ")"
            }
            setNextFill(i)
            keyNum = i
            numAdapter?.setSelected(keyNum)
            et_answer.text.clear()
            // Saved text is restored without its surrounding parentheses.
            if (statusList.contains(keyNum)) {
                et_answer.append("" + moreFillList[keyNum].replace("(", "").replace(")", ""))
            }
            setKeyboardData(listCorrect[i], i)
            // After finishing, coloring is redone per blank against jList, because the field now
            // shows a different blank.
            if (isFinish) {
                if (et_answer.text.toString() == jList[keyNum]) {
                    et_answer.setTextColorResource(R.color.Color_46B135)
                    imv_reset.setImageResource(R.mipmap.amp_com_icon_css_right)
                } else {
                    et_answer.setTextColorResource(R.color.Color_FF6262)
                    imv_reset.setImageResource(R.mipmap.amp_com_icon_css_wrong)
                }
            }
        }

        // Disables the tapped tile, tags it with the current blank, and inserts its label at the
        // cursor rather than at the end.
        topAdapter?.setOnItemClick {
            if (isFinish) {
                return@setOnItemClick
            }
            it.status = false
            it.groupId = keyNum
            answerList.add(it)
            topAdapter?.notifyDataSetChanged()
            textIndex = et_answer.selectionStart
            editable = et_answer.text as Editable
            editable?.insert(textIndex, it.name)
            // statusList keeps each blank index once.
            if (!statusList.contains(keyNum)) {
                statusList.add(keyNum)
            }
        }

        bottomAdapter?.setOnItemClick {
            if (isFinish) {
                return@setOnItemClick
            }
            it.status = false
            it.groupId = keyNum
            answerList.add(it)
            bottomAdapter?.notifyDataSetChanged()
            textIndex = et_answer.selectionStart
            editable = et_answer.text as Editable
            editable?.insert(textIndex, it.name)
            if (!statusList.contains(keyNum)) {
                statusList.add(keyNum)
            }
        }
        // Undoes one tap on the current blank: re-enables the most recent tile tagged with keyNum
        // and deletes the character before the cursor.
        imv_delete.setSingleClickListener(50) {
            if (isFinish) {
                return@setSingleClickListener
            }
            if (answerList.size > 0) {
                if (TextUtils.isEmpty(et_answer.text)) {
                    return@setSingleClickListener
                }
                val i = answerList.indexOfLast { it.groupId == keyNum }
                // Top tiles are found by position because their ids equal their indexes. Bottom
                // ids start at 7, so those tiles are searched by id.
                if (!answerList[i].isTop) {
                    bottomList.find { it.id == answerList[i].id }?.status = true
                    bottomAdapter?.notifyDataSetChanged()
                } else {
                    topList[answerList[i].id].status = true
                    topAdapter?.notifyDataSetChanged()
                }
                answerList.removeAt(i)
                textIndex = et_answer.selectionStart
                editable = et_answer.text as Editable
                // At cursor position 0 there is nothing before the cursor, so no text is removed
                // even though the tile is re-enabled.
                if (textIndex > 0) {
                    editable?.delete(textIndex - 1, textIndex)
                }
                // A blank whose text is now empty stops counting as answered.
                if (statusList.contains(keyNum) && TextUtils.isEmpty(
                        et_answer.text
                    )
                ) {
                    statusList.remove(keyNum)
                }
            }
        }
        homeActivity?.disableShowInput(et_answer)
        view_et.setSingleClickListener {
            if (isFinish) {
                et_answer.clearFocus()
            }
        }
        // With a single blank, the finish button appears whenever the text is non-empty. With
        // several blanks, it appears only when setIsFinish finds every blank filled. Empty text
        // always shows the inactive imv_finish.
        et_answer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (null != s && s.isNotEmpty()) {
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

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Sets isFinish before grading so that further taps do nothing. getAnswerData must run
        // before the colors because it sets isRight and jList.
        lottie_finish.setSingleClickListener {
            if (isFinish) {//已完成
                return@setSingleClickListener
            }
            isFinish = true
            getAnswerData()
            if (!isMore) {
                if (isRight) {
                    et_answer.setTextColorResource(R.color.Color_46B135)
                    imv_reset.setImageResource(R.mipmap.amp_com_icon_css_right)
                } else {
                    et_answer.setTextColorResource(R.color.Color_FF6262)
                    imv_reset.setImageResource(R.mipmap.amp_com_icon_css_wrong)
                }
            } else {
                // With several blanks, the field and icon reflect only the blank on screen; the
                // content text shows the per-blank colors.
                if (et_answer.text.toString() == jList[keyNum]) {

                    et_answer.setTextColorResource(R.color.Color_46B135)
                    imv_reset.setImageResource(R.mipmap.amp_com_icon_css_right)
                } else {
                    et_answer.setTextColorResource(R.color.Color_FF6262)
                    imv_reset.setImageResource(R.mipmap.amp_com_icon_css_wrong)
                }
            }
            // Grading locks reset and finish. A wrong answer sets homeActivity.isWait, and the
            // result plus answerContent go to homeActivity.setNext.
            imv_reset.isEnabled = false
            et_answer.clearFocus()
            imv_finish.isEnabled = false
            //未答对显示播放解析 按钮
            if (!isRight) {
                homeActivity?.isWait = true
            }
            if (lottie_audio.visibility == View.VISIBLE) {
                lottie_audio.visibility = View.GONE
                lottie_audio.cancelAnimation()
            }
            homeActivity?.setNext(isRight, answerContent, "", questionBean?.category_timesyns!!)
        }

        // Clears only the current blank: every tile tagged with keyNum is re-enabled and dropped
        // from answerList.
        imv_reset.setSingleClickListener {
            if (answerList.size == 0) {
                return@setSingleClickListener
            }
            et_answer.text.clear()
            for (index in answerList.filter { it.groupId == keyNum }) {
                index.status = true//重置单个选中
                // An id beyond the last top index marks a bottom tile. With seven top tiles, id 9
                // is searched in bottomList.
                if (index.id > topList.size - 1) {
                    bottomList.find { it.id == index.id }?.status = true
                } else {
                    topList[index.id].status = true
                }
            }
            answerList.removeAll { it.groupId == keyNum }
            bottomAdapter?.notifyDataSetChanged()
            topAdapter?.notifyDataSetChanged()
            if (statusList.contains(keyNum)) {
                statusList.remove(keyNum)
            }
        }
    }

    /**
     * Called through the BaseFragment hook. A single blank puts question_correct into the field in
     * green.
     */
    override fun onShowAnswer() {
        super.onShowAnswer()
        val ani = AnimationUtils.loadAnimation(homeActivity, android.R.anim.fade_in)
        if (!isMore) {
            et_answer.text.clear()
            et_answer.text.append(questionBean?.question_correct)
            et_answer.setTextColorResource(R.color.Color_46B135)
            imv_reset.setImageResource(R.mipmap.amp_com_icon_css_right)
            rl_answer.startAnimation(ani)

        } else {
            // Rebuilds the content with each correct answer in place of its blank. Example: pieces
            // ["A","B","C"] and jList ["x","y"] give "AxByC". This relies on jList, which only
            // getAnswerData fills.
            var newString: String? = ""
            newString = listTitle[0]
            for (index in 1 until listTitle.size) {
                newString = newString + jList[index - 1] + listTitle[index]
            }
            // Emptying wrong makes every answer in jList take the green color.
            wrong.clear()
            tv_question_content.text = StringColorUtil(activity)
                .setColorByList(newString, jList, R.color.GREEN, wrong, R.color.Red).result
            tv_question_content.startAnimation(ani)
        }
    }

    /**
     * Requests the question by the subject's question_id. On success it stores the result and
     * calls setData; the failure callback does nothing, so the view stays unfilled.
     */
    fun getChallengeQuestion() {
        val param = ChallengeQuestionEntity()
        param.question_id = bean?.question_id
        MainRetrofit.service.getChallengeQuestion(param.param).getData(null, null, false, {
            //数据获取成功
            questionBean = it.result.list
            setData()
        }, {
        })
    }

    /**
     * Registers callbacks on the shared player, then sets isPlayAudio and calls playAudio. If the
     * question has not loaded yet, the flag stays set and setData's playAudio call plays it later.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()

        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }

            // Hides the audio animation. If tips audio was playing and isFirst is still true, it
            // queues question_audio exactly once.
            override fun onCompletion(mp: MediaPlayer?) {
                if (lottie_audio.isAnimating) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.path = questionBean?.question_audio
                    }
                }
            }
        })
        homeActivity?.setResetVisible()
        isPlayAudio = true
        playAudio()
    }

    private var isPlayAudio = false
    /**
     * Plays at most once per request: tips_audiourl is preferred. Without tips, question_audio
     * plays directly and isFirst is cleared so completion does not repeat it.
     */
    fun playAudio() {
        if (isPlayAudio) {
            if (questionBean != null) {
                if (TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        isFirst = false
                        homeActivity?.mediaPlayer?.path = questionBean?.question_audio
                    }
                } else {
                    homeActivity?.mediaPlayer?.path = questionBean?.tips_audiourl
                }
                isPlayAudio = false
            }
        }
    }

    /**
     * Fills the views from questionBean; runs only after the request succeeds.
     */
    fun setData() {
        playAudio()
        // Posting the focus request delays it until the view can take focus.
        et_answer.post() {
            et_answer.requestFocus()
        }
        if (questionBean?.has_img == 1) {
            rl_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(getActivity(), imv_question, questionBean?.question_titleimg)
        } else {
            rl_pic.visibility = View.GONE
        }
        if (homeActivity?.isSchool!!) {
            TextFormatUtils.setClgTipText(questionBean!!, tv_question_tips, tv_question_title)
        } else {
            tv_question_title.gravity = Gravity.CENTER
        }
        tv_question_title.text = questionBean?.question_title
        tv_question_content.movementMethod = ScrollingMovementMethod.getInstance()
        if (!TextUtils.isEmpty(questionBean?.question_content)) {
            setQuestionContent()
        }
        if (questionBean?.has_audio == 1) {//有音频文件
            imv_challenge_play.visibility = View.VISIBLE
        } else {//没有音频文件
            imv_challenge_play.visibility = View.GONE
        }
        // A "|" in the answer means several blanks. Example: "ab|cd" gives listCorrect
        // ["ab","cd"], and blank 0's keyboard is built from "ab".
        if (questionBean?.question_correct!!.contains("|")) {
            listCorrect.clear()
            listCorrect.addAll(questionBean?.question_correct!!.split("|"))
            setKeyboardData(listCorrect[0], 0)
            numAdapter?.setSelected(0)
            numAdapter?.notifyDataSetChanged()
        } else {
            // A single answer builds one keyboard from the whole question_correct string.
            setKeyboardData(questionBean?.question_correct!!, 0)
        }
    }

    /**
     * Shows the tiles for the blank with answer key and index num, reusing a cached set when one
     * exists and building a new one otherwise.
     */
    fun setKeyboardData(key: String, num: Int) {
        // The lookup matches on str only; when nothing matches, numBean keeps its earlier value.
        if (keyDataList.size > 0) {
            for (index in keyDataList) {
                if (index.str == key) {
                    numBean = index
                    break
                }
            }
        }
        // A cached entry is reused only when its blank index also equals num; then its tiles,
        // including their disabled states, replace the live lists.
        if (numBean != null && numBean?.num == num) {
            topList.clear()
            bottomList.clear()
            topList.addAll(numBean?.top!!)
            bottomList.addAll(numBean?.bottom!!)
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
        } else {
            // The new keyboard is built in a post to rl_keybord, so the lists and the cache entry
            // appear only after the current call returns.
            rl_keybord.post() {
                listNum.clear()
                listNum.addAll(
                    RandomUtils.getRandomCode(
                        key,
                        questionBean?.question_correct!!
                    )!!
                )

                topList.clear()
                bottomList.clear()
                for (index in 0 until listNum.size) {
                    val keyBeanS = ChallengeKeyboardBean()
                    keyBeanS.name = listNum[index]
                    keyBeanS.id = index
                    // The first seven labels fill the top row. Example: ten labels give ids 0 to 6
                    // on top and ids 7 to 9 on the bottom with isTop false.
                    if (index < 7) {
                        topList.add(keyBeanS)
                    } else {
                        keyBeanS.isTop = false
                        bottomList.add(keyBeanS)
                    }
                }
                topAdapter?.notifyDataSetChanged()
                bottomAdapter?.notifyDataSetChanged()
                // The new set is cached under its key and index, so switching back to this blank
                // restores it.
                numBean = ClgFillhipKeyBean()
                numBean?.str = key
                numBean?.num = num
                numBean?.top?.addAll(topList)
                numBean?.bottom?.addAll(bottomList)
                keyDataList.add(numBean!!)
            }
        }
    }

    /**
     * Splits question_content at its blank markers and renders the question with placeholders.
     */
    fun setQuestionContent() {
        listTitle.clear()
        moreFillList.clear()
        val content = questionBean?.question_content!!
        // "(#)" is checked first, so "($)" is used only when no "(#)" appears. Without either
        // marker, listTitle stays empty and the content is left untouched.
        if (content.contains("(#)")) {
            listTitle.addAll(content.split("(#)"))
        } else if (content.contains("($)")) {
            listTitle.addAll(content.split("($)"))
        }
        // More than two pieces means at least two blanks. Example: "A(#)B(#)C" gives moreFillList
        // ["(1)","(2)"] and the text "A(1)B(2)C", with marker keyNum highlighted.
        if (listTitle.size > 2) {
            isMore = true
            var newString: String? = ""
            newString = listTitle[0]
            var i = 1
            for (index in 1 until listTitle.size) {
                moreFillList.add("(" + i + ")")
                newString += "(" + i + ")" + listTitle[index]
                i++
            }
            tv_question_content.text = StringColorUtil(homeActivity)
                .fillColor(newString, moreFillList[keyNum], R.color.Color_C853FF).result
        } else {
            // A single blank is shown as "___" and is answered directly in et_answer.
            val newString =
                content.replace("(#)", "___").replace("($)", "___")
            tv_question_content.text = newString
        }
    }

    /**
     * Interleaves the pieces with the current markers and highlights marker next. Requires
     * listTitle to have exactly one more entry than moreFillList.
     */
    fun setNextFill(next: Int) {
        var newString: String? = ""
        newString = listTitle[0]
        for (index in 1 until listTitle.size) {
            newString = newString + moreFillList[index - 1] + listTitle[index]
        }
        tv_question_content.text = StringColorUtil(homeActivity)
            .fillColor(newString, moreFillList[next], R.color.Color_C853FF).result
    }

    /**
     * Counts the blanks that have input and shows the finish button only when all of them do.
     */
    fun setIsFinish() {
        finishNum = 0
        for (index in moreFillList.indices) {
            // The current blank is judged by the live field, because its text reaches moreFillList
            // only when the user switches blanks. Example: three blanks, statusList {0,2}, keyNum
            // 1 with text gives 3, and finish appears.
            if (index == keyNum && !TextUtils.isEmpty(et_answer.text)) {
                finishNum++
            } else if (statusList.contains(index)) {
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

    ///获取答案
    fun getAnswerData() {
        // With several blanks, jList gets the split correct answers and the field's text is saved
        // as the current marker before comparing each blank.
        if (isMore) {
            jList.addAll(questionBean?.question_correct?.split("|")!!)
            moreFillList[keyNum] = "(" + et_answer.text + ")"
            setNextFill(keyNum)
            for (index in moreFillList.indices) {
                if (keyNum == index) {
                    kList.add(et_answer.text.toString())
                } else {
                    kList.add(moreFillList[index].replace("(", "").replace(")", ""))
                }
                answerContent += kList[index]
                // Example: correct "ab|cd" and input "ab", "ce" give answerContent "ab|ce",
                // rightList ["(ab)"] and wrong ["(ce)"]. Markers are compared with their
                // parentheses stripped.
                if (kList[index] == jList[index]) {
                    rightList.add(moreFillList[index])
                } else {
                    wrong.add(moreFillList[index])
                }
                if (index != moreFillList.size - 1) {
                    answerContent += "|"
                }
                tv_question_content.text = StringColorUtil(activity)
                    .setColorByList(
                        tv_question_content?.text.toString(),
                        rightList,
                        R.color.GREEN,
                        wrong,
                        R.color.Red
                    )
                    .result

                // isRight is true only when the joined answers equal question_correct exactly.
                isRight = answerContent == questionBean?.question_correct
            }
        } else {

            // A single blank compares the whole field text with question_correct.
            answerContent = et_answer.text.toString()
            isRight = et_answer.text.toString() == questionBean?.question_correct
        }
    }

    /**
     * Called through the BaseFragment hook. It clears the input and re-enables every tile, then
     * re-renders the content so that all markers return to "(n)".
     */
    override fun onReset() {
        super.onReset()
        statusList.clear()
        if (isMore) {
            answerList.clear()
            et_answer.text.clear()
            for (index in keyDataList) {
                // Blanking str keeps the cached entries but stops setKeyboardData from matching
                // them by key again.
                index.str = ""
                setClear(index.top)
                setClear(index.bottom)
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
        if (!TextUtils.isEmpty(questionBean?.question_content)) {
            setQuestionContent()
        }
    }

    /**
     * Re-enables every tile in the list; callers must notify the adapters themselves.
     */
    fun setClear(list: MutableList<ChallengeKeyboardBean>) {
        for (index in list) {
            index.status = true
        }
    }

    /**
     * Builds a new fragment whose arguments hold the subject bean and progress numbers under the
     * keys initView reads. It is an instance method, so it needs an existing fragment to be called
     * on.
     */
    fun getInstance(
        curr: Int,
        all: Int,
        i: ChallengeSubjectBean.ListBean
    ): FillhiptwoRyderFragment {
        val b = Bundle()
        b.putSerializable(KEY_Fragment, i)
        b.putInt(KEY_NUM, curr)
        b.putInt(KEY_ALL, all)
        val fragmentHasClozeSix = FillhiptwoRyderFragment()
        fragmentHasClozeSix.arguments = b
        return fragmentHasClozeSix
    }
}
