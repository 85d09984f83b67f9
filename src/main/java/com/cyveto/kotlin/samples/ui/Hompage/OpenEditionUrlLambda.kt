/*
 * Callback that opens the version bean's edition_url with the VIEW action, in whatever app handles
 * that link.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.content.Intent
import android.net.Uri
import com.cyveto.kotlin.samples.bean.AppVersionBean
import kotlin.jvm.internal.Ref

internal class OpenEditionUrlLambda(
    private val activity: HompageActivity,
    private val appBean: Ref.ObjectRef<AppVersionBean.ListBean>
) : Function0<Unit> {
    override fun invoke() {
        activity.intent = Intent("android.intent.action.VIEW")
        // The Ref's element is read when the callback runs, not when it is built, so the latest
        // value assigned to it is used.
        activity.intent.data = Uri.parse(appBean.element.edition_url)
        activity.startActivity(activity.intent)
    }
}
