/*
 * Holds course_branch, media_type, num and p as request parameters built by getParam.
 */
package com.cyveto.kotlin.samples.entity

class AvcClassVideoEntity: BaseEntity() {
    var course_branch = ""
    var media_type = ""
    var num = ""
    var p = ""
}
