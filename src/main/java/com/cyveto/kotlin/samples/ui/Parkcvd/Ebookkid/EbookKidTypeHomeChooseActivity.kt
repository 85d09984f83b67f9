/*
 * Shows a picker of children's e-books for one week and category, with a pad layout or a phone
 * layout. initView reads the week, category, title and optional learnitems_id from the intent.
 * start and onResume both call loadingData, which fetches the theme books and puts a multi-book or
 * single-book fragment into choose_contain_frag, tracked in baseFragment. In task mode, meaning
 * learnitems_id is present, the back button first asks the server for the task status. A status of
 * 1 posts a home-refresh event and finishes this screen; any other result returns to
 * HompageActivity.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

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
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookTypeMultiFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookTypeMultiPadFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookTypeSingleFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookTypeSinglePadFrag
import com.cyveto.kotlin.samples.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

class EbookKidTypeHomeChooseActivity : BaseActivity() {
    /**
     * This is the same test that initView stores in isTask, so custom transitions are used only
     * for screens opened as a task.
     */
    override fun useCustomTransition(): Boolean {
        return !intent.getStringExtra("learnitems_id").isNullOrEmpty()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_ebook_kid_type_home_multy
    }

    var baseFragment: BaseFragment? = null
    override fun initView() {
        // App.isPad() decides which view group is shown and which back button gets the listener;
        // both title views are filled below either way.
        if(App.isPad()){
            findViewById<ConstraintLayout>(R.id.root_layout).setBackgroundResource(R.mipmap.ebk_pad_bg_kid_index_1)
            findViewById<Group>(R.id.phone_group).visibility = View.GONE
            findViewById<Group>(R.id.pad_group).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.back_pad_img).setSingleClickListener {
                // isTask is assigned later in initView, but the listener reads it only at click
                // time, so by then it holds the intent's value.
                if (!isTask){
                    finish()
                }else{
                    checkStuTaskStatus()
                }
            }
        }else{
            findViewById<ConstraintLayout>(R.id.root_layout).setBackgroundResource(R.mipmap.ebk_mp_bg_kid_index)
            findViewById<Group>(R.id.phone_group).visibility = View.VISIBLE
            findViewById<Group>(R.id.pad_group).visibility = View.GONE
            findViewById<ImageView>(R.id.back_img).setSingleClickListener {
                if (!isTask){
                    finish()
                }else{
                    checkStuTaskStatus()
                }
            }
        }

        isSteps = intent.getIntExtra("is_steps",0)
        // toString() on a missing extra gives the text "null", so weekId and cateId are never
        // Kotlin null.
        cateId = intent.getStringExtra("textbookcate_id").toString()
        weekId = intent.getStringExtra("times_id").toString()

        title_2 = intent.getStringExtra("titleName").toString()
        findViewById<TextView>(R.id.title_name).text = title_2
        findViewById<TextView>(R.id.title_pad_name).text = title_2
        isTask = !intent.getStringExtra("learnitems_id").isNullOrEmpty()
        if (isTask){
            learnitems_id = intent.getStringExtra("learnitems_id").toString()
        }
    }
    var isSteps : Int = 0
    private var weekId :String = ""
    private var cateId : String = ""
    var title_2 : String = ""
    var isTask : Boolean = false
    var learnitems_id :String = ""
    /**
     * Sends learnitems_id to the server. A null list or any status other than 1 leads to
     * doWhenFinish(false), as does a request error, which also shows a network toast.
     */
    internal fun checkStuTaskStatus(){
        val  bean = TksCheckStatusEntity()
        bean.learnitems_id = learnitems_id
        MainRetrofit.service.checkStuTaskStatus(bean.param).getData(null, null, true, { rDta ->
            val data = rDta.result.list
            if (data != null && data.status == 1) {
                doWhenFinish(true)
            } else {
                doWhenFinish(false)
            }
        }, { rDta ->
            Log.e("TAG", "获取信息:${rDta.errortip}")
            ToastUtil.show(getString(R.string.wrong_network))
            doWhenFinish(false)
        })
    }
    /**
     * Success notifies listeners of UpdateHomeLoadingIndexEvent(true) and ends only this screen
     * with its animation. Failure goes back to the home activity instead.
     */
    private fun doWhenFinish(isSuccess: Boolean) {
        if (isSuccess) {
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            finishAnimate()
        } else {
          // 返回到首页
          ActivityUtils.finishToActivity(HompageActivity::class.java, false)
        }
    }
    /**
     * Holds the size of the most recently loaded list; it picks the fragment type.
     */
    var count = 0
    override fun start() {
        loadingData()
    }
    private fun loadingData(){
        val  bean = EbookKidFlowEntity()
        bean.times_id = weekId
        bean.textbookcate_id = cateId

        var call = MainRetrofit.service.getThemeBook(bean.param)
        call.getData(null, null, false, { rDta ->
            val data = rDta.result
            // When the list is null, count and the shown fragment stay as they were.
            if (data.list != null){
                count = data.list!!.size
                // For example, 3 books leads to the multi fragment and 1 book to the single
                // fragment. With 0 books createSingleFrag finds no first item and adds nothing.
                if (count > 1){
                    createMultiFrag(data)
                }else{
                    createSingleFrag(data)
                }
            }
        })
    }
    /**
     * Runs after start as well, so the list is requested again on every return to this screen.
     */
    override fun onResume() {
        super.onResume()
        loadingData()
    }
    private fun createMultiFrag(data: KidBookListBean?){
        if (data == null){
            return
        }

        if (baseFragment != null){
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(baseFragment!!)
        }
        // replace swaps out whatever is in the container, so the multi fragment is rebuilt with
        // fresh data on each load. commitAllowingStateLoss lets the commit go through even after
        // state has been saved.
        if(App.isPad()){
            baseFragment = EbookTypeMultiPadFrag.newInstance(this.weekId,data,learnitems_id)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.choose_contain_frag,baseFragment!!).commitAllowingStateLoss()
        }else{
            baseFragment = EbookTypeMultiFrag.newInstance(this.weekId,data,learnitems_id)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.choose_contain_frag,baseFragment!!).commitAllowingStateLoss()
        }
    }

    private fun createSingleFrag(data: KidBookListBean?){
        if (data == null){
            return
        }
        // Once any fragment exists, a single-book result leaves it in place, so the single
        // fragment is created at most once.
        if (baseFragment != null){
            return
        }
        val list = data.list
        if(list != null){
            // Only the first book of the list is passed to the single fragment.
            val item = list.firstOrNull()
            if (item != null){
                if(App.isPad()){
                    baseFragment = EbookTypeSinglePadFrag.newInstance(this.weekId,item,learnitems_id)
                    val transaction = supportFragmentManager.beginTransaction()

                    transaction.replace(R.id.choose_contain_frag,baseFragment!!).commitAllowingStateLoss()
                }else{
                    baseFragment = EbookTypeSingleFrag.newInstance(this.weekId,item,learnitems_id)
                    val transaction = supportFragmentManager.beginTransaction()

                    transaction.replace(R.id.choose_contain_frag,baseFragment!!).commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 不调用 super，不保存实例状态
    }
}
