/*
 * Carries a serializable list of module entries under a single ListBean. Each PowerTreeBean holds
 * one module's flags, ids, names, and image and link paths, all as nullable strings except the
 * status number. Every level implements Serializable, so the whole graph can be written by Java
 * serialization.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 学生加载模块实体类
 */
class StudentItemInfoBean : Serializable {
    var list: ListBean? = null

    class ListBean : Serializable {
        var power_tree: List<PowerTreeBean>? = null

        class PowerTreeBean : Serializable {

            var isHaving: String? = null          //是否拥有模块权限
            var fucmodule_id: String? = null      //模块id
            var fucmodule_name: String? = null    //模块名称
            var fucmodule_branch: String? = null  // 模块展示loaction
            var fucmodule_url: String? = null     // 模块跳转url路径
            var fucmodule_appxqiconurl: String? = null   //模块头图
            var fucmodule_appseiconurl: String? = null   //模块前景小icon图片路径
            var product_id: String? = null               //product id
            var status: Int = 0                     //模块状态
            var appiconurl: String? = null


            /**
             * Prints every field in declaration order, so any new field must be added here by hand
             * to appear in logs.
             */
            override fun toString(): String {
                return "PowerTreeBean(isHaving=$isHaving, fucmodule_id=$fucmodule_id, fucmodule_name=$fucmodule_name, fucmodule_branch=$fucmodule_branch, fucmodule_url=$fucmodule_url, fucmodule_appxqiconurl=$fucmodule_appxqiconurl, fucmodule_appseiconurl=$fucmodule_appseiconurl, product_id=$product_id, status=$status, appiconurl=$appiconurl)"
            }


        }
    }

}
