/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyveto.kotlin.samples.ui.Taskstu.Record;

public class RecordActivity {
}
