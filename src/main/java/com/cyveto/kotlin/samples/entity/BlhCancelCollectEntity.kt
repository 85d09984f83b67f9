/*
 * Holds branch, child and item list fields, which getMapByBean serializes into parameters.
 */
package com.cyveto.kotlin.samples.entity

class BlhCancelCollectEntity: BaseEntity() {
    var apiproductbranch = ""
    var child_id = ""
    var item: List<Map<String, Any>> = ArrayList()
}
