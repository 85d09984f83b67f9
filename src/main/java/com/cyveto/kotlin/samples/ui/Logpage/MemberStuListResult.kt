/*
 * Saves the current student from a child-list response into AppConstant.SP, then asks the activity
 * to load the class list. It picks the entry whose student_id equals studentId, and it falls back
 * to the first entry when the id is null or empty or has no match.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import com.google.gson.Gson
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.constant.AppConstant

class MemberStuListResult(private val studentId:String?, private val activity: AccountLoginActivity):(HttpResultData<ChildInfoBean>)->Unit{
    override fun invoke(it: HttpResultData<ChildInfoBean>) {
        // A null or empty list stores nothing and skips getClassList.
        if(it.result.list!=null&&it.result.list!!.isNotEmpty()){
            val bean = it.result.list!!.find { x->x.student_id==studentId }
            if(studentId.isNullOrEmpty()||bean == null){
                // For example, entries with ids a and b and a studentId of c match nothing, so
                // entry a is saved as JSON with its two flags.
                AppConstant.SP.put("student", Gson().toJson(it.result.list!![0]))
                AppConstant.SP.put("is_devstudent", it.result.list!![0].is_devstudent)
                AppConstant.SP.put("is_logstudent", it.result.list!![0].is_logstudent)
            }else{
                AppConstant.SP.put("student", Gson().toJson(bean))
                AppConstant.SP.put("is_devstudent", bean.is_devstudent)
                AppConstant.SP.put("is_logstudent", bean.is_logstudent)
            }
            // Runs only after the student and both flags are stored.
            activity.getClassList()
        }
    }
}
