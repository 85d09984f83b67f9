/*
 * Handles the chosen class. It saves the whole bean as JSON under "class" and course_mold
 * separately. It then asks the activity to reload student info, switch class and rebuild the UI,
 * in that order.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.util.Log
import com.google.gson.Gson
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant

internal class SaveClassInfoLambda(
    private val activity: HompageActivity
) : Function1<ClassInfoBean.ListBean, Unit> {
    override fun invoke(it1: ClassInfoBean.ListBean) {
        AppConstant.SP.put("class", Gson().toJson(it1))

        Log.e("MyTag", "模式:" + it1.course_mold)
        AppConstant.SP.put("course_mold", it1.course_mold)
        activity.getStudentItemInfo()
        activity.switchStuClass()
        activity.initUI()
    }
}
