/*
 * Shows text and an optional image passed in the intent, counts the seconds the screen has been
 * open, and on confirm either reports that count or just notifies the home screen and closes. A
 * Timer task increments submitTime once a second from start() until onDestroy cancels it.
 * submitTask reads that counter when the user confirms an "offline" task. The image is decoded
 * once to learn its size, the ImageView is resized to match, and then the image is loaded into it.
 * Both back paths return to HompageActivity.
 */
package com.cyveto.kotlin.samples.ui.Taskstu.Offline

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.entity.TksSubmitEntity
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import org.greenrobot.eventbus.EventBus
import java.util.Timer
import java.util.TimerTask

class OfflineActivity: BaseActivity() {
    /**
     * The timer and its task are created lazily by durationRecord, and cancelRecord cancels and
     * nulls them.
     */
    private var mSubmitTimer: Timer? = null
    private var mSubmitTimerTask: TimerTask? = null
    /**
     * Incremented on the Timer's background thread and read on the main thread when the task is
     * submitted.
     */
    private var submitTime: Int = 0

    override fun attachLayoutRes(): Int {
        return R.layout.activity_offline
    }
    override fun onBackPressed() {
        back()
    }
    override fun start() {
        durationRecord()
    }

    override fun initView() {
        var content = intent.getStringExtra("content")
        var image = intent.getStringExtra("img")
        findViewById<TextView>(R.id.tv_content).text = content

        // With a missing or empty "img" extra, no image is loaded and the ImageView keeps its
        // layout size.
        if(image != null && image.length > 0) {
            // The bitmap is decoded only to get its width and height; PREFER_RGB_565 uses 2 bytes
            // per pixel instead of 4.
            Glide.with(this)
                .asBitmap()
                .load(image)
                .format(DecodeFormat.PREFER_RGB_565)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onLoadCleared(placeholder: Drawable?) { }

                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        val w = bitmap.width
                        val h = bitmap.height

                        // 获取屏幕宽度
                        val widthPixels = ScreenUtils.getScreenWidth()

                        // 图片与屏幕边缘边距 dp_106
                        val imgViewWidth =
                            widthPixels - 2 * resources.getDimensionPixelOffset(R.dimen.dp_106)
                        // Height follows the bitmap's aspect ratio, truncated by integer division:
                        // with 656 px available, an 800x600 bitmap gives 656*600/800 = 492.
                        val imgViewHeight = imgViewWidth * h / w

                        val paramsImg = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            imgViewHeight
                        )
                        paramsImg.bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp_10)
                        findViewById<ImageView>(R.id.iv_content).layoutParams = paramsImg
                        // FIT_XY stretches the image to fill the box, and the box already has the
                        // image's aspect ratio.
                        findViewById<ImageView>(R.id.iv_content).scaleType = ImageView.ScaleType.FIT_XY

                        ImageUtil.loadNotPlace(
                            this@OfflineActivity,
                            findViewById<ImageView>(R.id.iv_content),
                            image
                        )
                    }
                })
        }

        findViewById<TitleBar>(R.id.title_bar).setOnItemClickListener(object :
            TitleBar.OnItemClickListener {
            override fun onBack() {
                back()
            }

            override fun onPrompt() {
            }
        })

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Debounce: a click is ignored if it comes within 1000 ms of the last recorded click
            // on this view, unless the view is Checkable.
            if (currentTimeMillis - it.getLastClickTime() > 1000 || it is Checkable) {
                it.setLastClickTime(currentTimeMillis)
                it as TextView
                // Only the "offline" task type sends the reading time; any other type only posts
                // the home update event and closes.
                if(intent.getStringExtra("taskType") == "offline") {
                    submitTask()
                }
                else {
                    // 通知桌面应用更新索引
                    EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
                    finishAnimate()
                }
            }
        }
    }

    /**
     * 返回
     */
    fun back() {
        // Finishes the activities above HompageActivity; false keeps HompageActivity itself open.
        ActivityUtils.finishToActivity(HompageActivity::class.java, false)
    }

    /**
     * 阅读计时
     */
    fun durationRecord() {
        // Don't call this again before cancelRecord, because a TimerTask can only be scheduled
        // once.
        if(mSubmitTimer == null) {
            mSubmitTimer = Timer()
        }
        if(mSubmitTimerTask == null) {
            mSubmitTimerTask = object : TimerTask() {
                override fun run() {
                    submitTime++
                    Log.i("TAG", "已阅读${submitTime} 秒")
                }
            }
        }
        // A delay of 0 makes the first tick run at once, so submitTime becomes 1 right after
        // start, then rises by one each second.
        mSubmitTimer!!.schedule(mSubmitTimerTask, 0, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelRecord()
    }

    /**
     * Nulling both fields lets a later durationRecord build a fresh Timer, since a cancelled Timer
     * cannot be reused.
     */
    fun cancelRecord() {
        if(mSubmitTimer != null) {
            mSubmitTimer!!.cancel()
            mSubmitTimer = null
        }
        if(mSubmitTimerTask != null) {
            mSubmitTimerTask!!.cancel()
            mSubmitTimerTask = null
        }
    }

    /**
     * 提交任务
     */
    fun submitTask() {
        // 提交任务
        var submitEntity = TksSubmitEntity()
        submitEntity.learnitems_id = intent.getStringExtra("learnitems_id").toString()
        // The duration is whatever the timer, started with the screen, has counted so far.
        submitEntity.duringtime = submitTime.toString()

        // On success the event carries true and on error false; the screen closes in both cases,
        // and the counter keeps running until onDestroy.
        MainRetrofit.service.submitTask(submitEntity.param).getData(null, null, true, onSuccess = {
            // 通知桌面应用更新索引
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))

            finishAnimate()
        }, onError = {
            Log.e("TAG", "获取信息:${it.errortip}")
            // 通知桌面应用更新索引
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(false))

            finishAnimate()
        })
    }

    override fun useCustomTransition() = true
}
