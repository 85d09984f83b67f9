package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Magicstep;

/**
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
public class MagicstepActivity {
}
