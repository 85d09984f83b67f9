package com.cyveto.kotlin.samples.bean

class KidHappyThemeBean {


    /**
     * The weeks of the e-book; callers read it as a property and hand it on to the adapters.
     */
    var list: MutableList<ListBean>? = null

    class ListBean {
        var textbookcate_id: String? = null
        var textbookcate_name: String? = null
        var textbookcate_coverimg: String? = null
        var status: String? = null
        var num: String? = null
    }
}
