/*
 * Opens HompageActivity from the login activity with the extra hasLeaf set to true, then calls the
 * activity's boolean-taking startActivity and finish overloads.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import android.content.Intent
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity

class ClassListNavigate(private val activity: AccountLoginActivity):()->Unit{
    override fun invoke() {
        val intent = Intent()
        intent.setClass(activity, HompageActivity::class.java)
        intent.putExtra("hasLeaf", true)
        activity.startActivity(intent, true)
        activity.finish(true)
    }
}
