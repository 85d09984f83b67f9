/*
 * An Android screen that lists a textbook's media resource categories in a two-column grid and
 * sends category taps to audio or video list screens. The list is fetched when the screen starts
 * and again on pull-to-refresh. The screen also carries a floating audio player's state between
 * screens: it reads play and show flags from the launching intent, copies taps on the floating
 * view into a shared control event posted on EventBus, updates the view when image events arrive,
 * and hands the flags back when going up. An eye-protection check runs on resume and on timeout
 * events, and opens the sleep screen only when this activity is on top.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.BlhMorePartAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.decoration.GridSpacingItemDecoration
import com.cyveto.kotlin.samples.dialog.BlhClassTypeLabelDialog
import com.cyveto.kotlin.samples.entity.BlhMediaClassEntity
import com.cyveto.kotlin.samples.event.BlhAudioControlEvent
import com.cyveto.kotlin.samples.event.ImgUrlEvent
import com.cyveto.kotlin.samples.event.OverTimeEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.activity.BlhSleepActivity
import com.cyveto.kotlin.samples.utils.AndroidUtils
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.widgets.FloatAudioView
import com.cyveto.kotlin.samples.widgets.TitleBar

import kotlinx.android.synthetic.main.activity_blh_more_part.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlhMorePartActivity : BaseActivity(),IView {

    private var blhMorePartAdapter: BlhMorePartAdapter? = null
    var textbookId: String? = null
    private var is_pre_school = false
    private var imageUrl: String? = null
    /**
     * Whether the floating player is visible and whether audio is playing. They start from the
     * intent, change on float taps and image events, and are forwarded on Back.
     */
    private var isShow: Boolean = false
    private var isPlay: Boolean = false
    /**
     * Set only from the intent. Image events pass their type straight to the view without storing
     * it here, so Back forwards the launch value.
     */
    private var playType: Int = 0
    private var iv_map_bg_more: ImageView? = null


    /**
     * One event instance is mutated and re-posted for every float action, so each subscriber
     * receives the same object each time.
     */
    private val event = BlhAudioControlEvent()

    /**
     * Lazy, so the wait dialog is built on the first showLoading call.
     */
    private val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }

    override fun initView() {
        Log.i("TAG", "BlhMorePartActivity:initView")

        iv_map_bg_more = findViewById(R.id.iv_map_bg_more)
        val context: Context = this
        if (!AndroidUtils.isPad(context)) {
            iv_map_bg_more?.setImageResource(R.mipmap.avc_mp_bg_sch_blue)
        } else {
            iv_map_bg_more?.setImageResource(R.mipmap.blh_pad_ui_beijing)
        }
        //获取是否是学前模式
        is_pre_school = intent.getBooleanExtra("is_pre_school", false)
        title_bar.setStartTitle(resources.getString(R.string.bailehui))
        title_bar.setTitleColor(R.color.Color_0E80EA)
        title_bar.hidePrompt()

        textbookId = intent.getStringExtra("textbook_id")

        // When the extra is missing, Kotlin's nullable toString yields the text "null" rather than
        // null, so the later imageUrl!! does not throw.
        imageUrl = (intent.getStringExtra("image_url") as String?).toString()
        isPlay = intent.getBooleanExtra("is_play", false)
        isShow = intent.getBooleanExtra("is_show", false)
        playType = intent.getIntExtra("play_type", 0)



        // The buttons are set whether or not the player shows now: an image event may show it
        // later.
        floating.setOnFloatClickListener(object : FloatAudioView.OnFloatClickListener {
            // Marks both the event and the local flags as playing and visible, then broadcasts so
            // audio listeners can react.
            override fun onPlay() {
                event.status = true
                event.isShow = true
                isPlay = true
                isShow = true
                EventBus.getDefault().post(event)

            }

            override fun onPause() {
                event.status = false
                event.isShow = true
                isPlay = false
                isShow = true
                EventBus.getDefault().post(event)
            }

            // Clears both flags before hiding the view. A later image event can show it again.
            override fun onClose() {
                event.status = false
                event.isShow = false
                isShow = false
                isPlay = false
                EventBus.getDefault().post(event)
                floating!!.pauseRotateAnim()
                floating!!.visibility = View.GONE
            }
        })

        // Both flags false hides the player. With is_play false and is_show true, the view is
        // shown with its image and type, and its rotation is paused.
        if (!isPlay && !isShow) {
            floating.visibility = View.GONE
        } else {
            // Forced true so that a launch with is_play true but is_show false is still forwarded
            // as shown on Back.
            isShow = true
            floating.visibility = View.VISIBLE
            floating.setImage(imageUrl!!)
            floating.setPageType(playType)

            if (!isPlay) {
                floating!!.pauseRotateAnim()
            }
        }

        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            // Rather than relying on the back stack, this starts a new BlhMoreActivity that
            // carries the current player flags and pre-school mode, then finishes this one.
            override fun onBack() {
                //跳转到上一层
                val intent2 = Intent(
                        applicationContext,
                        BlhMoreActivity::class.java

                )
                intent2.putExtra("image_url", imageUrl)
                intent2.putExtra("is_play", isPlay)
                intent2.putExtra("is_show", isShow)
                intent2.putExtra("play_type", playType)
                intent2.putExtra("is_pre_school", is_pre_school)
                startActivity(intent2)
                finish()
            }

            override fun onPrompt() {

            }

        })

        if (!App.isPad()) {
            view_phone.visibility = View.VISIBLE
        }



        // The result is discarded, so this call has no effect on layout.
        AndroidUtils.isPad(context)
        val layoutManger = GridLayoutManager(context, 2)

        layoutManger.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            // Items of the adapter's TYPE_EMPTY type span both columns, and every other item takes
            // one. The adapter is assigned below, before the grid lays out.
            override fun getSpanSize(position: Int): Int {
                return if (blhMorePartAdapter!!.getItemViewType(position) == blhMorePartAdapter!!.TYPE_EMPTY)
                    2
                else
                    1
            }

        }
        val space = resources.getDimensionPixelSize(R.dimen.dp_24)

        // The column count 2 matches the span count of the layout manager.
        rv_more.addItemDecoration(GridSpacingItemDecoration(2, space, true))

        rv_more.layoutManager = layoutManger


        blhMorePartAdapter = BlhMorePartAdapter(context)
        rv_more.adapter = blhMorePartAdapter
        // Turns off default item animations, so replacing the list via setList does not animate.
        rv_more.itemAnimator = null

        blhMorePartAdapter?.setOnSelectedClick(object : BlhMorePartAdapter.OnSelectorListener {
            override fun toAudioMorePage(rClassId: String) {
                // Assigns the activity's own intent property, so any later read of intent returns
                // this new Intent instead of the launch intent.
                intent = Intent(this@BlhMorePartActivity, BlhAudioMoreActivity::class.java)
                intent.putExtra("textbook_id", textbookId)
                intent.putExtra("r_class_id", rClassId)
                intent.putExtra("is_pre_school", is_pre_school)
                startActivity(intent)
            }

            override fun toVideoMorePage(rClassId: String) {
                intent = Intent(this@BlhMorePartActivity, BlhVideoMoreActivity::class.java)
                intent.putExtra("textbook_id", textbookId)
                intent.putExtra("r_class_id", rClassId)
                intent.putExtra("is_pre_school", is_pre_school)
                startActivity(intent)
            }


            // Opens the label dialog with a mutable copy of the list. Its confirm listener does
            // nothing.
            override fun showMore(list: List<String>) {
                BlhClassTypeLabelDialog.newBuilder()
                        .setData(list.toMutableList())
                        .build()
                        ?.setOnConfirmClickListener { }
                        ?.show(supportFragmentManager, "")
            }
        })


    }

    override fun initData() {
        // Pull-to-refresh reruns the same request. Both the success path and the failure path stop
        // the spinner.
        refresh.setOnRefreshListener { getMediaClass() }
    }


    override fun start() {
        // Triggers the first load.
        getMediaClass();
    }

    override fun showMsg(msg: String) {

    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showError(errorMsg: String) {
    }

    /**
     * 获取媒体资源分类数据
     */
    fun  getMediaClass(){
        //媒体资源-获取媒体资源分类
        var entity = BlhMediaClassEntity()
        entity.apiproductbranch = "BLH2018"
        // If no textbook_id extra was passed, this becomes the text "null".
        entity.textbook_id = textbookId.toString()

        // On success, the adapter list is replaced only when the result list is non-null, so an
        // empty response keeps the old items. On failure, errortip is logged.
        MainRetrofit.service.getBlhMediaClass(entity.getParam()).getData(null, this,true,{
            if (it.result.list!=null){
                var list= it.result.list!!
                blhMorePartAdapter?.setList(list)
            }
            refresh.finishRefresh()
        },{
           Log.e("TAG","获取信息:"+it.errortip)
            refresh.finishRefresh()
        })
    }

    /**
     * Runs on the main thread. Type 3 closes this screen. Any other type shows the player if it is
     * hidden, then applies the new image and the event's type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ImgUrlEvent) {
        imageUrl = event.url
        if (event.type == 3) {
            finish()
        } else {
            isShow = true
            if (floating!!.visibility == View.GONE) {
                floating!!.visibility = View.VISIBLE
            }
            floating!!.setImage(imageUrl!!)
            floating!!.setPageType(event.type)
        }
    }

    /**
     * Matches the top activity by simple class name. If this screen is on top, it resets the
     * remaining time to the full configured duration, clears open_protect_eyes, and opens the
     * sleep screen, flagged as launched from here.
     */
    override fun onMessageEvent(event: OverTimeEvent) {
        //仅当前页面位于顶部时处理
        if (ActivityUtils.getTopActivity().javaClass.simpleName== javaClass.simpleName){
            AppConstant.SP.put("protect_eyes_remain_time", AppConstant.SP.getInt("protect_eyes_time"))
            AppConstant.SP.put("open_protect_eyes", false)
            startActivity(Intent(this, BlhSleepActivity::class.java).putExtra("is_pre_school", is_pre_school)
                    .putExtra("is_blh_more_part", true))
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Re-checks on every resume, because the countdown may have run out while another screen
        // was in front.
        onShowProtectEyes()
    }


    //护眼倒计时已结束时重置计时并打开护眼页面
    override fun onShowProtectEyes() {
        //仅当前页面位于顶部时处理
        if (ActivityUtils.getTopActivity().javaClass.simpleName== javaClass.simpleName){
            val protect_eyes_remain_time = AppConstant.SP.getInt("protect_eyes_remain_time")
            val protect_eyes_time = AppConstant.SP.getInt("protect_eyes_time")
            // Example: a remaining time of 0 with protect_eyes_time 30 resets the remaining time
            // to 30 and opens the sleep screen. When protect_eyes_time is 0, nothing happens.
            if (protect_eyes_remain_time == 0 && protect_eyes_time > 0) {
                android.util.Log.i("TAG", "特殊页面调用触发护眼，重启定时器:" + javaClass.simpleName)
                AppConstant.SP.put("protect_eyes_remain_time", AppConstant.SP.getInt("protect_eyes_time"))
                AppConstant.SP.put("open_protect_eyes", false)
                startActivity(
                    Intent(
                        this,
                        BlhSleepActivity::class.java
                    ).putExtra("is_pre_school", is_pre_school)
                        .putExtra("is_blh_more_part", true)
                )
            }
        }

    }



    /**
     * The layout whose views title_bar, floating, rv_more, refresh and view_phone come from via
     * the synthetic import.
     */
    override fun attachLayoutRes(): Int {
        return R.layout.activity_blh_more_part
    }
    override fun useEventBus(): Boolean {
        return true
    }
    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun showDefaultMsg(msg: String) {

    }



}
