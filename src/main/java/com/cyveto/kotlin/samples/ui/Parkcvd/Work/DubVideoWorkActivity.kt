/*
 * Plays back a recorded dubbing work: a header shows the student and book from the intent and
 * stored preferences, and pressing the start button shows a ViewPager2 of pages over a silent
 * video. start() calls getData(), which loads the work's pages into list and the adapter and gives
 * the video player the silent track. Each page selection loads that page's audio into the shared
 * MediaPlayerHelper and seeks the video to the page's start time. Finished audio moves the pager
 * to the next page. On the last page a fade-out, logo and fade-in sequence brings the cover back,
 * and list, currPage, canShowAnim and is_first carry the state between these callbacks.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Work

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.github.fastshape.MyRelativeLayout
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DubWorkVideoAdapter
import com.cyveto.kotlin.samples.adapter.RvdWorkStarAdapter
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
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.video.BlankVideoPlayer
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

import kotlinx.android.synthetic.main.activity_dub_video_work.*

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class DubVideoWorkActivity : BaseActivity(), IView {
    private var adapter: DubWorkVideoAdapter? = null
    /**
     * Position of the page last selected in vp_book, set in onPageSelected; the start button and
     * the video finish listener use it to index list for a start time.
     */
    var currPage = 0
    /**
     * Set to 1 by playAudio and the start button; no shown code reads it.
     */
    var actionType = 0

    /**
     * Obtained in initView; the listener attached there starts playback as soon as a path is
     * prepared, so calling setPath is enough to play a page's audio.
     */
    private var mediaPlayer: MediaPlayerHelper? = null

    /**
     * Cleared when the user drags on the last page, because that path has already started the
     * ending animation, so onCompletion will not start it a second time; the start button sets it
     * back to true.
     */
    internal var canShowAnim = true//是否播放动画

    override fun initView() {
        val imv_bg: ImageView = findViewById(R.id.imv_bg)
        imv_bg.setImageResource(R.mipmap.dsw_mp_bg_index)

        // The student is stored as a JSON string; an empty string skips parsing and leaves the
        // header views unchanged.
        val studentStr = AppConstant.SP.getString("student")
        if (studentStr.isNotEmpty()) {
            val bean = Gson().fromJson(studentStr, ChildInfoBean.ListBean::class.java)
            val iv_avatar: ImageView = findViewById(R.id.iv_avatar)
            ImageUtil.loadNotPlace(this, iv_avatar, bean.student_img)
            val tv_enname: TextView = findViewById(R.id.tv_enname)
            tv_enname.text = bean.student_enname
            val tv_cnname: TextView = findViewById(R.id.tv_cnname)
            tv_cnname.text = bean.student_cnname
        }
        book_name = intent.getStringExtra("book_name")
        val tv_book_name: TextView = findViewById(R.id.tv_book_name)
        tv_book_name.text = book_name
        val work_score = intent.getStringExtra("work_score")
        // The score is shown as stars only when present; toInt throws if the extra is not a whole
        // number.
        if (!work_score.isNullOrEmpty()) {
            val rv_stars: RecyclerView = findViewById(R.id.rv_stars)
            rv_stars.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            rv_stars.adapter = RvdWorkStarAdapter(this, work_score.toInt())
        }
        // The string template turns a missing extra into the text "null" rather than a null value.
        picbooks_imgurl = "${intent.getStringExtra("picbooks_imgurl")}"
        val iv_book_pic: ImageView = findViewById(R.id.iv_book_pic)
        ImageUtil.loadNotPlace(this, iv_book_pic, picbooks_imgurl)
        val tv_times_name: TextView = findViewById(R.id.tv_times_name)
        val times_name = intent.getStringExtra("times_name")
        tv_times_name.text = times_name
        // Sent as work_id in getData to fetch the pages of this work.
        audioID = intent.getStringExtra("VIDEO_ID")
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        val ani1: Animation = AnimationUtils.loadAnimation(this, R.anim.ani_alpha_1_to_0)
        val ani2: Animation = AnimationUtils.loadAnimation(this, R.anim.ani_alpha_0_to_1)
        // The two animations are chained: when ani1 on the pager ends, ani2 runs on the logo.
        ani1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            // Hides the pager and the video container, pauses the video, then shows the logo so
            // ani2 can play on it.
            override fun onAnimationEnd(p0: Animation?) {
                val vp_book: ViewPager2 = findViewById(R.id.vp_book)
                vp_book.visibility = View.GONE
                val iv_logo: ImageView = findViewById(R.id.iv_logo)
                iv_logo.visibility = View.VISIBLE
                val video_play: BlankVideoPlayer = findViewById(R.id.video_play)
                video_play.onVideoPause()
                val rl_video: MyRelativeLayout = findViewById(R.id.rl_video)
                rl_video.visibility = View.GONE
                iv_logo.startAnimation(ani2)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        ani2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                // Two seconds (2000 ms) after the logo animation ends, the logo is replaced by the
                // rl_book cover, where iv_start can begin playback again.
                Handler().postDelayed({
                    val iv_logo: ImageView = findViewById(R.id.iv_logo)
                    iv_logo.visibility = View.GONE
                    val rl_book: RelativeLayout = findViewById(R.id.rl_book)
                    rl_book.visibility = View.VISIBLE
                }, 2000)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        adapter = DubWorkVideoAdapter(this@DubVideoWorkActivity)
        // Tapping a page toggles the audio. Pausing shows the iv_play overlay and locks swiping,
        // and resuming hides it and unlocks swiping. onCompletion reads the iv_play visibility to
        // decide whether to auto-advance.
        adapter?.setOnItemClickListener(object : DubWorkVideoAdapter.OnItemClickListener {
            override fun onItemClick() {
                //点击播放声音
                SoundPoolUtil.getInstance(this@DubVideoWorkActivity)?.playSoundWithRedId(R.raw.com_com_se_click)
                if (mediaPlayer != null && mediaPlayer?.isPlaying() == true) {
                    mediaPlayer?.pause()
                    val iv_play: ImageView = findViewById(R.id.iv_play)
                    iv_play.visibility = View.VISIBLE
                    val vp_book: ViewPager2 = findViewById(R.id.vp_book)
                    vp_book.isUserInputEnabled = false
                } else {
                    mediaPlayer?.resume()
                    val iv_play: ImageView = findViewById(R.id.iv_play)
                    iv_play.visibility = View.GONE
                    val vp_book: ViewPager2 = findViewById(R.id.vp_book)
                    vp_book.isUserInputEnabled = true
                }
            }
        })
        val vp_book: ViewPager2 = findViewById(R.id.vp_book)
        vp_book.adapter = adapter
        val compositePageTransformer = CompositePageTransformer()
        vp_book.setPageTransformer(compositePageTransformer)
        vp_book.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Loads the selected page's audio, which then starts through onPrepared, and seeks the
            // silent video to that page's start time so both stay aligned; a null
            // resource_starttime throws at the !! operator.
            override fun onPageSelected(position: Int) {
                currPage = position
                if (adapter != null && mediaPlayer != null) {
                    mediaPlayer?.setPath(adapter?.getAudio(position))
                }
                val video_play: BlankVideoPlayer = findViewById(R.id.video_play)
                val startTime = list[position].resource_starttime
                video_play.seekTo(startTime!!.toLong())
            }

            override fun onPageScrollStateChanged(state: Int) {
                // A state of 1 is ViewPager2's dragging state. For example, with 5 pages and
                // currentItem 4, a drag plays the logo sound and starts ani1 at once, without
                // waiting for the audio to finish.
                if (vp_book.currentItem == adapter?.itemCount!! - 1 && state == 1) {
                    canShowAnim = false
                    MediaPlayerHelper.getInstance(this@DubVideoWorkActivity)
                            .playRaw(R.raw.rvd_com_se_logo)
                    val vp_book: ViewPager2 = findViewById(R.id.vp_book)
                    vp_book.startAnimation(ani1)
                }
            }
        })
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                val vp_book: ViewPager2 = findViewById(R.id.vp_book)
                val iv_play: ImageView = findViewById(R.id.iv_play)
                //是否播放到最后一页
                if (vp_book.currentItem < adapter?.itemCount!! - 1 && iv_play.visibility == View.GONE) {
                    vp_book.currentItem = vp_book.currentItem + 1
                } else {
                    // The ending sequence runs only on the last page and only if a drag has not
                    // already started it.
                    if (vp_book.currentItem == adapter?.itemCount!! - 1 && canShowAnim) {
                        MediaPlayerHelper.getInstance(this@DubVideoWorkActivity)
                                .playRaw(R.raw.rvd_com_se_logo)
                        val vp_book: ViewPager2 = findViewById(R.id.vp_book)
                        vp_book.startAnimation(ani1)
                    }
                }
            }
        })
        // Configures the global player settings before getData calls setUp on video_play.
        initVideo()
    }

    /**
     * Pauses any playing audio and reloads the current page's audio; the prepared listener
     * restarts it from the beginning.
     */
    fun playAudio() {
        if (mediaPlayer?.isPlaying() == true) {
            mediaPlayer?.pause()
        }
        actionType = 1
        mediaPlayer?.setPath(list[findViewById<ViewPager2>(R.id.vp_book).currentItem].resource_audiourl)
    }

    fun setData() {

    }

    override fun onPause() {
        super.onPause()
        // Both the page audio and the GSY video are paused, so neither continues while the
        // activity is in the background.
        if (mediaPlayer != null && mediaPlayer?.isPlaying() == true) {
            mediaPlayer?.pause()
        }
        GSYVideoManager.onPause()
    }

    override fun start() {
        val title_bar: TitleBar = findViewById(R.id.title_bar)
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onPrompt() {

            }

            // Pauses the video and the audio before finishing so playback stops with the screen.
            override fun onBack() {
                val video_play: BlankVideoPlayer = findViewById(R.id.video_play)
                video_play.onVideoPause()
                mediaPlayer?.pause()
                finish()
            }
        })
        val iv_start: ImageView = findViewById(R.id.iv_start)
        // Sets canShowAnim back to true, swaps the cover for the pager and jumps to page 0 without
        // a scroll animation. It then shows the video and starts it at the start time of
        // list[currPage].
        iv_start.setSingleClickListener {
            //播放声音
            SoundPoolUtil.getInstance(this@DubVideoWorkActivity)?.playSoundWithRedId(R.raw.com_com_se_click)
            canShowAnim = true
            val rl_book: RelativeLayout = findViewById(R.id.rl_book)
            rl_book.visibility = View.GONE
            val vp_book: ViewPager2 = findViewById(R.id.vp_book)
            vp_book.visibility = View.VISIBLE
            actionType = 1
            vp_book.setCurrentItem(0, false)
            val rl_video: MyRelativeLayout = findViewById(R.id.rl_video)
            rl_video.visibility = View.VISIBLE
            val video_play: BlankVideoPlayer = findViewById(R.id.video_play)
            val startTime = list[currPage].resource_starttime
            video_play.setSeekOnStart(startTime!!.toLong())
            video_play.startPlayLogic()
        }
        val vp_book: ViewPager2 = findViewById(R.id.vp_book)
        // Toggles the audio like a page tap does, but only while the pager is visible and without
        // changing whether swiping is allowed.
        vp_book.setOnClickListener {
            if (vp_book.visibility == View.VISIBLE) {
                if (mediaPlayer != null && mediaPlayer?.isPlaying() == true) {
                    mediaPlayer?.pause()
                    val iv_play: ImageView = findViewById(R.id.iv_play)
                    iv_play.visibility = View.VISIBLE
                } else {
                    mediaPlayer?.resume()
                    val iv_play: ImageView = findViewById(R.id.iv_play)
                    iv_play.visibility = View.GONE
                }
            }
        }
        getData()
    }

    override fun showError(errorMsg: String) {

    }


    override fun showMsg(msg: String) {

    }

    override fun showDefaultMsg(msg: String) {

    }


    override fun attachLayoutRes(): Int {
        return R.layout.activity_dub_video_work
    }

    override fun useAdapterScreen(): Boolean = true

    /**
     * The helper is destroyed and all GSY videos are released so no player outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.destroy()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Requests the work by audioID. On success it replaces list with the returned pages. An empty
     * or missing page list shows a toast and closes the screen, and on error only the error tip is
     * shown.
     */
    private fun getData() {
        var entity = DubShowMyWorkInfoEntity()
        entity.work_id = audioID
        MainRetrofit.service.getMyWorksOneInfo(entity.param).getData(
                null,
                this, true,
                onSuccess = {
                    list.clear()
                    it.result.list?.pageList?.let { pages -> list.addAll(pages) }
                    if (list.size > 0) {
                        // The video gets the silent recording URL; the spoken audio comes
                        // separately, page by page, from mediaPlayer.
                        video_play.setUp(it.result.list?.audiorecords_silenturl, true, "")
                        // The adapter gets the same list, so pager positions index list directly
                        // in onPageSelected and the start button.
                        adapter?.setList(list)
                        setData()
                    } else {
                        ToastUtil.show(getString(R.string.no_dub_data))
                        finish()
                    }
                },
                onError = {
                    ToastUtil.show(it.errortip)
                }
        )
    }

    /**
     * Sets options on the shared GSYVideoManager and PlayerFactory, which act on every GSY player
     * in the process. It adds an "enable-accurate-seek" player option with value 1, enables
     * MediaCodec and selects Exo2PlayerManager, then turns off rotation, touch gestures and
     * thumbnail play on video_play.
     */
    fun initVideo() {
        val gsyVideoOption: MutableList<VideoOptionModel> = ArrayList()
        val jump = VideoOptionModel(4, "enable-accurate-seek", 1)
        gsyVideoOption.add(jump)
        GSYVideoManager.instance().optionModelList = gsyVideoOption
        GSYVideoType.enableMediaCodec()
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        video_play.setIfCurrentIsFullscreen(false)
        video_play.setRotateViewAuto(false)
        video_play.setRotateWithSystem(true)
        video_play.setThumbPlay(false)
        video_play.setIsTouchWiget(false)
        video_play.setIsTouchWigetFull(false)
        video_play.setNeedLockFull(true)
        // While is_first is true a completion leaves the video alone; once the finish listener has
        // run, later completions pause it.
        video_play.setCompleteListener {
            if (!is_first) video_play.onVideoPause()
        }
        // When the video finishes, playback restarts and seeks back to the current page's start
        // time. is_first is cleared so later completions pause the video.
        video_play.setOnFinishListener {
            Log.e("MyTag", "视频完成")
            video_play.startPlayLogic()
            video_play.seekTo(list[currPage].resource_starttime!!.toLong())
            is_first = false
        }
    }

    /**
     * Created on first use, so a hideLoading call before any showLoading still builds the dialog
     * and then dismisses it.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(
                this,
                getString(R.string.loading)
        )
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    private var audioID: String? = ""
    var audio_type: String? = ""
    /**
     * Pages of the work in pager order, filled only by getData; it is empty until the request
     * succeeds.
     */
    internal var list = mutableListOf<DubShowMyWorkInfoBean.ListBean.InfoBean>()
    /**
     * True until the video's finish listener first runs; it controls whether the completion
     * listener pauses the video.
     */
    private var is_first = true
    var picbooks_imgurl: String = ""
    var book_name: String? = ""
}
