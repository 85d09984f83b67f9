/*
 * Undoes the last key entered into the current blank. After a debounce check, it finds the latest
 * answerList entry whose groupId equals keyNum. It marks the matching top or bottom keyboard key
 * as available again and refreshes that adapter. It then removes the entry and deletes the last
 * character of the answer field. answerList, both keyboard lists, statusList and the field's text
 * are changed together here, so they have to stay in step.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhiptwo

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeKeyboardBean

/**
 * Removes the last entered key of the current blank and gives it back to its keyboard.
 */
class FillhiptwoBackspaceClickListener(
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
            if (!host!!.isFinish && host.answerList.size > 0 && !TextUtils.isEmpty(
                    host.view!!.findViewById<EditText>(R.id.et_answer).text
                )
            ) {
                var index = -1
                // Walks answerList from the end so that the newest entry of the current blank is
                // found; after previous(), nextIndex() gives the index of that element, e.g. a
                // match at position 2 of 4 gives 2.
                val reverseListIt = host.answerList.listIterator(host.answerList.size)
                while (reverseListIt.hasPrevious()) {
                    if (reverseListIt.previous().groupId == host.keyNum) {
                        index = reverseListIt.nextIndex()
                        break
                    }
                }
                // isTop tells which keyboard the entry came from; the key is matched on both id
                // and groupId, and status true makes it selectable again.
                if (!host.answerList[index].isTop) {
                    var bottomBean: ChallengeKeyboardBean? = null
                    for (item in host.bottomList) {
                        if (item.id == host.answerList[index].id && item.groupId == host.answerList[index].groupId) {
                            bottomBean = item
                            break
                        }
                    }
                    bottomBean?.status = true
                    //刷新底部键盘
                    host.bottomAdapter?.notifyDataSetChanged()
                } else {
                    var topBean: ChallengeKeyboardBean? = null
                    for (item in host.topList) {
                        if (item.id == host.answerList[index].id && item.groupId == host.answerList[index].groupId) {
                            topBean = item
                            break
                        }
                    }
                    topBean?.status = true
                    //刷新顶部键盘
                    host.topAdapter?.notifyDataSetChanged()
                }
                host.answerList.removeAt(index)

                // The cursor position and the field's text are stored on the host as textIndex and
                // editable before the character is deleted.
                host.textIndex =
                    host.view!!.findViewById<EditText>(R.id.et_answer).selectionStart
                host.editable = host.view!!.findViewById<EditText>(R.id.et_answer).text

                // Deletes the last character, which matches the entry just removed from
                // answerList wherever the cursor is.
                val textLength = host.editable?.length ?: 0
                if (textLength > 0) {
                    host.editable?.delete(textLength - 1, textLength)
                }
                // Once the blank's text is empty, keyNum is taken out of statusList.
                if (host.statusList.contains(host.keyNum) && TextUtils.isEmpty(
                        host.view!!.findViewById<EditText>(
                            R.id.et_answer
                        ).text
                    )
                ) {
                    host.statusList.remove(host.keyNum)
                }
            }
        }
    }
}
