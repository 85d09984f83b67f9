package com.cyveto.kotlin.samples.entity

/**
 * 绘本馆
 * 推荐列表请求
 */
class LbrRecommendBookEntity: BaseEntity() {
    /**
     * An empty readbooks_id keeps the normal list; a set one switches to the recommendations for
     * that book.
     */
    var readbooks_id:String ="" // 绘本id，有传绘本id就切换到推荐对应绘本id的推荐列表
    var readbooks_class:String ="" // 绘本分类，0旅游选项卡，1绘本选项卡
    var readbooks_agetype:String ="" // 绘本年龄段
    var readbooks_language:String ="" // 语言，ZH中文，US英文
    var keyword:String = ""// 搜索关键字
    /**
     * Page number and page size are held as strings, so callers must format the numbers
     * themselves.
     */
    var p:String = ""// 页码
    var num:String = "" // 每页数量
}
