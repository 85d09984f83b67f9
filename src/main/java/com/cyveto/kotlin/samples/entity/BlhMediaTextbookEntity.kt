/*
 * Media textbook query fields apiproductbranch and class_mode, sent through getParam.
 */
package com.cyveto.kotlin.samples.entity

class BlhMediaTextbookEntity: BaseEntity() {
    var apiproductbranch = ""
    var class_mode = ""
}
