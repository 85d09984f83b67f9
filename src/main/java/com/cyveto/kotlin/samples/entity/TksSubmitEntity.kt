/*
 * Carries four non-null strings that start empty; the seconds and the score are numbers held as
 * text.
 */
package com.cyveto.kotlin.samples.entity

class TksSubmitEntity: BaseEntity() {
    var learnitems_id:String = ""// 视频id
    var duringtime:String = ""// 秒数
    var score:String = ""// 分数
    var videourl:String = ""// 视频地址
}
