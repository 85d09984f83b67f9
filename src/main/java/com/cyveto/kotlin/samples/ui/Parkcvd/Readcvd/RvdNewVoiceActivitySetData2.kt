/*
 * Gson type token that keeps the generic type List<DubTopStarBean> despite erasure.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.google.gson.reflect.TypeToken
import com.cyveto.kotlin.samples.bean.DubTopStarBean

private class RvdNewVoiceActivitySetData2 : TypeToken<List<DubTopStarBean>>()
