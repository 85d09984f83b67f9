/*
 * Carries three public values that the constructor sets together: the isLast flag, a nextName
 * string and a FunctionBean taken from KidBookDetailBean.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus;

import com.cyveto.kotlin.samples.bean.KidBookDetailBean;

public class EbookKidEventBusBean {
    public boolean isLast;
    public String nextName;
    public KidBookDetailBean.FunctionBean nextBean;

    public EbookKidEventBusBean(boolean isLast, String nextName, KidBookDetailBean.FunctionBean nextBean) {
        this.isLast = isLast;
        this.nextName = nextName;
        this.nextBean = nextBean;
    }
}
