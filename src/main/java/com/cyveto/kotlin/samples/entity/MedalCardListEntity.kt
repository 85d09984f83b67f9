/*
 * Carries one nullable string id that starts empty rather than null.
 */
package com.cyveto.kotlin.samples.entity

class MedalCardListEntity: BaseEntity() {
    var flashcardgroup_id:String? = ""// 图卡集id
}
