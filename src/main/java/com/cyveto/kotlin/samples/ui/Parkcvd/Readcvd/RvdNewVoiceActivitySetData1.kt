/*
 * Gson type token that keeps List<RvdDubMultiSubmitVoiceBean> as a full generic type despite
 * erasure.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.google.gson.reflect.TypeToken
import com.cyveto.kotlin.samples.bean.RvdDubMultiSubmitVoiceBean

private class RvdNewVoiceActivitySetData1 : TypeToken<List<RvdDubMultiSubmitVoiceBean>>()
