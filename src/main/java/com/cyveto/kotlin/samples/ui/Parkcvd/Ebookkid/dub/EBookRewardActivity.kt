/*
 * Shows a reward screen after a dubbing step: a picture, a star rating derived from the passed
 * score, a countdown that closes the screen by itself, and playback of the recorded clips one
 * after another. initView reads the intent extras, wires three buttons and ends in setScore, which
 * starts the countdown held in disposable. Tapping any of the three buttons disposes that
 * countdown, so once the user acts the screen stays open. The audio button's drawable level and
 * isInitVoiceTag together track whether playback is running, paused or not yet begun. Button taps
 * and clip completion both read and change these two values.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.DubSubmitVoiceBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.EbookKidDataManager
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidEventBusBean
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.RxUtils
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.StarRatingBar
import com.makeramen.roundedimageview.RoundedImageView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class EBookRewardActivity : BaseActivity() {
    override fun attachLayoutRes(): Int {
        return R.layout.frag_voice_reward_pad_layout
    }

    /**
     * Key for looking up the next step's event in EbookKidDataManager; when it is null, eventBean
     * stays null and the go button only pauses audio.
     */
    private var stepsId: String? = null
    private var functionId: String? = null
    private var img_url: String? = ""
    /**
     * With no score in the intent, the default 20 falls below 61 and shows 3 stars.
     */
    private var score = 20
    internal var audio: MediaPlayerHelper? = null

    /**
     * Countdown subscription; it is disposed by any button tap and in onDestroy so the pending
     * finish() no longer fires.
     */
    internal var disposable: Disposable? = null

    private var eventBean: EbookKidEventBusBean? = null

    /**
     * True from the first audio tap until the last clip finishes; while it is true, taps pause or
     * resume instead of starting over.
     */
    internal var isInitVoiceTag = false
    /**
     * Index into voiceList of the clip now playing; it goes back to 0 after the last clip.
     */
    private var audioStepIndex = 0

    /**
     * Clips parsed from the "list" JSON extra, played in list order by showAudio.
     */
    internal var voiceList: ArrayList<DubSubmitVoiceBean>? = null


    override fun initView() {
        val mSoundPoolUtil = SoundPoolUtil.getInstance(this)
        mSoundPoolUtil?.playSoundWithRedId(R.raw.com_com_se_yeah)
        stepsId = intent.getStringExtra("stepsId")
        // The go button leads to the step after this one, or home after the last.
        eventBean = stepsId?.let { EbookKidDataManager.getNextEbookData(it) }
        functionId = intent.getStringExtra("functionId")
        img_url = intent.getStringExtra("img_url")
        score = intent.getIntExtra("score", 20)
        val json = intent.getStringExtra("list")
        val gson = Gson()

        // When json is null the list is never created, and the safe calls below skip both clear
        // and parse, leaving voiceList null.
        if (json != null) voiceList = ArrayList()
        voiceList?.clear()
        voiceList?.addAll(gson.fromJson(json, object : TypeToken<List<DubSubmitVoiceBean>>() {}.type))

        // The rating only displays the score, so taps must not change it.
        findViewById<StarRatingBar>(R.id.tart_view).isClickable = false

        findViewById<Group>(R.id.time_tip_txt_group).visibility = View.VISIBLE

        val audioBtn = findViewById<ImageView>(R.id.audio_btn_img)
        audioBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentClickTime = System.currentTimeMillis()
                // Taps within 1000 ms of the last accepted tap are ignored unless the view is
                // Checkable.
                if (currentClickTime - audioBtn.lastClickTime > 1000 || audioBtn is Checkable) {
                    audioBtn.lastClickTime = currentClickTime
                    if (voiceList.isNullOrEmpty()) {
                        ToastUtil.show(getString(R.string.recording_data_empty))
                        return
                    }
                    // The first audio tap stops the auto-close countdown and hides its label for
                    // good.
                    disposable?.dispose()
                    findViewById<Group>(R.id.time_tip_txt_group).visibility = View.GONE

                    if (isInitVoiceTag) {//目前是已经开始播放了
                        // Level 1 marks playing: a tap then pauses and drops to level 0, otherwise
                        // it resumes and sets level 1.
                        if (findViewById<ImageView>(R.id.audio_btn_img).drawable.level == 1) {//点击了暂停
                            findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 0
                            audio?.pause()

                        } else {
                            findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 1
                            audio?.resume()

                        }
                    } else {//第一次点击
                        // First tap: marks playback as started and plays from audioStepIndex,
                        // which is 0 at this point.
                        isInitVoiceTag = true
                        findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 1
                        showAudio()
                    }

                }
            }
        })

        val share_txt = findViewById<TextView>(R.id.share_txt)
        share_txt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - share_txt.lastClickTime > 1000 || share_txt is Checkable) {
                    share_txt.lastClickTime = currentClickTime
                    // Sharing only shows a toast, but it still cancels the countdown.
                    disposable?.dispose()
                    ToastUtil.show(getString(R.string.share_friend))
                }
            }
        })


        val go_txt = findViewById<TextView>(R.id.go_txt)
        go_txt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - go_txt.lastClickTime > 1000 || go_txt is Checkable) {
                    go_txt.lastClickTime = currentClickTime
                    disposable?.dispose()
                    goPage()
                }
            }
        })

        setScore()

    }

    fun setScore() {
        Glide.with(this).load(img_url).into(findViewById<RoundedImageView>(R.id.content_img))
        if (!TextUtils.isEmpty(score.toString())
        ) {
            // Maps the score to stars: above 90 gives 5, 81 to 90 gives 4.5, 71 to 80 gives 4, 61
            // to 70 gives 3.5, below 61 gives 3; for example 75 shows 4 stars.
            if (score > 90) {
                findViewById<StarRatingBar>(R.id.tart_view).setStar(5f)
            }
            if (score in 81..90) {
                findViewById<StarRatingBar>(R.id.tart_view).setStar(4.5f)
            }
            if (score in 71..80) {
                findViewById<StarRatingBar>(R.id.tart_view).setStar(4f)
            }
            if (score in 61..70) {
                findViewById<StarRatingBar>(R.id.tart_view).setStar(3.5f)
            }
            if (score < 61) {
                findViewById<StarRatingBar>(R.id.tart_view).setStar(3f)
            }

        }

        // The countdown starts here, at the end of initView, after the picture and stars are set.
        sendIntervalRange()
    }

    fun sendIntervalRange() {
        // Emits 1 to 9, the first value at once and then one per second, so the label counts 8
        // down to 0 over about 8 seconds; completion then finishes the activity.
        Observable.intervalRange(1, 9, 0, 1, TimeUnit.SECONDS)
                .compose(RxUtils.rxSchedulerHelper2())
                .subscribe(object : Observer<Long> {
                    override fun onNext(t: Long) {
                        val number = 9 - t
                        if (number < 0) return
                        findViewById<TextView>(R.id.time_tip_txt).text = getString(R.string.auto_back_topic_page) + "(" + number + ")"
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Kept so that taps and onDestroy can cancel the pending finish.
                        disposable = d
                    }

                    override fun onComplete() {
                        finish()
                    }

                    override fun onError(e: Throwable) {

                    }
                })
    }

    /**
     * Pauses running playback. Then, when eventBean.isLast is true, it returns to
     * EbookKidLauncherActivity and finishes the screens above it but keeps the launcher; otherwise
     * it posts eventBean on the default EventBus. With no eventBean it only pauses.
     */
    internal fun goPage() {
        if (isInitVoiceTag) {//目前是已经开始播放了
            if (findViewById<ImageView>(R.id.audio_btn_img).drawable.level == 1) {//点击了暂停
                findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 0
                audio?.pause()
            }
        }
        if (eventBean != null) {
            if (eventBean?.isLast!!) {
                ActivityUtils.finishToActivity(EbookKidLauncherActivity::class.java, false)
            } else {
                EventBus.getDefault().post(eventBean)
            }
        }

    }

    /**
     * @description 播放音频
     */
    internal fun showAudio() {
        // Reads the URL at audioStepIndex; onCompletion checks the list size before calling here
        // again.
        val url = voiceList?.get(audioStepIndex)?.workpages_audio
        initAudio(url)
    }

    private fun initAudio(audioUrl: String?) {
        // Each clip gets the helper again and installs a new listener, so the chain of clips runs
        // through these callbacks.
        audio = MediaPlayerHelper.getInstance(this)
        audio?.setPath(audioUrl)
        audio?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer) {
                audio?.start()
            }

            override fun onCompletion(mp: MediaPlayer) {
                // With 3 clips, finishing the third makes the index 3, which fails the size check;
                // state is then reset so the next tap starts again from the first clip.
                audioStepIndex++
                if (audioStepIndex < voiceList!!.size) {
                    showAudio()
                } else {
                    isInitVoiceTag = false
                    audioStepIndex = 0
                    findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 0
                }
            }
        })
    }

    override fun start() {

    }

    override fun onDestroy() {
        // Cancels the countdown so finish() cannot fire after destruction, then frees the player
        // before the base teardown.
        disposable?.dispose()
        audio?.destroyFrag()
        super.onDestroy()

    }
}
