/*
 * Success callback for the student detail request. When the response carries a non-empty
 * power_tree list, the list is saved to AppConstant.SP as JSON and an UpdatePowerTreeEvent is
 * posted for subscribers to refresh.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import com.google.gson.Gson
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.StudentItemInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.event.UpdatePowerTreeEvent
import org.greenrobot.eventbus.EventBus

/**
 * 功能:获取小朋友详情结果的回调
 * 方法:getStudentItemInfo
 */
internal object StudentItemInfoHandler : (HttpResultData<StudentItemInfoBean>) -> Unit {

    override fun invoke(result: HttpResultData<StudentItemInfoBean>) {
        //保存小朋友的详情数据
        //UpdatePowerTreeEvent 更新能力树的Event
        if (!result.result.list?.power_tree.isNullOrEmpty()){
            // The list is stored as a Gson JSON string under power_tree. An empty or null list
            // leaves the earlier saved value untouched.
            AppConstant.SP.put("power_tree", Gson().toJson(result.result.list!!.power_tree))
            // The event carries no data, so receivers must read power_tree back from SP. The event
            // is posted after saving so they see the new value.
            EventBus.getDefault().post(UpdatePowerTreeEvent())
        }

    }
}
