/*
 * Runs one fill-in-the-blank challenge question, for either a single blank or several blanks in
 * one sentence, inside a ClgLessonTasksActivity host that owns the media player and the next
 * button. The fragment loads the question by id, draws the sentence and builds a key pad for the
 * current blank. Tapping keys types into et_answer, and a TextWatcher re-scores the answer after
 * every change and reports it through homeActivity.setNext. With several blanks, moreFillList
 * holds each blank's shown text and keyDataList caches each blank's key pad. Switching blanks
 * saves the current pad and text before loading the next blank's, so that save must happen first.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhipone

import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.github.fastshape.MyRelativeLayout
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
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTasksActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.RandomUtils
import com.cyveto.kotlin.samples.utils.StringColorUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.utils.ToastUtil

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

/**
 * 单元挑战-填空
 * 一填一空 和 一填多空 都使用此页面
 */
class FillhiponeTaskFragment : BaseFragment() {

    /**
     * Bundle keys written by getInstance and read back in initView; both sides see the same values
     * only because every instance carries the same defaults.
     */
    val KEY_Fragment = "key_data"
    private var bean: ChallengeSubjectBean.ListBean? = null
    /**
     * While true, key taps and delete do nothing, and tapping the answer area drops focus.
     */
    var isFinish = false
    var isRight = false//作答结果，true-正确，false-错误
    /**
     * Stays 0 in the code shown here.
     */
    var spanCount = 0

    internal var homeActivity: ClgLessonTasksActivity? = null
    private var numAdapter: ChallengeFillNumAdapter? = null
    internal var topAdapter: ChallengeFillhipKeyAdapter? = null
    internal var bottomAdapter: ChallengeFillhipKeyAdapter? = null
    /**
     * Key labels for the blank being built; they are refilled from RandomUtils on each generation.
     */
    private val listNum = mutableListOf<String>()
    /**
     * topList holds the first seven generated keys, whose ids equal their indexes, so
     * `topList[id]` finds them; bottomList holds the rest, whose ids start at 7.
     */
    internal val topList = mutableListOf<ChallengeKeyboardBean>()
    internal val bottomList = mutableListOf<ChallengeKeyboardBean>()
    /**
     * Stack of tapped keys in tap order; delete pops the last one and frees it again.
     */
    internal val answerList = mutableListOf<ChallengeKeyboardBean>()
    // 作答题的item数据
    private val listCorrect = mutableListOf<String>()
    // 当前选中的填空序号
    var keyNum = 0
    // 题目的cachelist
    var keyDataList = mutableListOf<ClgFillhipKeyBean>()
    // 题目
    internal var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    /** 提示音频播放完后是否接着播放题目音频**/
    internal var isFirst = true

    private var currNum = 0 //当前第几个
    private var allTimes = 0 //总共几个
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    // 编辑框获取光标
    var textIndex: Int = 0
    // 输入的内容
    var editable: Editable? = null
    // 是否是一填多空
    private var isMore: Boolean = false
    // 题目list
    var listTitle = mutableListOf<String>()
    // 需要变色的list
    var moreFillList = mutableListOf<String>()
    // 答案
    var answerContent = ""
    // 答案的list
    var kList = mutableListOf<String>()
    // 颜色list
    var colorList = mutableListOf<Int>()
    // 正确result的list
    var jList = mutableListOf<String>()
    /**
     * Shown entries of blanks whose typed text differs from the correct part, passed to
     * StringColorUtil to color red.
     */
    var wrong= mutableListOf<String>()
    // 当前选择的题
    var numBean: ClgFillhipKeyBean? = null
    // 点了多个填空用于判断作答是否完成
    var finishNum = 0
    // 正确的的list
    var rightList= mutableListOf<String>()


    /**
     * Called on an existing instance, but it returns a new fragment whose arguments carry the
     * position, total and subject item.
     */
    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean): FillhiponeTaskFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putInt(KEY_NUM, curr)
        bundle.putInt(KEY_ALL, all)
        val fragment = FillhiponeTaskFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * The cast throws if the host is not a ClgLessonTasksActivity, and `arguments!!` throws if no
     * arguments were set.
     */
    override fun initView(view: View) {
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgLessonTasksActivity
        currNum = arguments!!.getInt(KEY_NUM)
        allTimes = arguments!!.getInt(KEY_ALL)
    }

    /**
     * Adapters are built before the request starts, so setData can notify them when the question
     * arrives.
     */
    override fun lazyLoad() {
        requireView().findViewById<TextView>(R.id.tv_curr).text = CommonUtils.getStringByNum(currNum, true)
        requireView().findViewById<TextView>(R.id.tv_total).text = CommonUtils.getStringByNum(allTimes, false)
        val tvCurr: TextView = requireView().findViewById(R.id.tv_curr)
        tvCurr.textColorResource = R.color.Color_FF9125
        requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play).setSingleClickListener {
            // Clearing isFirst keeps onCompletion from queuing the question audio again after this
            // manual replay ends.
            if (isFirst) {
                isFirst = false
            }
            // Pauses any playback in progress before the question audio is loaded again.
            if (this@FillhiponeTaskFragment.homeActivity?.mediaPlayer?.isPlaying!!) {
                this@FillhiponeTaskFragment.homeActivity?.mediaPlayer?.pause()
            }

            this@FillhiponeTaskFragment.homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        initAdapter()
        getChallengeQuestion()
    }

    /**
     * The completion handler chains the two clips: when tips audio ends with isFirst still true,
     * the question audio is started next.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            // Playback starts only once the helper reports the source is prepared, together with
            // the Lottie indicator.
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // The indicator is hidden only if it is still animating, so a stop that already
                // happened is not repeated.
                if (requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating) {
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.GONE
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).cancelAnimation()
                }

                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })

        homeActivity?.setResetVisible()
        // Elvis binds tighter than ==, so a null has_audio counts as 0 and hides the play button.
        if (questionBean?.has_audio ?: 0 == 1) {
            requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility = View.VISIBLE
        } else {
            requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility = View.GONE
        }
        playAudio()
    }

    /**
     * 播放音频 （先播放 tips 音频）
     */
    fun playAudio() {
        // Tips audio plays first with isFirst set, so the question audio follows on completion.
        // Without tips, the question audio plays directly and nothing is chained.
        if (!TextUtils.isEmpty(
                        questionBean?.tips_audiourl
                )
        ) {
            isFirst = true
            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)

        } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
            isFirst = false
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
    }

    /**
     * 初始化adapter
     */
    fun initAdapter() {
        // Sets up the three lists (two key rows and the blank selector) and all input handlers;
        // the data arrives later through setData.
        requireView().findViewById<ImageView>(R.id.imv_finish).visibility = View.GONE
        topAdapter = ChallengeFillhipKeyAdapter(homeActivity, topList)
        bottomAdapter = ChallengeFillhipKeyAdapter(homeActivity, bottomList)
        requireView().findViewById<RecyclerView>(R.id.rv_top).layoutManager = LinearLayoutManager(homeActivity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_top).adapter = topAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_end).layoutManager = LinearLayoutManager(homeActivity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_end).adapter = bottomAdapter
        // 题目列表
        numAdapter = ChallengeFillNumAdapter(homeActivity!!, listCorrect)
        requireView().findViewById<RecyclerView>(R.id.rv_num).layoutManager = LinearLayoutManager(homeActivity)
        requireView().findViewById<RecyclerView>(R.id.rv_num).adapter = numAdapter
        // it is the index of the tapped blank; an index with no entry in moreFillList only shows a
        // toast.
        numAdapter?.setOnItemClick {
            if (it >= moreFillList.size) {
                ToastUtil.show(getString(R.string.resource_exception))
                return@setOnItemClick
            }
            // Saves the live key rows into the current blank's cache entry so its used and free
            // keys are restored when the user comes back.
            numBean?.top?.clear()
            numBean?.bottom?.clear()
            numBean?.top?.addAll(topList)
            numBean?.bottom?.addAll(bottomList)
            // The blank's key presses go with its rows, so delete undoes only the current blank's.
            numBean?.answer?.clear()
            numBean?.answer?.addAll(answerList)
            answerList.clear()
            // Stores the typed text as "(text)", or puts back the numbered placeholder when empty;
            // for example, blank 0 with "cat" becomes "(cat)", and blank 0 empty becomes "(1)".
            if (!TextUtils.isEmpty( requireView().findViewById<EditText>(R.id.et_answer).text)) {
                moreFillList[keyNum] = "(" + requireView().findViewById<EditText>(R.id.et_answer).text + ")"
            } else {
                moreFillList[keyNum] = "(" + (keyNum + 1) + ")"
            }
            // Redraws the sentence highlighting the new blank before keyNum moves, so the old
            // blank's entry is already saved.
            setNextFill(it)
            keyNum = it
            numAdapter?.setSelected(keyNum)
            requireView().findViewById<EditText>(R.id.et_answer).text.clear()
            // A blank that was answered earlier gets its text back, for example "(dog)" appends
            // "dog"; that append fires the TextWatcher and re-scores.
            if (moreFillList.get(keyNum) != "(" + (keyNum + 1) + ")") {
                requireView().findViewById<EditText>(R.id.et_answer).append("" + moreFillList.get(keyNum).replace("(", "").replace(")", ""))
            }
            // Loads the cached key pad for this blank or generates a new one; the blank's correct
            // part is used as the cache key.
            setKeyboardData(listCorrect[it], it)
            // Reports the last computed result, since switching blanks alone does not change the
            // answer.
            homeActivity?.setNext(isRight, answerContent)
        }
        //展示答案后不能获取焦点
        requireView().findViewById<View>(R.id.view_et).setSingleClickListener {
            if (isFinish) {
                requireView().findViewById<EditText>(R.id.et_answer).clearFocus()
            }
        }
        // A tapped key is marked used and pushed onto answerList, and its label goes in at the
        // cursor; the insert triggers the TextWatcher.
        topAdapter?.setOnItemClick {
            if (isFinish) {
                return@setOnItemClick
            }
            it.status = false
            answerList.add(it)
            topAdapter?.notifyDataSetChanged()

            textIndex = requireView().findViewById<EditText>(R.id.et_answer).selectionStart
            editable = requireView().findViewById<EditText>(R.id.et_answer).text
            editable?.insert(textIndex, it.name)
        }

        bottomAdapter?.setOnItemClick {
            if (isFinish) {
                return@setOnItemClick
            }
            it.status = false
            answerList.add(it)
            bottomAdapter?.notifyDataSetChanged()

            textIndex = requireView().findViewById<EditText>(R.id.et_answer).selectionStart
            editable = requireView().findViewById<EditText>(R.id.et_answer).text
            editable?.insert(textIndex, it.name)
        }
        // Undoes the last key press: frees that key and removes one character before the cursor.
        requireView().findViewById<ImageView>(R.id.imv_delete).setSingleClickListener(50) {
            if (!isFinish) {
                if (answerList.size > 0) {
                    // An id past the top row's last index means a bottom key. With seven top keys,
                    // id 9 is searched in bottomList for a used key with that id, and id 3 is
                    // freed directly as topList[3].
                    if (answerList[answerList.size - 1].id > topList.size - 1) {
                        for (bean in bottomList) {
                                if (bean.id == answerList[answerList.size -1].id && !bean.status) {
                                    bean.status =true
                                    break
                                }
                        }
                        bottomAdapter?.notifyDataSetChanged()
                    } else {
                        topList[answerList[answerList.size - 1].id].status = true
                        topAdapter?.notifyDataSetChanged()
                    }
                    // Pops the key from the stack. With the cursor at 0 no text is deleted, but
                    // the key is still freed.
                    val lastIndex = answerList.size - 1
                    answerList.removeAt(lastIndex)
                    textIndex = requireView().findViewById<EditText>(R.id.et_answer).selectionStart
                    editable = requireView().findViewById<EditText>(R.id.et_answer).text
                    if (textIndex > 0){
                        editable?.delete(textIndex-1, textIndex)
                    }
                }
            }
        }
        homeActivity?.disableShowInput(requireView().findViewById<EditText>(R.id.et_answer))
        requireView().findViewById<EditText>(R.id.et_answer).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Empty text disables the next button. In multi-blank mode setIsFinish also decides if
            // every blank is filled; in single mode any non-empty text is scored and reported.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    if (isMore) {
                        // 一填多空且点击填空以后每一次输入都要改变当前需要变色的题目
                        setIsFinish()
                    } else {
                        getAnswerData()
                        homeActivity?.setNext(isRight, answerContent, "")
                    }
                } else {
                    homeActivity?.setNext(false, "")
                }
            }
        })
        // Clears the typed text and frees every key in answerList, matching bottom keys by id and
        // top keys by index.
        requireView().findViewById<ImageView>(R.id.imv_reset).setSingleClickListener {
            if (answerList.size != 0) {
                requireView().findViewById<EditText>(R.id.et_answer).text.clear()
                for (bean in answerList) {
                    bean.status = true
                    if (bean.id > topList.size - 1) {
                        for (beans in bottomList) {
                            if (beans.id == bean.id) {
                                beans.status = true
                                break
                            }
                        }
                    } else {
                        topList[bean.id].status = true
                    }
                }
                bottomAdapter?.notifyDataSetChanged()
                topAdapter?.notifyDataSetChanged()
            }
        }
    }
    /**
     * 展示正确答案
     */
    override fun onShowAnswer() {
        super.onShowAnswer()
        val loadAnimation = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_in)
        if (!isMore) {
            requireView().findViewById<EditText>(R.id.et_answer).text.clear()
            requireView().findViewById<EditText>(R.id.et_answer).text.append(questionBean?.question_correct)
            requireView().findViewById<EditText>(R.id.et_answer).textColorResource = R.color.Color_46B135
            requireView().findViewById<ImageView>(R.id.imv_reset).imageResource = R.mipmap.amp_com_icon_css_right
            requireView().findViewById<MyRelativeLayout>(R.id.rl_answer).startAnimation(loadAnimation)
        } else {
            var s = listTitle[0]
            for (i in 1 until listTitle.size) {
                s = s + jList[i - 1] + listTitle[i]
            }
            wrong.clear()
            requireView().findViewById<TextView>(R.id.tv_question_content).text = StringColorUtil(activity)
                    .setColorByList(s, jList, R.color.GREEN, wrong, R.color.Red).result
            requireView().findViewById<TextView>(R.id.tv_question_content).startAnimation(loadAnimation)

        }
    }

    /**
     * 获取题目数据
     */
    fun getChallengeQuestion() {
        // Requests the question for this subject item; on success it stores the result and builds
        // the page, and failures are ignored.
        val param = ChallengeQuestionEntity()
        param.question_id = bean?.question_id
        MainRetrofit.service
                .getChallengeQuestion(param.param)
                .getData(null, null, false, {
                    questionBean = it.result.list
                    setData()
                }, {

                })
    }

    /**
     * Builds the page from questionBean: focus, optional image, title, sentence, then the key pad
     * for the first blank.
     */
    fun setData() {

        // Posting defers the focus request until the edit text is attached and laid out.
        requireView().findViewById<EditText>(R.id.et_answer).post {
            requireView().findViewById<EditText>(R.id.et_answer).requestFocus()
        }

        if (questionBean?.has_img == 1) {
            requireView().findViewById<MyRelativeLayout>(R.id.rl_pic).visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, requireView().findViewById<ImageView>(R.id.imv_question), questionBean?.question_titleimg)
        } else {
            requireView().findViewById<MyRelativeLayout>(R.id.rl_pic).visibility = View.GONE
        }

        if (homeActivity?.isSchool!!) {
            val tips = requireView().findViewById<TextView>( R.id.tv_question_tips)
            val question = requireView().findViewById<TextView>( R.id.tv_question_title)
            TextFormatUtils.setClgTipText(questionBean!!, tips, question)
        } else {
            requireView().findViewById<TextView>( R.id.tv_question_title).gravity = Gravity.CENTER
        }
        requireView().findViewById<TextView>(R.id.tv_question_title).text = questionBean?.question_title
        requireView().findViewById<TextView>(R.id.tv_question_content).movementMethod = ScrollingMovementMethod.getInstance()
        setQuestionContent()
        requireView().findViewById<TextView>( R.id.tv_question_title).textColorResource = R.color.Color_24346F
        requireView().findViewById<TextView>( R.id.tv_question_content).textColorResource = R.color.Color_24346F

        //先设置头部，在设置盘上数据
        //试题正确答案
        val question_correct = questionBean?.question_correct!!
        // Several answers are joined by "|"; for example "cat|dog" fills listCorrect with ["cat",
        // "dog"] and builds the pad for "cat" as blank 0.
        if (question_correct.contains("|")) {//判断是否有多个
            listCorrect.clear()
            listCorrect.addAll((question_correct).split("|"))
            setKeyboardData(listCorrect.get(0), 0)
            numAdapter?.setSelected(0)
            numAdapter?.notifyDataSetChanged()
        } else {
            setKeyboardData(question_correct, 0)
        }
    }

    /**
     * 设置键盘的展示
     * @param key 答案
     * @param num 题号
     */
    fun setKeyboardData(key: String, num: Int) {
        // Finds a cached pad by answer text. numBean is not reset first, so when nothing matches
        // it still holds the previous blank's entry, and the num check below is what sends the
        // code to the generate branch.
        for (bean in keyDataList) {

            if (bean.str.equals(key)) {
                numBean = bean
                break
            }
        }
        // A cached entry is used only if it belongs to this blank number, so two blanks with the
        // same answer get separate pads.
        if (numBean != null && numBean?.num == num) {
            topList.clear()
            bottomList.clear()
            topList.addAll(numBean?.top!!)
            bottomList.addAll(numBean?.bottom!!)
            // Brings back this blank's pending key presses; the click handler cleared answerList
            // just before.
            answerList.addAll(numBean?.answer!!)
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
        } else {
            // Generation runs in a post on the keyboard layout, so topList, bottomList and numBean
            // change only after this method returns.
            requireView().findViewById<MyRelativeLayout>(R.id.rl_keybord).post {
                this.listNum.clear()
                // Key labels come from RandomUtils, built from this blank's answer and the full
                // correct answer.
                val randomCode = RandomUtils.getRandomCode(key, questionBean?.question_correct!!)
                this.listNum.addAll(randomCode!!)

                topList.clear()
                bottomList.clear()
                for (i in this.listNum.indices) {
                    val number = ChallengeKeyboardBean()
                    number.name = this.listNum[i]
                    number.id = i
                    number.status = true
                    // Ids are assigned in order across both rows, so 10 keys give ids 0 to 6 on
                    // top and 7 to 9 below; delete and reset rely on this to tell the rows apart.
                    if (i < 7) {
                        topList.add(number)
                    } else {
                        bottomList.add(number)

                    }
                }
                topAdapter?.notifyDataSetChanged()
                bottomAdapter?.notifyDataSetChanged()

                // Caches the new pad under this answer and blank number; its answer list starts
                // empty.
                val bean = ClgFillhipKeyBean()
                numBean = bean
                bean.str = key
                bean.num = num
                bean.top?.addAll(topList)
                bean.bottom?.addAll(bottomList)
                keyDataList.add(bean)
            }

        }
    }


    /**
     * Splits the sentence on "(#)" or "($)" only when the correct answer has several parts. More
     * than two pieces means multi-blank mode. For example, "I (#) a (#)." gives three pieces,
     * placeholders "(1)" and "(2)", and the sentence "I (1) a (2)." with "(1)" highlighted.
     */
    fun setQuestionContent() {
        listTitle.clear()
        moreFillList.clear()
        val content = questionBean?.question_content!!
        val answer = questionBean?.question_correct!!
        if (answer.contains("|")) {
            if (content.contains("(#)")) {
                listTitle.addAll(content.split("(#)"))
            } else if (content.contains("($)")) {
                listTitle.addAll(content.split("($)"))
            }
        }
        if (listTitle.size > 2) {
            isMore = true
            var s = listTitle[0]
            var i = 1
            for (j in 1 until listTitle.size) {
                moreFillList.add("($i)")
                s = s + "($i)" + listTitle[j]
                i++
            }
            requireView().findViewById<TextView>(R.id.tv_question_content).text = StringColorUtil(homeActivity)
                    .fillColor(s, moreFillList[0], R.color.Color_C853FF).result
        } else {
            // With one blank, or no multi-part answer, each marker is shown as an underscore.
            requireView().findViewById<TextView>(R.id.tv_question_content).text = content.replace("(#)", "_").replace("($)", "_")

        }
    }

    /**
     * Rebuilds the sentence from the text pieces and every blank's current entry, and has
     * StringColorUtil color the entry of blank next.
     */
    fun setNextFill(next: Int) {
        var s = listTitle[0]
        var i = 0
        for (j in 1 until listTitle.size) {
            s = s + moreFillList[i] + listTitle[j]
            i++
        }
        requireView().findViewById<TextView>(R.id.tv_question_content).text = StringColorUtil(homeActivity)
                .fillColor(s, moreFillList[next], R.color.Color_C853FF).result
    }

    /**
     * Counts filled blanks. The current blank counts when the edit text is non-empty; the others
     * count when their entry is no longer the numbered placeholder. For example, ["(cat)", "(2)",
     * "(3)"] with keyNum 1 and text typed gives 2 of 3, so next stays disabled.
     */
    fun setIsFinish() {
        finishNum = 0
        for (i in moreFillList.indices) {
            if (i == keyNum && !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_answer).text)) {
                finishNum++
            } else if (moreFillList[i] != "(" + (i + 1) + ")") {
                finishNum++
            }
        }
        getAnswerData()
        //作答后确定按钮高亮
        if (finishNum == moreFillList.size) {
            homeActivity?.setNext(isRight, answerContent, "")
        } else {
            homeActivity?.setNext(false, "", "")
        }
    }


    /**
     * 获取作答结果
     */
    fun getAnswerData() {
        if (isMore) {
            jList.clear()
            kList.clear()
            rightList.clear()
            wrong.clear()
            answerContent = ""
            jList.addAll(questionBean?.question_correct!!.split("|"))
            moreFillList[keyNum] = "(" + requireView().findViewById<EditText>(R.id.et_answer).text + ")"
            setNextFill(keyNum)
            for (j in moreFillList.indices) {
                if (keyNum == j) {
                    kList.add("${requireView().findViewById<EditText>(R.id.et_answer).text}")
                } else {
                    kList.add(moreFillList[j].replace("(", "").replace(")", ""))
                }
                answerContent += kList[j]
                if (kList[j] == jList[j]) {
                    rightList.add(moreFillList[j])
                } else {
                    wrong.add(moreFillList[j])
                }
                if (j != moreFillList.size - 1) {
                    answerContent += "|"
                }
            }
            // Recolors the shown sentence, passing right entries with green and wrong ones with
            // red.
            requireView().findViewById<TextView>(R.id.tv_question_content).text = StringColorUtil(activity)
                    .setColorByList(requireView().findViewById<TextView>(R.id.tv_question_content)?.text.toString(), rightList, R.color.GREEN, wrong, R.color.Red).result
            isRight = answerContent == questionBean?.question_correct
        } else {
            answerContent = requireView().findViewById<EditText>(R.id.et_answer).text.toString()
            // Single blank: the whole text must equal question_correct exactly.
            isRight = requireView().findViewById<EditText>(R.id.et_answer).text.toString() == questionBean?.question_correct

        }
    }

    /**
     * 重置还原作答
     */
    override fun onReset() {
        super.onReset()
        if (isMore) {
            answerList.clear()
            requireView().findViewById<EditText>(R.id.et_answer).text.clear()
            for (bean in keyDataList) {
                bean.str = ""
                setClear(bean.top!!)
                setClear(bean.bottom!!)
            }
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
        } else {
            answerList.clear()
            requireView().findViewById<EditText>(R.id.et_answer).text.clear()
            setClear(topList)
            setClear(bottomList)
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Marks every key in the list as free; callers still have to notify the adapters.
     */
    fun setClear(list: MutableList<ChallengeKeyboardBean>) {
        for (bean in list) {
            bean.status = true
        }
    }

    /**
     * Layout inflated by BaseFragment for this page.
     */
    override fun attachLayoutRes(): Int = R.layout.fragment_clg_task_sch_fillhip_one
}
