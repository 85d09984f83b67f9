/*
 * Callback for the undone-task list request, with behavior chosen by isFirst. On the first load it
 * hides the undone-task badge. Otherwise it logs errortip, plays a voice prompt and shakes the
 * rl_lubiao layout to draw attention.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.TksUndoneTaskBean
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout

/**
 * 功能:获取未完成的任务列表结果的回调
 * 方法:getStuUndoneTaskList
 */
internal class StuUndoneTaskListHandler( private val isFirst: Boolean,
                                         private val activity: HompageActivity)
    : (HttpResultData<TksUndoneTaskBean>) -> Unit {

 override fun invoke(result: HttpResultData<TksUndoneTaskBean>) {

  // isFirst is fixed at construction, so one handler instance always takes the same branch.
  if (isFirst){

   activity.findViewById<MyRelativeLayout>(R.id.rl_has_undone).visibility=View.GONE
  }else{
   Log.i("TAG",result.errortip)
   // The sound plays through the MediaPlayerHelper instance obtained from the activity. The shake
   // animation then starts right away on rl_lubiao.
   MediaPlayerHelper.getInstance(activity).playRaw(R.raw.tks_com_dub_tks_01)
   //抖一抖动画
   val shake=AnimationUtils.loadAnimation(activity,R.anim.amp_shake)
   activity.findViewById<RelativeLayout>(R.id.rl_lubiao).startAnimation(shake)

  }

 }
}
