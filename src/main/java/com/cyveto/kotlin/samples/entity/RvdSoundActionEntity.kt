/*
 * Carries eight non-null string fields, all starting empty, that describe a recording and its
 * duration for a book, a times id and a plate.
 */
package com.cyveto.kotlin.samples.entity

class RvdSoundActionEntity:BaseEntity() {
    var soundStr:String = ""// 录音集合
     var picbooks_id:String = ""
    var times_id:String = ""// 阅读次数id
    var work_type:String = ""// 板块类型：模仿，对话
    var work_audio:String = ""// 录音
    var work_audiotime:String = ""// 录音时长
    var plate_id:String = ""// 板块id
    var type:String = ""// 板块类型：模仿，对话

}
