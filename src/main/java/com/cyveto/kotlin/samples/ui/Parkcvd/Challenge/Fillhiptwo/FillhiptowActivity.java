package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhiptwo;

/**
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
public class FillhiptowActivity {
}
