/*
 * Click listener for one row of the remembered-account popup. It debounces clicks using a
 * last-click timestamp stored on clickedView. An accepted click copies mobileList[index] into the
 * activity's et_phone field and then closes popupWindow. Each row gets its own listener bound to
 * its index.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.PopupWindow

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.widgets.RememberAccountItem

//两次点击间隔需大于 time 毫秒才响应(点击记住账号下的条目，填入手机号并关闭弹窗)
class PopWindowItemClickListener(private val clickedView: View, private val time: Long, private val activity: AccountLoginActivity,private val mobileList:List<String>,private val index:Int,private val popupWindow:PopupWindow):View.OnClickListener{
    override   fun onClick(v: View) {
        val curClickTime = System.currentTimeMillis()
        val lastClickTime: Long = clickedView.getLastClickTime()
        // Example: with time 500 and the last click at 1000, a click at 1300 (gap 300) is ignored
        // and one at 1600 (gap 600) is accepted. A Checkable view skips the interval check.
        if (curClickTime - lastClickTime > time || clickedView is Checkable) {
            // The stamp is saved before acting, so the next click is measured from this accepted
            // one.
            clickedView.setLastClickTime(curClickTime)
            clickedView as RememberAccountItem
            // index must be a valid position in mobileList, or the lookup throws.
            activity.findViewById<EditText>(R.id.et_phone).setText(mobileList[index])
            popupWindow.dismiss()
        }
    }
}
