/*
 * Plays back one saved dubbing work as a paged picture book with per-page audio and a progress
 * bar. initView fills the header from a stored student JSON and the intent extras. It also wires a
 * ViewPager2 whose selected page sets the player's path, and player callbacks that start playback
 * when prepared and run a fade sequence after the last page's audio finishes. start() wires the
 * title bar, start button and pager taps, then fetches the pages with getData and hands them to
 * the adapter. The start button calls getDuration, which runs a one-second Timer that mirrors the
 * player position into the SeekBar and time labels. The flags canShowAnim, isStart and isFirst,
 * together with mTimer/mTimerTask, are shared between these callbacks.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Work

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DubWorkSingleAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.bean.DubShowMyWorkInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.DubShowMyWorkInfoEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.TimeUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.TitleBar

import java.util.Timer
import java.util.TimerTask

class DubSingleWorkActivity : BaseActivity(), IView {

    /**
     * Work id read from the RECORD_ID extra and sent as work_id when fetching the pages.
     */
    private var audioID: String? = ""
    private var adapter: DubWorkSingleAdapter? = null //作品页列表适配器
    /**
     * Timer and task that refresh the progress UI; both are nulled when cancelled so getDuration
     * can build fresh ones.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    var mediaPlayer: MediaPlayerHelper? = null                  //音频播放器
    var canShowAnim: Boolean = true                             //是否显示动画
    /**
     * Set by onPrepared or a repeat start tap, and cleared once the end-of-book sequence runs, so
     * that sequence fires once per playback.
     */
    var isStart: Boolean = false               //是否允许播放
    /**
     * On the first start tap resume is skipped; in this code only onPrepared then starts the
     * player.
     */
    var isFirst: Boolean = true                 //是否第一次进入
    var audio_type: String? = "" //音频类型
    var book_name: String? = ""  //绘本名称
    private var list: MutableList<DubShowMyWorkInfoBean.ListBean.InfoBean> = mutableListOf()

    override fun attachLayoutRes(): Int = R.layout.activity_dub_work_single

    /**
     * Created on first use by showLoading.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    override fun initView() {
        val mBg = findViewById<ImageView>(R.id.imv_bg)
        //设置背景图片
        mBg.setImageResource(R.mipmap.dsw_mp_bg_index)

        // The student is stored as JSON under the "student" key; when that string is empty, the
        // avatar and name views keep their layout defaults.
        var childInfo = AppConstant.SP.getString("student")
        if (childInfo.isNotEmpty()) {

            var student = Gson().fromJson(childInfo, ChildInfoBean.ListBean::class.java)

            ImageUtil.loadNotPlace(this, findViewById(R.id.iv_avatar), student.student_img)
            findViewById<TextView>(R.id.tv_enname).text = student.student_enname
            findViewById<TextView>(R.id.tv_cnname).text = student.student_cnname
        }

        // getStringExtra returns null when the extra is absent, which leaves the TextView empty.
        book_name = intent.getStringExtra("book_name")
        findViewById<TextView>(R.id.tv_book_name).text = book_name

        val picbooks_imgurl = intent.getStringExtra("picbooks_imgurl")
        ImageUtil.loadNotPlace(this, findViewById(R.id.iv_book_pic), picbooks_imgurl)

        val times_name = intent.getStringExtra("times_name")
        findViewById<TextView>(R.id.tv_times_name).text = times_name

        audioID = intent.getStringExtra("RECORD_ID")
        audio_type = intent.getStringExtra("RECORD_TYPE")

        mediaPlayer = MediaPlayerHelper.getInstance(this)

        // anim1 fades the pager out and anim2 fades the logo in; the listeners below chain them.
        val anim1 = AnimationUtils.loadAnimation(this, R.anim.ani_alpha_1_to_0)
        val anim2 = AnimationUtils.loadAnimation(this, R.anim.ani_alpha_0_to_1)

        anim1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            // At the end of the fade-out, the pager and progress row are hidden and the logo
            // fade-in starts.
            override fun onAnimationEnd(p0: Animation?) {
                findViewById<ViewPager2>(R.id.vp_book).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_progress).visibility = View.GONE

                findViewById<ImageView>(R.id.iv_logo).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_logo).startAnimation(anim2)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })

        anim2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                // Handler() binds to the current thread's looper; animation callbacks run on the
                // UI thread, so the view changes below are made there. After the logo has shown
                // for 2000 ms, the progress timer stops, the SeekBar resets to 0 and the cover
                // layout with the start button returns.
                Handler().postDelayed({
                    mTimer?.cancel()
                    mTimerTask?.cancel()
                    mTimer = null
                    mTimerTask = null

                    findViewById<SeekBar>(R.id.progress).setProgress(0)
                    findViewById<ImageView>(R.id.iv_logo).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_book).visibility = View.VISIBLE
                }, 2000)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })

        adapter = DubWorkSingleAdapter(this)

        // Tapping a page toggles pause and resume. While paused, the play icon shows and swiping
        // is disabled, so the page and its audio path cannot change until playback resumes.
        adapter?.setOnItemClickListener(object : DubWorkSingleAdapter.OnItemClickListener {
            override fun onItemClick() {
                //音效
                SoundPoolUtil.getInstance(this@DubSingleWorkActivity)?.playSoundWithRedId(R.raw.com_com_se_click)
                if (mediaPlayer != null && mediaPlayer!!.isPlaying()) {
                    mediaPlayer?.pause()

                    findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE

                    findViewById<ViewPager2>(R.id.vp_book).setUserInputEnabled(false); // 禁止滚动
                } else {

                    mediaPlayer?.resume()
                    findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
                    findViewById<ViewPager2>(R.id.vp_book).setUserInputEnabled(true); // 恢复滚动

                }
            }

        })

        findViewById<ViewPager2>(R.id.vp_book).adapter = adapter
        val compositePageTransformer = CompositePageTransformer()
        findViewById<ViewPager2>(R.id.vp_book).setPageTransformer(compositePageTransformer)
        findViewById<ViewPager2>(R.id.vp_book).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each page selection points the player at that page's audio.
            override fun onPageSelected(position: Int) {
                if (adapter != null) {
                    mediaPlayer?.path = adapter?.getAudio(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {

                // Once the helper reports the new path as prepared, playback starts and isStart
                // marks it as active.
                Log.i("TAG", "开始播放:" + mediaPlayer?.path)
                isStart = true
                mediaPlayer?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // Completion counts as the end of the book only when the finished path is the
                // audio of the last adapter position. The isStart flag makes sure the logo sound and
                // fade-out run only once per playback started from onPrepared or the start button.
                if (mediaPlayer?.path == adapter?.getAudio(list.size - 1)) {
                    if (canShowAnim && isStart) {
                        Log.i("TAG", "最后一页了")
                        isStart = false
                        SoundPoolUtil.getInstance(this@DubSingleWorkActivity)?.playSoundWithRedId(R.raw.rvd_com_se_logo)
                        findViewById<ViewPager2>(R.id.vp_book).startAnimation(anim1)
                    }
                }
            }
        })
    }

    override fun start() {
        //标题栏监听
        findViewById<TitleBar>(R.id.title_bar).setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onPrompt() {
            }

            override fun onBack() {
                // Pauses before finishing so the shared helper instance stops sounding.
                mediaPlayer?.pause()
                finish()
            }

        })

        findViewById<ImageView>(R.id.iv_start).setOnClickListener {
            //防快速点击
            val currentTimeMillis = System.currentTimeMillis()
            // Debounce: a second tap at t=5600 after one at t=5000 gives 600, which is not above
            // 1000, so it is ignored; Checkable views always pass.
            if (currentTimeMillis - it.getLastClickTime() > 1000L || it is Checkable) {
                it.setLastClickTime(currentTimeMillis)

                //音效
                SoundPoolUtil.getInstance(this@DubSingleWorkActivity)?.playSoundWithRedId(R.raw.com_com_se_click)

                // Re-arms the end-of-book animation for this run.
                canShowAnim = true

                // Hides the cover and shows the pager and progress row, then jumps to page 0
                // without a scroll animation.
                findViewById<RelativeLayout>(R.id.rl_book).visibility = View.GONE
                findViewById<ViewPager2>(R.id.vp_book).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_progress).visibility = View.VISIBLE
                findViewById<ViewPager2>(R.id.vp_book).setCurrentItem(0, false)

                if (!isFirst) {
                    isStart = true
                    mediaPlayer?.resume()
                }
                isFirst = false

                getDuration()
            }
        }

        findViewById<ViewPager2>(R.id.vp_book).setOnClickListener {
            //防快速点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.getLastClickTime() > 1000L || it is Checkable) {
                it.setLastClickTime(currentTimeMillis)

                // Taps count only while the pager is shown, not during the cover or logo phase.
                if (findViewById<ViewPager2>(R.id.vp_book).visibility == View.VISIBLE) {
                    if (mediaPlayer != null && mediaPlayer!!.isPlaying()) {
                        mediaPlayer?.pause()

                        findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE

                    } else {

                        mediaPlayer?.resume()
                        findViewById<ImageView>(R.id.iv_play).visibility = View.GONE

                    }
                }
            }

        }


        //SeekBar禁止拖动改变进度
        findViewById<SeekBar>(R.id.progress).setOnTouchListener(object : View.OnTouchListener {
            // Returning true consumes every touch, so the user cannot drag the progress.
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                return true
            }
        })

        //SeekBar监听
        findViewById<SeekBar>(R.id.progress).setOnClickListener {
            //防快速点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.getLastClickTime() > 1000L || it is Checkable) {
                it.setLastClickTime(currentTimeMillis)

            }
        }

        // Pages are fetched only after all listeners are in place.
        getData()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and stops the timer so no task touches views after destruction.
        mediaPlayer?.destroy()
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
        if (mTimerTask != null) {
            mTimerTask?.cancel()
            mTimerTask = null
        }
    }

    private fun getData() {
        val mEntity = DubShowMyWorkInfoEntity()
        mEntity.work_id = audioID

        // The first lambda handles the response; the second shows the response's errortip in a
        // toast.
        MainRetrofit.service.getMyWorksOneInfo(mEntity.param)
                .getData(null, this, true, {
                    // Clears the list first, so each response replaces the pages instead of
                    // appending to them.
                    this.list.clear()
                    val newList = it.result.list?.pageList
                    // A missing or empty pageList closes the screen with a toast instead of
                    // showing an empty pager.
                    newList?.let { pages -> this.list.addAll(pages) }
                    if (list.size > 0){
                        // The same list also supplies list.size for the last-page check in
                        // onCompletion.
                        adapter?.setList(this.list)
                    }else{
                        ToastUtil.show(getString(R.string.no_dub_data))
                        finish()
                    }
                }, {
                    ToastUtil.show(it.errortip)
                })
    }


    /**
     * Reuses an existing timer and task when present. The task runs at once and then every 1000
     * ms.
     */
    fun getDuration() {

        if (mTimer == null) {
            mTimer = Timer()
        }
        //为了定时刷新进度条
        if (mTimerTask == null) {
            mTimerTask = object : TimerTask() {
                override fun run() {
                    // Skips a tick while the helper reports no duration or position, or a negative
                    // one.
                    if (mediaPlayer?.duration != null && mediaPlayer?.currentPosition != null) {
                        if (mediaPlayer?.duration!! >= 0 && mediaPlayer?.currentPosition!! >= 0) {
                            // TimerTask runs on the Timer's background thread, so view updates are
                            // posted to the UI thread.
                            runOnUiThread {
                                findViewById<TextView>(R.id.tv_duration_current).text = TimeUtil.getMillToMMss(mediaPlayer?.currentPosition!!)
                                findViewById<TextView>(R.id.tv_duration_total).text = "/" + TimeUtil.getMillToMMss(mediaPlayer?.duration!!)

                                // SeekBar max equals the duration in ms. For example, with a
                                // duration of 65000 and a position of 30000, the bar is about 46%
                                // full and the labels show the MM:ss form of each value via
                                // TimeUtil.
                                findViewById<SeekBar>(R.id.progress).max = mediaPlayer?.duration!!
                                findViewById<SeekBar>(R.id.progress).progress = mediaPlayer?.currentPosition!!
                            }
                        }
                    }
                }
            }
        }
        mTimer?.schedule(mTimerTask, 0, 1000);
    }


    override fun useAdapterScreen(): Boolean {
        return true
    }

    /**
     * Shows and dismisses the same lazily built wait dialog.
     */
    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showError(errorMsg: String) {
    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showMsg(msg: String) {
    }
}
