/*
 * Models a list of equity plans: EquityListBean holds ListBean entries, each with plan, school and
 * course names, a date range, a status and a mutable list of ModuleListBean function modules.
 * Every nested class implements Serializable, so the whole tree can go through Java serialization.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class EquityListBean : Serializable {


    var list: List<ListBean>? = null

    /**
     * Must stay Serializable: Java serialization of EquityListBean walks into each element of list
     * and throws NotSerializableException on any element that is not.
     */
    class ListBean : Serializable {
        /**
         * plan_name : 2018-2019第一学期市场推广课程（中）
         * course_cnname : 创意VR园
         * startDay : 2018-09-01
         * endDay : 2019-01-31
         * carditem_branch : ROBOT
         * channel_name :
         * moduleList : [{"fucmodule_id":1,"fucmodule_name":"亲子互动","fucmodule_branch":"CYC","fucmodule_url":"/carditem/parent_children_main","module_branch":"CYC-激活"},{"fucmodule_id":2,"fucmodule_name":"趣味练习","fucmodule_branch":"QWLX","fucmodule_url":"/carditem/funlearning_main","module_branch":"QWLX-激活"},{"fucmodule_id":3,"fucmodule_name":"创意环创","fucmodule_branch":"CYHC","fucmodule_url":"/carditem/environment_main","module_branch":"CYHC-激活"},{"fucmodule_id":4,"fucmodule_name":"魔法学院","fucmodule_branch":"MFXY","fucmodule_url":"/carditem/magicacademy_main","module_branch":"MFXY-激活"},{"fucmodule_id":5,"fucmodule_name":"AR互动","fucmodule_branch":"ARHD","fucmodule_url":"/carditem/Qcharactar","module_branch":"ARHD-激活"},{"fucmodule_id":6,"fucmodule_name":"在线测试","fucmodule_branch":"ZXCS","fucmodule_url":"/carditem/QonIine_main","module_branch":"ZXCS-激活"},{"fucmodule_id":7,"fucmodule_name":"主题快闪","fucmodule_branch":"ZTKS","fucmodule_url":"/carditem/themeflash_main","module_branch":"ZTKS-激活"},{"fucmodule_id":8,"fucmodule_name":"投票活动","fucmodule_branch":"TPHD","fucmodule_url":"/carditem/votingact_main","module_branch":"TPHD-激活"},{"fucmodule_id":9,"fucmodule_name":"家园通信","fucmodule_branch":"JYTX","fucmodule_url":"/carditem/parent_communication","module_branch":"JYTX-激活"},{"fucmodule_id":10,"fucmodule_name":"数据管理","fucmodule_branch":"SJGL","fucmodule_url":"/carditem/ebook_data_manager","module_branch":"SJGL-激活"},{"fucmodule_id":11,"fucmodule_name":"云端活动","fucmodule_branch":"YDHD","fucmodule_url":"/carditem/cloudactivity_main","module_branch":"YDHD-激活"}]
         * status : 1
         * status_name : 过期
         * channel_rules :
         * log_type_name : 激活
         */
        var plan_name: String? = null
        var school_cnname: String? = null
        var course_cnname: String? = null
        var startDay: String? = null
        var endDay: String? = null
        var carditem_branch: String? = null
        var channel_name: String? = null
        /**
         * Numeric status defaulting to 0; status_name is a separate text field, and nothing here
         * keeps the two in step.
         */
        var status: Int = 0
        var status_name: String? = null
        var channel_rules: String? = null
        var log_type_name: String? = null
        /**
         * Mutable, so the module list can be edited in place; null until set.
         */
        var moduleList: MutableList<ModuleListBean>? = null

        /**
         * Serializable for the same reason as ListBean, since it sits inside moduleList.
         */
        class ModuleListBean : Serializable {
            /**
             * fucmodule_id : 1
             * fucmodule_name : 亲子互动
             * fucmodule_branch : CYC
             * fucmodule_url : /carditem/parent_children_main
             */
            var fucmodule_id: String? = null
            var fucmodule_name: String? = null
            var fucmodule_branch: String? = null
            var fucmodule_url: String? = null
            /**
             * Not part of the sample payload; stays null unless a value is assigned.
             */
            var isHaving: String? = null
        }
    }
}
