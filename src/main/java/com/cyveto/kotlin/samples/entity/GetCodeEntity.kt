/*
 * Holds one non-null string, ptcmobile, which stays empty until set.
 */
package com.cyveto.kotlin.samples.entity

//获取验证码接口用到这
class GetCodeEntity : BaseEntity() {

    var ptcmobile: String = ""//手机号码
}
