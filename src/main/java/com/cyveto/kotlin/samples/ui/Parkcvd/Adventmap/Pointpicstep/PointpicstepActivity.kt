/*
 * Shows a paged set of picture cards, three per page, for the step named by the steps_id extra.
 * start fetches the media list. downLoad splits it into pages and queues each distinct audio and
 * image URL as one Aria group download, and setData fills the pager once that group finishes or
 * stops. Tapping a card opens an enlarged overlay that plays a fixed sound, then the card's own
 * audio, then shrinks back onto the card, and the card counts as collected. While the overlay is
 * open, canClick is false and pager swipes are off. Once every card is collected, a two-part
 * finish animation plays, and tapping its second part submits.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointpicstep

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadGroupTask
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.AmpPicAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.AmpPointpicStepsBean
import com.cyveto.kotlin.samples.entity.AmpMapStepsEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpBaseActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.AmpAnimationView
import com.cyveto.kotlin.samples.widgets.BannerViewPager
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView
import com.cyveto.kotlin.samples.widgets.TksPicChoiceItem
import com.rongshine.yg.business.other.FileUtil
import kotlinx.android.synthetic.main.activity_pointpicstep.*
import java.io.File

/**
 * 描述：大地图-点点点
 */
class PointpicstepActivity : AmpBaseActivity() {
    /**
     * Each page is one list from allList with at most three media beans; the pages are built in
     * setData.
     */
    lateinit var vpPic: BannerViewPager<MutableList<AmpPointpicStepsBean.ListBean.MediasBean>>
    private var adapter: AmpPicAdapter? = null
    private var pointpicStepsBean: AmpPointpicStepsBean? = null

    /**
     * Follows the pager position through onPageSelected and is used to turn a card's place on its
     * page into an absolute index.
     */
    var currNum: Int = 0 //当前页数
    /**
     * True while the fixed sound plays, so its completion queues the card audio. False while the
     * card audio plays, so its completion closes the overlay.
     */
    private var isHint: Boolean = true //true为下一次播放完成时播放条目语音
    /**
     * Set false when a card is tapped and set back to true only when moveAnimator's animation
     * ends.
     */
    private var canClick: Boolean = true //防止连续点击
    private var mediaBean: AmpPointpicStepsBean.ListBean.MediasBean? = null
    private var picItem: TksPicChoiceItem? = null
    /**
     * Holds the medias_key of each card whose audio has finished once. Its size is shown in tv_num
     * and compared with the media count to start the finish animation.
     */
    private val watchList = mutableListOf<Int>() //集齐的项目
    /**
     * For example, 7 medias give pages of sizes 3, 3 and 1.
     */
    val allList = mutableListOf<MutableList<AmpPointpicStepsBean.ListBean.MediasBean>>() //所有项目，每页3个
    /**
     * Holds the tapped card's screen x and y joined by separateSymbol, for example "120-640",
     * which moveAnimator splits again.
     */
    private var selectInitialLocation = ""
    private val separateSymbol = "-"
    /**
     * Holds the absolute indexes of tapped cards, each stored once, so that setNextLottie can tell
     * which pages are fully opened.
     */
    private val isSelectedList = mutableListOf<Int>()
    /**
     * Set after submitting so that any later audio completion is ignored and the chain stops.
     */
    var isRight: Boolean = false //下一个故事音频防止干扰的标识
    var mediaPlayer: MediaPlayerHelper? = null

    override fun initView() {
        super.initView()
        exit {}
        vpPic = findViewById(R.id.vp_pic)
        adapter = AmpPicAdapter(this)
        vpPic.setLifecycleRegistry(lifecycle)
        vpPic.setRevealWidth(if (App.isPad()) 100 else 120)
        vpPic.setAdapter(adapter)
        vpPic.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter?.setCurrentPosition(position)
                currNum = position
                // There are four cases. A single page hides both arrows; the last page shows only
                // the back arrow and stops the next hint; the first page shows only the next
                // arrow; a middle page shows both. Each case also swaps the arrow images.
                if (position == 0 && position == (allList.size - 1)) {
                    iv_last.visibility = View.GONE
                    iv_next.visibility = View.GONE
                    iv_last.setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_com_z0, null))
                    iv_next.setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_com_y1, null))
                } else if (position == (allList.size - 1)) {
                    iv_last.visibility = View.VISIBLE
                    iv_next.visibility = View.GONE
                    lottie_next.cancelAnimation()
                    lottie_next.visibility = View.GONE
                    iv_last.setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_com_z1, null))
                    iv_next.setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_com_y1, null))
                } else if (position == 0) {
                    iv_last.visibility = View.GONE
                    iv_next.visibility = View.VISIBLE
                    // setNextLottie checks iv_next's visibility, so that visibility must already
                    // be set at this point.
                    setNextLottie()
                    iv_last.setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_com_z0, null))
                    iv_next.setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_com_y0, null))
                } else {
                    iv_last.visibility = View.VISIBLE
                    iv_next.visibility = View.VISIBLE
                    setNextLottie()
                    iv_last.setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_com_z1, null))
                    iv_next.setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_com_y0, null))
                }
            }
        })
        connectView = findViewById(R.id.point_pic_disconnect)
        connectView?.setOnButtonClickListener(object : RvdNetDisConnectView.OnButtonClickListener {
            override fun onFreshClick() {

            }

            override fun onBackClick() {
                finish()
            }
        })
        iv_last.setOnClickListener {
            // The back arrow does nothing on the first page and the next arrow does nothing on the
            // last page.
            if (currNum != 0) {
                vpPic.setCurrentItem(currNum - 1, true)
            }
        }
        iv_next.setOnClickListener {
            if (currNum != (allList.size - 1)) {
                vpPic.setCurrentItem(currNum + 1, true)
            }
        }

        lottie_next.setOnClickListener {
            val currTime = System.currentTimeMillis()
            if (
                currTime - it.getLastClickTime() > 1000 //判断与上次点击时间相隔大于1秒
                || it is Checkable //判断当前组件吗，可勾选组件不受时间间隔的限制，例如：CheckBox，Switch
            ) {
                //将当前的毫秒数赋值给上次的点击时间
                it.setLastClickTime(currTime)
                if (currNum != (allList.size - 1)) {
                    vpPic.setCurrentItem(currNum + 1, true)
                }
            }
        }

        ani_content.setAnimationButtonListener(object :
            AmpAnimationView.AnimationButtonListener {
            override fun showText() {
                tv_ani_content.visibility = View.VISIBLE
            }

            override fun dismissText() {
                tv_ani_content.visibility = View.INVISIBLE
            }

            // Runs after the text animation closes: it removes the blur and the text box, then
            // moves the card back.
            override fun animationFinish() {
                blur.visibility = View.GONE
                rl_text_content.visibility = View.GONE
                moveAnimator()
            }
        })

        adapter?.setOnItemClickListener(object : AmpPicAdapter.OnClickItemListener {
            override fun onClickPic(
                clickView: TksPicChoiceItem,
                bean: AmpPointpicStepsBean.ListBean.MediasBean,
                num: Int
            ) {
                // Swipes and taps are turned off first, so that nothing changes the page or opens
                // a second card before moveAnimator's end listener turns them back on.
                if (canClick) {
                    //点之前先禁止点击，关闭整个Pager的手势
                    vpPic.setUserInputEnabled(false)
                    canClick = false
                    val location = IntArray(2)
                    //获取在屏幕上的绝对坐标
                    clickView.getLocationOnScreen(location)
                    // The real card hides while its copy is enlarged, and it becomes visible again
                    // when the return animation ends. By then it has already been switched to the
                    // big image and the opened card background.
                    clickView.visibility = View.INVISIBLE
                    clickView.setImg(TextFormatUtils.getUrlToLocal(this@PointpicstepActivity, bean.medias_bigimg!!))
                    clickView.setBackground(R.mipmap.amp_com_icon_pps_card2_2)
                    selectInitialLocation = "${location[0]}${separateSymbol}${location[1]}"
                    mediaBean = bean
                    picItem = clickView
                    // Puts rl_answer back to its centered full size, because the previous return
                    // animation left it moved and scaled down.
                    initRlSelected()
                    // Starts with the fixed sound. onPrepared starts playback, and because isHint
                    // is true, the completion of this sound queues the card audio from mediaBean,
                    // which is set just above.
                    mediaPlayer?.setPath("https://media.example/appdev/Common/com_com_se_right.mp3")
                    ImageUtil.loadNotPlace(
                        this@PointpicstepActivity,
                        iv_answer,
                        TextFormatUtils.getUrlToLocal(this@PointpicstepActivity, bean.medias_bigimg!!)
                    )
                    // Without text there is no text animation, so onCompletion calls moveAnimator
                    // directly.
                    if (!bean.medias_text.isNullOrEmpty()) {
                        setContent(bean.medias_text)
                    }
                    // For example, num 2 on page 2 gives index 8.
                    val index = currNum * 3 + num
                    if (!isSelectedList.contains(index)) {
                        isSelectedList.add(index)
                    }
                }
            }
        })

        mediaPlayer = MediaPlayerHelper.getInstance(this)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mediaPlayer?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // After submitting, nothing more is chained.
                if (isRight){
                    return
                }
                if (isHint) {
                    // This uses the bean saved by the latest tap; a null medias_audio throws here.
                    mediaPlayer?.setPath(TextFormatUtils.getUrlToLocal(this@PointpicstepActivity, mediaBean?.medias_audio!!))
                    isHint = false
                } else {
                    isHint = true
                    // Both branches end in moveAnimator: with text, dismissing ani_content leads
                    // to animationFinish, which calls it.
                    if (mediaBean != null && mediaBean?.medias_text?.isNotEmpty() == true) {
                        ani_content.dismiss()
                    } else {
                        moveAnimator()
                    }
                    // A card counts only the first time its audio finishes. Its star animation
                    // plays, and the next-page hint is checked again, because this card may have
                    // completed the page.
                    if (!watchList.contains(mediaBean?.medias_key)) {
                        iv_star.visibility = View.GONE
                        lottie_star.visibility = View.VISIBLE
                        lottie_star.playAnimation()
                        watchList.add(mediaBean?.medias_key!!)
                        setNextLottie()
                    }
                    tv_num.text = watchList.size.toString()
                }
            }
        })
        // When the first finish animation ends, the second one starts in its place.
        lottie_finish1.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                lottie_finish1.visibility = View.GONE
                lottie_finish2.visibility = View.VISIBLE
                lottie_finish2.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        lottie_finish2.setOnClickListener {
            val currTime = System.currentTimeMillis()
            if (
                currTime - it.getLastClickTime() > 1000 //判断与上次点击时间相隔大于1秒
                || it is Checkable //判断当前组件吗，可勾选组件不受时间间隔的限制，例如：CheckBox，Switch
            ) {
                //将当前的毫秒数赋值给上次的点击时间
                it.setLastClickTime(currTime)
                // Playback is paused before submitting.
                mediaPlayer?.pause()
                ampSubmit()
                isRight = true
            }
        }
        // The empty listener makes the overlay clickable, so taps on it are used up and do not
        // reach the pager behind.
        rl_selected.setOnClickListener {  }
    }

    override fun attachLayoutRes(): Int = R.layout.activity_pointpicstep
    override fun start() {
        super.start()
        // The loading view stays on until setData runs.
        showLoading()
        getMapsStepsMedias()
    }

    fun setContent(content: String?) {
        rl_text_content.visibility = View.VISIBLE
        tv_ani_content.text = content.toString()
        // The text is measured after layout so its real size is known. ani_content is then set to
        // that width plus 20 px and 7/6 of that height, for example 300×120 becomes 320×140. The
        // start waits one more post, until the new size has been applied.
        tv_ani_content.post {
            Log.i(
                "TAG",
                "tv_ani_content-width:${tv_ani_content.width},height:${tv_ani_content.height}"
            )
            val params = ani_content.layoutParams as RelativeLayout.LayoutParams
            params.width = tv_ani_content.width + 20
            params.height = tv_ani_content.height * 7 / 6
            ani_content.layoutParams = params
            ani_content.post {
                ani_content.start()
            }
        }
    }

    /**
     * Sizes rl_answer to dp_250 by dp_289, centers it on the screen, resets its scale to 1, and
     * shows the overlay with its opening animation.
     */
    fun initRlSelected() {
        val params = rl_answer.layoutParams
        params.width = resources.getDimensionPixelSize(R.dimen.dp_250)
        params.height = resources.getDimensionPixelSize(R.dimen.dp_289)
        rl_answer.layoutParams = params
        // For example, a screen 1080 px wide with dp_250 equal to 750 px gives x = 540 − 375 =
        // 165.
        rl_answer.x = (ScreenUtils.getScreenWidth() / 2 - resources.getDimensionPixelOffset(R.dimen.dp_250) / 2).toFloat()
        rl_answer.y = (ScreenUtils.getScreenHeight() / 2 - resources.getDimensionPixelOffset(R.dimen.dp_289) / 2).toFloat()
        rl_answer.scaleX = 1f
        rl_answer.scaleY = 1f
        blur.visibility = View.VISIBLE
        rl_selected.visibility = View.VISIBLE
        lottie_open.playAnimation()
    }

    /**
     * Over 300 ms, moves rl_answer from its current place back toward the tapped card while
     * scaling it to 0.55. The end listener then closes the overlay and turns input back on.
     */
    private fun moveAnimator() {
        try {
            /**
             * 属性动画
             */
            val animatorset = AnimatorSet() //组合动画
            val sx = rl_answer.x
            val sy = rl_answer.y
            //点击条目x,y坐标
            val x =
                selectInitialLocation.split(separateSymbol)[0].toFloat() - (resources.getDimensionPixelOffset(
                    R.dimen.dp_126
                )) / 2
            val y =
                selectInitialLocation.split(separateSymbol)[1].toFloat() - (resources.getDimensionPixelOffset(
                    R.dimen.dp_144
                )) / 2

            val translateX = ObjectAnimator.ofFloat(rl_answer, "translationX", sx, x)
            val translateY = ObjectAnimator.ofFloat(rl_answer, "translationY", sy, y)
            val scaleX = ObjectAnimator.ofFloat(rl_answer, "scaleX", 1f, 0.55f)
            val scaleY = ObjectAnimator.ofFloat(rl_answer, "scaleY", 1f, 0.55f)
            animatorset.playTogether(
                translateX,
                translateY,
                scaleX,
                scaleY
            ) //同时执行平移和缩放，回到点击条目的位置
            animatorset.duration = 300
            animatorset.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    rl_selected.visibility = View.GONE
                    ani_content.reset()
                    picItem?.visibility = View.VISIBLE
                    vpPic.setUserInputEnabled(true)
                    canClick = true
                    pointpicStepsBean?.list?.medias?.let {
                        // The rl_num visibility check makes the finish animation start only once,
                        // because the first time it runs it hides rl_num.
                        if (watchList.size == it.size && rl_num.visibility == View.VISIBLE) {
                            rl_num.visibility = View.GONE
                            lottie_finish1.visibility = View.VISIBLE
                            lottie_finish1.playAnimation()
                        }
                    }

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            animatorset.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getMapsStepsMedias() {
        val entity = AmpMapStepsEntity()
        entity.steps_id = intent.getStringExtra("steps_id").toString()
        MainRetrofit.service.getMapsStepsMedias(entity.getParam()).getData(
            null,
            this,
            false,
            {
                // Serializing to JSON and parsing again turns the generic result into an
                // AmpPointpicStepsBean; the pages and downloads are then built from it.
                pointpicStepsBean = Gson().fromJson(Gson().toJson(it.result), AmpPointpicStepsBean::class.java)
                downLoad()
            }, {
                Log.e("TAG", "获取信息:${it.errortip}")
            }
        )
    }

    //<editor-fold desc="资源下载">
    private val downList = mutableListOf<String>()
    private var fileUrl = ""

    override fun onDestroy() {
        super.onDestroy()
        try {
            mediaPlayer?.pause()
            mediaPlayer?.destroy()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    fun downLoad() {
        // If the folder cannot be created, the failure is only logged and the code goes on.
        fileUrl = FileUtil.getLocalFileUrl(this)
        val file = File(fileUrl)
        if (file.exists()) {
        } else {
            val b = file.mkdirs() //创建文件夹
            if (b) {
            } else {
                Log.e("MyTag", "创建失败")
            }
        }
        pointpicStepsBean?.list?.medias?.let { it ->
            if (it.isNotEmpty()) {
                tv_size.text = "/${pointpicStepsBean?.list?.medias?.size}"
                for (index in it.indices) {
                    // Adds one page for every three medias: indexes 0 to 2 fill page 0, and index
                    // 3 adds page 1.
                    if (allList.size < ((index / 3) + 1)) {
                        allList.add(mutableListOf())
                    }
                    //添加音频下载内容
                    val medias_audio = it[index]?.medias_audio!!
                    if (!downList.contains(medias_audio)) {
                        if (!TextUtils.isEmpty(medias_audio)) {
                            downList.add(medias_audio)
                        }
                    }
                    //添加图片
                    val medias_bigimg = it[index]?.medias_bigimg!!
                    if (!downList.contains(medias_bigimg)) {
                        if (!TextUtils.isEmpty(medias_bigimg)) {
                            downList.add(medias_bigimg)
                        }
                    }
                    allList[index / 3].add(it[index])
                }
            }
        }
        // isDownFinishShowData makes setData run once, whichever of taskComplete or onTaskStop
        // arrives first.
        if (downList.size > 0) {
            initProgress(downList.size)
            isDownLoading = true
            downNum = 0
            isDownFinishShowData = true
            Aria.download(this).loadGroup(downList)
                .setDirPath(fileUrl)
                .unknownSize()
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .create()
        } else {
            // With nothing to download, the pages are shown at once.
            setData()
        }
    }

    fun setData() {
        finishProgress()
        hideLoading()
        vpPic.create(allList)
    }

    @SuppressLint("SetTextI18n")
    protected fun taskComplete(task: DownloadGroupTask) {
        Log.e("MyTag", "完成了全部任务")
        // The counter is set to the total so that the progress ends full, whatever sub-task count
        // was reached.
        downNum = downList.size
        //setDownFinishShowData 判断是否是第一次加载数据 ,下载了所有的数据还没有展示数据,防止加载结束了一次,全部下载完成又加载一次
        setProgress(downNum, downList.size)
        if (isDownFinishShowData) {
            isDownFinishShowData = false
            setData()
        }
    }

    @SuppressLint("SetTextI18n")
    fun onTaskStop(groupTask: DownloadGroupTask?) {
        val connected = NetworkUtils.isConnected()
        if (connected) {
            isDownStop = true
            ToastUtil.show(getString(R.string.down_file_error))
            if (isDownFinishShowData) {
                isDownFinishShowData = false
                setData()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun onSubTaskComplete(groupTask: DownloadGroupTask?, subEntity: DownloadEntity?) {
        // Sub-tasks that finish after a stop no longer move the progress.
        if (!isDownStop) {
            downNum = downNum + 1
            setProgress(downNum, downList.size)
        }
    }

    protected fun running(task: DownloadGroupTask, subEntity: DownloadEntity?) {
        // Throws if subEntity or its speed text is null.
        setDownSpeed(subEntity?.convertSpeed!!)
    }
    /**
     * Plays the next-page hint only when every card on the current page has been tapped and at
     * least one card on the next page has not. currentTotal is 3 plus the size of the next page.
     */
    private fun setNextLottie(){
        if (iv_next.visibility == View.VISIBLE) {
            val residue = pointpicStepsBean?.list?.medias?.size!! % 3
            // For example, 7 medias give a residue of 1 and pages of 3, 3 and 1. On page 1, which
            // is allList.size − 2, currentTotal is 4, so only index 6 is checked on the next page.
            val currentTotal = if (currNum == (allList.size - 2)) { //防止剩余个数为0
                when (residue) {
                    0 -> 6
                    1 -> 4
                    2 -> 5
                    else -> 6
                }
            } else {
                6
            }
            var sure = true
            // Here the current page is never the last one, so it holds three cards.
            for (i in (currNum * 3) until (currNum * 3 + 3)) {
                if (!isSelectedList.contains(i)){
                    sure = false
                }
            }
            var canAssign = false
            for (i in (currNum * 3 + 3) until (currNum * 3 + currentTotal)) {
                if (!isSelectedList.contains(i)) {
                    canAssign = true
                }
            }
            if (sure && canAssign) {
                lottie_next.visibility = View.VISIBLE
                lottie_next.playAnimation()
            } else {
                lottie_next.cancelAnimation()
                lottie_next.visibility = View.GONE
            }
        } else {
            lottie_next.cancelAnimation()
            lottie_next.visibility = View.GONE
        }
    }

    //</editor-fold>
}
