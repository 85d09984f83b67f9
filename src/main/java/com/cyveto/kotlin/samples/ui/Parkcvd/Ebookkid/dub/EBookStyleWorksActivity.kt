/*
 * Shows a child's finished e-book work one page at a time in a ViewPager2, with a horizontal strip
 * of page scores kept centred on the current page. initView reads the intent extras and the media
 * helper, and start wires the listeners before getData fetches the work detail; setData then
 * builds the fragments, score beans and per-page flags from the result. The fields currPage and
 * actionType are shared by every handler: currPage indexes list, fragmentList and isFirstList, and
 * actionType records which audio is active so that completion, clicks and lifecycle callbacks
 * agree. On a page's first pass, the end of the original audio chains into the child's own
 * recording.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.app.Dialog
import android.media.MediaPlayer
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DubShowTopStarAdapter
import com.cyveto.kotlin.samples.adapter.EBookFragmentAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.DubTopStarBean
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.CenterLayoutManager
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_ebook_work_style10.*
import java.util.Timer

/**
 * 作品展示
 * */
class EBookStyleWorksActivity : BaseActivity(), IView {
    /**
     * Index into list, fragmentList and isFirstList; it is changed by the arrow buttons and by
     * onPageSelected.
     */
    var currPage: Int = 0
    //0完成，1播放原音，2播放音跟随，3跟读自己录制的
    var actionType: Int = 0
    var audio_type: String? = ""
    var list: MutableList<KidBookGameBean.ListBean> = arrayListOf()
    /**
     * Last scroll target given to centerIn. It is already offset by 2 for the leading padding
     * beans in topList.
     */
    var indexPosition = 0
    private var starsCount = 0
    private var mediaPlayer: MediaPlayerHelper? = null
    private var adapter: EBookFragmentAdapter? = null
    private var currFragment: EBookStyleWorkFragment? = null
    private var fragmentList = arrayListOf<EBookStyleWorkFragment>()
    private var topAdapter: DubShowTopStarAdapter? = null
    private var topList = arrayListOf<DubTopStarBean>()
    var centerLayoutManager: CenterLayoutManager? = null
    var totals = 0
    /**
     * One flag per page. It stays true until the original audio has finished once on that page and
     * handed over to the recording.
     */
    private var isFirstList = mutableListOf<Boolean>()
    private var functionId = ""
    private var stepsId = ""
    private var work_id: String = ""
    private var work_type: String = ""
    private var audioID: String? = ""
    private var timeStars = Timer()
    /**
     * Created on the first showLoading call.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_ebook_work_style10
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun initView() {
        // Kotlin's toString on a null extra gives the text "null", so these three fields are never
        // null.
        work_type = intent.getStringExtra("work_type").toString()
        work_id = intent.getStringExtra("work_id").toString()
        functionId = intent.getStringExtra("functionId").toString()
        stepsId = intent.getStringExtra("stepsId").toString()
        // Unlike the fields above, these keep null when the extra is absent.
        audioID = intent.getStringExtra("RECORD_ID")
        audio_type = intent.getStringExtra("RECORD_TYPE")
        mediaPlayer = MediaPlayerHelper.getInstance(this)
    }

    override fun start() {
        // Playback starts whenever the helper reports a source prepared.
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer) {
                mediaPlayer?.start()
            }

            override fun onCompletion(mp: MediaPlayer) {
                // Example: on page 0's first pass, the original ends (type 1), the flag is cleared
                // and the recording plays as type 3. On later passes the chain stops and the type
                // returns to 0.
                if (actionType == 1) {
                    //播放原音完成切换到播放自己录音
                    setSinglePlayIcon(false)
                    if (isFirstList[currPage]) {
                        actionType = 3
                        setUserPlayLottie(true)
                        isFirstList[currPage] = false
                        mediaPlayer?.setPath(list[currPage].medias_remarkaudio)
                    } else {
                        actionType = 0
                    }
                } else if (actionType == 3) {
                    setUserPlayLottie(false)
                    actionType = 0
                } else {
                    actionType = 0
                }
            }
        })

        // Acts as a toggle. While type 1 it pauses and resets to 0; otherwise it stops the
        // recording animation if needed and calls playAudio.
        rl_play_original.setSingleClickListener {
            if (actionType == 3) {
                setUserPlayLottie(false)
            }
            if (actionType == 1) {
                mediaPlayer?.pause()
                setSinglePlayIcon(false)
                actionType = 0
            } else {
                playAudio()
            }
        }

        // Toggles playback of the current page's medias_remarkaudio, first resetting the
        // original-audio icon if that audio was active.
        imv_restart.setSingleClickListener {
            // 重新开始自己录制的跟读音
            if (actionType == 1) {
                setSinglePlayIcon(false)
            }
            if (actionType == 3) {//跟播
                mediaPlayer?.pause()
                setUserPlayLottie(false)
                actionType = 0
            } else {
                setUserPlayLottie(true)
                actionType = 3
                mediaPlayer?.setPath(list[currPage].medias_remarkaudio)
            }
        }

        // Keeps currPage, the 1-based counter (page 0 shows "1"), the arrows and the score strip
        // in step whenever the pager moves.
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currPage = position
                tv_curr_num.text = (currPage + 1).toString()
                fragmentList[currPage]
                setArrow()
                centerIn(currPage)
            }
        })
        imv_left.setSingleClickListener {
            // setPager clamps a value that falls out of range.
            currPage -= 1
            setPager()
        }
        imv_right.setSingleClickListener {
            currPage += 1
            setPager()
        }
        // Called last, so the callbacks are registered before any data arrives.
        getData()
    }


    /**
     * true shows the pause icon, false the play icon.
     */
    fun setSinglePlayIcon(turnOn: Boolean) {
        if (turnOn) {
            iv_singleplay.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.dsw_com_icon_singlepause,
                    null
                )
            )
        } else {
            iv_singleplay.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.dsw_com_icon_singleplay,
                    null
                )
            )
        }
    }

    /**
     * Shows and runs the recording animation, or cancels and hides it.
     */
    fun setUserPlayLottie(turnOn: Boolean) {
        if (turnOn) {
            lottie_restart.visibility = View.VISIBLE
            lottie_restart.playAnimation()
        } else {
            lottie_restart.cancelAnimation()
            lottie_restart.visibility = View.GONE
        }
    }

    /**
     * 滚动到中间
     */
    private fun centerIn(position: Int) {
        //这里是线性布局，如果是宫格布局按需求修改
        centerLayoutManager?.smoothScrollToPosition(
            rv_stars,
            RecyclerView.State(),
            indexPosition,
            position + 2
        )
        // List item i sits at adapter position i+2 because of the two leading padding beans. For
        // example, position 3 scrolls to 5 and stores 5.
        if (indexPosition != position + 2) {
            indexPosition = position + 2
        }
    }

    /**
     * Repeats the click of the control that matches the remembered actionType.
     */
    override fun onResume() {
        super.onResume()
        when (actionType) {
            1 -> {
                rl_play_original.performClick()
            }
            2 -> {
                imv_record.performClick()
            }
            3 -> {
                imv_restart.performClick()
            }
        }
    }

    /**
     * Only the original-audio icon is reset; actionType is kept so that onResume can act on it.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer?.isPlaying() == true) {
            mediaPlayer?.pause()
            if (actionType == 1) {
                setSinglePlayIcon(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Errors from the helper are printed instead of thrown out of onDestroy.
            mediaPlayer?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getData() {
        val entity = EbookKidFlowEntity()
        entity.work_id = work_id
        // Only functionId "12" maps to type "1"; every other value, including unknown ones, maps
        // to "0".
        entity.type = when (functionId) {
            "10" -> {
                "0"
            }
            "11" -> {
                "0"
            }
            "12" -> {
                "1"
            }
            "13" -> {
                "0"
            }
            else -> {
                "0"
            }
        }
        val param = entity.param
        // On success the list is replaced; an empty result shows a toast and closes the screen. On
        // error the server's errortip is shown.
        MainRetrofit.service.ebookWorksDetail(param).getData(null, this, true, {
            list.clear()
            // The !! throws if the result carries a null list.
            list.addAll(it.result.list!!)
            if (list.size > 0) {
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
     * Builds everything in order: the score beans, fragments and flags, then the pager, then the
     * score strip, and finally playback of page 0.
     */
    fun setData() {
        currPage = 0
        topList.clear()
        // Two padding beans at each end let the first and last real pages scroll to the centre.
        for (i in 0..1) {
            val bean = DubTopStarBean()
            bean.num = i
            topList.add(bean)
        }
        for (i in list.indices) {
            val bean = DubTopStarBean()
            bean.num = i
            // The !! throws if a page has no workpages_score.
            bean.score = list[i].workpages_score?.toFloat()!!
            topList.add(bean)
            fragmentList.add(EBookStyleWorkFragment().getInstance(i))
            isFirstList.add(true)
        }
        for (i in 0..1) {
            val bean = DubTopStarBean()
            bean.num = i
            topList.add(bean)
        }
        // The adapter receives a copy of fragmentList.
        adapter = EBookFragmentAdapter(this, fragmentList.toMutableList())
        totals = list.size
        tv_all_num.text = totals.toString()
        viewpager.adapter = adapter
        // Swiping is disabled, so pages move only through the arrow buttons.
        viewpager.isUserInputEnabled = false
        currFragment = fragmentList[currPage]

        centerLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_stars.layoutManager = centerLayoutManager
        topAdapter = DubShowTopStarAdapter(this, topList)
        topAdapter?.isWork = true
        rv_stars.adapter = topAdapter
        // 拦截图片区域的触摸事件
        view_work_pic_click.setOnTouchListener { _, _ ->
            true
        }

        setArrow()
        playAudio()
    }

    /**
     * Returns the whole bean for page i and throws if i is out of range.
     */
    fun getImageUrl(i: Int): KidBookGameBean.ListBean {
        return list[i]
    }

    /**
     * Pauses playback, then moves the pager without animation, resets both indicators and plays
     * the page. An out-of-range currPage is clamped instead, with no page change. Example: on the
     * last of 3 pages, right makes currPage 3, which is clamped to 2.
     */
    fun setPager() {
        if (mediaPlayer?.isPlaying() == true) {
            mediaPlayer?.pause()
        }
        if (currPage >= list.size) {
            currPage = list.size - 1
        } else if (currPage < 0) {
            currPage = 0
        } else {
            viewpager.setCurrentItem(currPage, false)
            currFragment = fragmentList[currPage]
            setSinglePlayIcon(false)
            setUserPlayLottie(false)
            playAudio()
        }
    }

    /**
     * Examples: with one page both arrows are hidden; with three pages, page 0 shows only right,
     * page 1 shows both and page 2 shows only left.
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

    fun playAudio() {
    }

    /**
     * Shows the lazily created wait dialog, and hideLoading dismisses the same instance.
     */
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
}
