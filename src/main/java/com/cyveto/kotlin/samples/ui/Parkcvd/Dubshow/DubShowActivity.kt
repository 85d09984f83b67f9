/*
 * Shows a four-column grid of dub show entries loaded from the getShowHome request, with three
 * looping meteor animations over it and Lottie character animations. The list is fetched in start
 * and again in every onResume. Each fetch replaces the contents of the shared list in place and
 * then tells the adapter to refresh. Tapping an entry asks for record permission first, then picks
 * a target screen from the entry's audiorecords_type and launches it. Every navigation reuses the
 * activity's own intent, so its class and extras persist between launches.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow

import android.animation.Animator
import android.app.Dialog
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DubShowListAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.bean.DubShowHomeBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.event.IntEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainApi
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcWorkActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubSingle.DubSingleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub.PicdubActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub.DubShowVideoActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_dubshow.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as its own IView, so the loading dialog and message hooks below belong to this activity.
 */
class DubShowActivity : BaseActivity(), IView {

    /**
     * Stays a default ListBean unless the "student" preference holds JSON text when initView runs.
     */
    private var student: ChildInfoBean.ListBean = ChildInfoBean.ListBean()

    private var list: MutableList<DubShowHomeBean.ListBean> = mutableListOf()

    /**
     * Built on the same list instance that getData clears and refills, so changing the list and
     * notifying the adapter updates the grid.
     */
    var adapter: DubShowListAdapter = DubShowListAdapter(this, list)

    /**
     * 流星动画播放完成的时间
     */
    private var animation_time = 8000L

    /**
     * Starts three independent meteor streaks that loop forever. Each one starts one view-width to
     * the right and one view-height above its own position. It then slides left by a per-view
     * multiple of its width and down to a fraction of the parent's height, speeding up as it goes.
     */
    fun setLiuxingAnimation() {
        var translateAnimation1: TranslateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
            TranslateAnimation.RELATIVE_TO_SELF, -3.0f,
            TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.5f
        )
        //设置动画执行的时间
        translateAnimation1.setDuration((animation_time - 3000))
        // -1 equals Animation.INFINITE; with RESTART each loop jumps back to the start point
        // instead of reversing.
        translateAnimation1.setRepeatCount(-1)
        translateAnimation1.setRepeatMode(Animation.RESTART)
        translateAnimation1.setInterpolator(this, android.R.anim.accelerate_interpolator)
        imv_liuxing_1.startAnimation(translateAnimation1)

        // Travels the farthest, 6 widths left and down to 1.25 times the parent height, over the
        // full 8000 ms, so it moves on a different rhythm from the other two streaks.
        var translateAnimation2: TranslateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
            TranslateAnimation.RELATIVE_TO_SELF, -6.0f,
            TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 1.25f
        )
        translateAnimation2.setDuration((animation_time))
        translateAnimation2.setRepeatCount(-1)
        translateAnimation2.setRepeatMode(Animation.RESTART)
        translateAnimation2.setInterpolator(this, android.R.anim.accelerate_interpolator)
        imv_liuxing_2.startAnimation(translateAnimation2)

        var translateAnimation3: TranslateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
            TranslateAnimation.RELATIVE_TO_SELF, -4.0f,
            TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 1.25f
        )
        // 8000 - 2000 gives 6000 ms for this streak, against 5000 ms for the first and 8000 ms for
        // the second.
        translateAnimation3.setDuration((animation_time - 2000))
        translateAnimation3.setRepeatCount(-1)
        translateAnimation3.setRepeatMode(Animation.RESTART)
        translateAnimation3.setInterpolator(this, android.R.anim.accelerate_interpolator)
        imv_liuxing_3.startAnimation(translateAnimation3)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_dubshow
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun initView() {
        title_bar.setStartTitle(getString(R.string.dubshow_title))
        title_bar.setTitleColor(R.color.Blue0E80EA)
        // An empty string means nothing was saved, so student keeps its default instance rather
        // than being parsed.
        val studentString = AppConstant.SP.getString("student")
        if (studentString.isNotEmpty()) {
            student = Gson().fromJson(
                studentString,
                ChildInfoBean.ListBean::class.java
            )
        }
        rl_my_work.setSingleClickListener {
            // Mutates the activity's existing intent rather than creating a new one, so extras
            // from earlier item taps also travel to PkcWorkActivity.
            intent.setClass(this, PkcWorkActivity::class.java)
            intent.putExtra("pkc_work_type", 0)
            startActivity(intent)
        }
        btn_my_work.setSingleClickListener {
            intent.setClass(this, PkcWorkActivity::class.java)
            intent.putExtra("pkc_work_type", 0)
            startActivity(intent)
        }
        // When the finish animation ends, only lottie_xiaoqi is left visible and it starts
        // playing.
        lottie_finish.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // 动画重复时调用
            }

            override fun onAnimationEnd(animation: Animator) {
                // 动画结束时调用
                lottie_xiaoqi.setVisibility(View.VISIBLE)
                lottie_finish.setVisibility(View.GONE)
                lottie_start.setVisibility(View.GONE)
                lottie_xiaoqi.playAnimation()
                lottie_finish.clearAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
                // 动画取消时调用
            }

            override fun onAnimationStart(animation: Animator) {
                // 动画开始时调用
            }
        })
        lottie_start.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // 动画重复时调用
            }

            // Does the same view swap as the finish listener and then launches whatever target the
            // shared intent currently holds.
            override fun onAnimationEnd(animation: Animator) {
                // 动画结束时调用
                lottie_xiaoqi.setVisibility(View.VISIBLE)
                lottie_finish.setVisibility(View.GONE)
                lottie_start.setVisibility(View.GONE)
                lottie_xiaoqi.playAnimation()
                lottie_start.clearAnimation()
                startActivity(intent)
            }

            override fun onAnimationCancel(animation: Animator) {
                // 动画取消时调用
            }

            override fun onAnimationStart(animation: Animator) {
                // 动画开始时调用
            }
        })
    }

    override fun start() {
        // Four columns per row.
        rv_data.setLayoutManager(GridLayoutManager(this, 4))
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        rv_data.setItemAnimator(null)
        adapter.setOnItemClick {
            getPermission(it)
        }
        rv_data.setAdapter(adapter)
        getData()
        setLiuxingAnimation()
    }

    /**
     * The routing inside the callback runs only once record permission is granted. "0" opens
     * DubShowVideoActivity with the id under VIDEO_ID. "1", "2", "3" and "5" open PicdubActivity
     * with RECORD_ID and RECORD_TYPE. "4" opens DubSingleActivity with only RECORD_ID and
     * RECORD_CNOREN. For example, an entry of type "2" leads to PicdubActivity with RECORD_TYPE
     * "2".
     */
    fun getPermission(bean: DubShowHomeBean.ListBean) {
        PermissionHelper.requestRecordPermission(this) {
            val audiorecords_type = bean.audiorecords_type
            if (audiorecords_type != null) {
                when (audiorecords_type) {
                    "0" -> {
                        // Assigning the result back to intent keeps the activity's intent pointing
                        // at the chosen target, which the lottie_start end handler launches later.
                        intent = intent.setClass(this@DubShowActivity, DubShowVideoActivity::class.java)
                        intent.putExtra("VIDEO_ID", bean.audiorecords_id)
                        intent.putExtra("RECORD_TYPE", "0")
                        intent.putExtra("RECORD_CNOREN", bean.audiorecords_cnoren)
                    }

                    "1" -> {
                        intent = intent.setClass(this@DubShowActivity, PicdubActivity::class.java)
                        intent.putExtra("RECORD_ID", bean.audiorecords_id)
                        intent.putExtra("RECORD_TYPE", "1")
                        intent.putExtra("RECORD_CNOREN", bean.audiorecords_cnoren)
                    }

                    "2" -> {
                        intent = intent.setClass(this@DubShowActivity, PicdubActivity::class.java)
                        intent.putExtra("RECORD_ID", bean.audiorecords_id)
                        intent.putExtra("RECORD_TYPE", "2")
                        intent.putExtra("RECORD_CNOREN", bean.audiorecords_cnoren)
                    }

                    "3" -> {
                        intent = intent.setClass(this@DubShowActivity, PicdubActivity::class.java)
                        intent.putExtra("RECORD_ID", bean.audiorecords_id)
                        intent.putExtra("RECORD_TYPE", "3")
                        intent.putExtra("RECORD_CNOREN", bean.audiorecords_cnoren)
                    }

                    "4" -> {
                        intent = intent.setClass(this@DubShowActivity, DubSingleActivity::class.java)
                        intent.putExtra("RECORD_ID", bean.audiorecords_id)
                        intent.putExtra("RECORD_CNOREN", bean.audiorecords_cnoren)
                    }

                    "5" -> {
                        intent = intent.setClass(this@DubShowActivity, PicdubActivity::class.java)
                        intent.putExtra("RECORD_ID", bean.audiorecords_id)
                        intent.putExtra("RECORD_TYPE", "5")
                        intent.putExtra("RECORD_CNOREN", bean.audiorecords_cnoren)
                    }
                }
            }
            // Runs for every granted request, including a null or unlisted type, using whatever
            // class the intent already carries.
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the grid reflects changes made in the screens
        // launched from here.
        getData()
    }

    /**
     * 获取配音秀首页接口数据
     */
    private fun getData() {
        val entity = BaseEntity()
        // Sends the activity as the view, along with a fresh BaseEntity's param as the request
        // parameters.
        MainRetrofit.getService<MainApi>().getShowHome(entity.param).getData(
            null, this, true,
            onSuccess = {
                if (it.result.list != null && it.result.list!!.isNotEmpty()) {
                    // Clearing before adding keeps repeated fetches from onResume from duplicating
                    // entries.
                    list.clear()
                    list.addAll(it.result.list!!)
                    adapter.notifyDataSetChanged()
                } else {
                    lottie_xiaoqi.setVisibility(View.GONE)
                    ll_empty.setVisibility(View.VISIBLE)
                }

            },
            onError = {
                ToastUtil.show(it.errortip)
                lottie_xiaoqi.setVisibility(View.GONE)
                ll_empty.setVisibility(View.VISIBLE)
            }
        )
    }

    override fun showLoading() {
        // Touching mDialog here builds the wait dialog on first use.
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showError(errorMsg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showMsg(msg: String) {
    }

    /**
     * Created lazily so getString and the dialog are built only after the activity exists.
     */
    private val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: IntEvent) {
    }
}
