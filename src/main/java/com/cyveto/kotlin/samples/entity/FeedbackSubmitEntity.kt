/*
 * Holds eleven non-null strings that all start empty, so none of them can be null when read.
 */
package com.cyveto.kotlin.samples.entity

class FeedbackSubmitEntity : BaseEntity() {
    var member_mobile: String = ""
    var speed: String = ""
    var ismike: String = ""
    var isstorage: String = ""
    var equipmenttype: String = ""
    var systemversion: String = ""
    var memory: String = ""
    var fucmodule_branch: String = ""
    var describe: String = ""
    var remark: String = ""
    var imgurl: String = ""
}
