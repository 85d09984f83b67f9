/*
 * Keeps the book's list of steps as one JSON string in the default MMKV store and works out which
 * step to open after a given one. getNextEbookData loads the list, finds the step by steps_id,
 * marks it done with status "2" and saves it back. It then returns an event bean that either names
 * the next step or signals the end. Saving goes through fastjson and loading through Gson, so the
 * saved JSON has to stay readable by both.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base

import android.text.TextUtils
import android.util.Log

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyveto.kotlin.samples.bean.KidBookDetailBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidEventBusBean
import com.tencent.mmkv.MMKV

class EbookKidDataManager {
    companion object {

        /**
         * Single MMKV key under which the whole step list is stored.
         */
        private val ALL_FUNCTION_DATA = "ALL_FUNCTION_DATA"

        /**
         * Returns null when nothing is stored, when the list is empty, or when stepsId matches no
         * step.
         */
        fun getNextEbookData(stepsId: String): EbookKidEventBusBean? {
            var isOk = false
            var nextData: EbookKidEventBusBean? = null


            val ebookFunctionData = EbookKidDataManager.getEbookFunctionData()
            if (ebookFunctionData != null) {
                val function = ebookFunctionData.function
                if (function?.isNotEmpty() == true) {
                    var isSet = false
                    var setIndex = -1
                    // The labelled run lets return@breaking stop at the first step whose steps_id
                    // equals stepsId exactly (case-sensitive).
                    run breaking@{
                        function.forEachIndexed { index, bean ->
                            if (bean.steps_id.equals(stepsId, ignoreCase = false)) {
                                setIndex = index

                                // Matching the last step first yields an end bean, but isSet then
                                // lets any unfinished step replace it. Example: with three steps
                                // and a match at index 2, if index 0 has status "1", the result
                                // names index 0.
                                if (index == function.size - 1) {
                                    isSet = true
                                    nextData = EbookKidEventBusBean(true, null, null)
                                } else {
                                    // okLastTag on a middle step makes the method return the end
                                    // bean whatever steps follow.
                                    if (bean.okLastTag) {
                                        isOk = true
                                    } else {
                                        //获取下一个步骤
                                        val newBean = function[index + 1]
                                        nextData = EbookKidEventBusBean(false, newBean.category_name, newBean)
                                    }
                                }
                                return@breaking
                            }
                        }
                    }

                    // Marks the match as "2" both on the list in hand and on a freshly loaded
                    // copy, which is then saved. This runs before the unfinished check, so the
                    // check below cannot pick the matched step itself.
                    if (setIndex > -1) {
                        val ebookKidDetailData = function[setIndex]
                        if (ebookKidDetailData.status != "2") {
                            ebookKidDetailData.status = "2"
                            //保存
                            val allFunctionData = getEbookFunctionData()!!
                            allFunctionData.function?.get(setIndex)!!.status = "2"
                            setEbookFunctionData(allFunctionData)
                        }
                    }

                    if (isSet) {
                        //判断是否有没完成的
                        run forChecking@{
                            // Only statuses "0" and "1" count as unfinished, and the first one in
                            // list order wins.
                            function.forEachIndexed { index, bean ->
                                if (bean.status.equals("1") || bean.status.equals("0")) {
                                    nextData = EbookKidEventBusBean(false, bean.category_name, function[index])
                                    return@forChecking
                                }
                            }
                        }
                    }


                }
            }

            // isOk takes priority over any next step found above.
            if (isOk) {
                return EbookKidEventBusBean(true, null, null)
            }
            return nextData
        }

        private fun getEbookFunctionData(): KidBookDetailBean? {
            val kv = MMKV.defaultMMKV()
            val string = kv.getString(ALL_FUNCTION_DATA, "")

            var data: KidBookDetailBean? = null

            // An empty or missing string returns null without parsing.
            if (!TextUtils.isEmpty(string)) {
                val type = object : TypeToken<KidBookDetailBean>() {}.type
                data = Gson().fromJson(string, type)
            }
            return data
        }

        fun setEbookFunctionData(data: KidBookDetailBean?) {
            // A null argument leaves the stored value unchanged. A serialisation error is logged
            // and the previous value stays in place.
            if (data == null) {
                return
            }
            try {
                val jsonMap: String = JSONObject.toJSONString(data)
                MMKV.defaultMMKV().putString(ALL_FUNCTION_DATA, jsonMap)
            } catch (e: Exception) {
                Log.e("TAG", "setEbookFunctionData: " + e.message)
            }
        }

    }


}
