/*
 * Holds one int, status, stored by the constructor in a public mutable field.
 */
package com.cyveto.kotlin.samples.event;

public class BlhSleepEvent {
    public int status;
    public BlhSleepEvent(int s){
        this.status = s;
    }
}
