/*
 * Holds basic info as a single ListBean object rather than a collection, with an app image and
 * name plus paired phone and service strings.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class PatripageComBasicInfoBean :Serializable{

    var list: ListBean? = null

    class ListBean :Serializable{
        /**
         * serviceTW : 9 - 12am and 3 - 8pm (Mo - Fr)
         */

        var appimg: String? = null
        var appname: String? = null
        var phoneDL: String? = null
        var serviceDL: String? = null
        var phoneTW: String? = null
        var serviceTW: String? = null
    }
}
