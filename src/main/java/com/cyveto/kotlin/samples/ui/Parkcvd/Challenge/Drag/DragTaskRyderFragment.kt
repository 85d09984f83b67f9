/*
 * Shows one drag-to-answer challenge question inside a host ClgLessonTaskRyderActivity. It reads
 * the subject and question numbers from its arguments, fetches the question by id, then fills the
 * title, image and a one-row grid of draggable options. Audio plays through the activity's shared
 * media player: tip audio first, then the question audio. A drag that ends inside a target
 * rectangle, measured after the first layout, selects that option and reports the result to the
 * activity through setNext.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Drag

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Checkable

import androidx.recyclerview.widget.GridLayoutManager

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgDragTaskAdapter
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTaskRyderActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.widgets.DragRecyclerView

import kotlinx.android.synthetic.main.fragment_clg_task_drag_ryder.*

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

class DragTaskRyderFragment : BaseFragment() {
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    /**
     * Becomes true only in setOptionAnswer; onUp then restores the framed background after a drop
     * that misses.
     */
    var isHaveAnwer: Boolean = false
    private var bean: ChallengeSubjectBean.ListBean? = null
    private var allTimes: Int = 0
    private var currNum: Int = 0
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private val optionList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean> =
        ArrayList()
    private var adapter: ClgDragTaskAdapter? = null
    var homeActivity: ClgLessonTaskRyderActivity? = null
    /**
     * Set by onPlayMedia and cleared by playAudio once a question is loaded, so audio starts on
     * whichever comes last, the fetch or onPlayMedia.
     */
    private var isPlayAudio = false
    /**
     * The target rectangle stays all zero until onGlobalLayout fills it, so isTouchInItem returns
     * false before then, because no x can be below 0 and at least 1 at once.
     */
    private var areaLeft = 0
    private var areaRight = 0
    private var areaTop = 0
    private var areaBottom = 0
    /**
     * Holds the hit result of the latest onMove; onUp reads it and then resets it for the next
     * gesture.
     */
    private var isShowOption: Boolean = false
    var listLeft: Int = 0
    /**
     * True while tip audio plays, so its completion chains the question audio exactly once.
     */
    var isFirst = true
    /**
     * Stays -1 until an option has been dropped onto the target.
     */
    var answerNum = -1
    /**
     * Ints are stored with putSerializable as boxed Integers, which getInt in initView still reads
     * back.
     */
    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean): DragTaskRyderFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        val fragment = DragTaskRyderFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun attachLayoutRes() = R.layout.fragment_clg_task_drag_ryder
    override fun initView(view: View) {
        // The cast and the !! calls throw unless the fragment was built by getInstance and is
        // hosted by ClgLessonTaskRyderActivity.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgLessonTaskRyderActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun lazyLoad() {
        // Replaces the total read from the arguments with the activity's allNum.
        allTimes = homeActivity?.allNum!!
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        tv_curr.textColorResource = R.color.Color_FF9125
        imv_challenge_play.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Accepts a click more than 1000 ms after the last accepted one; clicks at 0 and
                // 600 ms run only once. If the view is Checkable, every click passes.
                if (currentTimeMillis - imv_challenge_play.lastClickTime > 1000 || imv_challenge_play is Checkable) {
                    imv_challenge_play.lastClickTime = currentTimeMillis
                    if (isFirst) {
                        isFirst = false
                    }
                    if (homeActivity?.mediaPlayer?.isPlaying!!) {
                        homeActivity?.mediaPlayer?.pause()
                    }
                    // Replays the question audio. The player is paused first if it is busy, for
                    // example during the tips.
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }
        })

        getChallengeQuestion()
    }

    fun getChallengeQuestion() {
        val param = ChallengeQuestionEntity()
        param.question_id = bean?.question_id
        // The failure callback is empty, so a failed request leaves the page unfilled and silent.
        MainRetrofit.service.getChallengeQuestion(param.getParam()).getData(null, null, false, {
            questionBean = it.result.list
            setData()
            playAudio()
        }, {

        })
    }

    override fun onPlayMedia() {
        super.onPlayMedia()
        // onPrepared starts playback and shows the audio animation. onCompletion hides it, and
        // after the tips it queues the question audio.
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                if (lottie_audio.isAnimating) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
                // With tips present, the tips finish while isFirst is true, so isFirst becomes
                // false and the question audio plays. When that ends, isFirst is false and the
                // chain stops.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio))
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }
        })
        isPlayAudio = true
        playAudio()
    }

    fun playAudio() {
        if (isPlayAudio) {
            questionBean?.run {
                // Without tip audio, the question audio plays directly with isFirst false, so
                // nothing is chained after it.
                if (!TextUtils.isEmpty(tips_audiourl)) {
                    isFirst = true
                    homeActivity?.mediaPlayer?.setPath(tips_audiourl)
                } else {
                    if (!TextUtils.isEmpty(question_audio)) {
                        isFirst = false
                        homeActivity?.mediaPlayer?.setPath(question_audio)
                    }
                }
                isPlayAudio = false
            }
        }
    }


    fun setData() {
        // A non-empty question_title wins; otherwise the text is built from the whole bean when
        // tips_cnname is present.
        if (!TextUtils.isEmpty(questionBean?.question_title))
            tv_question_title.text = questionBean?.question_title
        else if (!TextUtils.isEmpty(questionBean?.tips_cnname))
            tv_question_title.text = TextFormatUtils.getClgTipText(questionBean!!)
        tv_question_title.textColorResource = R.color.white

        // has_audio and has_img act as flags, and only the value 1 counts as true.
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }
        if (questionBean?.has_img == 1) {
            iv_placeholder_noimg.visibility = View.GONE
            iv_placeholder_hasimg.visibility = View.VISIBLE
            imv_question.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(requireContext(), imv_question, questionBean?.question_titleimg)
        }else{
            iv_placeholder_noimg.visibility = View.VISIBLE
            imv_question.visibility = View.GONE
        }
        optionList.clear()
        // The response must carry non-null option and question_correct values, or the !! calls
        // throw.
        optionList.addAll(
            questionBean?.option!!
        )
        adapter = ClgDragTaskAdapter(activity, optionList)
        // One span per option keeps every option in a single row, so 4 options give a span count
        // of 4. An empty list gives 0, which GridLayoutManager rejects.
        rv_drag_option.layoutManager = GridLayoutManager(activity, optionList.size)
        adapter?.totalHeight = rv_drag_option.height
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl))
            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
        adapter?.setAnswerTitle(questionBean?.question_correct!!)
        rv_drag_option.adapter = adapter
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl))
            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
        //取出正确答案 赋值
        adapter?.answer = questionBean?.question_correct
        rv_drag_option.setIsDrag(true)
        rv_drag_option.setOnItemMoveListener(object : DragRecyclerView.OnItemMoveListener {
            // A drop inside the target selects the option. A drop outside re-enables dragging and,
            // once an answer exists, restores the framed background.
            override fun onUp(position: Int) {
                if (isShowOption) {
                    //你选了答案 显示答案
                    setOptionAnswer(position)
                } else {
                    //放错了不是你选择的答案 复原
                    rv_drag_option.setIsDrag(true)
                    if (isHaveAnwer) {
                        rl_pic.backgroundResource = R.mipmap.clg_com_ryder_k
                    }
                }
                isShowOption = false
            }

            override fun onMove(x: Int, y: Int) {
                // Hit testing runs on every move, and the background switches between the two
                // frame images as feedback.
                isShowOption = isTouchInItem(x, y)
                rv_drag_option.setShowOption(isShowOption)
                if (isShowOption) {
                    rl_pic.backgroundResource = R.mipmap.clg_com_ryder_k
                } else {
                    rl_pic.backgroundResource = R.mipmap.clg_com_ryder_wxk
                }
            }

            // After a drop, tapping any other option calls setVisible. Before a drop, or when
            // tapping the chosen option, nothing happens.
            override fun onItemClick(position: Int) { //点击恢复
                if (answerNum > -1) {
                    if (position != answerNum) {
                        rv_drag_option.setVisible()
                    }
                }
            }
        })
        rl_pic.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The target takes its origin from ll_title and its size from rl_pic. The listener
                // removes itself, so the values are captured once and later layout changes do not
                // update them.
                areaLeft = ll_title.left
                areaTop = ll_title.top
                areaRight = ll_title.left + rl_pic.width
                areaBottom = ll_title.top + rl_pic.height
                listLeft = rv_drag_option.left
                rl_pic.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
    }

    /**
     * 选中答案
     */
    fun setOptionAnswer(position: Int) {
        // Records the choice, shows the chosen option's image and the selected state, then reports
        // to the activity.
        answerNum = position
        rl_pic.backgroundResource = R.mipmap.clg_com_ryder_k
        ll_you_option.visibility = View.VISIBLE
        iv_placeholder_noimg.visibility = View.GONE
        isHaveAnwer = true
        rv_drag_option.setNoMoveNum(position)
        ImageUtil.loadNotPlace(requireContext(), imv_option, optionList[position].answers_optionimg)
        imv_option_bg?.imageResource = R.drawable.bg_clg_ryder_zi
        adapter?.setSelected(position)
        rv_drag_option.setVisible()
        var answer = optionList[position].answers_optionimg!!
        if (!TextUtils.isEmpty(answer)) {
            answer = optionList[position].answers_optionimg!!
        } else {
            answer = ""
        }
        // The same sound plays whether or not the choice is correct.
        SoundPoolUtil.getInstance(requireContext())?.playSoundWithRedId(R.raw.com_com_se_right)
        if (null != homeActivity) {
            // Correctness is plain string equality of option name and question_correct; for
            // example, "B" against "B" is true.
            homeActivity!!.setNext(
                optionList[position].answers_optionname == questionBean?.question_correct,
                optionList[position].answers_optionname!!,
                answer
            )
        }
    }


    /**
     * 是否触摸到目标区域  区域四舍五入 不超过1个像素
     */
    fun isTouchInItem(x: Int, y: Int): Boolean {
        // Every edge is exclusive, and the left edge is shifted in by one pixel. With areaLeft 100
        // and areaRight 300, x=100 misses, 101 and 299 hit, and 300 misses.
        return x < areaRight && x >= areaLeft + 1 && y > areaTop && y < areaBottom
    }

}
