package com.cyveto.kotlin.samples.entity

/**
 *
 * 普通图书馆  获取图书详情请求参数
 * */
class RvdBookInfoEntity: BaseEntity() {
    var picbooks_id:String = "" // 图书id
    var times_id:String = "" // 当前次数id
    var plate_id:String = "" // 阅读板块id
    /**
     * This must be one of the listed type strings, matched against plate_id.
     */
    var type:String = "" // 板块类别标识（read阅读、sentence 听句子、listen 听单词、word 说单词、imitate模仿跟读、dialogue对话、task小练习）
}
