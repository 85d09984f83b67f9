/*
 * Media class query keyed by apiproductbranch, textbook_id and class_mode.
 */
package com.cyveto.kotlin.samples.entity

class BlhMediaClassEntity: BaseEntity() {
    var apiproductbranch = ""
    var textbook_id = ""
    var class_mode = ""
}
