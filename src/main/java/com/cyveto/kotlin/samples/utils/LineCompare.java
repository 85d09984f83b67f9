/*
 * Sorts step beans ascending by the compareTo ordering of their getLine() values.
 */
package com.cyveto.kotlin.samples.utils;

import com.cyveto.kotlin.samples.bean.EbookDrawDataBean;

import java.util.Comparator;

public class LineCompare implements Comparator<EbookDrawDataBean.StepsBean> {
    
    @Override
    public int compare(EbookDrawDataBean.StepsBean o1, EbookDrawDataBean.StepsBean o2) {
        return o1.getLine().compareTo(o2.getLine());
    }
}
