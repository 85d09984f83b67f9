/*
 * Shows the child's collected videos in a list and plays them one at a time in a custom GSY-based
 * player. start() calls getCollection, which fetches pages one after another into the adapter
 * until a page comes back empty, then plays the item passed in the intent. Picking a row, or the
 * player reporting completion, leads to startPlayVideo, which sets currBean and either plays
 * locally or hands the URL to the casting layout. playNum, currBean, playType and isCast are
 * shared by the list, the more dialog, the casting callbacks and startPlay. The handle/run pair
 * forces locked fullscreen a few seconds after playback starts, and most buttons cancel it before
 * doing their own work.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.BlhCollectVideoListAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.ProtectEyesDialog
import com.cyveto.kotlin.samples.entity.BlhCollectListEntity
import com.cyveto.kotlin.samples.entity.BlhCollectedEntity
import com.cyveto.kotlin.samples.entity.BlhUploadHistoryEntity
import com.cyveto.kotlin.samples.event.CountTimeEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.activity.BlhSleepActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.video.BailehuiVideoPlay
import com.cyveto.kotlin.samples.video.VideoPreviewPlay
import com.cyveto.kotlin.samples.widgets.BailehuiVideoMoreDialog
import com.cyveto.kotlin.samples.widgets.BlhDlanRelativeLayout
import com.cyveto.kotlin.samples.widgets.CancelCollectDialog
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.cyveto.kotlin.samples.widgets.VideoProtectEyesDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlinx.android.synthetic.main.activity_blh_video_collect.*

class BlhVideoCollectActivity : BaseActivity(),IView {
    private var orientationUtils:OrientationUtils?=null
    private var gsyVideoOption:GSYVideoOptionBuilder?=null
    // Button type passed to setBtnType; set to 3 before each locked fullscreen entry.
    private var type=0
    private val mDialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }
    private var adapter=BlhCollectVideoListAdapter(this)
    private var collectEntity=BlhCollectedEntity()
    private var blhVideoMoreDialog: BailehuiVideoMoreDialog?=null
    private var moreDialog=BailehuiVideoMoreDialog()
    private var upload=BlhUploadHistoryEntity()
    // Index into adapter.list of the current item; seeded from the "play_num" extra, then changed
    // by row selection and startPlay.
    private var playNum=0
    // Makes only the first thumb click schedule auto-fullscreen after 1 s; later clicks wait 6 s.
    private var isFirst=true
    // True from the casting layout's onPlay until its onStop; while set, back, download, more,
    // cast and audio buttons only show a toast.
    private var isCast=false
    var collectList: MutableList<BlhAudioMediaBean.ListBean> = ArrayList()
    // Play order read from SP "video_play_sequence": 0 plays in sequence and stops at the end, 1
    // picks at random, 2 loops back to the first item.
    private var playType=0
    // Page number sent by getCollection; it goes up by one after each non-empty page.
    var page=1
    // Item now loaded into the player; it stays null until the first startPlayVideo, so the more
    // button ignores clicks until then.
    private var currBean: BlhAudioMediaBean.ListBean?=null
    var isShowCount=true
    var is_pre_school = false

    // Hides the status bar, then chooses the tablet or phone layout.
    override fun attachLayoutRes(): Int {
        BarUtils.setStatusBarVisibility(this,false)
        return if (App.isPad()) R.layout.activity_blh_video_collect
        else R.layout.activity_blh_video_collect_pbone
    }

    private val videoAllCallBack = object :
        VideoAllCallBack {
        override fun onClickStartIcon(p0: String?, vararg p1: Any?) {
        }

        override fun onClickStartError(p0: String?, vararg p1: Any?) {
        }

        override fun onClickStop(p0: String?, vararg p1: Any?) {
        }

        override fun onClickStopFullscreen(p0: String?, vararg p1: Any?) {
        }

        override fun onClickResume(p0: String?, vararg p1: Any?) {
        }

        override fun onClickResumeFullscreen(p0: String?, vararg p1: Any?) {
        }

        override fun onClickSeekbar(p0: String?, vararg p1: Any?) {
        }

        override fun onClickSeekbarFullscreen(p0: String?, vararg p1: Any?) {
        }

        override fun onClickStartThumb(url: String?, vararg objects: Any?) {
            // A thumb click in the small window schedules run, whose handler enters locked
            // fullscreen unless the player is already fullscreen.
            if (!video_play.currentPlayer.isIfCurrentIsFullscreen){
                if (isFirst){
                    isFirst=false
                    handle.postDelayed(run,1000)
                }else{
                    handle.postDelayed(run,6000)
                }
            }
        }
        override fun onClickBlank(url: String?, vararg objects: Any?) {
            // Debounce: a tap within 500 ms of the previous one is ignored but still moves the
            // timestamp. Taps at 0, 300 and 700 ms give one resolveFull, because the gaps are 300
            // and 400 ms.
            val curTime: Long = System.currentTimeMillis()
            if (Math.abs(curTime - mLastClickTime) < MULTI_CLICK_INTERVAL) {
                mLastClickTime = curTime
                return
            }
            mLastClickTime = curTime
            resolveFull()
        }

        override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
            // Same debounce as onClickBlank, but a counted tap leaves fullscreen instead of
            // entering it.
            val curTime: Long = System.currentTimeMillis()
            if (Math.abs(curTime - mLastClickTime) < MULTI_CLICK_INTERVAL) {
                mLastClickTime = curTime
                return
            }
            mLastClickTime = curTime
            video_play.onBackFullscreen()
        }

        override fun onPrepared(p0: String?, vararg p1: Any?) {
        }

        override fun onEnterSmallWidget(p0: String?, vararg p1: Any?) {
        }

        override fun onComplete(p0: String?, vararg p1: Any?) {
        }

        override fun onAutoComplete(p0: String?, vararg url: Any?) {
            // Natural end of a video reports history with status "1"; pauses and URL changes
            // report "0" through the listener set in initVideo.
            Log.e("MyTag","播放完成")
            uploadHistory("1")
        }

        override fun onEnterFullscreen(p0: String?, vararg p1: Any?) {
            // Deferred 300 ms on a new Handler instead of being called directly; the full window
            // player is cast to BailehuiVideoPlay before its lock control is shown.
            Handler().postDelayed({
                val gsyVideoPlayer = (
                        video_play.fullWindowPlayer as BailehuiVideoPlay)
                gsyVideoPlayer.setLockVisible()
            }, 300)
        }

        override fun onQuitSmallWidget(p0: String?, vararg p1: Any?) {
        }

        override fun onQuitFullscreen(p0: String?, vararg p1: Any?) {
        }

        // Shared by both blank-tap handlers, so a tap in one window and a quick tap in the other
        // also count as a double tap.
        private var mLastClickTime: Long = 0
        private val MULTI_CLICK_INTERVAL: Long = 500 //两次连续点击间隔的容忍阈值(毫秒)

        override fun onTouchScreenSeekVolume(p0: String?, vararg p1: Any?) {
        }

        override fun onTouchScreenSeekPosition(p0: String?, vararg p1: Any?) {
        }

        override fun onTouchScreenSeekLight(p0: String?, vararg p1: Any?) {
        }

        override fun onStartPrepared(p0: String?, vararg p1: Any?) {
        }

    }

    override fun initView() {
        isFirst=true
        // Read before initVideo because initVideo passes playType to setPlayTypeNum.
        playType = AppConstant.SP.getInt("video_play_sequence", 0)
        initVideo()
        playNum = intent.getIntExtra("play_num",0)
        title_bar.setTitleColor(R.color.Color_0E80EA)
        title_bar.hidePrompt()
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener{
            override fun onPrompt() {

            }

            override fun onBack() {
                if (isCast){
                    ToastUtil.show(getString(R.string.casting_click))
                    return
                }
                // Cancels a pending auto-fullscreen so it cannot fire while the activity is
                // finishing.
                handle.removeCallbacks(run)
                if (video_play.isInPlayingState){
                    GSYVideoManager.onPause()
                }
                finish()
            }
        })
        imv_download.setSingleClickListener {
            if (isCast){
                ToastUtil.show(getString(R.string.casting_click))
                return@setSingleClickListener
            }
            handle.removeCallbacks(run)
        }
        video_play.setBackFromFullScreenListener {
            video_play.onBackFullscreen()
        }
        //播放列表
        rv_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_list.adapter = adapter
        adapter.setOnSelectedListener { position ->
            if (playNum != position) {
                playNum = position
                startPlayVideo(adapter.list[playNum])
            }
        }
        //更多设置
        imv_more.setSingleClickListener {
            if (isCast){
                ToastUtil.show(getString(R.string.casting_click))
                return@setSingleClickListener
            }
            handle.removeCallbacks(run)
            // The dialog builder reads currBean.is_collection with !!, so it needs a loaded item.
            if (currBean == null) return@setSingleClickListener
            blhVideoMoreDialog= BailehuiVideoMoreDialog.newBuilder()
                .setType(playType)
                .setCollect(currBean?.is_collection!!)
                .build()?.setOnCollectListener {
                    // An item marked "1" asks for confirmation before collected() flips it; any
                    // other value is toggled at once.
                    if (currBean?.is_collection == "1") {
                        CancelCollectDialog.newBuilder()
                            .build()
                            ?.setOnConfirmClickListener {
                                collected()
                            }
                            ?.setOnCancelClickListener {

                            }?.show(supportFragmentManager, "")
                    } else {
                        collected()
                    }
                }
                ?.setOnTimerListener {
                    var dialog = ProtectEyesDialog.newBuilder().build()
                    dialog?.show(supportFragmentManager, "")
                }
                ?.setOnLockListener {
                    // Same steps as resolveFull except that setNeedLockFull is not called again.
                    video_play.setLockLand(true)
                    type = 3
                    video_play.setBtnType(type)
                    video_play.startWindowFullscreen(this@BlhVideoCollectActivity, false, false)
                }
                ?.setOnPlayTypeListener {
                    playType = it
                }?.setOnEyeListener {
                    //护眼弱蓝模式
                    VideoProtectEyesDialog.newBuilder().build()?.setOnWeakenBlueListener { isWeak ->
                        AppConstant.SP.put("eye_care_style", isWeak)
                        if (isWeak) {
                            createEyeCareViewHelper?.openEye()
                        } else {
                            createEyeCareViewHelper?.closeEye()
                        }
                    }?.show(supportFragmentManager, "")
                }
            blhVideoMoreDialog?.show(supportFragmentManager, "")
        }
        rl_dlan2.setVideo(video_play)
        // The cast button starts hidden; its listener stays attached in case it is shown.
        imv_cast.visibility=View.GONE
        //投屏
        imv_cast.setSingleClickListener {
            if (isCast){
                ToastUtil.show(getString(R.string.casting_click))
                return@setSingleClickListener
            }
            handle.removeCallbacks(run)
            // Casting pauses local playback, shows the device list, gives the layout the current
            // URL and starts the device search; isCast is only set once the layout reports onPlay.
            rl_dlan2.visibility=View.VISIBLE
            video_play.onVideoPause()
            video_play.startCastList()
            rl_dlan2.setUrl(currBean?.item_url)
            rl_dlan2.startBrowse()
        }
        rl_dlan2.setDlanPlayListener(object : BlhDlanRelativeLayout.OnDlanChangeListener{
            override fun onPlay() {
                isCast = true
                video_play.setDlan(true)
                video_play.dismissCastList()
                rl_dlan2.visibility=View.GONE
            }

            override fun onComplete() {
                // A cast video that finishes advances through startPlay, which, while isCast is
                // set, sends the next URL to the device.
                startPlay()
            }

            override fun onStop() {
                // Stopping the cast hides the layout and resumes local playback.
                isCast=false
                video_play.setDlan(false)
                rl_dlan2.visibility=View.GONE
                video_play.onVideoResume()
            }

            override fun onChangeDevice() {
                rl_dlan2.visibility = View.VISIBLE
                video_play.startCastList()
            }

            override fun onDismiss() {
                video_play.dismissCastList()
            }
        })
        //音频模式
        imv_yinpin.setSingleClickListener {
            if (isCast){
                ToastUtil.show(getString(R.string.casting_click))
                return@setSingleClickListener
            }
            handle.removeCallbacks(run)
            video_play.setFull()
            video_play.startWindowFullscreen(this, false, false)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (isCast){
            ToastUtil.show(getString(R.string.casting_click))
            return
        }
        handle.removeCallbacks(run)
        if (video_play.isInPlayingState){
            GSYVideoManager.onPause()
        }
        finish()
    }
    private val run = Runnable {
        // Posts a message to handle instead of acting directly, so all auto-fullscreen work runs
        // in handleMessage.
        val msg = Message.obtain()
        msg.obj = "信息"
        handle.sendMessage(msg)
    }

    fun getRun():Runnable{
        return run
    }

    // Handler() with no looper binds to the thread that creates the activity, so handleMessage
    // runs on the UI thread.
    private val handle = object : Handler() {
        override fun handleMessage(message: Message) {
            if (video_play.currentPlayer.isIfCurrentIsFullscreen){

            }else{
                resolveFull()
            }
        }
    }

    // getRun and getHandle let other objects post or cancel the same auto-fullscreen task.
    fun getHandle():Handler{
        return handle
    }

    fun initVideo(){
        // Player completion advances to the next item, and URL changes or pauses record a partial
        // play with status "0".
        video_play.setCompleteListener(object : VideoPreviewPlay.OnCompleteListener{
            override fun onComplete() {
                startPlay()
            }

            override fun onChangeUrl() {
                uploadHistory("0")
            }

            override fun onPause() {
                uploadHistory("0")
            }
        })
        // Title and the built-in fullscreen button are hidden; fullscreen is entered only through
        // resolveFull, the lock option or the audio button.
        video_play.titleTextView.text = ""
        video_play.fullscreenButton.visibility = View.GONE

        video_play.setIsFinish(false)
        video_play.setRotateViewAuto(false)
        video_play.setRotateWithSystem(true)
        video_play.setThumbPlay(false)
        video_play.setIsTouchWiget(false)
        video_play.setIsTouchWigetFull(false)
        video_play.setNeedLockFull(true)
        video_play.setVideoAllCallBack(videoAllCallBack)

        video_play.setPlayTypeNum(playType)
        video_play.setOnSetClickListener(object : BailehuiVideoPlay.OnSetClickListener {
            override fun onPlayTypeListener(type: Int) {
                playType = type
            }

            override fun onCollectListener() {
                if (currBean?.is_collection == "1") {
                    CancelCollectDialog.newBuilder()
                        .build()
                        ?.setOnConfirmClickListener {
                            collected()
                        }
                        ?.setOnCancelClickListener {

                        }?.show(supportFragmentManager, "")
                } else {
                    collected()
                }
            }

            override fun onTimeSetListener() {
                var d= ProtectEyesDialog.newBuilder().build()
                d?.show(supportFragmentManager, "")
            }
        })
        // Registers this activity with NetUtils; network states come back through showError.
        NetUtils().setNetListener(this)
    }

    //自动播放下一个
    fun startPlay(){
        // A remaining time of 0 with a configured time above 0 means the eye-protection timer has
        // run out. The player leaves fullscreen, the remaining time is reset to the full time, the
        // timer is turned off, the sleep screen opens, and no next video starts.
        val remain=AppConstant.SP.getInt("protect_eyes_remain_time")
        val time=AppConstant.SP.getInt("protect_eyes_time")
        if (remain==0&&time>0){
            video_play.onBackFullscreen()
            AppConstant.SP.put("protect_eyes_remain_time",AppConstant.SP.getInt("protect_eyes_time"))
            AppConstant.SP.put("open_protect_eyes",false)
            startActivity(Intent(this,BlhSleepActivity::class.java))
            return
        }
        // With 5 items and playNum 4: order 0 makes playNum 5, which is past the end, so playback
        // pauses and playNum stays 5. Order 2 wraps to 0. Order 1 picks any index from 0 to 4,
        // which may be 4 again.
        when (playType) {
            0 ->{
                playNum++
                if (adapter.list.size-1<playNum){
                    GSYVideoManager.onPause()
                    return
                }
            }
            1 ->{
                playNum = (0 until adapter.list.size).toList().random()
            }
            2 ->{
                if (playNum == adapter.list.size - 1) {
                    playNum = 0
                } else {
                    playNum++
                }
            }
        }
        startPlayVideo(adapter.list[playNum])
    }

    // Locks landscape, sets button type 3 and needs-lock, then opens the full window with both
    // boolean flags false.
    fun resolveFull(){
        video_play.setLockLand(true)
        type = 3
        video_play.setBtnType(type)
        video_play.setNeedLockFull(true)
        video_play.startWindowFullscreen(this, false, false)
    }

    override fun canOpenEye(): Boolean {
        return true
    }
    override fun useEventBus(): Boolean {
        return true
    }
    override fun onMessageEvent(messageEvent: CountTimeEvent) {
        // A time of 0 hides the countdown on the player and the more dialog. Otherwise the cover
        // and the remaining and total time are shown only in fullscreen, and the dialog is updated
        // only while it is visible; currBean!! needs a loaded item.
        super.onMessageEvent(messageEvent)
        val time2 = messageEvent.time
        if (time2 == 0L) {
            video_play.isShowCount(false)
            blhVideoMoreDialog?.setCountTimeDismiss()
        } else {
            if (video_play.isIfCurrentIsFullscreen){
                video_play.setShowCountImg(currBean!!.item_coverimg)
                video_play.setCountTime(messageEvent.time,messageEvent.total)
                video_play.isShowCount(true)
            }
            if (blhVideoMoreDialog?.isVisible == true){
                blhVideoMoreDialog?.setCountTime(messageEvent.time.toInt())
            }
        }
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun start() {
        // Starts the paged collection fetch; playback begins once the last page has been read.
        getCollection()
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun onResume() {
        super.onResume()
        // Resumes only in fullscreen; the small window is left as it was.
        if (video_play != null && video_play.isIfCurrentIsFullscreen) {
            video_play.onVideoResume()
        }
    }


    override fun onPause() {
        super.onPause()
        if (video_play != null) {
            val currentPlayer = video_play.currentPlayer
            // Audio mode keeps playing when the activity pauses; the cast assumes the current
            // player is a BailehuiVideoPlay.
            if (!(currentPlayer as BailehuiVideoPlay).isAudio) {
                video_play.onVideoPause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NetUtils().removeView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientationUtils?.isEnable = false
    }

    private fun startPlayVideo(bean: BlhAudioMediaBean.ListBean){
        // An item with an empty URL is skipped without changing currBean or the selection; callers
        // set playNum first, because adapter.setSelected(playNum) below uses it.
        if (TextUtils.isEmpty(bean.item_url))return
        if (video_play.isIfCurrentIsFullscreen){
            GSYVideoManager.onPause()
        }
        currBean=bean
        // Cancels a pending auto-fullscreen from the previous item before the player is reset.
        handle.removeCallbacks(run)
        video_play.onVideoReset()
        title_bar.setStartTitle(bean.item_title!!)
        // Any is_collection value other than "0", null included, is shown as collected.
        video_play.changeCollectUI(currBean?.is_collection !="0")
        video_play.setAudioData(getString(R.string.my_collect),currBean?.item_title)
        Log.e("MyTag","url:${currBean?.item_url}")
        video_play.setUp(currBean,true,"")
        adapter.setSelected(playNum)
        // While casting, the new URL goes to the device and the local player is not started. In
        // fullscreen the full window player also gets the URL and starts, because it is a separate
        // player instance.
        if (isCast){
            rl_dlan2.changeUrl(currBean?.item_url)
        }else{
            video_play.startPlayLogic()
            if (video_play.isIfCurrentIsFullscreen){
                video_play.fullWindowPlayer.setUp(currBean?.item_url,true,"")
                video_play.fullWindowPlayer.startPlayLogic()
            }
        }
    }

    private fun getCollection(){
        // Asks for pages of 10 items for the current child.
        var entity=BlhCollectListEntity()
        entity.apiproductbranch="BLH2018"
        entity.child_id=entity.studentId
        entity.class_mode="1"
        entity.num="10"
        entity.p = page.toString()
        MainRetrofit.service
            .getBlhCollection(entity.param)
            .getData(null, null, false,
                { response: HttpResultData<BlhAudioMediaBean> ->
                    if (response.result.list!!.isNotEmpty()) {
                        // collectList is cleared before each page, so it holds only the latest
                        // page, while the adapter keeps adding to its list.
                        collectList.clear()
                        collectList.addAll(response.result.list!!)
                        adapter.addList(collectList)
                        // Fetches pages one after another. With 23 items, pages 1 to 3 return 10,
                        // 10 and 3, page 4 is empty, page stays 4, and the intent's "bean" is
                        // played. A failed request shows a toast and ends the chain with nothing
                        // played.
                        page++
                        getCollection()
                    }else{
                        rv_list.scrollToPosition(playNum)
                        val bean =
                            intent.getSerializableExtra("bean") as BlhAudioMediaBean.ListBean
                        startPlayVideo(bean)
                    }
                },
                { response -> ToastUtil.show(response.errortip) }
            )
    }

    private fun collected(){
        collectEntity.apiproductbranch="BLH2018"
        // Returns without a request if no item is loaded.
        collectEntity.item_id = currBean?.item_id ?: return
        collectEntity.child_id=collectEntity.studentId
        MainRetrofit.service
            .blhCollection(collectEntity.param)
            .getData(null, this, true,
                { response: HttpResultData<Any> ->
                    if (currBean?.is_collection == "0") {
                        currBean?.is_collection ="1"
                    } else {
                        currBean?.is_collection ="0"
                    }
                    video_play.changeCollectUI(currBean?.is_collection !="0")
                    ToastUtil.show(response.errortip)
                },
                { response -> ToastUtil.show(response.errortip) }
            )
    }

    private fun uploadHistory(finish:String){
        // Plays shorter than one whole second are not reported: integer division turns 999 ms into
        // 0.
        if (video_play.currentPositionWhenPlaying/1000<1) return
        // Reported in seconds with a fraction, so 65432 ms becomes "65.432"; the server's answer
        // and any error are ignored.
        upload.medialog_playtime= (video_play.currentPositionWhenPlaying/1000.0).toString()
        upload.item_id = currBean?.item_id!!
        upload.child_id=upload.studentId
        upload.medialog_status = finish
        MainRetrofit.service
            .blhUploadHistory(upload.param)
            .getData(null, null, true,
                { response: HttpResultData<Any> ->
                },
                { response ->
                }
            )
    }

    override fun showLoading() {
        // The wait dialog is created the first time loading is shown.
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
        // Codes "0", "1" and "2" are passed as the same number to the current player's
        // wifiNotConnect; any other message is ignored.
        when (errorMsg) {
            "0" -> {
                (video_play.currentPlayer as BailehuiVideoPlay).wifiNotConnect(0)
            }
            "1" -> {
                (video_play.currentPlayer as BailehuiVideoPlay).wifiNotConnect(1)
            }
            "2" -> {
                (video_play.currentPlayer as BailehuiVideoPlay).wifiNotConnect(2)
            }
        }
    }

}
