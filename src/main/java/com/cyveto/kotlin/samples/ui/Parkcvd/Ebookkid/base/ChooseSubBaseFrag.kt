/*
 * Runs a three-option pick-the-answer game page. checkResult takes the tapped option's index and
 * checks its option name against the "|"-separated pieces of medias_answer, then swaps that
 * option's frame and icon images and plays a sound. Distinct correct names are collected in
 * resultList, so the progress text counts up and callBack.end() fires once every piece has been
 * found. A wrong pick shakes the option's inner layout and hands this object to sendIntervalRange
 * as its TimeSubCallBack, and timeEnd later restores that option's neutral images. setResource has
 * to be called before taps; otherwise the null-safe calls leave the outer images untouched.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeSubCallBack
import com.cyveto.kotlin.samples.utils.RxUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.io.IOException

/**
 * Subclasses fill in the three inner layouts, optionProgressView and totalOptionCount, and may set
 * startImg, whose drawable level goes to 1 on every tap.
 */
abstract class ChooseSubBaseFrag : BaseEbookGameSubFragment(), TimeSubCallBack {
    var startImg: ImageView? = null //外部传入的资源
    private var out_img_1: ImageView? = null //外部传入的资源
    private var out_img_2: ImageView? = null //外部传入的资源
    private var out_img_3: ImageView? = null //外部传入的资源
    protected var img1InnerLayout: ConstraintLayout? = null
    protected var img2InnerLayout: ConstraintLayout? = null
    protected var img3InnerLayout: ConstraintLayout? = null
    private var wx_1: ImageView? = null //外部传入的资源
    private var wx_2: ImageView? = null //外部传入的资源
    private var wx_3: ImageView? = null //外部传入的资源
    protected var optionProgressView: TextView? = null
    /**
     * This is only the denominator of the progress text. Completion is judged against the number
     * of answer pieces, not against this value.
     */
    protected var totalOptionCount = 1 //下面需要用到的总的选项数量
    /**
     * Insertion-ordered set, so tapping the same correct option again adds nothing: add returns
     * false, the progress text stays the same and the repeat sound plays.
     */
    private val resultList: MutableSet<String> = LinkedHashSet()

    /**
     * Option 1 to 3 views in order. Any view left null is skipped without error by checkResult and
     * timeEnd.
     */
    fun setResource(
        out_img_1: ImageView?,
        out_img_2: ImageView?,
        out_img_3: ImageView?,
        wx_1: ImageView?,
        wx_2: ImageView?,
        wx_3: ImageView?
    ) {
        this.out_img_1 = out_img_1
        this.out_img_2 = out_img_2
        this.out_img_3 = out_img_3
        this.wx_1 = wx_1
        this.wx_2 = wx_2
        this.wx_3 = wx_3
    }

    var imgDialogPath = ""
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Reads the bean stored under key "data". It stays null when the key is absent, and
            // checkResult then returns at once.
            data = requireArguments().getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    /**
     * index must be a valid position in data.option because the bean is read before the when.
     * Indices other than 0 to 2 read it but change no view.
     */
    fun checkResult(index: Int) {
        if (data == null) {
            return
        }
        if (data!!.option == null) {
            return
        }
        // Pauses the running narration so it does not overlap the feedback sound.
        audioCallBack?.audioPause()
        startImg?.drawable?.level = 1
        val bean = data!!.option!![index] //点击的选项信息
        // A null medias_answer gives no pieces; each
        // "|"-separated piece counts as one answer, so "a|b|c" needs three distinct hits to
        // finish.
        val audios = data!!.medias_answer?.split("|")?.toTypedArray() ?: arrayOf()

        when (index) {
            0 -> {
                // The option name must equal one of the split answer pieces to count as correct.
                if (bean.exeranswers_optionname != null && data != null && data!!.medias_answer != null && audios.contains(bean.exeranswers_optionname!!)) {
                    out_img_1?.setImageResource(R.mipmap.ebk_com_ui_kid_jfk)
                    wx_1?.setImageResource(R.mipmap.ebk_com_icon_kid_xl)
                    // Example: with medias_answer "a|b", the first hit on "a" returns true and
                    // shows "1/2" (if totalOptionCount is 2). A later hit on "b" makes size 2
                    // equal audios.size and ends the stage.
                    val add = resultList.add(bean.exeranswers_optionname!!)
                    // Plays one sound for a newly counted answer and another for a repeat.
                    startAudio(true, add)
                    if (add) {
                        optionProgressView?.text = "${resultList.size}/${totalOptionCount}"
                        if (resultList.size == audios.size) {
                            //完成本阶段学习
                            callBack?.end()
                        }
                    }
                } else {
                    out_img_1?.setImageResource(R.mipmap.ebk_com_ui_kid_hk)
                    wx_1?.setImageResource(R.mipmap.ebk_com_icon_kid_bkx)
                    startAudio(false, false)
                    val animation = shakeAnimation(6)

                    val img1InnerLayout = img1InnerLayout
                    img1InnerLayout?.startAnimation(animation)
                    // The first argument comes back as the type in timeEnd (1 for index 0). The
                    // second is passed through unchanged.
                    sendIntervalRange(1, 2, this)
                }
            }
            1 -> {
                // Same test as option 0, but it uses the second set of views and reset type 2.
                if (bean.exeranswers_optionname != null && data != null && data!!.medias_answer != null && audios.contains(bean.exeranswers_optionname!!)) {
                    out_img_2?.setImageResource(R.mipmap.ebk_com_ui_kid_jfk)
                    wx_2?.setImageResource(R.mipmap.ebk_com_icon_kid_xl)
                    val add = resultList.add(bean.exeranswers_optionname!!)
                    startAudio(true, add)
                    if (add) {
                        optionProgressView?.text = "${resultList.size}/${totalOptionCount}"
                        if (resultList.size == audios.size) {
                            //完成本阶段学习
                            callBack?.end()
                        }
                    }
                } else {
                    out_img_2?.setImageResource(R.mipmap.ebk_com_ui_kid_hk)
                    wx_2?.setImageResource(R.mipmap.ebk_com_icon_kid_bkx)
                    startAudio(false, false)
                    val animation = shakeAnimation(6)
                    val img2InnerLayout = img2InnerLayout
                    img2InnerLayout?.startAnimation(animation)
                    sendIntervalRange(2, 2, this)
                }
            }
            2 -> {
                // Same test again for the third option, with reset type 3.
                if (bean.exeranswers_optionname != null && data != null && data!!.medias_answer != null && audios.contains(bean.exeranswers_optionname!!)) {
                    out_img_3?.setImageResource(R.mipmap.ebk_com_ui_kid_jfk)
                    wx_3?.setImageResource(R.mipmap.ebk_com_icon_kid_xl)
                    val add = resultList.add(bean.exeranswers_optionname!!)
                    startAudio(true, add)
                    if (add) {
                        optionProgressView?.text = "${resultList.size}/${totalOptionCount}"
                        if (resultList.size == audios.size) {
                            //完成本阶段学习
                            callBack?.end()
                        }
                    }
                } else {
                    out_img_3?.setImageResource(R.mipmap.ebk_com_ui_kid_hk)
                    wx_3?.setImageResource(R.mipmap.ebk_com_icon_kid_bkx)
                    startAudio(false, false)
                    val animation = shakeAnimation(6)
                    val img3InnerLayout = img3InnerLayout
                    img3InnerLayout?.startAnimation(animation)
                    sendIntervalRange(3, 2, this)
                }
            }

        }


    }

    /**
     * isHot chooses between the correct and wrong sounds. For a correct pick, isResultAudio
     * chooses between a newly counted answer and a repeat.
     */
    private fun startAudio(isHot: Boolean, isResultAudio: Boolean) {
        if (isHot) {
            if (isResultAudio) {
                initAudio("https://media.kidbook.example/huiben/preschool/game-music2.mp3")
            } else {
                initAudio("https://media.kidbook.example/huiben/preschool/game-music1.mp3")
            }

        } else {
            initAudio("https://media.kidbook.example/huiben/preschool/game-music3.mp3")
        }
    }

    /**
     * Each call makes a new MediaPlayer that is released when playback completes; onNext fires
     * only after playback completes, and a failed setDataSource releases the player and stops.
     */
    private fun initAudio(path: String) {
        // The player is created inside the subscribe block, so each call plays independently and
        // overlapping taps can sound together.
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setDataSource(requireContext(), Uri.parse(path))
            } catch (e: IOException) {
                e.printStackTrace()
                mediaPlayer.release()
                return@ObservableOnSubscribe
            }
            // prepareAsync returns immediately, and start only runs from the prepared listener
            // once the source is ready.
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener { mediaPlayer.start() }
            // Releasing here and then completing the emitter ends the stream only after the sound
            // has finished.
            mediaPlayer.setOnCompletionListener {
                mediaPlayer.release()
                emitter.onNext(path)
                emitter.onComplete()
            }
        })
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    // Adds the subscription to mCompositeDisposable when that is non-null;
                    // otherwise the subscription is kept nowhere.
                    mCompositeDisposable?.add(d)
                }

                override fun onNext(path1: String) {
                    if ("https://media.kidbook.example/huiben/preschool/game-music4.mp3" == path1) {
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * The view swings between 0 and 10 px on X. The CycleInterpolator repeats this counts times
     * within the 1000 ms, so counts 6 gives six back-and-forth swings in one second.
     */
    private fun shakeAnimation(counts: Int): Animation {
        val translateAnimation: Animation =
            TranslateAnimation(0f, 10f, 0f, 0f) //左右晃动
        translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
        translateAnimation.duration = 1000
        return translateAnimation
    }

    /**
     * Receives the number given to sendIntervalRange. Values 1 to 3 restore that option's neutral
     * frame and icon, and any other value does nothing.
     */
    override fun timeEnd(type: Int) {
        when (type) {
            1 -> {
                out_img_1?.setImageResource(R.drawable.bg_white_r_21)
                wx_1?.setImageResource(R.mipmap.ebk_com_icon_kid_nxl)
                out_img_1?.clearAnimation()
            }
            2 -> {
                out_img_2?.setImageResource(R.drawable.bg_white_r_21)
                wx_2?.setImageResource(R.mipmap.ebk_com_icon_kid_nxl)
                out_img_2?.clearAnimation()
            }
            3 -> {
                out_img_3?.setImageResource(R.drawable.bg_white_r_21)
                wx_3?.setImageResource(R.mipmap.ebk_com_icon_kid_nxl)
                out_img_3?.clearAnimation()
            }
        }
    }

    /**
     * Tick updates are ignored. Only the end of the interval triggers a reset.
     */
    override fun timeNext(time: Long) {}
}
