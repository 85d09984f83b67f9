/*
 * Holds ptcmobile and type, which getParam turns into request parameters.
 */
package com.cyveto.kotlin.samples.entity

class AuthCodeEntity : BaseEntity() {
    var ptcmobile: String? = ""
    var type: String? = "" // 操作类型
}
