/*
 * Shows the e-book choices for one week and textbook category, both read from the launching
 * intent, and picks the phone or pad layout. loadingData fetches the book list from the server in
 * start() and again in every onResume. A list with more than one entry gets a multi-item fragment;
 * otherwise the first entry gets a single-item fragment, placed in choose_contain_frag. A
 * non-empty learnitems_id extra marks the screen as a task. For a task, the back button asks the
 * server for the task status before leaving.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid

import android.os.Bundle
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.KidBookListBean
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.entity.TksCheckStatusEntity
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookTypeMultiSchFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookTypeMultiSchPadFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookTypeSingleSchFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookTypeSingleSchPadFrag
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_ebook_sch_type_home_multy.*
import org.greenrobot.eventbus.EventBus

class EbookSchTypeHomeChooseActivity : BaseActivity() {

    /**
     * Sent to the server as times_id and passed to every fragment this screen creates.
     */
    private var weekId :String= ""

    private var cateId :String= ""

    var title_2: String= ""

    /**
     * The fragment currently in choose_contain_frag. When it is non-null, createSingleFrag keeps
     * the existing fragment instead of building a new one.
     */
    var baseFragment: BaseFragment? = null

    /**
     * Read when back is clicked, so assigning it after the listeners are set still takes effect.
     */
    var isTask = false

    /**
     * Stays empty unless the screen is a task; it is passed on to the fragments either way.
     */
    var learnitems_id = ""

    /**
     * Applies the same non-empty learnitems_id test as isTask, but reads the extra directly
     * because it may run before initView.
     */
    override fun useCustomTransition(): Boolean {
        val learnitems_id = intent.getStringExtra("learnitems_id")
        return !learnitems_id.isNullOrEmpty()
    }

    override fun initView() {

        if (App.isPad()){
            root_layout.setBackgroundResource(R.mipmap.ebk_pad_bg_se_0)
            phone_group.visibility = View.GONE
            pad_group.visibility = View.VISIBLE
            // The pad and phone layouts have separate back buttons, so each gets the same
            // task-or-finish handler.
            back_pad_img.setSingleClickListener {
                //任务才有上报
                if (isTask){
                    checkStuTaskStatus()
                }else{
                    finish()
                }
            }
        }else{
            root_layout.setBackgroundResource(R.mipmap.ebk_mp_bg_se_0)
            phone_group.visibility = View.VISIBLE
            pad_group.visibility = View.GONE
            back_img.setSingleClickListener {
                if (isTask){
                    checkStuTaskStatus()
                }else{
                    finish()
                }
            }
        }
        isTask = !intent.getStringExtra("learnitems_id").isNullOrEmpty()
        if (isTask){
            learnitems_id  = intent.getStringExtra("learnitems_id").toString()
        }

        // A missing extra becomes the text "null" through toString, not an empty string.
        cateId = intent.getStringExtra("textbookcate_id").toString()
        weekId = intent.getStringExtra("times_id").toString()
        title_2 = intent.getStringExtra("titleName").toString()
        title_name.text = title_2
        //pad
        title_pad_name.text = title_2

    }

    /**
     * Any network error takes the same path as an unfinished task.
     */
    fun checkStuTaskStatus(){
        val mReq = TksCheckStatusEntity()
        mReq.learnitems_id = learnitems_id
        MainRetrofit.service
            .checkStuTaskStatus(mReq.param)
            .getData(null, null, true, onSuccess = {
                if (it.result.list != null && it.result.list!!.status == 1){
                    doWhenFinish(true)
                }else{
                    doWhenFinish(false)
                }
            },onError = {
                Log.e("TAG", "获取信息:" + it.errortip)
                ToastUtil.show(getString(R.string.wrong_network))
                doWhenFinish(false)
            })
    }
    /**
     * When the task is finished, it posts the loading-index event and then finishes with the
     * animation. Otherwise, ActivityUtils closes every activity above HompageActivity and keeps
     * HompageActivity itself, because the last argument is false.
     */
    private fun doWhenFinish(isSuccess :Boolean) {
        if (isSuccess){
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            finishAnimate()
        } else {
            ActivityUtils.finishToActivity(HompageActivity::class.java,false)
        }
    }

    override fun start() {

        loadingData()

    }



    private fun  loadingData(){

        val mReq = EbookKidFlowEntity().apply {
            times_id = weekId
            textbookcate_id = cateId
        }

        MainRetrofit.service
            .getThemeBook(mReq.param)
            .getData(null, null, onSuccess = { result ->

                result.result.apply {
                    // A null list shows nothing. For example, a size of 3 goes to the multi-item
                    // fragment, while a size of 1 or 0 goes to the single-item path.
                    if (list != null){
                        if(list!!.size>1){
                            createMultiFrag(result.result)
                            return@getData
                        }else{
                            createSingleFrag(result.result)
                        }
                    }
                }
            })

    }

    override fun onResume() {
        super.onResume()
        //显示每个作业的类型
        loadingData()
    }




    /**
     * Every call creates a new fragment, and replace swaps out whatever the container holds. Each
     * onResume reload therefore rebuilds the multi-item view.
     */
    private fun createMultiFrag(data:KidBookListBean?){
        if (data == null){
            return
        }
        if (baseFragment != null){
            supportFragmentManager.beginTransaction()
                .remove(baseFragment!!)
        }
        // The pad and phone variants get the same arguments and differ only in class.
        if (App.isPad()){
            baseFragment = EbookTypeMultiSchPadFrag.newInstance(weekId,data,learnitems_id)
            supportFragmentManager.beginTransaction()
                .replace(R.id.choose_contain_frag, baseFragment!!)
                .commitAllowingStateLoss()
        }else{
            baseFragment = EbookTypeMultiSchFrag.newInstance(weekId,data,learnitems_id)
            supportFragmentManager.beginTransaction()
                .replace(R.id.choose_contain_frag, baseFragment!!)
                .commitAllowingStateLoss()
        }
    }

    private fun createSingleFrag(data:KidBookListBean?) {
        if (data == null) {
            return
        }
        // After the first fragment exists, later reloads never replace the single-item view.
        if (baseFragment != null) {
            return
        }
        // getOrNull returns null for an empty list, so no fragment is added in that case.
        val ebookBean = data.list?.getOrNull(0)
        if (ebookBean != null){
            if (App.isPad()){
                baseFragment = EbookTypeSingleSchPadFrag.newInstance(weekId,ebookBean,learnitems_id)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.choose_contain_frag, baseFragment!!)
                    .commitAllowingStateLoss()
            }else{
                baseFragment = EbookTypeSingleSchFrag.newInstance(weekId,ebookBean,learnitems_id)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.choose_contain_frag, baseFragment!!)
                    .commitAllowingStateLoss()
            }

        }
    }

    /**
     * The kotlinx synthetic view references in initView come from this layout.
     */
    override fun attachLayoutRes() = R.layout.activity_ebook_sch_type_home_multy

    override fun onSaveInstanceState(outState: Bundle) {
        // No state is saved
    }

}
