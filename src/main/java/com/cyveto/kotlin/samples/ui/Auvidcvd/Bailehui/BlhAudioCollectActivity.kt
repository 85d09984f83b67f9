/*
 * Plays the user's collected audio items one after another in a player view, with a list beside it
 * for picking an item. start() pages through the server's collection until it gets an empty page,
 * adding each page to both collectList and the adapter. After that, the list selection, the
 * next/previous buttons and track completion all move the shared index playNum, following the
 * stored mode playType, and then call startPlay(). A sleep timer can stop playback after a number
 * of tracks (stopAudioNum) or, through StopAudioService, after a stored time. Leaving the screen
 * posts ImgUrlEvent and opens BlhCollectActivity, and the isBack/isInBack flags decide whether
 * audio keeps playing after this screen is gone.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ServiceUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.BlhCollectAudioListAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.constant.AppConstant.SP
import com.cyveto.kotlin.samples.dialog.AudioTimeSetDialog
import com.cyveto.kotlin.samples.entity.BlhCollectListEntity
import com.cyveto.kotlin.samples.entity.BlhCollectedEntity
import com.cyveto.kotlin.samples.entity.BlhUploadHistoryEntity
import com.cyveto.kotlin.samples.event.AudioPlayTypeEvent
import com.cyveto.kotlin.samples.event.BlhAudioControlEvent
import com.cyveto.kotlin.samples.event.ImgUrlEvent
import com.cyveto.kotlin.samples.event.OverTimeEvent
import com.cyveto.kotlin.samples.event.StopAudioEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.service.StopAudioService
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.video.AudioSampleVideo
import com.cyveto.kotlin.samples.video.BailehuiVideoPlay
import com.cyveto.kotlin.samples.widgets.CustomStopAudioDialog
import com.cyveto.kotlin.samples.widgets.HistoryDialog
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

import kotlinx.android.synthetic.main.activity_blh_audio_collect.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlhAudioCollectActivity : BaseActivity(), IView {

    /**
     * Created on first use, so the wait dialog exists only once showLoading or hideLoading is
     * called.
     */
    private val mDialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }

    override fun showMsg(msg: String) {

    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showError(errorMsg: String) {

    }

    /**
     * Item now loaded in the player. It stays null until setAudioData or startPlay(bean) runs, and
     * uploadHistory and collected dereference it with !!, so both need an item to have been loaded
     * first.
     */
    private var currBean : BlhAudioMediaBean.ListBean?=null
    private val adapter = BlhCollectAudioListAdapter(this)
    /**
     * Grows one page at a time in getCollection and is never cleared. playNum is an index into it,
     * and startPlay() clamps against its size.
     */
    var collectList : MutableList<BlhAudioMediaBean.ListBean> = arrayListOf()
    /**
     * Next server page to request. It starts at 1 and goes up by one after each non-empty page.
     */
    var page : kotlin.Int = 1

    var stopAudioDialog: AudioTimeSetDialog? = null
    var historyDialog: HistoryDialog? = null

    /**
     * Tracks left before the count timer pauses playback; 0 means no count timer. It goes down
     * once per completed track in onComplete.
     */
    private var stopAudioNum = 0

    private var collectEntity = BlhCollectedEntity()
    private var upload = BlhUploadHistoryEntity()

    /**
     * Stays true unless an ImgUrlEvent of type 3 arrives. While it is true, onPause and onDestroy
     * leave the shared player alone, so audio keeps playing after this screen is gone.
     */
    private var isBack = true
    /**
     * Set when the user navigates back. While it is set, later track changes post the new cover
     * image through ImgUrlEvent.
     */
    private var isInBack = false
    var playNum = 0
    private var is_open = false
    var stopAudioIndex = 0
    /**
     * Stored play mode: 0 plays the list once, 1 is random, 2 loops the list, and 3 repeats the
     * current item unless the user presses next or previous.
     */
    private var playType = 0

    var  is_pre_school = false

    /**
     * Always stops the sleep timer service and resets its counters. Videos are released only when
     * an ImgUrlEvent of type 3 has cleared isBack.
     */
    override fun onDestroy() {
        super.onDestroy()

        closeStopAudio()

        if (!isBack) {
            GSYVideoManager.releaseAllVideos()
        }
    }

    override fun attachLayoutRes(): Int {
        return if (App.isPad()) R.layout.activity_blh_audio_collect_pad else R.layout.activity_blh_audio_collect
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun initView() {
        // The play mode is read from preferences here. Later changes are written back to the same
        // key from both the history dialog and the player's own mode button.
        playType = SP.getInt("audio_play_sequence", 0)
        audioVideo.setPlayType(playType)
        title_bar.setStartTitle(resources.getString(R.string.my_collect))
        title_bar.setTitleColor(R.color.Color_0E80EA)
        title_bar.hidePrompt()
        is_open = intent.getBooleanExtra("is_open", false)
        is_pre_school = intent.getBooleanExtra("is_pre_school", false)
        // Unlike onBackPressed, this does not call super, so the screen stays open behind
        // BlhCollectActivity. It is closed only if an ImgUrlEvent of type 3 later reaches this
        // class.
        title_bar.setOnItemClickListener(object :TitleBar.OnItemClickListener{
            override fun onBack() {

                Log.e("MyTag","播放状态:"+audioVideo.isPlaying())
                isInBack = true
                // Type 2 is posted while an item is playing; otherwise type 3 is posted. The type
                // 3 handler in this class finishes the screen and releases playback.
                if (currBean != null && audioVideo.isPlaying()) {
                    EventBus.getDefault().post(ImgUrlEvent(2, currBean?.class_coverimg))
                } else {
                    EventBus.getDefault().post(ImgUrlEvent(3, currBean?.class_coverimg))
                }
                val intent = Intent(applicationContext, BlhCollectActivity::class.java)
                intent.putExtra("image_url", currBean?.class_coverimg)
                intent.putExtra("is_play", audioVideo.isPlaying())
                intent.putExtra("is_pre_school", is_pre_school)
                intent.putExtra("is_open", is_open)
                intent.putExtra("play_type", 2)
                startActivity(intent)
            }
            override fun onPrompt() {

            }

        })


        isInBack = false
        historyDialog = HistoryDialog.newBuilder().build()
        historyDialog?.setType(playType)
        historyDialog?.setOnItemClickListener(object : HistoryDialog.OnPageListener {
            override fun changePlayType(type: Int) {
                Log.i("TAG", "修改$type")
                playType = type
                audioVideo.setPlayType(type)
                SP.put("audio_play_sequence", type)
                EventBus.getDefault().post(AudioPlayTypeEvent(type))
            }

            // Picking the item that is already playing only updates the selection and does not
            // restart it.
            override fun changePlayIndex(index: Int) {
                //切换第几个播放
                Log.i("TAG", "切换$index")
                adapter.setSelected(index)
                if (playNum != index) {
                    playNum = index

                    startPlay()
                }
            }

        })
        stopAudioDialog = AudioTimeSetDialog.newBuilder().build()
        stopAudioDialog?.setOnItemClickListener(object : AudioTimeSetDialog.OnClickItemListener {
            override fun onCloseTimer() {
                //关闭定时器
                closeStopAudio()
            }

            // closeStopAudio runs first so that any running time-based service stops and the
            // counters are zero before the new count is stored. For example, choosing 3 lets three
            // more tracks finish.
            override fun onTimerWithAudioNum(num: Int) {
                //计数定时器
                closeStopAudio()
                stopAudioIndex = num
                stopAudioNum = num
            }

            // The service starts only if something is playing and the stored timer index is above
            // 3. Lower indices never start the service here.
            override fun onTimerWithMinutes(time: Int) {
                //计时定时器
                if (audioVideo.isInPlayingState && SP.getInt("audio_time_index") > 3) {
                    openStopAudio()
                }
            }

            override fun onShowCustomDialog() {
                val confirmDialog = CustomStopAudioDialog.newBuilder()
                    .build()
                confirmDialog?.setOnConfirmClickListener{
                    if (audioVideo.isInPlayingState && SP.getInt("audio_time_index") > 3) {
                        openStopAudio()
                    }
                }?.show(supportFragmentManager, "")
            }


            override fun onSelectedIndex(index: Int) {
                stopAudioIndex = index
            }
        })
    }

    /**
     * super finishes this screen before BlhCollectActivity opens. The same ImgUrlEvent rules as
     * the title bar's back button then decide whether playback goes on.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        isInBack = true
        if (currBean != null && audioVideo.isPlaying()) {
            EventBus.getDefault().post(ImgUrlEvent(2, currBean?.class_coverimg))
        } else {
            EventBus.getDefault().post(ImgUrlEvent(3, currBean?.class_coverimg))
        }
        val intent = Intent(applicationContext, BlhCollectActivity::class.java)
        intent.putExtra("image_url", currBean?.class_coverimg)
        intent.putExtra("is_play", audioVideo.isPlaying())
        intent.putExtra("is_pre_school", is_pre_school)
        intent.putExtra("play_type", 2)
        intent.putExtra("is_open", is_open)
        startActivity(intent)
    }

    override fun start() {

        // Position of the item to start with. getCollection later scrolls to this row, and
        // startPlay(bean) marks it as selected.
        playNum = intent.getIntExtra("play_num",0)
        IntentFilter("com.cyveto..service.stopaudio")
        val manager1: LinearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_data_list.layoutManager = manager1
        rv_data_list.adapter = adapter
        // Tapping a row plays it only when it differs from the current index, just as the history
        // dialog does.
        adapter.setOnSelectedListener {
            Log.e("MyTag","这是:"+it)
            adapter.setSelected(it)
            if (playNum != it) {
                playNum = it
                startPlay()
            }
        }
        initVideo()
        getCollection()
    }

    fun initVideo() {
        audioVideo.titleTextView.text = ""
        audioVideo.fullscreenButton.visibility = View.GONE
        audioVideo.setIfCurrentIsFullscreen(false)
        audioVideo.setRotateViewAuto(false)
        audioVideo.setRotateWithSystem(true)
        audioVideo.setLockLand(false)
        audioVideo.setThumbPlay(false)
        audioVideo.setIsTouchWiget(false)
        audioVideo.setVideoAllCallBack(audioAllCallBack)
        audioVideo.findViewById<LinearLayout>(R.id.ll_week_list).visibility = View.GONE
        // Next does nothing on the last row, even in loop mode. For example, with 5 items and
        // playNum 4 it is ignored, so wrapping happens only through completion.
        audioVideo.nextImv?.setSingleClickListener {
            if (playNum != collectList.size - 1) {
                setPlayType(true, true)
                startPlay()
            }
        }
        audioVideo.lastImv?.setSingleClickListener {
            if (playNum != 0) {
                setPlayType(false, true)
                startPlay()
            }
        }
        // Shows or hides the list panel together with its divider and backdrop views.
        audioVideo.imvExpand?.setSingleClickListener {
            if (ll_list.visibility == View.VISIBLE) {
                view_split.visibility = View.GONE
                view_back.visibility = View.GONE
                ll_list.visibility = View.GONE
            } else {
                ll_list.visibility = View.VISIBLE
                view_split.visibility = View.VISIBLE
                view_back.visibility = View.VISIBLE
            }
        }
        audioVideo.setOnCollectListener(object : AudioSampleVideo.OnCollectionListener {
            override fun onCollectClick() {
                collected()
            }

        })
        audioVideo.setOnChangeTypeListener(object :AudioSampleVideo.OnChangeTypeListener{
            override fun changeType(type: Int) {
                historyDialog?.setType(type)
                playType = type
                SP.put("audio_play_sequence", type)
                EventBus.getDefault().post(AudioPlayTypeEvent(type))
            }

        })
        // This listener runs before the next track is chosen, so the count timer can stop the
        // sequence. For example, with stopAudioNum 1, one completion brings it to 0, playback
        // pauses and the index is not moved.
        audioVideo.setOnCompleteListener(object : AudioSampleVideo.OnCompleteListener {
            override fun onComplete() {
                if (stopAudioNum > 0) {
                    stopAudioNum--
                    if (stopAudioNum == 0) {
                        stopAudioIndex = 0
                        GSYVideoManager.onPause()
                        return
                    }
                }
                setPlayType(true, false)

                startPlay()

            }

            // Both a change of URL and a pause report the partial play time with status "0".
            override fun onChangeUrl() {
                uploadHistory("0")
            }

            override fun onPause() {
                uploadHistory("0")
            }


        })
        audioVideo.findViewById<ImageView>(R.id.imv_time).setSingleClickListener {
            stopAudioDialog?.setSelectedPosition(stopAudioIndex)
            stopAudioDialog?.show(supportFragmentManager, "")
        }
        audioVideo.findViewById<ImageView>(R.id.imv_play_model).setSingleClickListener {
            historyDialog?.show(supportFragmentManager, "")
        }
    }

    /**
     * Moves playNum according to playType. isAdd picks the direction, and isClick tells a button
     * press apart from automatic completion. adapter.list bounds every mode except 0 and the
     * backward step; mode 0 going forward is left unbounded for startPlay() to handle.
     */
    fun setPlayType(isAdd: Boolean, isClick: Boolean) {
        when (playType) {
            1 -> {
                //随机
                playNum = (0 until adapter.list.size).toList().random()
            }
            0 -> {
                //全部
                if (isAdd) {
                    // This may go to one past the last index. For example, with 5 items, 4 becomes
                    // 5, and startPlay() then treats 5 as the end of the list.
                    playNum++
                } else {
                    playNum--
                    if (playNum < 0) {
                        playNum = 0
                    }
                }
            }
            3 -> {
                //单曲
                if (isClick) {
                    if (isAdd) {
                        if (playNum == adapter.list.size - 1) {
                            playNum = 0
                        } else {
                            playNum++
                        }
                    } else {
                        if (playNum == 0) {
                            playNum = adapter.list.size - 1
                        } else {
                            playNum--
                        }
                    }
                }
            }
            // Loops in both directions. For example, with 5 items, moving forward from 4 gives 0
            // and moving back from 0 gives 4.
            2 -> {
                if (isAdd) {
                    if (playNum == adapter.list.size - 1) {
                        playNum = 0
                    } else {
                        playNum++
                    }
                } else {
                    if (playNum == 0) {
                        playNum = adapter.list.size - 1
                    } else {
                        playNum--
                    }
                }
            }
        }
    }

    private val audioAllCallBack = object : VideoAllCallBack {
        // When the timer index is time based, starting to prepare a track turns the sleep service
        // on. The running check means a countdown already in progress is not restarted.
        override fun onStartPrepared(url: String?, vararg objects: Any?) {
            Log.e("MyTag","onStartPrepared")
            if (SP.getInt("audio_time_index")>3) {
                if (!ServiceUtils.isServiceRunning(StopAudioService::class.java)){
                    openStopAudio()
                }
            }
        }
        override fun onPrepared(url: String?, vararg objects: Any?) {
            Log.e("MyTag","onPrepared")
        }
        override fun onClickStartIcon(url: String?, vararg objects: Any?) {
            Log.e("MyTag","onClickStartIcon")
        }
        override fun onClickStartError(url: String?, vararg objects: Any?) {
            Log.e("MyTag","onClickStartError")
        }
        override fun onClickStop(url: String?, vararg objects: Any?) {
            Log.e("MyTag","onClickStop")
        }
        override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
            Log.e("MyTag","onClickStopFullscreen")
        }
        // Resuming after a pause applies the same service check as onStartPrepared.
        override fun onClickResume(url: String?, vararg objects: Any?) {
            Log.e("MyTag","onClickResume")
            if (SP.getInt("audio_time_index")>3) {
                if (!ServiceUtils.isServiceRunning(StopAudioService::class.java)){
                    openStopAudio()
                }
            }
        }
        override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        }
        override fun onClickSeekbar(url: String?, vararg objects: Any?) {
        }
        override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
        }
        // Natural end of a track: the play time is reported with status "1".
        override fun onAutoComplete(url: String?, vararg objects: Any?) {
            Log.e("MyTag","播放完成")
            uploadHistory("1")
        }

        override fun onComplete(url: String?, vararg objects: Any?) {
            Log.e("MyTag","播放完成3")

        }
        override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
            // 点击了全屏
            Log.e("MyTag","点击全屏")
        }
        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
            // 退出了全屏
            Log.e("MyTag","退出全屏")
        }
        override fun onClickStartThumb(url: String?, vararg objects: Any?) {
            Log.e("MyTag","onClickStartThumb")
        }
        override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
            Log.e("MyTag","onClickBlankFullscreen")
            // Relies on a view with id video_play being present in the current layout.
            findViewById<BailehuiVideoPlay>(R.id.video_play).onBackFullscreen()
        }
        override fun onClickBlank(url: String?, vararg objects: Any?) {
        }
        override fun onPlayError(url: String?, vararg objects: Any?) {
        }
        override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
        }
        override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
        }
        override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
        }
        override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {

        }
        override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {

        }
    }


    /**
     * Reports how much of the current item has played. Positions below one second are skipped by
     * integer division; for example, 999 ms gives 0. Otherwise the seconds are sent as a decimal
     * string, so 12345 ms gives "12.345". The callbacks for success and error are both empty.
     */
    private fun uploadHistory(finish :String) {
        if (audioVideo.currentPositionWhenPlaying / 1000 < 1) {
            return
        }
        upload.medialog_playtime = (audioVideo.currentPositionWhenPlaying / 1000.0).toString()
        upload.item_id = currBean?.item_id!!
        upload.child_id = upload.studentId
        upload.medialog_status = finish
        MainRetrofit.service.blhUploadHistory(upload.param)
            .getData(null, null, true, {

            }, {

            })
    }

    private fun getCollection() {
        // Requests one page of 10 items. A non-empty page is added to both lists and the next page
        // is requested recursively. The first empty page ends the chain, so 23 items take four
        // requests (10, 10, 3, 0).
        var entity = BlhCollectListEntity()
        entity.apiproductbranch = "BLH2018"

        entity.child_id = entity.studentId
        entity.class_mode = "0"
        entity.num = "10"
        entity.p = page.toString()

        MainRetrofit.service.getBlhCollection(entity.param)
            .getData(null, null, false, {
                // The list is only handed to the history dialog, scrolled and started after the
                // last, empty page arrives, so playNum indexes the complete list.
                if (it.result.list!!.isEmpty()){
                    //设置列表数据
                    historyDialog?.setCurrentList(adapter.list)
                    rv_data_list.scrollToPosition(playNum)
                    var dataBean = intent.getSerializableExtra("bean")
                    if (dataBean != null) {
                        // The "bean" extra is played at playNum from the intent. The code assumes
                        // the two point to the same row.
                        startPlay(dataBean as BlhAudioMediaBean.ListBean)
                    }
                }else{
                    collectList.addAll(it.result.list!!)
                    // collectList holds everything loaded so far; only the new page goes to the
                    // adapter.
                    adapter.addList(it.result.list!!.toMutableList())
                    page=page.plus(1)
                    getCollection()
                }
            }, {
                ToastUtil.show(it.errortip)
            })
    }

    /**
     * Flips the current item's collected flag, but only after the server call succeeds. "0"
     * becomes "1", and any other value becomes "0".
     */
    private fun collected() {
        collectEntity.apiproductbranch = "BLH2018"
        collectEntity.item_id = currBean?.item_id!!
        collectEntity.child_id = collectEntity.studentId

        MainRetrofit.service.blhCollection(collectEntity.param)
            .getData(null, this, true, {
                if (currBean?.is_collection == "0") {
                    currBean?.is_collection = "1"
                } else {
                    currBean?.is_collection = "0"
                }
                audioVideo.setCollected(currBean?.is_collection!!)
            }, {
                ToastUtil.show(it.errortip)
            })
    }

    /**
     * Does the same setup as setAudioData and then starts playing. When the user has navigated
     * back, it posts type 2 rather than type 0.
     */
    fun startPlay(bean: BlhAudioMediaBean.ListBean) {
        currBean = bean
        historyDialog?.setPlayIndex(playNum)
        audioVideo.setUp(bean.item_url, true, "")
        audioVideo.setCoverImage(bean.item_coverimg)
        audioVideo.setNextVisible(playNum, collectList.size - 1)
        if (currBean != null) {
            currBean?.is_collection?.let { audioVideo.setCollected(it) }
        }
        adapter.setSelected(playNum)
        if (isInBack) {
            EventBus.getDefault()
                .post(ImgUrlEvent(2, bean.class_coverimg))
        }
        audioVideo.startPlayLogic()
    }

    /**
     * Plays collectList[playNum] after setPlayType or a selection has changed it. For example, in
     * mode 0 with 5 items, reaching index 5 goes back to item 0, loads it and pauses, so the list
     * plays once. In other modes, index 5 is clamped to 4.
     */
    fun startPlay() {
        if (playNum == collectList.size && playType == 0) {
            //重新开始
            playNum = 0
            setAudioData(collectList[0])
            audioVideo.onVideoPause()
        } else {
            if (playNum == collectList.size) {
                playNum = collectList.size - 1
            }
            setAudioData(collectList[playNum])
            audioVideo.startPlayLogic()

        }
    }

    /**
     * Loads an item into the player without starting it: URL, cover, the next button's visibility
     * for the last index, the collected state, and the list selection. It also updates the play
     * index in the history dialog.
     */
    fun setAudioData(bean: BlhAudioMediaBean.ListBean) {
        currBean = bean
        historyDialog?.setPlayIndex(playNum)
        audioVideo.setUp(bean.item_url, true, "")
        audioVideo.setCoverImage(bean.item_coverimg)
        audioVideo.setNextVisible(playNum, collectList.size - 1)
        if (currBean != null) {
            currBean?.is_collection?.let { audioVideo.setCollected(it) }
        }
        adapter.setSelected(playNum)
        // Type 0 tells listeners the item changed while this screen was left in the background.
        if (isInBack) {
            EventBus.getDefault()
                .post(ImgUrlEvent(0, bean.class_coverimg))
        }
    }


    override fun showLoading() {
        mDialog.show()
    }

     override fun hideLoading() {
        mDialog.dismiss()
    }


    /**
     * Starts the sleep service with the stored duration. Android O and later need a foreground
     * start. A stored duration of 0 or less turns the timer off instead.
     */
    private fun openStopAudio() {
        val time = SP.getInt("audio_time", 0)
        if (time > 0) {
            val intent = Intent(this, StopAudioService::class.java)
            intent.action = "com.cyveto..action.ACTION_TIME_START"
            intent.putExtra("time", time)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                ServiceUtils.startService(intent)
            }
        }else{
            closeStopAudio()
        }
    }

    /**
     * Clears both the count-based and time-based timers. stopAudioIndex goes back to 0, so the
     * timer dialog shows its first option when it next opens.
     */
    fun closeStopAudio() {
        stopAudioIndex = 0
        stopAudioNum = 0
        val intent = Intent(this, StopAudioService::class.java)
        stopService(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(blhAudioControlEvent: BlhAudioControlEvent) {
        if (blhAudioControlEvent.status) {
            GSYVideoManager.onResume()
        } else {
            GSYVideoManager.onPause()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: ImgUrlEvent) {
        // Type 3 clears isBack before finishing, so onPause pauses the player and onDestroy
        // releases all videos.
        if (message.type == 3) {
            isBack = false
            GSYVideoManager.onPause()
            ActivityUtils.finishActivity(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: StopAudioEvent) {
        GSYVideoManager.onPause()
        SP.put("audio_time", 0)
        SP.put("audio_time_index", 0)
        stopAudioIndex = 0
        stopAudioDialog?.setSelectedPosition(0)
    }

    override fun onPause() {
        super.onPause()
        if (!isBack) {
            GSYVideoManager.onPause()
        }
    }

    /**
     * Does whatever the base class does first, then pauses playback and stores false under
     * "open_audio_timer".
     */
    override fun onMessageEvent(message: OverTimeEvent) {
        super.onMessageEvent(message)
        GSYVideoManager.onPause()
        SP.put("open_audio_timer", false)
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
