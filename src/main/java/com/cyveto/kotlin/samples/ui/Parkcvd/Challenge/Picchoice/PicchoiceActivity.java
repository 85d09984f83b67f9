/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picchoice;

public class PicchoiceActivity {
}
