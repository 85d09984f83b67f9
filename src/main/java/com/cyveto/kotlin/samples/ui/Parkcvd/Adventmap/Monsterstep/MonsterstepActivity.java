package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Monsterstep;

/**
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
public class MonsterstepActivity {
}
