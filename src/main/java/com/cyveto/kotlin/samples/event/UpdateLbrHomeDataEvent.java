/*
 * Holds one int, index, stored by the constructor in a public mutable field.
 */
package com.cyveto.kotlin.samples.event;

public class UpdateLbrHomeDataEvent {
    public int index;
    public UpdateLbrHomeDataEvent(int index) {
        this.index = index;
    }
}
