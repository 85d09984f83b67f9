/*
 * Version query fields, serialized together with the session parameters getMapByBean adds.
 */
package com.cyveto.kotlin.samples.entity

class AppVersionEntity:BaseEntity() {
    var edition_type: String? = ""//版本类型
    var edition_number: String? = ""//版本编号
}
