package com.cyveto.kotlin.samples.entity

/**
 * 新现场分级系列
 * 听读页获取题目
 */
class RvdComprehensionEntity:BaseEntity() {
    var picbooks_id:String = ""// 图书id
    var read_type:String = ""// 阅读类型：fenji分级，tuijian推荐，rukou普通入口，zhaoshu找书
    var times_id:String = ""// 阅读次数id
    /**
     * This holds a paragraph index as a string and defaults to "" when unset.
     */
    var pageNum:String = ""// 第几段的独立题
}
