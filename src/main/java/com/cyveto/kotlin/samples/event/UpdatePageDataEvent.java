/*
 * Holds one int, index, stored by the constructor in a public mutable field.
 */
package com.cyveto.kotlin.samples.event;

public class UpdatePageDataEvent {
    public int index;
    public UpdatePageDataEvent(int index){
        this.index = index;
    }
}
