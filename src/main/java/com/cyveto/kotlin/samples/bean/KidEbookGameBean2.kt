/*
 * Holds an exercise set shaped like a trimmed KidBookGameBean, but it is not Serializable and
 * every field is nullable and null by default.
 */
package com.cyveto.kotlin.samples.bean

class KidEbookGameBean2 {

    var maxnum: Int ?= null
    var list: List<ListBean>? = null

    class ListBean {
        var medias_optionD: String ?= null
        var medias_optionB: String ?= null
        var medias_optionC: String ?= null
        var medias_optionA: String ?= null
        var medias_sort: String ?= null
        var medias_id: String ?= null
        var medias_img: String ?= null
        var medias_remark: String ?= null
        var medias_wordaudio: String ?= null
        var medias_remarkaudio: String ?= null
        var medias_answer: String ?= null
        /**
         * Each item keeps its own option list alongside the four flat option strings above.
         */
        var option: List<OptionBean>? = null

        class OptionBean {
            var exeranswers_option: String ?= null
            var exeranswers_optionname: String ?= null
            var exeranswers_sort: String ?= null
        }
    }
}
