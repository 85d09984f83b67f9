/*
 * After the repeat-tap check, takes the adapter's list and picks its first task list. If that list
 * has anything, builds a fresh intent for HomeLoadingActivity carrying it and the current week,
 * then calls getPermission.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.ui.Hompage.HomeLoading.HomeLoadingActivity
import java.io.Serializable

class HomeLoadingClickListener (private val it: View, private val interval: Long,private val mActivity:HompageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        //重复点击时间间隔
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = (it as RelativeLayout).getLastClickTime()
        val flag = currentClickTime - lastClickTime > interval || it is Checkable
        if (flag) {
            it.setLastClickTime(currentClickTime)
            // A null or empty adapter list ends the click with no effect.
            if(mActivity.adapter?.getList()!=null&&!mActivity.adapter?.getList().isNullOrEmpty()){
                val searchHomeBeanList = mActivity.findFirstTaskList(mActivity.adapter?.getList()!!)
                if(searchHomeBeanList.isNotEmpty()){
                    // A new Intent replaces the shared one, so extras set by the other listeners
                    // here do not carry over.
                    mActivity.intent = Intent(mActivity, HomeLoadingActivity::class.java)
                    mActivity.intent.putExtra(
                        "list",
                        searchHomeBeanList as Serializable
                    )
                    mActivity.intent.putExtra("times_id",mActivity.getCurrentWeek())

                    // startActivity is not called here; the prepared intent is left on
                    // mActivity.intent before getPermission runs.
                    mActivity.getPermission()
                }
            }
        }
    }

}
