/*
 * Reads an ordered step list and the current step index from the launching intent, then finds the
 * first visible step after the current one so that goNextStepActivity can open the matching
 * screen. initView must run before goNextStepActivity, because it sets nextStepIndex and
 * nextStepData. When no visible step follows, nextStepData stays null and navigation does nothing.
 * The current intent is reused: its target class is changed, and bindDataIntent writes the step
 * list and the new stepIndex into it before the next activity starts.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base

import android.content.Intent
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ReadStepInfoData
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.IRCComprehensionActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.IRCDubWordActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.IRCReadActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdNewReadListActivity
import com.cyveto.kotlin.samples.widgets.RvdDialog

/**
 * Description: 按流程步骤跳转的界面基类
 */
abstract class BaseRvGameActivity : BaseActivity(){
    //流程数据
    private var stepList: ArrayList<ReadStepInfoData>? = null

    /**下一步数据*/
    protected var nextStepData: ReadStepInfoData? = null

    /**下一步索引*/
    protected var nextStepIndex: Int = -1

    /**当前流程索引*/
    var currentStepPosition: Int = -1
        /**
         * Only this class and its subclasses can change the position, but any caller can read it.
         */
        protected set

    /**当前流程名字*/
    protected var currentStepName: String? = null

    /**对话框*/
    private var mRvdDialog: RvdDialog? = null

    override fun initView() {
        stepList = intent.getParcelableArrayListExtra("stepInfo")
        if (stepList!=null && stepList!!.isNotEmpty()) {
            // A missing extra gives -1. The step name then stays null, and the loop below treats
            // every visible step as a following one.
            val index = intent.getIntExtra("stepIndex", -1)
            currentStepPosition = index
            if (stepList!= null && index > -1) {
                // Indices above 3 are clamped to 3. For example, stepIndex 5 makes the current
                // position 3, so the search for the next step starts at index 4.
                if (index > 3){
                    currentStepPosition = 3
                }
                currentStepName = stepList!![currentStepPosition].stepName
            }
            // 查询下一步是否有数据
            for ((i, data) in stepList!!.withIndex()) {
                // The first step after the current position that has isShow set wins. For example,
                // with current 0, step 1 hidden and step 2 shown, nextStepIndex becomes 2.
                if (i > currentStepPosition) {
                    if (data.isShow) {
                        nextStepIndex = i
                        nextStepData = data
                        break
                    }
                }
            }
        }
    }

    /**
     * 跳转下一个界面
     */
    fun goNextStepActivity() {
        if (nextStepData!=null) {
            // Only next indices 0, 1 and 2 have targets; any other value starts nothing.
            when (nextStepIndex) {
                0-> {
                    // 0是单词配音
                    intent.setClass(this, IRCDubWordActivity::class.java)
                    bindDataIntent(intent, 0)
                    startActivity(intent)
                }
                1 -> {
                    // 1是朗读
                    val mSectionNo = AppConstant.SP.getString("picbooks_section")
                    // The saved section number, read as an integer, picks the screen. A value
                    // above 1 opens the list screen with the book extras. Otherwise the single
                    // read screen opens, flagged as last.
                    if (mSectionNo.toInt()>1) {
                        intent = intent.setClass(this, RvdNewReadListActivity::class.java)
                        bindDataIntent(intent, 1)
                        intent.putExtra("picbooks_section", mSectionNo)
                        intent.putExtra("image_url", AppConstant.SP.getString("rvd_imv_url"))
                        intent.putExtra("picbooks_title", AppConstant.SP.getString("rvd_picbooks_title"))
                        startActivity(intent)
                    } else {
                        intent = intent.setClass(this, IRCReadActivity::class.java)
                        bindDataIntent(intent, 1)
                        intent.putExtra("is_last", true)
                        startActivity(intent)
                    }
                }
                2 -> {
                    // 2是理解
                    intent.setClass(this,IRCComprehensionActivity::class.java)
                    bindDataIntent(intent, 2)
                    startActivity(intent)
                }
            }
        }
    }

    //绑定参数启动下一个界面
    fun bindDataIntent(intent: Intent,position: Int) {
        // These values are read from the same intent and written back to it, so the extras from
        // the incoming intent pass on. The step list and the chosen position are overwritten.
        intent.putExtra("picbooks_id", intent.getStringExtra("picbooks_id").toString())
        intent.putExtra("times_id", intent.getStringExtra("times_id").toString())
        intent.putParcelableArrayListExtra("stepInfo", stepList)
        intent.putExtra("learnitems_id", intent.getStringExtra("learnitems_id"))
        intent.putExtra("stepIndex", position)
    }
}
