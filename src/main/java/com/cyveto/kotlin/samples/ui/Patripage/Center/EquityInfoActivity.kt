/*
 * Shows the details of one equity entry that EquityCenterActivity passes in serialized form.
 * initView reads the bean, lists its modules in a horizontal RecyclerView and copies its fields
 * into text views; start() loads nothing.
 */
package com.cyveto.kotlin.samples.ui.Patripage.Center

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.EquityListItemAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.EquityListBean

import kotlinx.android.synthetic.main.activity_equity_info.*

class EquityInfoActivity : BaseActivity() {
    private var bean: EquityListBean.ListBean? = null

    override fun attachLayoutRes(): Int {
        // Both layouts must define the same view ids, because initView uses the synthetic
        // accessors whichever layout is chosen.
        return if (App.isPad()) R.layout.activity_equity_info else R.layout.activity_equity_info_phone
    }

    override fun start() {
    }

    override fun initView() {
        title_bar.setCenterTitle(getString(R.string.view_details))
        // The cast is non-nullable, so starting this screen without the "data" bundle holding
        // "equity_data" throws here.
        bean = intent.getBundleExtra("data")?.getSerializable("equity_data") as EquityListBean.ListBean
        rv_data.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // moduleList must be non-null, or the !! throws.
        val adapter = EquityListItemAdapter(this, bean?.moduleList!!)
        rv_data.adapter = adapter
        tv_name.text = bean?.plan_name
        tv_activation_time.text = bean?.startDay
        tv_status.text = bean?.status_name
        tv_activation_method.text = bean?.log_type_name
        tv_card_num.text = bean?.carditem_branch
        tv_expiration_time.text = bean?.endDay
        tv_campus.text = bean?.school_cnname
        tv_use_rules.text = bean?.channel_rules
    }
}
