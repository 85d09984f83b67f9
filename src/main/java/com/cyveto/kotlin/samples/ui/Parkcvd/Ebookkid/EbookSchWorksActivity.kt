/*
 * Shows the works list, using no launch extras. createFrag runs from initView and checks the
 * device type once. A pad gets EbookSchWorksPadFrag on the pad background, and other devices get
 * EbookSchWorksFrag on the phone background. Each case adds a single fragment into
 * works_contain_frag.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookSchWorksFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookSchWorksPadFrag

class EbookSchWorksActivity : BaseActivity(){

    override fun initView() {
        createFrag()
    }

    private fun createFrag(){
        if(App.isPad()){
            findViewById<ConstraintLayout>(R.id.root_layout).setBackgroundResource(R.mipmap.ebk_pad_bg_se_0)
            supportFragmentManager.beginTransaction()
                .add(R.id.works_contain_frag, EbookSchWorksPadFrag())
                .commitAllowingStateLoss()
        }else{
            findViewById<ConstraintLayout>(R.id.root_layout).setBackgroundResource(R.mipmap.ebk_mp_bg_se_0)
            supportFragmentManager.beginTransaction()
                .add(R.id.works_contain_frag, EbookSchWorksFrag())
                .commitAllowingStateLoss()
        }
    }

    /**
     * With no super call, no state goes into the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun attachLayoutRes(): Int = R.layout.activity_ebook_sch_work

    override fun start() {

    }
}
