/*
 * Holds one int, msg, stored by the constructor in a public mutable field.
 */
package com.cyveto.kotlin.samples.event;

public class IntEvent {
    public int msg;

    public IntEvent(int msg) {
        this.msg = msg;
    }
}
