/*
 * Wraps a payload that Moshi reads from the JSON key result, extending BaseBean.
 */
package com.cyveto.kotlin.samples.bean

import com.cyveto.kotlin.baselibs.bean.BaseBean
import com.squareup.moshi.Json

data class HttpResult<T>(@Json(name = "result")
                         val data: T) : BaseBean()
