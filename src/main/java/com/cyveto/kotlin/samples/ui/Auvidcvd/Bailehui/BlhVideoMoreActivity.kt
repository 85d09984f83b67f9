/*
 * Plays the videos of a textbook's course classes, grouped by class, with a local player, a cast
 * overlay and an optional filter by unit (week). The data path is getMediaClass, optionally
 * getMediaUnit, then getDataList, which fills one group of childClassList and plays its first item
 * through startPlayVideo. Shared index state, groupNum for the class and childNum for the item,
 * decides what startPlay moves to when a video or a cast session completes. The list `list`
 * mirrors the group fetched last and backs rv_list. A Handler and Runnable pair switches to
 * fullscreen on its own a short time after playback is started.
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
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.BlhVideoListAdapter
import com.cyveto.kotlin.samples.adapter.BlhVideoSectionAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.bean.BlhMediaClassListBean
import com.cyveto.kotlin.samples.bean.BlhMediaUnitBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.ProtectEyesDialog
import com.cyveto.kotlin.samples.entity.BailehuiAduioEntity
import com.cyveto.kotlin.samples.entity.BlhCollectedEntity
import com.cyveto.kotlin.samples.entity.BlhMediaClassEntity
import com.cyveto.kotlin.samples.entity.BlhMediaUnitEntity
import com.cyveto.kotlin.samples.entity.BlhUploadHistoryEntity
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
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import android.app.Dialog
import kotlinx.android.synthetic.main.activity_blh_video_more.*
import org.jetbrains.anko.setTextColorResource

// 视频列表播放页
class BlhVideoMoreActivity : BaseActivity(), IView {

    //播放列表数据
    private val list = mutableListOf<BlhAudioMediaBean.ListBean>()
    /**
     * Units of the current class; when it is not empty, weekNum indexes it and getDataList adds
     * that unit's unit_id to the request.
     */
    internal val unitList = mutableListOf<BlhMediaUnitBean.ListBean>()
    private var orientationUtils: OrientationUtils? = null
    /**
     * Lazy, so the dialog is built only when showLoading first runs, after the activity exists and
     * string resources can be read.
     */
    private val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this,getString(R.string.loading)) }
    /**
     * The adapter is given this very `list` instance, so clearing and refilling `list` and then
     * calling notifyDataSetChanged is what updates rv_list.
     */
    private val adapter: BlhVideoListAdapter = BlhVideoListAdapter(this, list)
    /**
     * playNum is the selected row in rv_list; childNum is the item index inside
     * childClassList[groupNum]; groupNum also indexes mediaClassList for the title.
     */
    private var playNum = 0
    private var childNum = 0
    private var groupNum = 0

    private val collectEntity: BlhCollectedEntity = BlhCollectedEntity()
    private val upload = BlhUploadHistoryEntity()

    /**
     * Together with MULTI_CLICK_INTERVAL, this drops blank-area taps that come too close together.
     */
    private var mLastClickTime: Long = 0L       //上次的点击时候
    /** 设置判定为多次点击的最小间隔时间  */
    private val MULTI_CLICK_INTERVAL = 500L
    //是否为学前教材
    private var is_pre_school = false
    //播放器按钮类型
    internal var type = 0
    //判定是否处于投射状态
    internal var isCast = false
    //播放顺序
    internal var playType = 0
    /**
     * keyNum indexes mediaClassList for the class picked in the spinner, and the week arrows use
     * it to refetch that class; weekNum indexes unitList.
     */
    internal var keyNum = 0
    internal var weekNum = 0
    /**
     * The first thumbnail start waits 1 s before the automatic fullscreen; every later start waits
     * 6 s.
     */
    private var isFirst = true
    private var allNum: Int? = -1
    var mediaClassList = mutableListOf<BlhMediaClassListBean.ListBean>()
    internal var currBean: BlhAudioMediaBean.ListBean? = null

    var textbookId: String? = null
    var rClassId: String? = null
    var listAdapter: BlhVideoSectionAdapter? = null
    /**
     * One item list per class, at the same index as the class in mediaClassList; groups stay empty
     * until getDataList loads them.
     */
    var childClassList = mutableListOf<MutableList<BlhAudioMediaBean.ListBean>>()
    internal var blhVideoMoreDialog: BailehuiVideoMoreDialog? = null

    /**
     * Hides the status bar before the layout is inflated, and picks the pad or the phone layout.
     */
    override fun attachLayoutRes(): Int {
        BarUtils.setStatusBarVisibility(this, false)
        return if (App.isPad()) {
            R.layout.activity_blh_video_more
        } else {
            R.layout.activity_blh_video_more_phone
        }
    }

    var isShowCount = true


    /**
     * Order matters: playType is read before initVideo, which hands it to the player, and
     * getMediaClass runs last, once all listeners exist, because its callbacks fill the spinner
     * and start playback; the `!!` throws if the textbook_id extra is missing.
     */
    override fun initView() {
        is_pre_school = intent.getBooleanExtra("is_pre_school", false)
        playType = AppConstant.SP.getInt("video_play_sequence", 0)
        textbookId = intent.getStringExtra("textbook_id")
        rClassId = intent.getStringExtra("r_class_id")
        Log.e("MyTag", "textbookId:" + textbookId)
        initVideo()
        listAdapter = BlhVideoSectionAdapter(this, mediaClassList, childClassList)
        // The first callback argument becomes childNum (the item) and the second becomes groupNum,
        // the index into childClassList.
        listAdapter!!.setOnSelectedListener { keyNum, childNum ->
            groupNum = childNum
            this@BlhVideoMoreActivity.childNum = keyNum
            val bean = childClassList[childNum][keyNum]
            startPlayVideo(bean)
        }
        list_expand.setAdapter(listAdapter)

        title_bar.setTitleColor(R.color.Color_0E80EA)
        title_bar.hidePrompt()
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            // Blocked while casting; otherwise it cancels any pending automatic fullscreen, pauses
            // playback and reopens BlhMorePartActivity with the same textbook id.
            override fun onBack() {
                if (isCast) {
                    ToastUtil.show(getString(R.string.casting_click))
                    return
                }
                handle.removeCallbacks(run)
                if (video_play.isInPlayingState()) {
                    GSYVideoManager.onPause()
                }
                // This assigns the activity's own intent property rather than a local value.
                intent = Intent(applicationContext, BlhMorePartActivity::class.java)
                intent.putExtra("is_pre_school", is_pre_school)
                intent.putExtra("textbook_id", textbookId)
                startActivity(intent)
                finish()
            }

            override fun onPrompt() {

            }
        }
        )
        imv_download.setSingleClickListener {
            startActivity(Intent(this, BlhDownloadActivity::class.java))
        }
        // Leaves fullscreen when the player reports a back action from it.
        video_play.setBackFromFullScreenListener{
            video_play.onBackFullscreen()
        }
        //初始化播放列表
        rv_list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_list.adapter = adapter
        // Picking the row that is already playing does nothing; childNum is set equal to the row
        // because `list` holds the group that was fetched last.
        adapter.setOnSelectedListener {
            if (this.playNum != it) {
                this.playNum = it
                this.childNum = playNum
                startPlayVideo(list[this.playNum])
            }
        }
        //更多设置弹出框
        imv_more.visibility = View.GONE
        // One dialog instance is built and reused, and the isAdded check keeps the same fragment
        // from being added twice; a chosen order is saved under video_play_sequence, so the next
        // initView reads it back.
        imv_more.setSingleClickListener {
            if (blhVideoMoreDialog == null) {
                blhVideoMoreDialog = BailehuiVideoMoreDialog.newBuilder().build()
            }
            if (!blhVideoMoreDialog!!.isAdded) {
                blhVideoMoreDialog!!.show(supportFragmentManager, "")
                blhVideoMoreDialog!!.setOnMoreSelectedListener(object :
                    BailehuiVideoMoreDialog.OnMoreSelectedListener {
                    override fun onItemSelected(type: Int) {
                        AppConstant.SP.put("video_play_sequence", type)
                        video_play.setPlayTypeNum(type)
                        this@BlhVideoMoreActivity.playType = type
                    }

                })
            }
        }
        //投屏
        rl_dlan3.setVideo(video_play)
        imv_cast.visibility = View.GONE
        // Leaves fullscreen first so the cast overlay is visible, then passes the current URL,
        // which is null if nothing has played yet.
        imv_cast.setSingleClickListener {
            if (video_play.isIfCurrentIsFullscreen) {
                video_play.onBackFullscreen()
            }
            rl_dlan3.changeUrl(currBean?.item_url)
            rl_dlan3.visibility = View.VISIBLE
        }
        rl_dlan3.setDlanPlayListener(object : BlhDlanRelativeLayout.OnDlanChangeListener {
            // Setting isCast makes startPlayVideo send later URLs to the cast device instead of
            // the local player, and it blocks the back actions.
            override fun onPlay() {
                isCast = true
                video_play.setDlan(true)
                video_play.dismissCastList()
                rl_dlan3.visibility = View.GONE
            }

            override fun onComplete() {
                //投屏播放完成，播放下一个
                startPlay()
            }

            // Ends casting, hides the overlay and resumes local playback from where the player
            // stood.
            override fun onStop() {
                isCast = false
                video_play.setDlan(false)
                rl_dlan3.visibility = View.GONE
                video_play.onVideoResume()
            }

            override fun onChangeDevice() {
                rl_dlan3.visibility = View.VISIBLE
                video_play.startCastList()
            }

            override fun onDismiss() {
                video_play.dismissCastList()
            }
        })
        //课程分类选择
        spinner_textbook.setOnClickItemListener { bean, keyNum ->
            groupNum = keyNum
            val class_id = bean.class_id
            getDataList(class_id!!)
            this@BlhVideoMoreActivity.playNum = 0
            this@BlhVideoMoreActivity.keyNum = keyNum
        }
        imv_yinpin.setSingleClickListener {
            spinner_textbook.setVisible()
        }
        // Moves to the previous unit and refetches the same class with the new unit_id; the right
        // arrow below stops at the last unit.
        imv_week_left1.setSingleClickListener {
            //上一页
            if (weekNum != 0) {
                weekNum--
                setWeekStatus()
                val class_id = mediaClassList[keyNum].class_id
                getDataList(class_id!!)
            }
        }
        imv_week_right1.setSingleClickListener {
            //下一页
            if (weekNum != unitList.size - 1) {
                weekNum++
                setWeekStatus()
                val class_id = mediaClassList[keyNum].class_id
                getDataList(class_id!!)
            }
        }
        tv_week1.setTextColorResource(R.color.white)


        // Passes true, so on the first load getMediaClass uses rClassId from the intent and not
        // keyNum.
        getMediaClass(textbookId!!, true)

    }

    /**
     * Needed so CountTimeEvent reaches onMessageEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    /**
     * 视频播放配置
     */
    fun  initVideo(){
        //跳转下一集
        video_play.setCompleteListener(object : VideoPreviewPlay.OnCompleteListener {
            // A finished video moves on through startPlay; a URL change or a pause reports
            // progress with status "0", and onAutoComplete reports "1".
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
        // Hides the title and the fullscreen button and turns off auto-rotate and touch gestures,
        // so fullscreen is entered only through resolveFull.
        video_play.titleTextView.text = ""
        video_play.fullscreenButton.visibility = View.GONE
        video_play.setIsFinish(false)
        video_play.setIfCurrentIsFullscreen(false)
        video_play.setRotateViewAuto(false)
        video_play.setRotateWithSystem(true)
        video_play.setThumbPlay(false)
        video_play.setIsTouchWiget(false)
        video_play.setIsTouchWigetFull(false)
        video_play.setNeedLockFull(true)
        //播放器的回调
        video_play.setVideoAllCallBack(videoAllCallBack)
        // Registers this activity with NetUtils, whose codes come back through showError;
        // onDestroy unregisters it.
        NetUtils().setNetListener(this)
        //获取播放顺序
        video_play.setPlayTypeNum(playType)
        video_play.setOnSetClickListener(object : BailehuiVideoPlay.OnSetClickListener {
            override fun onPlayTypeListener(type: Int) {
                playType = type
            }

            // An item already collected ("1") first asks for confirmation; any other state toggles
            // at once through collected().
            override fun onCollectListener() {
                if (currBean?.is_collection == "1") {
                    CancelCollectDialog.newBuilder().build()
                        ?.setOnConfirmClickListener { collected() }
                        ?.setOnCancelClickListener { }
                        ?.show(supportFragmentManager, "")
                } else {
                    collected()
                }
            }

            override fun onTimeSetListener() {
                ProtectEyesDialog.newBuilder().build()?.apply {
                    show(supportFragmentManager, "")
                }
            }

        })

    }

    /**
     * Most callbacks do nothing. The ones used here schedule or enter fullscreen, leave it, record
     * completion and show the lock button.
     */
    private val videoAllCallBack = object : VideoAllCallBack {
        override fun onStartPrepared(url: String?, vararg objects: Any?) {
            Log.e("MyTag", "onStartPrepared")
        }

        override fun onClickStartThumb(url: String?, vararg objects: Any?) {
            // Only schedules the automatic fullscreen when the player is not already in
            // fullscreen; handle runs `run` after the delay.
            if (!video_play.isIfCurrentIsFullscreen) {
                if (isFirst) {
                    isFirst = false
                    handle.postDelayed(run, 1000)
                } else {
                    handle.postDelayed(run, 6000)
                }
            }
        }

        override fun onClickStartIcon(url: String?, vararg objects: Any?) {

        }

        override fun onClickStartError(url: String?, vararg objects: Any?) {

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

        // Debounce example: with the last tap long ago, a tap at 0 ms goes through; one at 300 ms
        // is dropped and sets the last time to 300; one at 700 ms is dropped as well (400 < 500);
        // one at 1300 ms goes through.
        override fun onClickBlank(url: String?, vararg objects: Any?) {
            val currentTimeMillis = System.currentTimeMillis()

            if (Math.abs(currentTimeMillis - mLastClickTime) < MULTI_CLICK_INTERVAL) {
                mLastClickTime = currentTimeMillis
                return
            }
            // Cancels the delayed automatic fullscreen, because the tap enters fullscreen right
            // away.
            handle.removeCallbacks(run)
            mLastClickTime = currentTimeMillis
            resolveFull()
        }

        override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
            val currentTimeMillis = System.currentTimeMillis()

            if (Math.abs(currentTimeMillis - mLastClickTime) < MULTI_CLICK_INTERVAL) {
                mLastClickTime = currentTimeMillis
                return
            }
            mLastClickTime = currentTimeMillis
            video_play.onBackFullscreen()
        }

        override fun onPrepared(url: String?, vararg objects: Any?) {

        }

        override fun onAutoComplete(url: String?, vararg objects: Any?) {
            uploadHistory("1")
        }

        override fun onComplete(url: String?, vararg objects: Any?) {

        }

        // Reads fullWindowPlayer 300 ms after entering fullscreen and casts it to
        // BailehuiVideoPlay; the cast throws if it is any other type.
        override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
            Handler().postDelayed(
                {

                    // 全屏后显示锁屏按钮
                    (video_play.fullWindowPlayer as BailehuiVideoPlay).setLockVisible()
                }, 300
            )
        }

        override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {

        }

        override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {

        }

        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {

        }

        override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {

        }

        override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {

        }

        override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {

        }

        override fun onPlayError(url: String?, vararg objects: Any?) {

        }
    }

    /**
     * Posts a message whose content is never read; handle turns it into resolveFull on the thread
     * whose looper the Handler took when it was created.
     */
    val run = Runnable {
        val msg = Message.obtain()
        msg.obj = "信息"
        handle.sendMessage(msg)
    }
    val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            // 非全屏时自动进入全屏
            if (!video_play.isIfCurrentIsFullscreen) {
                resolveFull()
            }
        }
    }
    
    /**
     * Same steps as the title bar's back action, except that textbook_id is not passed on.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isCast) {
            ToastUtil.show(this.getString(R.string.casting_click))
            return
        }
        handle.removeCallbacks(run)
        if (video_play.isInPlayingState()) {
            GSYVideoManager.onPause()
        }
        val intent = Intent(applicationContext, BlhMorePartActivity::class.java)
        intent.putExtra("is_pre_school", is_pre_school)
        startActivity(intent)
        finish()
    }

    //开始播放
    fun startPlay() {
        // Eye-protection limit: when the remaining time is 0 and a protection time is set,
        // playback leaves fullscreen, the remaining time is reset to the full time, the flag is
        // turned off and BlhSleepActivity opens instead of the next video.
        val remainTime = AppConstant.SP.getInt("protect_eyes_remain_time")
        val protectEyesTime = AppConstant.SP.getInt("protect_eyes_time")
        if (remainTime == 0 && protectEyesTime > 0) {
            video_play.onBackFullscreen()
            AppConstant.SP.put("protect_eyes_remain_time", AppConstant.SP.getInt("protect_eyes_time"))
            AppConstant.SP.put("open_protect_eyes", false)
            startActivity(Intent(this, BlhSleepActivity::class.java))
            return
        }
        // Play types 0, 1 and 2 are sequential, random and loop over all groups. For example, with
        // groups of sizes [3, 2] at group 0, item 2, types 0 and 2 both move to group 1, item 0.
        // From group 1, item 1, type 0 stops playback and type 2 wraps back to group 0, item 0.
        // Empty groups, of classes not loaded, are passed over.
        when (playType) {
            0 -> {
                //顺序
                childNum++
                if (childClassList[groupNum].size - 1 < this@BlhVideoMoreActivity.childNum) {
                    // The do-while always moves at least one group. Example with group sizes [3,
                    // 0, 2] at group 0, item 2: childNum becomes 3, groupNum skips empty group 1
                    // and stops at 2, and childNum is reset to 0.
                    do groupNum++ while (groupNum < childClassList.size && childClassList[groupNum].isEmpty())
                    // Past the last group, type 0 leaves fullscreen and pauses; groupNum is left
                    // equal to the group count.
                    if (groupNum > childClassList.size - 1) {
                        video_play.onBackFullscreen()
                        GSYVideoManager.onPause()
                        return
                    } else {
                        childNum = 0
                    }
                }

            }
            1 -> {
                //随机
                val filledGroups = childClassList.indices.filter { childClassList[it].isNotEmpty() }
                if (filledGroups.isEmpty()) {
                    return
                }
                groupNum = filledGroups.random()
                childNum = childClassList[groupNum].indices.toList().random()
            }
            2 -> {
                //全部范围循环
                childNum++
                if (childClassList[groupNum].size - 1 < this@BlhVideoMoreActivity.childNum) {
                    do groupNum++ while (groupNum < childClassList.size && childClassList[groupNum].isEmpty())
                    if (groupNum > childClassList.size - 1) {
                        // Wraps to the first group that has items.
                        groupNum = childClassList.indexOfFirst { it.isNotEmpty() }
                        childNum = 0
                    } else {
                        childNum = 0
                    }
                }
            }
        }
        // Keeps playNum equal to childNum, so rv_list's listener treats that row as the one
        // already playing.
        playNum = this@BlhVideoMoreActivity.childNum
        startPlayVideo(childClassList[groupNum][this@BlhVideoMoreActivity.childNum])
    }


    //全屏后spinner消失
    fun resolveFull() {
        // Hides the class spinner, locks landscape, sets button type 3 on the player and enters
        // its fullscreen window.
        spinner_textbook.setDismiss()
        video_play.setLockLand(true)
        type = 3
        video_play.setBtnType(type)
        video_play.setNeedLockFull(true)
        video_play.startWindowFullscreen(this, false, false)
    }

    //根据教材id获取课程分类
    fun getMediaClass(textbookId: String, isFirst: Boolean = false) {
        // On success, replaces the class list and the spinner entries and shows the name of the
        // class that matches rClassId (null text if none matches). A null list and a failure do
        // nothing.
        val entity = BlhMediaClassEntity()
        entity.apiproductbranch = "BLH2018"
        entity.class_mode = "1"
        entity.textbook_id = textbookId
        MainRetrofit.service.getBlhMediaClass(entity.getParam()).getData(null,null,true,{
                if (it.result.list != null) {
                    mediaClassList.clear()
                    mediaClassList.addAll(it.result.list!!)
                    spinner_textbook.setList(mediaClassList)
                    spinner_textbook.tvMapSelected.setText(mediaClassList.find { item ->
                        item.class_id.equals(rClassId)
                    }?.class_name)
                    // With course_mold "0", units are loaded first and getMediaUnit then fetches
                    // the list; otherwise the list is fetched directly, from rClassId on the first
                    // load and from mediaClassList[keyNum] later.
                    if (AppConstant.SP.getString("course_mold", "0") == "0") {
                        //获取单元列表
                        getMediaUnit(rClassId!!)
                    } else {
                        if (!isFirst) {
                            mediaClassList[keyNum].class_id?.let { classId ->
                                getDataList(classId)
                            }
                        } else {
                            getDataList(rClassId!!)
                        }
                    }
                }
        },{ })
    }

    //获取单元列表
    fun getMediaUnit(rClassId: String) {
        // Fetches the list for the class on both success and failure; failure clears unitList, so
        // getDataList sends no unit_id left over from before.
        val entity = BlhMediaUnitEntity()
            .apply {
                r_class_id = rClassId
            }
        MainRetrofit.service.getMediaUnit(entity.getParam()).getData(null,null,true,{
                unitList.clear()
                if (it.result.list != null) {
                    unitList.addAll(it.result.list!!)
                }
                if (unitList.size > 0) {
                    weekNum = list.size - 1

                    ll_week_list1?.visibility = View.VISIBLE
                    setWeekStatus()
                    // Runs after setWeekStatus, so the label shows the first unit's name whatever
                    // setWeekStatus wrote.
                    tv_week1.text = unitList[0]?.unit_name
                } else {
                    ll_week_list1?.visibility = View.GONE

                }
                getDataList(rClassId)
        },{
            Log.e("TAG", "获取信息:" + it.errortip)
            unitList.clear()
            ll_week_list1?.visibility = View.GONE
            getDataList(rClassId)
        })

    }

    /**
     * Resumes only when the player is in fullscreen.
     */
    override fun onResume() {
        super.onResume()
        if (video_play != null && video_play.isIfCurrentIsFullscreen) {
            video_play.onVideoResume()
        }
    }

    /**
     * Audio items keep playing in the background; the cast throws if the current player is not a
     * BailehuiVideoPlay.
     */
    override fun onPause() {
        super.onPause()
        if (video_play != null) {
            if (!(video_play.currentPlayer as BailehuiVideoPlay).isAudio) {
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
        orientationUtils?.let { it.setEnable(false) }
    }

    /**
     * 倒计时事件
     */
    override fun onMessageEvent(event: CountTimeEvent) {
        super.onMessageEvent(event)
        // A time of 0 hides the countdown on the player and in the dialog; any other time shows
        // the cover image and the countdown, but only in fullscreen, and currBean!! throws if
        // nothing has played yet.
        val currentLeftTime = event.time
        if (currentLeftTime == 0L) {
            video_play.isShowCount(false)
            blhVideoMoreDialog?.setCountTimeDismiss()
        } else {
            if (video_play.isIfCurrentIsFullscreen) {
                video_play.isShowCount(true)
                video_play.setShowCountImg(currBean!!.item_coverimg)
                video_play.setCountTime(event.time,event.total)
            }
            //弹框的倒计时
            if (blhVideoMoreDialog?.isVisible == true) {
                // The dialog's countdown takes an Int, so event.time is narrowed with toInt.
                blhVideoMoreDialog?.setCountTime(event.time.toInt())
            }
        }

    }

    /**
     * 播放资源文件
     */
    private fun startPlayVideo(bean: BlhAudioMediaBean.ListBean) {
        // An item with an empty URL is ignored entirely: currBean, the selection and the player
        // keep their state.
        if (TextUtils.isEmpty(bean.item_url)) {
            return
        }
        if (video_play.isIfCurrentIsFullscreen) {
            GSYVideoManager.onPause()
        }
        currBean = bean
        // Highlights childNum in rv_list, which matches the item only while `list` holds the
        // current group.
        adapter.setSelected(childNum)
        handle.removeCallbacks(run)
        // Clamps the group index to mediaClassList; for example, with 3 classes a groupNum of 5
        // becomes 2.
        if (groupNum > mediaClassList.size-1) {
            groupNum = mediaClassList.size-1
        }
        this@BlhVideoMoreActivity.title_bar.setStartTitle(mediaClassList[groupNum].class_name!!)
        video_play.onVideoReset()
        video_play.setUp(bean, true, "")
        // Any value other than "0", null included, shows the item as collected.
        video_play.changeCollectUI(currBean?.is_collection != "0")
        video_play.setAudioData(mediaClassList[groupNum].class_name,currBean?.item_title)
        // While casting, only the cast device gets the new URL and local playback does not start;
        // in fullscreen, the separate full-window player also needs its own setUp and start.
        if (isCast) {
            rl_dlan3.changeUrl(currBean?.item_url)
        } else {
            video_play.startPlayLogic()
            if (video_play.isIfCurrentIsFullscreen) {
                video_play.fullWindowPlayer.setUp(
                    currBean?.item_url,
                    true,
                    ""
                )
                video_play.fullWindowPlayer
                    .startPlayLogic()
            }
        }

    }

    /**
     * 获取列表数据
     */
    internal fun getDataList(class_id: String) {
        // Asks for page 1 with at most 100 items of one class, filtered by the current unit when
        // units exist.
        val entity = BailehuiAduioEntity()
        entity.class_mode = "1"
        entity.p = "1"
        entity.num = "100"
        entity.r_class_id = class_id
        if (unitList.size > 0) {
            entity.unit_id = unitList[weekNum].unit_id
        }
        MainRetrofit.service.getBlhMedia(entity.getParam()).getData(null,this,true,{
            // Each response fills its own class's group, at the class index that the section
            // list pairs it with; a week change replaces that group rather than adding another.
            // Classes not loaded keep empty groups, which play skips.
            groupNum = mediaClassList.indexOfFirst { c -> c.class_id == class_id }.coerceAtLeast(0)
            // Pads childClassList with empty groups up to the index; for example, an empty list
            // with groupNum 2 gains three groups. A class id not found in mediaClassList maps to
            // group 0.
            while (childClassList.size <= groupNum) childClassList.add(mutableListOf())
            // The `!!` throws if the response has no list.
            childClassList[groupNum] = it.result.list!!
            list.clear()
            list.addAll(it.result.list!!)
            adapter.notifyDataSetChanged()
            // Every new response resets the position to its first item and starts it when the list
            // is not empty.
            this@BlhVideoMoreActivity.playNum = 0
            this@BlhVideoMoreActivity.childNum = 0
            if (this@BlhVideoMoreActivity.list.size > 0) {
                startPlayVideo(this@BlhVideoMoreActivity.list[playNum])
            }
        },{ })
    }

    /**
     * Within range, it picks the arrow images from the position in unitList, shows that unit's
     * name and resets playNum; out of range, it only resets weekNum to 0.
     */
    internal fun setWeekStatus() {
        if (weekNum >= 0 && weekNum <= unitList.size - 1) {

            if (weekNum == 0 && unitList.size > 1) {
                imv_week_left1.setImageResource(R.mipmap.blh_pad_ui_shangyige0)
                imv_week_right1.setImageResource(R.mipmap.blh_pad_ui_xiayige0)
            } else if (weekNum > 0 && weekNum < unitList.size - 1) {
                imv_week_left1.setImageResource(R.mipmap.blh_pad_ui_shangyige1)
                imv_week_right1.setImageResource(R.mipmap.blh_pad_ui_xiayige0)
            } else if (weekNum == 0 && 1 == unitList.size) {
                imv_week_left1.setImageResource(R.mipmap.blh_pad_ui_shangyige0)
                imv_week_right1.setImageResource(R.mipmap.blh_pad_ui_xiayige1)
            } else if (weekNum > 0 && weekNum == unitList.size - 1) {
                imv_week_left1.setImageResource(R.mipmap.blh_pad_ui_shangyige1)
                imv_week_right1.setImageResource(R.mipmap.blh_pad_ui_xiayige1)
            }

            tv_week1.text = unitList[weekNum]?.unit_name
            this@BlhVideoMoreActivity.playNum = 0
        } else {
            weekNum = 0
        }
    }

    /**
     * 收藏接口
     */
    internal fun collected() {
        collectEntity.apply {
            apiproductbranch = "BLH2018"
            // With no current item, `?: return` leaves collected() before any request is sent;
            // child_id comes from the entity's studentId.
            item_id = currBean?.item_id ?: return
            child_id = studentId
        }
        // On success, the flag is flipped locally, "0" to "1" and any other value to "0", then the
        // icon is refreshed and the server's errortip is shown.
        MainRetrofit.service.blhCollection(collectEntity.getParam()).getData(null,this,true,{ bean ->
            //修改收藏标识
            currBean?.let { it ->
                if ("0" == it.is_collection) {
                    it.is_collection = "1"
                } else {
                    it.is_collection = "0"
                }
            }

            video_play.changeCollectUI(currBean?.is_collection != "0")
            ToastUtil.show(bean.errortip)
        },{ })
    }

    /**
     * 提交学习历史
     */
    private fun uploadHistory(finish: String) {
        // Positions under one second are not reported: 999 ms gives 999 / 1000 = 0 and returns,
        // while 2500 ms is sent as playtime "2.5".
        if (video_play.currentPositionWhenPlaying / 1000 <1) {
            return
        }
        upload.medialog_playtime = (video_play.currentPositionWhenPlaying / 1000.0).toString()
        // The `!!` throws if nothing is playing when progress is reported.
        upload.item_id = currBean?.item_id!!
        upload.child_id = upload.studentId
        upload.medialog_status = finish
        // Neither the result nor a failure is handled.
        MainRetrofit.service.blhUploadHistory(upload.getParam()).getData(null,null,true,{ },{ })
    }
    override fun start() {
        
    }

    /**
     * Shows the lazily built wait dialog; hideLoading dismisses it.
     */
    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showError(errorMsg: String) {
        // Codes "0", "1" and "2" go to wifiNotConnect with the same number on the current player;
        // any other message is ignored.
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

    override fun showDefaultMsg(msg: String) {
        
    }

    override fun showMsg(msg: String) {
        
    }

    /**
     * Returns true for canOpenEye.
     */
    override fun canOpenEye(): Boolean {
        return true
    }

}
