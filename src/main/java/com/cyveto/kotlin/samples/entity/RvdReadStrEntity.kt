/*
 * Holds one quiz result: its id, a right-or-wrong flag, and a nullable list of answer beans nested
 * in RvdPicBooksReadInfoBean. toString renders all three fields on one line.
 */
package com.cyveto.kotlin.samples.entity

import com.cyveto.kotlin.samples.bean.RvdPicBooksReadInfoBean

class RvdReadStrEntity:BaseEntity() {
    var exercises_id:String = ""// 测验题id
    var is_right:String = ""// 测验结果，1正确，0错误
    /**
     * Starts as null, not as an empty list, so any reader must handle a missing list.
     */
    var answers:List<RvdPicBooksReadInfoBean.ListBean.DataBean.AnswerBean>? = null// 测验答案

    /**
     * Quotes the two strings and shows the list through its own toString, or as null; for example,
     * RvdReadStrEntity(exercises_id='7', is_right='1', answers=null).
     */
    override fun toString(): String {
        return "RvdReadStrEntity(exercises_id='$exercises_id', is_right='$is_right', answers=$answers)"
    }


}
