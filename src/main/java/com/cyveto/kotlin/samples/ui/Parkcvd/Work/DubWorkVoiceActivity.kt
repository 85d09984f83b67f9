/*
 * Plays back a child's recorded voice work as a paged picture book, then shows an end logo and a
 * replay panel. initView fills the header from shared preferences and intent extras, builds the
 * ViewPager2 and its adapter, and wires the player and animation callbacks; start() wires the
 * buttons and calls getData, which loads the pages into the adapter. Selecting a page hands that
 * page's audio path to the shared MediaPlayerHelper, onPrepared starts playback, and onCompletion
 * turns to the next page. On the last page, a finished clip or a drag plays the logo sound and
 * fades the pages out. canShowAnim is shared by these callbacks so the end sequence is not started
 * twice, and the replay button sets it again.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Work

import android.annotation.SuppressLint
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Handler
import android.util.Log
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
import com.cyveto.kotlin.samples.adapter.DubWorkPicAdapter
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
import com.cyveto.kotlin.samples.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_dub_work_pic_voice.*

class DubWorkVoiceActivity : BaseActivity(), IView {


    // True when the stored course_mold is "0", and also when it is missing, because the lookup
    // defaults to "0".
    var is_school = false

    // Taken from MediaPlayerHelper.getInstance in initView and released in onDestroy.
    private var mediaPlayer: MediaPlayerHelper? = null

    // Gates page-tap pause and resume and the end sequence in onCompletion; cleared when a drag
    // starts on the last page, set again by the replay button.
    var canShowAnim = true


    @SuppressLint("SetTextI18n")
    override fun initView() {

        is_school = AppConstant.SP.getString("course_mold", "0") == "0"

        imv_bg.setImageResource(R.mipmap.dsw_mp_bg_index)


        val student = AppConstant.SP.getString("student")
        // The header is filled only when a non-empty student JSON is stored; it is parsed as
        // ChildInfoBean.ListBean.
        if (student.length > 0) {
            val data = Gson().fromJson(student, ChildInfoBean.ListBean::class.java)
            ImageUtil.loadNotPlace(this, iv_avatar, data.student_img)
            tv_enname.text = data.student_enname
            tv_cnname.text = data.student_cnname
        }

        book_name = intent.getStringExtra("book_name")
        tv_book_name.text = book_name

        val score = intent.getStringExtra("work_score")
        // Stars appear only for a present, non-empty score, whose number goes to the adapter
        // through toInt.
        if (score != null && score.isNotEmpty()) {
            rv_stars.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            rv_stars.adapter = RvdWorkStarAdapter(this, score.toInt())
        }

        val picbooks_imgurl = intent.getStringExtra("picbooks_imgurl")
        ImageUtil.loadNotPlace(this, iv_book_pic, picbooks_imgurl)

        val times_name = intent.getStringExtra("times_name")
        tv_times_name.text = times_name


        audioID = intent.getStringExtra("RECORD_ID")
        audio_type = intent.getStringExtra("RECORD_TYPE")
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        // RECORD_TYPE "1" and "5" each pick their own images; any other value, null included,
        // takes the last branch.
        if (audio_type == "1") {
            imv_type_bg.setImageResource(R.mipmap.dsw_mp_ui_suyang_pic)
            imv_type.setImageResource(R.mipmap.dsw_com_icon_sch_picdub)
        } else if (audio_type == "5") {
            imv_type_bg.setImageResource(R.mipmap.dsw_com_ui_sch_gsuyang)
            imv_type.setImageResource(R.mipmap.rvd_com_ui_sch_picture)
        } else {
            imv_type_bg.setImageResource(R.mipmap.dsw_mp_ui_sch_rsuyang)
            imv_type.setImageResource(R.mipmap.rvd_com_ui_sch_book)
        }

        // The two fades form a chain: anim_logo_end fades the pages out, and its end hides the
        // pager and play icon and fades the logo in; anim_logo_start's end then swaps the logo for
        // rl_book.
        val anim_logo_end = AnimationUtils.loadAnimation(this, R.anim.ani_alpha_1_to_0)
        val anim_logo_start = AnimationUtils.loadAnimation(this, R.anim.ani_alpha_0_to_1)

        anim_logo_end.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                vp_book.visibility = View.GONE
                iv_logo.visibility = View.VISIBLE
                iv_play.visibility = View.GONE
                iv_logo.startAnimation(anim_logo_start)
            }
        })
        anim_logo_start.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {

                // Keeps the logo on screen for 2000 ms before the replay panel appears.
                Handler().postDelayed({
                    iv_logo.visibility = View.GONE
                    rl_book.visibility = View.VISIBLE

                }, 2000)

            }
        })
        adapter = DubWorkPicAdapter(this)
        adapter!!.setOnItemClickListener(object : DubWorkPicAdapter.OnItemClickListener {
            override fun onItemClick() {
                // While the end sequence runs (canShowAnim false), a tap only hides the play icon.
                if (canShowAnim) {
                    // Tapping a page toggles playback and paging
                    SoundPoolUtil.getInstance(this@DubWorkVoiceActivity)?.playSoundWithRedId(R.raw.com_com_se_click)
                    if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                        mediaPlayer?.pause()
                        iv_play.visibility = View.VISIBLE
                        // Paging is locked while paused and unlocked on resume, so the shown page
                        // stays matched to the paused audio.
                        vp_book.isUserInputEnabled = false
                    } else {
                        mediaPlayer?.resume()
                        iv_play.visibility = View.GONE
                        vp_book.isUserInputEnabled = true
                    }

                } else {
                    iv_play.visibility = View.GONE
                }
            }

        })
        vp_book.adapter = adapter
        vp_book.setPageTransformer(CompositePageTransformer())
        vp_book.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (adapter != null) {
                    // Setting the path loads that page's audio; the onPrepared listener then
                    // starts it, so each selected page plays on its own.
                    mediaPlayer?.path = adapter?.getAudio(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

                // State 1 is the dragging state, so a drag that starts on the last page ends the
                // book at once. Clearing canShowAnim stops onCompletion from starting the same
                // sequence again.
                if (vp_book.currentItem == adapter!!.itemCount - 1 && state == 1) {
                    canShowAnim = false

                    MediaPlayerHelper.getInstance(this@DubWorkVoiceActivity).playRaw(R.raw.rvd_com_se_logo)

                    vp_book.startAnimation(anim_logo_end)
                }
            }

        })
        mediaPlayer?.onMeidaPlayerHelperListener = object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mediaPlayer?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {

                // Pages advance only while playback is not paused (play icon hidden). With 5
                // pages, a clip ending on index 3 moves to index 4; a clip ending on index 4
                // starts the end sequence if canShowAnim is still set.
                if (vp_book.currentItem < adapter!!.itemCount - 1 && iv_play.visibility == View.GONE) {
                    vp_book.currentItem = vp_book.currentItem + 1
                } else if (vp_book.currentItem == adapter!!.itemCount - 1 && canShowAnim) {
                    Log.i("TAG", "最后一页了")
                    MediaPlayerHelper.getInstance(this@DubWorkVoiceActivity).playRaw(R.raw.rvd_com_se_logo)

                    vp_book.startAnimation(anim_logo_end)
                }
            }

        }


    }

    // Holds the fetched pages; getData clears and refills it on each response.
    private val list: MutableList<DubShowMyWorkInfoBean.ListBean.InfoBean> = mutableListOf()

    private var adapter: DubWorkPicAdapter? = null

    // Set from the RECORD_ID extra and sent as work_id in getData.
    private var audioID: String? = ""
    var audio_type: String? = ""
    var book_name: String? = ""


    override fun start() {
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                // Pauses before finishing so the audio stops with the screen.
                mediaPlayer?.pause()
                finish()
            }

            override fun onPrompt() {
            }
        })
        iv_start.setSingleClickListener {
            SoundPoolUtil.getInstance(this@DubWorkVoiceActivity)?.playSoundWithRedId(R.raw.com_com_se_click)
            // From the last page, jumping to page 0 without smooth scrolling fires onPageSelected,
            // which loads the first page's audio again.
            canShowAnim = true
            rl_book.visibility = View.GONE
            vp_book.visibility = View.VISIBLE
            vp_book.setCurrentItem(0, false)
        }
        // Pauses or resumes only while the pager is shown, and leaves paging enabled, unlike the
        // adapter's tap handler.
        vp_book.setOnClickListener {
            if (vp_book.visibility == View.VISIBLE) {
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.pause()
                    iv_play.visibility = View.VISIBLE
                } else {
                    mediaPlayer?.resume()
                    iv_play.visibility = View.GONE
                }
            }
        }
        // Called last, so the listeners are in place before the adapter gets its pages.
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player after the base class teardown.
        mediaPlayer?.destroy()
    }

    // Sends work_id from the RECORD_ID extra. On success the page list is replaced and passed to
    // the adapter; an empty list shows a toast and closes the screen. On failure only the error
    // tip is shown, and the screen stays open.
    private fun getData() {
        val dubShowMyWorkInfoEntity = DubShowMyWorkInfoEntity()
        dubShowMyWorkInfoEntity.work_id = audioID
        MainRetrofit.getService().getMyWorksOneInfo(dubShowMyWorkInfoEntity.getParam()).getData(
            null, this,
            true,
            {
                list.clear()
                it.result.list?.pageList?.let { pages -> list.addAll(pages) }
                if (adapter != null) {
                    it.result.list?.work_type?.let { type -> adapter?.work_type = type }
                }
                if (adapter != null) {
                    // Runs after the response's work_type is applied, so the RECORD_TYPE extra is
                    // what the adapter ends up with.
                    adapter?.work_type = audio_type!!
                }
                if (list.size > 0) {
                    if (adapter != null) {
                        adapter?.setList(list)
                    }
                } else {
                    ToastUtil.show(getString(R.string.no_dub_data))
                    finish()
                }
            }, {
                ToastUtil.show(it.errortip)
            }
        )
    }

    override fun useAdapterScreen(): Boolean = true

    override fun attachLayoutRes(): Int = R.layout.activity_dub_work_pic_voice

    // Lazy, so the wait dialog is first built by showLoading.
    private val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }

    override fun showError(errorMsg: String) {
    }

    override fun showMsg(msg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

}
