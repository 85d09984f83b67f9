/*
 * Shows one remembered account number as a row whose delete icon removes that number from the
 * comma-separated "mobile_list" string in AppConstant.SP. The delete icon and removeMobile both
 * hide the row, rewrite the stored list through getMobileList, and only then call any registered
 * OnRemoveListener. The parent fills the row through setMobile and can drop the divider with
 * hideBottomLine.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import kotlinx.android.synthetic.main.item_remember_account.view.*

class RememberAccountItem : RelativeLayout {

    private val TAG = "RememberAccountItem"

    private var onRemoveListener: OnRemoveListener? = null

    constructor(context: Context) : super(context) {
        // Of the three constructors, only this one inflates the layout and wires the delete icon.
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun init(context: Context) {
        // The inflated layout depends on App.isPad(), and attaching it to this view lets the
        // synthetic ids resolve from here.
        LayoutInflater.from(context)
            .inflate(
                if (App.isPad()) R.layout.item_remember_account else R.layout.item_remember_account_phone,
                this,
                true
            )
        iv_delete_account.setSingleClickListener { removeMobile() }
    }

    fun setMobile(account: String) {
        tv_account.text = account
    }

    fun hideBottomLine() {
        view_line.visibility = View.GONE
    }

    // Hides this item and drops its number from the stored comma-separated list
    fun removeMobile() {
        // The row is hidden before storage is touched, so it disappears even if the displayed text
        // matches no stored entry.
        ll_item.visibility = View.GONE
        val mobileOrgList = getMobileList().toMutableList()
        val tv_mobile = tv_account.text
        if (mobileOrgList.contains(tv_mobile)) {
            // Only the first matching entry is dropped.
            mobileOrgList.remove(tv_mobile)
        }
        val mobileList = mobileOrgList.joinToString(",")
        // An empty list joins to "", which getMobileList reads back as empty.
        AppConstant.SP.put("mobile_list", mobileList)
        // The listener runs after the new list is saved, so it sees the updated value.
        onRemoveListener?.onRemove()
    }

    fun getMobileList(): List<String> {
        val mobileList = AppConstant.SP.getString("mobile_list", "") ?: ""
        if (mobileList.isNotEmpty()) {
            // For example, "a,b" becomes [a, b].
            return mobileList.split(",")
        }
        // Returning here avoids the single-element [""] that split gives for an empty string.
        return mutableListOf<String>()
    }

    fun setOnRemoveListener(onRemoveListener: OnRemoveListener?) {
        this.onRemoveListener = onRemoveListener
    }

    interface OnRemoveListener {
        fun onRemove()
    }
}
