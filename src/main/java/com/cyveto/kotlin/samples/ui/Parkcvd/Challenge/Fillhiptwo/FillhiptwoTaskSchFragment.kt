/*
 * Runs one fill-in-the-blank challenge question inside ClgLessonTasksActivity: it fetches the
 * question by id, shows its text with one or more blanks, and builds a shuffled keyboard over two
 * horizontal rows for each blank. Key taps insert text into et_answer, and the delete and reset
 * buttons give keys back to the keyboard. After every change the answer is checked and passed to
 * the activity through setNext. With several blanks, a numbered list switches the active blank,
 * saving its text into moreFillList and restoring that blank's keyboard from keyDataList. The
 * activity calls onPlayMedia, onShowAnswer and onReset to drive audio, reveal the answer and clear
 * input.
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
import android.widget.Checkable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeFillhipKeyAdapter
import com.cyveto.kotlin.samples.adapter.ClgRyderFillNumAdapter
import com.cyveto.kotlin.samples.bean.ChallengeKeyboardBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.ClgFillhipKeyBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTasksActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.RandomUtils
import com.cyveto.kotlin.samples.utils.StringColorUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.utils.ToastUtil

import kotlinx.android.synthetic.main.fragment_clg_fillhip_two_ryder.*

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

/**
 * Most handlers read keyNum, the index of the active blank, to decide which keys, text and status
 * entries they touch.
 */
class FillhiptwoTaskSchFragment : BaseFragment() {
    /**
     * Bundle keys shared by getInstance and initView; both must use the same strings for the
     * arguments to be found.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    /**
     * Subject item taken from the arguments; only its question_id is read, to fetch the question.
     */
    private var bean: ChallengeSubjectBean.ListBean? = null

    private var homeActivity: ClgLessonTasksActivity? = null
    /**
     * currNum is the position shown in tv_curr and allTimes the total shown in tv_total.
     */
    private var currNum: Int = 0
    private var allTimes: Int = 0
    /**
     * Question from the network reply; it is null until getChallengeQuestion succeeds, and most
     * rendering and checking code expects it to be loaded.
     */
    private var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    var spanCount: Int = 0

    /**
     * Builds a new fragment with the subject item and both progress numbers in its arguments. It
     * is an instance method, so it is called on an existing instance, and it uses that instance's
     * key fields, which match the defaults of the new one.
     */
    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean
    ): FillhiptwoTaskSchFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putInt(KEY_NUM, curr)
        bundle.putInt(KEY_ALL, all)
        val fragment = FillhiptwoTaskSchFragment()
        fragment.arguments = bundle
        return fragment
    }
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_clg_fillhip_two_ryder
    }
    override fun initView(view: View) {
        val bundle = arguments
        // The argument must be present and the host must be ClgLessonTasksActivity, since both
        // values are cast to these types here.
        bean = bundle?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgLessonTasksActivity
        currNum = bundle?.getInt(KEY_NUM) ?:0
        allTimes = bundle?.getInt(KEY_ALL) ?: 0
    }
    override fun lazyLoad() {
        // The total from the arguments is replaced by the activity's count, so the bundle value
        // only matters until lazyLoad runs.
        allTimes = homeActivity?.allNum!!
        tv_curr .setText(CommonUtils.getStringByNum(currNum,true))
        tv_total .setText(CommonUtils.getStringByNum(allTimes,false))
        tv_curr.textColorResource = R.color.Color_FF9125
        imv_challenge_play .setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // Taps within 1000 ms of the last accepted tap are dropped unless the view is
                // Checkable.
                if (currentTimeMillis - v!!.getLastClickTime() > 1000 || v is Checkable) {
                    v!!.setLastClickTime(currentTimeMillis)
                    // Clearing isFirst stops the completion callback set in onPlayMedia from
                    // queueing another clip after this replay.
                    if (isFirst) {
                        isFirst = false
                    }
                    // Any playing clip is paused, then the question audio is loaded; playback
                    // itself starts in the onPrepared callback registered in onPlayMedia.
                    if (homeActivity?.mediaPlayer?.isPlaying!!) {
                        homeActivity?.mediaPlayer?.pause()
                    }

                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }
        })
        initAdapter()
        getChallengeQuestion()
    }
    private var topAdapter: ChallengeFillhipKeyAdapter? = null
    private var numAdapter: ClgRyderFillNumAdapter? = null
    private var bottomAdapter: ChallengeFillhipKeyAdapter? = null
    /**
     * The adapters keep references to topList, bottomList and listCorrect, so later code changes
     * the contents of these same lists and calls notifyDataSetChanged instead of giving the
     * adapters new lists.
     */
    fun initAdapter() {
        //第二层item的键盘adapter
        topAdapter =
            ChallengeFillhipKeyAdapter(homeActivity, topList)
        bottomAdapter =
            ChallengeFillhipKeyAdapter(homeActivity, bottomList)
        rv_top .layoutManager =
            LinearLayoutManager(homeActivity, RecyclerView.HORIZONTAL, false)
        rv_top .adapter = topAdapter
        rv_end .layoutManager =
            LinearLayoutManager(homeActivity, RecyclerView.HORIZONTAL, false)
        rv_end .adapter = bottomAdapter
        //第二层item的键盘adapter

        //右侧的图标编号adapter（多个横杠处理）
        numAdapter = ClgRyderFillNumAdapter(
            homeActivity!!,
            listCorrect
        )
        rv_num .layoutManager = LinearLayoutManager(homeActivity)
        rv_num .adapter = numAdapter
        // Switching to blank i: the outgoing blank's keys and text are saved under the old keyNum
        // before keyNum changes, so the order of these steps matters.
        numAdapter?.setOnItemClick { i ->
            if (i >= moreFillList.size) {
                ToastUtil.show(getString(R.string.resource_exception))
                return@setOnItemClick
            }
            // numBean is the cache entry of the outgoing blank, so refilling its lists from the
            // shown rows keeps which keys were used for when that blank is selected again.
            numBean?.top?.clear()
            numBean?.bottom?.clear()
            numBean?.top?.addAll(topList)
            numBean?.bottom?.addAll(bottomList)
            // Leaving blank 0 with "cat" stores "(cat)"; leaving it empty stores its placeholder
            // "(1)".
            if (TextUtils.isEmpty(et_answer .text)) {
                moreFillList[keyNum] = "(" + (keyNum + 1) + ")"
            } else {
                moreFillList[keyNum] = "(" + et_answer .text + ")"
            }
            setNextFill(i)
            keyNum = i
            numAdapter?.setSelected(keyNum)
            // Clearing triggers the text watcher with empty text, which reports no answer; the
            // append below triggers it again for a blank that already had input.
            et_answer .getText().clear()
            // Only blanks listed in statusList had input, so only their stored token is unwrapped
            // and put back, e.g. "(cat)" becomes "cat".
            if (statusList.contains(keyNum)) {
                et_answer .append(
                    moreFillList[keyNum]
                        .replace("(", "")
                        .replace(")", "")
                )
            }
            setKeyboardData(listCorrect.get(i), i)
        }
        //右侧的图标编号adapter（多个横杠处理）

        //两个键盘布局点击事件
        topAdapter?.setOnItemClick(object : (ChallengeKeyboardBean) -> Unit {
            override fun invoke(t: ChallengeKeyboardBean) {
                if (isFinish) {
                    return
                }
                // Marking the key used and recording it in answerList lets delete and reset find
                // it later by its id, group and row.
                t.setStatus(false)
                answerList.add(t)
                topAdapter?.notifyDataSetChanged()
                // The key name goes in at the cursor, not at the end, which matches delete
                // removing the character just before the cursor.
                textIndex = et_answer .getSelectionStart()
                editable = et_answer .getText()
                editable?.insert(textIndex, t.getName())
                // setIsFinish counts filled blanks from statusList, so the active blank is added
                // once it has input.
                if (!statusList.contains(keyNum)) {
                    statusList.add(keyNum)
                }
                // With several blanks the answer is only reported once all are filled; a single
                // blank is checked at once. The text watcher also runs for this insert.
                if (isMore) {
                    setIsFinish()
                } else {
                    getAnswerData()
                }
            }

        })
        // Same steps as the top row handler, for keys of the bottom row.
        bottomAdapter?.setOnItemClick (object : (ChallengeKeyboardBean) -> Unit {

            override fun invoke(t: ChallengeKeyboardBean) {
                if (isFinish) {
                    return
                }
                t.setStatus(false)
                answerList.add(t)
                bottomAdapter?.notifyDataSetChanged()
                textIndex = et_answer .getSelectionStart()
                editable = et_answer .getText()
                editable?.insert(textIndex, t.getName())
                if (!statusList.contains(keyNum)) {
                    statusList.add(keyNum)
                }
                if (isMore) {
                    setIsFinish()
                } else {
                    getAnswerData()
                }
            }
        })
        //两个键盘布局点击事件

        //删除
        imv_delete .setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // The debounce here is only 50 ms, so quick repeated deletes still register.
                if (currentTimeMillis - v.getLastClickTime() > 50 || v is Checkable) {
                    v.setLastClickTime(currentTimeMillis)
                    if (!isFinish) {
                        if (answerList.size > 0 && !TextUtils.isEmpty(et_answer .getText())) {
                            // Walks answerList from the end to find the last key tapped for the
                            // active blank; after previous(), nextIndex() is that key's position,
                            // e.g. with three entries and a match on the last one, previous()
                            // returns entry 2 and nextIndex() is 2.
                            var listIterator = answerList.listIterator(answerList.size)
                            var index: Int = -1
                            while (listIterator.hasPrevious()) {
                                val bean: ChallengeKeyboardBean = listIterator.previous()
                                if (bean.getGroupId() == keyNum) {
                                    index = listIterator.nextIndex()
                                    break
                                }
                            }
                            // The key's isTop flag picks the row that holds it, and the matching
                            // key there, found by both id and group, is made available again.
                            if (!answerList.get(index).isTop) {
                                for (b in bottomList) {
                                    if (b.getId() == answerList.get(index).getId() && b.getGroupId() == answerList.get(
                                            index
                                        ).getGroupId()
                                    ) {
                                        b.status = true
                                        break
                                    }
                                }
                                bottomAdapter?.notifyDataSetChanged()
                            } else {
                                for (t in topList) {
                                    if (t.getId() == answerList.get(index).getId() && t.getGroupId() == answerList.get(
                                            index
                                        ).getGroupId()
                                    ) {
                                        t.status = true
                                        break
                                    }
                                }
                                topAdapter?.notifyDataSetChanged()
                            }
                            answerList.removeAt(index)
                            textIndex = et_answer .getSelectionStart()
                            editable = et_answer .getText()
                            // Removes the character before the cursor; with the cursor at position
                            // 0 nothing is removed.
                            if (textIndex > 0) {
                                editable?.delete(textIndex - 1, textIndex)
                            }
                            // Once the text is empty the blank no longer counts as filled.
                            if (statusList.contains(keyNum) && TextUtils.isEmpty(et_answer .getText())) {
                                statusList.remove(keyNum)
                            }
                        } else {
                            // No recorded key or no text: the active blank is simply treated as
                            // empty.
                            if (statusList.contains(keyNum)) {
                                statusList.remove(keyNum);
                            }
                        }
                        if (isMore) {
                            setIsFinish()
                        } else {
                            getAnswerData()
                        }
                    }

                }
            }
        })
        //删除
        homeActivity?.disableShowInput(et_answer)
        // Every change of the text is checked; empty text tells the activity there is no answer to
        // submit.
        et_answer   .addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > 0) {
                    if (isMore) {
                        setIsFinish()
                    } else {
                        getAnswerData()
                    }
                } else {
                    homeActivity ?.setNext(false, "")
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        // Once finished, tapping the field area removes focus from et_answer; the tap is debounced
        // like the buttons.
        view_et.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                var currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - v.getLastClickTime() > 1000 || v is Checkable) {
                    v.setLastClickTime(currentTimeMillis)
                    if (isFinish) {
                        et_answer .clearFocus()
                        return
                    }
                }
            }
        })
        lottie_finish .visibility = View.GONE
        imv_finish .visibility = View.GONE
        imv_reset .setOnClickListener (object :android.view.View.OnClickListener{
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - v.getLastClickTime() > 1000 || v is Checkable) {
                    v.setLastClickTime(currentTimeMillis)
                    // Nothing has been tapped yet, so there is nothing to undo.
                    if (answerList.size == 0) {
                        return
                    }
                    et_answer .text.clear()
                    // Only keys of the active blank are returned. Ids 0 to 6 are top row
                    // positions, so a larger id is looked up in bottomList: with seven top keys,
                    // id 9 is searched among the bottom keys, while id 3 is topList[3].
                    for (b in answerList.filter { it.getGroupId() == keyNum }) {
                        b.status = true
                        if (b.getId() > topList.size - 1) {
                            for (c in bottomList) {
                                if (c.getId() == b.getId()) {
                                    c.status = true
                                    break
                                }
                            }
                        } else {
                            topList.get(b.getId()).status = true
                        }
                    }
                    // The blank's entries are dropped only after their keys have been restored
                    // above.
                    answerList.removeAll { it.getGroupId() == keyNum }
                    bottomAdapter?.notifyDataSetChanged()
                    topAdapter?.notifyDataSetChanged()
                    if (statusList.contains(keyNum)) {
                        statusList.remove(keyNum)
                    }
                    if (isMore) {
                        setIsFinish()
                    } else {
                        getAnswerData()
                    }
                    // Reports no answer after the check above, so the activity ends with no answer
                    // after a reset.
                    homeActivity?.setNext(
                        false,
                        ""
                    )
                }
            }
        })
    }
    /**
     * One blank: the correct answer is written in green, the reset icon is swapped and the answer
     * area fades in. Several blanks: the sentence is shown with the correct answers filled in.
     */
    override fun onShowAnswer() {
        super.onShowAnswer()
        val animation =
            AnimationUtils.loadAnimation(homeActivity, android.R.anim.fade_in)
        if (!isMore) {
            et_answer .text.clear()
            et_answer .text.append(questionBean?.question_correct)
            et_answer .textColorResource = R.color.Color_46B135
            imv_reset .imageResource = R.mipmap.amp_com_icon_css_right
            rl_answer .startAnimation(animation)
        } else {
            var content: String = listTitle.get(0)
            for (i in 1 until listTitle.size) {
                content = content + jList.get(i - 1) + listTitle.get(i)
            }
            // wrong is emptied first, so setColorByList gets jList with the green colour and an
            // empty list with the red one.
            wrong.clear()
            tv_question_content .setText(
                StringColorUtil(activity)
                    .setColorByList(content, jList, R.color.GREEN, wrong, R.color.Red)
                    .getResult()
            )
            tv_question_content .startAnimation(animation)
        }
    }
    /**
     * Asks the service for the question by the subject item's question_id; on success it stores
     * the question, renders it and tries to start audio, and the failure callback does nothing.
     */
    fun getChallengeQuestion() {
        val challengeQuestionEntity = ChallengeQuestionEntity()
        challengeQuestionEntity.question_id = bean?.question_id
        MainRetrofit.getService().getChallengeQuestion(challengeQuestionEntity.param).getData(
            null,
            null,
            false,
            { t ->
                questionBean = t.result.list
                setData()
                playAudio()
            },
            {
            }
        )
    }
    /**
     * Set by onPlayMedia and cleared once playAudio has loaded a clip. Playback needs both this
     * flag and a loaded questionBean, so whichever of onPlayMedia and the network reply comes
     * second starts the audio, and only once.
     */
    private var isPlayAudio = false

    /**
     * Registers this fragment's callbacks on the activity's shared media player, then tries to
     * play.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        isPlayAudio = true

        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                // Playback starts only once the player reports it is prepared, and the sound
                // animation runs while it plays.
                mp?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }
            override fun onCompletion(mp: MediaPlayer?) {
                lottie_audio.apply {
                    if (this.isAnimating) {
                        visibility = View.GONE
                        cancelAnimation()
                    }
                }
                // isFirst is true while the tips clip plays, so when it ends the question audio is
                // queued once; clearing the flag first keeps the question clip from queueing
                // itself again.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        homeActivity?.setResetVisible()
        playAudio()
    }

    /**
     * True while the clip being played is the tips audio, which should be followed by the question
     * audio.
     */
    private var isFirst: Boolean = true

    // Plays the tips audio when there is one, otherwise the question audio
    fun playAudio() {
        if (isPlayAudio) {
            questionBean?.run {
                if (!TextUtils.isEmpty(this.tips_audiourl)) {
                    isFirst = true
                    homeActivity?.mediaPlayer?.setPath(this.tips_audiourl)
                } else {
                    if (!TextUtils.isEmpty(this.question_audio)) {
                        isFirst = false
                        homeActivity?.mediaPlayer?.setPath(this.question_audio)
                    }
                }
                isPlayAudio = false
            }
        }
    }
    /**
     * Renders the loaded question in order: image, title and tips, content with blanks, audio
     * button, then the keyboard for blank 0.
     */
    fun setData() {
        // Posted so that focus is requested after the view has been laid out.
        et_answer .post(object : Runnable {
            override fun run() {

                et_answer .requestFocus()
            }
        })
        if (questionBean != null && questionBean?.has_img == 1) {
            rl_pic .visibility = View.VISIBLE
            ImageUtil.loadNotPlace(
                activity,
                imv_question ,
                questionBean?.question_titleimg
            )
        } else {
            rl_pic .visibility = View.GONE
        }
        // In school mode TextFormatUtils fills the tips and title views; otherwise the title is
        // only centred. In both cases the title text is set below.
        if (homeActivity?.isSchool!!) {
            TextFormatUtils.setClgTipText(
                questionBean!!,
                tv_question_tips,
                tv_question_title
            )
        } else {
            tv_question_title .gravity = Gravity.CENTER
        }
        tv_question_title .text = questionBean?.question_title
        tv_question_title .textColorResource = R.color.Color_24346F
        tv_question_content .textColorResource = R.color.Color_24346F
        tv_question_content .movementMethod = ScrollingMovementMethod.getInstance()
        // setQuestionContent sets isMore, listTitle and moreFillList, which the keyboard and
        // answer code depend on.
        if (!TextUtils.isEmpty(questionBean?.question_content)) {
            setQuestionContent()
        }
        if (questionBean?.has_audio == 1) {
            imv_challenge_play .visibility =View.VISIBLE
        } else {
            imv_challenge_play .visibility =View.GONE
        }
        // question_correct must be non-null here. Several answers are joined with "|": "have|good"
        // gives listCorrect ["have", "good"] and the first keyboard is built from "have". A single
        // answer is passed to the keyboard as it is and listCorrect stays empty, so the number
        // list has no items.
        val string: String = questionBean?.question_correct!!
        if (string.contains("|")) {
            listCorrect.clear()
            listCorrect.addAll(string.split("|"))
            setKeyboardData(listCorrect.get(0), 0)
            numAdapter?.setSelected(0)
            numAdapter?.notifyDataSetChanged()
        } else {
            setKeyboardData(string, 0)
        }
    }

    /**
     * Cache entry of the keyboard currently shown, taken from or added to keyDataList by
     * setKeyboardData.
     */
    private var numBean: ClgFillhipKeyBean? = null
    var keyNum: Int = 0
    fun getNumBean(): ClgFillhipKeyBean? {
        return numBean
    }

    fun setNumBean(numBean: ClgFillhipKeyBean?) {
        this.numBean = numBean
    }

    // Reuses the cached keys of this blank, otherwise builds a new shuffled keyboard for it
    fun setKeyboardData(key: String, num: Int) {
        // When no entry matches, numBean keeps its previous value, so the check on num below
        // decides whether the cache is used.
        for (b in keyDataList) {
            if (b.num == num) {
                numBean = b
                break
            }
        }
        if (numBean != null && numBean!!.num == num) {
            topList.clear()
            bottomList.clear()
            topList .addAll(numBean!!.top)
            bottomList.addAll(numBean!!.bottom)
            topAdapter ?.notifyDataSetChanged()
            bottomAdapter ?.notifyDataSetChanged()
        } else {
            // A new keyboard is built in a posted runnable, so the lists are filled after this
            // call returns; until then topList and bottomList still hold the previous keys.
            rl_keybord .post(object : Runnable {
                override fun run() {
                    listNum.clear()
                    val s: String = questionBean?.question_correct!!
                    // getRandomCode receives the blank's answer and the whole correct string, and
                    // its result must be non-null.
                    listNum.addAll(RandomUtils.getRandomCode(key, s)!!)
                    topList.clear()
                    bottomList.clear()
                    // The first seven keys go to the top row and the rest to the bottom row. The
                    // id is the key's position in the generated list and the group is the blank
                    // number; delete and reset match keys by these.
                    for (i in listNum.indices) {
                        var b = ChallengeKeyboardBean()
                        b.setName(listNum.get(i))
                        b.setId(i)
                        b.setGroupId(num)
                        if (i < 7) {
                            topList.add(b)
                        } else {
                            b.setTop(false)
                            bottomList.add(b)
                        }
                    }
                    topAdapter?.notifyDataSetChanged()
                    bottomAdapter?.notifyDataSetChanged()
                    // The new entry is cached so that returning to this blank restores the same
                    // keyboard instead of shuffling again.
                    numBean = ClgFillhipKeyBean()
                    numBean?.str = key
                    numBean?.num = num
                    numBean?.top?.addAll(topList)
                    numBean?.bottom?.addAll(bottomList)
                    keyDataList.add(numBean!!)
                }
            })
        }
    }

    /**
     * Keys of the two rows currently shown; their contents are replaced when the active blank
     * changes.
     */
    private var topList: MutableList<ChallengeKeyboardBean> = ArrayList()
    private var bottomList: MutableList<ChallengeKeyboardBean> = ArrayList()
    /**
     * Every key tapped, in order, for all blanks; each entry's group id ties it to its blank.
     */
    private var answerList: MutableList<ChallengeKeyboardBean> = ArrayList()
    /**
     * Pieces of question_content between blank markers.
     */
    var listTitle: MutableList<String> = ArrayList()

    /**
     * Splits the question text on "(#)" or "($)" only when the answer has several parts. Content
     * "I (#) a (#) day" with correct "have|good" gives listTitle ["I ", " a ", " day"] and
     * moreFillList ["(1)", "(2)"], and shows "I (1) a (2) day" with the first token passed to
     * fillColor. Otherwise the markers are shown as "___" and one answer is expected.
     */
    fun setQuestionContent() {
        listTitle.clear()
        moreFillList.clear()
        var content: String = questionBean?.question_content!!
        val string: String = questionBean?.question_correct!!
        if (string.contains("|")) {
            if (content.contains("(#)")) {
                listTitle.addAll(content.split("(#)"))
            } else if (content.contains("($)")) {
                listTitle.addAll(content.split("($)"))
            }
        }
        // Three or more pieces, i.e. two or more blanks, switch to multi-blank mode.
        if (listTitle.size > 2) {
            isMore = true
            content = listTitle.get(0)
            var index = 1
            for (b in 1 until listTitle.size) {
                moreFillList.add("(" + index + ")")
                content = content + "(" + index + ")" + listTitle.get(b)
                index++
            }
            tv_question_content .setText(
                StringColorUtil(homeActivity)
                    .fillColor(content, moreFillList.get(0), R.color.Color_C853FF)
                    .getResult()
            )
        } else {
            tv_question_content .setText(
                content
                    .replace("(#)", "___")
                    .replace("($)", "___")
            )
        }
    }

    /**
     * Scratch values for the last cursor position and the field's text, reused by the key and
     * delete handlers.
     */
    var textIndex: Int = 0
    var editable: Editable? = null
    /**
     * Correct answer of each blank, appended from question_correct by getAnswerData.
     */
    var jList: MutableList<String> = ArrayList()
    var answerContent: String = ""
    var kList: MutableList<String> = ArrayList()
    private var isMore: Boolean = false
    var isRight: Boolean = false
    /**
     * One display token per blank: "(n)" while empty, or the entered text in parentheses.
     */
    var moreFillList: MutableList<String> = ArrayList()
    var colorList: MutableList<Int> = ArrayList()
    var rightList: MutableList<String> = ArrayList()
    var wrong: MutableList<String> = ArrayList()
    /**
     * Indices of blanks that currently have input.
     */
    var statusList: MutableList<Int> = ArrayList()
    var finishNum: Int = 0
    /**
     * Cached keyboards, one per visited blank, matched by their num.
     */
    var keyDataList: MutableList<ClgFillhipKeyBean> = ArrayList()
    /**
     * While true, key taps, deletes and taps on the field are ignored.
     */
    var isFinish: Boolean = false

    /**
     * Rebuilds the sentence from listTitle with each blank's token and hands it to
     * StringColorUtil.fillColor with the token of blank next. listTitle ["I ", " a ", " day"],
     * moreFillList ["(have)", "(2)"] and next 1 give "I (have) a (2) day" with "(2)" passed as the
     * token.
     */
    fun setNextFill(next: Int) {
        var content: String = listTitle.get(0)
        for (b in 1 until listTitle.size) {
            content = content + moreFillList.get(b - 1) + listTitle.get(b)
        }
        tv_question_content .setText(
            StringColorUtil(homeActivity)
                .fillColor(content, moreFillList.get(next), R.color.Color_C853FF)
                .getResult()
        )
    }

    /**
     * Counts filled blanks: the active one by its current text, the others by statusList. Only
     * when every blank counts is the answer checked; otherwise the activity is told there is no
     * answer yet.
     */
    fun setIsFinish() {
        finishNum = 0
        for (i in moreFillList.indices) {
            if (i == keyNum && !TextUtils.isEmpty(et_answer .getText())) {
                finishNum++
            }else if (statusList.contains(i)) {
                finishNum++
            }
        }
        if (finishNum == moreFillList.size) {
            getAnswerData()
        } else {
            homeActivity ?.setNext(false, "")
        }
    }

    private var listNum: MutableList<String> = ArrayList()
    private var listCorrect: MutableList<String> = ArrayList()
    /**
     * Builds the answer string and the correctness flag and reports both through setNext. With
     * several blanks the active blank's text is first stored into moreFillList and the sentence is
     * redrawn with that blank highlighted.
     */
    fun getAnswerData() {
        answerContent = ""
        if (isMore) {
            val string: String = questionBean?.question_correct!!
            jList.addAll(string.split("|"))
            if (TextUtils.isEmpty(et_answer .getText())) {
                moreFillList[keyNum] = "(" + (keyNum + 1) + ")"
            } else {
                moreFillList[keyNum] = "(" + et_answer .getText() + ")"
            }
            setNextFill(keyNum)
            kList.clear()
            // Each blank gives its text, the active one straight from the field, and the parts are
            // joined with "|". moreFillList ["(have)", "(2)"], keyNum 1 and text "good" give
            // "have|good". A blank still showing its placeholder gives its number, e.g. "2".
            for (b in moreFillList.indices) {
                if (keyNum == b) {
                    kList.add(et_answer .getText().toString())
                } else {
                    kList.add(
                        moreFillList[b]
                            .replace("(", "")
                            .replace(")", "")
                    )
                }
                answerContent = answerContent + kList[b]
                // Each blank is sorted into rightList or wrong by comparing it with the answer at
                // the same index in jList.
                if (kList.get(b) == jList.get(b)) {
                    rightList.add(moreFillList.get(b))
                } else {
                    wrong.add(moreFillList.get(b))
                }
                if (b != moreFillList.size - 1) {
                    answerContent = answerContent + "|"
                }
                // isRight compares the whole joined string with question_correct; the lists above
                // do not affect it.
                isRight = (answerContent == questionBean?.question_correct)
            }
        } else {
            // One blank: the field text is the answer and must equal question_correct exactly.
            answerContent = et_answer .getText().toString()
            isRight = (et_answer .getText().toString() == questionBean?.question_correct)
        }
        homeActivity ?.setNext(isRight, answerContent)
    }

    /**
     * Clears all input. With several blanks every cached keyboard is reset and every token goes
     * back to "(n)"; otherwise only the shown rows are reset. The final check sends the cleared
     * state to the activity.
     */
    override fun onReset() {
        super.onReset()
        statusList.clear()
        if (isMore) {
            answerList.clear()
            et_answer .text.clear()
            for (b in keyDataList) {
                b.str = ""
                setClear(b.top)
                setClear(b.bottom)
            }
            for (b in moreFillList.indices) {
                moreFillList.set(b, "(" + (b + 1) + ")")
            }
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
        } else {
            answerList.clear()
            et_answer .text.clear()
            setClear(topList)
            setClear(bottomList)
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
        }
        getAnswerData()
    }

    /**
     * Makes every key in the list available again.
     */
    fun setClear(list: MutableList<ChallengeKeyboardBean>) {
        for (b in list) {
            b.setStatus(true)
        }
    }


}
