/*
 * Holds ten nullable strings that all start null, plus a non-null textbooksuit_nature.
 */
package com.cyveto.kotlin.samples.entity

class EbookKidFlowEntity : BaseEntity() {
    var audio: String? = null
    var function_id: String? = null//功能id
    var steps_id: String? = null//关卡id
    var textbook_id: String? = null//教材id
    var textbookcate_id: String? = null
    var times_id: String? = null
    var type: String? = null//类型
    var work_audiotime: String? = null
    var work_id: String? = null
    var workpages_audio: String? = null
    /**
     * Defaults to "kid" where EbookSchFlowEntity defaults to "sch"; because it is a var, callers
     * can still overwrite it.
     */
    var textbooksuit_nature: String = "kid"
}
