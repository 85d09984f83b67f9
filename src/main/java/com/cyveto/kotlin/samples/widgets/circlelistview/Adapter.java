/*
 * Base for circle list data, where subclasses build views per position and changes go through the
 * ListCallBack from setCallBack.
 */
package com.cyveto.kotlin.samples.widgets.circlelistview;

import android.view.View;

public abstract class Adapter {
    private ListCallBack callBack;

    public abstract View getView(ViewHolder viewHolder, int pos);

    public void notifyDataChanged() {
        callBack.refreshList();
    }

    public int getCount() {
        return 0;
    }

    /**
     * With the default count of 0, any pos becomes -1 because the upper check runs first.
     */
    public void setPosition(int pos) {
        if (pos > getCount() - 1) {
            pos = getCount() - 1;
        } else if (pos < 0) {
            pos = 0;
        }

        callBack.setPosition(pos);
    }

    protected void setCallBack(ListCallBack callBack) {
        this.callBack = callBack;
    }
}
