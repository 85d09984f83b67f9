/*
 * Wraps a single public int code, set through the only constructor.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus;

public class WorksAutoPageEvent {
    public int code;

    public WorksAutoPageEvent(int code) {
        this.code = code;
    }
}
