/*
 * Plays a week-by-week series of videos with list selection, play-order rules, casting and
 * automatic fullscreen. At start, getTimesList loads the weeks and setWeekList picks the last one.
 * setWeekStatus then updates the arrows and title, resets playNum and calls getDataList, whose
 * reply refills list and calls startPlayVideo. When an item completes, playNum moves on according
 * to playType and startPlayVideo runs again; for order 0 this can roll over into the next week.
 * State shared across these steps is list, playNum, weekList, weekNum, currBean and isCast, and a
 * Handler-posted runnable switches the player to fullscreen after a delay.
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
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.BlhVideoListAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.bean.TimesBean
import com.cyveto.kotlin.samples.constant.AppConstant.SP
import com.cyveto.kotlin.samples.dialog.ProtectEyesDialog
import com.cyveto.kotlin.samples.entity.BailehuiAduioEntity
import com.cyveto.kotlin.samples.entity.BlhCollectedEntity
import com.cyveto.kotlin.samples.entity.BlhUploadHistoryEntity
import com.cyveto.kotlin.samples.entity.StatusEntity
import com.cyveto.kotlin.samples.event.CountTimeEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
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
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlinx.android.synthetic.main.activity_blh_video.*
import org.jetbrains.anko.textColorResource

/**
 * Passes itself as the IView argument to getData in getDataList and collected, and overrides
 * showLoading, hideLoading and showError to drive the wait dialog and the player's network states.
 */
class BlhVideoActivity :BaseActivity(),IView {
    //播放地址集合
    private val list = mutableListOf<BlhAudioMediaBean.ListBean>()
    /**
     * Index into list of the current item. startPlayVideo resets it to 0 whenever it goes more than
     * one past the end of the list, or below 0.
     */
    private var playNum = 0
    /**
     * resolveFull sets it to 3 and passes it to setBtnType.
     */
    var type: Int = 0
    /**
     * Play order, read from SP key "video_play_sequence" (default 0) and replaced by the player's
     * settings callback. 0 steps forward and rolls into the next week, 1 picks a random index, and
     * 2 loops the current list.
     */
    var playType: Int = 0
    private val adapter = BlhVideoListAdapter(this, list)
    /**
     * Item loaded by startPlayVideo. collected, uploadHistory and onMessageEvent dereference it
     * with !!, so they need an item to have been started first.
     */
    var currBean: BlhAudioMediaBean.ListBean? = null
    /**
     * The same request entity is reused for every call, with its fields overwritten each time.
     */
    private val collectEntity = BlhCollectedEntity()
    private val moreDialog = BailehuiVideoMoreDialog()
    var blhVideoMoreDialog: BailehuiVideoMoreDialog? = null
    private val upload = BlhUploadHistoryEntity()
    /**
     * Filled by getTimesList and indexed by weekNum; setWeekStatus puts any out-of-range weekNum
     * back to 0.
     */
    val weekList = mutableListOf<TimesBean.ListBean>()
    var weekNum = 0
    //上次点击的时间
    private var mLastClickTime: Long = 0
    /**
     * Hides the status bar as a side effect, then picks the tablet or phone layout.
     */
    override fun attachLayoutRes(): Int {
        BarUtils.setStatusBarVisibility(this, false)
        return if (App.isPad()) {
            R.layout.activity_blh_video_pad
        } else {
            R.layout.activity_blh_video
        }
    }
    private var orientationUtils: OrientationUtils? =null
    private var gsyVideoOption: GSYVideoOptionBuilder?=null
    //确保多次重复点击事件无效
    private val MULTI_CLICK_INTERVAL = 500L   //设置有效点击时间间隔为500ms
    /**
     * Restores the play order, wires the title bar, player, list and cast panel, and finally calls
     * getTimesList, which starts the chain that loads and plays data.
     */
    override fun initView() {
        playType = SP.getInt("video_play_sequence", 0)
        tv_week.textColorResource = R.color.white
        title_bar.setTitleColor(R.color.Color_0E80EA)
        title_bar.hidePrompt()
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                // Back is refused with a toast while casting. Otherwise the pending
                // auto-fullscreen runnable is removed so the handler cannot call resolveFull after
                // finish.
                if(isCast){
                    ToastUtil.show(getString(R.string.casting_click))
                    return
                }
                handle.removeCallbacks(run)
                finish()
                video_play.release()
            }
            override fun onPrompt() {
            }
        })
        initVideo()
        imv_download.setSingleClickListener {
            startActivity(Intent(this, BlhDownloadActivity::class.java))
        }
        video_play.setBackFromFullScreenListener {
            video_play.onBackFullscreen()
        }
        rv_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_list.adapter = adapter
        // Tapping the item already playing is ignored; any other position becomes playNum and
        // starts at once.
        adapter.onSelectedListener = { pos ->
            Log.e("MyTag", "这是:$pos")
            if (playNum != pos) {
                playNum = pos
                startPlayVideo()
            }
        }
        //更多设置
        //暂不开放更多
        imv_more.visibility = View.GONE
        imv_more.setSingleClickListener {
        }
        rl_dlan.setVideo(video_play)
        //暂不开放投屏
        imv_cast.visibility = View.GONE
        imv_cast.setSingleClickListener {
            rl_dlan.visibility = View.VISIBLE
            video_play.startCastList()
        }
        rl_dlan.setDlanPlayListener(object :
            BlhDlanRelativeLayout.OnDlanChangeListener {
            override fun onPlay() {
                isCast = true
                video_play.setDlan(true)
                video_play.dismissCastList()
                rl_dlan.visibility = View.GONE
            }

            // When cast playback ends, it always advances by one whatever playType is, and
            // startPlayVideo handles the end of the list or the week rollover.
            override fun onComplete() {
                isShowCount = false
                playNum++
                startPlayVideo()
            }

            override fun onStop() {
                isCast = false
                video_play.setDlan(false)
                rl_dlan.visibility = View.GONE
                // Once casting stops, local playback resumes in the player.
                video_play.onVideoResume()
            }

            override fun onChangeDevice() {
                rl_dlan.visibility = View.VISIBLE
                video_play.startCastList()
            }

            override fun onDismiss() {
                rl_dlan.visibility = View.GONE
                video_play.dismissCastList()
            }
        })

        //音频选择
        imv_yinpin.setSingleClickListener {
        }


        if (NetworkUtils.isWifiConnected()) {

        }
        // Registers this activity for network changes; onDestroy calls removeView.
        NetUtils().setNetListener(this)
        // First step of the chain getTimesList → setWeekList → setWeekStatus → getDataList →
        // startPlayVideo.
        getTimesList()
    }


    /**
     * Uses the same casting guard and runnable cleanup as the title bar back button.
     */
    override fun onBackPressed() {
        if(isCast){
            ToastUtil.show(getString(R.string.casting_click))
            return
        }
        super.onBackPressed()
        handle.removeCallbacks(run)
        finish()
        video_play.release()
    }

    /**
     * Wires completion, progress reporting, player flags, week navigation and the settings
     * callbacks; initView calls it before any data arrives.
     */
    fun initVideo() {
        video_play
            .setCompleteListener(object :VideoPreviewPlay.OnCompleteListener{
                override fun onComplete() {
                    Log.e("MyTag", "播放完毕2")

                    val protectEyesRemainTime = SP.getInt("protect_eyes_remain_time")

                    val protectEyesTime = SP.getInt("protect_eyes_time")


                    // Eye-protection limit reached: remaining time is 0 and a limit is set.
                    // Remaining time is refilled to the full limit (for example limit 20 gives
                    // remaining 20), the open flag is cleared, fullscreen is left and the sleep
                    // screen opens. The index is not advanced.
                    if (protectEyesRemainTime == 0 && protectEyesTime>0){
                        video_play.onBackFullscreen()
                        SP.put("protect_eyes_remain_time", SP.getInt("protect_eyes_time"))
                        SP.put("open_protect_eyes", false)
                        val intent = Intent(this@BlhVideoActivity, BlhSleepActivity::class.java)
                        startActivity(intent)
                        return
                    }


                    // playType 0 can step past the last item. startPlayVideo then moves to the next
                    // week, or stops on the last week. playType 2 wraps here instead.
                    when (playType) {
                        0 -> playNum++
                        1 -> playNum = (0 until list.size).toList().random()
                        2 -> {
                            // For example, size 5 and playNum 4 wraps to 0, while playNum 2
                            // becomes 3.
                            if (playNum == list.size - 1) {
                                playNum = 0
                            } else {
                                playNum++
                            }
                        }
                    }
                    startPlayVideo()
                }

                override fun onChangeUrl() {
                    // Progress reports from URL changes and pauses use status "0"; onAutoComplete
                    // uses "1".
                    uploadHistory("0")
                }

                override fun onPause() {
                    uploadHistory("0")
                }

            })
        video_play.titleTextView.text = ""
        video_play.fullscreenButton.visibility = View.GONE
        //设置播放是否结束的标识
        video_play.setIsFinish(false)
        video_play.setIfCurrentIsFullscreen(false)
        video_play.isRotateViewAuto = false
        video_play.isRotateWithSystem = true
        video_play.setThumbPlay(false)
        video_play.setIsTouchWiget(false)
        video_play.setIsTouchWigetFull(false)
        video_play.setNeedLockFull(true)
        video_play.setVideoAllCallBack(videoAllCallBack)

        //周列表
        ll_week_list.setSingleClickListener {
            // Builds a new week picker on each tap and keeps it in blhVideoMoreDialog so
            // onMessageEvent can update its countdown.
            blhVideoMoreDialog =BailehuiVideoMoreDialog.newBuilder()
                .setMaxNum(weekList.size)
                .setList(weekList)
                .setListener(object:BailehuiVideoMoreDialog.OnItemClickListener{
                    override fun onItemClick(weekPos: Int) {
                        blhVideoMoreDialog?.dismiss()
                        weekNum =weekPos
                        // Reloads the chosen week's list, which starts playback from its first
                        // item.
                        setWeekStatus()
                    }
                })?.build()
            blhVideoMoreDialog?.show(supportFragmentManager, "")
            blhVideoMoreDialog?.setCountTime(3)
        }
        //周前一个
        imv_week_left.setSingleClickListener {
            // At week 0 this yields -1; setWeekStatus then resets it to 0 and returns without
            // reloading.
            weekNum--
            setWeekStatus()
        }
        imv_week_right.setSingleClickListener {
            // Ignored on the last week, so weekNum never goes past the end from here.
            if (weekNum == weekList.size - 1) return@setSingleClickListener
            weekNum++
            setWeekStatus()
        }


        //首次赋值
        video_play.setPlayTypeNum(playType)

        //播放设置
        video_play.setOnSetClickListener(object : BailehuiVideoPlay.OnSetClickListener {
            override fun onPlayTypeListener(type: Int) {
                // Only the field changes here; the next completion reads the new order.
                playType = type
            }

            override fun onCollectListener() {
                // An item already collected ("1") asks for confirmation before toggling; any other
                // value toggles straight away.
                if (currBean?.is_collection == "1") {
                    CancelCollectDialog.newBuilder().build()?.setOnConfirmClickListener {
                        collected()
                    }?.setOnCancelClickListener { }
                        ?.show(supportFragmentManager, "")
                } else {
                    collected()
                }
            }
            override fun onTimeSetListener() {
                ProtectEyesDialog.newBuilder().build()?.show(supportFragmentManager, "")
            }
        })
    }

    /**
     * Enters landscape-locked fullscreen. The delayed runnable calls it through handle, and a
     * blank-area tap calls it directly.
     */
    fun resolveFull(){

        video_play.setLockLand(true)

        type = 3
        video_play. setBtnType(type)
        video_play.setNeedLockFull(true)
        video_play.startWindowFullscreen(this,false,false)
    }

    override fun onPause() {
        super.onPause()
        if(video_play!=null) {
            // Playback pauses unless the current player is in audio mode, which lets audio keep
            // playing while the activity is paused.
            if (!(video_play.currentPlayer as BailehuiVideoPlay).isAudio) {
                video_play.onVideoPause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if(video_play!=null) {
            // Playback resumes only when the player is fullscreen.
            if (video_play.isIfCurrentIsFullscreen()) {
                video_play.onVideoResume()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NetUtils().removeView()
        video_play?.release()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientationUtils?.setEnable(false)
    }

    /**
     * A time of 0 hides the countdown in the player and the week dialog. Other values show it with
     * the cover image when fullscreen, which requires currBean, and update the dialog only while
     * it is visible.
     */
    override fun onMessageEvent(event: CountTimeEvent) {
        super.onMessageEvent(event)
        if(event.time == 0L){
            video_play.isShowCount(false)
            blhVideoMoreDialog?.setCountTimeDismiss()
        }else{
            if(video_play.isIfCurrentIsFullscreen) {
                video_play.isShowCount(true)
                video_play.setShowCountImg(currBean!!.item_coverimg)
                video_play.setCountTime(event.time, event.total)
            }
            if(blhVideoMoreDialog?.isVisible==true) {
                blhVideoMoreDialog?.setCountTime(event.time.toInt())
            }
        }
    }

    /**
     * 播放下一集（如果列表数据为空则无任何操作）
     */
    private fun startPlayVideo() {
        // With an empty list nothing happens, and playNum keeps whatever value it had.
        if (list.isEmpty()) {
            return
        }
        // More than one past the end, the player leaves fullscreen and the index goes back to 0,
        // but nothing plays until the next selection.
        if(playNum>list.size){
            video_play.onBackFullscreen()
            playNum = 0
            return
        }
        if(playNum<0) {
            video_play.onBackFullscreen()
            playNum =0
            return
        }
        // Order 0 at exactly one past the end, for example playNum 10 with 10 items, moves to the
        // next week, whose data then plays from index 0. On the last week it pauses and leaves
        // fullscreen instead.
        if(playNum== list.size&& playType==0){
            if(weekNum==weekList.size-1){
                GSYVideoManager.onPause()
                video_play.onBackFullscreen()
                return
            }
            weekNum++
            setWeekStatus()
            return
        }
        // Other orders at one past the end step back, so playNum 10 with 10 items replays index 9.
        if(playNum == list.size){
            playNum--
        }
        currBean = list[playNum]
        // An item without a URL becomes currBean but nothing is reset or played, and the list
        // selection is not moved.
        if (TextUtils.isEmpty(currBean?.item_url)) {
            return
        }
        if (video_play.isIfCurrentIsFullscreen) {
            GSYVideoManager.onPause()
        }
        // Cancels any pending auto-fullscreen; onClickStartThumb schedules it again when the user
        // starts from the thumbnail.
        handle.removeCallbacks(run)
        currBean = list[playNum]
        video_play.onVideoReset()
        title_bar.setStartTitle(currBean?.item_title!!)
        video_play.setUp(currBean, true, "")
        video_play.changeCollectUI(currBean?.is_collection != "0")
        video_play.setAudioData(tv_week.text!!.toString(), currBean?.item_title)
        adapter.setSelected(playNum)
        if(isCast){
            // While casting, only the cast target's URL changes and the local player is not
            // started.
            rl_dlan.changeUrl(currBean?.item_url)
        }else {
            video_play.startPlayLogic()
            if (video_play.isIfCurrentIsFullscreen) {
                // The fullscreen window is a separate player, so it gets the URL and a start call
                // of its own.
                video_play.fullWindowPlayer.setUp(currBean?.item_url, true, "")
                video_play.fullWindowPlayer.startPlayLogic()
            }
        }
    }

    /**
     * 获取列表
     */
    private fun getDataList() {
        val entity = BailehuiAduioEntity()
        // weekNum is valid here because setWeekStatus returns before calling this when it is out
        // of range.
        entity.times_id =weekList[weekNum].times_id!!
        entity.class_mode ="1"
        entity.p ="1"
        // Requests page 1 with up to 10 items of mode "1" for the selected week. On success the
        // list is replaced and playback starts at playNum; failures do nothing.
        entity.num ="10"
        MainRetrofit.service.getBlhMedia(entity.getParam()).getData(null, this, true,
            {
           list.clear()
           list.addAll(it.result.list!!)
           adapter.notifyDataSetChanged()
           startPlayVideo()
        }, { })
    }

    /**
     *收藏
     */
    fun collected(){
        // The same request goes out both to add and to remove. Only after success does the local
        // flag flip between "0" and "1", the icon update and the server's errortip show as a
        // toast.
        collectEntity.apiproductbranch="BLH2018"
        collectEntity.item_id=currBean?.item_id!!
        collectEntity.child_id= collectEntity.studentId
        MainRetrofit.service.blhCollection(collectEntity.getParam()).getData(
            null,this,true,{
                if (currBean?.is_collection =="0"){
                    currBean?.is_collection ="1"
                }else{
                    currBean?.is_collection ="0"
                }
                video_play.changeCollectUI(currBean?.is_collection != "0")
                ToastUtil.show(it.errortip)
            },
            { })
    }

    //上报
    private fun uploadHistory(finish: String) {
        // Positions under one second are not reported, since integer division makes 999 ms give 0.
        if (video_play.currentPositionWhenPlaying / 1000 < 1) {
            return
        }
        // Seconds with a fraction, for example 12345 ms gives "12.345".
        upload.medialog_playtime =(video_play.currentPositionWhenPlaying / 1000.0).toString()
        upload.item_id =currBean?.item_id!!
        upload.child_id =upload.studentId
        upload.medialog_status =finish
        MainRetrofit.service.blhUploadHistory(upload.getParam()).getData(
            null,
            null,
            true, { },
            { }
        )
    }

    //获取周列表
    private fun getTimesList(){
        // Requests weeks with status "1".
        val entity =StatusEntity()
        entity.status ="1"
        MainRetrofit.service.getTimesList(entity.getParam()).getData(
             null,  null, true, {
                weekList.clear()
                // An empty or missing result leaves weekList empty, so setWeekList never runs and
                // nothing plays.
                if(it.result.list.isNullOrEmpty()) return@getData
                it.result.list!!.forEach {
                    if (it.status=="1") {
                        weekList.add(it)
                    }
                }
                // If no week has status "1", every returned week is kept instead.
                if(weekList.size==0) {
                    weekList.addAll(it.result.list!!)
                }
               setWeekList(weekList)
            }, { }
        )
    }
    /**
     * 设置列表显示 默认显示最近一周
     */
    fun setWeekList(list: MutableList<TimesBean.ListBean>) {
        // Selects the last week. The argument is the same weekList object that setWeekStatus
        // reads, so the sizes agree.
        weekNum = list.size-1

        setWeekStatus()
    }
    /**
     * 显示周数据
     */
    fun setWeekStatus() {
        // Out of range, for example -1 from the left arrow, resets to 0 and returns without
        // reloading or changing the title.
        if(weekNum<0 || weekNum>weekList.size-1){
            weekNum = 0
            return
        }

        // The four branches choose arrow images for the first of several, a middle, the only, and
        // the last week.
        if(weekNum ==0 && weekList.size > 1){
            //第一个 下一个可用，上一个不可用
            imv_week_left.setImageResource(R.mipmap.blh_pad_ui_shangyige0)
            imv_week_right.setImageResource(R.mipmap.blh_pad_ui_xiayige0)
        }else if(weekNum>0 && weekNum<weekList.size-1){
            //中间的 都可用
            imv_week_left.setImageResource(R.mipmap.blh_pad_ui_shangyige1)
            imv_week_right.setImageResource(R.mipmap.blh_pad_ui_xiayige0)
        }else if(weekNum ==0&& 1==weekList.size){
            //第一个和最后一个是同一个 都不可用 第一个
            imv_week_left.setImageResource(R.mipmap.blh_pad_ui_shangyige0)
            imv_week_right.setImageResource(R.mipmap.blh_pad_ui_xiayige1)
        }else if(weekNum>0 && weekNum==weekList.size-1){
            //最后一个 上一个可用，下一个不可用
            imv_week_left.setImageResource(R.mipmap.blh_pad_ui_shangyige1)
            imv_week_right.setImageResource(R.mipmap.blh_pad_ui_xiayige1)
        }
        tv_week.text = weekList[weekNum].times_name
        // A new week always starts from its first item.
        playNum =0
        //显示
        getDataList()
    }
    override fun showLoading() {
        mDialog.show()
    }
    override fun hideLoading() {
        mDialog.dismiss()
    }
    override fun start() {}
    override fun useAdapterScreen(): Boolean {
        return true
    }
    /**
     * For codes "1" and "2", the week list is fetched again until the user first starts from the
     * thumbnail, which clears isFirst. After that the player shows the network state instead; "0"
     * always goes to the player.
     */
    override fun showError(errorMsg: String) {
        when (errorMsg) {
            "0" -> {
                (video_play.currentPlayer as BailehuiVideoPlay).wifiNotConnect(0)
            }
            "1" -> {
                if (isFirst) {
                    getTimesList()
                } else {
                    (video_play.currentPlayer as BailehuiVideoPlay).wifiNotConnect(1)
                }
            }
            "2" -> {
                if (isFirst) {
                    getTimesList()
                } else {
                    (video_play.currentPlayer as BailehuiVideoPlay).wifiNotConnect(2)
                }
            }
        }
    }
    override fun showDefaultMsg(msg: String) {}
    override fun useEventBus(): Boolean {
        return true
    }
    override fun showMsg(msg: String) {}
    override fun canOpenEye(): Boolean {
        return true
    }
    private val mDialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }
    /**
     * Set to false by the first thumbnail start; it picks the 1 s or 6 s fullscreen delay and the
     * retry in showError.
     */
    private var isFirst = true
    private val url2 ="https://dh2.v.netease.com/2017/cg/fxtpty.mp4"
    /**
     * Set by the cast onPlay callback and cleared by onStop. It blocks back navigation, sends
     * startPlayVideo to the cast target and stops auto-fullscreen from being scheduled.
     */
    var isCast = false
    var isShowCount =true


    /**
     * Sends a message that makes handle enter fullscreen unless the player is already fullscreen.
     */
    val run =object:Runnable{
        override fun run() {
            val message = Message.obtain()
            message.obj = "信息"
            handle.sendMessage(message)
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity, so
     * handleMessage runs there.
     */
    val handle =object: Handler(){
        override fun handleMessage(msg: Message) {
            if(!video_play.isIfCurrentIsFullscreen){
              resolveFull()
            }
        }
    }

    private val videoAllCallBack =object:VideoAllCallBack{
        override fun onStartPrepared(url: String?, vararg objects: Any?) {
        }
        override fun onClickStartIcon(url: String?, vararg objects: Any?) {
        }
        override fun onClickStartError(url: String?, vararg objects: Any?) {
        }
        // Natural completion reports progress with status "1".
        override fun onAutoComplete(url: String?, vararg objects: Any?) {
            isShowCount =false
            uploadHistory("1")
        }
        override fun onClickStop(url: String?, vararg objects: Any?) {
        }
        override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        }
        override fun onClickResume(url: String?, vararg objects: Any?) {
        }
        override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        }
        override fun onClickSeekbar(url: String?, vararg objects: Any?) {
        }
        override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
        }
        override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
            // Waits 300 ms before casting fullWindowPlayer to BailehuiVideoPlay and showing its
            // lock control.
            Handler().postDelayed(
                {
                    (video_play.fullWindowPlayer as BailehuiVideoPlay).setLockVisible()
                }, 300
            )
        }
        override fun onClickStartThumb(url: String?, vararg objects: Any?) {
            // Starting from the thumbnail in window mode, and not casting, schedules fullscreen
            // after 1000 ms the first time and 6000 ms afterwards.
            if( !video_play.isIfCurrentIsFullscreen && !isCast){
                if(isFirst){
                    isFirst =false
                    handle.postDelayed(run,1000)
                }else {
                    handle.postDelayed(run, 6000)
                }
            }
        }
        override fun onClickBlank(url: String?, vararg objects: Any?) {
            val currentTime = System.currentTimeMillis()
            // Debounce: a rejected tap still updates mLastClickTime, so a rapid series stays
            // ignored until a 500 ms gap. Taps at 0, 300 and 700 ms accept only the first, since
            // 300 and 400 are under the interval.
            if (Math.abs(currentTime - mLastClickTime) < MULTI_CLICK_INTERVAL) {
                //不合法 返回
                mLastClickTime =currentTime
                return
            }else{
                mLastClickTime =currentTime
            }
            // A valid tap cancels the delayed fullscreen and enters it at once.
            handle.removeCallbacks(run)
            resolveFull()
        }
        override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
            val currentTime = System.currentTimeMillis()
            // Shares mLastClickTime with onClickBlank, so a tap just after entering fullscreen
            // cannot leave it straight away.
            if (Math.abs(currentTime - mLastClickTime) < MULTI_CLICK_INTERVAL) {
                //不合法 返回
                mLastClickTime =currentTime
                return
            }else{
                mLastClickTime =currentTime
            }
            video_play.onBackFullscreen()
        }
        override fun onComplete(url: String?, vararg objects: Any?) {
        }
        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        }
        override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
        }
        override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
        }
        override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
        }
        override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
        }
        override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
        }
        override fun onPlayError(url: String?, vararg objects: Any?) {
        }
        override fun onPrepared(url: String?, vararg objects: Any?) {
        }
    }
}
