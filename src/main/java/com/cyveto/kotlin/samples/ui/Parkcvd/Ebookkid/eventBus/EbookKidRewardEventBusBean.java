/*
 * Holds one public int code that starts at zero and can be reassigned.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus;

public class EbookKidRewardEventBusBean {
    public int code = 0;
}
