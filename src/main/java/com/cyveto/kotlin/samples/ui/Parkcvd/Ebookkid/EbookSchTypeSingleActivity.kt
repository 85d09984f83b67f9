/*
 * Sets up one schedule entry screen from launch extras: a title, an optional learnitems_id that
 * turns on task mode, a times_id and a serialized KidBookListBean.ListBean. initView picks the pad
 * or phone layout group with its own background, title view and back button, then hands the item
 * to createSingleFrag. That method adds one pad or phone fragment into single_contain_frag and
 * passes times_id, the item and learnitems_id on to it.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.KidBookListBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookTypeSingleSchFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookTypeSingleSchPadFrag

class EbookSchTypeSingleActivity : BaseActivity() {

    var isTask = false

    var learnitems_id:String = ""

    override fun initView() {

        val titleName = intent.getStringExtra("titleName").toString()

        val learnId = intent.getStringExtra("learnitems_id")
        // Task mode needs a present, non-empty extra, so an empty string leaves isTask false and
        // learnitems_id "".
        isTask = learnId != null && learnId.isNotEmpty()
        if(isTask){
            // Reads the extra again instead of reusing learnId; it is known non-null here.
            learnitems_id = intent.getStringExtra("learnitems_id").toString()
        }

        if (App.isPad()) {
            findViewById<ConstraintLayout>(R.id.root_layout).setBackgroundResource(R.mipmap.ebk_pad_bg_se_1)

            findViewById<Group>(R.id.phone_group).visibility = View.GONE
            findViewById<Group>(R.id.pad_group).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.back_pad_img).setSingleClickListener {
                finish()
            }
            findViewById<TextView>(R.id.title_pad_name).text = titleName

        } else {
            findViewById<ConstraintLayout>(R.id.root_layout).setBackgroundResource(R.mipmap.ebk_mp_bg_se_1)

            findViewById<Group>(R.id.phone_group).visibility = View.VISIBLE
            findViewById<Group>(R.id.pad_group).visibility = View.GONE

            findViewById<TextView>(R.id.title_name).text = titleName

            findViewById<ImageView>(R.id.back_img).setSingleClickListener {
                finish()
            }
        }

        // A missing extra casts to null, and createSingleFrag then adds no fragment.
        val data = intent.getSerializableExtra("data") as KidBookListBean.ListBean?

        createSingleFrag(intent.getStringExtra("times_id").toString(), data)
    }

    override fun start() {
        // setOnClickListener replaces any listener back_img already holds, including the
        // single-click one set in initView.
        findViewById<ImageView>(R.id.back_img).setOnClickListener {
            finish()
        }
    }

    private fun createSingleFrag(week_id:String, data:KidBookListBean.ListBean?){
        // With no item the container stays empty; learnitems_id is "" unless task mode was set.
        data?: return

        if(App.isPad()){
            supportFragmentManager.beginTransaction()
                .add(R.id.single_contain_frag, EbookTypeSingleSchPadFrag.newInstance(week_id, data, learnitems_id))
                .commitAllowingStateLoss()
        }else{
            supportFragmentManager.beginTransaction()
                .add(R.id.single_contain_frag, EbookTypeSingleSchFrag.newInstance(week_id, data, learnitems_id))
                .commitAllowingStateLoss()
        }
    }

    /**
     * Without a super call, no view or fragment state is written to the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun attachLayoutRes(): Int = R.layout.activity_ebook_sch_type_home

}
