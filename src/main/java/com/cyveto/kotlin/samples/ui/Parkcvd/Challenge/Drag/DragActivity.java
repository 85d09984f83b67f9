package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Drag;

/**
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
public class DragActivity {
}
