/*
 * Fields that name one item_id for a child, sent through getParam.
 */
package com.cyveto.kotlin.samples.entity

class BlhCollectedEntity: BaseEntity() {
    var apiproductbranch = ""
    var child_id = ""
    var item_id = ""
}
