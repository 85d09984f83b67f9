/*
 * Holds one works menu entry: a category id and a category name.
 */
package com.cyveto.kotlin.samples.bean

class EbookWorksMenuBean {
    /**
     * textbookcate_id : 绘本作品
     * textbookcate_name : 绘本作品
     */
    var textbookcate_id: String? = null
    var textbookcate_name: String? = null
}
