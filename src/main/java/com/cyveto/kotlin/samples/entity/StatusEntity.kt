/*
 * Carries one non-null status string that starts empty, which is neither of the documented values
 * 0 and 1.
 */
package com.cyveto.kotlin.samples.entity

class StatusEntity : BaseEntity(){
    var status:String = ""// 完成状态，0未完成，1已完成
}
