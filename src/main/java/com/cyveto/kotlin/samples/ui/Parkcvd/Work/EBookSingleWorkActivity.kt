/*
 * Shows the details of one e-book homework and plays its pages as a read-along with audio.
 * initView applies the theme, fills the header from intent extras and stored student data, and
 * wires the pager, animations and audio callbacks; start wires the buttons and requests the page
 * list. Selecting a page sets that page's audio on the shared MediaPlayerHelper, onPrepared starts
 * it, and finishing the last page's audio fades the pager out, shows a logo and then returns to
 * the book cover card. A Timer started by the start button copies the player's position and
 * duration into the progress bar each second.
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

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.EBookWorkSingleAdapter
import com.cyveto.kotlin.samples.adapter.RvdWorkStarAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.TimeUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.TitleBar

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_ebook_work_single.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

/**
 * 单本电子书作业详情
 */
class EBookSingleWorkActivity : BaseActivity(), IView {
    /**
     * Set true when audio starts or the start button resumes a later round; the end animation runs
     * only while it is true and clears it, so it runs once per round.
     */
    var isStart = false
    /**
     * True when the stored course_mold is "0", which also selects the blue theme in initView.
     */
    var is_school = false
    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_ebook_work_single
    }

    private var adapter: EBookWorkSingleAdapter? = null
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    var mediaPlayer: MediaPlayerHelper? = null
    var workScore: Int = 0

    /**
     * Lets the completion handler play the end animation; the start button sets it back to true
     * before each round.
     */
    var canShowAnim = true

    /**
     * Filled from the work_id and work_type extras in initView and sent as the request parameters
     * in getData.
     */
    private var workId = ""
    private var workType = ""
    override fun initView() {
        val con = this@EBookSingleWorkActivity
        // A missing course_mold value defaults to "0", so the blue school theme is the fallback;
        // each theme also picks a pad or phone background through App.isPad().
        if (AppConstant.SP.getString("course_mold", "0").equals("0")) {
            is_school = true
            tv_book_name.textColorResource = R.color.Color_2D46B5
            tv_book_time.textColorResource = R.color.Color_2D46B5
            rl_book.backgroundResource = R.drawable.bg_pkc_work_book_blue
            imv_bg.backgroundResource = if (App.isPad()) R.mipmap.ebk_pad_bg_se_0 else R.mipmap.ebk_mp_bg_se_0

        } else {
            tv_book_name.textColorResource = R.color.Color_F0884D
            tv_book_time.textColorResource = R.color.Color_F0884D
            rl_book.backgroundResource = R.drawable.bg_pkc_work_book_yellow
            is_school = false
            imv_bg.backgroundResource = if (App.isPad()) R.mipmap.ebk_pad_bg_kid_index_1 else R.mipmap.ebk_mp_bg_kid_index
        }
        //绘本信息
        book_name = intent.getStringExtra("picbooks_name")
        creat_time = intent.getStringExtra("picbooks_time")
        tv_book_name.text = book_name
        tv_book_time.text = convertTimestampToDateTime(creat_time)
        val student = AppConstant.SP.getString("student")
        // The stored student JSON is parsed into a ChildInfoBean.ListBean only when it is
        // non-empty; an empty value leaves the avatar and names unset.
        if (student!!.isNotEmpty()) {
            val data = Gson().fromJson<ChildInfoBean.ListBean>(
                student,
                ChildInfoBean.ListBean::class.java
            )
            ImageUtil.loadNotPlace(con, iv_avatar, data.student_img)
            tv_enname.text = data.student_enname
            tv_cnname.text = data.student_cnname
        }
        //工作id
        workId = intent.getStringExtra("work_id").toString()
        workType = intent.getStringExtra("work_type").toString()
        val scoreStr = intent.getStringExtra("work_score")
        // Stars are drawn only when the work_score extra is present and non-empty; toInt throws on
        // a value that is not a whole number.
        if (!scoreStr.isNullOrEmpty()) {
            rv_stars.layoutManager = LinearLayoutManager(con, LinearLayoutManager.HORIZONTAL, false)
            rv_stars.adapter = RvdWorkStarAdapter(con, scoreStr.toInt())

        }

        //封面图
        val picUrl = intent.getStringExtra("picbooks_imgurl")
        ImageUtil.loadNotPlace(con, iv_book_pic, picUrl)
        //当前课次名称
        val timesName = intent.getStringExtra("times_name")
        tv_times_name.text = timesName
        mediaPlayer = MediaPlayerHelper.getInstance(con)

        //淡出、淡入动画
        val animation = AnimationUtils.loadAnimation(con, R.anim.ani_alpha_1_to_0)
        val animation2 = AnimationUtils.loadAnimation(con, R.anim.ani_alpha_0_to_1)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            // The fade-out hides the pager and progress row, then the logo fades in through
            // animation2.
            override fun onAnimationEnd(animation: Animation?) {
                //淡出动画结束后 显示logo并执行淡入动画
                vp_book.visibility = View.GONE
                ll_progress.visibility = View.GONE
                iv_logo.visibility = View.VISIBLE
                iv_logo.startAnimation(animation2)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        animation2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Two seconds after the logo fades in, the timer and task are cancelled and
                // nulled, so the next getDuration call builds new ones, and the cover card returns
                // for another round.
                val han = Handler()
                han.postDelayed({
                    mTimer?.cancel()
                    mTimerTask?.cancel()
                    mTimer = null
                    mTimerTask = null
                    progress.progress = 0
                    iv_logo.visibility = View.GONE
                    rl_book.visibility = View.VISIBLE

                }, 2000)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })

        //适配器
        adapter = EBookWorkSingleAdapter(con)
        adapter!!.setOnItemClickListener(object : EBookWorkSingleAdapter.OnItemClickListener {
            override fun onItemClick() {
                SoundPoolUtil.getInstance(this@EBookSingleWorkActivity)?.playSoundWithRedId(R.raw.com_com_se_click)
                // Tapping a page toggles playback; while paused, swiping is disabled so the page
                // and its audio stay matched until playback resumes.
                if (mediaPlayer?.isPlaying == true) {//暂停
                    mediaPlayer?.pause()
                    iv_play.visibility = View.VISIBLE
                    vp_book.isUserInputEnabled = false
                } else {
                    mediaPlayer?.resume()
                    iv_play.visibility = View.GONE
                    vp_book.isUserInputEnabled = true
                }
            }
        })
        vp_book.adapter = adapter
        vp_book.setPageTransformer(CompositePageTransformer())
        vp_book.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each selected page gives the player that page's audio path; onPrepared then starts
            // it.
            override fun onPageSelected(position: Int) {
                if (adapter != null) {
                    mediaPlayer?.path = adapter?.getAudio(position)
                }


            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        //音频
        mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                Log.i("TAG", "开始播放:${mediaPlayer?.path}")
                // Marks that a round is actually playing, which the completion handler requires
                // before showing the end animation.
                isStart = true

                mediaPlayer?.let {

                    it.start()
                }
            }

            // Only the last page's audio ending counts as the end of a round; earlier pages'
            // completions do nothing here.
            override fun onCompletion(mp: MediaPlayer?) {
                // Completion of the last page's audio is taken as the end of one full round.
                if (mediaPlayer?.path == adapter?.getAudio(list.size - 1)) {
                    //播完一轮后 播放结束动画
                    if (canShowAnim && isStart) {
                        Log.i("TAG", "最后一页了")
                        isStart = false
                        SoundPoolUtil.getInstance(this@EBookSingleWorkActivity)
                            ?.playSoundWithRedId(R.raw.rvd_com_se_logo)
                        vp_book.startAnimation(animation)
                    }
                }
            }
        })
    }

    var book_name: String? = ""
    var creat_time: String? = ""
    var isFirst = true
    /**
     * Wires the title bar, start button, pager tap and progress bar, then loads the page list;
     * initView must run first because these handlers use the adapter and player it sets up.
     */
    override fun start() {
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onPrompt() {
            }

            override fun onBack() {
                mediaPlayer?.pause()
                finish()
            }
        })
        // Hides the cover, shows the pager at page 0 without smooth scrolling and starts the
        // progress timer. On the first press playback comes from page selection and onPrepared;
        // later presses set isStart and resume the player directly.
        iv_start.setSingleClickListener {
            SoundPoolUtil.getInstance(this@EBookSingleWorkActivity)?.playSoundWithRedId(R.raw.com_com_se_click)
            canShowAnim = true
            rl_book.visibility = View.GONE
            vp_book.visibility = View.VISIBLE
            ll_progress.visibility = View.VISIBLE
            vp_book.setCurrentItem(0,false )
            if (!isFirst) {
                isStart = true
            mediaPlayer?.resume()
            }
            isFirst = false
            getDuration()
        }
        // Same pause and resume toggle as a page tap, but only while the pager is visible and
        // without locking swipes.
        vp_book.setOnClickListener {
            if (vp_book.visibility == View.VISIBLE) {
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                    iv_play.visibility = View.VISIBLE
                } else {
                    mediaPlayer?.resume()
                    iv_play.visibility = View.GONE
                }
            }
        }
        // Returning true consumes every touch, so the bar only displays progress and cannot be
        // dragged.
        progress.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                return true
            }
        })
        progress.setSingleClickListener {
        }
        getData()
    }

    /**
     * Releases the shared player and stops the timer so no task keeps posting UI updates to the
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.destroy()
        mTimer?.cancel()
        mTimer = null
        mTimerTask?.cancel()
        mTimerTask = null
    }

    private fun getData() {
        val param = EbookKidFlowEntity()
        param.work_id = workId
        param.type = workType
        val service = MainRetrofit.service
        val data = service.ebookWorksDetail(param.param)
        // On success the list is replaced with the response pages and given to the adapter; an
        // empty result shows a toast and closes the screen, and an error shows the server's error
        // tip.
        data.getData(null, this, true, onSuccess = {
            list.clear()
            list.addAll(it.result?.list!!)
            if (list.size > 0) {
                adapter?.setList(list)
            } else {
                ToastUtil.show(getString(R.string.no_dub_data))
                finish()
            }
        }, onError = {
            ToastUtil.show(it.errortip)
        })
    }

    override fun showMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }

    /**
     * Created on first use by showLoading or hideLoading and reused afterwards.
     */
    private val mDialog: Dialog by lazy {

        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    override fun showLoading() {

        mDialog.show()
    }

    override fun hideLoading() {

        mDialog.dismiss()
    }

    /**
     * Pages from the last successful request; its size also locates the last page's audio for the
     * end-of-round check.
     */
    private val list: MutableList<KidBookGameBean.ListBean> = mutableListOf()

    //设置当前播放时间
    fun getDuration() {
        // The timer and task are reused while they exist; the end animation nulls both so a new
        // round gets fresh ones.
        if (mTimer == null) {
            mTimer = Timer()
        }
        if (mTimerTask == null) {
            mTimerTask = object : TimerTask() {
                override fun run() {
                    // Runs on the timer thread; values are checked for non-negative duration and
                    // position there, and the views are updated through runOnUiThread.
                    if (mediaPlayer != null) {
                        if (mediaPlayer!!.duration >= 0) {
                            if (mediaPlayer!!.currentPosition >= 0)
                                runOnUiThread {
                                    tv_duration_current.text =
                                        TimeUtil.getMillToMMss(mediaPlayer!!.currentPosition.toLong())
                                    tv_duration_total.text =
                                        "/" + TimeUtil.getMillToMMss(mediaPlayer!!.duration.toLong())
                                    // The bar's max is the duration and its progress the current
                                    // position, both in the player's units, so the fill is the
                                    // played fraction.
                                    progress.max = mediaPlayer!!.duration
                                    progress.progress = mediaPlayer!!.currentPosition
                                }
                        }
                    }
                }
            }
        }
        // Runs at once, then every 1000 ms, until cancelled in the end animation or in onDestroy.
        mTimer!!.schedule(mTimerTask, 0, 1000)
    }

    /**
     * Parses text in yyyy/MM/dd HH:mm form and reformats it as year, month and day with Chinese
     * unit characters, dropping the time; null or empty gives an empty string, and text in another
     * form makes parse throw ParseException.
     */
    private fun convertTimestampToDateTime(timestamp: String?): String {
        val dateStr = if (timestamp != null && timestamp.length > 0) {
            val date = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).parse(timestamp)
            SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(date)
        } else {
            ""
        }
        return dateStr
    }
}
