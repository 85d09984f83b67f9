/*
 * Shows a horizontally scrolling adventure map whose background strip and step buttons come from
 * the server, and opens the activity that matches the step a child taps. The flow is start, then
 * getMapsResource, then one addBigBg per background image, then addSteps once every background has
 * settled, then one addSmallBg per step, and finally onStepsReady. allWidth, bigCount and
 * smallCount are shared between the Glide callbacks. Step margins depend on the finished allWidth,
 * so the order must hold. Picking another map in the spinner clears the views and counters and
 * runs the same chain again.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.AmpMapBean
import com.cyveto.kotlin.samples.bean.AmpTextbookBean
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.GudieItemBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.AmpMapEntity
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.event.UpdateAmpSmallBgEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Choicestep.ChoiceTextstepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Choicestep.ChoicestepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Gamestep.GamestepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Litttrainstep.LitttrainstepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointpicstep.PointpicstepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointpicstep.PointpicstepLongActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointvideostep.PointvideostepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Roleplaystep.RoleplayVideoActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Videostep.VideostepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Wordlesstep.WordlesstepActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.GuideUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.widgets.AmpSmallBgItem
import com.cyveto.kotlin.samples.widgets.MapSpinner
import com.cyveto.kotlin.samples.widgets.TitleBar

import kotlinx.android.synthetic.main.activity_map.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Changes to a step's completion arrive through EventBus while the activity is alive, because
 * useEventBus returns true.
 */
class AmpMapActivity : BaseActivity() {
    /**
     * Tablets use activity_map and other devices use activity_map_phone; every view reached
     * through the synthetic imports must exist in both layouts.
     */
    override fun attachLayoutRes(): Int {
        return if (App.isPad()) {
            R.layout.activity_map
        } else {
            R.layout.activity_map_phone
        }
    }

    /**
     * Ratio of screen height to a 1024-pixel design height, used to size step images; set in
     * initView before any step is built.
     */
    var scale: Float = 0F
    /**
     * Background image URLs for the current map; replaced on each successful load.
     */
    private var mapList: List<String> = mutableListOf()
    /**
     * Steps for the current map; onMessageEvent also updates them in place, so later taps see the
     * new completion state.
     */
    private var stepsBeans: List<AmpMapBean.ListBean.StepsBean> = mutableListOf()
    /**
     * Created on first use and shared by every map load; it is shown in getMapsResource and
     * dismissed in addSteps or onStepsReady.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    /**
     * Reused by guide, which clears it before adding the two entries, so repeated prompts do not
     * stack up entries.
     */
    var guideList: MutableList<GudieItemBean> = mutableListOf()

    /**
     * Wires up the title bar, the four jump icons, the scroll-position highlighting and the map
     * spinner; no data is loaded here.
     */
    override fun initView() {
        // An empty listener still makes the placeholder clickable, so while it is visible it takes
        // touches meant for the map beneath it.
        view_placeholder.setOnClickListener { }
        title_bar.showPrompt()
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                finish()
            }

            // The scroll to zero is posted so it runs after any pending layout; the leftmost step,
            // which guide targets first, is then on screen when the guide starts.
            override fun onPrompt() {
                view_placeholder.visibility = View.VISIBLE
                scroll_view.post {
                    scroll_view.scrollTo(0, 0)
                    scroll_view.smoothScrollTo(0, 0)
                    guide(true)
                }
            }
        })
        // Example: a 2048-pixel-high screen gives 2.0, so a 100x80 step bitmap is laid out at
        // 200x160.
        scale = (ScreenUtils.getScreenHeight() / 1024.0).toFloat()
        ll_icon1.setSingleClickListener {
            scroll_view.smoothScrollTo(0, 0)
        }
        // The icons jump to fixed fractions of the strip width. On a 4000-pixel strip this one
        // scrolls to x = 1040, which falls in the 0.25 to 0.5 band that highlights icon 2.
        ll_icon2.setSingleClickListener {
            scroll_view.smoothScrollTo((ll_map_bg.width * 0.26).toInt(), 0)
        }
        ll_icon3.setSingleClickListener {
            scroll_view.smoothScrollTo((ll_map_bg.width * 0.51).toInt(), 0)
        }
        ll_icon4.setSingleClickListener {
            scroll_view.smoothScrollTo((ll_map_bg.width * 0.76).toInt(), 0)
        }
        // p is the scroll offset as a fraction of the strip width; the band it falls in decides
        // which icon gets the highlighted background. For example, scrollX 1200 on a 4000-pixel
        // strip gives 0.3, so icon 2 is highlighted.
        scroll_view.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            val p = (scrollX.toFloat() / ll_map_bg.width).toDouble()
            when {
                p >= 0.25 && p < 0.5 -> {
                    ll_icon1.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_sch_ltx, null)
                    ll_icon2.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_ltxin, null)
                    ll_icon3.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_sch_ltx, null)
                    ll_icon4.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_sch_ltx, null)
                }
                p >= 0.5 && p < 0.75 -> {
                    ll_icon1.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_sch_ltx, null)
                    ll_icon2.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_sch_ltx, null)
                    ll_icon3.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_ltxin, null)
                    ll_icon4.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_sch_ltx, null)
                }
                p > 0.75 -> {
                    ll_icon1.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_sch_ltx, null)
                    ll_icon2.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_sch_ltx, null)
                    ll_icon3.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_sch_ltx, null)
                    ll_icon4.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_ltxin, null)
                }
                else -> {
                    // Covers p below 0.25 and also p exactly 0.75, because the branch above needs
                    // p strictly greater than 0.75.
                    ll_icon1.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_ltxin, null)
                    ll_icon2.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_sch_ltx, null)
                    ll_icon3.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_sch_ltx, null)
                    ll_icon4.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_sch_ltx, null)
                }
            }
        }
        // The spinner controls the blur overlay and the map choice. It also passes on the touch
        // that closed it, so a tap on the title bar is not lost.
        map_spinner.setOnClickItemListener(object : MapSpinner.OnClickItemListener {
            override fun onShow() {
                blur.visibility = View.VISIBLE
            }

            override fun onDismiss() {
                blur.visibility = View.GONE
            }

            // Hit-tests the raw screen coordinates of that touch against the back button and the
            // prompt button, with edges excluded. A hit on the back button finishes the activity,
            // and a hit on the prompt button starts the guide as onPrompt does.
            override fun onFinish(event: MotionEvent) {
                val anchorLoc = IntArray(2)
                title_bar.getBackView().getLocationOnScreen(anchorLoc)
                val anchorWidth = title_bar.getBackView().width
                val anchorHeight = title_bar.getBackView().height
                if (event.rawX > anchorLoc[0] && event.rawX < anchorLoc[0] + anchorWidth && event.rawY > anchorLoc[1] && event.rawY < anchorLoc[1] + anchorHeight) {
                    finish()
                }
                val anchorLoc1 = IntArray(2)
                title_bar.getPrompt().getLocationOnScreen(anchorLoc1)
                val anchorWidth1 = title_bar.getPrompt().width
                val anchorHeight1 = title_bar.getPrompt().height
                if (event.rawX > anchorLoc1[0] && event.rawX < anchorLoc1[0] + anchorWidth1 && event.rawY > anchorLoc1[1] && event.rawY < anchorLoc1[1] + anchorHeight1) {
                    view_placeholder.visibility = View.VISIBLE
                    scroll_view.post {
                        scroll_view.scrollTo(0, 0)
                        scroll_view.smoothScrollTo(0, 0)
                        guide(true)
                    }
                }
            }

            // Clearing both containers and zeroing the three accumulators is needed before
            // reloading. Otherwise allWidth would keep the old strip's width, and the counters
            // would already be past the new sizes, so their equality checks would never fire.
            override fun onClick(mapsListBean: AmpTextbookBean.ListBean.MapsListBean?) {
                ll_map_bg.removeAllViews()
                rl_map_bg.removeAllViews()
                allWidth = 0
                bigCount = 0
                smallCount = 0
                getMapsResource("${mapsListBean?.maps_id}")
            }
        })
    }

    /**
     * The spinner list and the map resources are requested in parallel. The spinner gets its
     * selected index from the "position" extra, and the resources are loaded for the "maps_id"
     * extra.
     */
    override fun start() {
        getMaps()
        getMapsResource("${intent.getStringExtra("maps_id")}")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Fills the spinner with every map from the server; failures are only logged.
     */
    private fun getMaps() {
        val entity = BaseEntity()
        MainRetrofit.service
            .getMaps(entity.param)
            .getData(null, null, onSuccess = {
                map_spinner.setList(it.result.list?.mapsList!!, intent.getIntExtra("position", 0))
            }, onError = {
                Log.e("TAG", "获取信息:${it.errortip}")
            })
    }

    /**
     * Sum of the laid-out widths of the background images loaded so far; after the last one it
     * equals the strip width used to place steps.
     */
    internal var allWidth: Int = 0
    /**
     * On success it stores the backgrounds and steps and starts building views; the activity-alive
     * check keeps a late response from touching views of a finished activity.
     */
    private fun getMapsResource(maps_id: String) {
        val entity = AmpMapEntity()
        entity.maps_id = maps_id
        MainRetrofit.service
            .getMapsAllResource(entity.param)
            .getData(null, null, onSuccess = {
                if (ActivityUtils.isActivityAlive(this)) {
                    mapList = it.result.list?.bkg_images!!
                    stepsBeans = it.result.list?.steps!!
                    // The wait dialog stays up until the last step image has loaded or failed.
                    mDialog.show()
                    // Backgrounds are created on a worker thread, and each ImageView is added on
                    // the UI thread in list order, so the strip keeps the server's order.
                    Thread {
                        for (item in mapList) {
                            val bigImg = addBigBg(item, mapList.size)
                            runOnUiThread {
                                ll_map_bg.addView(bigImg)
                            }
                        }
                    }.start()
                    // With no backgrounds, no Glide callback would ever call addSteps, so it is
                    // called directly.
                    if (mapList.isEmpty()) {
                        addSteps()
                    }
                }
            }, onError = {
                Log.e("TAG", "获取信息:${it.errortip}")
            })
    }

    /**
     * Count of background loads that have finished, whether they succeeded or failed; compared
     * with the list size to detect the last one.
     */
    private var bigCount = 0
    /**
     * Returns the ImageView at once and sizes it later. The bitmap is scaled to full screen
     * height, keeping its aspect ratio.
     */
    private fun addBigBg(url: String, size: Int): ImageView {
        val child = ImageView(this)
        Glide.with(this)
            .asBitmap()
            .load(url)
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(R.color.transparent)
            .error(R.color.transparent)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val width = resource.width
                    val height = resource.height
                    // Multiplication happens before integer division. With a 1200-pixel screen
                    // height and a 3000x1500 bitmap, this adds 1200*3000/1500 = 2400.
                    allWidth += ScreenUtils.getScreenHeight() * width / height
                    child.layoutParams = LinearLayout.LayoutParams(
                        ScreenUtils.getScreenHeight() * width / height,
                        ScreenUtils.getScreenHeight()
                    )
                    child.setImageBitmap(resource)
                    bigCount += 1;
                    // Step items are only built once every background has loaded or failed. Their
                    // left margins are fractions of allWidth, so building them earlier would place
                    // them against a partial width.
                    if (bigCount == size) {
                        addSteps()
                    }
                }

                // A failed image still counts toward bigCount, so one bad URL does not stop the
                // steps from being built; it simply adds no width.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    bigCount += 1
                    if (bigCount == size) {
                        addSteps()
                    }
                }
            })
        return child
    }

    /**
     * Builds one item per step, tags it with its step id and queues it onto the step layer. Each
     * item's position is set only when its own image arrives.
     */
    private fun addSteps() {
        for (stepsBean in stepsBeans) {
            val smallItem = addSmallBg(stepsBean, stepsBeans.size)
            val stepsItem = stepsBean.stepsItem
            smallItem.setStepId("${stepsItem?.steps_id}")
            // Done marks are shown only when course_mold is "0", the default when the preference
            // is unset; the same check is used in onMessageEvent.
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                smallItem.setDoneVisible(stepsItem?.isComplete == 1)
            }
            // Views are added through runOnUiThread because addSteps can be reached from the
            // network success callback as well as from Glide callbacks.
            runOnUiThread {
                rl_map_bg.addView(smallItem)
            }
        }
        // With no steps, onStepsReady is never reached, so the dialog has to be dismissed here.
        if (stepsBeans.isEmpty()) {
            mDialog.dismiss()
        }
    }

    private fun onStepsReady() {
        // Once the last step image is settled, the dialog is dismissed. The post waits
        // for layout so that the width of ll_map_bg is measured before it is compared.
        mDialog.dismiss()
        runOnUiThread {
            ll_map_bg.post {
                // The jump icons are hidden when the strip is narrower than two screen widths. For
                // example, on a 1920-wide screen a 3000-pixel strip hides them.
                if (ll_map_bg.width < ScreenUtils.getScreenWidth() * 2) {
                    ll_icon_list.visibility = View.GONE
                } else {
                    ll_icon_list.visibility = View.VISIBLE
                }
                guide(false)
            }
        }
    }

    /**
     * Count of step image loads that have finished, whether they succeeded or failed; reset by the
     * spinner's onClick.
     */
    var smallCount = 0
    /**
     * Creates a step item whose size, position and bitmap are filled in when Glide delivers the
     * image, and routes taps by steps_category.
     */
    fun addSmallBg(stepsBean: AmpMapBean.ListBean.StepsBean, size: Int): AmpSmallBgItem {
        val item = AmpSmallBgItem(this)
        val stepsItem = stepsBean.stepsItem
        val imageView = item.getImageView()
        Glide.with(this)
            .asBitmap()
            .load(stepsBean.image)
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(R.color.transparent)
            .error(R.color.transparent)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val width = resource.width
                    val height = resource.height
                    // Size is the bitmap scaled by scale. Position takes coordinate as fractions:
                    // x of the whole strip width, y of the screen height. For example, x 0.5 with
                    // allWidth 4800 gives a left margin of 2400, and y 0.25 with height 1200 gives
                    // a top margin of 300.
                    val params = RelativeLayout.LayoutParams(
                        (width * scale).toInt(),
                        (height * scale).toInt()
                    )
                    params.leftMargin =
                        (stepsBean.coordinate?.x!! * allWidth).toInt()
                    params.topMargin =
                        (stepsBean.coordinate?.y!! * ScreenUtils.getScreenHeight()).toInt()
                    item.layoutParams = params
                    imageView.setImageBitmap(resource)
                    smallCount += 1
                    if (smallCount == size) {
                        onStepsReady()
                    }
                }

                // A failed step image still counts, so the dialog is still dismissed and the guide
                // still runs.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    smallCount += 1
                    if (smallCount == size) {
                        onStepsReady()
                    }
                }
            })
        // The listener reads stepsItem when tapped, so isComplete and log_id written by
        // onMessageEvent reach the extras below. Each branch passes steps_id, and categories not
        // listed do nothing.
        imageView.setSingleClickListener {
            Log.i(
                "TAG",
                "${stepsItem?.steps_category}-${stepsItem?.steps_id}，是否完成：${stepsItem?.isComplete}"
            )
            when (stepsItem?.steps_category) {
                "1" -> {
                    // Category 1 picks among three activities by playtype_branch: A04, A02, or any
                    // other value for the default one.
                    if (stepsItem.playtype_branch == "A04") {
                        startActivity(Intent(this@AmpMapActivity, LitttrainstepActivity::class.java).apply {
                            putExtra("steps_id",stepsItem.steps_id)
                        })
                        return@setSingleClickListener
                    } else if (stepsItem.playtype_branch == "A02") {
                        startActivity(Intent(this@AmpMapActivity, PointpicstepLongActivity::class.java).apply {
                            putExtra("steps_id",stepsItem.steps_id)
                        })
                        return@setSingleClickListener
                    }
                    startActivity(Intent(this@AmpMapActivity, PointpicstepActivity::class.java).apply {
                        putExtra("steps_id",stepsItem.steps_id)
                    })
                }
                "2" -> {
                    startActivity(Intent(this@AmpMapActivity, RoleplayVideoActivity::class.java).apply {
                        putExtra("steps_id",stepsItem.steps_id)
                    })
                }
                "3" -> {
                    startActivity(Intent(this@AmpMapActivity, ChoicestepActivity::class.java).apply {
                        putExtra("steps_id",stepsItem.steps_id)
                    })
                }
                "4" -> {
                    startActivity(Intent(this@AmpMapActivity, ChoiceTextstepActivity::class.java).apply {
                        putExtra("steps_id",stepsItem.steps_id)
                    })
                }
                "5","13" -> {
                    // Categories 5 and 13 share this screen, which also receives the current
                    // completion flag.
                    startActivity(Intent(this@AmpMapActivity, VideostepActivity::class.java).apply {
                        putExtra("steps_id",stepsItem.steps_id)
                        putExtra("is_complete",stepsItem.isComplete)
                    })
                }
                "6" -> {
                    startActivity(Intent(this@AmpMapActivity, GamestepActivity::class.java).apply {
                        putExtra("steps_id",stepsItem.steps_id)
                    })
                }
                "7" -> {}
                "8" -> {
                    // Category 8 builds the game URL from stored login values. Student and class
                    // ids stay empty strings when their JSON preference is empty.
                    val member_id = AppConstant.SP.getString("member_id")
                    val token = AppConstant.SP.getString("token")
                    val studentString = AppConstant.SP.getString("student")
                    val classString = AppConstant.SP.getString("class")
                    var student_id = ""
                    var class_id = ""
                    if (studentString.isNotEmpty()) {
                        val student =
                            Gson().fromJson(studentString, ChildInfoBean.ListBean::class.java)
                        student_id = "${student.student_id}"
                    }
                    if (classString.isNotEmpty()) {
                        val classBean = Gson().fromJson(classString, ClassInfoBean.ListBean::class.java)
                        class_id = "${classBean.class_id}"
                    }
                    // The query string is joined by plain concatenation, without encoding the
                    // values; log_id and is_need_return go along as extras.
                    startActivity(Intent(this@AmpMapActivity, GamestepActivity::class.java).apply {
                        putExtra("game_url", stepsItem.games_url + "?member_id=" + member_id + "&token=" + token
                                + "&student_id=" + student_id + "&class_id=" + class_id + "&steps_id=" + stepsItem.steps_id + "&from=map&fromport=napp&fromserve=pro")
                        putExtra("steps_id",stepsItem.steps_id)
                        putExtra("log_id",stepsItem.log_id)
                        putExtra("is_need_return",stepsItem.is_need_return)
                    })
                }
                "9","14" -> {
                    startActivity(Intent(this@AmpMapActivity, WordlesstepActivity::class.java).apply {
                        putExtra("steps_id",stepsItem.steps_id)
                    })
                }
                "10" -> {
                    startActivity(Intent(this@AmpMapActivity, ChoicestepActivity::class.java).apply {
                        putExtra("steps_id",stepsItem.steps_id)
                    })
                }
                "11" -> {
                    startActivity(Intent(this@AmpMapActivity, PointvideostepActivity::class.java).apply {
                        putExtra("steps_id",stepsItem.steps_id)
                    })
                }
            }
        }
        // A step with steps_isenabled "1" keeps its place and still counts toward smallCount, but
        // its image is invisible.
        if (stepsItem?.steps_isenabled == "1") {
            imageView.visibility = View.INVISIBLE
        }
        return item
    }

    /**
     * Runs on the main thread. It marks a finished step as done on the map and in the stored bean,
     * so a later tap passes the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateAmpSmallBgEvent) {
        rl_map_bg.post {
            // Posting to rl_map_bg lets items queued through runOnUiThread be attached first.
            // Every child is cast to AmpSmallBgItem, so this layer must hold only step items.
            for (i in 0 until rl_map_bg.childCount) {
                val childAt = rl_map_bg.getChildAt(i) as AmpSmallBgItem
                if (childAt.getStepId() == event.stepId && AppConstant.SP.getString("course_mold", "0") == "0") {
                    childAt.setDoneVisible(true)
                }
                // The bean is updated whether or not the done mark is shown, so the stored
                // completion does not depend on course_mold.
                val stepsBean = stepsBeans.find { it.stepsItem?.steps_id == event.stepId }
                stepsBean?.stepsItem?.isComplete = 1
                stepsBean?.stepsItem?.log_id = event.logId
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * isAlways is true when the prompt is tapped and false after a map finishes loading. It is
     * passed to GuideUtils with the "map" key, and nothing happens when no step items exist.
     */
    private fun guide(isAlways: Boolean) {
        if (rl_map_bg.childCount > 0) {
            // Picks the child with the smallest left edge; when two tie, the first one found wins.
            // That child is the target of the first guide step.
            var min: View? = null
            for (i in 0 until rl_map_bg.childCount) {
                val child = rl_map_bg.getChildAt(i)
                if (min == null || child.left < min.left) {
                    min = child
                }
            }
            guideList.clear()
            // The first guide step highlights the leftmost step item; App.LAN_IS_DL picks which of
            // the two audio clips plays.
            GudieItemBean().apply {
                need_guide_view = min
                meida_raw =
                    if (App.LAN_IS_DL) R.raw.help_com_dub_amp_map01 else R.raw.help_com_dub_amp_map01_tw
                round = resources.getDimensionPixelOffset(R.dimen.dp_24)
                use_click = true
                view = R.layout.view_guide_map
                text = getString(R.string.guide_com_dub_amp_map01)
                guideList.add(this)
            }
            // The second guide step highlights the map spinner.
            GudieItemBean().apply {
                need_guide_view = map_spinner
                meida_raw =
                    if (App.LAN_IS_DL) R.raw.help_com_dub_amp_map02 else R.raw.help_com_dub_amp_map02_tw
                round = resources.getDimensionPixelOffset(R.dimen.dp_24)
                use_click = true
                view = R.layout.view_guide_pkc_home_map
                text = getString(R.string.guide_com_dub_amp_map02)
                guideList.add(this)
            }
            // When the guide finishes, the placeholder is hidden again, so the map takes touches
            // once more.
            GuideUtils.setGuideList(
                this,
                MediaPlayerHelper.getInstance(this),
                isAlways,
                "map",
                guideList
            ) {
                view_placeholder.visibility = View.GONE
            }
        }
    }

    /**
     * Holds a log tag constant for this activity.
     */
    companion object {
        private const val TAG = "AmpMapActivity"
    }
}
