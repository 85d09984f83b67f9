/*
 * Shows a swipeable pager of step videos loaded from the network and tracks how many of them have
 * been watched to the end. start() fetches the media list for the "steps_id" intent extra,
 * converts the result into AmpPointpicStepsBean and hands its medias to the pager, whose adapter
 * reports finished plays back here. GSY playback is released when the user swipes away from the
 * playing page, when a dialog is about to show, and on destroy. Once every video is watched, a
 * two-stage finish animation runs, and tapping its second stage calls ampSubmit().
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointvideostep

import android.animation.Animator
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.AmpVideoAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.AmpPointpicStepsBean
import com.cyveto.kotlin.samples.entity.AmpMapStepsEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpBaseActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.widgets.BannerViewPager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class PointvideostepActivity : AmpBaseActivity(), IView {
    private lateinit var vpVideo: BannerViewPager<AmpPointpicStepsBean.ListBean.MediasBean>

    private var isRightOne = true
    private var adapter: AmpVideoAdapter? = null
    private var pointpicStepsBean: AmpPointpicStepsBean? = null
    /**
     * Helper used for short sound effects. setPath only sets the source, and the listener
     * registered in initView starts playback once the source is prepared.
     */
    private var mediaPlayer: MediaPlayerHelper? = null

    /**
     * Becomes true only after a tap on the second finish animation has called ampSubmit().
     * onCompletion reads it.
     */
    var isRight = false

    override fun initView() {
        super.initView()
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer) {
                // Playback starts as soon as the helper reports it is prepared, so calling setPath
                // is all that is needed to play a sound.
                mediaPlayer?.start()
            }

            override fun onCompletion(mp: MediaPlayer) {
                if (isRight) {

                }
            }
        })
        exit {
        }
        // These GSY player settings are global and are set before the adapter is created, so the
        // video items are built after hardware decoding and the Exo2 manager are selected.
        GSYVideoType.enableMediaCodec()
        //EXO模式
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        adapter = AmpVideoAdapter(this)
        vpVideo = findViewById(R.id.vp_video)
        vpVideo.setLifecycleRegistry(lifecycle)
        vpVideo.setRevealWidth(if (App.isPad()) 180 else 120)
        vpVideo.setAdapter(adapter!!)
        vpVideo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //当前页面赋值
                adapter?.setCurrentPosition(position)
                // A negative play position means nothing is playing. Videos are released only when
                // the playing item carries this adapter's TAG and is not the newly selected page.
                // For example, if page 2 is playing and the user swipes to page 3, page 2 is
                // released.
                val playPosition = GSYVideoManager.instance().getPlayPosition()
                //处于播放位置在滑动
                if (playPosition >= 0 && GSYVideoManager.instance().getPlayTag() == adapter?.TAG
                    && position != playPosition
                ) {
                    GSYVideoManager.releaseAllVideos()
                    //释放掉视频
                }
            }
        })
        adapter?.setOnItemClickListener(object : AmpVideoAdapter.OnClickItemListener {
            // Any count above zero swaps the static star for its animation, and the animation
            // replays on each later completion.
            override fun onAutoComplete(watchSize: Int) {
                findViewById<TextView>(R.id.tv_num).text = watchSize.toString()
                if (watchSize > 0) {
                    findViewById<ImageView>(R.id.iv_star).visibility = View.GONE
                    findViewById<LottieAnimationView>(R.id.lottie_star).visibility = View.VISIBLE
                    findViewById<LottieAnimationView>(R.id.lottie_star).playAnimation()
                }
                // When the count reaches the list size (for example 5 of 5), the counter row is
                // hidden. Checking that it is still visible means the finish animation starts only
                // the first time this happens.
                if (adapter != null && watchSize == adapter?.listSize && findViewById<RelativeLayout>(
                        R.id.rl_num
                    ).visibility == View.VISIBLE
                ) {
                    findViewById<RelativeLayout>(R.id.rl_num).visibility = View.GONE
                    findViewById<LottieAnimationView>(R.id.lottie_finish1).visibility = View.VISIBLE
                    findViewById<LottieAnimationView>(R.id.lottie_finish1).playAnimation()
                }
            }

            // This only sets the source. The prepared callback above then starts the sound.
            override fun onPlayRightSound() {
                mediaPlayer?.setPath("https://media.example/appdev/Common/com_com_se_right.mp3")
            }
        })
        findViewById<LottieAnimationView>(R.id.lottie_finish1).addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The first finish animation hands over to the second one, which is the one that
            // receives taps.
            override fun onAnimationEnd(animation: Animator) {
                findViewById<LottieAnimationView>(R.id.lottie_finish1).visibility = View.GONE
                findViewById<LottieAnimationView>(R.id.lottie_finish2).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.lottie_finish2).playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        findViewById<LottieAnimationView>(R.id.lottie_finish2)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Taps that come within 1000 ms of the last one recorded for this view are
                    // ignored, unless the view is Checkable. The time is tracked through the
                    // getLastClickTime and setLastClickTime extensions.
                    if (currentTimeMillis - v!!.getLastClickTime() > 1000 || v is Checkable) {
                        v.setLastClickTime(currentTimeMillis)
                        findViewById<LottieAnimationView>(R.id.lottie_finish2)
                        ampSubmit()
                        isRight = true
                    }
                }
            })
    }

    /**
     * All videos are stopped before the base class shows its dialog.
     */
    override fun doWhenShowDialog() {
        //释放所有
        GSYVideoManager.releaseAllVideos()
        super.doWhenShowDialog()
    }

    override fun start() {
        super.start()
        getMapsStepsMedias()
    }

    override fun onDestroy() {
        super.onDestroy()
        //释放所有视频
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * 获取引导图(视频)列表
     */
    private fun getMapsStepsMedias() {
        val entity = AmpMapStepsEntity()
        // If the extra is missing, toString() on the null value gives the text "null" instead of
        // throwing.
        entity.steps_id = intent.getStringExtra("steps_id").toString()
        MainRetrofit.service.getMapsStepsMedias(entity.param)
            .getData(null, this, true, {
                // The result is serialized to JSON and parsed again, which maps whatever type
                // it.result has onto AmpPointpicStepsBean.
                pointpicStepsBean =
                    Gson().fromJson(Gson().toJson(it.result), AmpPointpicStepsBean::class.java)
                // A response with no list or no medias shows an empty pager.
                vpVideo.create(pointpicStepsBean?.list?.medias ?: emptyList())
                // The size is read from the adapter after create has filled the pager. It is shown
                // as "/N" next to the watched count in tv_num, so 2 watched out of 4 reads "2"
                // followed by "/4".
                findViewById<TextView>(R.id.tv_size).text = "/${adapter?.getListSize()}"
            }, {
                // A failed request is only logged, so the pager stays empty.
                Log.e("TAG", "获取信息:" + it.errortip)
            })
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_pointvideostep
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showError(errorMsg: String) {
    }

    override fun showMsg(msg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }

    /**
     * The wait dialog is built lazily on the first call to showLoading or hideLoading, and the
     * same instance is reused after that.
     */
    private val mDialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }
}
