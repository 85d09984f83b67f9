/*
 * Gson type token that keeps the generic type List<Long> despite erasure.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.google.gson.reflect.TypeToken

private class RvdNewVoiceActivitySetData3 : TypeToken<List<Long>>()
