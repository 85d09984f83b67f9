/*
 * Gson type token for a List<Long>, used when parsing JSON.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.google.gson.reflect.TypeToken

class RvdNewDubActivityStarsAnimation1OnAnimationEnd1 : TypeToken<List<Long>>() {

}
