/*
 * Pairs a book id with a times id, both non-null strings that start empty.
 */
package com.cyveto.kotlin.samples.entity

/**
 * 普通图书馆
 * */
class RvdBookEntity: BaseEntity() {
    var picbooks_id:String = ""
    var times_id:String = ""
}
