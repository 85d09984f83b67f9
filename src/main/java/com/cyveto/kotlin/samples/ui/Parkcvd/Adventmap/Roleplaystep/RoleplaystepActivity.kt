/*
 * Loads the role media for a step from the server, drops the first entry, and shows the rest in a
 * three-column grid of avatars. When the list arrives, a background thread moves the highlight
 * through the grid. It speeds up until a timer two seconds later asks it to slow down, and it
 * halts on a randomly chosen index. The highlighted entry becomes currentRole. The play button
 * then hides the role panel and plays that role's audio in the video player, and natural
 * completion calls ampSubmit. isGameRunning, isTryToStop and currentSpeed are shared by the UI
 * thread, the spin thread and the timer thread.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Roleplaystep

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.AmpRoleAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.AmpRoleplayStepsBean
import com.cyveto.kotlin.samples.entity.AmpMapStepsEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpBaseActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlinx.android.synthetic.main.activity_roleplaystep.*
import java.util.Random
import java.util.Timer
import java.util.TimerTask

/**
 * 角色扮演
 */
class RoleplaystepActivity : AmpBaseActivity(), IView {
    private val TAG = "RoleplaystepActivity"
    /**
     * The same list instance is handed to the adapter, so getMapsStepsMedias refills it in place
     * and then calls notifyDataSetChanged instead of building a new list.
     */
    private val medias = mutableListOf<AmpRoleplayStepsBean.ListBean.MediasBean>()
    private var adapter: AmpRoleAdapter? = null

    /**
     * These are sleep delays in milliseconds between highlight moves, so a lower speed value means
     * faster spinning, and 50 is the fastest.
     */
    private val DEFAULT_SPEED = 300
    private val MIN_SPEED = 50
    private var timer: Timer? = null
    /**
     * Set true by startGame and set false only by the spin thread when it stops. While it is true,
     * grid taps and the play button are ignored.
     */
    var isGameRunning = false
    /**
     * Set by the timer thread through tryToStop. Once true, getInterruptTime lengthens each delay
     * and the spin thread starts checking whether it can halt.
     */
    private var isTryToStop = false
    var currentRole: AmpRoleplayStepsBean.ListBean.MediasBean? = null

    private var currentSpeed = DEFAULT_SPEED
    /**
     * Counts every delay computed by getInterruptTime and is never reset, so acceleration holds
     * off only during the first pass through the list.
     */
    private var currentTotal = 0

    private var thread: Thread? = null

    var stepId: String? = null
    var learnitems_id: String? = null

    override fun attachLayoutRes(): Int {
        return if (App.isPad()) R.layout.activity_roleplaystep else R.layout.activity_roleplaystep_phone
    }

    override fun haveOnCreateTransition(): Boolean {
        return false
    }

    /**
     * A custom transition is used only when the launching intent carries a non-empty
     * learnitems_id.
     */
    override fun useCustomTransition(): Boolean {
        val learnId = intent.getStringExtra("learnitems_id")
        return learnId != null && learnId.isNotEmpty()
    }

    override fun initView() {
        super.initView()

        stepId = intent.getStringExtra("steps_id")
        learnitems_id = intent.getStringExtra("learnitems_id")

        exit {}
        //头像区域RecycleView
        rv_role.layoutManager = GridLayoutManager(this, 3)
        adapter = AmpRoleAdapter(this, medias)
        rv_role.adapter = adapter
        (rv_role.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // A manual pick moves the background highlight, records the role, updates the adapter
        // index, and shows the role's small image in both preview views.
        adapter?.setOnItemClick { item, position, view ->
            if (isGameRunning) {
                return@setOnItemClick
            }
            setIvBgPosition(view)
            currentRole = item
            adapter?.setIndex(position)
            ImageUtil.loadNotPlace(
                this@RoleplaystepActivity,
                iv_selected_role,
                item.medias_smallimg
            )
            ImageUtil.loadNotPlace(
                this@RoleplaystepActivity,
                iv_selected_qvd,
                item.medias_smallimg
            )
        }
        iv_playback.setSingleClickListener {
            finish()
            // The current activity finishes before the video activity starts, and the same
            // steps_id and learnitems_id extras are passed on.
            val intent = Intent(this@RoleplaystepActivity, RoleplayVideoActivity::class.java)
            intent.putExtra("steps_id", stepId)
            intent.putExtra("learnitems_id", learnitems_id)
            startActivity(intent)
        }

        //开始配对
        rl_to_play.setSingleClickListener {
            if (!isGameRunning) {
                rl_selected_role.visibility = View.GONE
                rl_video.visibility = View.VISIBLE
                // If currentRole was never set, setUp receives a null url.
                video_play.setUp(currentRole?.medias_audio, true, "")
                video_play.startPlayLogic()

                iv_play.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.amp_com_btn_bayzz,
                        null
                    )
                )
            }
        }

        //播放暂停控制
        ll_play.setOnClickListener {
            // Toggles between pause and resume according to the player's currentState and swaps
            // the icon to match. Any state other than the two checked does nothing.
            if (video_play.currentState == 2) {
                video_play.onVideoPause()
                iv_play.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.amp_com_icon_zanting,
                        null
                    )
                )
            } else if (video_play.currentState == 5) {
                video_play.onVideoResume()
                iv_play.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.amp_com_btn_bayzz,
                        null
                    )
                )
            }
        }
        GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL)
        // Touch gestures and caching are disabled, and the player is tagged with TAG. Only
        // onAutoComplete drives the flow, while onComplete just logs.
        GSYVideoOptionBuilder()
            .setIsTouchWiget(false)
            ?.setIsTouchWigetFull(false)
            ?.setCacheWithPlay(false)
            ?.setRotateViewAuto(true)
            ?.setLockLand(true)
            ?.setPlayTag(TAG)
            ?.setShowFullAnimation(true)
            ?.setNeedLockFull(false)
            ?.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                }

                override fun onComplete(url: String?, vararg objects: Any?) {
                    super.onComplete(url, *objects)
                    Log.i("TAG", "非正常结束")
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    Log.i("TAG", "正常结束")
                    iv_play.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.amp_com_icon_zanting,
                            null
                        )
                    )
                    // Natural end of playback is the only place ampSubmit is triggered.
                    ampSubmit()
                }
            })?.build(video_play)
        video_play.titleTextView?.visibility = View.GONE
        video_play.backButton?.visibility = View.GONE
    }

    override fun start() {
        super.start()
        // The spin game starts from the fetch's success callback, not from here.
        getMapsStepsMedias()
    }

    override fun onResume() {
        super.onResume()
        // Mirrors the resume branch of the ll_play toggle, so playback restarts only if it had
        // been paused.
        if (video_play.currentState == 5) {
            video_play.onVideoResume()
            iv_play.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.amp_com_btn_bayzz,
                    null
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the pause branch of the ll_play toggle.
        if (video_play.currentState == 2) {
            video_play.onVideoPause()
            iv_play.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.amp_com_icon_zanting,
                    null
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops a pending tryToStop, and interrupting makes the spin thread's
        // isInterrupted check or sleep end the loop.
        timer?.cancel()
        thread?.interrupt()
        GSYVideoManager.releaseAllVideos()
    }

    override fun doWhenShowDialog() {
        // All GSY playback is paused before the dialog is shown, and the icon is reset to the
        // paused image.
        GSYVideoManager.onPause()
        iv_play.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.mipmap.amp_com_icon_zanting,
                null
            )
        )
        super.doWhenShowDialog()
    }

    override fun showError(errorMsg: String) {

    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showMsg(msg: String) {
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    /**
     * The wait dialog is created on the first showLoading or hideLoading call and then reused.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(
            this,
            getString(R.string.loading)
        )
    }

    private fun getMapsStepsMedias() {
        val entity = AmpMapStepsEntity().apply {
            // If the extra is missing, Kotlin's toString on null sends the literal text "null".
            steps_id = intent.getStringExtra("steps_id").toString()
        }
        MainRetrofit.getService().getMapsStepsMedias(entity.param).getData(
            null,
            this,
            true,
            {
                // The untyped result is serialised back to JSON and parsed again so it can be read
                // as AmpRoleplayStepsBean.
                val ampRoleplayBean =
                    Gson().fromJson(
                        Gson().toJson(it.result),
                        AmpRoleplayStepsBean::class.java
                    )
                medias.clear()
                // The double-bang throws a NullPointerException if list or medias is null.
                medias.addAll(ampRoleplayBean.list?.medias!!)

                //去掉第一项
                medias.removeAt(0)
                adapter?.notifyDataSetChanged()
                // With, for example, 6 remaining items, nextInt returns 0 to 5. If removing the
                // first entry left the list empty, nextInt(0) throws IllegalArgumentException.
                val stayIndex = Random().nextInt(medias.size)
                Log.i(TAG, "stayIndex:$stayIndex")
                startGame(stayIndex)
            },
            {
                Log.e("TAG", "获取信息:${it.errortip}")
            }
        )
    }

    /**
     * 设置背景在item后面
     */
    private fun setIvBgPosition(view: View) {
        //获取条目的位置
        val arr = IntArray(2)
        // Uses screen coordinates shifted by 165 on a pad and 100 on a phone, so iv_bg sits
        // centred behind the item.
        view.getLocationOnScreen(arr)
        if (App.isPad()) {
            iv_bg.x = arr[0] - 165.0f
            iv_bg.y = arr[1] - 165.0f
        } else {
            iv_bg.x = arr[0] - 100.0f
            iv_bg.y = arr[1] - 100.0f
        }

        iv_bg.visibility = View.VISIBLE
    }

    /**
     * @param stayIndex 在那个位置停下
     */
    fun startGame(stayIndex: Int) {
        // Prevents a second spin thread and timer task while one is already running.
        if (isGameRunning) {
            return
        }
        isGameRunning = true
        isTryToStop = false
        currentSpeed = DEFAULT_SPEED
        // Each pass sleeps, then posts a highlight move to the UI thread. It exits when
        // isGameRunning turns false, when interrupted, or when the stop condition below is met.
        thread = Thread(Runnable {
            while (true) {
                if (!isGameRunning) {
                    return@Runnable
                }
                if (thread?.isInterrupted == true) {
                    break
                }
                try {
                    Thread.sleep(getInterruptTime())
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    // Catching the exception clears the interrupt flag, so the thread
                    // re-interrupts itself and the isInterrupted check on the next pass breaks the
                    // loop.
                    thread?.interrupt()
                }

                if (!isGameRunning) {
                    return@Runnable
                }
                runOnUiThread {
                    adapter?.changeIndex()
                    // The view holder is null when that position is not laid out, and then iv_bg
                    // stays where it was.
                    rv_role.findViewHolderForAdapterPosition(adapter!!.currentIndex)?.let {
                        setIvBgPosition(
                            it.itemView
                        )
                    }
                    ImageUtil.loadNotPlace(
                        this@RoleplaystepActivity,
                        iv_selected_role,
                        medias[adapter!!.currentIndex].medias_smallimg
                    )
                    ImageUtil.loadNotPlace(
                        this@RoleplaystepActivity,
                        iv_selected_qvd,
                        medias[adapter!!.currentIndex].medias_smallimg
                    )
                    currentRole = medias[adapter!!.currentIndex]
                }

                // Stopping waits until deceleration is complete. For example, if speed is 50 when
                // stop is requested, each pass adds 10, so speed reaches 300 after 25 passes. From
                // then on, the first pass that lands on stayIndex ends the game.
                if (isTryToStop) {
                    if (currentSpeed == DEFAULT_SPEED && adapter != null) {
                        if (stayIndex == adapter!!.currentIndex) {
                            isGameRunning = false
                            break
                        }
                    }

                }

            }
        })

        thread?.start()

        // One Timer is created lazily and reused for later games. tryToStop runs on its thread
        // 2000 ms after the game starts.
        if (timer == null) {
            timer = Timer()
        }
        timer?.schedule(object : TimerTask() {
            override fun run() {
                tryToStop()
            }
        }, 2000)
    }

    fun tryToStop() {
        isTryToStop = true
    }

    /**
     * Called only by the spin thread. For example, with 6 items, calls 1 to 5 give a quotient of 0
     * and the delay stays at 300. From call 6 onward each call subtracts 20 (280, 260, and so on)
     * down to the 50 floor. After a stop request, each call adds 10 up to 300.
     */
    private fun getInterruptTime(): Long {
        ++currentTotal
        if (isTryToStop) {
            //减速
            currentSpeed += 10
            if (currentSpeed > DEFAULT_SPEED) {
                currentSpeed = DEFAULT_SPEED
            }

        } else {
            //加速
            if (currentTotal / medias.size > 0) {
                currentSpeed -= 20
            }
            if (currentSpeed < MIN_SPEED) {
                currentSpeed = MIN_SPEED
            }
        }
        return currentSpeed.toLong()
    }
}
