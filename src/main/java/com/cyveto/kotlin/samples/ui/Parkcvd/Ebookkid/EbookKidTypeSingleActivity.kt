/*
 * Shows one e-book type on its own screen: it reads the title, an optional learnitems_id and a
 * serialized KidBookListBean.ListBean from the launching intent, shows the pad or phone layout
 * group depending on App.isPad(), and adds the matching fragment into single_contain_frag. The
 * fragment receives times_id, the list item and learnitems_id, which stays empty unless the intent
 * carried a non-empty one.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.KidBookListBean
import com.cyveto.kotlin.samples.entity.TksCheckStatusEntity
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookTypeSingleFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookTypeSinglePadFrag
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_ebook_kid_type_home.*

import org.greenrobot.eventbus.EventBus

/**
 * 电子书类型单选页面
 * */
 class EbookKidTypeSingleActivity : BaseActivity() {

    /**
     * Filled from the titleName extra; getStringExtra returns null when the extra is missing, and
     * calling toString() on that null yields the text "null", so the title then shows that word.
     */
    var titleTxt: String = ""
    var learnitems_id:String= ""
    /**
     * True only when the learnitems_id extra is present and non-empty; it decides whether
     * learnitems_id is copied from the intent or stays empty.
     */
    var isTask=false
    override fun attachLayoutRes(): Int = R.layout.activity_ebook_kid_type_home

    /**
     * Does not call super, so outState stays empty and this activity saves no view or fragment
     * state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // 不保存实例状态
    }

    override fun initView() {
        titleTxt = intent.getStringExtra("titleName").toString()
        // The pad and phone layouts live in separate view groups; exactly one is made visible, and
        // only that group's back button and title view are wired up.
        if (App.isPad()){
            root_layout.setBackgroundResource(R.mipmap.ebk_pad_bg_kid_index_1)
            pad_group.visibility=View.VISIBLE
            phone_group.visibility=View.GONE
            back_pad_img.setSingleClickListener {
                finish()
            }
            title_pad_name.text=titleTxt
        }else {
            root_layout.setBackgroundResource(R.mipmap.ebk_mp_bg_kid_index)
            pad_group.visibility=View.GONE
            phone_group.visibility=View.VISIBLE
            title_name.text = titleTxt
            back_img.setSingleClickListener {
                finish()
            }
        }

        isTask = !TextUtils.isEmpty(intent.getStringExtra("learnitems_id"))

        if(isTask)
            learnitems_id= intent.getStringExtra("learnitems_id").toString()



        // A missing extra gives null, and createSingleFrag then adds no fragment; an extra of
        // another type throws ClassCastException at this cast.
        val data = intent.getSerializableExtra("data") as KidBookListBean.ListBean?
        createSingleFrag( intent.getStringExtra("times_id").toString(),data)
    }

    override fun start() {
        // Sets a plain click listener on the phone back button, which finishes on every tap
        // without the single-click wrapper used in initView.
        back_img.setOnClickListener { finish() }
    }
    /**
     * 任务列表功能完成状态
     * */
    private fun checkStuTaskStatus() {
        if (titleTxt.isNotEmpty()){
            finish()
            return
        }
        val mBody = TksCheckStatusEntity().apply {
            this.learnitems_id = this@EbookKidTypeSingleActivity.learnitems_id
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
        if (isSuccess) {
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            finishAnimate()
        } else {
            ActivityUtils.finishToActivity(HompageActivity::class.java, false)
        }
    }


    /**
     * data is the times_id text (the word "null" if the extra was absent) and sungle is the chosen
     * item; both, plus learnitems_id, are passed to the fragment's newInstance.
     */
    private fun createSingleFrag(data: String,sungle: KidBookListBean.ListBean?) {
        if (sungle == null) return

        if(App.isPad()){
            val singleFrag = EbookTypeSinglePadFrag.newInstance(data, sungle,learnitems_id)
            supportFragmentManager.beginTransaction().add(R.id.single_contain_frag,
                singleFrag
            ).commitAllowingStateLoss()
        }else {
            val singleFrag = EbookTypeSingleFrag.newInstance(data, sungle,learnitems_id)
            supportFragmentManager.beginTransaction().add(R.id.single_contain_frag,
                singleFrag
            ).commitAllowingStateLoss()
        }
    }


}
