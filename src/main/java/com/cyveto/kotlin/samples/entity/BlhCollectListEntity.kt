/*
 * Collect-list query fields, merged with stored session values by getMapByBean.
 */
package com.cyveto.kotlin.samples.entity

class BlhCollectListEntity: BaseEntity() {
    var apiproductbranch = ""
    var class_mode = ""
    var p = ""
    var num = ""
    var child_id = ""
}
