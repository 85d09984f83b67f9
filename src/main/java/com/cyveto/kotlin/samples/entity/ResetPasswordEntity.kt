/*
 * Carries a phone number and a password as non-null strings that start empty.
 */
package com.cyveto.kotlin.samples.entity

/**
 * 重置密码
 * */
class ResetPasswordEntity : BaseEntity() {
        var ptcmobile: String = ""            //电话号码
        var memberpassone: String = ""        //密码
}
