/*
 * Holds one int, msg, stored by the constructor in a public mutable field.
 */
package com.cyveto.kotlin.samples.event;

public class LbrLanguageEvent {
    public int msg;

    public LbrLanguageEvent(int msg) {
        this.msg = msg;
    }
}
