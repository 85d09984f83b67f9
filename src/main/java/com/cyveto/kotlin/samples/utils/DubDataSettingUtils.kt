/*
 * Fetches course scoring factors through MainApi, copies one group of them into a DubSetDataBean,
 * and later turns the stored factors into a score. getDubSet must fill the bean before getScore
 * runs, because getScore forces a, b, c and d with !! and throws if any is still null. getScore
 * raises c or d to a capped exponent through power.
 */
package com.cyveto.kotlin.samples.utils

import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.bean.DubSetDataBean
import com.cyveto.kotlin.samples.entity.TypeEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainApi
import com.cyveto.kotlin.samples.http.MainRetrofit

/**
 *    desc : 配音数据处理util
 */
object DubDataSettingUtils {
    fun getDubSet(bean: DubSetDataBean, type: Int, v: IView, isShow: Boolean) {
        val typeEntity = TypeEntity()
        MainRetrofit.getService<MainApi>()
            .getCourseFactor(typeEntity.param)
            .getData(null, v, isShow, {
                bean.apply {
                    apply_id = it.result.apply_id
                    course_branch = it.result.apply_id
                    when (type) {
                        1 -> {
                            k = it.result.afactor_k!!.toFloat()
                            a = it.result.afactor_a!!.toFloat()
                            b = it.result.afactor_b!!.toFloat()
                            c = it.result.afactor_c!!.toFloat()
                            d = it.result.afactor_d!!.toFloat()
                        }
                        2 -> {
                            k = it.result.efactor_k!!.toFloat()
                            a = it.result.efactor_a!!.toFloat()
                            b = it.result.efactor_b!!.toFloat()
                            c = it.result.efactor_c!!.toFloat()
                            d = it.result.efactor_d!!.toFloat()
                        }
                        3 -> {
                            k = it.result.pfactor_k!!.toFloat()
                            a = it.result.pfactor_a!!.toFloat()
                            b = it.result.pfactor_b!!.toFloat()
                            c = it.result.pfactor_c!!.toFloat()
                            d = it.result.pfactor_d!!.toFloat()
                        }
                    }
                }
            }, {
            })
    }

    //得到分数
    fun getScore(isHight: Boolean, bean: DubSetDataBean, num: Int): Float {
        var exponent = num
        // The exponent is capped at 2. With isHight true, a = 2, c = 3 and num = 5, the result is
        // 2 × 3² = 18, and num 0 gives just a.
        if (exponent > 2) exponent = 2
        return if (isHight)
            bean.a!!.times(power(bean.c!!, exponent))
        else
            bean.b!!.times(power(bean.d!!, exponent))
    }

    // base raised to powerRaised, computed recursively
    fun power(base: Float, powerRaised: Int): Float {
        // Multiplies base once per recursion step until powerRaised reaches 0, so power(3, 2) = 3
        // × 3 × 1 = 9.
        return if (powerRaised != 0) base * power(base, powerRaised - 1) else 1.0f
    }
}
