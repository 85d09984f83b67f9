/*
 * Holds one textbook's detail: the textbook record plus its list of function entries. Every field
 * is mutable and has a default, so a partly filled response still builds an object.
 */
package com.cyveto.kotlin.samples.bean

class KidBookDetailBean {

   /**
    * Null until set, and nothing here creates an empty list, so callers must null-check it.
    */
   var function:MutableList<FunctionBean>?=null
   var textbook:TextbookBean?=null

    class FunctionBean{
        /**
         * steps_id : 3
         * function_id : 100016
         * category_id : 5
         * category_name : 明星课文
         * category_sort : 1
         * status : 0 （1 完成，0 未完成）
         * okLastTag : true(闯关成功)
         * issucceed : 是否完成
         */

        var steps_id: String? = null
        var function_id: String? = null
        var category_id: String? = null
        var category_name: String? = null
        var category_img: String? = null
        var category_sort: String? = null
        var status: String? = null
        /**
         * Non-null and false by default, unlike the nullable strings, so an unset value reads as
         * false.
         */
        var okLastTag: Boolean = false
        /**
         * Nullable but starts at 0, so an unset value reads as 0 rather than null.
         */
        var issucceed: Int ?=0
    }

   class TextbookBean{
        /**
         * textbook_id : 1
         * textbook_name : 海底世界
         * textbookcate_id : 3
         */

        var textbook_id: String? = null
        var textbook_name: String? = null
        var textbook_img: String? = null
        var textbookcate_id: String? = null
    }
}
