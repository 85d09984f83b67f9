/*
 * Clears the current answer after a debounce check. It empties the answer field and marks every
 * entered key, and its keyboard counterpart, as available again. It then refreshes both keyboard
 * adapters, empties answerList and takes keyNum out of statusList.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhiptwo

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeKeyboardBean

/**
 * Clears the answer field and gives the entered keys back to the keyboards.
 */
class FillhiptwoResetClickListener(
    private val clickedView: View, private val time: Long,
    private val host: FillhiptwoFragment?
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val lastClickTime = System.currentTimeMillis()
        if (lastClickTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(lastClickTime)
            //防抖动set
            clickedView as ImageView
            if (host!!.answerList.size != 0) {
                host.view!!.findViewById<EditText>(R.id.et_answer).text.clear()
                //修改键盘
                for (item in host.answerList) {
                    item.status = true
                    // Keys are split by id: an id up to topList.size - 1 indexes topList directly,
                    // while larger ids are searched in bottomList by id alone; e.g. with 4 top
                    // keys, id 3 sets topList[3] and id 5 is looked up in bottomList.
                    if (item.id > host.topList.size - 1) {
                        var tempBean: ChallengeKeyboardBean? = null
                        for (rItem in host.bottomList) {
                            if (rItem.id == item.id) {
                                tempBean = rItem
                                break
                            }
                        }
                        tempBean?.status = true
                    } else {
                        host.topList[item.id].status = true
                    }
                }
                host.bottomAdapter?.notifyDataSetChanged()
                host.topAdapter?.notifyDataSetChanged()
                // answerList is cleared only after the loop, because the loop reads its entries to
                // find the keys to restore.
                host.answerList.clear()
                if (host.statusList.contains(host.keyNum))
                    host.statusList.remove(host.keyNum)
            }
        }
    }
}
