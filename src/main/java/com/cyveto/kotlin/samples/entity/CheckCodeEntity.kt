/*
 * Holds two non-null strings that both start empty.
 */
package com.cyveto.kotlin.samples.entity

class CheckCodeEntity : BaseEntity() {

    var ptcmobile: String = ""//手机号码
    var ptccode: String = ""//验证码
}
