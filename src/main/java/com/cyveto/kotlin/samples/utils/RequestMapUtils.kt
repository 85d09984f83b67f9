/*
 * Puts the "token" value stored in AppConstant.SP into request parameter maps, either into a
 * caller's string map, which is changed in place and returned, or into a map built from an
 * object's JSON.
 */
package com.cyveto.kotlin.samples.utils

import com.blankj.utilcode.util.GsonUtils
import com.cyveto.kotlin.samples.constant.AppConstant

object RequestMapUtils {
    fun setMapData(map: MutableMap<String, String>): MutableMap<String, String> {//  请求数据前 这个这边处理请求参数
        val token = AppConstant.SP.getString("token")
        map["token"] = token
        return map
    }

     fun getMapByBean(bean: Any?):MutableMap<String, Any> {
        val json = GsonUtils.toJson(bean)
        val map = JsonMapUtils.getMap(json)
        map["token"] = AppConstant.SP.getString("token", "123333")//没有登陆就传自己设置的固定值
        return map
    }
}
