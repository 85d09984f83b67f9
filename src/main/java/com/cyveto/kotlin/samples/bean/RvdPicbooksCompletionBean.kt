package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class RvdPicbooksCompletionBean : Serializable {
    /**
     * student_img : 用户头像
     * student_cnname : 中文名称
     * student_sex : 性别
     * is_read : 是否完成阅读
     * is_words : 是否完成单词跟读
     * allNum : 总成就
     * trueNum : 完成成就
     * picbooks_imgurl : 成就头像
     */
    var list: ListBean? = null

    class ListBean : Serializable {
        var student_cnname: String = ""
        var student_img: String = ""
        var student_sex: String = ""
        /**
         * The counts default to 0, so a missing value reads as zero achievements.
         */
        var allNum: Int = 0
        var trueNum: Int = 0
        /**
         * Completion flags are integers defaulting to 0, so an absent flag reads the same as not
         * done.
         */
        var is_read: Int = 0
        var is_words: Int = 0
        var is_bullet: Int = 0
        var is_exertest: Int = 0
        var is_work: Int = 0
        var picbooks_imgurl: String = ""
    }
}
