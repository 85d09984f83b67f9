package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.blankj.utilcode.util.ActivityUtils

/**
 * 结束当前页面，回到阅读列表页面
 */
private val InitViewFinishAction: () -> Unit= {

    ActivityUtils.finishToActivity(RvdNewReadListActivity::class.java,true)


}
