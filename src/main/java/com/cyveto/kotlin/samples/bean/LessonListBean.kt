/*
 * Models one lesson as an id, a name and a list of ClassTaskHomeListBean task entries, and unlike
 * its neighbouring beans it does not implement Serializable.
 */
package com.cyveto.kotlin.samples.bean

class LessonListBean {


        /**
         * id : 102070801
         * lessonname : 深夜来电
         * list : [{"id":481021,"tasktitle":"deeply about desire","isFinish":false,"lists":[{"itemId":48102101,"types":1,"isfinish":"0"}]}]
         */
        var id: Int = 0
        var lessonName: String? = null
        var list: List<ClassTaskHomeListBean>? = null

}
