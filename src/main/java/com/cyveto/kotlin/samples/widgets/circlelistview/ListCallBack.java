/*
 * Contract an Adapter uses to refresh its list or jump to a position.
 */
package com.cyveto.kotlin.samples.widgets.circlelistview;

abstract class ListCallBack {
    protected abstract void refreshList();
    protected abstract void setPosition(int pos);
}
