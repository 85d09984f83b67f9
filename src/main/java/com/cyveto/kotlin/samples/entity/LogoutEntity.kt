/*
 * Carries three nullable string fields that start empty, so a field is null only when something
 * assigns null to it.
 */
package com.cyveto.kotlin.samples.entity

/**
 *  退出
 * */
class LogoutEntity: BaseEntity(){
    var ptcmobile:String? =""            //电话号码
    var type:String? =""                 //接口身份证标识
    var ptccode:String? =""             //身份证标识
}
