package com.cyveto.kotlin.samples.ui.Farmcvd.Sticker;

/**
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
public class StickerActivity {
}
