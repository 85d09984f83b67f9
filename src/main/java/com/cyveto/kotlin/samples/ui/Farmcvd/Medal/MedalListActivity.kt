/*
 * Shows the medal list screen. initView starts a chain of two requests: first the medal list, then
 * the festival medal list. Only after the second request answers does it add a pad or a phone
 * fragment, which gets both results plus the intent's allCoin and allDrill extras. The guide runs
 * once the fragment is added, and it runs again each time the title bar's prompt button is tapped.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import android.os.Bundle
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.GudieItemBean
import com.cyveto.kotlin.samples.entity.GrowMadelFlowEntity
import com.cyveto.kotlin.samples.entity.GrowMadelListResponse
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.frag.pad.MadelListPadFrag
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.frag.phone.MadelListPhoneFrag
import com.cyveto.kotlin.samples.utils.GuideUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_madel_list_layout.*

class MedalListActivity : BaseActivity() {
    override fun attachLayoutRes() = R.layout.activity_madel_list_layout

    // The body is empty and does not call super, so the base class saves no state for this
    // activity, fragment and view state included.
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun initView() {
        //加载数据
        loadingMadelData()
    }

    override fun start() {
        title_bar.showPrompt()
        //说明按钮点击监听
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                finish()
            }

            override fun onPrompt() {
                guide(true)
            }

        })

    }

    // Each call adds a new fragment without first checking the frame. It runs when a network reply
    // arrives, which can be after state is saved, so commitAllowingStateLoss lets the add go
    // through. Either response may be null.
    private fun createFrag(load_list: GrowMadelListResponse?, load_festival_list: GrowMadelListResponse?) {
        val allCoin = intent.getStringExtra("allCoin")
        val allDrill = intent.getStringExtra("allDrill")
        if (App.isPad()) {
            val set = MadelListPadFrag.newInstance(allCoin, allDrill, load_list, load_festival_list)
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.add(R.id.madel_list_contain_frame, set).commitAllowingStateLoss()
        } else {
            val set = MadelListPhoneFrag.newInstance(allCoin, allDrill, load_list, load_festival_list)
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.add(R.id.madel_list_contain_frame, set).commitAllowingStateLoss()
        }
        //引导
        guide(false)
    }

    /*
    * 加载数据
    * */
    private fun loadingMadelData() {
        val entity = GrowMadelFlowEntity()
        val service = MainRetrofit.service
        // Both callbacks given to getData pass it.result on, so the festival request runs
        // whichever of the two is invoked.
        service
                .getMadelList(entity.param)
                .getData(null, null, false, { getFestivalStuMedal(it.result) }, { getFestivalStuMedal(it.result) })
    }

    private fun getFestivalStuMedal(load_list: GrowMadelListResponse?) {
        val entity = GrowMadelFlowEntity()
        val service = MainRetrofit.service
        // Both callbacks hand the earlier list and this result to createFrag, so the fragment is
        // added whichever callback getData invokes.
        service
                .getFestivalStuMedal(entity.param)
                .getData(null, null, false, { createFrag(load_list, it.result) }, { createFrag(load_list, it.result) })
    }

    /*
   * 说明功能
   * */
    private fun guide(isAlways: Boolean) {
        // Builds a one-item guide list that points at view_guide. isAlways is true from the prompt
        // tap and false after the fragment is added, and it goes to GuideUtils together with the
        // label string.
        val list = ArrayList<GudieItemBean>()
        val guideItemEntity = GudieItemBean()
        //设置引导view
        guideItemEntity.need_guide_view = view_guide
        // App.LAN_IS_DL picks which of the two raw resources this guide item uses.
        guideItemEntity.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_pmc_03 else R.raw.help_com_dub_pmc_03_tw
        //设置圆角
        guideItemEntity.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
        //是否允许用户点击view
        guideItemEntity.use_click = true
        //可以通过设置view来决定显示的样式
        guideItemEntity.view = R.layout.view_guide_medal
        guideItemEntity.text = getString(R.string.guide_com_dub_pmc_03)
        list.add(guideItemEntity)
        GuideUtils.setGuideList(this@MedalListActivity, MediaPlayerHelper.getInstance(this@MedalListActivity), isAlways, "勋章柜内页", list)
    }
}
