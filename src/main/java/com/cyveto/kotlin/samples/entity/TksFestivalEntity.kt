/*
 * Carries one item id as a non-null string that starts empty.
 */
package com.cyveto.kotlin.samples.entity

/**
 * 特殊节日
 * */
class TksFestivalEntity: BaseEntity() {
    var item_id:String =""            //子级模块id
}
