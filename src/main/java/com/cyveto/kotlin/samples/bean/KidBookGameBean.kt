/*
 * Holds a scored exercise set: top-level counts and scores, a list of exercise items, and the
 * answer options under each item. Every class is Serializable, so an instance can go whole through
 * Java serialization only while each nested class stays Serializable.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class KidBookGameBean :Serializable{ // 数据实体

    var maxnum: Int? = null
    var work_score: Int? = null
    var list: List<ListBean>? = null

    class ListBean : Serializable{// 测评练习-实体

        var work_img: String? = null
        var work_audio: String? = null
        var work_audiotime: String? = null
        var steps_cnoren: String? = null
        var workpages_score: String? = null
        var medias_sort: String? = null
        var medias_resource: String? = null
        var medias_qpyaudio: String? = null
        var medias_video: String? = null
        var medias_direction: String? = null
        var medias_linenum: String? = null
        var medias_id: String? = null
        var medias_introduc: String? = null
        var medias_wordaudio: String? = null
        var medias_remark: String? = null
        /**
         * This and medias_img are non-null with an empty-string default; every other item field is
         * nullable and starts as null.
         */
        var medias_remarkaudio: String = ""
        var medias_answer: String? = null
        var medias_img: String = ""
        var medias_audio: String? = null
        var medias_optionD: String? = null
        var medias_optionB: String? = null
        var medias_optionC: String? = null
        var medias_optionA: String? = null

        /**
         * Each item carries its own option list in addition to the four flat option fields above.
         */
        var option: List<OptionBean>? = null

         /**
          * Must stay Serializable, or serializing a parent whose option list is filled throws
          * NotSerializableException.
          */
         class OptionBean :Serializable { // 选选项
            /**
             * exeranswers_option : A
             * exeranswers_optionname : 黄色
             * exeranswers_sort : 1
             */

            var exeranswers_option: String? = null
            var exeranswers_optionname: String? = null
            var exeranswers_sort: String? = null
        }
    }
}
