/*
 * Holds one lesson task and its items from JSON. The task's isFinish is a Boolean, while each
 * item's isfinish is a string such as "0", so the two are read differently.
 */
package com.cyveto.kotlin.samples.bean

/**
 * One task of a lesson (LessonListBean.list), in the shape of the lesson sample:
 * {"id":481021,"tasktitle":"deeply about desire","isFinish":false,
 *  "lists":[{"itemId":48102101,"types":1,"isfinish":"0"}]}
 */
class ClassTaskHomeListBean {
    var id: Int = 0
    var tasktitle: String? = null
    var isFinish: Boolean = false
    var lists: List<ListsBean>? = null

    class ListsBean {
        var itemId: Int = 0
        var types: Int = 0
        var isfinish: String? = null
    }
}
