/*
 * Base fragment for voice-dubbing exercise pages: it runs a spoken-evaluation recording, stores
 * each result under the current page, converts the latest score into stars and flies a small star
 * into the star row. startVoice wraps the SDK started in doVoice in an Observable; results land in
 * onNext, which appends to voiceDoCountArrayList[index], may show the score dialog and may
 * schedule a page change. The dialog reports back through scoreAnimalEnd, which leads through
 * getIndexLocalFly and startAnima to flingEndUpdate and, through sendIntervalRange, to timeEnd and
 * goNextPage. initView must run before results can be stored, and initStartView must run before
 * the star row can be scrolled or updated. At the end, subSingData or submitFragData collects the
 * last attempt of each page for the reward fragment or the upload.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base

import android.media.MediaPlayer
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.EbookKidStarAdapter
import com.cyveto.kotlin.samples.bean.EbookKidStarBean
import com.cyveto.kotlin.samples.bean.EbookVoiceRequestBean
import com.cyveto.kotlin.samples.bean.EbookVoiceSDKCallBackBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.EbookQPYScoreAnimalDialog
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookHappyGameActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookHappyGameSchActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.WorksAutoPageEvent
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.VoiceRewardFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.VoiceRewardPadFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.VoiceSingleRewardFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.VoiceSingleRewardPadFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.DialogAnimalEndCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack
import com.cyveto.kotlin.samples.utils.RxUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.altemex.edu.oraleval.sdk.sep15.SDKError

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.io.IOException

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * Implements TimeCallBack so that sendIntervalRange(..., this) ends in timeEnd, and
 * DialogAnimalEndCallBack so that the score dialog reports its level back through scoreAnimalEnd.
 */
abstract class VoiceBaseFrag : BaseEbookGameFragment(), TimeCallBack, DialogAnimalEndCallBack {
    val TAG: String = "VoiceBaseFrag"

    //语音类型题的base类
    protected var group: Group? = null //主页面全局容器-切换到底部查看成绩的时候使用
    /**
     * Made visible in onNext only when the number of VoiceSubBaseFrag pages holding a non-empty
     * voiceLink equals maxIndex.
     */
    var submitBtnGroup: Group? = null //是否出现提交或者去配音的全局容器
        protected set
    protected var starGroup: Group? = null //星星背景容器
    var qiGroup: Group? = null //气泡列表
        protected set

    protected var functionId: String? = null //习题的类型

    /**
     * Each recording appends to the inner list, so retries pile up, and only last() is used for
     * scoring and submission. Example: two tries on page 0 give [[a, b], [], ...], and b is the
     * one that counts.
     */
    protected var voiceDoCountArrayList: ArrayList<ArrayList<EbookVoiceRequestBean>>? = null //当前类型题的配音数据集合，外侧-多个子fragment;内侧- 对应fragment游走的多次游走数据集合，最后的才是成绩

    protected var viewPager2: ViewPager2? = null

    protected var qiListenerGroup: Group? = null //听录音的容器
    /**
     * Set true in startVoice and back to false in the observer's onError or onComplete.
     */
    var isVoice = false //当前是否开始配音
    var starTotal = 0

    /*星星中数据展示的布局*/
    protected var starRV: RecyclerView? = null
    private  var manager: GridLayoutManager?=null
    private var starAdapter: EbookKidStarAdapter? = null
    protected var starNoTouchView: View? = null

    var voiceSdK: IOralEvalSDK? = null
    var gifImv: GifImageView? = null
    var voiceLoad: GifDrawable? = null
    protected var flyImg: ImageView? = null //小的星星
    protected var flyImgGroup: Group? = null //小星星的父命容器
    /**
     * Cleared when a recording starts and set again in flingEndUpdate, either after the flight or
     * directly when the dialog reports level 0.
     */
    var flyingStarAnimalEnd = true  //小星星飞行动画是否结束
        protected set
    /**
     * When true, each result opens the score dialog. When false, no dialog is shown, and onNext
     * may move on to the next page by itself.
     */
    protected var isStandVoice = true
    /**
     * Chosen by setStar (2 for a score of 80 or more, otherwise 1) and written into the star
     * adapter by flingEndUpdate.
     */
    private var currentStarLevel=1

    /**
     * If no GifDrawable is cached yet, it takes gifImv's drawable as a GifDrawable, caches it and
     * calls itself once more. The second call then takes the first branch.
     */
    fun recordLoadStart() {
        if(voiceLoad!=null){
            gifImv?.visibility=View.VISIBLE
            voiceLoad?.start()
        }else if(gifImv!=null){
            val gifDrawable= gifImv?.drawable as GifDrawable
            voiceLoad=gifDrawable
            recordLoadStart()
        }

    }

    /**
     * Does nothing unless recordLoadStart has already cached the drawable.
     */
    fun recordLoadStop() {
         if(voiceLoad!=null){
             gifImv?.visibility=View.GONE
             voiceLoad?.stop()
         }
    }

    /**
     * Both load methods do nothing until this has supplied the view.
     */
    fun setLoadGif(gif: GifImageView) {
        gifImv = gif
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * With openType 2 the stars are hidden and voiceDoCountArrayList stays null. onNext then
     * stores nothing, and setStar returns 0. Otherwise one empty attempt list is created per page,
     * maxIndex in all.
     */
    override fun initView(view: View) {

        if(openType==2){
            starGroup?.visibility= View.INVISIBLE
        }else{
            starGroup?.visibility= View.VISIBLE
            voiceDoCountArrayList = ArrayList(maxIndex)

            for (i in 0 until maxIndex) {
                val oneCountVoiceList = ArrayList<EbookVoiceRequestBean>()
                voiceDoCountArrayList?.add(oneCountVoiceList)
            }
        }




    }

    /**
     * 配音截取日志，时长，算分
     */
    protected fun startVoice(voiceId: String, recordTxt: String, steps_cnoren: String) {

        recordLoadStart()

        if (voiceId == "") return

        // An empty text only shows a toast; no recording state has been changed at this point.
        if (recordTxt == "") {
            ToastUtil.show(getString(R.string.dub_data_empty))
            return
        }

        // Kept false until flingEndUpdate runs for this result.
        flyingStarAnimalEnd=false


        if (audio != null && audio!!.isPlaying) {
            audio?.pause()
        }

        isVoice = true

        qiGroup?.visibility = View.INVISIBLE
        qiListenerGroup?.visibility = View.VISIBLE


        //通知子页面开始配音
        noticeSubFrag(4, null)

        pauseSendTime()
        // doVoice only starts the SDK. Its callbacks later hop to the UI thread and either emit
        // one bean and complete, or emit an error.
        val observable = Observable.create<EbookVoiceRequestBean> { emitter ->

            doVoice(voiceId, recordTxt, emitter)

        }


        //对观察者事件的响应
        observable.compose(RxUtils.rxSchedulerHelper2()).subscribe(object : Observer<EbookVoiceRequestBean> {
            override fun onSubscribe(d: Disposable) {
                // Added to the shared mCompositeDisposable so that it is cleared together with the
                // fragment's other subscriptions.
                mCompositeDisposable?.add(d)

            }

            // Both onError and onComplete restore the bubble list and hide the listening group,
            // whatever the outcome.
            override fun onError(e: Throwable) {
                isVoice = false

                qiGroup?.visibility = View.VISIBLE
                qiListenerGroup?.visibility = View.GONE
            }

            override fun onComplete() {
                isVoice = false

                qiGroup?.visibility = View.VISIBLE
                qiListenerGroup?.visibility = View.GONE
            }

            // A result is stored first; then the score dialog, the sub-page notice and the
            // auto-advance check follow in that order.
            override fun onNext(t: EbookVoiceRequestBean) {
                // onCancel emits a freshly constructed bean, and isEmpty decides whether such a
                // bean is dropped here.
                if (t.isEmpty()) return

                // Clamps index itself, not only the lookup. Example: with maxIndex 4 and index 4,
                // index becomes 3.
                if (voiceDoCountArrayList != null && index > voiceDoCountArrayList!!.size - 1) {
                    index = voiceDoCountArrayList?.size!! - 1 //只可能是最后一个
                }

                val sourceList = voiceDoCountArrayList?.get(index)
                // When steps_cnoren is "0" the score is forced to "100", so setStar always gives 2
                // stars for that result.
                if ("0" == steps_cnoren) {
                    t.workpages_score = "100"

                    sourceList?.add(t)
                } else {
                    sourceList?.add(t)
                }


                // The "marking" toast stays up for 1000 ms. Then setStar reads the stored last
                // attempt, the toast is cancelled and the dialog is shown only if the fragment is
                // still added.
                if (isStandVoice) {
                    val toast =
                        ToastUtil.showEbook(getString(R.string.marking))

                    //检测语音测评是否完毕，根据分数进行星星动画展示
                    android.os.Handler(Looper.getMainLooper()).postDelayed({
                        // setStar never returns null in its current code, so this let block always
                        // runs.
                        val score = setStar()

                        score?.let {
                            toast?.cancel()
                            if (isAdded) EbookQPYScoreAnimalDialog(it,this@VoiceBaseFrag).show(parentFragmentManager, "")
                        }
                    }, 1000)
                }

                //通知子页面完成了本次配音，传递配音链接
                noticeSubFrag(3, t.workpages_audio)

                // Only VoiceSubBaseFrag entries are counted. Example: with maxIndex 3 and links on
                // all three pages the submit group appears; with two links it does not.
                var audioLinkCount = 0
                frags.forEach {
                    if (it is VoiceSubBaseFrag) {
                        if (!TextUtils.isEmpty(it.voiceLink)) audioLinkCount++
                    }
                }
                if (audioLinkCount == maxIndex) {
                    if (submitBtnGroup != null) submitBtnGroup?.visibility = View.VISIBLE

                } else { //自动切换到下一个页面
                    // Never advances from the last page. sendIntervalRange calls timeEnd later,
                    // which moves to index + 1.
                    if (!isStandVoice && index < maxIndex - 1) {
                        sendIntervalRange(3,this@VoiceBaseFrag)
                    }
                }
            }


        })
    }

    //语音获取
    private fun doVoice(
        voiceId: String, voiceTxt: String,
        emitter: ObservableEmitter<EbookVoiceRequestBean>
    ) {
        // Only onError, onCancel, onStop and onStart act; the other callbacks are left empty.
        val mCallback: IOralEvalSDK.ICallback = object : IOralEvalSDK.ICallback {

            override fun onAsyncResult(p0: IOralEvalSDK?, p1: String?) {

            }

            override fun onAudioData(p0: IOralEvalSDK?, p1: ByteArray?, p2: Int, p3: Int) {

            }

            override fun onOpusData(p0: IOralEvalSDK?, p1: ByteArray?, p2: Int, p3: Int) {
            }

            override fun onError(
                p0: IOralEvalSDK?,
                p1: SDKError?,
                p2: IOralEvalSDK.OfflineSDKError?
            ) {

                Log.e(TAG, "onError: 配音出错")

                // Stops the gif and fails the observable with a bare Throwable, so the observer's
                // onError restores the bubble list.
                ThreadUtils.runOnUiThread {
                    recordLoadStop()
                    emitter.onError(Throwable())
                }

            }

            override fun onStartOralEval() {

            }

            override fun onCancel() {
                // Emits an empty bean followed by completion, so the observer sees a normal finish
                // without a stored score.
                ThreadUtils.runOnUiThread {
                    recordLoadStop()
                    emitter.onNext(EbookVoiceRequestBean())
                    emitter.onComplete()
                }
            }

            override fun onStop(
                p0: IOralEvalSDK?,
                p1: String?,
                p2: Boolean,
                p3: String?,
                p4: IOralEvalSDK.EndReason?
            ) {
                // The result JSON in p1 is parsed for the score, and p3 is stored as the audio
                // link. If score is null, workpages_score becomes null, and setStar later returns
                // 0 for it.
                ThreadUtils.runOnUiThread {
                    recordLoadStop()

                    val itemType = object : TypeToken<EbookVoiceSDKCallBackBean?>() {}.type
                    val result = Gson().fromJson<EbookVoiceSDKCallBackBean>(p1, itemType)

                    val t = EbookVoiceRequestBean()

                    t.medias_id = voiceId
                    t.workpages_score = result.score?.toString()
                    t.workpages_audio = p3 //测评链接
                    emitter.onNext(t)

                    emitter.onComplete()
                }
            }

            override fun onStart(p0: IOralEvalSDK?, p1: Int) {
                // Stops the loading gif when the SDK reports its start, so the gif covers only the
                // wait before recording begins.
                ThreadUtils.runOnUiThread {
                    recordLoadStop()
                }
            }

            override fun onVolume(p0: IOralEvalSDK?, p1: Int) {
            }
        }


        val config: OralEvalSDKFactory.StartConfig = OralEvalSDKFactory.StartConfig(voiceTxt)
        // Retries are off, and the started SDK instance is kept in voiceSdK.
        config.setReTry(false)
        config.setAppKey("YOUR_APP_KEY")
        voiceSdK = OralEvalSDKFactory.start(context, config, mCallback)


    }

    /**
     * 设置配音的分数
     */
    protected fun setStar(): Int? {
        var score:Int?=0

        if (voiceDoCountArrayList == null) {
            return 0
        }

        if (index >= voiceDoCountArrayList!!.size) {
            return 0
        }

        val list = voiceDoCountArrayList!![index]

        val beanScore = list.lastOrNull()?.workpages_score?.toDouble()

        // A zero still earns one star once more than two attempts on this page have scored exactly
        // 0; earlier attempts are counted too.
        var zeroEarnsStar = false
        if (beanScore==0.0) {
            var zeroCount=0
            list.forEach {
                if (it.workpages_score?.toDouble() == 0.0) {
                    zeroCount++
                }
            }

            if(zeroCount>2){
                zeroEarnsStar = true
            }
        }

        var innerScore=0

        // A missing score skips this block, and 0 is returned. A negative score leaves innerScore
        // at 0 and keeps the previous currentStarLevel.
        beanScore?.let {

            if(it>=80.0){
                innerScore=2
                currentStarLevel=2
                flyImg?.drawable?.setLevel(2)
            }


            if(it<80.0&&it>0.0){
                innerScore=1
                currentStarLevel=1
                flyImg?.drawable?.setLevel(1)
            }

            // return@let skips the assignment below, so a zero score yields 1 or 0 from
            // zeroEarnsStar instead of innerScore.
            if(it==0.0){
                currentStarLevel=1
                flyImg?.drawable?.setLevel(1)
                score = if (zeroEarnsStar) 1 else 0
                return@let
            }


            score = innerScore
        }


        return score
    }

    /**
     * Level above 0 flies a star and, except on the last page, schedules a page change with
     * argument 6. Level 0 updates the star row at once, with no flight and no advance.
     */
    override fun scoreAnimalEnd(level: Int) {

        if(level>0){
            getIndexLocalFly()

            if(index<maxIndex-1){
                sendIntervalRange(6,this@VoiceBaseFrag)
            }
        }else{
            flingEndUpdate()
        }
    }

    private fun goNextPage(){
        if (viewPager2 == null) return
        // Animates to the next page; reaching the reward page is left to goRewardFrag.
        viewPager2?.setCurrentItem(index + 1, true)

    }


    /**
     * The reward page sits at position maxIndex. From the last exercise page it scrolls there
     * smoothly; from any other page it jumps there without animation.
     */
    fun goRewardFrag() {
        if (viewPager2 == null) return

        if (index == maxIndex - 1) {
            viewPager2?.setCurrentItem(index + 1, true)

        } else {
            viewPager2?.setCurrentItem(maxIndex, false)
        }


        // The listening and star groups are hidden only when group is set; the bubble list is
        // hidden in every case.
        if (group != null) {
            group?.visibility = View.GONE
            qiListenerGroup?.visibility = View.GONE
            starGroup?.visibility = View.INVISIBLE
        }
        qiGroup?.visibility = View.INVISIBLE

        submitFragData()
    }

    /**
     * Reached from sendIntervalRange through TimeCallBack and from onMessageEvent.
     */
    override fun timeEnd() {
        goNextPage()
    }

    /**
     * Collects the last attempt of each page and clears has12ExitDialog on the host activity. It
     * uploads only when the final fragment is one of the two single reward types.
     */
    protected fun subSingData(){
        var list: ArrayList<EbookVoiceRequestBean> = arrayListOf()

        voiceDoCountArrayList?.forEach {
            if (it != null && it.size > 0) {
                list.add(it.last())
            }
        }

        val fragment = frags[frags.size - 1]

        // A "course_mold" of "0" casts the activity to EbookHappyGameSchActivity; any other value
        // casts it to EbookHappyGameActivity.
        if(AppConstant.SP.getString("course_mold", "0")=="0"){
            (activity as EbookHappyGameSchActivity).has12ExitDialog = false
        }else{
            (activity as EbookHappyGameActivity).has12ExitDialog = false
        }

        if (fragment is VoiceSingleRewardFrag) {
            submitVoice(list)

        }

        if (fragment is VoiceSingleRewardPadFrag) {
            submitVoice(list)

        }
    }

    /**
     * Each guard returns silently. Only the first entry of the list is uploaded, with its audio
     * link and locally measured duration, and submitResult runs on success.
     */
    private fun submitVoice(voiceList: ArrayList<EbookVoiceRequestBean>?) {

        if (voiceList == null) return

        if (voiceList.size == 0) return

        if (functionId == null) return

        if (stepsId == null) return

                val ebook = EbookKidFlowEntity()
                ebook.steps_id = stepsId!!
                ebook.function_id = functionId!!

                val voiceBean = voiceList[0]

                // Here only "1" selects EbookHappyGameActivity; every other value selects
                // EbookHappyGameSchActivity.
                val view: IView =
                    if (AppConstant.SP.getString("course_mold", "0") == "1") {
                        this@VoiceBaseFrag.activity as EbookHappyGameActivity
                    } else {
                        this@VoiceBaseFrag.activity as EbookHappyGameSchActivity
                    }


        ebook.work_audiotime=getAudioVoiceTime(voiceBean.workpages_audio).toString()
        ebook.workpages_audio=voiceBean.workpages_audio
                val args = ebook.getParam()


               MainRetrofit.getService().submitAudio(args).getData(null, view = view,
                    true,
                onSuccess = {

                    submitResult()

                })
    }

    /**
     * Returns MediaPlayer's duration in milliseconds, or 0 for a null or empty path or an
     * IOException. prepare() is synchronous, so the call waits until the source is loaded.
     */
    fun getAudioVoiceTime(filePath: String?): Long {

        var duration = 0L
        if (!filePath.isNullOrEmpty()) {

            val mediaPlayer = MediaPlayer()

            try {
                mediaPlayer.setDataSource(filePath)
                mediaPlayer.prepare()
                duration = (mediaPlayer.duration).toLong()
                mediaPlayer.stop()
            } catch (e: IOException) {

            }

            // The player is reset and released in every case, including after a failed prepare,
            // so it never stays open.
            mediaPlayer.reset()
            mediaPlayer.release()
        }
        return duration

    }

    /**
     * 初始化星星view
     */
    protected fun initStartView() {


        // With fewer than 5 stars the row wraps its content and is centred horizontally.
        if(maxIndex<5){
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)


            starRV?.layoutParams=params
        }

        val dataList = ArrayList<EbookKidStarBean>()

        repeat(maxIndex) {
            val data = EbookKidStarBean()
            dataList.add(data)
        }
        // A single-row horizontal grid, one empty star bean per page.
        manager = GridLayoutManager(this.context, 1, RecyclerView.HORIZONTAL, false)
        starRV?.layoutManager = manager


        starAdapter = EbookKidStarAdapter(requireContext(),dataList)
        starRV?.adapter = starAdapter
        // The overlay consumes every touch, so the star row cannot be scrolled or tapped by hand.
        starNoTouchView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?) = true

        })


        // After 1000 ms the row is scrolled to the saved progress position. A null position
        // scrolls to 0. A position of 0 or less that is not null leaves the row where it is,
        // because let returns Unit and the elvis branch is not taken.
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            val position=mGameProgressCallBack?.position //刷新星星的位置
            position?.let {
                if(it>0)
                moveToPosition(it)

            } ?: moveToPosition(0)

        }, 1000)




    }

    /**
     * If the holder for index is not laid out, no flight starts and flingEndUpdate is not reached.
     * flyingStarAnimalEnd then stays false.
     */
    private fun getIndexLocalFly(){

        var holder: RecyclerView.ViewHolder?=null
        if(starAdapter?.itemCount!! >0){
            Log.e(TAG, "getIndexLocalFly: ${index}"  )
            holder = starRV?.findViewHolderForAdapterPosition(index)


            if(holder!=null&& holder is EbookKidStarAdapter.ViewHolder){
                holder.run {
                    val location = IntArray(2)
                    ivBook?.getLocationOnScreen(location)
                    startAnima(location[0],location[1])
                }
            }

        }


    }




    /**
     * Returns early until initStartView has created the manager. Example: with items 2 to 6
     * visible and n = 4, the row scrolls by the left edge of child 2. n = 1 or n = 6 uses
     * scrollToPosition instead.
     */
    protected fun moveToPosition(n: Int) {
        val manager = this.manager ?: return
        val firstItem = manager.findFirstVisibleItemPosition()
        val lastItem = manager.findLastVisibleItemPosition()

        if (n <= firstItem) {
            starRV?.scrollToPosition(n)

        } else if (n < lastItem) {
            val top: Int = starRV?.getChildAt(n - firstItem)!!.getLeft()
            starRV?.scrollBy(0, top)
        } else {
            starRV?.scrollToPosition(n)

        }
        // The indicator is moved to n in every branch.
        starAdapter?.setIndicateView(n)

    }


    /**
     * The translation runs from flyImg's screen position to the target. Example: flyImg at (100,
     * 500) and target (300, 80) give deltas of 200 and -420.
     */
    private fun startAnima(x:Int,y:Int){
        val fly = IntArray(2)
        flyImg?.getLocationOnScreen(fly)


        //得到目标View的位置给平移动画
        val translateAnimation =
            TranslateAnimation(
                0f, (x.toFloat() - fly[0]),
                0.toFloat(), (y.toFloat() - fly[1])
            )
        // The flight takes 1.5 s and does not repeat; flingEndUpdate hides the group at the end,
        // so the star is not seen jumping back.
        translateAnimation.duration = 1500L
        translateAnimation.repeatCount = 0

        //TRUE表示动画结束后view停留在最终的位置
        translateAnimation.fillAfter = false

        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                flyImgGroup?.visibility = View.VISIBLE

            }

            override fun onAnimationEnd(animation: Animation?) {

                //设置上个页面的图标
                flingEndUpdate()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })


        flyImg?.startAnimation(translateAnimation)

    }

    /**
     * Writes currentStarLevel into the star slot for the current index.
     */
    private fun flingEndUpdate() {
        flyingStarAnimalEnd=true
        flyImgGroup?.visibility = View.INVISIBLE
        //增加一个星星
        starAdapter?.setItemSate(index,currentStarLevel)
    }



    /**
     * Collects the same last attempt per page as subSingData but only passes it on. Whichever of
     * the four reward fragment types is last receives stepsId, functionId and the list.
     */
    protected fun submitFragData(){
        var list = arrayListOf<EbookVoiceRequestBean>()

        voiceDoCountArrayList?.forEach {
            if (it != null && it.size > 0) {
                list.add(it.last())



            }
        }

        val fragment = frags[frags.size - 1]
        if(AppConstant.SP.getString("course_mold", "0")=="0"){
            (activity as EbookHappyGameSchActivity).has12ExitDialog = false
        }else{
            (activity as EbookHappyGameActivity).has12ExitDialog = false
        }

        if (fragment is VoiceRewardPadFrag) {
            fragment?.setSubmitData(stepsId, functionId, list)

        }

        if (fragment is VoiceRewardFrag) {
            fragment?.setSubmitData(stepsId, functionId, list)

        }
        if (fragment is VoiceSingleRewardFrag) {
            fragment?.setSubmitData(stepsId, functionId, list)

        }

        if (fragment is VoiceSingleRewardPadFrag) {
            fragment?.setSubmitData(stepsId, functionId, list)

        }


    }

    override fun audioRestart() {

    }

    /**
     * Pauses playback without releasing it; audioRestart is left empty.
     */
    override fun audioPause() {
       audio?.pause()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WorksAutoPageEvent) {
        // Code 200 advances one page unless the last exercise page is showing.
        if (event.code == 200) {
            if (index < maxIndex - 1) {
                timeEnd()
            }
        }

    }



}
