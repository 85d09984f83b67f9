/*
 * Shows a list of maps loaded from the server, with the layout chosen by the stored "course_mold"
 * setting: "0" gives a horizontal list backed by AmpHomeAdapter, any other value a three-column
 * grid backed by AmpPreHomeAdapter. Mode "0" reloads the maps on every resume, while mode "1"
 * loads them once from start. A non-empty result fills the adapter and attaches a guide to the
 * first item once layout is done. In mode "1" it also starts a timer that animates a random item.
 * The title bar's prompt replays the guide while the placeholder view covers the screen.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap

import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.AmpHomeAdapter
import com.cyveto.kotlin.samples.adapter.AmpPreHomeAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.GudieItemBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainApi
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.GuideUtils
import com.cyveto.kotlin.samples.utils.LanImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.widgets.TitleBar

import org.jetbrains.anko.horizontalMargin

import java.util.Timer
import java.util.TimerTask

class AmpHomeActivity : BaseActivity() {
    override fun attachLayoutRes(): Int {
        return R.layout.activity_amp_home
    }

    /**
     * initView creates only one of these two adapters, so the other stays null and the safe calls
     * in getMaps skip it.
     */
    private var adapter: AmpHomeAdapter?=null
    private var preAdapter: AmpPreHomeAdapter?=null
    override fun initView() {
        // Consume clicks on the placeholder
        findViewById<View>(R.id.view_placeholder).setOnClickListener {  }
        findViewById<TitleBar>(R.id.title_bar).showPrompt()
        findViewById<TitleBar>(R.id.title_bar).setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                finish()
            }

            override fun onPrompt() {
                // The placeholder stays visible until the guide's finish callback hides it again.
                findViewById<View>(R.id.view_placeholder).visibility = View.VISIBLE
                // Posting defers the scroll until the list can handle it, and scrolling to 0 makes
                // sure item 0 has a view for guide to find; true is passed as isAlways.
                findViewById<RecyclerView>(R.id.rv_maps).post {
                    findViewById<RecyclerView>(R.id.rv_maps).scrollToPosition(0)
                    findViewById<RecyclerView>(R.id.rv_maps).smoothScrollToPosition(0)
                    guide(true)
                }
            }
        })
        if (AppConstant.SP.getString("course_mold","0") == "0") {
            findViewById<RecyclerView>(R.id.rv_maps).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            adapter = AmpHomeAdapter(this)
            findViewById<RecyclerView>(R.id.rv_maps).adapter = adapter
            (findViewById<RecyclerView>(R.id.rv_maps).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            LanImageUtil.setLanImg(findViewById<ImageView>(R.id.iv_title), this, LanImageUtil.amp_com_title_sch_amp)

        } else {
            findViewById<RelativeLayout>(R.id.rl_bg).background = ResourcesCompat.getDrawable(resources,R.mipmap.amp_pad_bg_indexgreen,null)
            (findViewById<RecyclerView>(R.id.rv_maps).layoutParams as RelativeLayout.LayoutParams).apply {
                removeRule(RelativeLayout.CENTER_IN_PARENT)
                width = RelativeLayout.LayoutParams.MATCH_PARENT
                topMargin = resources.getDimensionPixelOffset(R.dimen.dp_55)
                horizontalMargin = resources.getDimensionPixelOffset(R.dimen.dp_20)
            }.also {
                findViewById<RecyclerView>(R.id.rv_maps).layoutParams = it
            }
            findViewById<RecyclerView>(R.id.rv_maps).layoutManager = GridLayoutManager(this, 3)
            preAdapter = AmpPreHomeAdapter(this)
            findViewById<RecyclerView>(R.id.rv_maps).adapter = preAdapter
            (findViewById<RecyclerView>(R.id.rv_maps).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            LanImageUtil.setLanImg(findViewById<ImageView>(R.id.iv_title), this, LanImageUtil.amp_com_title_kid_amp)
        }
    }

    override fun start() {
        // Mode "1" loads once here, while mode "0" loads from onResume so the list refreshes each
        // time the screen returns.
        if (AppConstant.SP.getString("course_mold","0") == "1"){
            getMaps()
        }
    }

    override fun onResume() {
        super.onResume()
        if (AppConstant.SP.getString("course_mold","0") == "0") {
            getMaps()
        }
    }

    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }
    /**
     * The task runs on the timer's thread every 1000 ms starting at once, and acts only on ticks
     * where time is a multiple of 4, about every four seconds. The adapter is touched through
     * runOnUiThread; with itemCount 5 the random index is one of 0..4.
     */
    fun getAniPosition() {
        if (mTimer == null) {
            mTimer = Timer()
        }
        if (mTimerTask == null) {
            mTimerTask = object : TimerTask() {
                override fun run() {
                    time++
                    if (time%4 == 0) {
                        runOnUiThread {
                            val lastIndex = preAdapter?.itemCount
                            preAdapter?.setAnimatePosition((0 until lastIndex!!).random())
                        }
                    }
                }
            }
        }
        mTimer!!.schedule(mTimerTask, 0, 1000)
    }
    /**
     * The tick count is shared by every task instance, and cancelTimer does not reset it.
     */
    private var time = 0
    /**
     * Both fields are nulled so the next getAniPosition builds a new Timer and TimerTask, because
     * a cancelled Timer cannot schedule again.
     */
    fun cancelTimer() {
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
            mTimerTask = null
        }
    }
    private fun getMaps() {
        val params = BaseEntity()
        MainRetrofit.getService<MainApi>().getMaps(params.param).getData(null, null, false, { result ->
            if (result.result.list?.mapsList != null && result.result.list?.mapsList!!.isNotEmpty()) {
                adapter?.setList(result.result.list?.mapsList!!)
                preAdapter?.setList(result.result.list?.mapsList!!)
                if (AppConstant.SP.getString("course_mold","0") == "1"){
                    // On a pad with fewer than 6 items, the three-column grid has at most two
                    // rows, so it is centered vertically.
                    if (preAdapter?.itemCount!! < 6 && App.isPad()){
                        (findViewById<RecyclerView>(R.id.rv_maps).layoutParams as RelativeLayout.LayoutParams).apply {
                            addRule(RelativeLayout.CENTER_VERTICAL)
                        }.also {
                            findViewById<RecyclerView>(R.id.rv_maps).layoutParams = it
                        }
                    }
                    getAniPosition()
                }
                guide(false)
            }
        }, {
            // A failed request is only logged, and the screen keeps whatever list it already had.
            Log.e("TAG", "获取信息:" + it.errortip)
        })
    }
    /**
     * The list is cleared on each use, so it holds exactly one guide entry when passed to
     * GuideUtils.
     */
    var guideList: MutableList<GudieItemBean> = mutableListOf()
    private fun guide(isAlways:Boolean) {
        // The listener waits for a layout pass so that item 0 has a view. It removes itself after
        // its first call even when no view was found, in which case no guide is set up.
        findViewById<RecyclerView>(R.id.rv_maps).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val view = findViewById<RecyclerView>(R.id.rv_maps).layoutManager?.findViewByPosition(0)
                if (view != null) {
                    guideList.clear()
                    val bean = GudieItemBean()
                    bean.need_guide_view = view
                    // The narration audio depends on App.LAN_IS_DL.
                    bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_amp_01 else R.raw.help_com_dub_amp_01_tw
                    bean.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
                    bean.use_click = true
                    bean.view = R.layout.view_guide_pkc_home_map
                    bean.text = getString(R.string.guide_com_dub_amp_01)
                    guideList.add(bean)
                    // The entry is registered under the "map_home" key, and the callback hides the
                    // placeholder that onPrompt showed.
                    GuideUtils.setGuideList(this@AmpHomeActivity, MediaPlayerHelper.getInstance(this@AmpHomeActivity),isAlways, "map_home",guideList){
                        findViewById<View>(R.id.view_placeholder).visibility = View.GONE
                    }
                }
                findViewById<RecyclerView>(R.id.rv_maps).viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
}
