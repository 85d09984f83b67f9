/*
 * Shows a child's recorded multi-page reading work: a header with avatar, names and a star row, a
 * swipeable book of pages that plays each page's audio, and a closing logo fade. initView wires
 * the header, the two fade animations, the pager callbacks and the player listener, and start()
 * fetches the page list into the adapter. Selecting a page hands its audio to the shared
 * MediaPlayerHelper, onPrepared starts it, and onCompletion turns to the next page. At the end,
 * whether reached by finishing the last page or by dragging on it, the pager fades out, the logo
 * fades in, and after two seconds rl_book appears. Its iv_start button restarts at page 0;
 * canShowAnim keeps the completion path from starting the ending twice.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.media.MediaPlayer
import android.os.Handler
import android.text.TextUtils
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
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.RvdWorkAdapter
import com.cyveto.kotlin.samples.adapter.RvdWorkStarAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.RvdWorkEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.SoundPoolUtil

class RvdMyMultiVoiceActivity : BaseActivity() {
    /**
     * Obtained through MediaPlayerHelper.getInstance and released in onDestroy; the pager
     * callbacks and click handlers all drive playback through it.
     */
    private var mediaPlayer: MediaPlayerHelper? = null
    private var adapter: RvdWorkAdapter? = null
    /**
     * Set from the "is_rank" extra; when true the header comes from intent extras instead of the
     * stored student JSON.
     */
    private var isRank = false
    /**
     * Reset to true by iv_start and set to false once the ending sequence begins, so onCompletion
     * on the last page can start the ending only once per pass.
     */
    var canShowAnim = true
    override fun attachLayoutRes(): Int {
        // The tablet and phone layouts are expected to share the view ids used below.
        return if (App.isPad()) {
            R.layout.activity_rvd_my_multi_voice
        } else {
            R.layout.activity_rvd_my_multi_voice_phone
        }
    }

    override fun initView() {
        isRank = intent.getBooleanExtra("is_rank", false)
        if (isRank) {
            val student_cnname = intent.getStringExtra("student_cnname")
            val student_enname = intent.getStringExtra("student_enname")
            val student_img = intent.getStringExtra("student_img")
            // Names only replace the layout's text when the extra is non-empty, while the avatar
            // is always loaded.
            if (!TextUtils.isEmpty(student_enname)) {
                findViewById<TextView>(R.id.tv_enname).text = student_enname
            }
            if (!TextUtils.isEmpty(student_cnname)) {
                findViewById<TextView>(R.id.tv_cnname).text = student_cnname
            }
            ImageUtil.loadNotPlace(this, findViewById<ImageView>(R.id.iv_avatar), student_img)
        } else {
            val userStr = AppConstant.SP.getString("student")
            // With no stored student, the header keeps whatever the layout shows.
            if (userStr != "") {
                val user = Gson().fromJson(
                    userStr,
                    ChildInfoBean.ListBean::class.java
                )
                ImageUtil.loadNotPlace(this, findViewById<ImageView>(R.id.iv_avatar), user.student_img)
                findViewById<TextView>(R.id.tv_enname).text = user.student_enname
                findViewById<TextView>(R.id.tv_cnname).text = user.student_cnname
            }
        }
        findViewById<TextView>(R.id.tv_times_name).text = intent.getStringExtra("times_name")
        //rv_star
        val work_score = intent.getStringExtra("work_score")
        if (!work_score.isNullOrEmpty()) {
            findViewById<RecyclerView>(R.id.rv_stars).apply {
                layoutManager = LinearLayoutManager(this@RvdMyMultiVoiceActivity,
                    LinearLayoutManager.HORIZONTAL,false)
                // The score extra is passed to the star adapter as an Int, so "3" becomes 3.
                adapter = RvdWorkStarAdapter(this@RvdMyMultiVoiceActivity,work_score.toInt())
            }
        }
        val picbooks_imgurl = intent.getStringExtra("picbooks_imgurl")
        ImageUtil.loadNotPlace(this, findViewById<ImageView>(R.id.iv_book_pic), picbooks_imgurl)
        //淡入淡出的两个动画
        val anim1 = AnimationUtils.loadAnimation(this, R.anim.ani_alpha_1_to_0)
        val anim2 = AnimationUtils.loadAnimation(this, R.anim.ani_alpha_0_to_1)
        // First half of the ending: when the pager has faded out it is hidden and the logo is
        // shown and fades in.
        anim1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                //执行完第一个，显示第二个
                findViewById<ViewPager2>(R.id.vp_book).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_logo).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_logo).startAnimation(anim2)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        anim2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // After the logo has faded in, it stays for 2000 ms before the replay panel
                // rl_book replaces it.
                Handler().postDelayed({
                    findViewById<ImageView>(R.id.iv_logo).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_book).visibility = View.VISIBLE
                }, 2000)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        adapter = RvdWorkAdapter(this)
        // Tapping a page toggles playback; while paused, iv_play is shown and swiping is turned
        // off so the page cannot change under a paused player.
        adapter!!.setOnItemClickListener(object : RvdWorkAdapter.OnItemClickListener {
            override fun onItemClick() {
                SoundPoolUtil.getInstance(this@RvdMyMultiVoiceActivity)?.playSoundWithRedId(R.raw.com_com_se_click)
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.pause();
                    findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                    findViewById<ViewPager2>(R.id.vp_book).isUserInputEnabled = false
                } else {
                    mediaPlayer?.resume()
                    findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
                    findViewById<ViewPager2>(R.id.vp_book).isUserInputEnabled = true
                }
            }
        })
        findViewById<ViewPager2>(R.id.vp_book).adapter = adapter
        findViewById<ViewPager2>(R.id.vp_book).setPageTransformer(CompositePageTransformer())

        findViewById<ViewPager2>(R.id.vp_book).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                if (adapter != null) {
                    // Each page selection loads that page's audio; playback itself starts in
                    // onPrepared below.
                    mediaPlayer?.setPath(adapter?.getAudio(position))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                val curPos = findViewById<ViewPager2>(R.id.vp_book).currentItem
                val total = adapter?.itemCount
                // A drag that starts on the last page begins the ending, e.g. with 5 pages and
                // currentItem 4. This path does not check canShowAnim, but it clears it so the
                // completion path will not start the ending again.
                if (curPos == (total!! - 1) && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    canShowAnim = false
                    MediaPlayerHelper.getInstance(this@RvdMyMultiVoiceActivity).playRaw(R.raw.rvd_com_se_logo)
                    findViewById<ViewPager2>(R.id.vp_book).startAnimation(anim1)//这个动画播放完执行onAnimationEnd方法，在里面写第二个动画
                }
            }
        })

        if (mediaPlayer != null) {
            mediaPlayer!!.setOnMeidaPlayerHelperListener(object :
                MediaPlayerHelper.OnMeidaPlayerHelperListener {
                override fun onPrepared(mp: MediaPlayer?) {
                    // Starting on prepare is what makes every newly selected page play
                    // automatically.
                    mediaPlayer?.start()
                }

                override fun onCompletion(mp: MediaPlayer?) {
                    val curPos = findViewById<ViewPager2>(R.id.vp_book).currentItem
                    val total = adapter?.itemCount
                    // Auto-advance only runs when this is not the last page and iv_play is hidden,
                    // meaning not paused. With 5 pages, finishing page 2 moves to page 3, while
                    // finishing page 4 falls through to the ending check.
                    if (curPos < (total!! - 1) && findViewById<ImageView>(R.id.iv_play).visibility == View.GONE) {
                        findViewById<ViewPager2>(R.id.vp_book).setCurrentItem(
                            findViewById<ViewPager2>(
                                R.id.vp_book
                            ).currentItem + 1
                        )
                    } else {
                        val curPos = findViewById<ViewPager2>(R.id.vp_book).currentItem
                        val total = adapter?.itemCount
                        // On the last page the logo animation runs only while canShowAnim is still
                        // true; it is false once a drag or this branch has already started it.
                        if (curPos == (total!! - 1) && canShowAnim) {
                            Log.i("TAG", "最后一页了")
                            canShowAnim = false
                            MediaPlayerHelper.getInstance(this@RvdMyMultiVoiceActivity).playRaw(R.raw.rvd_com_se_logo)
                            findViewById<ViewPager2>(R.id.vp_book).startAnimation(anim1)//这个动画播放完执行onAnimationEnd方法，在里面写第二个动画
                        }
                    }
                }
            })
        }
    }

    override fun start() {
        // The page list loads asynchronously, so the pager stays empty until the request succeeds.
        getWorkOneInfo()
        // Replay: re-arms canShowAnim, swaps the end panel for the pager and jumps to page 0
        // without a smooth scroll.
        findViewById<ImageView>(R.id.iv_start).setSingleClickListener {
            SoundPoolUtil.getInstance(this@RvdMyMultiVoiceActivity)?.playSoundWithRedId(R.raw.com_com_se_click)
            canShowAnim = true
            findViewById<RelativeLayout>(R.id.rl_book).visibility = View.GONE
            findViewById<ViewPager2>(R.id.vp_book).visibility = View.VISIBLE
            findViewById<ViewPager2>(R.id.vp_book).setCurrentItem(0, false)
        }

        findViewById<ViewPager2>(R.id.vp_book).setOnClickListener{
            if (findViewById<ViewPager2>(R.id.vp_book).visibility == View.VISIBLE) {
                // Same pause and resume toggle as the adapter's item click, but swiping is left as
                // it is.
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.pause();
                    findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                } else {
                    mediaPlayer?.resume()
                    findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player after the base class has finished its own teardown.
        mediaPlayer?.destroy();
    }

    //作业一级页面
    private fun getWorkOneInfo() {
        val param = RvdWorkEntity()
        // The request is keyed only by the "work_id" extra passed to this screen.
        param.work_id = intent.getStringExtra("work_id").toString()
        MainRetrofit.service.getRvdWorkOneInfo(param.param).getData(
            null,
            null,
            false,
            {
                // Only a non-empty page list replaces the adapter contents; an empty or missing
                // list leaves the pager unchanged.
                it.result.list?.pagesList?.let {
                    if (it.isNotEmpty()) {
                        adapter?.setList(it)
                    }
                }
            },
            {
                // On failure only the server's errortip is logged, so the screen keeps its empty
                // pager.
                Log.e("TAG", "获取信息:${it.errortip}")
            }
        )
    }
}
