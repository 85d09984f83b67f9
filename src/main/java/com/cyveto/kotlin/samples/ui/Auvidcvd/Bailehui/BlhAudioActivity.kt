/*
 * Plays a week's list of audio items in an embedded GSY player and lets the user move between
 * items, weeks, play modes, a stop timer and collection. start() sets up the list and player, then
 * loads the weeks; setWeekList picks the last week, setWeekStatus updates the arrows and calls
 * getAudioList, and that refills list and calls startPlay. playNum, weekNum, playType, list and
 * the two stop counters are shared by the adapter, dialog and player callbacks. Timer settings
 * live in the preferences "audio_time" and "audio_time_index" and drive StopAudioService. Cover
 * images, play modes and pause or resume requests travel over EventBus.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.content.Intent
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ServiceUtils
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.BlhAudioListAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.bean.TimesBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.AudioTimeSetDialog
import com.cyveto.kotlin.samples.entity.BailehuiAduioEntity
import com.cyveto.kotlin.samples.entity.BlhCollectedEntity
import com.cyveto.kotlin.samples.entity.BlhUploadHistoryEntity
import com.cyveto.kotlin.samples.entity.StatusEntity
import com.cyveto.kotlin.samples.event.AudioPlayTypeEvent
import com.cyveto.kotlin.samples.event.BlhAudioControlEvent
import com.cyveto.kotlin.samples.event.ImgUrlEvent
import com.cyveto.kotlin.samples.event.OverTimeEvent
import com.cyveto.kotlin.samples.event.StopAudioEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.service.StopAudioService
import com.cyveto.kotlin.samples.utils.AndroidUtils
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.video.AudioSampleVideo
import com.cyveto.kotlin.samples.widgets.CustomStopAudioDialog
import com.cyveto.kotlin.samples.widgets.HistoryDialog
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

import kotlinx.android.synthetic.main.activity_blh_audio.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.setTextColorResource

/**
 * 音频列表播放页面
 *
 * */
class BlhAudioActivity : BaseActivity(), IView {

    /**
     * Seek position used once in onPrepared and then reset to 0, so later items start from the
     * beginning.
     */
    var playTime = 0L
    /**
     * Index into list of the current item; in mode 0 it can briefly equal list.size, which asks
     * startPlay to go to the next week.
     */
    var playNum = 0
    /**
     * Play mode from setPlayType: 0 steps and stops at the end, 1 picks at random, 2 wraps around,
     * 3 moves only on button taps, so an item that finishes on its own plays again. It is saved
     * under "audio_play_sequence".
     */
    private var playType = 0
    /**
     * Index into weekList of the week whose items are in list.
     */
    var weekNum = 0
    /**
     * Set to false only on the two back paths. onPause and onDestroy pause or release the player
     * only when it is false, so other ways of leaving keep audio playing.
     */
    var isBack = true
    private var ivMapBg: ImageView? = null
    private val mDialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }
    /**
     * One instance is reused for every collect request; item_id and child_id are overwritten each
     * time.
     */
    private val collectEntity = BlhCollectedEntity()

    /**
     * 0 means no count-based stop. onComplete lowers it by one after each item.
     */
    var stopAudioNum  =0//按集数定时关闭时剩余的集数
    /**
     * Position last picked in AudioTimeSetDialog, given back to the dialog each time it opens.
     */
    var stopAudioIndex = 0
    private val bean = BailehuiAduioEntity()
    private val url2 = "https://dh2.v.netease.com/2017/cg/fxtpty.mp4"
    /**
     * Filled in place by getAudioList, never replaced. It is the same instance given to the
     * adapter when the adapter is built.
     */
    var list = mutableListOf<BlhAudioMediaBean.ListBean>()
    var historyDialog: HistoryDialog? = null
    var stopAudioDialog: AudioTimeSetDialog? = null
    private var content =
            "<div class=\"pinyin\">wǒ yǒu yǒu qíng yào chū zū<\\/div>\n" +
                    "<div>我有友情要出租<\\/div>\n" +
                    "\n" +
                    "<div class=\"pinyin\">yǒu yì zhī dà xīng xīng  tā cháng cháng xiǎng<\\/div>\n" +
                    "<div>有一只大猩猩，他常常想：<\\/div>\n" +
                    "\n" +
                    "<div class=\"pinyin\">wǒ hǎo jì mò  wǒ dōu méi yǒu péng you<\\/div>\n" +
                    "<div>我好寂寞，我都没有朋友。<\\/div>"

    /**
     * mDialog is lazy, so the wait dialog is only built on the first loading call.
     */
    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showError(errorMsg: String) {

    }

    override fun showMsg(msg: String) {

    }

    /**
     * Picks the layout with App.isPad(), while initView picks the background with
     * AndroidUtils.isPad(this).
     */
    override fun attachLayoutRes(): Int {
        return if (App.isPad()) R.layout.activity_blh_audio_pad else R.layout.activity_blh_audio
    }

    val weekList = mutableListOf<TimesBean.ListBean>()

    override fun initView() {

        ivMapBg = findViewById(R.id.iv_map_bg)
        if (AndroidUtils.isPad(this)) {
            ivMapBg?.setImageResource(R.mipmap.blh_pad_ui_beijing)
        } else {
            ivMapBg?.setImageResource(R.mipmap.blh_bg_ui_beijing)
        }


        // Both timer values are cleared on every open, so openStopAudio sees no time until a new
        // timer is chosen.
        AppConstant.SP.put("audio_time", 0)
        AppConstant.SP.put("audio_time_index", 0)
        // With no saved value, mode 0 is used.
        playType = AppConstant.SP.getInt("audio_play_sequence", 0)
        audioVideo.setPlayType(playType)

        title_bar.setStartTitle(resources.getString(R.string.bailehui))
        title_bar.setTitleColor(R.color.Color_0E80EA)
        title_bar.hidePrompt()
        // Back from the title bar posts the current cover with type 3 and sets isBack to false, so
        // onPause also pauses playback.
        title_bar.setOnItemClickListener(object :TitleBar.OnItemClickListener{
            override fun onBack() {
                this@BlhAudioActivity.isBack = false
                if (list.isNotEmpty()){
                    EventBus.getDefault().post(ImgUrlEvent(3,list[playNum].class_coverimg))
                }
                finish()
            }

            override fun onPrompt() {

            }
        })

        // Pauses the audio and posts the whole list as a sticky event before starting
        // BlhVideoActivity, so a subscriber there can still get it after it registers.
        btn_video.setSingleClickListener {
            if (list.isEmpty()) {
                return@setSingleClickListener
            }
            audioVideo!!.onVideoPause()
            var intent = Intent(BlhAudioActivity@ this, BlhVideoActivity::class.java)

            EventBus.getDefault().postSticky(BlhAudioMediaBean(list))

            startActivity(intent)
        }

        tv_content.text = Html.fromHtml(content.replace("\\", "\\"), Html.FROM_HTML_MODE_LEGACY)

        ll_collect.setSingleClickListener {
            collected()
        }
        ll_more.setSingleClickListener {
            historyDialog?.show(supportFragmentManager, "")
        }
        // One history dialog is built here and reused. It gets the mode, the item list and the
        // playing index as they change.
        historyDialog = HistoryDialog.newBuilder()?.build()
        historyDialog?.setType(playType)
        historyDialog?.setOnItemClickListener(object : HistoryDialog.OnPageListener {
            // Updates the player, the preference and the broadcast. This activity also receives
            // the AudioPlayTypeEvent and applies it to the player and dialog again.
            override fun changePlayType(type: Int) {
                Log.i("TAG", "修改$type")
                playType = type
                audioVideo.setPlayType(type)
                AppConstant.SP.put("audio_play_sequence", type)
                EventBus.getDefault().post(AudioPlayTypeEvent(type))
            }

            // The row is highlighted even when it is already current. Playback restarts only when
            // the index changes, so picking the playing item does not restart it.
            override fun changePlayIndex(index: Int) {
                Log.i("TAG", "切换$index")
                adapter.setSelected(index)
                if (playNum != index) {
                    playNum = index
                    startPlay()
                }
            }
        })

        stopAudioDialog = AudioTimeSetDialog.newBuilder()?.build()
        stopAudioDialog?.setOnItemClickListener(object : AudioTimeSetDialog.OnClickItemListener {
            // The time argument is not used. openStopAudio reads the length from "audio_time", and
            // only while playing with a stored index above 3.
            override fun onTimerWithMinutes(time: Int) {
                if (audioVideo.isInPlayingState && AppConstant.SP.getInt("audio_time_index") > 3) {
                    openStopAudio()
                }
            }

            // Count mode first cancels any minute timer. closeStopAudio clears both counters, so
            // they are set afterwards. With num 2, playback pauses after the second item that
            // finishes.
            override fun onTimerWithAudioNum(num: Int) {
                closeStopAudio()
                stopAudioIndex = num
                stopAudioNum = num
            }

            // Only remembers the position; any timer is started or stopped by the other callbacks.
            override fun onSelectedIndex(index: Int) {
                stopAudioIndex = index
            }

            override fun onCloseTimer() {
                closeStopAudio()
            }

            // The custom dialog's confirm uses the same rule as onTimerWithMinutes: play state and
            // an index above 3.
            override fun onShowCustomDialog() {
                CustomStopAudioDialog.newBuilder()?.build()
                        ?.setOnConfirmClickListener {
                            if (audioVideo.isInPlayingState && AppConstant.SP.getInt("audio_time_index") > 3) {//如果是播放状态才开启计时
                                openStopAudio()
                            }
                        }
                        ?.show(supportFragmentManager, "")
            }
        })

    }

    /**
     * Does the same as the title bar back: posts the cover with type 3 and clears isBack.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this@BlhAudioActivity.isBack = false
        if (list.isNotEmpty()){
            EventBus.getDefault().post(ImgUrlEvent(3,list[playNum].class_coverimg))
        }
        finish()
    }

    /**
     * Property initializers run in declaration order, and list is declared above, so the adapter
     * gets the filled-in list instance.
     */
    private val adapter = BlhAudioListAdapter(this, list)

    /**
     * The layout manager and adapter are attached before any request, so getAudioList's
     * notifyDataSetChanged has a list to refresh. initVideo runs before loading, so the player
     * listeners are set when startPlay runs.
     */
    override fun start() {

        rv_data_list.layoutManager = LinearLayoutManager(
                BlhAudioActivity@ this,
                RecyclerView.VERTICAL,
                false
        )

        rv_data_list.adapter = adapter

        // A row tap follows the same rule as changePlayIndex in the history dialog.
        adapter.setOnSelectedListener {
            adapter.setSelected(it)
            if (playNum != it) {
                playNum = it
                startPlay()
            }
        }

        initVideo()

        getTimesList()

        getVideoList()
    }


    /**
     * Sets up the player as an inline audio bar with no fullscreen, rotation or touch gestures,
     * then connects the next, previous, mode, timer and completion controls.
     */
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


        // isClick is true, so mode 3 moves too. In mode 0 on the last item, playNum becomes
        // list.size and startPlay moves on to the next week.
        audioVideo.nextImv?.setSingleClickListener {
            if (list.isEmpty()) {
                return@setSingleClickListener
            }
            setPlayType(true, true)
            startPlay()
        }
        audioVideo.lastImv?.setSingleClickListener {
            if (list.isEmpty()) {
                return@setSingleClickListener
            }

            // In mode 0 the index is clamped at 0, so previous on the first item plays it again.
            setPlayType(false, true)
            startPlay()
        }
        audioVideo.imvExpand?.setSingleClickListener {
            historyDialog?.show(supportFragmentManager, "")
        }
        audioVideo.setOnCollectListener(object : AudioSampleVideo.OnCollectionListener {

            override fun onCollectClick() {
                collected()
            }
        })
        audioVideo.setOnChangeTypeListener(object : AudioSampleVideo.OnChangeTypeListener {
            override fun changeType(type: Int) {
                historyDialog?.setType(type)
                playType = type
                AppConstant.SP.put("audio_play_sequence", type)
                EventBus.getDefault().post(AudioPlayTypeEvent(type))
            }
        })
        audioVideo.setOnCompleteListener(object : AudioSampleVideo.OnCompleteListener {
            // Handles the count timer and then picks the next item. With stopAudioNum 1, the count
            // drops to 0, the player pauses and nothing further plays.
            override fun onComplete() {

                Log.i("onComplete1",""+ stopAudioNum)

                if (stopAudioNum > 0) {
                    stopAudioNum--
                    Log.i("onComplete",""+ stopAudioNum)
                    if (stopAudioNum == 0) {
                        // The dialog position goes back to the first entry after a count timer
                        // runs out.
                        stopAudioIndex = 0
                        GSYVideoManager.onPause()
                        return
                    }
                }

                // isClick false keeps the index unchanged in mode 3, so the same item plays again.
                setPlayType(true, false)

                startPlay()
            }

            override fun onPause() {

            }

            override fun onChangeUrl() {

            }
        })


        // The player's own week row is hidden; the activity's ll_week_list1 controls are used
        // instead.
        audioVideo.findViewById<LinearLayout>(R.id.ll_week_list).visibility = View.GONE

        ll_week_list1.setSingleClickListener {

        }

        // There is no lower bound check here. At week 0, weekNum becomes -1, setWeekStatus sets it
        // back to 0 and returns without reloading. Both stop counters are cleared.
        imv_week_left1.setSingleClickListener {
            if (weekList.isEmpty()) {

                return@setSingleClickListener
            }
            weekNum--
            stopAudioNum = 0
            stopAudioIndex = 0
            setWeekStatus()
        }

        imv_week_right1.setSingleClickListener {
            // Does nothing on the last week; otherwise it moves forward and reloads through
            // setWeekStatus.
            if (weekList.isEmpty() || weekNum == weekList.size - 1) {

                return@setSingleClickListener
            }
            weekNum++
            stopAudioNum = 0
            stopAudioIndex = 0
            setWeekStatus()
        }

        audioVideo.findViewById<ImageView>(R.id.imv_time).setSingleClickListener {
            // Restores the last picked position before showing the timer dialog.
            stopAudioDialog?.setSelectedPosition(stopAudioIndex)
            stopAudioDialog?.show(supportFragmentManager, "")
        }

        audioVideo.findViewById<ImageView>(R.id.imv_play_model).setSingleClickListener {
            if (list.isEmpty()) {

                return@setSingleClickListener
            }
            historyDialog?.show(supportFragmentManager, "")
        }
    }

    /**
     * Works out the next playNum from playType. isAdd gives the direction and isClick tells a user
     * tap from an automatic finish. Mode 1 builds its range from list.size, so it needs a list
     * that is not empty.
     */
    fun setPlayType(isAdd: Boolean, isClick: Boolean) {
        when (playType) {
            0 -> {

                if (isAdd) {
                    playNum++
                    if (playNum > list.size - 1) {
                        // Stepping past the end in sequential mode leaves playNum at list.size, so
                        // startPlay's playNum == list.size branch moves on to the next week.
                        playNum = list.size
                        return
                    }
                } else {
                    playNum--
                    if (playNum < 0) {
                        playNum = 0
                    }
                }
            }
            1 -> {
                // Any index can be picked, including the current one.
                val ranNum = (0 until list.size).toList().random()
                playNum = ranNum
            }
            // Wraps at both ends. With 5 items, next from 4 gives 0 and previous from 0 gives 4.
            2 -> {
                if (isAdd) {
                    if (playNum == list.size - 1) {
                        playNum = 0
                    } else {
                        playNum++
                    }
                } else {
                    if (playNum == 0) {
                        playNum = list.size - 1
                    } else {
                        playNum--
                    }
                }
            }
            // Without a click, playNum stays the same, which repeats the current item.
            3 -> {

                if (isClick) {
                    if (isAdd) {
                        if (playNum == list.size - 1) {
                            playNum = 0
                        } else {
                            playNum++
                        }
                    } else {
                        if (playNum == 0) {
                            playNum = list.size - 1

                        } else {
                            playNum--
                        }
                    }
                }

            }
        }

    }

    /**
     * Sends a request with class_mode "1", page "1" and num "10" only to show or hide ll_switch.
     * The items that come back are not stored. The local bean hides the field of the same name.
     */
    private fun getVideoList() {
        val bean = BailehuiAduioEntity()
        bean.class_mode = "1"
        bean.p = "1"
        bean.num = "10"
        MainRetrofit.service
                .getBlhMedia(bean.param)
                .getData(null, this, true, {
                    if (!it.result.list.isNullOrEmpty()) {
                        ll_switch.visibility = View.VISIBLE
                    } else {
                        ll_switch.visibility = View.INVISIBLE
                    }
                }, { })

    }

    /**
     * Keeps only weeks with status "1". If none match, it keeps them all. An empty response leaves
     * weekList empty and loads no audio.
     */
    private fun getTimesList() {
        val status = StatusEntity()
        status.status = "1"
        MainRetrofit.service
                .getTimesList(status.param)
                .getData(null, null, true, {
                    weekList.clear()
                    if (!it.result.list.isNullOrEmpty()) {
                        for (bean in it.result.list!!) {
                            if (bean.status == "1") {
                                weekList.add(bean)
                            }
                        }
                        if (weekList.size == 0) {
                            weekList.addAll(it.result.list!!)
                        }

                        setWeekList(weekList)
                    }
                }, { })
    }

    /**
     * Needs weekNum to point into weekList, which setWeekStatus checks just before it calls this.
     * times_id!! throws if the week has no id.
     */
    private fun getAudioList() {
        val entity = BailehuiAduioEntity()
        entity.times_id = weekList[weekNum].times_id!!
        entity.class_mode = "0"
        MainRetrofit.service
                .getBlhMedia(entity.param)
                .getData(null, this, true, {
                    // The list is swapped in full, then the history dialog and adapter are
                    // refreshed. startPlay then starts from the playNum that setWeekStatus set to
                    // 0.
                    list.clear()
                    list.addAll(it.result.list!!)
                    historyDialog?.setCurrentList(it.result.list!!)
                    adapter.notifyDataSetChanged()
                    startPlay()
                }, { })
    }

    /**
     * Player callbacks. Most are empty; the ones used handle the timer service, the saved seek
     * position and history upload.
     */
    private val audioAllCallBack = object : VideoAllCallBack {
        override fun onStartPrepared(url: String?, vararg objects: Any?) {
            Log.e("MyTag", "onStartPrepared")
            // Starts the minute timer when an index above 3 is stored and the service is not
            // already running. This also covers starts after onPause stopped it.
            if (AppConstant.SP.getInt("audio_time_index") > 3 && !ServiceUtils.isServiceRunning(
                            StopAudioService::class.java
                    )) {
                openStopAudio()
            }
        }

        // Applies and then clears playTime, so the seek happens only for the first prepared item.
        override fun onPrepared(url: String?, vararg objects: Any?) {
            if (playTime > 0) {
                Log.e("MyTag", "进度$playTime")
                audioVideo.seekTo(playTime)
                playTime = 0
            }
        }

        override fun onClickStartIcon(url: String?, vararg objects: Any?) {
            Log.e("MyTag", "onClickStartIcon")
        }

        override fun onClickStartError(url: String?, vararg objects: Any?) {
        }

        override fun onClickStop(url: String?, vararg objects: Any?) {
        }

        override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        }

        // Resume uses the same rule as onStartPrepared to restart a timer stopped while paused.
        override fun onClickResume(url: String?, vararg objects: Any?) {
            if (AppConstant.SP.getInt("audio_time_index") > 3 && !ServiceUtils.isServiceRunning(
                            StopAudioService::class.java
                    )) {
                openStopAudio()
            }
        }

        override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        }

        override fun onClickSeekbar(url: String?, vararg objects: Any?) {
        }

        override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
        }

        // Reports the finished item with status "1". Moving to the next item is done in the
        // OnCompleteListener set in initVideo, not here.
        override fun onAutoComplete(url: String?, vararg objects: Any?) {
            Log.e("MyTag", "自动播放完成")
            uploadHistory("1")
        }

        override fun onComplete(url: String?, vararg objects: Any?) {

        }

        override fun onEnterFullscreen(url: String?, vararg objects: Any?) {

        }

        override fun onClickStartThumb(url: String?, vararg objects: Any?) {
            Log.e("MyTag", "onClickStartThumb")
        }

        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
            Log.e("MyTag", "退出全屏")
        }

        override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
        }

        override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
        }

        override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
        }

        override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
        }

        override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
        }

        override fun onPlayError(url: String?, vararg objects: Any?) {
        }

        override fun onClickBlank(url: String?, vararg objects: Any?) {
        }

        override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
            Log.e("MyTag", "onClickBlankFullscreen")
            video_play.onBackFullscreen()
        }
    }

    /**
     * Picks the last entry, so a list of 4 weeks selects weekNum 3. It then loads that week
     * through setWeekStatus.
     */
    fun setWeekList(list: MutableList<TimesBean.ListBean>) {
        weekNum = list.size - 1
        setWeekStatus()
    }

    /**
     * An out-of-range weekNum is reset to 0 without reloading. Otherwise four cases set the arrow
     * icons: first of several, middle, only week, and last of several. Then it shows the week
     * name, resets playNum to 0 and reloads the list.
     */
    fun setWeekStatus() {
        if (weekNum < 0 || weekNum > weekList.size - 1) {
            weekNum = 0
            return
        }

        if (weekNum == 0 && weekList.size > 1) {
            imv_week_left1.setImageResource(R.mipmap.blh_pad_ui_shangyige0)
            imv_week_right1.setImageResource(R.mipmap.blh_pad_ui_xiayige0)
        } else {
            if (weekNum > 0 && weekNum < weekList.size - 1) {
                imv_week_left1.setImageResource(R.mipmap.blh_pad_ui_shangyige1)
                imv_week_right1.setImageResource(R.mipmap.blh_pad_ui_xiayige0)
            } else {
                if (weekNum == 0 && 1 == weekList.size) {
                    imv_week_left1.setImageResource(R.mipmap.blh_pad_ui_shangyige0)
                    imv_week_right1.setImageResource(R.mipmap.blh_pad_ui_xiayige1)
                } else {
                    if (weekNum > 0 && weekNum == weekList.size - 1) {
                        imv_week_left1.setImageResource(R.mipmap.blh_pad_ui_shangyige1)
                        imv_week_right1.setImageResource(R.mipmap.blh_pad_ui_xiayige1)
                    }
                }
            }
        }
        tv_week1.text = weekList[weekNum].times_name
        tv_week1.setTextColorResource(R.color.white)

        playNum = 0
        getAudioList()
    }

    /**
     * Item now playing, used by collected and uploadHistory; null until the first startPlay.
     */
    private var currBean: BlhAudioMediaBean.ListBean? = null

    /**
     * Returns when nothing is loaded. Otherwise it handles the end of a mode-0 week, or loads
     * list[playNum] into the player, dialog and adapter and starts it.
     */
    fun startPlay() {

        if (list.isEmpty()) {
            return
        }

        // On the last week it clamps to the last item and pauses. Otherwise it moves on a week.
        // For example, with 3 weeks, weekNum 1, 5 items and playNum 5, weekNum becomes 2,
        // getAudioList reloads and startPlay runs again from item 0.
        if (playNum == list.size && playType == 0) {  //序列 播放下一个序列
            if (weekNum == weekList.size - 1) {
                playNum = list.size - 1
                GSYVideoManager.onPause()
                return
            }
            weekNum++
            stopAudioIndex = 0
            stopAudioNum = 0
            setWeekStatus()

            return
        }

        currBean = list[playNum]
        historyDialog?.setPlayIndex(playNum)
        if (list.isNotEmpty()){
            // Posts the cover with type 0 each time an item starts.
            EventBus.getDefault().post(ImgUrlEvent(0,list[playNum].class_coverimg))
        }
        audioVideo.setPlayBean(currBean!!)
        // Passes the current index and the last index, so the player can decide whether to show
        // next.
        audioVideo.setNextVisible(playNum, list.size - 1)
        // The collection flag is the string "0" or "1" and is only passed on when present.
        currBean?.is_collection?.let { audioVideo.setCollected(it) }
        adapter.setSelected(playNum)
        audioVideo.startPlayLogic()
    }


    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Only when leaving by back does it pause playback and, for index values above 3, stop the
     * timer service.
     */
    override fun onPause() {
        super.onPause()
        if (!isBack) {
            audioVideo.onVideoPause()
            if (AppConstant.SP.getInt("audio_time_index") > 3) {
                closeStopAudio()
            }
        }

    }

    /**
     * Always stops the timer service and clears both counters. GSY players are released only when
     * leaving by back.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeStopAudio()
        if (!isBack) {
            GSYVideoManager.releaseAllVideos()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BlhAudioControlEvent) {
        if (event.status) {
            GSYVideoManager.onResume()
        } else {
            GSYVideoManager.onPause()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StopAudioEvent) {
        GSYVideoManager.onPause()
        AppConstant.SP.put("audio_time", 0)
        AppConstant.SP.put("audio_time_index", 0)
        stopAudioIndex = 0
        stopAudioDialog?.setSelectedPosition(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AudioPlayTypeEvent) {
        audioVideo.setPlayType(event.index)
        historyDialog?.setType(event.index)
    }

    /**
     * Pauses after the base handling and turns the "open_audio_timer" preference off.
     */
    override fun onMessageEvent(event: OverTimeEvent) {
        super.onMessageEvent(event)
        GSYVideoManager.onPause()
        AppConstant.SP.put("open_audio_timer", false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * Sends the full length in whole seconds, not the position: 185000 ms becomes "185".
     * currBean!! needs an item to have been played, and onAutoComplete only calls this after an
     * item finishes.
     */
    fun uploadHistory(finish: String) {
        val entity = BlhUploadHistoryEntity()
        entity.medialog_playtime = (audioVideo.duration / 1000).toString()
        entity.item_id = currBean?.item_id!!
        entity.child_id = entity.studentId
        entity.medialog_status = finish
        MainRetrofit.service
                .blhUploadHistory(entity.param)
                .getData(null, null, true, {

                }, { })
    }

    /**
     * Does nothing before anything has played. The local flag flips only after the request
     * succeeds, for example from "0" to "1", and any other value becomes "0".
     */
    private fun collected() {
        if (currBean != null) {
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
                    }, { })
        }
    }

    /**
     * Starts the countdown service with the stored time. From API 26 it uses
     * startForegroundService. A time of 0 or less goes to closeStopAudio, which also clears the
     * count mode.
     */
    internal fun openStopAudio() {
        val time = AppConstant.SP.getInt("audio_time", 0)
        Log.i("openStopAudio", "" + time)
        if (time > 0) {
            val stopServiceIntent = Intent(this, StopAudioService::class.java)
            stopServiceIntent.action = "com.cyveto..action.ACTION_TIME_START"
            stopServiceIntent.putExtra("time", time)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(stopServiceIntent)
            } else {
                ServiceUtils.startService(stopServiceIntent)
            }
        } else {
            closeStopAudio()
        }
    }

    /**
     * Clears both counters and stops the service; Android's stopService does nothing when the
     * service is not running.
     */
    fun closeStopAudio() {
        stopAudioIndex = 0
        stopAudioNum = 0
        stopService(Intent(this, StopAudioService::class.java))

    }
}
