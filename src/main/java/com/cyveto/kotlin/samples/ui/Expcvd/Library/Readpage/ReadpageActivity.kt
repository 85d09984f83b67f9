/*
 * Shows one book as a paged reader where each page has its own narration track. initView wires the
 * cover screen from the Serializable "bookBean" extra, start() fetches the page content, and
 * setData builds one ReadpageFragment per page inside vp_book. Tapping rl_start flips to the
 * content view, logs the start and begins audio. Changing page stops the previous track and, with
 * auto-play on, loads the new page's mp3. When a track completes, auto-page advances the pager,
 * and the last page reveals the finish button. needShowExitDialog, set once reading starts,
 * decides whether back asks for confirmation and whether the eye-protection screen may open.
 */
package com.cyveto.kotlin.samples.ui.Expcvd.Library.Readpage

import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Switch

import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.baselibs.widget.ClipPathLayout.pathgenerator.AnimTransition
import com.cyveto.kotlin.baselibs.widget.ClipPathLayout.transition.TransitionAdapter
import com.cyveto.kotlin.baselibs.widget.ClipPathLayout.transition.generator.RandomTransitionPathGenerator
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.LbrReadBookAdapter
import com.cyveto.kotlin.samples.adapter.RvdDubMultiFragmentAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.LbrBookContentBean
import com.cyveto.kotlin.samples.bean.LbrCateBookBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.LbrReadLogEntity
import com.cyveto.kotlin.samples.entity.LbrRecommendBookEntity
import com.cyveto.kotlin.samples.event.LbrCollectEvent
import com.cyveto.kotlin.samples.event.OverTimeEvent
import com.cyveto.kotlin.samples.event.UpdateLbrHomeDataEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpWinSettleActivity
import com.cyveto.kotlin.samples.ui.activity.BlhSleepActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.TitleBar

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_lbr_read.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.imageResource

/**
 * Passed as the IView to every getData request; only showLoading and hideLoading do anything, and
 * the three message callbacks are empty.
 */
class ReadpageActivity : BaseActivity(), IView {

    /**
     * Both flags default to true here and are then overwritten in initView from SP keys
     * "is_auto_play" and "is_auto_page", and later by the settings popup switches.
     */
    var isAutoPlay = true
    var isAutoPage = true

    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    /**
     * Built by exit() during initView, so it already exists before any back press can reach
     * doWhenShowDialog.
     */
    var exitDialog: ExitWithConfirmDialog? = null
    /**
     * Must be present: readbooks_id is read with !! for the fetch, the collect toggle and the
     * action log.
     */
    var bookBean: LbrCateBookBean.ListBean.BooksListBean? = null
    /**
     * Null until getReadBooksOne succeeds; allpage gives the page count and mp3url is indexed by
     * the same zero-based page number as vp_book.
     */
    var contentList: LbrBookContentBean.ListBean? = null

    private var adapter: LbrReadBookAdapter? = null

    /**
     * Index equals pager position, so onPageSelected can look a fragment up directly by position.
     */
    private var fragmentList = arrayListOf<ReadpageFragment>()
    private var fragmentAdapter: RvdDubMultiFragmentAdapter? = null

    private var currFragment: ReadpageFragment? = null
    /**
     * Total pages from allpage; cur_num is the zero-based current page, so with 5 pages the last
     * page has cur_num 4, which equals all_num - 1.
     */
    private var all_num: Int = 0
    var cur_num: Int = 0

    private var canChangePage = false
    private var time = 0

    /**
     * Milliseconds at initView; recordActionLog turns the elapsed time since then into whole
     * seconds.
     */
    var startTime: Long = 0
    /**
     * Stays false until rl_start is tapped; afterwards back shows the confirm dialog and
     * OverTimeEvent no longer opens the sleep screen.
     */
    var needShowExitDialog = false

    var mediaPlayer: MediaPlayerHelper? = null

    override fun attachLayoutRes() =
        if (App.isPad()) R.layout.activity_lbr_read_pad else R.layout.activity_lbr_read

    /**
     * Back follows the same path as the title bar back button.
     */
    override fun onBackPressed() {
        doWhenShowDialog()
    }

    override fun initView() {
        // Taken when the screen opens, so the logged operate time also includes the time spent on
        // the cover before tapping start.
        startTime = System.currentTimeMillis()
        exit {  }
        bookBean = intent.getSerializableExtra("bookBean") as LbrCateBookBean.ListBean.BooksListBean?
        val generator = RandomTransitionPathGenerator(AnimTransition())
        transition_view.setAdapter(TransitionAdapter(generator))

        // Start tap: sets the title, marks reading as begun, animates into ll_content, logs a
        // start ("0") and calls autoPlay(true), which skips the position check.
        rl_start.setSingleClickListener {
            title_bar.setStartTitle(bookBean?.readbooks_title!!)
            needShowExitDialog = true
            transition_view.switchView(ll_content).animate()
            recordActionLog("0")
            autoPlay(true)
        }

        title_bar.setTitleColor(R.color.Blue20)
        tv_title_inside.text = bookBean?.readbooks_title
        tv_remark.text = bookBean?.readbooks_remark
        tv_time.text = bookBean?.readbooks_stoptime
        title_bar.setPromptImg(R.mipmap.rvd_com_ui_shezhi_yellow)
        title_bar.showPrompt()

        // Persisted preferences win over the field defaults; true applies only when nothing has
        // been saved yet.
        isAutoPlay = AppConstant.SP.getBoolean("is_auto_play",true)
        isAutoPage = AppConstant.SP.getBoolean("is_auto_page",true)
        title_bar.setOnItemClickListener(object :TitleBar.OnItemClickListener{
            override fun onBack() {
                doWhenShowDialog()
            }
            override fun onPrompt() {
                // The record row is hidden (needRecordCheck false) and the play row is shown; each
                // switch callback updates the field and writes SP, so the next popup and the next
                // visit start from the saved value.
                initPopWindow(
                    title_bar.getPrompt(),
                    false,
                    isAutoPlay,
                    isAutoPage,
                    false,
                    true,
                    {},
                    {isAutoPlay = it
                    AppConstant.SP.put("is_auto_play",isAutoPlay) },
                    {isAutoPage = it
                    AppConstant.SP.put("is_auto_page",isAutoPage)},
                    PopupWindow.OnDismissListener { }
                )
            }
        })

        ImageUtil.loadNotPlace(this, iv_book_pic, bookBean?.readbooks_coverimg)
        // "1" means collected; any other value, null included, shows the uncollected state.
        setCollectStatus(bookBean?.isCollection == "1")
        if (bookBean?.isComplete == "1") {
            iv_is_complete.visibility = View.VISIBLE
        } else {
            iv_is_complete.visibility = View.GONE
        }

        iv_collect.setOnClickListener {
            collected()
        }

        adapter = LbrReadBookAdapter(this)
        // Placeholder adapter; setData replaces it with fragmentAdapter once content arrives.
        vp_book.adapter = adapter
        vp_book.setPageTransformer(CompositePageTransformer())
        vp_book.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Pause plus seekTo(0) stops the previous page's track and leaves position 0, which
            // the play button reads as "load this page".
            override fun onPageSelected(position: Int) {
                iv_play.imageResource = R.mipmap.lbr_com_icon_bofang

                mediaPlayer?.pause()
                mediaPlayer?.seekTo(0)

                cur_num = position
                tv_curr.text =
                    "${CommonUtils.getStringByNum(position, true)} / ${CommonUtils.getStringByNum(all_num, false)}"

                // Relies on setData having filled fragmentList before any page can be selected.
                currFragment = fragmentList[position]

                if (isAutoPlay) {
                    // Without auto-play nothing loads here; the user's play tap then sees position
                    // 0 and loads list[cur_num].
                    mediaPlayer?.setPath(contentList?.mp3url!![position])
                }
            }
        })

        // imv_finish only becomes visible after the last page's track completes; logging "1" opens
        // the settlement screen on success.
        imv_finish.setSingleClickListener {
            recordActionLog("1")
        }

        mediaPlayer = MediaPlayerHelper.getInstance(this)
        // onPrepared starts playback every time a path finishes preparing, so each setPath call
        // here acts as "load and play".
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mediaPlayer: MediaPlayer?) {
                Log.i("media", "onPrepared")
                this@ReadpageActivity.mediaPlayer?.start()

                iv_play.imageResource = R.mipmap.lbr_com_icon_zanting
            }

            override fun onCompletion(mediaPlayer: MediaPlayer?) {
                // Rewinding to 0 marks the track as finished for the play button and autoPlay.
                // With 5 pages, finishing page 4 shows imv_finish; finishing page 2 with auto-page
                // moves to page 3, which fires onPageSelected.
                this@ReadpageActivity.mediaPlayer?.seekTo(0)
                iv_play.imageResource = R.mipmap.lbr_com_icon_bofang

                if (cur_num == all_num - 1) {
                    imv_finish.visibility = View.VISIBLE
                }

                if (isAutoPage && cur_num < all_num - 1) {
                    vp_book.currentItem = vp_book.currentItem + 1
                }
            }
        })

        // Playing means pause. Otherwise position > 0 resumes the paused track, and position 0
        // reloads the current page's mp3, which onPrepared then starts.
        iv_play.setOnClickListener {
            mediaPlayer?.let {
                if (mediaPlayer!!.isPlaying) {
                    iv_play.imageResource = R.mipmap.lbr_com_icon_bofang
                    mediaPlayer?.pause()
                } else {
                    val curt_audi_position = mediaPlayer?.getCurrentPosition()
                    val list = contentList?.mp3url

                    if (curt_audi_position!! > 0) {
                        iv_play.imageResource =
                            R.mipmap.lbr_com_icon_zanting

                        mediaPlayer?.resume()
                    } else if (list != null) {
                        mediaPlayer?.pause()
                        mediaPlayer?.setPath(list[cur_num])
                    }
                }
            }
        }

        // Reloads the current page's track so it restarts from the beginning through onPrepared.
        iv_replay.setSingleClickListener {
            mediaPlayer?.pause()
            contentList?.mp3url?.let { mediaPlayer?.setPath(it[cur_num]) }
        }
    }

    /**
     * Before reading starts there is nothing to confirm, so the player is released and the screen
     * closes at once.
     */
    fun doWhenShowDialog(){
        if(needShowExitDialog){
            mediaPlayer?.pause()
            exitDialog?.show(supportFragmentManager, "")
        }else{
            mediaPlayer?.destroy()
            this@ReadpageActivity.finish()
        }
    }

    /**
     * Confirm releases the player and closes the screen; cancel resumes only a partly played track
     * (position > 0), matching the pause done in doWhenShowDialog.
     */
    fun exit(cancelClick: () -> Unit){
        exitDialog = ExitWithConfirmDialog.newBuilder()
            .build()
            ?.setOnConfirmClickListener({
                mediaPlayer?.destroy()
                this@ReadpageActivity.finish()
            })
            ?.setOnCancelClickListener({
                if(mediaPlayer != null){
                    val curt_audi_position = mediaPlayer?.getCurrentPosition()
                    if (curt_audi_position!! > 0) {
                        adapter?.changePlayStatus(true)
                        mediaPlayer?.resume()
                    }
                }
            })
    }

    override fun start() {
        getReadBooksOne()
    }

    /**
     * Updates both the collected badge and the toggle icon from one flag.
     */
    fun setCollectStatus(isCollect: Boolean) {
        if (isCollect) {
            iv_is_collect.visibility = View.VISIBLE
            iv_collect.setImageResource(R.mipmap.lbr_com_ui_yishoucang)
        } else {
            iv_is_collect.visibility = View.GONE
            iv_collect.setImageResource(R.mipmap.lbr_com_ui_weishoucang2)
        }
    }

    /**
     * isFirst bypasses the position test; otherwise a track loads only if the current one sits at
     * 0. Nothing plays until mp3url has arrived.
     */
    fun autoPlay(isFirst: Boolean){
        if (isAutoPlay) {
            val isFinish = if(isFirst) true else mediaPlayer?.getCurrentPosition()!! == 0
            if(mediaPlayer != null && !mediaPlayer!!.isPlaying && isFinish && contentList?.mp3url != null) {
                mediaPlayer?.setPath(contentList?.mp3url!![cur_num])
            }
        }
    }

    /**
     * Creates fragments 0 to allpage - 1, so allpage 3 gives fragments 0, 1 and 2. fragmentList is
     * only appended to, so this runs once per successful fetch.
     */
    fun setData() {
        all_num = contentList?.allpage!!

        tv_curr.text = "${CommonUtils.getStringByNum(1, true)} / ${CommonUtils.getStringByNum(all_num, false)}"

        for (i in 0..contentList?.allpage!!-1) {
            fragmentList.add(ReadpageFragment().getInstance(i))
        }
        fragmentAdapter = RvdDubMultiFragmentAdapter(this, fragmentList.toMutableList())
        vp_book.adapter = fragmentAdapter
        currFragment = fragmentList[0]
    }

    private fun getReadBooksOne() {
        val param = LbrRecommendBookEntity()
        param.readbooks_id = bookBean?.readbooks_id!!

        // On success, stores the page list and builds the pager; on failure, only logs the error
        // tip.
        MainRetrofit.getService().getLbrReadBooksOne(param.getParam()).getData(
            null,
            this,
            true,
            { result ->
                contentList = result.result.list
                setData()
            },
            { error ->
                Log.e("TAG", "获取信息:${error.errortip}")
            }
        )
    }

    private fun collected() {
        val param = LbrRecommendBookEntity()
        param.readbooks_id = bookBean?.readbooks_id!!

        // The server toggles the like status; on success the local flag flips, with "0" becoming
        // "1" and anything else becoming "0", and LbrCollectEvent notifies listeners elsewhere.
        MainRetrofit.getService().changeLbrReadBooksLikeStatus(param.getParam()).getData(
                null,
                this,
                true,
                { result ->
                    if (bookBean?.isCollection == "0") {
                        bookBean?.isCollection = "1"
                    } else {
                        bookBean?.isCollection = "0"
                    }
                    setCollectStatus(bookBean?.isCollection == "1")

                    EventBus.getDefault().post(LbrCollectEvent())
                },
                { error ->
                    ToastUtil.show(error.errortip)
                }
        )
    }

    /**
     * 记录日志
     */
    internal fun recordActionLog(isComplete: String) {
        // log_operatetime uses whole seconds via integer division, so 95400 ms gives "95";
        // log_class is always "0".
        val param = LbrReadLogEntity()
        param.readbooks_id = bookBean?.readbooks_id!!
        param.log_class = "0"
        param.log_operatetime = ((System.currentTimeMillis() - startTime) / 1000).toString()

        param.log_iscomplete = isComplete

        MainRetrofit.getService().lbrRecordActionLog(param.getParam()).getData(null, this, false,
            { result ->
                if(isComplete == "1") {
                    mediaPlayer?.destroy()
                    EventBus.getDefault().post(UpdateLbrHomeDataEvent(0))
                    val intent = Intent(this, AmpWinSettleActivity::class.java)
                    intent.putExtra("goldPrice", result.result.list?.playprice)
                    intent.putExtra("totalGoldPrice", result.result.list?.totalPrice)
                    startActivity(intent)
                    finish()
                }
            },
            { error ->
                ToastUtil.show(error.errortip)
            }
        )
    }

    /**
     * Callers must wait until getReadBooksOne has filled contentList.
     */
    fun getListData(): LbrBookContentBean.ListBean {
        return contentList!!
    }

    override fun onMessageEvent(event: OverTimeEvent) {
        //获取顶部Activity名
        val name = ActivityUtils.getTopActivity().javaClass.simpleName
        // Acts only while this activity is on top, and stays silent while reading. Otherwise it
        // resets the remaining time from "protect_eyes_time", clears "open_protect_eyes" and opens
        // the sleep screen.
        if (name == this.javaClass.simpleName) {
            if (needShowExitDialog) {
                Log.i("TAG", "当前是阅读状态，不能触发护眼")
            } else {
                AppConstant.SP.put("protect_eyes_remain_time", AppConstant.SP.getInt("protect_eyes_time"))
                AppConstant.SP.put("open_protect_eyes", false)
                startActivity(Intent(this, BlhSleepActivity::class.java))
            }
        }
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }

    /**
     * Created on first showLoading and reused for later requests.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    private fun initPopWindow(
        v: View, isAutoRecord: Boolean, isAutoPlay: Boolean, isAutoPage: Boolean,
        needRecordCheck: Boolean, needPlayCheck: Boolean,
        recordCheck: (Boolean) -> Unit, playCheck: (Boolean) -> Unit, pageCheck: (Boolean) -> Unit,
        mDismissListener: PopupWindow.OnDismissListener
    ) {

        // Inflates a fresh popup on each prompt tap; each switch gets its start state and callback
        // through switchCheckListener, and the popup drops down under the anchor view v.
        val view = LayoutInflater.from(this).inflate(R.layout.spinner_rvd_setting, null, false)
        val ll_record = view.findViewById<LinearLayout>(com.kidcastle.kidapp.plus.R.id.ll_record)
        val ll_play = view.findViewById<LinearLayout>(com.kidcastle.kidapp.plus.R.id.ll_play)

        val switch_record = view.findViewById<Switch>(R.id.switch_record)
        val switch_play = view.findViewById<Switch>(R.id.switch_play)
        val switch_page = view.findViewById<Switch>(R.id.switch_page)

        switchCheckListener(switch_record, isAutoRecord, recordCheck)

        switchCheckListener(switch_play, isAutoPlay, playCheck)

        switchCheckListener(switch_page, isAutoPage, pageCheck)

        if (!needRecordCheck) {
            ll_record.visibility = View.GONE
        }
        if (!needPlayCheck) {
            ll_play.visibility = View.GONE
        }

        //创建PopupWindow对象，指定宽度和高度
        val window = PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        //设置动画
        window.animationStyle = R.style.PopupAnimation
        //设置消失监听
        window.setOnDismissListener(mDismissListener)
        //指定显示的位置
        window.showAsDropDown(v, 0, 0)
    }

    private fun switchCheckListener(switch: Switch, isAuto: Boolean, check:(Boolean) -> Unit){
        // The initial state is applied before the listener is attached, so setting it does not
        // fire the callback or rewrite SP.
        switch.isChecked = isAuto
        if (isAuto) {
            switch.setSwitchTextAppearance(this, R.style.SwitchTextOn)
        } else {
            switch.setSwitchTextAppearance(this, R.style.SwitchTextOff)
        }

        // Keeps the text style in step with the state, then reports the new value to the caller's
        // callback.
        switch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                switch.setSwitchTextAppearance(this, R.style.SwitchTextOn)
            } else {
                switch.setSwitchTextAppearance(this, R.style.SwitchTextOff)
            }
            check(isChecked)
        }
    }

}
