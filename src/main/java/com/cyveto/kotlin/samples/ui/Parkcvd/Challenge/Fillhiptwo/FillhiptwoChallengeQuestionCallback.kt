package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhiptwo

import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.HttpResultData

/**
 * A singleton function object that accepts an HTTP result holding optional question info and
 * returns Unit, so it can serve as a request callback.
 */
internal object FillhiptwoChallengeQuestionCallback : (HttpResultData<ChallengeQusetionInfoBean?>) -> Unit {
    // The result of this request is ignored.
    override fun invoke(result: HttpResultData<ChallengeQusetionInfoBean?>) {
    }

}
