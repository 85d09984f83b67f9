/*
 * Shows the units of one textbook as a horizontal list and opens ClgPreAbilitySelectActivity for
 * the unit the user taps. The textbook id and name come from the launching intent, and the course
 * branch comes from class JSON saved in preferences. getData sends both to the server and refills
 * the list that the adapter was built with.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.app.Dialog
import android.content.Intent
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgPreSelectUnitAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ChallengeSelectBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.ChallengeSelectEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_clg_pre_model_select.*

class ClgPreModelSelectActivity:BaseActivity(),IView {

    var textbook_id:String?=null
    var textbook_name:String?=null
    // getData clears and refills this same instance rather than reassigning it, because this is
    // the list object handed to the adapter below.
    var listUnit:MutableList<ChallengeSelectBean.ListBean.UnitsBean> = ArrayList<ChallengeSelectBean.ListBean.UnitsBean>()
    var adapte= ClgPreSelectUnitAdapter(this,listUnit)
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }
    override fun attachLayoutRes(): Int {
        return R.layout.activity_clg_pre_model_select
    }

    override fun initView() {
        textbook_id=intent.getStringExtra("textbook_id")
        textbook_name=intent.getStringExtra("textbook_name")
        // The non-null assertion throws if the launching intent carried no "textbook_name" extra.
        titleBar.setStartTitle(textbook_name!!)
        titleBar.setTitleColor(R.color.Color_3D8CF6)
        titleBar.setOnItemClickListener(object :TitleBar.OnItemClickListener{
            override fun onPrompt() {

            }

            override fun onBack() {
                finish()
            }

        })
    }

    override fun start() {
        rv_data.layoutManager= LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        rv_data.adapter=adapte
        adapte.setOnItemClick {
            it,position->
            // Replaces the activity's own intent, then launches it
            intent=Intent(this,ClgPreAbilitySelectActivity::class.java)
            intent.putExtra("textbook_name",textbook_name)
            intent.putExtra("title_name",it.unit_name)
            intent.putExtra("unit_id",it.unit_id)
            intent.putExtra("textbook_id",textbook_id)
            // Every unit tap opens the next screen with is_wrong set to false.
            intent.putExtra("is_wrong",false)
            startActivity(intent)
        }
        getData()
    }
    fun getData(){
        var  entity=ChallengeSelectEntity()
        var s=AppConstant.SP.getString("class")
        // The stored "class" string is parsed as a ClassInfoBean.ListBean, and only its
        // course_branch is sent with the request.
        entity.course_branch =  Gson().fromJson(s,ClassInfoBean.ListBean::class.java).course_branch
        entity.textbook_id =textbook_id
        MainRetrofit.service.getChallengeTextsInfo(entity.param).getData(null,this,true,{
            // When the result has no list, the previously shown units stay on screen; a list with
            // null units clears the display.
            if (it.result.list!=null){
                listUnit.clear()
                if (it.result?.list!!.units!=null) listUnit.addAll(it.result?.list!!.units!!)
                adapte.notifyDataSetChanged()
            }
        },{
            // Failures are only logged, so the list keeps whatever it showed before.
            Log.e("TAG","获取信息:"+it.errortip)
        })
    }
    override fun showDefaultMsg(msg: String) {
    }

    override fun showMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }

    // The wait dialog is created lazily on the first call here.
    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

}
