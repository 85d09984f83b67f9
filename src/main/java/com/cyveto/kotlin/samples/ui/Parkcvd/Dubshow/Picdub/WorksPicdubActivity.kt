/*
 * Plays back one finished picture-dub work page by page. The work id from the intent is fetched,
 * and each returned page gets a fragment in a non-swipeable ViewPager2, an entry in a horizontal
 * star strip and a first-play flag. Pages change only through the arrow buttons, which go through
 * setPager and then the page callback to refresh the counter, arrows, score icon and strip
 * position. One shared MediaPlayerHelper plays either a page's original audio or the user's
 * recording, and actionType records which, so the click handlers, completion listener and
 * pause/resume hooks agree on what to stop or start. The first time a page's original audio
 * finishes, the recording follows it.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import android.app.Dialog
import android.media.MediaPlayer
import android.view.View
import android.widget.Checkable

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DubShowTopStarAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.DubShowMyWorkInfoBean
import com.cyveto.kotlin.samples.bean.DubTopStarBean
import com.cyveto.kotlin.samples.entity.DubShowMyWorkInfoEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.fragment.DubShowWorkPicFragment
import com.cyveto.kotlin.samples.utils.CenterLayoutManager
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.TitleBar

import kotlinx.android.synthetic.main.activity_dubshow_work_pic.*

import org.jetbrains.anko.imageResource

class WorksPicdubActivity : BaseActivity(), IView {

    /**
     * Pages of the work, replaced on each successful fetch; currPage, fragmentList and isFirstList
     * all index into it in the same order.
     */
    var list = mutableListOf<DubShowMyWorkInfoBean.ListBean.InfoBean>()

    private var adapter: WorkPicFragmentAdapter? = null
    private var currFragment: DubShowWorkPicFragment? = null
    private var fragmentList = mutableListOf<DubShowWorkPicFragment>() //存放Fragment

    /**
     * Read from the RECORD_ID extra and sent as work_id in the fetch request.
     */
    private var audioID: String? = ""
    var audio_type: String? = ""
    /**
     * Index of the shown page; the arrow handlers may push it one past either end before setPager
     * clamps it back.
     */
    var currPage = 0

    private var topAdapter: DubShowTopStarAdapter? = null
    var centerLayoutManager: CenterLayoutManager? = null
    var totals = 0

    /**
     * 0:暂停或者未操作；1：原音播放的时候；2：录音时候；3：重新配音的时候
     */
    var actionType = 0

    var mediaPlayer: MediaPlayerHelper? = null

    /**
     * Last star-strip index scrolled to, which is the page index plus the two leading spacer
     * items.
     */
    var indexPosition = 0
    /**
     * Holds two spacer beans, then one bean per page, then two more spacer beans, so page i sits
     * at strip index i + 2.
     */
    private var topList = mutableListOf<DubTopStarBean>()//顶部的星星
    /**
     * One flag per page, set by setData and cleared by the completion listener once the recording
     * has been chained after the original.
     */
    private val isFirstList = mutableListOf<Boolean>() //是否是第一次播放原音，原音第一次播放完后置false



    override fun attachLayoutRes(): Int {
        return R.layout.activity_dubshow_work_pic
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }
    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showMsg(msg: String) {

    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showError(errorMsg: String) {

    }

    override fun onBackPressed() {
        doWhenBack()
    }
    override fun initView() {
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                doWhenBack()
            }

           override fun onPrompt() {

           }
        })

        audioID = intent.getStringExtra("RECORD_ID")
        audio_type = intent.getStringExtra("RECORD_TYPE")

        mediaPlayer = MediaPlayerHelper.getInstance(this)
    }


    override fun start() {
        if (mediaPlayer != null){

            // Completion moves the state machine on. After original audio (1) on a page still
            // flagged first, it switches to the recording (3) and loads workpages_audio.
            // Otherwise, or after the recording ends, it returns to 0.
            mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener{
                override fun onPrepared(mp: MediaPlayer?) {
                    mediaPlayer?.start()
                }

                override fun onCompletion(mp: MediaPlayer?) {
                    if (actionType == 1){
                        setSinglePlayIcon(false)
                        if (isFirstList[currPage]){
                            actionType = 3
                            setUserPlayLottie(true)
                            isFirstList[currPage] = false
                            mediaPlayer?.setPath(list[currPage].workpages_audio)
                        }else{
                            actionType = 0
                        }
                    }else if(actionType == 3){
                        setUserPlayLottie(false)
                        actionType = 0
                    }else{
                        actionType = 0
                    }

                }
            })
        }


        //原声播放
        rl_play_original.setOnClickListener{
            // Shared debounce: Checkable views always pass, while other views ignore a click that
            // comes within 1000 ms of the last accepted one.
            if (it is Checkable){}
            else if(System.currentTimeMillis() - it.lastClickTime <= 1000)return@setOnClickListener
            it.lastClickTime = System.currentTimeMillis()

            // Stops the re-dub animation, since the original audio is about to take over or
            // playback stops.
            if (actionType == 3)setUserPlayLottie(false)
            if (actionType == 1){
                mediaPlayer?.pause()
                setSinglePlayIcon(false)
                actionType = 0
            }else{
                playAudio()
            }

        }

        //重新配音
        imv_restart.setOnClickListener{
            if (it is Checkable){}
            else if(System.currentTimeMillis() - it.lastClickTime <= 1000)return@setOnClickListener
            it.lastClickTime = System.currentTimeMillis()


            // Resets the original-audio icon, because the player is switched to the recording or
            // paused below.
            if (actionType == 1)setSinglePlayIcon(false)


            if (actionType == 3){ //重新配音时
                mediaPlayer?.pause()
                setUserPlayLottie(false)
                actionType = 0
            }else{
                setUserPlayLottie(true)
                actionType = 3
                mediaPlayer?.setPath(list[currPage].workpages_audio)


            }



        }

        // Runs after setCurrentItem in setPager, and syncs currPage, the 1-based counter, score
        // icon, arrows and star strip to the new page.
        viewpager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                currPage = position
                tv_curr_num.text = (position + 1).toString()
                fragmentList[currPage]
                setScoreStar()
                setArrow()
                centerIn(position)

            }

        })

        //左箭头
        imv_left.setOnClickListener {
            if (it is Checkable){}
            else if(System.currentTimeMillis() - it.lastClickTime <= 1000)return@setOnClickListener
            it.lastClickTime = System.currentTimeMillis()
            // May leave currPage at -1 for a moment; setPager clamps it and then does nothing
            // else.
            currPage--
            setPager()
        }

        //右箭头
        imv_right.setOnClickListener {
            if (it is Checkable){}
            else if(System.currentTimeMillis() - it.lastClickTime <= 1000)return@setOnClickListener
            it.lastClickTime = System.currentTimeMillis()
            currPage++
            setPager();
        }
        getData()
    }

    fun setScoreStar(){
        // Each page's score must be a non-null numeric string, or the !! and toFloat throw.
        // Example: 80 gives the full icon, 60 the half icon, 59.9 the empty icon.
        if (list[currPage].workpages_score!!.toFloat() > 79.9f){
            imv_restart.imageResource = R.mipmap.dsw_com_ui_dmanxing
        }else if (list[currPage].workpages_score!!.toFloat() > 59.9f){
            imv_restart.imageResource = R.mipmap.dsw_com_ui_dbanxing
        }else{
            imv_restart.imageResource = R.mipmap.dsw_com_ui_dkongxing
        }
    }


    /**
     * true shows the pause icon while the original plays; false restores the play icon.
     */
    fun setSinglePlayIcon(turnOn: Boolean){
        if (turnOn){
            iv_singleplay.setImageDrawable(ResourcesCompat.getDrawable(resources,R.mipmap.dsw_com_icon_singlepause , null))
        }else{
            iv_singleplay.setImageDrawable(ResourcesCompat.getDrawable(resources,R.mipmap.dsw_com_icon_singleplay , null))
        }
    }

    /**
     * The animation and the star image share a slot, so one is hidden while the other shows.
     */
    fun setUserPlayLottie(turnOn: Boolean){
        if (turnOn){
            imv_restart.visibility = View.INVISIBLE
            lottie_restart.visibility = View.VISIBLE
            lottie_restart.playAnimation()
        }else{
            imv_restart.visibility = View.VISIBLE
            lottie_restart.cancelAnimation()
            lottie_restart.visibility = View.GONE
        }

    }

    /**
     * 移动到中央
     */
    private fun centerIn(position: Int){
        // The +2 skips the two leading spacer beans. Example: page 0 targets strip item 2, page 3
        // targets item 5.
        centerLayoutManager?.smoothScrollToPosition(rv_stars, RecyclerView.State(), indexPosition, position + 2)
        if (indexPosition != position + 2){
            indexPosition = position + 2
        }
    }

    override fun onPause() {
        super.onPause()
        // actionType is left unchanged here, so onResume can tell what was active before the
        // pause.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()
            if (actionType == 1){
                setSinglePlayIcon(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Replays a click on the button tied to the saved state, so that button's handler decides
        // from the unchanged actionType. Example: with 1, the original-audio handler takes its
        // pause branch and sets 0.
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
     * Both the hardware back key and the title bar's back item go through here, so the player is
     * destroyed before the screen closes.
     */
    private fun doWhenBack(){
        mediaPlayer?.destroy()
        finish()
    }

    private fun getData() {
        val dubShowWorksEntity = DubShowMyWorkInfoEntity()
        dubShowWorksEntity.work_id = audioID
        MainRetrofit.getService()
            .getMyWorksOneInfo(dubShowWorksEntity.getParam())
            .getData(null, this, true, {

                list.clear()
                // A missing or empty page list shows a message and closes the screen, so setData
                // always has at least one page.
                it.result.list?.pageList?.let { pages -> list.addAll(pages) }
                if (list.size > 0) {
                    setData()
                }else{
                    ToastUtil.show(getString(R.string.no_dub_data))
                    finish()
                }



            },{
                // On a failed request only the error tip is shown and the screen stays open with
                // no pages.
                ToastUtil.show(it.errortip)
            }
            )
    }
    /**
     * Built on first use, when showLoading first runs.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    fun setData(){
        // Example: with 3 pages, topList ends with 7 beans and fragmentList and isFirstList each
        // gain 3 entries.
        currPage = 0
        topList.clear()

        for (i in 0..1){
            val bean = DubTopStarBean()
            bean.num = i
            topList.add(bean)
        }
        for (i in 0 until list.size){
            val bean = DubTopStarBean()
            bean.num = i
            bean.score = list[i].workpages_score?.toFloat()!!
            topList.add(bean)
            fragmentList.add(DubShowWorkPicFragment().getInstance(i))
            isFirstList.add(true)
        }
        for (i in 0..1){
            val bean = DubTopStarBean()
            bean.num = i
            topList.add(bean)
        }




        adapter = WorkPicFragmentAdapter(this,fragmentList)

        totals = list.size
        tv_all_num.text = totals.toString()

        viewpager.adapter = adapter
        // Turns off swiping, so pages change only through setPager.
        viewpager.isUserInputEnabled = false
        currFragment = fragmentList[currPage]




        centerLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_stars.layoutManager = centerLayoutManager
        topAdapter = DubShowTopStarAdapter(this, topList)
        topAdapter!!.isWork = true
        rv_stars.adapter = topAdapter

        // Consumes every touch this overlay receives.
        view_work_pic_click.setOnTouchListener { view, motionEvent -> true }

        setArrow()

        // Starts page 0's original audio right after loading, so the screen opens in state 1.
        playAudio()
        setScoreStar()



    }



    /**
     * Returns the whole page bean for index i, and throws for an index outside list.
     */
    fun getImageUrl(i: Int): DubShowMyWorkInfoBean.ListBean.InfoBean {
        return list[i]
    }

    /**
     * Plays by the ViewPager's current item, not currPage. The onPrepared listener set in start()
     * calls start once the path is set.
     */
    fun playAudio(){
        if (mediaPlayer!!.isPlaying){
            mediaPlayer?.pause()
        }
        actionType = 1
        setSinglePlayIcon(true)
        mediaPlayer?.setPath(list[viewpager.currentItem].resource_audiourl)
    }

    fun setPager(){
        if (mediaPlayer != null && mediaPlayer!!.isPlaying){
            mediaPlayer?.pause()
        }
        // Out-of-range indexes are only clamped; the page, icons and audio stay unchanged after
        // the pause above.
        if (currPage >= list.size){
            currPage = list.size - 1
        }else if(currPage < 0){
            currPage = 0
        }else{
            // Without animation, the change still fires onPageSelected before the icon resets and
            // the new page's original audio.
            viewpager.setCurrentItem(currPage,false)
            currFragment = fragmentList[currPage]
            setSinglePlayIcon(false)
            setUserPlayLottie(false)
            playAudio()
        }
    }

    fun setArrow(){
        // Example: with 1 page both arrows hide; on page 0 of 3 only right shows; on page 2 of 3
        // only left shows.
        if (currPage == 0 && list.size == 1){
            imv_left.visibility = View.GONE
            imv_right.visibility = View.GONE
        }else if (currPage == 0 && list.size > 1){
            imv_left.visibility = View.GONE
            imv_right.visibility = View.VISIBLE
        }else if (currPage == list.size - 1){
            imv_left.visibility = View.VISIBLE
            imv_right.visibility = View.GONE
        }else{

            imv_left.visibility = View.VISIBLE
            imv_right.visibility = View.VISIBLE
        }
    }

}
