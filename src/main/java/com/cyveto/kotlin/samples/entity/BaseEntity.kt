package com.cyveto.kotlin.samples.entity

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.config.LanguageType
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.utils.JsonMapUtils

open class BaseEntity {
    /**
     * Returns the request parameters built from this entity's own fields plus the shared session
     * values added by getMapByBean.
     */
    fun getParam(): MutableMap<String, String> = getMapByBean(this) as MutableMap<String, String>

    // the same parameters read as a property, as most callers do (entity.param)
    val param: MutableMap<String, String>
        @JvmName("paramMap") get() = getParam()

    /** The stored child's student_id, as getMapByBean sends it; "" before a child is stored. */
    val studentId: String
        get() = AppConstant.SP.getString("student").let {
            if (it.isEmpty()) "" else Gson().fromJson(it, ChildInfoBean.ListBean::class.java).student_id.orEmpty()
        }

    /**
     * Serialises the object to JSON and back into a map, so every non-transient field becomes a
     * request parameter under its field name.
     */
    fun getMapByBean(obj: Any): Map<String, Any?> {
        val params = JsonMapUtils.getMap(GsonUtils.toJson(obj))
        // "class" cannot be a Kotlin property name, so subclasses use mClass and it is copied here
        // under the key "class"; the mClass key stays in the map as well.
        if (params["mClass"] != null)
            params["class"] = params["mClass"]
        
        // Token, member_id, language_type, app_version and program_type are always written last,
        // so a subclass field with the same name is overwritten.
        params["token"] = AppConstant.SP.getString(
                "token",
                "YOUR_DEFAULT_TOKEN"
        )
        params["member_id"] = AppConstant.SP.getString("member_id")
        val studentStr = AppConstant.SP.getString("student")
        // student_id is added only when a student has been stored; an empty string skips the
        // parse.
        if (studentStr.isNotEmpty()) {
            val student: ChildInfoBean.ListBean = Gson().fromJson(studentStr, ChildInfoBean.ListBean::class.java)
            params["student_id"] = student.student_id
        }
        // An entity that sets class_id keeps its own value; the stored class is used only when the
        // field is absent, null or empty.
        if (params["class_id"]?.toString().isNullOrEmpty()) {
            val classStr = AppConstant.SP.getString("class")
            if (classStr.isNotEmpty()) {
                val classes: ClassInfoBean.ListBean = Gson().fromJson(classStr, ClassInfoBean.ListBean::class.java)
                params["class_id"] = classes.class_id
            }
        }
        // With no stored language the default "ch" is compared with the Chinese language type.
        if (AppConstant.SP.getString("language", "ch") == LanguageType.CHINESE.language) {
            params["language_type"] = "DL"
        } else {
            params["language_type"] = "TW"
        }
        params["app_version"] = AppUtils.getAppVersionName()
        params["program_type"] = "Android"
        return params
    }
}
