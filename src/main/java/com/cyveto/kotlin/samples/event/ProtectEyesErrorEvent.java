/*
 * Holds one String, errorTip, taken from the constructor's tip argument.
 */
package com.cyveto.kotlin.samples.event;

public class ProtectEyesErrorEvent {
    public String errorTip;
    public ProtectEyesErrorEvent(String tip){
        this.errorTip = tip;
    }
}
