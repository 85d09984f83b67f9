package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhipone;

/**
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
public class FillhiponeActivity {
}
