package com.cyveto.kotlin.samples.entity

/**
 * 绘本馆
 */
class RecordActionEntity:BaseEntity() {
    /**
     * The codes are sparse (2, 4, 5, 6, 7), so callers must not assume consecutive values.
     */
    var userecordtype_code:String? = "" // 训练类型：2找书 4听范读 5详情 6分级 7推荐
}
