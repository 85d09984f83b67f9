package com.cyveto.kotlin.samples.entity

/**
 *  新现场分级系列
 *  进入分级阅读，阅读结束调用统计接口
 * */
class RvdRecordEntity : BaseEntity(){
    var picbooks_id:String = ""// 图书id
    var times_id:String = ""// 阅读次数id
    var readinglog_duration:String = "" // 阅读时长
    /**
     * Sending "" here, its default, is neither of the two documented states.
     */
    var readinglog_iscomplete:String = "" // 是否完成传  0未完成  1完成
    var readinglog_type:String = "" // 阅读类型


}
