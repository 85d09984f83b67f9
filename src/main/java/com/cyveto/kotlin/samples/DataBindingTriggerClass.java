/*
 * Declares an empty public class; it has no fields or methods of its own.
 */
package com.cyveto.kotlin.samples;

public class DataBindingTriggerClass {
}
