package com.cyveto.kotlin.samples.ui.Hompage

import com.google.gson.reflect.TypeToken
import com.cyveto.kotlin.samples.bean.StudentItemInfoBean

/**
 * 功能:主页的相关集合泛型
 * 能力树
 */

/**能力树*/
class PowerTreeListType : TypeToken<List<StudentItemInfoBean.ListBean.PowerTreeBean>>()
