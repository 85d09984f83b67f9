/*
 * Shows one picture-choice question in a challenge sequence and runs a honeycomb of 24 tiles that
 * are hidden one by one. getInstance packs the subject, current number and total into arguments,
 * initView reads them back, and lazyLoad sets up the counters and play button and then requests
 * the question. The response stores questionBean and calls setData; if onPlayMedia already asked
 * for audio, playAudio runs then. All audio goes through the host activity's shared mediaPlayer.
 * playAudio starts a 100 ms timer whose ticks reach handle2 and remove tiles.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picchoice

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgPicChoiceTaskAdapter
import com.cyveto.kotlin.samples.app.App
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
import kotlinx.android.synthetic.main.fragment_clg_pic_choice_ryder.*
import org.jetbrains.anko.setTextColorResource
import java.util.Timer
import java.util.TimerTask

//选图题
class PicchoiceTaskFragment : BaseFragment() {
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    var animationCount = 0//选中时闪烁次数
    val maxAnimationCount = 2//最大闪烁次数
    private var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private var bean: ChallengeSubjectBean.ListBean? = null
    private var adapter: ClgPicChoiceTaskAdapter? = null
    private var currNum = 0//当前题数
    private var allTimes = 0//总题数
    private var homeActivity: ClgLessonTaskRyderActivity? = null
    private var isPlayAudio = false//当前页面是否播放声音
    var isSelect = false
    var isShow = false

    /**
     * Called on an existing instance to build a new one. The new fragment reads the same key
     * strings back, because they are the literal defaults of its own fields.
     */
    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean): PicchoiceTaskFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putInt(KEY_NUM, curr)
        bundle.putInt(KEY_ALL, all)
        val fragment = PicchoiceTaskFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun initView(view: View) {
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgLessonTaskRyderActivity
        // The total is not read from arguments here; lazyLoad takes it from the host activity's
        // allNum instead.
        currNum = arguments?.getInt(KEY_NUM)!!
    }

    override fun lazyLoad() {
        if (!App.isPad()) {
            rl_bottom?.visibility = View.VISIBLE
        }
        allTimes = homeActivity?.allNum!!
        tv_curr?.text = CommonUtils.getStringByNum(currNum, true)
        tv_total?.text = CommonUtils.getStringByNum(allTimes, false)
        tv_curr.setTextColorResource(R.color.Color_FF9125)
        imv_challenge_play.setOnClickListener {
            imv_challenge_play?.let {
                val currentTimeMillis = System.currentTimeMillis()
                // Taps less than 1000 ms apart are ignored, using the per-view lastClickTime
                // extension. Any view that is Checkable skips this throttle.
                if (currentTimeMillis - it.lastClickTime > 1000 || it is Checkable) {
                    it.lastClickTime = currentTimeMillis
                    // Clearing isFirst stops playAudio from later replacing this with the tips
                    // audio.
                    if (isFirst)
                        isFirst = false
                    if (homeActivity?.mediaPlayer?.isPlaying!!)
                        homeActivity?.mediaPlayer?.pause()
                    // Reuses the shared player. The onPrepared listener installed in onPlayMedia
                    // calls start, and onCompletion hides lottie_audio again.
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    lottie_audio.visibility = View.VISIBLE
                    lottie_audio.playAnimation()
                }
            }
        }
        getChallengeQuestion()
    }

    fun getChallengeQuestion() {
        var entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.service.getChallengeQuestion(entity.param)
                .getData(null, null, false,
                        {
                            questionBean = it.result.list
                            // The view can be destroyed before the response arrives. questionBean
                            // is still kept, but the layout is left untouched. Failures are
                            // ignored by the empty error callback.
                            if (view == null) return@getData
                            setData()
                            // Covers the case where onPlayMedia ran before the question loaded.
                            // isPlayAudio stayed true then because questionBean was null.
                            if (isPlayAudio) playAudio()
                        },
                        {}
                )
    }

    override fun onResume() {
        super.onResume()
        setHoneyComb()
    }

    override fun onPlayMedia() {
        super.onPlayMedia()
        // This flag is consumed once by playAudio, which resets it only after questionBean is
        // available.
        isPlayAudio = true
        isShow = false
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                if (isFirst) isFirst = false
                if (lottie_audio.isAnimating) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
            }
        })
        playAudio()
    }

    fun playAudio() {
        // The tips audio plays only while isFirst is still true, so only before the user has
        // pressed play or a clip has completed. startComb below runs even when questionBean is
        // null, which restarts the tile timer.
        if (isPlayAudio && questionBean != null) {
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl) && isFirst)
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            isPlayAudio = false
        }
        startComb()

    }

    fun setData() {
        optionList.clear()
        optionList.addAll(questionBean?.option!!)
        // When has_img is 1, the title image is shown. Otherwise the image of the first option
        // whose name equals question_correct is shown in its place.
        if (questionBean?.has_img != null && questionBean?.has_img == 1) {
            rl_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity,
                    imv_question,
                    questionBean?.question_titleimg
            )
        } else {
            for (item in optionList) {
                if (item.answers_optionname == questionBean?.question_correct) {
                    ImageUtil.loadNotPlace(activity,
                            imv_question,
                            item.answers_optionimg
                    )
                    break
                }
            }
            rl_pic.visibility = View.VISIBLE
        }
        tv_question_title.setTextColorResource(R.color.white)
        // The question_title text wins. Failing that, formatted tips text is used. If both are
        // empty, the previous text stays.
        if (!TextUtils.isEmpty(questionBean?.question_title))
            tv_question_title.text = questionBean?.question_title
        else if (!TextUtils.isEmpty(questionBean?.tips_cnname))
            tv_question_title.text = TextFormatUtils.getClgTipText(questionBean!!)
        tv_question_title.movementMethod = ScrollingMovementMethod.getInstance()

        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }

        adapter = ClgPicChoiceTaskAdapter(activity, optionList)
        // The span equals the option count, so every option sits in one row; with 3 options, for
        // example, the grid has 3 columns.
        rv_option.layoutManager = GridLayoutManager(activity, optionList.size)
        adapter?.setAnswerTitle(questionBean?.question_correct!!)
        adapter?.setOnItemClick {
            selectBean = it
            SoundPoolUtil.getInstance(requireContext())?.playSoundWithRedId(R.raw.com_com_se_right)
            isSelect = true
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_correcturl)
            // Reports whether the chosen option is correct, by name, together with its name and
            // image. Both `!!` calls throw if the option lacks those values.
            homeActivity?.setNext(selectBean?.answers_optionname == questionBean?.question_correct, selectBean?.answers_optionname!!, selectBean?.answers_optionimg!!)
            adapter?.notifyDataSetChanged()
            // Resetting the counter lets every new selection blink the full maxAnimationCount
            // times.
            animationCount = 0
            startSelect()
        }
        rv_option.adapter = adapter
        // The correct option is matched by name. If no option matches, the `!!` on its image
        // throws a NullPointerException.
        rightBean = optionList.find {
            it.answers_optionname == questionBean?.question_correct
        }
        ImageUtil.loadNotPlace(requireContext(),
                imv_answer,
                rightBean?.answers_optionimg!!
        )
    }

    /**
     * Each cycle fades imv_zi in over 500 ms and out over 500 ms, then counts one blink. With
     * maxAnimationCount 2, that is two blinks, about 2 seconds, ending INVISIBLE.
     */
    fun startSelect() {
        imv_zi.clearAnimation()
        imv_zi.alpha = 0F
        imv_zi.visibility = View.VISIBLE
        imv_zi.animate().alpha(1F).setDuration(500).withEndAction {
            imv_zi.animate().alpha(0F).setDuration(500).withEndAction {
                animationCount++
                imv_zi.visibility = View.INVISIBLE
                if (animationCount < maxAnimationCount) {
                    startSelect()
                }
            }.start()
        }.start()
    }

    private var selectBean: ChallengeQusetionInfoBean.ListBean.OptionBean? = null
    private var rightBean: ChallengeQusetionInfoBean.ListBean.OptionBean? = null
    private var optionList = mutableListOf<ChallengeQusetionInfoBean.ListBean.OptionBean>()

    override fun attachLayoutRes(): Int = R.layout.fragment_clg_pic_choice_ryder

    //蜂巢
    var spanCount = 4
    var isFirst = true
    var listComb = mutableListOf<ImageView>()
    var combNum = 0
    var randomComb = 0
    var combTime = 0
    /**
     * Runs on every onResume. It rebuilds the candidate list from all 24 tiles and restarts the
     * tick count.
     */
    fun setHoneyComb() {
        var list = mutableListOf<ImageView>()
        list.add(imv_comb1)
        list.add(imv_comb2)
        list.add(imv_comb3)
        list.add(imv_comb4)
        list.add(imv_comb5)
        list.add(imv_comb6)
        list.add(imv_comb7)
        list.add(imv_comb8)
        list.add(imv_comb9)
        list.add(imv_comb10)
        list.add(imv_comb11)
        list.add(imv_comb12)
        list.add(imv_comb13)
        list.add(imv_comb14)
        list.add(imv_comb15)
        list.add(imv_comb16)
        list.add(imv_comb17)
        list.add(imv_comb18)
        list.add(imv_comb19)
        list.add(imv_comb20)
        list.add(imv_comb21)
        list.add(imv_comb22)
        list.add(imv_comb23)
        list.add(imv_comb24)

        listComb.clear()
        listComb.addAll(list)
        combNum = listComb.size
        combTime = 0
    }

    var tComb = Timer()
    /**
     * Each call cancels the Timer held in tComb, then creates a new Timer and stores it in tComb.
     * The first tick fires at once, then every 100 ms.
     */
    fun startComb() {
        tComb.cancel()
        tComb = Timer()
        tComb.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the view work is handed to handle2.
                handle2.sendEmptyMessage(0)
            }
        }, 0, 100)
    }

    fun randomPic() {
        // Only every fifth tick, one per 500 ms, removes a tile.
        if (combTime % 5 == 0) {
            //随机抽取
            if (combNum > 0) {
                // The chosen tile is also dropped from listComb, so a tile is never picked twice.
                // combNum tracks the list size.
                randomComb = (0 until combNum).random()
                listComb[randomComb].visibility = View.GONE
                listComb.removeAt(randomComb)
                combNum--
            }
        }
    }

    /**
     * The no-argument Handler delivers to the looper of the thread that constructs the fragment.
     */
    val handle2 = object : Handler() {
        override fun handleMessage(msg: Message) {
            //开始时爆出数量开动画
            if (combTime < 51) {
                randomPic()
            } else if (combTime > 100) {
                randomPic()
                if (combNum == 0) tComb.cancel()
            } else if (combTime > 160) {
                tComb.cancel()
            }
            combTime++
        }
    }
}
