/*
 * Shows one drag-and-drop question in a challenge lesson and reports the chosen option to the host
 * ClgLessonTasksActivity. initView reads the arguments, lazyLoad styles the header and requests
 * the question, and the response fills the views through setData and may start audio through
 * playAudio. The drop area is measured once after layout, and each drag move is tested against it
 * with isTouchInItem. Releasing over the area calls setOptionAnswer, which shows the choice and
 * passes the result to the activity's setNext. The isFirst and isPlayAudio flags link the audio
 * callbacks to the loaded question.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Drag

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Checkable
import androidx.recyclerview.widget.GridLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgTaskDragAdapter
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTasksActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.widgets.DragRecyclerView
import kotlinx.android.synthetic.main.fragment_clg_task_drag.*
import org.jetbrains.anko.setBackgroundResource
import org.jetbrains.anko.setImageResource
import org.jetbrains.anko.setTextColorResource

/**
 * 拖拽题
 */
class DragTaskFragment : BaseFragment() {
    var homeActivity: ClgLessonTasksActivity? = null
    /**
     * Bounds of the drop region, taken from ll_title's position and rl_pic's size. They stay 0
     * until the first global layout, so no point counts as inside before then.
     */
    private var areaTop: Int = 0
    private var areaBottom: Int = 0
    private var areaLeft: Int = 0
    private var areaRight: Int = 0
    /**
     * Whether the latest drag move was inside the drop region. onUp reads it and then resets it to
     * false.
     */
    private var isShowOption: Boolean = false
    private var adapter: ClgTaskDragAdapter? = null
    //作答界面左边距
    var listLeft = 0
    private var currNum = 0
    private var allTimes = 0
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private var isPlayAudio = false
    private var bean: ChallengeSubjectBean.ListBean? = null
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private val optionList = mutableListOf<ChallengeQusetionInfoBean.ListBean.OptionBean>()
    var isHaveAnwer: Boolean = false
    /**
     * Called on an existing instance, yet it returns a new fragment that carries the subject bean,
     * its 1-based position and the total in its arguments, which initView reads back.
     */
    fun getInstance(
        curr: Int,
        all: Int,
        i: ChallengeSubjectBean.ListBean
    ): DragTaskFragment {
        val arg = Bundle().apply {
            putSerializable(KEY_Fragment, i)
            putSerializable(KEY_NUM, curr)
            putSerializable(KEY_ALL, all)
        }
        return DragTaskFragment().apply {
            arguments = arg
        }
    }

    override fun attachLayoutRes(): Int = R.layout.fragment_clg_task_drag

    override fun initView(view: View) {
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgLessonTasksActivity
        // The !! calls throw if the fragment was created without the getInstance bundle.
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!

    }

    var isFirst = true

    override fun lazyLoad() {
        // Replaces the total from the arguments with the activity's current count.
        allTimes = homeActivity?.allNum!!
        if (homeActivity?.roleId=="2"){
            tv_question_title.setTextColorResource (R.color.white)
            iv_placeholder_noimg.setImageResource(R.mipmap.clg_com_com_yttdz_ginny)
        }else{
            tv_question_title.setTextColorResource (R.color.Color_24346F)
            iv_placeholder_noimg.setImageResource(R.mipmap.clg_com_com_qwdtdz)
        }
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        tv_curr.setTextColorResource (R.color.Color_FF9125)
        imv_challenge_play.setOnClickListener {
            val curTime = System.currentTimeMillis()
            // Ignores taps that come within 1000 ms of the last accepted one, unless the view is
            // Checkable.
            if (curTime - imv_challenge_play.getLastClickTime() > 1000L || imv_challenge_play is Checkable) {
                imv_challenge_play.setLastClickTime(curTime)
                // Clearing isFirst stops onCompletion from queuing the question audio a second
                // time after a manual replay.
                if (isFirst) isFirst = false
                if (homeActivity?.mediaPlayer?.isPlaying()!!) {
                    homeActivity?.mediaPlayer?.pause()
                }
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            }
        }
        // The response calls setData and then playAudio, so views fill before any audio starts.
        getChallengeQuestion()
    }

    fun getChallengeQuestion() {
        var param = ChallengeQuestionEntity()
        param.question_id = bean?.question_id
        MainRetrofit.service.getChallengeQuestion(param.param)
            .getData(null, null, false, {
                questionBean = it.result.list
                setData()
                playAudio()
            }, {})
    }

    override fun onPlayMedia() {
        super.onPlayMedia()
        // onPrepared starts playback and shows the animation. onCompletion hides it, and if the
        // tip audio just finished (isFirst), it plays the question audio once.
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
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
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        // Audio starts only after both this call and the question response have happened, in
        // either order. If this comes first, questionBean is still null, the flag stays set, and
        // the later response's playAudio plays the audio.
        isPlayAudio = true
        playAudio()
    }

    fun playAudio() {
        // Plays the tip audio first when there is one, setting isFirst so the question audio
        // follows on completion. Otherwise it plays the question audio directly. The flag is
        // cleared only once a question is present.
        if (!isPlayAudio) return
        questionBean?.run {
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

    fun setData() {
        // School mode shows view_sch and formats the tip and title. Otherwise only the kid title
        // is set.
        if (homeActivity?.isSchool!!) {
            view_sch.visibility = View.VISIBLE
            iv_placeholder_noimg.setImageResource(R.mipmap.clg_com_sch_tdz_1)
            TextFormatUtils.setClgTipText(
                questionBean!!,
                tv_question_tips,
                tv_question_title
            )
            tv_question_title.text =questionBean?.question_title
        } else {
            tv_kid_title.text = questionBean?.question_title
        }
        if (questionBean?.has_audio == 1) imv_challenge_play.visibility =
            View.VISIBLE else imv_challenge_play.visibility = View.GONE
        if (questionBean?.has_img == 1) {

            iv_placeholder_noimg.visibility = View.GONE
            iv_placeholder_hasimg.visibility = View.VISIBLE
            imv_question.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(requireContext(), imv_question, questionBean?.question_titleimg)
        } else {
            iv_placeholder_noimg.visibility = View.VISIBLE
            imv_question.visibility = View.GONE
        }

        optionList.clear()
        // Copies the options so the adapter and setOptionAnswer index into the same list.
        optionList.addAll(questionBean?.option!!)
        adapter = ClgTaskDragAdapter(activity as Context, optionList)

        // The span count equals the option count, so all options fit in one row. Because a span
        // count must be at least 1, this needs at least one option.
        rv_drag_option.layoutManager =
            GridLayoutManager(activity as Context, optionList.size)
        adapter?.totalHeight = rv_drag_option.height
        adapter?.setAnswerTitle(questionBean?.question_correct!!)
        rv_drag_option.setAdapter(adapter)
        adapter?.answer = questionBean?.question_correct
        rv_drag_option.setIsDrag(true)

        // Each move re-tests the touch point and swaps rl_pic's background to show whether a drop
        // would land.
        rv_drag_option.setOnItemMoveListener(object : DragRecyclerView.OnItemMoveListener {
            override fun onMove(x: Int, y: Int) {
                isShowOption = isTouchInItem(x, y)
                rv_drag_option.setShowOption(isShowOption)
                if (isShowOption) {
                    rl_pic.setBackgroundResource(R.mipmap.clg_com_bg_zs)
                } else {
                    rl_pic.setBackgroundResource(R.mipmap.clg_com_bg_lanxx)
                }
            }

            override fun onUp(position: Int) {
                // A drop inside the region records the answer. A drop outside re-enables dragging
                // and restores the answered background if an answer already exists.
                if (isShowOption) {
                    setOptionAnswer(position)
                } else {
                    rv_drag_option.setIsDrag(true)
                    if (isHaveAnwer) {
                        rl_pic.setBackgroundResource(R.mipmap.clg_com_bg_zs)
                    }
                }
                isShowOption = false
            }

            override fun onItemClick(position: Int) {
                // Only acts when an answer is recorded (answerNum > -1) and a different option is
                // tapped.
                if (answerNum>-1&&position!=answerNum){
                    rv_drag_option.setVisible()
                }
            }

        })

        rl_pic.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                areaLeft = ll_title.left
                areaTop = ll_title.top
                // The right and bottom edges add rl_pic's size to ll_title's origin. The bottom
                // also adds the height of the image placeholder.
                areaRight = ll_title.getLeft() + rl_pic.width
                areaBottom =
                    ll_title.getTop() + rl_pic.height + iv_placeholder_hasimg.height
                listLeft = rv_drag_option.left
                // Removed after the first pass, so the region is measured once and later layout
                // changes are not picked up.
                rl_pic.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
        })

    }
    /**
     * Index in optionList of the dropped option, or -1 before any drop.
     */
    var answerNum=-1
    fun setOptionAnswer(position: Int) {
        answerNum = position
        rl_pic.setBackgroundResource(R.mipmap.clg_com_bg_zs)
        ll_you_option.visibility = View.VISIBLE
        iv_placeholder_noimg.visibility=View.GONE
        isHaveAnwer = true
        // Marks the dropped item so the drag list treats it differently, then shows its name and
        // image in the answer slot.
        rv_drag_option.setNoMoveNum(position)
        tv_option.setTextColorResource (R.color.white)
        tv_option.setText(optionList[position].answers_optionname)
        ImageUtil.loadNotPlace(
            requireContext(),
            imv_option,
            optionList[position].answers_optionimg
        )
        tv_option.setBackgroundResource (R.drawable.bg_challenge_multiple_select_option)
        rl_option?.setBackgroundResource (R.drawable.bg_challenge_multiple_select_imv)
        adapter?.setSelected(position)
        rv_drag_option.setVisible()
        // An option without an image passes an empty string to setNext instead of a URL.
        val imgUrl =
            if (!TextUtils.isEmpty(optionList[position].answers_optionimg!!)) optionList[position].answers_optionimg!! else ""
        SoundPoolUtil.getInstance(requireContext())
            ?.playSoundWithRedId(R.raw.com_com_se_right)
        // Correctness compares the option's display name with question_correct, so the text must
        // match exactly.
        homeActivity?.setNext(
            optionList[position].answers_optionname == questionBean?.question_correct,
            optionList[position].answers_optionname!!,
            imgUrl
        )
    }


    fun isTouchInItem(dropX: Int, dropY: Int): Boolean {
        // Left is exclusive by an extra pixel and right is exclusive, and top and bottom are both
        // exclusive. With areaLeft 10 and areaRight 300, x 10 and x 300 fail and x 11 passes. When
        // all bounds are 0, no point passes.
        return dropX < areaRight && dropX >= areaLeft + 1 && dropY < areaBottom && dropY > areaTop;
    }

}
