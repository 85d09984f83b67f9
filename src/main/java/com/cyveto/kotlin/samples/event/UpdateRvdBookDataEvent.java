/*
 * Holds one int, index, stored by the constructor in a public mutable field.
 */
package com.cyveto.kotlin.samples.event;

public class UpdateRvdBookDataEvent {
    public int index;
    public UpdateRvdBookDataEvent(int index){
        this.index = index;
    }
}
