/*
 * Runs a paged speaking exercise: it loads word items for the intent's picbooks_id, shows one
 * fragment per item in a ViewPager2 with swiping disabled, plays each item's reference audio and
 * records the learner through the oral evaluation SDK. Control runs start, getPermission,
 * loadingData, setData, then playAudio. Page selection swaps scoreBean and recordTxt, and the
 * record button calls startRecord. SDK callbacks such as onStop store the score, and they cue
 * showScoreLottie through the media player's completion listener. Timer threads reach the views
 * only through handle messages with integer codes, and submitAudio posts the collected results.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileUtils
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.FollowVoiceStartAdapter
import com.cyveto.kotlin.samples.adapter.RvdDubWordFragmentAdapter
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.FollowVoiceStarBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdDubWordSubmitVoiceBean
import com.cyveto.kotlin.samples.bean.RvdPicBooksWordInfoBean
import com.cyveto.kotlin.samples.bean.SettlementBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.RvdBookEntity
import com.cyveto.kotlin.samples.entity.RvdDubWordSubmitEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainApi
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvVoiceActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment.RvdDubWordFragment
import com.cyveto.kotlin.samples.utils.CenterLayoutManager
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.JsonMapUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.utils.VoiceWorldUtils
import com.cyveto.kotlin.samples.widgets.RvdDialog
import com.cyveto.kotlin.samples.widgets.RvdExitDialog
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.altemex.edu.oraleval.sdk.sep15.SDKError
import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum
import kotlinx.android.synthetic.main.activity_rvd_dub_word.*
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Timer
import java.util.TimerTask

/**
 * Serves as the SDK's callback and as an IView, so getData can drive its loading dialog and report
 * errors through showError.
 */
@Suppress("DEPRECATION")
class RvdDubWordActivity : BaseRvVoiceActivity(), IOralEvalSDK.ICallback, IView {

    /**
     * Items from the server, one per page; index i here, in voiceList and in the fragment list
     * built by setData all refer to the same item.
     */
    var dataList: MutableList<RvdPicBooksWordInfoBean.ListBean> = mutableListOf()
    private var fragmentAdapter: RvdDubWordFragmentAdapter? = null
    /**
     * Item count, copied from dataList.size in setData.
     */
    var totals = 0
    var centerLayoutManager: CenterLayoutManager? = null
    var topStarAdapter: FollowVoiceStartAdapter? = null
    /**
     * Star slots for rv_stars: two hidden padding entries, one visible entry per item, then two
     * more hidden ones, so item i sits at index i + 2.
     */
    private var topStarBeans: MutableList<FollowVoiceStarBean> = mutableListOf()
    /**
     * Last slot index handed to centerIn, used as the start position of the next smooth scroll.
     */
    var indexPosition = 0
    /**
     * Set by onStop: true only when the new recording beat the stored score, which lets the
     * lottie_score end handler fly a star.
     */
    var isShowStar = false
    /**
     * Score of the latest evaluation; showScoreLottie and the lottie_score end handler choose
     * their branch from it.
     */
    var currScore = 0F
    var rotate: RotateAnimation? = null
    private var animation: Animation? = null
    private var animationDown: Animation? = null

    /**
     * True from the SDK's onStart until its onStop, onError or onCancel; the buttons read it to
     * choose between stopping and starting a recording.
     */
    var isRecord = false
    internal var isAllFinish: Boolean = false
    /**
     * What onPause or setPause interrupted, for onResume to replay: 1 reference playback, 2
     * recording, 3 anything else, 0 nothing.
     */
    var actionType: Int = 0
    /**
     * One helper plays both the per-item reference audio and the cue clips
     * Constant.dsw_record_start and dsw_record_end; the listeners compare its path with those cues
     * to tell them apart.
     */
    var mediaPlayer: MediaPlayerHelper? = null
    /**
     * Output folder for recordings and text dumps, created in initView.
     */
    private var files: File? = null
    private var _oe: IOralEvalSDK? = null
    private var audioFileOut: FileOutputStream? = null //保存录音音频结果
    private var opusFileOut: FileOutputStream? = null //保存录音OPUS结果
    private var audioLength: Long = 0  //一段录音有声音结果的音频数据的总长度
    private val audioName = "/testAudio.mp3"
    private val opusName = "/testOpus"
    private var recordTxt: String = "" //当前评测内容
    private var voiceUrl: String? = "" //评测内容的音频链接
    private var voiceBean: DubShowVoiceBean? = null//评测内容的得分情况
    /**
     * Entries are filled from onStop through scoreBean and sent whole by submitAudio.
     */
    private var voiceList: MutableList<RvdDubWordSubmitVoiceBean> = mutableListOf() //提交数据
    /**
     * Handler code that run and the end of startProgress send; startRecord sets it to 1 so a full
     * progress window stops the SDK.
     */
    private var msgType = 0
    /**
     * Points into voiceList, so writes through it land in the submitted data.
     */
    var scoreBean: RvdDubWordSubmitVoiceBean? = null //当前页面的评测数据
    var dialog: RvdDialog? = null
    /**
     * Set by showScoreLottie when the score is 0 or below, which suppresses the star flight.
     */
    private var isRetry = false
    private var exitDialog: ExitWithConfirmDialog = ExitWithConfirmDialog()
    /**
     * Page index used by setPager and showScoreLottie, kept in step with the pager by
     * onPageSelected and reused as a star counter by showSettlement.
     */
    var currPage = 0
    /**
     * Countdown for the automatic advance; handle codes 4 and 5 act on it, and the back button,
     * restart and goNextPage cancel it.
     */
    var cuntDownTimer = Timer()
    var cuntDownTime = 10
    /**
     * 0 when playback was started by playAudio, 1 when started from imv_play; onCompletion shows
     * the score only for 1.
     */
    var playAudioType = 0
    override fun attachLayoutRes(): Int {
        return R.layout.activity_rvd_dub_word
    }

    /**
     * Wires the title bar and exit dialog, gets the media helper, creates the output folder and
     * builds the spin animation; data loading starts later in start.
     */
    override fun initView() {
        super.initView()
        //设置勋章
        ImageUtil.loadNotPlace(
            this,
            iv_medal,
            AppConstant.SP.getString("medal")
        )
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                // Interrupts playback or recording first and notes it in actionType, so the
                // dialog's cancel can resume it.
                setPause()
                if (cuntDownTimer != null) {
                    imv_right.visibility = View.GONE
                    right_progress.visibility = View.GONE
                    cuntDownTimer.cancel()
                }
                val dialog = RvdExitDialog.newBuilder()
                    .setInquireTitle(getString(R.string.warm_prompt))
                    .setInquireContent(getString(R.string.rvd_dub_word_back_title))
                    .build()
                    ?.setOnCancelClickListener {
                        // Calls onResume directly to replay whatever setPause recorded.
                        onResume()
                    }
                    ?.setOnConfirmClickListener {
                        finish()
                    }
                dialog?.show(supportFragmentManager, "")
            }

            override fun onPrompt() {

            }
        })
        // Confirming stops audio and the SDK before leaving; cancelling resumes through onResume
        // like the back dialog.
        exitDialog =
            ExitWithConfirmDialog.newBuilder()
                .build()!!
                .setOnConfirmClickListener {
                    mediaPlayer?.pause()
                    if (_oe != null) {
                        _oe?.cancel()
                    }
                    finish()
                }
                .setOnCancelClickListener {
                    onResume()
                }
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        // Recordings and text dumps go to a fixed folder at the root of external storage; mkdirs
        // runs only when it is missing.
        files =
            File(Environment.getExternalStorageDirectory().toString() + "/yunzhisheng/");
        if (!files!!.exists()) {
            files!!.mkdirs();
        }
        // Full turn about the view's centre: type 1 is Animation.RELATIVE_TO_SELF, so 0.5f means
        // half the width and half the height.
        rotate = RotateAnimation(0f, +360f, 1, 0.5f, 1, 0.5f)
        val lin = LinearInterpolator()
        rotate!!.interpolator = lin
        // -1 is Animation.INFINITE.
        rotate!!.repeatCount = -1 //设置重复次数
        rotate!!.startOffset = 0

    }

    /**
     * Requests microphone and storage together; the subscriber gets true only if every permission
     * is granted, and only then is the list loaded, so a denial leaves the pager empty.
     */
    fun getPermission() {
        rxPermissions.request(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe {
            if (it) {
                loadingData()
            }
        }

    }

    /**
     * Starts the permission and load chain, then registers the player and button listeners; those
     * listeners read dataList and scoreBean, which are filled only once loading succeeds.
     */
    override fun start() {
        getPermission()
        if (mediaPlayer != null) {
            mediaPlayer!!.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
                // Playback starts as soon as any clip is prepared. For reference audio, not the
                // cues, the duration in milliseconds goes to scoreBean.time, which startProgress
                // later uses to size the recording window.
                override fun onPrepared(mp: MediaPlayer?) {
                    mediaPlayer?.start()
                    if (mediaPlayer?.path != Constant.dsw_record_start && mediaPlayer?.path != Constant.dsw_record_end) {
                        scoreBean?.time = mp?.duration!!
                        Log.e("MyTag","总时长"+scoreBean?.time)
                    }
                }

                // Cue clips skip the first block. For reference audio the animations are cleared;
                // playback from playAudio (type 0) ends here, while a replay from imv_play (type
                // 1) shows the score animation. Completion of the dsw_record_end cue, queued by
                // onStop, is what triggers showScoreLottie after a recording.
                override fun onCompletion(mp: MediaPlayer?) {
                    if (mediaPlayer?.path != Constant.dsw_record_start && mediaPlayer?.path != Constant.dsw_record_end) {
                        if (lottie_play.isAnimating) {
                            lottie_play.cancelAnimation()
                            lottie_play.visibility = View.GONE
                            imv_restart.isEnabled = true
                        }
                        if (lottie_restart.isAnimating) {
                            lottie_restart.cancelAnimation()
                            lottie_restart.visibility = View.GONE
                        }
                        // While the exit dialog is up, no score feedback is started.
                        if (exitDialog.isShow) {
                            return
                        }
                        if (playAudioType == 0 && !isAllFinish) {
                            return
                        } else if (playAudioType == 1) {
                            showScoreLottie()
                            imv_restart.isEnabled = true
                        }
                    }
                    if (mediaPlayer?.path == Constant.dsw_record_end) {
                        showScoreLottie()
                    }
                }
            })
        }
        // Replays the current page's reference audio with type 1, so its completion shows the
        // score animation; an active recording is cancelled first.
        imv_play.setSingleClickListener {
            imv_play.isEnabled = false
            playAudioType = 1
            // The reference path is swapped in only when the player is not holding a cue clip.
            if (mediaPlayer?.path != Constant.dsw_record_start && mediaPlayer?.path != Constant.dsw_record_end) {
                mediaPlayer!!.setPath(
                    dataList[viewpager.currentItem].words_audiourl
                )
            }
            if (isRecord) {
                _oe!!.cancel()
                lottie_restart.cancelAnimation()
                lottie_restart.visibility = View.GONE
            }
            lottie_play.visibility = View.VISIBLE
            lottie_play.playAnimation()
            mediaPlayer?.pause()
            mediaPlayer?.start()

        }
        // Toggles recording: while recording, the SDK is asked to stop, which leads to onStop and
        // scoring; otherwise a recording starts unless the page has no sentence.
        imv_record.setSingleClickListener {
            playAudioType = 0
            if (lottie_play.isAnimating) {
                lottie_play.cancelAnimation()
                lottie_play.visibility = View.GONE
            }
            if (lottie_restart.isAnimating) {
                lottie_restart.cancelAnimation()
                lottie_restart.visibility = View.GONE
            }
            if (isRecord) {
                imv_record.setImageResource(R.mipmap.rvd_com_btn_luyin)
                if (_oe != null) {
                    _oe?.stop()
                }
            } else {
                if (recordTxt.isNullOrEmpty()) {
                    ToastUtil.show("暂无录音内容，无法进行评测，请直接跳到下一页")
                    return@setSingleClickListener
                }
                startRecord()
            }
        }
        // Tapping the restart animation cancels an active recording, or else starts a new one.
        lottie_restart.setSingleClickListener {
            if (isRecord) {
                _oe?.cancel()
            } else {
                startRecord()
            }
        }
        // Clears any score animation; during recording it cancels, otherwise it stops the
        // countdown and goes back to the first page, replaying its audio.
        imv_restart.setSingleClickListener {
            if (lottie_score.isAnimating) {
                lottie_score.cancelAnimation()
                lottie_score.visibility = View.GONE
            }
            if (isRecord) {
                _oe?.cancel()
            } else {
                cuntDownTimer.cancel()
                currPage = 0
                setPager()
            }
        }
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps currPage, scoreBean and recordTxt on the shown item; scoreBean comes from
            // voiceList by the same index, which relies on setData filling voiceList in dataList
            // order.
            override fun onPageSelected(position: Int) {
                currPage = position
                scoreBean = voiceList[position]
                // A missing sentence is kept empty and handled by the record button's toast.
                recordTxt = dataList[position].words_sentence ?: ""
                //设置箭头显示
                setArrow()
                centerIn(position)
            }
        })
        // ViewPager2 clamps the index into range, so a tap on page 0 stays on page 0.
        imv_left.setSingleClickListener {
            viewpager.currentItem = viewpager.currentItem - 1
        }

        right_progress.setSingleClickListener {
            viewpager.setCurrentItem(viewpager.currentItem, true)
        }
        imv_right.setSingleClickListener {
            viewpager.setCurrentItem(viewpager.currentItem + 1, true)
        }
        lottie_score.setOnClickListener { }
        // Decides what follows the score animation. A star flies to the strip when this attempt
        // earned one (not a retry and an improved score) or when isGoodJob is set. A score below
        // 79 replays the reference for another try. Anything else just resets through setNext.
        lottie_score.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator) {
                lottie_score_bg_view.visibility = View.GONE
                lottie_score.visibility = View.GONE
                if ((!isRetry && isShowStar) || isGoodJob) {
                    imv_stars.clearAnimation()
                    imv_stars.visibility = View.VISIBLE
                    // Shifts the star by the gap between the tops of rl_stars and imv_stars so it
                    // lands on the strip; with fillAfter false it snaps back, then it is hidden.
                    animation = TranslateAnimation(
                        0f, 0f, 0f,
                        (rl_stars.top - imv_stars.top).toFloat()
                    )
                    animation!!.duration = 600
                    animation!!.repeatCount = 0
                    animation!!.fillAfter = false
                    animation!!.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(p0: Animation?) {
                        }

                        override fun onAnimationEnd(p0: Animation?) {
                            imv_stars.visibility = View.GONE
                            // Refreshes the strip so the slot updated in showScoreLottie shows its
                            // medal once the star arrives.
                            topStarAdapter?.notifyDataSetChanged()
                            setNext()
                        }

                        override fun onAnimationRepeat(p0: Animation?) {
                        }
                    });
                    imv_stars.startAnimation(animation)
                } else if (currScore < 79 && !isAllFinish && !isGoodJob) {
                    playAudio()
                } else {
                    setNext()
                }
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }
        })
        // Submission starts only from the finish animation, which setArrow shows on the last page.
        lottie_finish.setSingleClickListener {
            submitAudio()
        }
        // Rebuilds the current page through setPager, restores the index, and hides the overlay
        // after 500 ms.
        rl_net_disconnect_pic.setSingleClickListener {
            val currentItem = viewpager.currentItem
            setPager()
            viewpager.currentItem = currentItem
            rl_net_disconnect_pic.postDelayed({
                rl_net_disconnect_pic.visibility = View.GONE
            }, 500)
        }
        NetUtils().setNetListener(this)
    }

    /**
     * Moves one page forward; on the last page setPager clamps currPage back and returns, so the
     * page does not change.
     */
    internal fun goNextPage() {
        cuntDownTimer.cancel()
        currPage += 1
        setPager()
    }

    /**
     * Loads the items for the intent's picbooks_id; a null list in the result throws in the
     * success callback, and errors are ignored, which leaves the pager empty.
     */
    private fun loadingData() {
        val entity = RvdBookEntity()
        entity.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        MainRetrofit.getService<MainApi>()
            .getRvdPicBooksWordInfo(entity.getParam())
            .getData(
                model = null,
                view = null,
                isShowLoading = false,
                onSuccess = {
                    dataList.clear()
                    dataList.addAll(it.result?.list!!)
                    if (dataList.size > 0) {
                        // Keeps every item's fragment alive; the size check matters because
                        // ViewPager2 rejects a limit of 0.
                        viewpager.offscreenPageLimit = dataList.size
                    }
                    setData()
                }, onError = { }
            )
    }


    /**
     * Only clears isGoodJob and the countdown bar; it does not change the page.
     */
    private fun setNext() {
        isGoodJob = false
        right_progress.progress = 0
    }

    /**
     * Scrolls the star strip so the slot for position is centred. The slot is at position + 2
     * because of the two leading padding entries, and indexPosition keeps it as the next scroll's
     * start. Example: page 3 scrolls to slot 5.
     */
    private fun centerIn(position: Int) {
        centerLayoutManager?.smoothScrollToPosition(
            rv_stars,
            RecyclerView.State(),
            indexPosition,
            position + 2
        )
        if (indexPosition != position + 2) {
            indexPosition = position + 2
        }
    }

    /**
     * Refuses to submit until every item has both a score and an audio URL, which onStop fills
     * only after an improved recording. The whole voiceList is sent as a JSON string with the book
     * and times ids. On success, a dialog closes the activity from either button.
     */
    internal fun submitAudio() {
        var isSuccess = true
        for (bean in voiceList) {
            if (bean.words_score == null || bean.workpages_audio == null) {
                isSuccess = false
                break
            }
        }
        if (!isSuccess) {
            ToastUtil.show(getString(R.string.please_compelte_dub))
            return
        }
        val entity = RvdDubWordSubmitEntity()
        entity.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        entity.times_id = intent.getStringExtra("times_id").toString()
        entity.wordsStr = JSONObject.toJSONString(voiceList)
        MainRetrofit.getService<MainApi>()
            .submitWordsAction(entity.getParam())
            .getData(
                model = null,
                view = this,
                isShowLoading = true,
                onSuccess = { it: HttpResultData<Any> ->
                    dialog = RvdDialog.newBuilder()
                        .setInquireTitle(getString(R.string.that_great))
                        .setInquireContent(getString(R.string.you_finished_preview))
                        .setConfirmText_2(getString(R.string.go_to_read))
                        .setCancelText_2(getString(R.string.confirm))
                        .build()
                        ?.setOnConfirmClickListener {
                            finish()
                        }
                        ?.setOnCancelClickListener {
                            finish()
                        }
                    dialog?.show(supportFragmentManager, "")
                }, onError = { }
            )
    }


    /**
     * Created on first use by showLoading, hideLoading or handle code 0.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(
            this@RvdDubWordActivity, getString(
                R.string.loading
            )
        )
    }
    /**
     * Sends the current msgType to handle; onStop and onDestroy remove it from the handler queue.
     */
    private val run = Runnable {
        var message: Message = Message.obtain()
        message.obj = msgType
        handle.sendMessage(message)
    }

    /**
     * Bound to the looper of the thread that creates the activity, the main thread, so the timer
     * tasks post here to touch views. Codes: 0 reloads after the wait dialog, 1 stops recording, 3
     * advances the record progress, 4 ends the countdown, 5 fills the countdown bar, 6 updates the
     * settlement seconds.
     */
    @SuppressLint("HandlerLeak")
    internal val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            // obj holds a boxed Int and == compares by equals, so a message whose obj is 0 matches
            // here.
            if (msg.obj == 0) {
                mDialog.dismiss()
                getPermission()
            } else if (msg.obj == 1) {
                if (_oe != null) {
                    _oe?.stop()
                }
            } else if (msg.obj == 3) {
                // Example: curTime 2500 of allTime 5000 gives 50 percent.
                progress_pic.setProgress(curTime.toFloat() * 100 / allTime)
            } else if (msg.obj == 4) {
                imv_right.visibility = View.GONE
                right_progress.visibility = View.GONE
                cuntDownTimer.cancel()
                // The automatic advance is skipped once isAllFinish is set.
                if (!isAllFinish) {
                    currPage += 1
                    setPager()
                }
            } else if (msg.obj == 5) {
                // Example: cuntDownTime 3 gives (5 - 3) * 100 / 5 = 40.
                right_progress.progress = (5 - cuntDownTime) * 100 / 5
            } else if (msg.obj == 6) {
                tv_settlement_time.text = " ( " + curTime + " ) "
            }
        }
    }

    /**
     * Builds the per-item state in one pass: a blank submit bean carrying words_id, a visible star
     * slot and a fragment. Two hidden slots pad each end of the strip. With 3 items the strip
     * holds 7 slots and item 0 is slot 2.
     */
    fun setData() {
        currPage = 0
        topStarBeans.clear()
        val mWriteBardFragments: MutableList<RvdDubWordFragment> = mutableListOf()
        for (i in 0 until 2) {
            val starBean = FollowVoiceStarBean()
            starBean.isShow = false
            topStarBeans.add(starBean)
        }
        for (i in 0 until dataList.size) {
            val bean = RvdDubWordSubmitVoiceBean()
            bean.words_id = dataList[i].words_id
            voiceList.add(bean)
            val starBean = FollowVoiceStarBean()
            starBean.isShow = true
            topStarBeans.add(starBean)
            mWriteBardFragments.add(RvdDubWordFragment().getInstance(i))
        }
        for (i in 0 until 2) {
            val starBean = FollowVoiceStarBean()
            starBean.isShow = false
            topStarBeans.add(starBean)
        }
        fragmentAdapter = RvdDubWordFragmentAdapter(this, mWriteBardFragments)
        totals = dataList.size
        viewpager.adapter = fragmentAdapter
        viewpager.isUserInputEnabled = false//禁止滑动

        // An empty list or a missing first sentence leaves the evaluation text empty.
        recordTxt = dataList.getOrNull(0)?.words_sentence ?: ""

        centerLayoutManager = CenterLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        rv_stars.layoutManager = centerLayoutManager
        topStarAdapter = FollowVoiceStartAdapter(this, topStarBeans)
        rv_stars.adapter = topStarAdapter
        // The overlay swallows every touch because onTouch returns true, so taps do not reach the
        // views beneath it.
        view_rvd_word_click.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return true
            }
        })

        // The first item plays at once; with an empty list, playAudio would index out of range.
        if (dataList.isNotEmpty()) {
            playAudio()
        }

    }


    /**
     * Throws IndexOutOfBoundsException for an index outside dataList.
     */
    fun getCurrData(i: Int): RvdPicBooksWordInfoBean.ListBean {
        return dataList[i]
    }

    /**
     * Queues the reference audio for the pager's current item: it stops any playback and
     * evaluation, sets type 0 and assigns the path, and the onPrepared listener starts playback.
     * Restart stays disabled until onCompletion enables it again.
     */
    fun playAudio() {
        if (mediaPlayer != null) {
            if (mediaPlayer?.isPlaying!!) {
                mediaPlayer!!.pause()
                lottie_restart.visibility = View.GONE
            }
        }
        if (_oe != null) {
            _oe?.cancel()
        }
        playAudioType = 0
        lottie_play.visibility = View.VISIBLE
        lottie_play.playAnimation()
        mediaPlayer?.path = dataList[viewpager.currentItem].words_audiourl
        imv_restart.isEnabled = false
    }


    /**
     * Moves the pager to currPage without scrolling and replays that item. Out-of-range values are
     * clamped and the call returns without moving: with 5 items, 5 becomes 4 and -1 becomes 0.
     */
    fun setPager() {
        if (currPage >= dataList.size) {
            currPage = dataList.size - 1
            return
        } else if (currPage < 0) {
            currPage = 0
            return
        }
        viewpager.setCurrentItem(currPage, false)
        imv_restart.isEnabled = true
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
            lottie_play.cancelAnimation()
            lottie_play.visibility = View.GONE
            lottie_restart.cancelAnimation()
            lottie_restart.visibility = View.GONE
        }
        if (isRecord) {
            _oe!!.cancel()
        }
        playAudio()
    }

    /**
     * When set, forces the star flight whatever the score; showScoreLottie and setNext clear it.
     */
    var isGoodJob = false

    /**
     * Picks feedback from currScore and records medals in strip slot currPage + 2. Example: 85
     * gives a silver slot with type 2 and value 85. A score of 90 or more gives a gold slot with
     * type 1. A score of 0 or less plays try again, sets isRetry and leaves the slot unchanged.
     */
    fun showScoreLottie() {
        isRetry = false
        isGoodJob = false
        if (currScore > 0.0 && currScore < 90) {
            topStarBeans[currPage + 2].apply {
                this.type = 2
                this.scoreValue = currScore.toInt()
            }
            imv_stars.setImageResource(R.mipmap.dsw_com_ui_ms_silver)
            lottie_score.setAnimation("com_com_ani_kid_score_great.json")
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_great)
        } else if (currScore >= 90) {
            imv_stars.setImageResource(R.mipmap.dsw_com_ui_ms_gold)
            lottie_score.setAnimation("com_com_ani_kid_score_excellent.json")
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_excellent)
            topStarBeans[currPage + 2].apply {
                this.type = 1
                this.scoreValue = currScore.toInt()
            }
        } else {
            isRetry = true
            lottie_score.setAnimation("com_com_ani_kid_score_tryagain.json")
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_tryagain)
        }
        lottie_score_bg_view.visibility = View.VISIBLE
        lottie_score.visibility = View.VISIBLE
        // The animation's end goes to the lottie_score listener registered in start, which chooses
        // star flight, replay or setNext.
        lottie_score.playAnimation()
    }

    /**
     * A single item hides both arrows and shows a paused finish. The first of several pages shows
     * only the right arrow. The last page shows only the left arrow with finish animating, and
     * middle pages show both arrows. The page-0 branches come first, so a single item matches the
     * first case.
     */
    fun setArrow() {
        if (currPage == 0 && dataList.size == 1) {
            imv_left.visibility = View.GONE
            imv_right.visibility = View.GONE
            lottie_finish.visibility = View.VISIBLE
            lottie_finish.pauseAnimation()
            imv_restart.isEnabled = true
        } else if (currPage == 0 && dataList.size > 1) {
            imv_left.visibility = View.GONE
            imv_right.visibility = View.VISIBLE
            lottie_finish.visibility = View.GONE
            lottie_finish.pauseAnimation()
        } else if (currPage == dataList.size - 1) {
            imv_left.visibility = View.VISIBLE
            imv_right.visibility = View.GONE
            lottie_finish.visibility = View.VISIBLE
            lottie_finish.playAnimation()
            imv_restart.isEnabled = true
        } else {
            imv_left.visibility = View.VISIBLE
            imv_right.visibility = View.VISIBLE
            lottie_finish.visibility = View.GONE
            lottie_finish.pauseAnimation()
        }
    }

    /**
     * Plays the closing summary: the panel drops in from 3000 px above, a star flies once per item
     * while the strip follows, then the rating and coin animation run, and a countdown closes the
     * activity. It reuses currPage as the star counter and shares timer and curTime with the
     * recording progress.
     */
    fun showSettlement(bean: SettlementBean.ListBean) {
        currPage = 0
        centerIn(currPage)
        rl_settlement.visibility = View.VISIBLE
        tv_add_gold.text = "+ " + bean.playprice
        tv_gold_num.text = bean.totalPrice
        tv_add_gold.visibility = View.GONE
        animationDown = TranslateAnimation(
            0f, 0f, -3000f,
            0f
        )
        animationDown!!.duration = 600
        animationDown!!.repeatCount = 0
        animationDown!!.fillAfter = false
        // Close stays disabled until the drop-in ends.
        ll_btn_close.setEnabled(false);
        animationDown!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                ll_btn_close.setEnabled(true);
                // Starts the first star flight; animation is assigned below, before this listener
                // can fire.
                imv_stars.startAnimation(animation)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        });
        animation = TranslateAnimation(
            0f, 0f, (rl_stars.top - imv_stars.top).toFloat(),
            0f
        )
        animation!!.duration = 600
        animation!!.repeatCount = 0
        animation!!.fillAfter = false
        // Example with 3 items: the starts move currPage 0→1, 1→2 and 2→3, each time recentring
        // the strip. After the third flight currPage is out of range, so the rating is shown
        // instead.
        animation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                if (currPage >= 0 && currPage <= dataList.size - 1) {
                    currPage++
                    centerIn(currPage)
                }
            }

            override fun onAnimationEnd(p0: Animation?) {
                if (currPage >= 0 && currPage <= dataList.size - 1) {
                    imv_stars.startAnimation(animation)
                } else {
                    // The score is divided by 20 for the rating, so 80 gives 4 stars; a null score
                    // throws.
                    ratingbar.setStar(bean.score?.toFloat()!!/20)
                    tv_add_gold.visibility = View.VISIBLE
                    lottie_gold.playAnimation()
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        });
        rl_settlement_dialog.startAnimation(animationDown)

        rl_settlement.setSingleClickListener { }//设置点击空白事件
        // playclass 0 shows the gold floor and coin animation, any other value the gem versions.
        if (bean.playclass?.toInt() == 0) {
            imv_gold_type.setImageResource(R.mipmap.hmp_glod_floor)
            lottie_gold.setAnimation("com_com_ani_gold.json")
        } else {
            imv_gold_type.setImageResource(R.mipmap.hmp_dia_floor)
            lottie_gold.setAnimation("com_com_ani_gem.json")
        }
        lottie_gold.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                lottie_gold.visibility = View.GONE
                tv_add_gold.visibility = View.GONE
                // Shows the new total, for example 120 plus 30 gives 150; both strings must parse
                // as integers.
                tv_gold_num.text = (bean.totalPrice?.toInt()!! + bean.playprice?.toInt()!!).toString()
                timer = Timer()
                // The first tick runs at once and shows 10, so the activity closes about ten
                // seconds later, when curTime reaches 0.
                curTime = 11
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        curTime--
                        if (curTime > 0) {
                            val message = Message()
                            message.obj = 6
                            handle.sendMessage(message)
                        } else {
                            timer.cancel()
                            // TimerTask runs on the timer's thread, so finishing is moved to the
                            // UI thread.
                            runOnUiThread { finish() }
                        }
                    }
                }, 0, 1000)
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }
        })
        // Closing early also stops the countdown.
        ll_btn_close.setSingleClickListener {
            timer.cancel()
            finish()
        }

    }

    /**
     * Releases the player, cancels any evaluation and the countdown, and drops pending run
     * messages; an exception is printed instead of propagating.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (mediaPlayer != null) {
                mediaPlayer?.destroy()
            }
            if (_oe != null) {
                _oe?.cancel()
            }
            if (cuntDownTimer != null) {
                cuntDownTimer.cancel()
            }
            handle.removeCallbacks(run)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Notes in actionType what was interrupted before stopping it: 1 if the reference animation
     * ran, else 3, replaced by 2 when an SDK session exists, because that check comes last.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer != null) {
            mediaPlayer?.pause()
            if (lottie_play.isAnimating) {
                actionType = 1
                lottie_play.cancelAnimation()
                lottie_play.visibility = View.GONE
            } else {
                actionType = 3
                lottie_restart.cancelAnimation()
                lottie_restart.visibility = View.GONE
            }
        }
        if (_oe != null) {
            _oe?.cancel()
            actionType = 2
        }
    }

    /**
     * Same bookkeeping as onPause, for the back button, which pauses without leaving the activity.
     */
    fun setPause(){
        if (mediaPlayer != null) {
            mediaPlayer?.pause()
            if (lottie_play.isAnimating) {
                actionType = 1
                lottie_play.cancelAnimation()
                lottie_play.visibility = View.GONE
            } else {
                actionType = 3
                lottie_restart.cancelAnimation()
                lottie_restart.visibility = View.GONE
            }
        }
        if (_oe != null) {
            _oe?.cancel()
            actionType = 2
        }
    }

    /**
     * Replays the interrupted action once (a play tap, a record tap, or a page restart through
     * setPager), then clears actionType so later resumes do nothing. The record button image is
     * reset first, since any recording was cancelled.
     */
    public override fun onResume() {
        super.onResume()
        imv_record.setImageResource(R.mipmap.rvd_com_btn_luyin)
        when (actionType) {
            1 -> imv_play.performClick()
            2 -> imv_record.performClick()
            3 -> setPager()
        }
        actionType = 0
    }

    /**
     * These accessors expose the SDK session, the audio length and the timer state to other
     * classes.
     */
    fun get_oe(): IOralEvalSDK? {
        return _oe
    }

    fun set_oe(_oe: IOralEvalSDK?) {
        this._oe = _oe
    }

    fun getAudioLength(): Long {
        return audioLength
    }

    fun setAudioLength(audioLength: Long) {
        this.audioLength = audioLength
    }

    /**
     * Begins an evaluation of recordTxt: it stops reference playback, queues the dsw_record_start
     * cue, disables restart and starts the SDK with this activity as callback. msgType 1 makes
     * startProgress stop the SDK when the window runs out. The output files are created and the
     * sentence written to title.txt only when external storage is mounted.
     */
    fun startRecord() {
        msgType = 1
        if (mediaPlayer != null && mediaPlayer?.isPlaying!!) {
            mediaPlayer?.pause()
            lottie_play.cancelAnimation()
            lottie_play.visibility = View.GONE
        }
        lottie_restart.visibility = View.GONE
        lottie_restart.clearAnimation()
        // onPrepared skips cue paths, so scoreBean.time keeps the reference duration.
        mediaPlayer?.path = Constant.dsw_record_start
        imv_restart.isEnabled = false
        val config: OralEvalSDKFactory.StartConfig = OralEvalSDKFactory.StartConfig(recordTxt)
        setCfg(config)
        _oe = OralEvalSDKFactory.start(
            this,
            config,
            this as IOralEvalSDK.ICallback?
        )

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            var outFile: File = File(files, audioName)
            if (!outFile.exists()) {
                try {
                    FileUtils.createOrExistsFile(outFile)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            outFile = File(files, opusName)
            if (!outFile.exists()) {
                try {
                    FileUtils.createOrExistsFile(outFile)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            updateFile("title.txt", recordTxt)
        }

    }

    /**
     * 写入文件
     *
     * @param fileName
     * @param data
     */
    fun updateFile(fileName: String, data: String) {
        // FileOutputStream truncates, so each call replaces the file's contents. The data is
        // written as UTF-8 bytes, the Kotlin default for toByteArray. On error the exception is
        // printed and the write skipped.
        val file = File(files, fileName)
        if (!file.exists()) {
            //如果文件不存在，建立新文件
            try {
                FileUtils.createOrExistsFile(file)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            outputStream.write(data.toByteArray())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Turns off the SDK's retry and sets a score adjustment of 1.9. The mode is Chinese online
     * when CommonUtils.isChinese reports the text as Chinese, otherwise US English online.
     */
    private fun setCfg(cfg: OralEvalSDKFactory.StartConfig) {
        cfg.setReTry(false)
        cfg.scoreAdjuest = 1.9f
        cfg.oralEvalMode =
            if (CommonUtils.isChinese(recordTxt)) OralEvalEnum.OnlineCH else OralEvalEnum.OnlineUS
        val appkey = "YOUR_APP_KEY" //申请的AppKey
        // 设置AppKey
        cfg.appKey = appkey
    }

    /**
     * IView hooks for getData's loading dialog; submitAudio passes this view with isShowLoading
     * true.
     */
    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }


    override fun showMsg(msg: String) {
    }

    override fun showDefaultMsg(msg: String) {

    }

    /**
     * Message "0" is treated as a lost connection: the user is told, evaluation is cancelled,
     * playback paused, and setPause notes what to resume.
     */
    override fun showError(errorMsg: String) {
        if (errorMsg == "0") {
            ToastUtil.show(getString(R.string.net_disconnect))
            if (_oe != null) {
                _oe?.cancel()
            }
            if (mediaPlayer != null) {
                if (mediaPlayer?.isPlaying!!) {
                    mediaPlayer!!.pause()
                    lottie_play.cancelAnimation()
                    lottie_play.visibility = View.GONE
                }
            }
            setPause()
            rl_net_disconnect_pic.visibility = View.GONE
        }
    }

    override fun onStartOralEval() {

    }

    /**
     * SDK callbacks are moved to the UI thread because they change views; this one marks recording
     * active and starts the progress window.
     */
    override fun onStart(p0: IOralEvalSDK?, p1: Int) {
        runOnUiThread {
            isRecord = true
            imv_record.setImageResource(R.mipmap.rvd_mp_ani_zanting)
            startProgress()
            imv_wait_pic.visibility = View.GONE
            imv_listen_pic.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the session and progress so the controls return to idle; no score is recorded.
     */
    override fun onError(p0: IOralEvalSDK?, p1: SDKError?, p2: IOralEvalSDK.OfflineSDKError?) {
        runOnUiThread {
            _oe = null
            isRecord = false
            imv_restart.isEnabled = true
            timer.cancel()
            progress_pic.visibility = View.GONE
            imv_wait_pic.visibility = View.VISIBLE
            imv_listen_pic.visibility = View.GONE
        }
    }

    /**
     * Each positive volume reading rescales imv_sound about its centre with VoiceWorldUtils's
     * start and target scales; duration 0 with fillAfter makes the size jump and stay.
     */
    override fun onVolume(p0: IOralEvalSDK?, p1: Int) {
        runOnUiThread {
            if (p1 > 0) {
                VoiceWorldUtils.setDbCount(p1)
                val scaleAnimation = ScaleAnimation(
                    VoiceWorldUtils.getStart(),
                    VoiceWorldUtils.getToAnim(),
                    VoiceWorldUtils.getStart(),
                    VoiceWorldUtils.getToAnim(),
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                scaleAnimation.duration = 0
                scaleAnimation.fillAfter = true
                imv_sound.startAnimation(scaleAnimation)
            }
        }
    }

    /**
     * Closes the recording streams on the callback thread, then queues the end cue, stops
     * progress, dumps the result and log, and parses the score. The cue is queued before the
     * comparison, so feedback plays even when the attempt is not kept. A score is stored only if
     * it beats the saved one or none is saved: with 80 saved, 85 is kept and 75 is not.
     */
    override fun onStop(
        iOralEvalSDK: IOralEvalSDK?,
        p1: String?,
        p2: Boolean,
        audioUrl: String?,
        endReason: IOralEvalSDK.EndReason?
    ) {
        // Read here, before the session is released on the UI thread below.
        val logString: String? = iOralEvalSDK?.log;
        if (audioFileOut != null) {
            try {
                audioFileOut!!.close();
            } catch (e: IOException) {
                e.printStackTrace();
            }
            audioFileOut = null;
        }
        if (opusFileOut != null) {
            try {
                opusFileOut!!.close();
            } catch (e: IOException) {
                e.printStackTrace();
            }
            opusFileOut = null;
        }
        runOnUiThread {
            _oe = null
            mediaPlayer?.path = Constant.dsw_record_end
            timer.cancel()
            progress_pic.visibility = View.GONE
            handle.removeCallbacks(run)
            imv_progress.clearAnimation()
            imv_sound.clearAnimation()
            imv_wait_pic.visibility = View.VISIBLE
            imv_listen_pic.visibility = View.GONE
            // Both values are required; a null result or log throws here.
            updateFile("result.txt", p1!!)
            updateFile("log.txt", logString!!)

            //audioUrl是SDK返回的音频链接
            voiceUrl = audioUrl!!

            //解析评测结果
            voiceBean = DubShowVoiceBean.parse(JsonMapUtils.formatResult(p1))
            isShowStar = true
            currScore = voiceBean?.score!!
            if (!TextUtils.isEmpty(scoreBean?.words_score)) {
                if (!(voiceBean?.score!!.toDouble() > (scoreBean?.words_score!!.toDouble()))) {
                    isShowStar = false
                    imv_record.setImageResource(R.mipmap.rvd_com_btn_luyin);
                    isRecord = false
                    imv_restart.isEnabled = true
                    return@runOnUiThread

                }
            }
            // scoreBean points into voiceList, so this updates the data that submitAudio sends.
            scoreBean?.words_score = voiceBean?.score.toString()
            scoreBean?.workpages_audio = voiceUrl
            imv_record.setImageResource(R.mipmap.rvd_com_btn_luyin);
            isRecord = false
            imv_restart.isEnabled = true
        }
    }

    /**
     * Expose run and handle to other classes.
     */
    fun getRun(): Runnable {
        return run
    }

    fun getHandle(): Handler {
        return handle
    }

    /**
     * Shared by startProgress and showSettlement; each replaces it with a fresh Timer, because a
     * cancelled java.util.Timer cannot schedule again.
     */
    internal var timer: Timer = Timer()
    /**
     * allTime is the recording window and curTime the elapsed time, both in milliseconds while
     * recording; showSettlement reuses curTime as a seconds counter.
     */
    private var allTime = 0
    internal var curTime = 0

    /**
     * Ticks every 100 ms on the timer thread, adding 100 to curTime and sending code 3 until
     * curTime reaches allTime; it then sends msgType and cancels. Example: a 3000 ms reference
     * gives allTime 5000, so after 50 ticks code 1 stops the SDK. scoreBean.time must already be
     * set by onPrepared.
     */
    fun startProgress() {
        progress_pic.visibility = View.VISIBLE
        allTime = (scoreBean?.time!!.toFloat() + 2000).toInt()
        curTime = 0
        timer = Timer()
        getTimer().schedule(object : TimerTask() {
            override fun run() {
                if (curTime < allTime) {
                    var message: Message = Message()
                    curTime += 100
                    message.obj = 3
                    handle.sendMessage(message)
                } else {
                    var message: Message = Message()
                    message.obj = msgType
                    handle.sendMessage(message)
                    var t: Timer? = getTimer()
                    t?.cancel()
                }
            }
        }, 0, 100)
    }

    fun getAllTime(): Int {
        return allTime
    }

    fun setAllTime(allTime: Int) {
        this.allTime = allTime
    }

    fun getCurTime(): Int {
        return curTime
    }

    fun setCurTime(curTime: Int) {
        this.curTime = curTime
    }

    fun getTimer(): Timer {
        return timer
    }

    fun setTimer(timer: Timer) {
        this.timer = timer
    }

    /**
     * Appends each chunk to the audio file, opening it on the first chunk. onStop and onCancel
     * close and clear the stream, so the next recording reopens and truncates it. audioLength
     * grows by the whole array size.
     */
    override fun onAudioData(p0: IOralEvalSDK?, data: ByteArray?, offset: Int, len: Int) {
        audioLength += data?.size!!
        try {
            if (audioFileOut == null) {
                audioFileOut = FileOutputStream(File(files, audioName))
            }
            audioFileOut!!.write(data, offset, len)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Same lazy open-and-append scheme for the Opus stream.
     */
    override fun onOpusData(p0: IOralEvalSDK?, data: ByteArray?, offset: Int, len: Int) {
        try {
            if (opusFileOut == null) {
                opusFileOut = FileOutputStream(File(files, opusName))
            }
            opusFileOut!!.write(data, offset, len)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the UI to idle and closes both streams; unlike onStop, it neither plays the end cue
     * nor records a score.
     */
    override fun onCancel() {
        runOnUiThread {
            _oe = null
            imv_sound.clearAnimation()
            timer.cancel()
            progress_pic.visibility = View.GONE
            imv_wait_pic.visibility = View.VISIBLE
            imv_listen_pic.visibility = View.GONE
            imv_record.setImageResource(R.mipmap.rvd_com_btn_luyin)
            isRecord = false
            imv_restart.isEnabled = true
            if (audioFileOut != null) {
                try {
                    audioFileOut!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                audioFileOut = null
            }
            if (opusFileOut != null) {
                try {
                    opusFileOut!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                opusFileOut = null
            }
        }
    }

    override fun onAsyncResult(p0: IOralEvalSDK?, p1: String?) {

    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

}
