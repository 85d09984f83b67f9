package com.cyveto.kotlin.samples.bean

class KidHappyThemeBean {


    /**
     * Private with explicit getter and setter; Kotlin callers still use the list property syntax.
     */
    private var list: List<ListBean>? = null

    fun getList(): List<ListBean>? {
        return list
    }

    fun setList(list: List<ListBean>?) {
        this.list = list
    }

    class ListBean {
        var textbookcate_id: String? = null
        var textbookcate_name: String? = null
        var textbookcate_coverimg: String? = null
        var status: String? = null
        var num: String? = null
    }
}
