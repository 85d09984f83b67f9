package com.cyveto.kotlin.samples.ui.Farmcvd.Magicbox;

/**
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
public class MagicboxActivity {
}
