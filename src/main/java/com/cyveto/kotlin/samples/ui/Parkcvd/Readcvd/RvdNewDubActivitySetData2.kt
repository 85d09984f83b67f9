/*
 * Gson type token for parsing JSON into List<DubTopStarBean>.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.google.gson.reflect.TypeToken
import com.cyveto.kotlin.samples.bean.DubTopStarBean

class RvdNewDubActivitySetData2 : TypeToken<List<DubTopStarBean>>() {

}
