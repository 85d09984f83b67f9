/*
 * When invoked with a response, writes studentImg into the student record stored in
 * AppConstant.SP, saves it back as JSON and loads it into the imv_avatar view.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.util.Log
import com.google.gson.Gson
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class ChildHeadImgCallback(private val studentImg: String, private val activity: HompageActivity) : (HttpResultData<Any>) -> Unit {
    override fun invoke(it: HttpResultData<Any>) {
        val studentStr = AppConstant.SP.getString("student")
        // With no stored student string nothing is changed or shown, and only the log line runs.
        if (studentStr.isNotEmpty()) {
            val student = Gson().fromJson<ChildInfoBean.ListBean>(
                studentStr,
                ChildInfoBean.ListBean::class.java
            )
            student.student_img = studentImg
            AppConstant.SP.put("student", Gson().toJson(student))
            // Loading from the updated record keeps the view and the stored copy on the same image
            // value.
            ImageUtil.loadNotPlace(
                activity,
                activity.findViewById<QMUIRadiusImageView>(R.id.imv_avatar),
                student.student_img
            )
        }
        Log.e("MyTag", "获取成功" + it.errortip)

    }

}
