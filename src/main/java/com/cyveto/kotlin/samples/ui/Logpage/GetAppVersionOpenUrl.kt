/*
 * Opens the edition_url of the version bean in a shared Ref through an ACTION_VIEW intent; the Ref
 * is read only when invoked, so a bean stored after construction is used.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import android.content.Intent
import android.net.Uri
import com.cyveto.kotlin.samples.bean.AppVersionBean
import kotlin.jvm.internal.Ref

class GetAppVersionOpenUrl(private val activity: AccountLoginActivity, private val appBean: Ref.ObjectRef<AppVersionBean.ListBean>):()->Unit{
    override fun invoke() {
        activity.intent = Intent(Intent.ACTION_VIEW)
        activity.intent.data = Uri.parse(appBean.element.edition_url)
        activity.startActivity(activity.intent)
    }

}
