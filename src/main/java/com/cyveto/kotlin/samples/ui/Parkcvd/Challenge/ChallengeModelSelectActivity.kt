/*
 * Shows the units and unit groups of one textbook as challenge choices and opens
 * ChallengeAbilitySelectActivity for the one the user taps. initView sets up the recycler views,
 * click handlers and textbook_id from the intent. getData then requests the data, refills the
 * shared lists in place, and setData chooses one of two layouts. The canStartActivity flag stops
 * repeat taps from starting more than one screen and is reset in onResume.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.content.Intent
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeSelectGroupAdapter
import com.cyveto.kotlin.samples.adapter.ChallengeSelectUnitAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ChallengeSelectBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.ChallengeSelectEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainApi
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil

import kotlinx.android.synthetic.main.activity_challenge_modle_select.*

import org.jetbrains.anko.setImageResource

/**
 * 挑战模块选择
 */
class ChallengeModelSelectActivity : BaseActivity(), IView {
    /**
     * Built on first use, so the dialog only exists once showLoading runs.
     */
    private val mDialog by lazy{
        var waitMessage = getString(R.string.loading)
        DialogUtil.getWaitDialog(this, waitMessage)
    }
    var textbook_id:String ?= null
    var textbook_name:String ?= null
    var listUnit = mutableListOf<ChallengeSelectBean.ListBean.UnitsBean>()
    var listGroup = mutableListOf<ChallengeSelectBean.ListBean.GroupUnitsBean>()
    /**
     * Both adapters hold the same list objects that getData clears and refills, so the lists must
     * be changed in place, never replaced.
     */
    var unitAdapter = ChallengeSelectUnitAdapter(this, listUnit)
    var groupAdapter = ChallengeSelectGroupAdapter(this, listGroup)

    override fun attachLayoutRes(): Int {
        return R.layout.activity_challenge_modle_select
    }

    override fun start() {
        getData()
    }

    override fun initView() {
        textbook_name = intent.getStringExtra("textbook_name")
        if (!App.LAN_IS_DL){
            imv_xqtz.setImageResource(R.mipmap.clg_com_icon_kid_dytz_tw)
        }
        // Throws if the intent has no "textbook_name" extra.
        this.titleBar.setStartTitle(textbook_name!!)
        this.titleBar.setTitleColor(R.color.Color_3D8CF6)
        rv_group.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_group.adapter = groupAdapter
        // Horizontal grid with two rows, used when the textbook has no groups.
        rv_one.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false)
        rv_one.adapter = unitAdapter
        rv_unit.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The same unitAdapter is attached to rv_one and rv_unit, and setData shows only one of
        // their containers at a time.
        rv_unit.adapter = unitAdapter
        unitAdapter.setOnItemClick { bean, po ->
                    if (canStartActivity){
                        // Clears the highlight in the group list, so only one item is highlighted
                        // across both lists.
                        groupAdapter.setSelected(-1)
                        unitAdapter.setSelected(po)
                        // Blocks further taps until onResume runs again after returning.
                        canStartActivity = false
                        // Replaces the activity's own intent, so any later read of intent here
                        // sees this one.
                        intent = Intent(this@ChallengeModelSelectActivity, ChallengeAbilitySelectActivity::class.java)
                        // "0" marks a single unit. The group handler sends "1", and unit_id then
                        // carries the group id.
                        intent.putExtra("title_type", "0")
                        intent.putExtra("title_name",bean.unit_name)
                        intent.putExtra("unit_id",bean.unit_id)
                        intent.putExtra("textbook_id",textbook_id)
                        startActivity(intent)
                    }
            }
        groupAdapter.setOnItemClick { bean, po ->
                if (canStartActivity){
                    unitAdapter.setSelected(-1)
                    groupAdapter.setSelected(po)
                    canStartActivity = false
                    intent = Intent(this@ChallengeModelSelectActivity, ChallengeAbilitySelectActivity::class.java)
                    intent.putExtra("title_type", "1")
                    intent.putExtra("title_name",bean.unitgroup_name)
                    intent.putExtra("unit_id",bean.unitgroup_id)
                    intent.putExtra("textbook_id",textbook_id)
                    startActivity(intent)
                }
        }
        if (!App.LAN_IS_DL){
            imv_dytz.setImageResource(R.mipmap.clg_com_icon_kid_dytz_tw)
            imv_zhtz.setImageResource(R.mipmap.clg_com_icon_kid_zhtz_tw)
        }
        // getData sends textbook_id, so getData must run after this line or the request goes out
        // with a null id.
        textbook_id = intent.getStringExtra("textbook_id")
    }
    override fun useAdapterScreen(): Boolean {
        return true
    }
    private var canStartActivity = true

    override fun onResume() {
        super.onResume()
        canStartActivity = true
    }

    fun getData(){
        var mParam = ChallengeSelectEntity()
        var classIfo = AppConstant.SP.getString("class")
        // course_branch comes from the class record stored as JSON under the "class" key.
        mParam.course_branch = Gson().fromJson(classIfo, ClassInfoBean.ListBean::class.java).course_branch
        mParam.textbook_id = textbook_id
        var api: MainApi = MainRetrofit.service
        // The first lambda handles a successful response and the second handles a failed one.
        api.getChallengeTextsInfo(mParam.getParam()).getData(null, this@ChallengeModelSelectActivity
                , true,{
            // When the response has no list, the old contents and layout are kept.
            if (it.result.list != null){
                listUnit.clear()
                listGroup.clear()
                if (it.result?.list?.units != null){
                    listUnit.addAll(it.result?.list?.units!!)
                }
                if (it.result?.list?.groupUnits != null){
                    listGroup.addAll(it.result?.list?.groupUnits!!)
                }
                // Runs only after both lists are refilled, because setData checks the group count.
                setData()
            }
        },{
            // Failures are only logged, and the screen keeps what it showed before.
            Log.e("TAG","获取信息:"+it.errortip)
        })
    }

    fun setData(){
        // For example, 3 groups show ll_two with the group row and unit row. 0 groups show rl_one
        // with the two-row unit grid.
        if (listGroup.size > 0){
            rl_one.visibility = View.GONE
            ll_two.visibility = View.VISIBLE
            groupAdapter.notifyDataSetChanged()
            unitAdapter.isOnlyUnit(false)
        }else{
            rl_one.visibility = View.VISIBLE
            ll_two.visibility = View.GONE
            unitAdapter.isOnlyUnit(true)
        }
    }


    override fun showMsg(msg: String) {
    }
    override fun showDefaultMsg(msg: String) {
    }
    override fun showLoading() {
        mDialog.show()
    }
    override fun hideLoading() {
        mDialog.dismiss()
    }
    override fun showError(errorMsg: String) {
    }
}
