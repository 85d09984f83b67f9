/*
 * Holds one boolean, isSuccess, stored by the constructor in a public field.
 */
package com.cyveto.kotlin.samples.event;

public class UpdateHomeLoadingIndexEvent {

    public boolean isSuccess;
    public UpdateHomeLoadingIndexEvent(boolean isSuccess){
        this.isSuccess = isSuccess;
    }
}
