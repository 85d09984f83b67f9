/*
 * Opens the e-book search flow: it adds a pad or phone launch fragment, records task flags in
 * AppConstant.SP, and when is_all is 0 it immediately forwards to EbookSchTypeHomeChooseActivity.
 * A non-empty learnitems_id marks the visit as a task; in that case onBack asks the server whether
 * the task is done before leaving, and doWhenFinish either refreshes the home screen or unwinds
 * back to HompageActivity.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView

import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.TksCheckStatusEntity
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookSchLaunchFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookSchLaunchPadFrag
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_ebook_sch_launcher_layout.*

import org.greenrobot.eventbus.EventBus

/**
 * 电子书查询选择页面
 * */
 class EbookSchLauncherActivity : BaseActivity() {

    var imvBack: ImageView? = null
    var learnitems_id:String= ""
    var isTask=false
    override fun attachLayoutRes(): Int {
        return R.layout.activity_ebook_sch_launcher_layout
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 不保存实例状态
    }

    /**
     * Returns true under the same test that start uses for isTask: the learnitems_id extra is
     * non-null and non-empty.
     */
    override fun useCustomTransition(): Boolean {
        val data = intent.getStringExtra("learnitems_id")
        return if (data != null && data.isNotEmpty()) {
            true
        } else {
            false
        }
    }


    override fun initView() {
        createFrag()
    }
    /**
     * For a task, leaving waits on the server status check; otherwise the activity just finishes.
     */
    fun onBack() {
        if (isTask) {
            checkStuTaskStatus()
        } else {
            finish()
        }
    }
    override fun start() {
        val data = intent.getStringExtra("learnitems_id")
        isTask = data != null && data.isNotEmpty()
        if (isTask) {
            learnitems_id = intent.getStringExtra("learnitems_id").toString()
        }
        // Resets the step flag and stores is_all under is_task_ebook, storing -1 when the extra is
        // absent.
        AppConstant.SP.put("is_task_ebook_step", false)
        AppConstant.SP.put("is_task_ebook", intent.getIntExtra("is_all",-1))
        Log.i("TAG","EbookSchLauncherActivity是否全部："+ intent.getIntExtra("is_all",-1) )
        // An is_all of 0 skips straight to the type chooser; -1 or any other value leaves this
        // launcher showing.
        if(intent.getIntExtra("is_all",-1)==0){
            val timesId=intent.getStringExtra("times_id")
            val textbookcateId= intent.getStringExtra("textbookcate_id")
            val titleName=intent.getStringExtra("textbookcate_name")
            // This local val shadows the activity's intent, so the extras read above come from the
            // launching intent and the putExtra calls go to the new one; textbookcate_name is
            // passed on under the key titleName.
            val intent = Intent(this@EbookSchLauncherActivity, EbookSchTypeHomeChooseActivity::class.java)
            intent.putExtra("textbookcate_id", textbookcateId)
            intent.putExtra("learnitems_id", learnitems_id)
            intent.putExtra("times_id", timesId)
            intent.putExtra("titleName",titleName)
            startActivity(intent)
        }

    }
    /**
     * 任务列表功能完成状态
     * */
    private fun checkStuTaskStatus() {
        // Sends the stored learnitems_id, which is only set when isTask is true; that is also the
        // only path that reaches this method.
        val mBody = TksCheckStatusEntity().apply {
            this.learnitems_id = this@EbookSchLauncherActivity.learnitems_id
        }
        MainRetrofit.service.checkStuTaskStatus(mBody.param).getData(
            model = null, isShowLoading = true,
            view = null,
            onSuccess = { doWhenFinish(it.result.list?.status == 1)  },
            onError = {
                Log.e("TAG", "获取信息:${it.errortip}")
                ToastUtil.show(getString(R.string.wrong_network))
                doWhenFinish(false)

            }
        )
    }

    /**
     * 根据页面完成状态跳转对应页面
     */
    private fun doWhenFinish(isSuccess: Boolean) {
        // Success means the server returned list.status == 1; a null list or an error counts as
        // failure. On success, home is told to refresh its loading index; otherwise every activity
        // above HompageActivity is finished, while HompageActivity itself stays.
        if (isSuccess) {
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            finishAnimate()
        } else {
            ActivityUtils.finishToActivity(HompageActivity::class.java, false)
        }
    }






    private fun createFrag() {
        if(App.isPad()){
            root_layout.setBackgroundResource(R.mipmap.ebk_pad_bg_se_1)
            val ebFrag = EbookSchLaunchPadFrag()
            supportFragmentManager.beginTransaction().add(
                R.id.ebook_kid_launch_contain_frag,
                ebFrag
            ).commitAllowingStateLoss()
        }else {
            root_layout.setBackgroundResource(R.mipmap.ebk_mp_bg_se_1)
            val ebFrag = EbookSchLaunchFrag()
            supportFragmentManager.beginTransaction().add(
                R.id.ebook_kid_launch_contain_frag,
                ebFrag
            ).commitAllowingStateLoss()
        }
    }

}
