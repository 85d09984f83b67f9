/*
 * Hosts the student works screen: when App.isPad() is true it sets the pad background and adds
 * EbookKidWorksPadFrag, otherwise it sets the phone background and adds EbookKidWorksFrag, both
 * into works_contain_frag.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid

import android.os.Bundle

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookKidWorksFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookKidWorksPadFrag
import kotlinx.android.synthetic.main.activity_ebook_kid_work.*

/**
 * 学生作品
 * */
 class EbookKidWorksActivity : BaseActivity() {


    override fun attachLayoutRes(): Int = R.layout.activity_ebook_kid_work

    // No super call, so outState stays empty.
    override fun onSaveInstanceState(outState: Bundle) {
        // 不保存实例状态
    }

    override fun initView() {
        createFrag()
    }

    override fun start() {

    }

    // Each call adds a new fragment instance to works_contain_frag; commitAllowingStateLoss lets
    // the commit go through even after the activity's state has been saved.
    private fun createFrag() {

        if (App.isPad()) {
            root_layout.setBackgroundResource(R.mipmap.ebk_pad_bg_kid_index_1)
            val ebFrag = EbookKidWorksPadFrag()
            supportFragmentManager.beginTransaction().add(
                R.id.works_contain_frag,
                ebFrag
            ).commitAllowingStateLoss()
        }else {
            root_layout.setBackgroundResource(R.mipmap.ebk_mp_bg_kid_index)
            val ebFrag = EbookKidWorksFrag()
            supportFragmentManager.beginTransaction().add(
                R.id.works_contain_frag,
                ebFrag
            ).commitAllowingStateLoss()
        }
    }

}
