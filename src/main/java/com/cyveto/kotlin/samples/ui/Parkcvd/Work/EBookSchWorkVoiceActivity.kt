/*
 * Shows a server-fetched list of pages, each of which may carry audio, in a ViewPager2 and plays
 * them in order. `initView` themes the screen from a stored flag, fills the header from intent
 * extras, and wires the media listener, the page adapter and the pager callback. `start` wires the
 * clicks and calls `getData`, which fills the adapter and the star row. Selecting a page sets the
 * player's path, a prepared source starts playing, and a finished clip moves to the next page. The
 * last page triggers a fade-out, a logo fade-in and, 2000 ms later, the cover view again;
 * `canShowAnim` is shared state that gates that ending and the page taps.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Work

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.EBookSchWorkAdapter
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
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import kotlinx.android.synthetic.main.activity_ebook_work_pic_voice.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

class EBookSchWorkVoiceActivity : BaseActivity(), IView {


    /**
     * `mDialog` is lazy, so the wait dialog is created the first time loading is shown.
     */
    override fun showLoading() {
        mDialog.show()
    }

    override fun showMsg(msg: String) {

    }

    override fun showError(errorMsg: String) {

    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showDefaultMsg(msg: String) {

    }

    private var adapter: EBookSchWorkAdapter? = null
    /**
     * True when the stored `course_mold` is "0", which is also its default, selecting the blue
     * theme; any other value selects the yellow one.
     */
    var is_school = false
    private var mediaPlayer: MediaPlayerHelper? = null
    /**
     * Filled from the server in `getData`; `setData` raises any positive value below 60 to 60
     * before building the stars.
     */
    var workScore = 0
    /**
     * Set true by the start button and false once the user drags on the last page. While false,
     * taps on a page only hide `iv_play`, and the end of the last clip starts no animation.
     */
    private var canShowAnim = true


    /**
     * These three are built with string templates, so an absent extra becomes the text "null"
     * rather than an empty string.
     */
    private var workId = ""

    private var workType = ""

    private var functionId = ""
    /**
     * Cleared and refilled on each successful fetch, then handed to the adapter.
     */
    private val list: MutableList<KidBookGameBean.ListBean> = ArrayList()
    var book_name: String? = ""
    var creat_time: String? = ""
    private val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }


    override fun initView() {
        // The two branches set the same four views, only with different colours and backgrounds,
        // and the background image also depends on `App.isPad()`.
        is_school = AppConstant.SP.getString("course_mold", "0") == "0"
        if (is_school) {
            tv_book_name.textColorResource = R.color.Color_2D46B5
            tv_book_time.textColorResource = R.color.Color_2D46B5
            rl_book.backgroundResource = R.drawable.bg_pkc_work_book_blue
            imv_bg.backgroundResource =
                if (App.isPad()) R.mipmap.ebk_pad_bg_se_0 else R.mipmap.ebk_mp_bg_se_0
        } else {
            tv_book_name.textColorResource = R.color.Color_F0884D
            tv_book_time.textColorResource = R.color.Color_F0884D
            rl_book.backgroundResource = R.drawable.bg_pkc_work_book_yellow
            imv_bg.backgroundResource =
                if (App.isPad()) R.mipmap.ebk_pad_bg_kid_index_1 else R.mipmap.ebk_mp_bg_kid_index
        }

        book_name = intent.getStringExtra("picbooks_name")
        creat_time = intent.getStringExtra("picbooks_time")
        tv_book_name.text = book_name
        // The extra is expected in "yyyy/MM/dd HH:mm" form; only the date part is displayed.
        tv_book_time.text = convertTimestampToDateTime(creat_time)
        workId = "${intent.getStringExtra("work_id")}"
        workType = "${intent.getStringExtra("work_type")}"
        functionId = "${intent.getStringExtra("functionId")}"

        val studentJson = AppConstant.SP.getString("student")
        // The stored student is parsed only when its JSON is non-empty; otherwise the avatar and
        // names keep their layout defaults.
        if (studentJson.length > 0) {
            val student = Gson().fromJson(studentJson, ChildInfoBean.ListBean::class.java)
            ImageUtil.loadNotPlace(this, iv_avatar, student.student_img)
            tv_enname.text = student.student_enname
            tv_cnname.text = student.student_cnname
        }

        ImageUtil.loadNotPlace(this, iv_book_pic, intent.getStringExtra("picbooks_imgurl"))
        tv_times_name.text = intent.getStringExtra("times_name")
        mediaPlayer = MediaPlayerHelper.getInstance(this)

        // `right2left` fades the pager out, and its end handler hides the pager and play icon and
        // fades the logo in with `left2right`. The end handler of `left2right` then returns to the
        // cover after a delay.
        val right2left = AnimationUtils.loadAnimation(this, R.anim.ani_alpha_1_to_0)
        val left2right = AnimationUtils.loadAnimation(this, R.anim.ani_alpha_0_to_1)

        right2left.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                vp_book.visibility = View.GONE
                iv_play.visibility = View.GONE
                iv_logo.visibility = View.VISIBLE
                iv_logo.startAnimation(left2right)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })

        left2right.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // The 2000 ms delay keeps the logo on screen before the cover view `rl_book`
                // replaces it.
                Handler().postDelayed({
                    iv_logo.visibility = View.GONE
                    rl_book.visibility = View.VISIBLE
                }, 2000)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            // Playback starts as soon as the helper reports the source prepared, so a page begins
            // playing once its path is set.
            override fun onPrepared(mp: MediaPlayer?) {
                mediaPlayer?.start()

            }

            override fun onCompletion(mp: MediaPlayer?) {
                // Advances only while playback is not paused, which is shown by `iv_play` being
                // gone. With 5 pages and the current item 2, the pager moves to 3. At item 4, the
                // last, the logo sound and fade-out run if `canShowAnim` is still true.
                if (vp_book.currentItem < adapter?.itemCount!! - 1 && iv_play.visibility == View.GONE) {
                    vp_book.currentItem = vp_book.currentItem + 1
                } else {
                    if (vp_book.currentItem == adapter?.itemCount!! - 1 && canShowAnim) {
                        Log.i("TAG", "最后一页了")
                        MediaPlayerHelper.getInstance(this@EBookSchWorkVoiceActivity)
                            .playRaw(R.raw.rvd_com_se_logo)
                        vp_book.startAnimation(right2left)
                    }
                }
            }
        })

        // Each page tap plays a click sound and toggles pause or resume. While paused, `iv_play`
        // is shown and swiping is disabled, so the page cannot change under paused audio.
        adapter = EBookSchWorkAdapter(this).apply {
            setOnItemClickListener(object : EBookSchWorkAdapter.OnItemClickListener {
                override fun onItemClick() {
                    if (canShowAnim) {
                        SoundPoolUtil.getInstance(this@EBookSchWorkVoiceActivity)
                            ?.playSoundWithRedId(R.raw.com_com_se_click)
                        if (this@EBookSchWorkVoiceActivity.mediaPlayer != null && this@EBookSchWorkVoiceActivity.mediaPlayer?.isPlaying == true) {
                            this@EBookSchWorkVoiceActivity.mediaPlayer?.pause()
                            iv_play.visibility = View.VISIBLE
                            vp_book.isUserInputEnabled = false
                        } else {
                            this@EBookSchWorkVoiceActivity.mediaPlayer?.resume()
                            iv_play.visibility = View.GONE
                            vp_book.isUserInputEnabled = true
                        }
                    } else {
                        iv_play.visibility = View.GONE
                    }
                }

            })
        }
        vp_book.adapter = adapter
        // No transformers are added to the composite, so pages move with the default slide.
        vp_book.setPageTransformer(CompositePageTransformer())
        vp_book.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pages without audio keep the previous path, so nothing new is loaded for them.
                if (adapter != null && adapter?.getAudio(position) != null) {
                    mediaPlayer?.path = adapter?.getAudio(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // State 1 is `ViewPager2.SCROLL_STATE_DRAGGING`, so dragging on the last page ends
                // the session at once. Clearing `canShowAnim` stops the completion handler from
                // starting the same animation a second time.
                if (vp_book.currentItem == adapter?.itemCount!! - 1 && state == 1) {
                    canShowAnim = false
                    MediaPlayerHelper.getInstance(this@EBookSchWorkVoiceActivity)
                        .playRaw(R.raw.rvd_com_se_logo)
                    vp_book.startAnimation(right2left)
                }
            }

        })
    }

    override fun start() {
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                // Paused before `finish` so audio stops as the user leaves; the helper is released
                // later in `onDestroy`.
                mediaPlayer?.pause()
                finish()
            }

            override fun onPrompt() {

            }
        })

        // Restarts a session: re-enables the ending, swaps the cover for the pager and jumps to
        // page 0 without smooth scrolling.
        iv_start.setSingleClickListener {
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_click)
            canShowAnim = true
            rl_book.visibility = View.GONE
            vp_book.visibility = View.VISIBLE
            vp_book.setCurrentItem(0, false)
        }
        // Mirrors the page-tap toggle but neither checks `canShowAnim` nor changes
        // `isUserInputEnabled`.
        vp_book.setOnClickListener {
            if (vp_book.visibility == View.VISIBLE) {
                if (mediaPlayer != null && mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                    iv_play.visibility = View.VISIBLE
                } else {
                    mediaPlayer?.resume()
                    iv_play.visibility = View.GONE
                }
            }
        }

        // Called last, after the listeners exist, so loading and page selection can use them.
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the media helper after the base class has run its own teardown.
        mediaPlayer?.destroy()
    }

    /**
     * Sends the work id and type as request parameters. On success it stores the score, copies the
     * items and passes `functionId` to the adapter as `work_type`. A non-empty list fills the
     * pager and stars; an empty one shows a toast and closes the screen. A failed request only
     * shows the server's `errortip`.
     */
    private fun getData() {
        val entity = EbookKidFlowEntity()
        entity.work_id = workId
        entity.type = workType
        MainRetrofit.service.ebookWorksDetail(entity.getParam()).getData(null, this, true, {
            list.clear()
            workScore = it.result.work_score!!
            list.addAll(it.result?.list!!)
            adapter?.work_type = functionId
            if (list.size > 0) {
                adapter?.setList(list)
                setData()
            } else {
                ToastUtil.show(getString(R.string.no_dub_data))
                finish()
            }

        }, {
            ToastUtil.show(it.errortip)
        })
    }

    /**
     * Examples: a score of 45 is shown as 60, 85 stays 85, and 0 or below leaves `rv_stars`
     * without an adapter.
     */
    fun setData() {

        if (workScore > 0) {
            // Any positive score is shown as at least 60
            if (workScore < 60) {
                workScore = 60
            }
            rv_stars.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            rv_stars.adapter = RvdWorkStarAdapter(this, workScore)
        }
    }

    /**
     * Parses "yyyy/MM/dd HH:mm" and re-formats it as year, month and day with Chinese unit
     * characters, dropping the time. Null or empty input returns "", and text that does not match
     * makes `SimpleDateFormat.parse` throw `ParseException`.
     */
    private fun convertTimestampToDateTime(timestamp: String?): String {
        var mDate = ""
        if (timestamp != null && timestamp.length > 0) {
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
            val date = sdf.parse(timestamp)
            mDate =
                SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(date)
        }

        return mDate
    }

    /**
     * Supplies the layout whose views the synthetic properties above refer to.
     */
    override fun attachLayoutRes(): Int {
        return R.layout.activity_ebook_work_pic_voice
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

}
