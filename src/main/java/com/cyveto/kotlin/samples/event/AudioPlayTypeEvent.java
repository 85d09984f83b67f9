/*
 * Holds one int, index, stored by the constructor in a public mutable field.
 */
package com.cyveto.kotlin.samples.event;

public class AudioPlayTypeEvent {
    public int index;
    public AudioPlayTypeEvent(int i){
        this.index = i;
    }
}
