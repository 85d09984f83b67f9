/*
 * Gson type token for List<Long>, the same captured type as RvdNewVoiceActivitySetData3.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.google.gson.reflect.TypeToken

private class RvdNewVoiceActivityStarsAnimation1OnAnimationEnd1 : TypeToken<List<Long>>()
