package com.cyveto.kotlin.samples.entity

/**
 * 新现场分级系列
 * 推荐列表初始创建
 * 绘本馆阅读完成
 */
class RvdNewRecordEntity:BaseEntity() {
    var picbooks_id:String = ""// 图书id
    var times_id:String = ""// 时间id
    var readinglog_duration:String = ""// 阅读时长
    /**
     * Completion is sent as "0" or "1"; the default "" is neither.
     */
    var readinglog_iscomplete:String = ""// 是否完成，0未完成，1完成
    var readinglog_type:String = ""// 阅读类型ID：1分级，3推荐，4普通入口
    var plate_id:String = ""// 板块id
    var type:String = ""// 板块类型：read阅读、sentence 听句子、listen 听单词、word 说单词
    /**
     * This defaults to "0" rather than "", unlike every other field here.
     */
    var pages_paragraph:String = "0"// 段落id
}
