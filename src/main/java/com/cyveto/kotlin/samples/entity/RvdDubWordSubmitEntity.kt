package com.cyveto.kotlin.samples.entity

/**
 * 新现场分级系列
 * 听读页提交单词纠正
 */
class RvdDubWordSubmitEntity:BaseEntity() {
    var picbooks_id:String? = ""// 图书id
    var times_id:String? = ""// 阅读次数id
    /**
     * Several correction ids are joined with commas into one string, for example "3,7,9".
     */
    var wordsStr:String? = ""// 纠错id ,分割的字符串
}
