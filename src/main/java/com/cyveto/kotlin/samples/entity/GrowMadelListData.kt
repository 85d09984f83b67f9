/*
 * A Serializable holder for one medal entry; it does not subclass BaseEntity. Every field except
 * isHide is nullable and starts null, while isHide starts false.
 */
package com.cyveto.kotlin.samples.entity

import java.io.Serializable

class GrowMadelListData : Serializable {
    /**
     * 本地参数：tab是否被隐藏
     */
    var isHide = false
    var medal_id: String? = null//勋章id
    var medal_shadowimg: String? = null//勋章阴影图片
    var times_branch: String? = null//tab标识
    var medal_title: String? = null//勋章名称
    var times_name: String? = null//tab名称
    var medal_mainimg: String? = null//勋章图片
    var medallog_createtime: String? = null//勋章解锁时间
    /**
     * Typed Any?, so whatever value is stored here has no static type and must be checked before
     * use.
     */
    var medallog_id: Any? = null
    var isunlock: Int? = null//是否解锁
    var medallog_isdefault: String? = null//是否默认勋章
    var weekrate: Double? = null
}
