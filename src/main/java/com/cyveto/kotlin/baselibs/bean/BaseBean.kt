/*
 * Base of the reply beans: subclasses add their payload fields next to these two status fields.
 */
package com.cyveto.kotlin.baselibs.bean

/**
 * Status fields of every server reply: error 0 is success, 401 an expired login, anything else a
 * failure whose text is errortip. They are vars so that the JSON reader can fill them.
 */
open class BaseBean {
    var error: Int = 0
    var errortip: String = ""
}
