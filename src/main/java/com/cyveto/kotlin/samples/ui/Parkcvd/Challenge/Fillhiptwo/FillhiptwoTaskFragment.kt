/*
 * Runs one fill-in-the-blank challenge question. The player builds an answer by tapping keys from
 * a shuffled two-row keyboard, and each change is reported to the host activity through setNext
 * with the answer text and whether it is right. initView reads the arguments, lazyLoad wires the
 * views and adapters and fetches the question, and the success callback runs setData and
 * playAudio. When question_correct holds "|" and the content has at least two placeholders, each
 * blank keeps its own keyboard snapshot in keyDataList and its own text in moreFillList. keyNum
 * marks the blank being edited, and statusList lists the blanks that have input.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhiptwo

import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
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
import com.cyveto.kotlin.samples.bean.ChallengeKeyboardBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.ClgFillhipKeyBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTaskRyderActivity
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

class FillhiptwoTaskFragment : BaseFragment(){
    /**
     * Bundle keys that getInstance writes and initView reads back; both sides use the same default
     * values.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    /**
     * True while the tip audio is queued, so that onCompletion follows it once with the question
     * audio; tapping the play button clears it and cancels that chaining.
     */
    private var isFirst = true
    /**
     * Shuffled key labels produced by RandomUtils for the blank whose keyboard is being built.
     */
    private var listNum: MutableList<String> = ArrayList()
    /**
     * The adapters display these two lists directly, so the key rows change only when the lists
     * are mutated and then notified; the first seven keys go on top and the rest go below.
     */
    private var topList: MutableList<ChallengeKeyboardBean> = java.util.ArrayList()
    private var bottomList: MutableList<ChallengeKeyboardBean> = java.util.ArrayList()
    /**
     * Every key pressed so far, in tap order and across all blanks; groupId tells which blank a
     * key belongs to, which lets delete and reset act on the current blank only.
     */
    private var answerList: MutableList<ChallengeKeyboardBean> = java.util.ArrayList()
    /**
     * Correct answer for each blank, taken by splitting question_correct on "|"; it also backs the
     * rows of numAdapter.
     */
    private var listCorrect: MutableList<String> = ArrayList()
    private var currNum = 0
    private var allTimes = 0
    /**
     * Index of the blank being edited; the key, delete, reset and evaluation code all read it.
     */
    var keyNum = 0        //确定填空题切换
    var textIndex = 0
    var editable: Editable? = null

    /**
     * Subject passed in through the arguments; only its question_id is used, to fetch the
     * question.
     */
    private var bean: ChallengeSubjectBean.ListBean? = null
    private var homeActivity: ClgLessonTaskRyderActivity? = null
    /**
     * Stays null until the request succeeds; playAudio waits for it.
     */
    private var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    /**
     * Set by onPlayMedia and cleared by playAudio, so audio starts only once both the play request
     * and the question data are present.
     */
    private var isPlayAudio: Boolean = false
    private var numAdapter: ClgRyderFillNumAdapter? = null

    private var topAdapter: ChallengeFillhipKeyAdapter? = null
    private var bottomAdapter: ChallengeFillhipKeyAdapter? = null
    /**
     * Keyboard snapshot of the current blank; setKeyboardData reuses it when its num matches the
     * requested blank.
     */
    var numBean: ClgFillhipKeyBean? = null
    //是否有多个填空
    private var isMore = false
    /**
     * While true, key, delete and input-area taps do nothing.
     */
    var isFinish = false
    /**
     * One snapshot per blank whose keyboard has been built; the snapshots share key objects with
     * the rows, so status changes affect both.
     */
    var keyDataList: MutableList<ClgFillhipKeyBean> = ArrayList()
    /**
     * Indices of blanks that currently have input; the current blank is also checked through the
     * live et_answer text.
     */
    var statusList: MutableList<Int> = ArrayList()
    var finishNum = 0
    var spanCount = 0

    /**
     * Content split at its placeholders, so n blanks give n+1 segments.
     */
    var listTitle: MutableList<String> = ArrayList()
    /**
     * Display text of each blank: "(k)" while empty, or "(typed)" once filled.
     */
    var moreFillList: MutableList<String> = ArrayList()
    var answerContent = ""
    /**
     * Answer given for each blank, rebuilt by getAnswerData.
     */
    var kList: MutableList<String> = ArrayList()
    var colorList: MutableList<Int> = ArrayList()
    /**
     * Correct answers per blank from question_correct split on "|"; onShowAnswer places them
     * between the listTitle segments.
     */
    var jList: MutableList<String> = ArrayList()
    var isRight = false
    var rightList: MutableList<String> = ArrayList()
    var wrong: MutableList<String> = ArrayList()

    /**
     * Builds a new fragment instead of configuring this one; the caller must pass a ListBean,
     * which goes in as a Serializable.
     */
    fun getInstance(curr:Int, all:Int, i:ChallengeSubjectBean.ListBean): FillhiptwoTaskFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment,i)
        bundle.putInt(KEY_NUM, curr)
        bundle.putInt(KEY_ALL, all)
        val fragment = FillhiptwoTaskFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_clg_fillhip_two_ryder
    }

    override fun initView(view: View) {
        // Every argument must be present: the `!!` calls throw on a missing number, and the cast
        // fails unless the host is ClgLessonTaskRyderActivity.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgLessonTaskRyderActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun lazyLoad() {
        // The total from the host activity replaces the one from the arguments.
        allTimes = homeActivity?.allNum!!
        tv_curr.setText(CommonUtils.getStringByNum(currNum,true))
        tv_total.setText(CommonUtils.getStringByNum(allTimes,false))
        imv_challenge_play.setSingleClickListener {
            //音效点击事件
            if (isFirst){
                isFirst=false
            }
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            // Pauses any playback, then loads the question audio, skipping any pending tip.
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        initAdapter()
        getChallengeQuestion()
    }

    fun initAdapter(){
        topAdapter = ChallengeFillhipKeyAdapter(homeActivity,topList)
        bottomAdapter = ChallengeFillhipKeyAdapter(homeActivity,bottomList)
        rv_top.layoutManager=  LinearLayoutManager(homeActivity,LinearLayoutManager.HORIZONTAL,false)
        rv_top?.adapter=topAdapter
        rv_end.layoutManager=  LinearLayoutManager(homeActivity,LinearLayoutManager.HORIZONTAL,false)
        rv_end?.adapter=bottomAdapter
        // `it` in the click below is the tapped blank index.
        numAdapter=  ClgRyderFillNumAdapter(homeActivity!!,listCorrect)
        rv_num.layoutManager=  LinearLayoutManager(homeActivity)
        rv_num?.adapter=numAdapter
        numAdapter?.setOnItemClick {
            // Rejects an index that has no matching blank text, as can happen when the content has
            // fewer placeholders than the answer has parts.
            if(it >= moreFillList.size){
                ToastUtil.show(getString(R.string.resource_exception))
                return@setOnItemClick
            }

            //存入之前存储的键盘数据
            numBean?.top?.clear()
            numBean?.bottom?.clear()
            numBean?.top?.addAll(topList)
            numBean?.bottom?.addAll(bottomList)
            //把et中的数据加入到父整体中
            if (!TextUtils.isEmpty(et_answer?.text)) {
                // Stores the outgoing blank's text. For example, keyNum 1 with "ab" becomes
                // "(ab)", and empty input puts back "(2)".
                moreFillList[keyNum] = "(" + et_answer?.text.toString() + ")"
            }else{
                moreFillList[keyNum] = "(" + (keyNum + 1).toString() + ")"
            }
            //获取下一个填空
            setNextFill(it)
            keyNum = it
            numAdapter?.setSelected(keyNum)
            et_answer?.text?.clear()
            //如果包含此内容，说明之前填过值了，需要显示
            if (statusList.contains(keyNum)) {
                // Reloads the stored text of the incoming blank without its parentheses.
                et_answer?.append(""+moreFillList[keyNum].replace("(","").replace(")",""))
            }
            // Restores the tapped blank's keyboard from its snapshot, or builds a new one.
            setKeyboardData(listCorrect[it], it)
        }
        topAdapter?.setOnItemClick {
            if(isFinish){
                return@setOnItemClick
            }
            // Marks the key as used and records it, so delete and reset can give it back later.
            it.status = false
            answerList.add(it)
            topAdapter?.notifyDataSetChanged()
            // Inserts at the cursor, not at the end.
            textIndex = et_answer.selectionStart
            editable = et_answer?.getText()
            editable?.insert(textIndex, it.name)
            //判空输入
            if(!statusList.contains(keyNum))statusList.add(keyNum)
            // With several blanks, the answer is reported only once all of them are filled; with
            // one blank it is reported after every tap.
            if(isMore){
                setIsFinish()
            }else{
                getAnswerData()
            }
        }
        bottomAdapter?.setOnItemClick {
            if(isFinish){
                return@setOnItemClick
            }
            // Same flow as the top row, for the bottom-row keys.
            it.status = false
            answerList.add(it)
            bottomAdapter?.notifyDataSetChanged()
            //向输入框中插入
            textIndex = et_answer.selectionStart
            editable = et_answer?.getText()
            editable?.insert(textIndex, it.name)
            //判空输入
            if(!statusList.contains(keyNum))statusList.add(keyNum)
            if(isMore){
                setIsFinish()
            }else{
                getAnswerData()
            }
        }
        imv_delete.setSingleClickListener(50) {
            if(isFinish){
                return@setSingleClickListener
            }
            if (answerList?.size!! > 0 && !TextUtils.isEmpty(et_answer?.text)) {
                // Takes the last key pressed in the current blank, returns it to the row it came
                // from (matched by id and groupId), drops it from answerList, and removes the
                // character before the cursor.
                var index =
                    answerList.indexOfLast {
                        it.groupId == keyNum
                    }
                var top = answerList.get(index).isTop
                if (!top) {
                    var index1 = bottomList.indexOfFirst {
                        it.id == answerList.get(index)?.id && it.groupId == answerList.get(index)?.groupId
                    }
                    if (index1 != -1) {
                        bottomList.get(index1)?.status = true
                    }
                    bottomAdapter?.notifyDataSetChanged()
                }else{
                    var index1 = topList.indexOfFirst {
                        it.id == answerList.get(index)?.id && it.groupId == answerList.get(index)?.groupId
                    }
                    if (index1 != -1) {
                        topList?.get(index1)?.status = true
                    }
                    topAdapter?.notifyDataSetChanged()
                }
                answerList.removeAt(index)
                textIndex = et_answer.selectionStart
                editable = et_answer?.getText()
                if (textIndex > 0) {
                    editable?.delete(textIndex - 1, textIndex)
                }
                // Once the input is empty, the blank no longer counts as filled.
                if(statusList.contains(keyNum) && TextUtils.isEmpty(et_answer?.text)){
                    statusList.remove(keyNum)
                }
            }else{
                // Nothing to delete, so the current blank is marked as not filled.
                if(statusList.contains(keyNum))statusList.remove(keyNum)
            }

            if(isMore){
                setIsFinish()
            }else{
                getAnswerData()
            }
        }

        homeActivity?.disableShowInput(et_answer)
        view_et.setSingleClickListener {
            // After the question is finished, a tap only drops focus from the input.
            if(isFinish){
                et_answer?.clearFocus()
                return@setSingleClickListener
            }

        }
        lottie_finish.visibility = View.GONE
        imv_finish.visibility = View.GONE
        // Clears the current input and re-enables the current blank's keys in answerList.
        imv_reset.setSingleClickListener {
            // Does nothing if no key has been pressed.
            if(answerList?.size!=0){
                et_answer?.text?.clear()
                for ( key in answerList.filter { it.groupId == keyNum }){
                    key?.status = true
                    // Ids follow the build order, and the first seven keys are on top. For
                    // example, with 10 keys, id 8 is looked up in the bottom row, while id 3 is
                    // simply topList[3].
                    if (key.id > topList.size -1){
                        var indexOfFirst = bottomList.indexOfFirst {
                            it.id == key.id
                        }
                        if (indexOfFirst != -1) {
                            bottomList.get(indexOfFirst)?.status = true
                        }
                    }else{
                        topList.get(key.id).status = true
                    }
                }
                answerList.removeAll { it.groupId == keyNum }
                bottomAdapter?.notifyDataSetChanged()
                topAdapter?.notifyDataSetChanged()
                // The current blank is now empty, so it stops counting as filled before the answer
                // is reported again.
                if(statusList.contains(keyNum))statusList.remove(keyNum)
                if(isMore){
                    setIsFinish()
                }else{
                    getAnswerData()
                }
            }
        }
    }

    override fun onShowAnswer() {
        super.onShowAnswer()
        var animation = AnimationUtils.loadAnimation(homeActivity, android.R.anim.fade_in)
        // With one blank, the input is replaced by the correct answer in green. With several
        // blanks, the content is rebuilt with each correct answer in its slot.
        if(!isMore){
            et_answer?.text?.clear()
            et_answer.text.append(questionBean?.question_correct)
            et_answer.textColorResource = R.color.Color_46B135
            imv_reset.imageResource = R.mipmap.amp_com_icon_css_right
            rl_answer.startAnimation(animation)
        }else{
            var question=listTitle.get(0)
            // Puts jList entries between the segments: for listTitle ["A","B","C"] and jList
            // ["x","y"] the result is "AxByC".
            for (index in 1..listTitle.size - 1){
                question += jList.get(index-1)+ listTitle.get(index)
            }
            // Left empty so that no part is colored red; only the correct answers are colored
            // green.
            wrong?.clear()
            tv_question_content?.text = StringColorUtil(activity).setColorByList(question, jList, R.color.GREEN, wrong, R.color.Red ).getResult()
            tv_question_content.startAnimation(animation)
        }
    }

    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        // On success, stores the question, renders it and tries to start audio; the failure
        // callback is empty, so a failed request leaves the page unfilled.
        MainRetrofit.service
            .getChallengeQuestion(
                entity.param
            )
            .getData(null, null, false,
                {
                    questionBean = it.result.list
                    setData()
                    playAudio()
                },{
                }
            )
    }

    /**
     * Registers listeners on the shared mediaPlayer: onPrepared starts playback and the wave
     * animation, and onCompletion stops the animation.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        isPlayAudio = true
        homeActivity?.setResetVisible()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :MediaPlayerHelper.OnMeidaPlayerHelperListener{
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?){
                //播放完成，停止动画
                if (lottie_audio.isAnimating){
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
                // After the tip finishes, the question audio is queued once, if there is any.
                if (isFirst){
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)){
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }

        })
        homeActivity?.setResetVisible()
        playAudio()
    }

     /**
      * Runs from both onPlayMedia and the fetch callback; only the second of the two finds both
      * conditions true and plays. The tip comes first if present, with isFirst set so completion
      * chains to the question audio.
      */
     fun playAudio() {
        if (isPlayAudio) {
            if (questionBean != null) {
                if (!TextUtils.isEmpty(questionBean?.tips_audiourl)){
                    isFirst = true
                    homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
                }else{
                    if (!TextUtils.isEmpty(questionBean?.question_audio)){
                        isFirst = false
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
                isPlayAudio = false
            }
        }
    }

    fun setData(){
        // Focus is requested in a posted runnable so it happens after the view is laid out.
        et_answer.post(Runnable { et_answer.requestFocus() })//保证et获取焦点

        if (questionBean?.has_img==1) {
            rl_pic.visibility=View.VISIBLE
            ImageUtil.loadNotPlace(activity, imv_question, questionBean?.question_titleimg)
        }else{
            rl_pic.visibility=View.GONE
        }
        if (homeActivity?.isSchool!!){
           TextFormatUtils.setClgTipText(questionBean!!,tv_question_tips,tv_question_title)
        }else{
            tv_question_title.gravity = Gravity.CENTER
        }
        tv_question_title.text = questionBean?.question_title

        tv_question_content.movementMethod = ScrollingMovementMethod.getInstance()
        // With empty content, setQuestionContent is skipped and isMore stays false, so even an
        // answer containing "|" is checked as one string.
        if (!TextUtils.isEmpty(questionBean?.question_content)) {
            setQuestionContent()
        }
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }
        // Throws if the question has no correct answer.
        var questionCorrect = questionBean?.question_correct!!
        if (questionCorrect.contains("|")) {
            listCorrect.clear()
            listCorrect.addAll(questionCorrect.split("|"))
            // Several answers: the first blank's keyboard is built and the first row is selected.
            setKeyboardData(listCorrect[0], 0)
            numAdapter?.setSelected(0)
            numAdapter?.notifyDataSetChanged()
        } else {
            setKeyboardData(questionCorrect, 0)
        }
    }


    /**
     * Reuses the cached snapshot when one exists for num. Otherwise the keys are built in a
     * runnable posted to rl_keybord, so the rows are filled after this method returns.
     */
    fun setKeyboardData(key:String,num:Int) {
        //判断是下标是否存在
        val iterator = keyDataList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (num == next.num) {
                numBean = next
                break
            }
        }
        //判断下标是否存在
        if(numBean?.num == num){
            topList.clear()
            bottomList.clear()
            topList.addAll(numBean?.top!!)
            bottomList.addAll(numBean?.bottom!!)
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
        }else{
            rl_keybord.post {
                listNum.clear()
                // Shuffled labels come from the blank's answer and the whole answer string.
                listNum.addAll(RandomUtils.getRandomCode(key,questionBean?.question_correct!!)!!)
                topList.clear()
                bottomList.clear()
                for (i in listNum.indices) {
                    val bean = ChallengeKeyboardBean()
                    bean.name = listNum.get(i)
                    // The id equals the position, so the top row has ids 0–6 and the bottom row
                    // starts at 7; reset depends on this.
                    bean.id = i
                    bean.groupId = num
                    if (i < 7) {
                        topList?.add(bean)
                    } else {
                        bean.isTop = false
                        bottomList?.add(bean)
                    }
                }
                topAdapter?.notifyDataSetChanged()
                bottomAdapter?.notifyDataSetChanged()
                // The snapshot stores new lists that hold the same key objects as the rows.
                val newBean = ClgFillhipKeyBean()
                newBean.str = key
                newBean.num = num
                newBean.top?.addAll(topList)
                newBean.bottom?.addAll(bottomList)
                numBean = newBean
                keyDataList.add(newBean)
            }
        }
    }

    /**
     * Splits the content at "(#)" or, failing that, "($)", but only when the answer has several
     * parts.
     */
    fun setQuestionContent() {
        listTitle.clear()
        moreFillList.clear()
        var listContent = questionBean?.question_content!!
        var questionCorrect = questionBean?.question_correct!!

        //有多个填空题，将他们分割，组装之后在显示
        if (questionCorrect.contains("|")) {
            if (listContent.contains("(#)")) {
                listTitle.addAll(listContent.split("(#)"))
            } else if (listContent.contains("($)")) {
                listTitle.addAll(listContent.split("($)"))
            }
        }
        // Needs at least two placeholders. For example, "I (#) a (#) cat" with answer "am|big"
        // gives three segments, blanks "(1)" and "(2)", and the text "I (1) a (2) cat" with the
        // first blank highlighted.
        if (listTitle.size > 2) {
            isMore = true
            var index = 1
            var str = listTitle.get(0)
            for (i in 1..listTitle.size - 1) {
                var fill = "(" + (index).toString() + ")"
                moreFillList.add(fill)
                index += 1
                str += (fill + listTitle[i])
            }
            tv_question_content.text = StringColorUtil(homeActivity).fillColor(str, moreFillList[0], R.color.Color_C853FF).result
        } else {
            // A single blank is shown as "___" in place of either placeholder.
            tv_question_content.setText(listContent.replace("(#)", "___").replace("($)", "___"))
        }
    }

    fun setNextFill(next:Int){
        // Rebuilds the content from the segments and the current text of each blank, then
        // highlights the blank at `next`.
        var str = listTitle.get(0)
        var j = 0
        for(index in 1 .. listTitle.size - 1){
            str += (moreFillList[j] + listTitle[index])
            j++
        }
        tv_question_content.text = StringColorUtil(homeActivity).fillColor(str,moreFillList[next],R.color.Color_C853FF).result
    }

    fun setIsFinish(){
        // Counts filled blanks: the current one from the live input, the rest from statusList. For
        // example, with 3 blanks, statusList {0,2} and "x" typed in blank 1, the count is 3, so
        // the answer is evaluated; otherwise the host gets setNext(false, "").
        finishNum = 0
        for ( i in moreFillList.indices) {
            if(i == keyNum && !TextUtils.isEmpty(et_answer?.text )){
                finishNum += 1
            }else{
                if(statusList.contains(i)) {
                    finishNum += 1
                }
            }
        }
        if(finishNum == moreFillList?.size){
            getAnswerData()
        }else{
            homeActivity?.setNext(false,"")
        }
    }

    fun getAnswerData(){
        answerContent = ""
        if(isMore){
            // Saves the current input into its blank, redraws the content, then joins the
            // per-blank answers with "|".
            jList.addAll(questionBean?.question_correct!!.split("|"))
            if (TextUtils.isEmpty(et_answer?.text)) {
                moreFillList[keyNum] = "(" + (keyNum + 1).toString() + ")"
            } else {
                moreFillList[keyNum] = "(" + et_answer?.text.toString() + ")"
            }
            setNextFill(keyNum)
            kList.clear()
            for ( i in moreFillList.indices){
                if(keyNum == i){
                    kList.add(et_answer?.text.toString())
                }else{
                    kList.add(moreFillList[i].replace("(","").replace(")",""))
                }
                answerContent += kList.get(i)
                // Labels of the right and wrong blanks are collected; onShowAnswer uses wrong.
                if(kList[i] == jList[i]){
                    rightList.add(moreFillList[i])
                }else{
                    wrong?.add(moreFillList[i])
                }
                if( i != moreFillList.size - 1){
                    answerContent += "|"
                }
                // Reassigned on every pass, so only the comparison after the last blank counts.
                // For example, "am" and "big" join to "am|big", which is then compared with
                // question_correct.
                isRight = answerContent == questionBean?.question_correct
            }
        }else{
            answerContent = et_answer?.text.toString()
            // One blank: the input must equal question_correct exactly.
            isRight = et_answer?.text.toString() == questionBean?.question_correct
        }
        homeActivity?.setNext(isRight,answerContent)
    }


    override fun onReset() {
        super.onReset()
        // Empties all input, frees every pressed key and, for several blanks, frees every snapshot
        // and puts back the "(k)" placeholders. getAnswerData then redraws the content and reports
        // the empty answer.
        statusList.clear()
        if(isMore){
            answerList.clear()
            et_answer?.text?.clear()
            for (num in keyDataList){
                num.str = ""
                setClear(num?.top!!)
                setClear(num?.bottom!!)
            }
            for (i in   moreFillList.indices){
                moreFillList[i] = "(" + (i+1).toString() + ")"
            }
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
        }else{
            answerList.clear()
            et_answer?.text?.clear()
            setClear(topList)
            setClear(bottomList)
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
        }
        getAnswerData()
    }

    /**
     * Makes every key in the list usable again; callers must notify the adapters afterwards.
     */
    fun setClear(list: List<ChallengeKeyboardBean>) {
        for ( i in list) {
            i?.status = true
        }
    }

}
