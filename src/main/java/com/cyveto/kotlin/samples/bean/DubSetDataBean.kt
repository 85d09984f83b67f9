/*
 * The factors are nullable Floats, so "not loaded" (null) stays distinct from a real 0. apply_id
 * and course_branch also start null.
 */
package com.cyveto.kotlin.samples.bean

/**
 * The dub scoring settings in use on a screen, filled by DubDataSettingUtils.getDubSet from the
 * factor group of its course kind; null until they have loaded.
 */
class DubSetDataBean {
    var apply_id: String? = null
    var course_branch: String? = null
    var k: Float? = null    // 可配音次数
    var a: Float? = null    // 高分基数
    var b: Float? = null    // 低分基数
    var c: Float? = null    // 高分每次递减系数
    var d: Float? = null    // 低分每次递减系数
}
