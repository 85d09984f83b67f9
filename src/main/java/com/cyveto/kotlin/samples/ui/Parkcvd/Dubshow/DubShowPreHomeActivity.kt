/*
 * Shows a four-column grid of textbook categories loaded from the network, with three looping
 * translate animations on the imv_liuxing image views. initView wires the adapter and click
 * handlers, then start() launches the animations and calls getData. getData refills the list that
 * homeAdapter wraps and then notifies the adapter. Tapping a category reuses the activity's own
 * intent to open DubShowPreActivity. The IView callbacks have empty bodies.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.GridLayoutManager
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DswPreHomeAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.DswPreHomeTypeBean
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcWorkActivity
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_dub_pre_home.*

@Suppress("UNCHECKED_CAST")
class DubShowPreHomeActivity : BaseActivity(), IView {

    // Same instance that homeAdapter holds; getData mutates it in place, so reassigning this field
    // would leave the adapter showing the old list.
    var list: MutableList<DswPreHomeTypeBean.ListBean> = ArrayList()
    var homeAdapter = DswPreHomeAdapter(this, list)
    // Base duration in milliseconds; the three animations run for 5000, 8000 and 6000 ms.
    private var animation_time = 8000L

    override fun attachLayoutRes(): Int {
        return R.layout.activity_dub_pre_home
    }

    override fun initView() {
        title_bar.setStartTitle(getString(R.string.dubshow_title))
        title_bar.setTitleColor(R.color.Blue0E80EA)

        rv_data.layoutManager = GridLayoutManager(this, 4)
        rv_data.adapter = homeAdapter

        // Reuses the launching intent, so its existing extras travel along with textbookcate_id,
        // which is the tapped item's audiorecords_class.
        homeAdapter.setOnItemClick {
            intent.setClass(this, DubShowPreActivity::class.java)
            intent.putExtra("textbookcate_id", it.audiorecords_class)
            startActivity(intent)
        }

        // This handler and the btn_my_work handler both open PkcWorkActivity with pkc_work_type 0.
        rl_my_work.setSingleClickListener {
            intent.setClass(this@DubShowPreHomeActivity, PkcWorkActivity::class.java)
            intent.putExtra("pkc_work_type", 0)
            startActivity(intent)
        }
        btn_my_work.setSingleClickListener {
            intent.setClass(this@DubShowPreHomeActivity, PkcWorkActivity::class.java)
            intent.putExtra("pkc_work_type", 0)
            startActivity(intent)
        }
        // The bottom image depends on App.isPad().
        if (App.isPad()) {
            imv_bottom.setImageResource(R.mipmap.rvd_com_ui_sch_sky_1)
        } else {
            imv_bottom.setImageResource(R.mipmap.rvd_mp_btn_dlpy)
        }
    }

    override fun start() {

        // The animations start before the request, so they run while the data loads.
        setLiuxingAnimation()

        getData()
    }

    fun setLiuxingAnimation() {
        // X moves from one view-width right of the view's place to three widths left of it. Y
        // moves from one view-height above it to half the parent's height, accelerating over 5000
        // ms and restarting forever.
        val animation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, -3f,
                TranslateAnimation.RELATIVE_TO_SELF, -1f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.5f)
        animation.duration = animation_time - 3000
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.RESTART
        //加载动画
        animation.setInterpolator(this, android.R.anim.accelerate_interpolator)
        imv_liuxing_1.startAnimation(animation)//启动动画

        // Travels farthest, to six widths left and 1.25 parent heights down, over the full 8000
        // ms.
        val animation2 = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, -6f,
                TranslateAnimation.RELATIVE_TO_SELF, -1f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1.25f)
        animation2.duration = animation_time
        animation2.repeatCount = Animation.INFINITE
        animation2.repeatMode = Animation.RESTART
        //加载动画
        animation2.setInterpolator(this, android.R.anim.accelerate_interpolator)
        imv_liuxing_2.startAnimation(animation2)//启动动画

        // Ends four widths left and 1.25 parent heights down, over 6000 ms.
        val animation3 = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, -4f,
                TranslateAnimation.RELATIVE_TO_SELF, -1f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1.25f)
        animation3.duration = animation_time - 2000
        animation3.repeatCount = Animation.INFINITE
        animation3.repeatMode = Animation.RESTART
        //加载动画
        animation3.setInterpolator(this, android.R.anim.accelerate_interpolator)
        imv_liuxing_3.startAnimation(animation3)//启动动画
    }

    // Sends the params of an empty BaseEntity. A null or empty list shows ll_empty and hides the
    // lottie view. An error shows errortip and ll_empty but leaves the lottie view visible.
    fun getData() {
        val entity = BaseEntity()
        MainRetrofit.service
                .textbookCate(entity.getParam())
                .getData(null, this, true,
                        onSuccess = {
                            if (!it.result.list.isNullOrEmpty()) {
                                // Clearing first keeps repeated loads from duplicating items, and
                                // the !! follows the emptiness check above.
                                list.clear()
                                list.addAll(it.result.list!!)
                                homeAdapter.notifyDataSetChanged()
                            } else {
                                lottie_xiaoqi.visibility = View.GONE
                                ll_empty.visibility = View.VISIBLE
                            }
                        },
                        onError = {
                            ToastUtil.show(it.errortip)
                            ll_empty.visibility = View.VISIBLE
                        }
                )
    }

    // These IView callbacks have empty bodies, so calls to them produce no visible effect.
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMsg(msg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }
}
