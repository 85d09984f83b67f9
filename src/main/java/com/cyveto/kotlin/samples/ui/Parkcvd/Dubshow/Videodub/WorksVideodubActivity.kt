/*
 * Plays back one saved dub work, fetched by the id passed in the intent: a muted video plays under
 * a separate audio player that plays either each page's original audio or the user's recorded dub.
 * getData fills list, and setData builds the pager fragments and the score-star strip, then starts
 * video and original audio on page 0. actionType is the mode shared by all handlers (0 idle, 1
 * original, 3 user dub); clicks, audio completion, page changes and lifecycle callbacks read it
 * and move it between modes. Whenever the dub stops or finishes, the video is paused and moved
 * back to the page's resource_starttime.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.animation.Animator
import android.media.MediaPlayer
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DubShowTopStarAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.DubShowMyWorkInfoBean
import com.cyveto.kotlin.samples.bean.DubTopStarBean
import com.cyveto.kotlin.samples.entity.DubShowMyWorkInfoEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.fragment.DubShowWorkVideoFragment
import com.cyveto.kotlin.samples.utils.CenterLayoutManager
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

import kotlinx.android.synthetic.main.activity_dubshow_work_video.*

import org.jetbrains.anko.imageResource

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class WorksVideodubActivity : BaseActivity(), IView {
    //总页数
    var totals = 0
    /**
     * Index in rv_stars last scrolled to; it is page + 2 because topList starts with two padding
     * entries.
     */
    var indexPosition = 0
    var centerLayoutManager: CenterLayoutManager? = null
    /**
     * Always false here, so setData turns off swiping and pages change only through the arrows or
     * setPager.
     */
    private var isScorll = false
    var mediaPlayer: MediaPlayerHelper? = null
    var actionType = 0//0初试，1原音播放，2点击录音，3用户配音播放
    var currPage = 0
    /**
     * Work id read from the KEY_VIDEO intent extra and sent as work_id in getData.
     */
    private var audioID: String? = ""
    private val KEY_VIDEO = "VIDEO_ID"
    /**
     * One entry per page, holding its audio URLs, score and video start time; getData replaces it
     * and every page index reads it.
     */
    var list: MutableList<DubShowMyWorkInfoBean.ListBean.InfoBean> = ArrayList()
    private var fragmentList: MutableList<DubShowWorkVideoFragment> = ArrayList()
    private var adapter: WorkVideoFragmentAdapter? = null
    private var currFragment: DubShowWorkVideoFragment? = null
    private var animation: Animation? = null
    /**
     * When true, the end of the score animation skips the star flight and the automatic move to
     * the next page.
     */
    private var isRetry = false
    /**
     * Set once, when the star flight ends on the last page, so setArrow runs for that case only
     * once.
     */
    private var isAllFinish = false
    /**
     * Star-strip items: two padding entries, one per page, then two more padding entries.
     */
    private var topList: MutableList<DubTopStarBean> = ArrayList()
    private var topAdapter: DubShowTopStarAdapter? = null
    //记录是否是原音第一次播放，第一次播放完之后用户配音自动播放
    private var isFirstList: MutableList<Boolean> = ArrayList()

    /**
     * Built on first use and reused by showLoading, hideLoading and setData.
     */
    private val mDialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    /**
     * Goes through doWhenBack so the audio player is destroyed before the activity finishes.
     */
    override fun onBackPressed() {
       doWhenBack()
    }

    override fun initView() {
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                doWhenBack()
            }

            override fun onPrompt() {

            }
        })


        //开启精度seek
        val option = VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1)
        // This local list hides the field of the same name for the rest of initView, so the click
        // handler below uses the qualified field.
        val list = ArrayList<VideoOptionModel>()
        list.add(option)
        // Replaces the option list on the shared GSYVideoManager singleton, so it affects every
        // player that manager serves.
        GSYVideoManager.instance().optionModelList = list

        audioID = intent.getStringExtra(KEY_VIDEO)
        rl_play_original.setSingleClickListener {
            // With dub playing, stop it and move the video back first; the branch below then
            // starts the original, because actionType is still 3 and not 1.
            if (actionType == 3) {
                //停止用户配音，开始原音播放
                mediaPlayer?.pause()
                video_play.onVideoPause()
                video_play.seekTo(this@WorksVideodubActivity.list.get(currPage).resource_starttime!!.toLong())
                setUserPlayLottie(false)
            }
            // A second tap while the original plays stops it and returns to idle; otherwise
            // playAudio restarts the original from the page's audio URL.
            if (actionType == 1) {
                //停止原音
                mediaPlayer?.pause()
                setSinglePlayIcon(false)
                actionType = 0
            } else {
                playAudio()
            }
        }

        // Obtained before start() sets its listener; doWhenBack destroys it.
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        //开启硬解码
        GSYVideoType.enableMediaCodec()
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        video_play.ifCurrentIsFullscreen = false
        video_play.isRotateViewAuto = false
        video_play.isRotateWithSystem = true
        video_play.setThumbPlay(false)
        video_play.setIsTouchWiget(false)
        video_play.setIsTouchWigetFull(false)
        video_play.setNeedLockFull(true)
        //播放完成监听，首次播放完成时暂停
        video_play.setCompleteListener {
            if (is_first) {
                is_first = false
                GSYVideoManager.onPause()
            }
        }
    }

    private var is_first = true
    override fun start() {
        //加载音频，视频数据
        getData()
        //监听本地音频
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            // playAudio and the dub path only call setPath; playback actually begins here once the
            // player is prepared.
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
            }

            // Completion of the dub resets the video and goes idle; completion of the original
            // goes idle unless it is the page's first time.
            override fun onCompletion(mp: MediaPlayer?) {
                //用户配音播放完成则重置视频；原音首次播放完成后自动播放用户配音
                if (actionType == 3) {
                    video_play.onVideoPause()
                    video_play.seekTo(list.get(currPage).resource_starttime!!.toLong())
                    setUserPlayLottie(false)
                    actionType = 0
                    //配音完成不弹提示
                } else if (actionType == 1) {
                    setSinglePlayIcon(false)
                    // First time the original ends on a page, the user's dub starts at once
                    // together with the video; the flag is cleared so later plays of the original
                    // stop there.
                    if (isFirstList[currPage]) {
                        actionType = 3
                        setUserPlayLottie(true)
                        isFirstList[currPage] = false
                        mediaPlayer?.setPath(list.get(currPage).workpages_audio)
                        video_play.startAfterPrepared()
                    } else {
                        actionType = 0
                    }
                } else {
                    actionType = 0
                }
            }
        })
        //用户配音
        imv_restart.setSingleClickListener {
            // Toggles the dub: stops any playing original, then either stops a playing dub (video
            // paused and rewound) or starts the dub with the video.
            if (actionType == 1) {
                //停止原音
                mediaPlayer?.pause()
                setSinglePlayIcon(false)
            }
            if (actionType == 3) {
                //停止用户配音
                mediaPlayer?.pause()
                video_play.onVideoPause()
                video_play.seekTo(list.get(currPage).resource_starttime!!.toLong())
                actionType = 0
                setUserPlayLottie(false)
            } else {
                actionType = 3
                setUserPlayLottie(true)
                mediaPlayer?.setPath(list.get(currPage).workpages_audio)
                video_play.startAfterPrepared()
            }
        }

        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps the page counter, the video position, arrows, star strip and score icon in
            // line with the selected page.
            override fun onPageSelected(position: Int) {
                currPage = position
                tv_curr_num.text = (position + 1).toString()
                // The video is one track for the whole work, so each page is a seek to that page's
                // resource_starttime.
                video_play.seekTo(list.get(position).resource_starttime!!.toLong())
                fragmentList[currPage]
                setArrow()
                centerIn(position)
                setScoreStar()
            }
        })

        // setPager clamps an index that goes out of range and then does nothing more, so the pager
        // stays where it was.
        imv_left.setSingleClickListener {
            currPage--
            setPager()
        }

        imv_right.setSingleClickListener {
            currPage++
            setPager()
        }

        // When the score animation ends and isRetry is false, a star flies to the strip and then
        // the pager moves to the next page.
        lottie_score.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                //分数出现后才执行动画
                lottie_score.visibility = View.GONE
                if (!isRetry) {
                    imv_stars.clearAnimation()
                    imv_stars.visibility = View.VISIBLE
                    // Moves the star vertically by the gap between the tops of rl_stars and
                    // imv_stars, measured when the score animation ends.
                    animation = TranslateAnimation(0f, 0f, 0f, (rl_stars.top - imv_stars.top).toFloat())
                    animation?.duration = 1500
                    animation?.repeatCount = 0
                    animation?.fillAfter = false
                    animation?.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {

                        }

                        override fun onAnimationRepeat(animation: Animation?) {

                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            imv_stars.visibility = View.GONE
                            // On the last page currPage++ goes past the end, and setPager puts it
                            // back to list.size - 1, so the pager stays put.
                            if (currPage == list.size - 1) {
                                if (!isAllFinish) {
                                    isAllFinish = true
                                    setArrow()
                                }
                            }
                            currPage++
                            setPager()
                        }
                    })
                    imv_stars.startAnimation(animation)
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
    }


    fun setSinglePlayIcon(turnOn: Boolean) {
        if (turnOn) {
            iv_singleplay.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.dsw_com_icon_singlepause, null))
        } else {
            iv_singleplay.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.dsw_com_icon_singleplay, null))
        }
    }

    /**
     * Icon from the score: "85" is above 79.9 and gives dmanxing, "70" is above 59.9 and gives
     * dbanxing, "50" gives dkongxing. A null or non-numeric score throws.
     */
    fun setScoreStar() {
        if (list.get(currPage).workpages_score!!.toFloat() > 79.9f) {
            imv_restart.imageResource = R.mipmap.dsw_com_ui_dmanxing
        } else if (list.get(currPage).workpages_score!!.toFloat() > 59.9f) {
            imv_restart.imageResource = R.mipmap.dsw_com_ui_dbanxing
        } else {
            imv_restart.imageResource = R.mipmap.dsw_com_ui_dkongxing
        }
    }

    /**
     * The static imv_restart icon and the lottie_restart animation swap places, so exactly one
     * shows while the dub is playing or stopped.
     */
    fun setUserPlayLottie(turnOn: Boolean) {
        if (turnOn) {
            imv_restart.visibility = View.INVISIBLE
            lottie_restart.visibility = View.VISIBLE
            lottie_restart.playAnimation()
        } else {
            imv_restart.visibility = View.VISIBLE
            lottie_restart.cancelAnimation()
            lottie_restart.visibility = View.GONE
        }
    }

    /**
     * Strip index is page + 2, after the two leading padding items: page 0 scrolls to item 2 and
     * page 3 to item 5.
     */
    private fun centerIn(position: Int) {
        centerLayoutManager?.smoothScrollToPosition(rv_stars, RecyclerView.State(), indexPosition, position + 2)
        if (indexPosition != position + 2) {
            indexPosition = position + 2
        }
    }

    /**
     * Indexes within range pause the video, jump to the page with no animation, reset both play
     * indicators and start the original audio for that page.
     */
    fun setPager() {
        if (currPage >= list.size) {
            currPage = list.size - 1
        } else if (currPage < 0) {
            currPage = 0
        } else {
            video_play.onVideoPause()
            viewpager.setCurrentItem(currPage, false)
            currFragment = fragmentList[currPage]
            setSinglePlayIcon(false)
            setUserPlayLottie(false)
            playAudio()
        }
    }

    /**
     * Hides the left arrow on page 0 and the right arrow on the last page. For 3 pages: page 0
     * shows only right, page 1 both, page 2 only left; a single page shows neither.
     */
    fun setArrow() {
        if (currPage == 0 && list.size == 1) {
            imv_left.visibility = View.GONE
            imv_right.visibility = View.GONE
        } else if (currPage == 0 && list.size > 1) {
            imv_left.visibility = View.GONE
            imv_right.visibility = View.VISIBLE
        } else if (currPage == list.size - 1) {
            imv_left.visibility = View.VISIBLE
            imv_right.visibility = View.GONE
        } else {
            imv_left.visibility = View.VISIBLE
            imv_right.visibility = View.VISIBLE
        }
    }

    /**
     * Destroys the audio player before finish; the video players are released later in onDestroy.
     */
    private fun doWhenBack() {
        mediaPlayer?.destroy()
        finish()
    }

    /**
     * Pauses any audio that is playing, enters mode 1 and loads the current page's original audio;
     * onPrepared starts it.
     */
    fun playAudio() {
        if ((mediaPlayer?.isPlaying ?: false)) {
            mediaPlayer?.pause()
        }
        actionType = 1

        setSinglePlayIcon(true)
        // Uses the pager's current item, not currPage, so callers must move the pager first, as
        // setPager does.
        mediaPlayer?.setPath(list.get(viewpager.currentItem).resource_audiourl)
    }

    /**
     * On success the data is replaced and the screen is built; on failure only a toast with
     * errortip is shown.
     */
    private fun getData() {
        val entity = DubShowMyWorkInfoEntity().apply {
            work_id = audioID
        }
        MainRetrofit.service.getMyWorksOneInfo(entity.param).getData(
            null,
            this,
            true,
            {
                list.clear()
                // A null list or pageList throws here, inside the success callback.
                list.addAll(it.result.list?.pageList!!)
                // One silent video URL serves every page; each page plays a segment found by
                // seeking to its start time.
                video_play.setUp(it.result.list?.audiorecords_silenturl, true, "")
                setData()
            },
            { ToastUtil.show(it.errortip) }
        )
    }

    /**
     * Expects list to be filled; fragmentList and isFirstList are appended to, not cleared, so
     * their indices match list only on the first call.
     */
    fun setData() {
        currPage = 0

        topList.clear()
        // Padding so the first and last real pages can be centred in the strip; with 3 pages
        // topList has 7 entries.
        for (i in 0..1) {
            val dubTopStarBean = DubTopStarBean()
            dubTopStarBean.num = i
            topList.add(dubTopStarBean)
        }
        for (i in 0 until list.size) {
            val dubTopStarBean = DubTopStarBean()
            dubTopStarBean.num = i
            dubTopStarBean.score = list[i].workpages_score?.toFloat()!!
            topList.add(dubTopStarBean)
            // One fragment and one first-play flag per page, in the same order as list.
            fragmentList.add(DubShowWorkVideoFragment().getInstance(i))
            isFirstList.add(true)
        }
        for (i in 0..1) {
            val dubTopStarBean = DubTopStarBean()
            dubTopStarBean.num = i
            topList.add(dubTopStarBean)
        }
        adapter = WorkVideoFragmentAdapter(this, fragmentList)
        totals = list.size
        tv_all_num.text = totals.toString()
        viewpager.adapter = adapter
        // isScorll is false, so users cannot swipe between pages.
        viewpager.isUserInputEnabled = isScorll
        currFragment = fragmentList[currPage]
        centerLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_stars.layoutManager = centerLayoutManager
        topAdapter = DubShowTopStarAdapter(this, topList)
        topAdapter?.isWork = true
        rv_stars.adapter = topAdapter
        // Returning true consumes every touch on this overlay, so touches never reach the views
        // beneath it.
        view_work_video_click.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return true
            }
        })
        mDialog.show()
        // The video starts at page 0's start time while playAudio starts the original audio
        // alongside it.
        video_play.setSeekOnStart(list[currPage].resource_starttime!!.toLong())
        video_play.startPlayLogic()
        playAudio()
        setArrow()
        setScoreStar()
    }

    /**
     * Returns the entry for a page; an index outside 0 until list.size throws.
     */
    fun getDataBean(position: Int): DubShowMyWorkInfoBean.ListBean.InfoBean {
        return list.get(position)
    }


    /**
     * actionType is kept, so onResume knows which mode was active when the activity was paused.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer?.isPlaying ?: false) {
            mediaPlayer?.pause()
            if (actionType == 1) {
                setSinglePlayIcon(false)
            }
        }
        GSYVideoManager.onPause()
    }

    /**
     * Sends a click to the button for the saved mode; with mode 1 or 3 that click's handler stops
     * that mode, moves the video back for the dub, and sets actionType to 0.
     */
    override fun onResume() {
        super.onResume()
        when (actionType) {
            1 -> rl_play_original.performClick()
            2 -> imv_record.performClick()
            3 -> imv_restart.performClick()
        }
    }

    /**
     * Releases the shared GSY video players; the audio player is released only on the back paths
     * that call doWhenBack.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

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


    override fun attachLayoutRes(): Int {
        return R.layout.activity_dubshow_work_video
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }
}
