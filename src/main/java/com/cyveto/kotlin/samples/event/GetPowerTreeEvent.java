/*
 * Has no fields, so an instance carries nothing beyond its type.
 */
package com.cyveto.kotlin.samples.event;

public class GetPowerTreeEvent {

    public GetPowerTreeEvent() {
    }
}
