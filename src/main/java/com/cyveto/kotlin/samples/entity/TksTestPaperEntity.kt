/*
 * Carries one test paper id as a non-null string that starts empty.
 */
package com.cyveto.kotlin.samples.entity

class TksTestPaperEntity: BaseEntity() {
    var testpaper_id:String = ""// 试卷id
}
