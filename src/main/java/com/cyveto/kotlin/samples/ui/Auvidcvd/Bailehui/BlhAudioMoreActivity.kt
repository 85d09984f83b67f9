/*
 * Runs an audio player screen for one textbook. It loads the textbook's classes (shown as albums),
 * then each class's units (weeks) if the "course_mold" preference is "0", then the class's media
 * list, and plays one entry at a time in audioVideo. Three shared indices tie this together:
 * albumNum selects from mediaClassList, weekNum selects from unitList, and playNum selects from
 * list. setPlayType and startPlay move playNum according to playType. A sleep timer is kept either
 * as a count of remaining tracks (stopAudioNum) or as StopAudioService. EventBus events pause,
 * resume or finish the screen.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ServiceUtils
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.BlhAlbumAdapter
import com.cyveto.kotlin.samples.adapter.BlhAudioListAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.bean.BlhMediaClassListBean
import com.cyveto.kotlin.samples.bean.BlhMediaUnitBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.AudioTimeSetDialog
import com.cyveto.kotlin.samples.entity.BailehuiAduioEntity
import com.cyveto.kotlin.samples.entity.BlhCollectedEntity
import com.cyveto.kotlin.samples.entity.BlhMediaClassEntity
import com.cyveto.kotlin.samples.entity.BlhMediaTextbookEntity
import com.cyveto.kotlin.samples.entity.BlhMediaUnitEntity
import com.cyveto.kotlin.samples.entity.BlhUploadHistoryEntity
import com.cyveto.kotlin.samples.event.AudioPlayTypeEvent
import com.cyveto.kotlin.samples.event.BlhAudioControlEvent
import com.cyveto.kotlin.samples.event.ImgUrlEvent
import com.cyveto.kotlin.samples.event.OverTimeEvent
import com.cyveto.kotlin.samples.event.StopAudioEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.service.StopAudioService
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.video.AudioSampleVideo
import com.cyveto.kotlin.samples.video.BailehuiVideoPlay
import com.cyveto.kotlin.samples.widgets.BlhBookSpinner
import com.cyveto.kotlin.samples.widgets.CustomStopAudioDialog
import com.cyveto.kotlin.samples.widgets.HistoryDialog
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import kotlinx.android.synthetic.main.activity_blh_audio_more.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.setTextColorResource

class BlhAudioMoreActivity : BaseActivity(),  IView {

    /**
     * Chooses the pad or phone layout from App.isPad(). Both layouts must hold the views reached
     * through the synthetic imports, such as audioVideo, rv_album, rv_data_list and
     * ll_week_list_more.
     */
    override fun attachLayoutRes(): Int {
        return if (App.isPad()) {
            R.layout.activity_blh_audio_more_pad
        } else {
            R.layout.activity_blh_audio_more
        }
    }

    public override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Built on first use, so no dialog exists until showLoading is called.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }
    var textbookId: String? = null
    /**
     * Holds 0 for sequential, 1 for random, 2 for loop list and 3 for single repeat, matching the
     * branches of setPlayType. It is kept in step with the "audio_play_sequence" preference.
     */
    private var playType: Int = 0 //播放顺序
    /**
     * Reused for every collect request; only apiproductbranch and item_id are set before each
     * call.
     */
    private var collectEntity: BlhCollectedEntity = BlhCollectedEntity()
    private var bean: BailehuiAduioEntity = BailehuiAduioEntity()
    private val url2 = "https://dh2.v.netease.com/2017/cg/fxtpty.mp4"

    private var is_pre_school :Boolean = false //是否是学前

    public override fun initView() {
        findViewById<TextView>(R.id.tv_week_more).setTextColorResource(R.color.white)

        // Defaults to false when the extra is absent. It is passed back unchanged whenever this
        // screen hands over to BlhMorePartActivity.
        is_pre_school = intent.getBooleanExtra("is_pre_school",false)?:false
        // The stored order is applied to the player view here and to historyDialog in setType
        // below, so all three start out agreeing.
        playType = AppConstant.SP.getInt("audio_play_sequence", 0)

        findViewById<AudioSampleVideo>(R.id.audioVideo).playType = playType
        textbookId = intent.getStringExtra("textbook_id")
        // start() calls getMediaClass with isFirst true, which force-unwraps rClassId, so the
        // launching intent must carry "r_class_id".
        rClassId = intent.getStringExtra("r_class_id")
        // While isInBack is false, setVideoData does not post cover updates.
        isInBack = false
        title_bar.setStartTitle(resources.getString(R.string.bailehui))
        title_bar.setTitleColor(R.color.Color_0E80EA)
        title_bar.hidePrompt()
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                // Setting isInBack first makes later track changes in setVideoData post
                // ImgUrlEvent type 1 with the new cover.
                isInBack = true
                // Type 1 is posted while playing, type 3 otherwise. This activity's own
                // ImgUrlEvent handler reacts to type 3 by pausing and finishing, so leaving while
                // paused closes this screen.
                if (currBean != null && audioVideo.isPlaying) {
                    EventBus.getDefault().post(ImgUrlEvent(1,  currBean?.class_coverimg))
                } else {
                    EventBus.getDefault().post(ImgUrlEvent(3,  currBean?.class_coverimg))
                }
                intent = Intent(applicationContext, BlhMorePartActivity::class.java)
                intent.putExtra("textbook_id", textbookId)
                // list[playNum] would throw on an empty list, so the cover extra is added only
                // after a list has loaded.
                if (list.isNotEmpty()) {
                    intent.putExtra("image_url", list[playNum].class_coverimg)
                }
                intent.putExtra("is_play", audioVideo.isPlaying)
                intent.putExtra("play_type", 1)
                intent.putExtra("is_pre_school",is_pre_school)
                startActivity(intent)
            }

            override fun onPrompt() {

            }

        })

        // A horizontal strip of albums, one per entry of mediaClassList, with albumNum as the
        // selected position.
        val layoutManger: LinearLayoutManager = LinearLayoutManager(this)
        layoutManger.orientation = LinearLayoutManager.HORIZONTAL

        rv_album.layoutManager = layoutManger
        blhAlbumAdapter = BlhAlbumAdapter(this)
        rv_album.adapter = blhAlbumAdapter
        blhAlbumAdapter?.setOnItemClickListener(object :BlhAlbumAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, classId: String) {
                // Tapping an album resets both timer counters and playNum, moves albumNum to the
                // tapped position and pauses the current track. getMediaUnit then reloads the
                // units, and after them the audio list, for the new class.
                classId?.let {
                    stopAudioIndex = 0
                    stopAudioNum = 0
                    playNum = 0
                    albumNum = position
                    if (audioVideo.isPlaying) {
                        audioVideo.onVideoPause()
                    }
                    getMediaUnit( classId)

                }
            }

        })


        spinner_textbook.setOnClickItemListener {

            stopAudioIndex = 0
            stopAudioNum = 0
            playNum = 0
            // The spinner reports a class bean, not a position, so its index is looked up by
            // class_id. If it is not found, albumNum keeps its old value but the class still
            // loads.
            val index = mediaClassList.indexOfFirst { c -> c.class_id == it.class_id }
            if (index >= 0) {
                albumNum = index
            }
            if (audioVideo.isPlaying) {
                audioVideo.onVideoPause()
            }

            getMediaUnit(it.class_id!!)

        }
        // Play-order and playlist dialog. changePlayType stores the order and broadcasts it;
        // changePlayIndex jumps to an entry.
        historyDialog = HistoryDialog.newBuilder().build()
        historyDialog?.setType(playType)
        historyDialog?.setOnItemClickListener(object : HistoryDialog.OnPageListener {

            override fun changePlayType(type: Int) {
                Log.i("TAG", "修改" + type)
                playType = type
                audioVideo.playType = type
                AppConstant.SP.put("audio_play_sequence", type)
                EventBus.getDefault().post(AudioPlayTypeEvent(type))
            }

            override fun changePlayIndex(index: Int) {
                Log.i("TAG", "切换" + index)
                adapter.setSelected(index)
                // Choosing the entry that is already current does nothing, so the playing track is
                // not restarted.
                if (playNum != index) {
                    playNum = index
                    startPlay()
                }
            }
        })
        // Sleep-timer dialog. It offers either a time-based stop run by StopAudioService or a
        // track-count stop kept in stopAudioNum.
        stopAudioDialog = AudioTimeSetDialog.newBuilder().build()
        stopAudioDialog?.setOnItemClickListener(object : AudioTimeSetDialog.OnClickItemListener {

            override fun onTimerWithMinutes(time: Int) {

                // The service starts here only for a stored "audio_time_index" above 3 and only
                // while the player is playing. Otherwise onStartPrepared or onClickResume start it
                // once playback begins.
                if (audioVideo.isInPlayingState && AppConstant.SP.getInt("audio_time_index") > 3) {
                    openStopAudio()
                }

            }

            override fun onTimerWithAudioNum(num: Int) {

                // Choosing a track count first stops any time-based service. stopAudioNum is then
                // counted down in onComplete; for example, 2 pauses playback when the second track
                // finishes.
                closeStopAudio()
                stopAudioIndex = num
                stopAudioNum = num
            }

            // Confirming calls openStopAudio, which starts the service only when the stored
            // "audio_time" is positive.
            override fun onShowCustomDialog() {
                CustomStopAudioDialog.newBuilder().build()
                    ?.setOnConfirmClickListener { openStopAudio() }
                    ?.show(supportFragmentManager, "")
            }

            override fun onCloseTimer() {
                closeStopAudio()
            }

            // Records only the highlighted option, so the dialog reopens on it when imv_time is
            // tapped.
            override fun onSelectedIndex(index: Int) {
                stopAudioIndex = index
            }
        })

        findViewById<AudioSampleVideo>(R.id.audioVideo).findViewById<LinearLayout>(R.id.ll_week_list).visibility =
            View.GONE

        // Steps back one unit. At index 0 the decrement is undone and nothing reloads. Otherwise
        // setWeekStatus updates the arrows and unit name, and getAudioList fetches that unit's
        // entries for the current album.
        imv_week_left_more.setSingleClickListener {
            weekNum--
            if (weekNum < 0) {
                weekNum = 0
            } else {
                setWeekStatus()
                playNum = 0
                mediaClassList[albumNum].class_id?.let { getAudioList(it) }
            }
        }
        imv_week_right_more.setSingleClickListener {
            // Steps forward one unit. For example, with 3 units and weekNum 2 it becomes 3, is
            // clamped back to 2, and nothing reloads.
            weekNum++
            if (weekNum >= unitList.size) {
                weekNum = unitList.size - 1
            } else {
                setWeekStatus()
                playNum = 0
                mediaClassList[albumNum].class_id?.let { getAudioList(it) }
            }
        }
    }

    /**
     * isBack stays true until an ImgUrlEvent of type 3 arrives, so normally the global player
     * pauses whenever this activity pauses. After type 3 the handler has already paused it.
     */
    override fun onPause() {
        super.onPause()
        if (!isBack) {
            GSYVideoManager.onPause()
        }
    }

    /**
     * Repeats the title-bar back logic after super.onBackPressed(); the two copies must be changed
     * together.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        isInBack = true
        if (currBean != null && audioVideo.isPlaying) {
            EventBus.getDefault().post(ImgUrlEvent(1,  currBean?.class_coverimg))
        } else {
            EventBus.getDefault().post(ImgUrlEvent(3,  currBean?.class_coverimg))
        }
        val intent = Intent(applicationContext, BlhMorePartActivity::class.java)

        intent.putExtra("textbook_id", textbookId)
        if (list.isNotEmpty()) {
            intent.putExtra("image_url", list[playNum].class_coverimg)
        }
        intent.putExtra("is_play", audioVideo.isPlaying)
        intent.putExtra("play_type", 1)
        intent.putExtra("is_pre_school",is_pre_school)
        startActivity(intent)

    }

    /**
     * Wires the drawer playlist, configures the player and starts the network chain. textbookId is
     * force-unwrapped, so the launching intent must carry "textbook_id".
     */
    override fun start() {


        rv_data_list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        rv_data_list.adapter = adapter
        // A row tapped in the drawer becomes selected and plays, unless it is already the current
        // entry.
        adapter.setOnSelectedListener {
            Log.e("MyTag", "这是:" + it)
            adapter.setSelected(it)
            if (playNum != it) {
                playNum = it
                startPlay()
            }
        }
        initVideo()


        getMediaTextbook()

        getMediaClass(textbookId!!, true)

    }

    /**
     * Player callbacks. Only preparing, resuming, auto-completion and the fullscreen blank click
     * do any work here.
     */
    private val audioAllCallBack = object : VideoAllCallBack {
        override fun onStartPrepared(url: String?, vararg objects: Any?) {
            Log.e("MyTag", "onStartPrepared")
            //视频开始播放的时候 播放中添加
            if (AppConstant.SP.getInt("audio_time_index") > 3
                && !ServiceUtils.isServiceRunning(StopAudioService::class.java)
            ) {
                openStopAudio()
            }
        }

        override fun onPrepared(url: String?, vararg objects: Any?) {
            Log.e("MyTag", "onPrepared")
        }

        override fun onClickStartIcon(url: String?, vararg objects: Any?) {
        }

        override fun onClickStartError(url: String?, vararg objects: Any?) {
        }

        override fun onClickStop(url: String?, vararg objects: Any?) {
            Log.e("MyTag", "onClickStop")
        }

        override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
        }

        override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
            Log.e("MyTag", "onClickStopFullscreen")
        }

        override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
        }

        override fun onClickResume(url: String?, vararg objects: Any?) {
            //视频开始播放的时候 播放中状态 当前点击事件不在播放中状态了
            if (AppConstant.SP.getInt("audio_time_index") > 3
                && !ServiceUtils.isServiceRunning(StopAudioService::class.java)
            ) {
                openStopAudio()
            }


        }

        override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
        }

        override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        }

        override fun onClickSeekbar(url: String?, vararg objects: Any?) {
        }

        override fun onClickBlank(url: String?, vararg objects: Any?) {
        }

        override fun onAutoComplete(url: String?, vararg objects: Any?) {
            // Reports a finished play as "1". uploadHistory force-unwraps currBean, which
            // setVideoData has set before any play starts.
            uploadHistory("1")

        }

        override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        }

        override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
        }

        override fun onClickStartThumb(url: String?, vararg objects: Any?) {
            Log.e("MyTag", "onClickStartThumb")
        }

        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        }

        override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
        }

        override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
            Log.e("MyTag", "onClickBlankFullscreen")
            //视音频页面点击全屏 不跳转到横屏播放视频页面
            findViewById<BailehuiVideoPlay>(R.id.video_play).onBackFullscreen()
        }

        override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
        }

        override fun onComplete(url: String?, vararg objects: Any?) {
        }

        override fun onPlayError(url: String?, vararg objects: Any?) {
        }

    }

    /**
     * Configures the player view and attaches its controls. The next, previous, order and
     * completion handlers all change playNum or playType and then go through startPlay.
     */
    fun initVideo() {
        audioVideo.titleTextView.text = ""                            //初始化左上角title
        audioVideo.fullscreenButton.visibility = View.GONE            //设置右上角是否隐藏全屏按钮
        audioVideo.setIfCurrentIsFullscreen(false)                    //播放状态是否竖屏状态
        audioVideo.isRotateViewAuto = false                           //是否开启自动旋转播放
        audioVideo.setRotateWithSystem(true)                           //是否开启根据系统的旋转设置自动旋转
        audioVideo.isLockLand = false                                 //是否不根据视频旋转调整 横屏/竖屏 显示
        audioVideo.setThumbPlay(false)                                //点击封面后是否开始播放
        audioVideo.setIsTouchWiget(false)                              //是否可以滑动调整(音频暂时关闭滑动调整)
        //设置播放回调接口
        audioVideo.setVideoAllCallBack(audioAllCallBack)
        audioVideo.findViewById<LinearLayout>(R.id.ll_week_list).visibility = View.GONE
        ll_week_list_more.visibility = View.GONE

        // Next always wraps, whatever the play order. For example, with 5 entries playNum 4
        // becomes 0.
        audioVideo.nextImv?.setSingleClickListener {
            playNum++
            if (playNum >= list.size) {
                playNum = 0
            }
            startPlay()
        }
        // Previous wraps from 0 to list.size - 1. On an empty list that gives -1, but startPlay
        // returns early and resets playNum to 0.
        audioVideo.lastImv?.setSingleClickListener {
            playNum--
            if (playNum < 0) {
                playNum = list.size - 1
            }
            startPlay()
        }
        audioVideo.imvExpand?.setSingleClickListener {
            //播放列表
            adapter.setList(list)
            val drawerLayer = findViewById<DrawerLayout>(R.id.drawerLayer)
            val layer = findViewById<LinearLayout>(R.id.ll_expand)
            //这里是打开右侧的菜单
            if (!drawerLayer.isDrawerOpen(layer)) {
                //将右侧的布局滑出
                drawerLayer.openDrawer(Gravity.RIGHT)
            } else {
                //将滑出的布局滑回
                drawerLayer.closeDrawer(Gravity.RIGHT)
            }
        }
        //收藏
        audioVideo.setOnCollectListener(object : AudioSampleVideo.OnCollectionListener {
            // Delegates to collected, which does nothing until an entry is current.
            override fun onCollectClick() {
                collected()
            }
        })
        audioVideo.setOnChangeTypeListener(object : AudioSampleVideo.OnChangeTypeListener {
            // Mirrors changePlayType for a change made on the player itself. It updates the
            // dialog, the field, the stored preference and the other listeners.
            override fun changeType(type: Int) {
                historyDialog?.setType(type)
                playType = type
                AppConstant.SP.put("audio_play_sequence", playType)
                EventBus.getDefault().post(AudioPlayTypeEvent(playType))
            }

        })
        audioVideo.setOnCompleteListener(object : AudioSampleVideo.OnCompleteListener {
            override fun onChangeUrl() {

            }

            override fun onPause() {

            }

            override fun onComplete() {
                // Track-count timer: with stopAudioNum 2, the first completion makes it 1 and
                // playback continues. The second completion makes it 0, clears stopAudioIndex and
                // pauses without advancing. A value of 0 means no count is active.
                if (stopAudioNum > 0) {
                    stopAudioNum--
                    if (stopAudioNum == 0) {
                        stopAudioIndex = 0
                        GSYVideoManager.onPause()
                        return
                    }
                }
                // Advances as an automatic step (isClick false), so single-repeat mode leaves
                // playNum unchanged and replays the same entry.
                setPlayType(isAdd = true, isClick = false)
                startPlay()
            }

        })

        audioVideo.findViewById<ImageView>(R.id.imv_time).setSingleClickListener {
            if (stopAudioDialog != null) {
                // Reopens the timer dialog on the option last chosen.
                stopAudioDialog?.setSelectedPosition(stopAudioIndex)
                stopAudioDialog?.show(supportFragmentManager, "")
            }
        }
        audioVideo.findViewById<ImageView>(R.id.imv_play_model).setSingleClickListener {
            if (historyDialog != null) {
                historyDialog?.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * 改变播放顺序
     */
    fun setPlayType(isAdd: Boolean, isClick: Boolean) {
        // Computes the next playNum for the current order. isAdd picks forward or back; isClick
        // separates a user step from an automatic one and only matters for single repeat.
        when (playType) {
            0 -> {
                //顺序播放
                if (isAdd) {
                    // Forward sequential play is not wrapped. After the last entry playNum equals
                    // list.size, which startPlay takes as the signal to move to the next album.
                    // For example, with 4 entries, 3 becomes 4.
                    playNum++
                } else {
                    playNum--
                    if (playNum < 0) {
                        playNum = 0
                    }
                }
            }
            1 -> {
                //随机播放
                playNum = (0 until list.size).toList().random()


            }
            2 -> {
                //循环播放  单元列表全播完  滚动播放单元
                if (isAdd) {
                    // Loop mode wraps both ways within the list. With 4 entries, 3 becomes 0 going
                    // forward and 0 becomes 3 going back.
                    if (playNum == list.size - 1) {
                        playNum = 0
                    } else {
                        playNum++
                    }
                } else {
                    playNum--
                    if (playNum < 0) {
                        playNum = list.size - 1
                    }
                }
            }
            3 -> {
                //单曲循环
                if (isClick) {
                    if (isAdd) {
                        if (playNum == list.size - 1) {
                            playNum = 0
                        } else {
                            playNum++
                        }
                    } else {
                        playNum--
                        if (playNum < 0) {
                            playNum = list.size - 1
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests up to 999 entries of page 1 for a class, narrowed to unitList[weekNum] when units
     * exist. It then replaces list and plays entry playNum, which callers set beforehand, mostly
     * to 0.
     */
    fun getAudioList(class_id: String) {
        val blhInfoEntity = BailehuiAduioEntity()
        blhInfoEntity.class_mode = "0"
        blhInfoEntity.p = "1"
        blhInfoEntity.num = "999"
        blhInfoEntity.r_class_id = class_id
        if (unitList.size > 0) {
            // weekNum must index unitList here. getMediaUnit resets it to 0 whenever units load,
            // and the arrow handlers clamp it.
            blhInfoEntity.unit_id = unitList[weekNum].unit_id
        }

        MainRetrofit.service.getBlhMedia(blhInfoEntity.param)
            .getData(null, this, true, {
                // Refills the same list object, then refreshes the dialog and adapter before
                // startPlay uses it.
                list.clear()
                list.addAll(it.result.list!!)
                historyDialog?.setCurrentList(list)
                adapter.notifyDataSetChanged()
                startPlay()
            }, {})

    }

    private fun collected() {

        collectEntity.apiproductbranch = "BLH2018"

        // Without a current entry the method returns and sends no request.
        collectEntity.item_id = currBean?.item_id ?: return

        MainRetrofit.service.blhCollection(collectEntity.param)
            .getData(null, this, true, {
                // On success the local flag flips: "0" becomes "1", and anything else becomes "0".
                // The player icon then follows.
                if (currBean?.is_collection == "0") {
                    currBean?.is_collection = "1"
                } else {
                    currBean?.is_collection = "0"
                }
                audioVideo.setCollected(currBean?.is_collection!!)
            }, {})
    }

    var list: MutableList<BlhAudioMediaBean.ListBean> = ArrayList()
    var mediaClassList: MutableList<BlhMediaClassListBean.ListBean> = ArrayList()
    /**
     * Set only in setVideoData, always to list[playNum].
     */
    private var currBean: BlhAudioMediaBean.ListBean? = null
    /**
     * When false, onPause and onDestroy leave the global player alone.
     */
    private var isBack: Boolean = true
    var rClassId: String? = "0"
    fun getMediaTextbook() {
        val entity = BlhMediaTextbookEntity().apply {
            apiproductbranch = "BLH2018"
            class_mode = "0"
        }

        MainRetrofit.service.getBlhMediaTextbook(entity.param)
            .getData(null, null, false, {}, {})

    }
    /**
     * Loads a textbook's classes into mediaClassList, the album strip and the spinner. With
     * isFirst, the class rClassId is selected and loaded; otherwise mediaClassList[0] is loaded.
     * The "course_mold" preference decides whether units are fetched first.
     */
    fun getMediaClass(textbookId: String, isFirst: Boolean=false) {
        val entity = BlhMediaClassEntity().apply {
            apiproductbranch = "BLH2018"
            textbook_id = textbookId
            class_mode = "0"
        }

        MainRetrofit.service.getBlhMediaClass(entity.param)
            .getData(null, null, true, {
                // A null list changes nothing and starts no further request.
                if (it.result.list != null) {
                    mediaClassList?.clear()
                    mediaClassList?.addAll(it.result.list!!)
                    blhAlbumAdapter?.setList(mediaClassList)
                    findViewById<BlhBookSpinner>(R.id.spinner_textbook).setList(mediaClassList,rClassId)
                    if (isFirst) {
                        blhAlbumAdapter?.setSelectedIndex(rClassId!!)
                        // albumNum follows the adapter's selection for rClassId, so sequential
                        // play advances from that album.
                        albumNum = blhAlbumAdapter?.selectedIndex!!
                    }


                    if (AppConstant.SP.getString("course_mold", "0") == "0") {
                        if (isFirst) {
                            getMediaUnit(rClassId!!, isFirst)
                        } else {
                            getMediaUnit(mediaClassList[0].class_id!!, isFirst)
                        }

                    } else {
                        if (isFirst) {
                            getAudioList(rClassId!!)
                        } else {
                            getAudioList(mediaClassList[0].class_id!!)
                        }
                    }
                }


            }, {})
    }
    var unitList: MutableList<BlhMediaUnitBean.ListBean> = ArrayList()

    /**
     * Loads a class's units. On success with units, weekNum resets to 0 and the week row is shown.
     * With no units, or on failure, the row is hidden. Either way getAudioList follows, so entries
     * load even when units fail.
     */
    fun getMediaUnit(rClassId: String, isFirst: Boolean=false) {
        val entity = BlhMediaUnitEntity().apply {
            r_class_id = rClassId
        }

        MainRetrofit.service.getMediaUnit(entity.param)
            .getData(null, null, true, {
                unitList.clear()
                if (it.result.list != null) {
                    unitList.addAll(it.result.list!!)
                }
                if (unitList.size > 0) {
                    weekNum = 0
                    ll_week_list_more.visibility = View.VISIBLE
                    setWeekStatus()
                } else {
                    ll_week_list_more.visibility = View.GONE
                }
                getAudioList(rClassId)

            }, {
                unitList.clear()
                ll_week_list_more.visibility = View.GONE
                getAudioList(rClassId)
            })

    }

    /**
     * Sets both arrow images by position: first of several, middle, the only one, or last. With 3
     * units, weekNum 0, 1 and 2 take the first, second and fourth branches. An out-of-range
     * weekNum is reset to 0 without touching the views.
     */
    fun setWeekStatus() {
        if (weekNum >= 0 && weekNum <= unitList.size - 1) {
            if (weekNum == 0 && unitList.size > 1) {
                imv_week_left_more.setImageResource(R.mipmap.blh_pad_ui_shangyige0)
                imv_week_right_more.setImageResource(R.mipmap.blh_pad_ui_xiayige0)
            } else if (weekNum > 0 && weekNum < unitList.size - 1) {
                imv_week_left_more.setImageResource(R.mipmap.blh_pad_ui_shangyige1)
                imv_week_right_more.setImageResource(R.mipmap.blh_pad_ui_xiayige0)
            } else if (weekNum == 0 && 1 == unitList.size) {
                imv_week_left_more.setImageResource(R.mipmap.blh_pad_ui_shangyige0)
                imv_week_right_more.setImageResource(R.mipmap.blh_pad_ui_xiayige1)
            } else if (weekNum > 0 && weekNum == unitList.size - 1) {
                imv_week_left_more.setImageResource(R.mipmap.blh_pad_ui_shangyige1)
                imv_week_right_more.setImageResource(R.mipmap.blh_pad_ui_xiayige1)
            }
            tv_week_more.text = unitList[weekNum].unit_name
            // A new unit always starts from its first entry.
            playNum = 0
        } else {
            weekNum = 0
        }
    }

    /**
     * Indexes list. In sequential mode it can briefly equal list.size before startPlay handles the
     * end of the list.
     */
    var playNum = 0
    /**
     * Indexes mediaClassList and the album adapter.
     */
    var albumNum = 0
    private var isInBack: Boolean = false

    /**
     * Built when the field is initialised, with the same list instance that getAudioList refills.
     */
    private var adapter = BlhAudioListAdapter(this, list)
    private var blhAlbumAdapter : BlhAlbumAdapter? = null
    var historyDialog: HistoryDialog? = null
    /**
     * The option selected in the timer dialog. It is reset to 0 whenever a timer ends or the album
     * changes.
     */
    var stopAudioIndex: Int = 0
    var stopAudioDialog: AudioTimeSetDialog? = null
    var weekNum = 0//单元的标志
    /**
     * Counted down in onComplete; 0 means no track-count limit.
     */
    var stopAudioNum = 0 //要暂停的播放个数
    /**
     * Plays list[playNum], with two special cases. An empty list resets the counters and pauses.
     * In sequential mode, playNum equal to list.size moves to the next album if there is one;
     * getMediaUnit's getAudioList then calls startPlay again. On the last album it shows entry 0
     * without starting it.
     */
    fun startPlay() {
        if (list.isEmpty()) {
            stopAudioIndex = 0
            stopAudioNum = 0
            playNum = 0
            GSYVideoManager.onPause()
            return
        }
        if (playNum == list.size && playType == 0 ) {
            //这里需要考虑如果是顺序播放的时候
            if (albumNum <( blhAlbumAdapter?.getItemCount()!! - 1)) {
                //需要请求下一个课程
                stopAudioIndex = 0
                stopAudioNum = 0
                albumNum++
                playNum = 0
                mediaClassList[albumNum].class_id?.let { getMediaUnit(it) }
                // Also highlights the new album in the strip.
                mediaClassList[albumNum].class_id?.let { blhAlbumAdapter?.setSelectedIndex(it) }
            } else {
                playNum = 0
                setVideoData()
            }
            GSYVideoManager.onPause()
            return
        }
        setVideoData()
        audioVideo.startPlayLogic()

    }

    /**
     * Makes list[playNum] the current entry everywhere: player bean, dialog index, next-button
     * visibility, collected icon, and drawer scroll and selection. playNum must lie in 0 until
     * list.size. While isInBack is set, the cover is posted as ImgUrlEvent type 1.
     */
    fun setVideoData() {
        currBean = list[playNum]
        historyDialog?.setPlayIndex(playNum)
        audioVideo.playBean = currBean!!
        audioVideo.setNextVisible(playNum, list.size - 1)
        if (currBean != null) {
            if (currBean?.is_collection != null)
                audioVideo.setCollected(currBean?.is_collection!!)
        }
        if (isInBack) {
            EventBus.getDefault().post(ImgUrlEvent(1, list[playNum].class_coverimg))
        }
        rv_data_list.scrollToPosition(playNum)
        adapter.setSelected(playNum)
    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showError(errorMsg: String) {

    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showMsg(msg: String) {

    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    /**
     * Stops any timer service. All players are released unless an ImgUrlEvent type 3 has cleared
     * isBack.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeStopAudio()
        if (!isBack) {
            GSYVideoManager.releaseAllVideos()
        }
    }

    /**
     * 开启定时
     */
    fun openStopAudio() {
        // A positive stored "audio_time" starts the service; otherwise the timer counts as off and
        // is stopped. From Android O on, startForegroundService is used, which obliges the service
        // to call startForeground soon after.
        if (AppConstant.SP.getInt("audio_time", 0) > 0) {
            var intent = Intent(this, StopAudioService::class.java)
            intent.action = "com.cyveto..action.ACTION_TIME_START"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                ServiceUtils.startService(intent)
            }
        } else {
            closeStopAudio()
        }

    }

    /**
     * 关闭定时
     */
    fun closeStopAudio() {
        // Clears both counters and stops the service; stopping a service that is not running has
        // no effect.
        stopAudioIndex = 0
        stopAudioNum = 0
        var intent = Intent(this, StopAudioService::class.java)
        stopService(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BlhAudioControlEvent) {
        // Lets other screens drive playback: true resumes the global player and false pauses it.
        if (event.status) {
            GSYVideoManager.onResume()
        } else {
            GSYVideoManager.onPause()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ImgUrlEvent) {
        // Type 3 is posted by this activity on back when nothing plays. It clears isBack so that
        // onPause and onDestroy skip their player calls, then pauses and finishes.
        if (event.type == 3) {
            isBack = false
            GSYVideoManager.onPause()
            finish()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StopAudioEvent) {
        // Clears the stored "audio_time" and "audio_time_index", so later play starts do not
        // restart the service, and moves the dialog selection back to 0.
        GSYVideoManager.onPause()
        AppConstant.SP.put("audio_time", 0)
        AppConstant.SP.put("audio_time_index", 0)
        stopAudioIndex = 0
        if (stopAudioDialog != null) {
            stopAudioDialog?.setSelectedPosition(stopAudioIndex)
        }
    }

    override fun onMessageEvent(event: OverTimeEvent) {
        super.onMessageEvent(event)
        // After the base handling, pauses playback and stores "open_audio_timer" as false.
        GSYVideoManager.onPause()
        AppConstant.SP.put("open_audio_timer", false)
    }

    fun uploadHistory(finish: String) {
        val entity = BlhUploadHistoryEntity()
        // Sends the duration in whole seconds; for example, 185400 ms becomes "185". currBean must
        // be set, and the status comes from the caller ("1" from onAutoComplete).
        entity.medialog_playtime = (audioVideo.duration / 1000).toString()
        entity.item_id = currBean?.item_id!!
        entity.child_id = entity.studentId
        entity.medialog_status = finish
        MainRetrofit.service.blhUploadHistory(entity.param)
            .getData(null, null, true, {}, {})

    }
}
