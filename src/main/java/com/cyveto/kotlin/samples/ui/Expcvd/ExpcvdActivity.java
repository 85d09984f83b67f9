package com.cyveto.kotlin.samples.ui.Expcvd;

/**
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
public class ExpcvdActivity {
}
