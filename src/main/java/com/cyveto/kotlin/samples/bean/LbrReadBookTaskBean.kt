/*
 * Holds a reading-task summary as one nested list object with counts and a list of plan entries.
 * Every class here implements Serializable, so the whole tree can go through Java serialization
 * together.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class LbrReadBookTaskBean :Serializable{

    /**
     * list : {"planNum":"1","hasreadNum":5,"recommendNum":11,"hasrecommendNum":0,"planList":[{"readplan_title":"C-1-1","readplan_booksnum":"4"}]}
     */

    var list: ListBean? = null

    class ListBean :Serializable{
        /**
         * planNum : 1
         * hasreadNum : 5
         * recommendNum : 11
         * hasrecommendNum : 0
         * planList : [{"readplan_title":"C-1-1","readplan_booksnum":"4"}]
         */

        var planNum: String? = null
        /**
         * The three counts default to 0 when not set, while planNum and readplan_booksnum stay
         * nullable strings, so using them as numbers needs parsing.
         */
        var hasreadNum: Int = 0
        var recommendNum: Int = 0
        var hasrecommendNum: Int = 0
        var planList: MutableList<PlanListBean>? = null

        class PlanListBean :Serializable{
            /**
             * readplan_title : C-1-1
             * readplan_booksnum : 4
             */

            var readplan_title: String? = null
            var readplan_booksnum: String? = null
        }
    }
}
