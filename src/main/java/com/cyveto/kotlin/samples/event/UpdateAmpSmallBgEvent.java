/*
 * Carries two Strings, stepId then logId, in the constructor's argument order, through public
 * mutable fields.
 */
package com.cyveto.kotlin.samples.event;

public class UpdateAmpSmallBgEvent {
    public String stepId;
    public String logId;
    public UpdateAmpSmallBgEvent(String stepId,String logId){
        this.stepId = stepId;
        this.logId = logId;
    }
}
