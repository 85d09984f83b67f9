/*
 * Shows a grid of textbooks loaded from the server and hosts a floating audio player whose state
 * arrives through launch extras. initView reads the extras, wires the player buttons, title bar,
 * collect entry and grid. start and pull-to-refresh both call getMediaTextbook, which refills
 * mediaClassList and passes it to the adapter. The flags isPlay, isShow, imageUrl and playType are
 * shared by the player buttons, the EventBus handlers and the intents that open further screens.
 * When this activity is on top, the protect-eyes timer opens BlhSleepActivity.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.BlhMoreAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.BlhMediaTextbookListBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.decoration.GridSpacingItemDecoration
import com.cyveto.kotlin.samples.entity.BlhMediaTextbookEntity
import com.cyveto.kotlin.samples.event.BlhAudioControlEvent
import com.cyveto.kotlin.samples.event.ImgUrlEvent
import com.cyveto.kotlin.samples.event.OverTimeEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainApi
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.service.StopAudioService
import com.cyveto.kotlin.samples.ui.activity.BlhSleepActivity
import com.cyveto.kotlin.samples.utils.AndroidUtils
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.widgets.FloatAudioView
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.android.synthetic.main.activity_blh_more.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 更多页面
 */
class BlhMoreActivity : BaseActivity(), IView {

    /**
     * Click callbacks index mediaClassList by adapter position, so the adapter's list and
     * mediaClassList must keep the same order.
     */
    private var blhMoreAdapter: BlhMoreAdapter? = null

    private var iv_map_bg_more: ImageView? = null

    /**
     * These flags start from the launch extras and change with player clicks and events. Their
     * current values are passed as extras to each screen opened from here, so that screen shows
     * the player in the same state.
     */
    var is_pre_school = false
    var isPlay = false
    var isShow = false
    var is_open = false
    var playType = 0

    /**
     * Cover image of the floating player. It comes from the launch extra, is replaced by each
     * ImgUrlEvent, and is sent back in the type-3 ImgUrlEvent on back.
     */
    var imageUrl: String? = null

    /**
     * Created lazily, so the dialog is only built on the first showLoading or hideLoading call.
     */
    private val mDialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }
    /**
     * Holds the last server list. It is cleared before each refill, so a reload replaces the items
     * rather than appending to them.
     */
    private val mediaClassList: MutableList<BlhMediaTextbookListBean.ListBean> = ArrayList()
    /**
     * One event object is reused for every post, with its fields overwritten first. A subscriber
     * that keeps the object would see later changes.
     */
    private var event: BlhAudioControlEvent = BlhAudioControlEvent()

    override fun attachLayoutRes(): Int {
        return R.layout.activity_blh_more
    }

    override fun initView() {

        title_bar.setStartTitle(resources.getString(R.string.bailehui))
        title_bar.setTitleColor(R.color.Color_0E80EA)
        title_bar.hidePrompt()

        iv_map_bg_more = findViewById(R.id.iv_map_bg_more)

        // Phone and pad get different background images.
        if (!AndroidUtils.isPad(this)) {
            iv_map_bg_more?.setImageResource(R.mipmap.avc_mp_bg_sch_blue)
        } else {
            iv_map_bg_more?.setImageResource(R.mipmap.blh_pad_ui_beijing)
        }

        //解析启动参数
        imageUrl = intent.getStringExtra("image_url")
        isPlay = intent.getBooleanExtra("is_play", false)
        isShow = intent.getBooleanExtra("is_show", false)
        is_open = intent.getBooleanExtra("is_open", false)
        playType = intent.getIntExtra("play_type", 0)
        is_pre_school  = intent.getBooleanExtra("is_pre_school", false)
        // The buttons are set whether or not the player shows now: an image event may show it
        // later.
        floating.setOnFloatClickListener(object : FloatAudioView.OnFloatClickListener {
            override fun onPlay() {
                //开始播放
                event.status = true
                event.isShow = true
                isPlay= true
                EventBus.getDefault().post(event)
            }

            override fun onPause() {
                //暂停播放
                event.status = false
                event.isShow = true
                isPlay = false
                EventBus.getDefault().post(event)
            }

            override fun onClose() {
                //关闭播放器
                event.status = false
                event.isShow = false
                isPlay = false
                isShow = false
                EventBus.getDefault().post(event)
                floating.pauseRotateAnim()
                floating.visibility = View.GONE
            }
        })
        // Either flag makes the player visible, and isShow is then forced true. Example: is_play
        // false and is_show true gives a visible player with its rotation paused.
        if (isPlay||isShow){
            floating.visibility = View.VISIBLE
            isShow= true
            floating.setImage(imageUrl!!)
            floating.setPageType(playType)
            if (!isPlay){
                floating.pauseRotateAnim()
            }
        }else{
            floating.visibility = View.GONE
        }

        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {

            override fun onBack() {

                // Type 3 is the close signal; this class's own ImgUrlEvent handler finishes on
                // type 3.
                EventBus.getDefault().post(ImgUrlEvent(3, imageUrl))

                // Video players are released before the screen closes.
                GSYVideoManager.releaseAllVideos()
                finish()
            }

            override fun onPrompt() {

            }
        })

        // The collect entry is made visible only when course_mold is "1" or the screen is
        // preschool. Otherwise it keeps its layout visibility.
        if (AppConstant.SP.getString("course_mold", "0") == "1"||is_pre_school) ll_collect1.visibility = View.VISIBLE
        ll_collect1.setSingleClickListener {

            intent = Intent(this@BlhMoreActivity, BlhCollectActivity::class.java)
            intent.putExtra("is_pre_school", is_pre_school)
            intent.putExtra("is_play", isPlay)
            intent.putExtra("is_show",isShow )
            intent.putExtra("image_url",imageUrl )
            intent.putExtra("play_type",playType )
            intent.putExtra("is_open", is_open)
            startActivity(intent)
        }


        // 4 columns on pad, 5 on phone. The spacing decoration below uses the same test inverted,
        // and both must give the same count.
        val gridLayoutManager = GridLayoutManager(this, if (App.isPad()) 4 else 5)
        rv_more.layoutManager = gridLayoutManager
        blhMoreAdapter = BlhMoreAdapter(this)
        blhMoreAdapter?.setOnSelectedListener { position ->
            intent = Intent(this@BlhMoreActivity, BlhMorePartActivity::class.java)
            intent.putExtra("textbook_id", mediaClassList[position].textbook_id)
            intent.putExtra("is_play", isPlay)
            intent.putExtra("is_show",isShow )
            intent.putExtra("image_url",imageUrl )
            intent.putExtra("play_type",playType )
            intent.putExtra("is_pre_school", is_pre_school)

            startActivity(intent)
        }

        // 设置item之间的间隔
        val spacing = resources.getDimensionPixelSize(R.dimen.dp_12);
        rv_more.addItemDecoration(GridSpacingItemDecoration(if (!App.isPad()) 5 else 4, spacing, true))

        rv_more.adapter = blhMoreAdapter

        // Item animations are turned off for the grid.
        rv_more.itemAnimator = null
    }

    override fun initData() {

        //刷新
        refresh.setOnRefreshListener {
            getMediaTextbook()
        }
    }

    override fun start() {
        getMediaTextbook()
    }

    /**
     * Sends the BLH2018 product-branch parameters. The first callback receives the response and
     * the second only ends the refresh, so the refresh spinner stops on success or failure.
     */
    fun getMediaTextbook() {

        val mediaTextbookListEntity = BlhMediaTextbookEntity()
        //请求参数
        mediaTextbookListEntity.apiproductbranch = "BLH2018"

        MainRetrofit
            .getService<MainApi>()
            .getBlhMediaTextbook(
                mediaTextbookListEntity.getParam()
            )
            .getData(null, this, true, {

                // The list is cleared first, then refilled when the response has one, and the
                // adapter gets the refilled list.
                mediaClassList.clear()

                if (it.result.list != null) {
                    mediaClassList.addAll(it.result.list!!)

                    blhMoreAdapter?.setList(mediaClassList)
                }
                refresh.finishRefresh()
            }, { refresh.finishRefresh() })
    }

    /**
     * Type 3 closes this screen. Any other type updates the cover and page type, making the player
     * visible if it was hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ImgUrlEvent) {
        imageUrl = event.url
        if (event.type==3){
            finish()
        }else{
            // Showing a hidden player also marks isShow so later intents forward it.
            if ( floating.visibility==View.GONE){
                isShow = true
                floating.visibility = View.VISIBLE }
            floating.setImage(imageUrl!!)
            floating.setPageType(event.type)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(e: BlhAudioControlEvent) {

        // isShow false means the player was closed, so the view is hidden and playback marked
        // stopped. isShow is cleared too.
        if (!e.isShow) {
            floating.pauseRotateAnim()
            floating.visibility = View.GONE
            isPlay = false
            isShow = false
        } else {
            isShow= true
            floating.visibility = View.VISIBLE
            // status true restarts the rotation; false pauses it and clears isPlay.
            if (e.status) {
                floating.playAnim()
            } else {
                floating.pauseRotateAnim()
                isPlay = false
            }
        }
    }

    override fun showError(errorMsg: String) {}

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showMsg(msg: String) {}

    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Acts only when this activity is on top. It resets the remaining protect-eyes time to the
     * full configured time, clears open_protect_eyes and opens the sleep screen.
     */
    override fun onMessageEvent(event: OverTimeEvent) {
        if (ActivityUtils.getTopActivity().javaClass.simpleName == this.javaClass.simpleName) {
            Log.i("TAG", this.javaClass.simpleName)
            AppConstant.SP.put(
                "protect_eyes_remain_time",
                AppConstant.SP.getInt("protect_eyes_time")
            )
            AppConstant.SP.put("open_protect_eyes", false)
            val intent = Intent(this, BlhSleepActivity::class.java)
            intent.putExtra("is_pre_school", is_pre_school)
            intent.putExtra("is_blh_more", true)
            startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The protect-eyes check runs on each resume, so an expired timer is caught when the user
        // returns here.
        onShowProtectEyes()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Preschool screens stop StopAudioService when destroyed.
        if (is_pre_school){
            closeStopAudio()
        }
    }

    fun closeStopAudio() {
        val stopAudioService = Intent(this, StopAudioService::class.java)
        stopService(stopAudioService)
    }

    override fun onShowProtectEyes() {
        if (ActivityUtils.getTopActivity().javaClass.simpleName == this.javaClass.simpleName) {
            // Triggers only when the remaining time has run out and a time is configured. Example:
            // remain 0 and time 30 resets remain to 30 and opens the sleep screen. A configured
            // time of 0 does nothing.
            if (AppConstant.SP.getInt("protect_eyes_remain_time") == 0 && AppConstant.SP.getInt("protect_eyes_time") > 0) {
                Log.i("TAG","特殊页面调用触发护眼，重启定时器:"+this.javaClass.simpleName)
                AppConstant.SP.put(
                    "protect_eyes_remain_time",
                    AppConstant.SP.getInt("protect_eyes_time")
                )
                AppConstant.SP.put("open_protect_eyes", false)
                val intent = Intent(this, BlhSleepActivity::class.java)
                intent.putExtra("is_pre_school", is_pre_school)
                intent.putExtra("is_blh_more", true)
                startActivity(intent)
            }
        }
    }
}
