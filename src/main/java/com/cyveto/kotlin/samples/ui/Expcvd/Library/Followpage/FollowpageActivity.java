package com.cyveto.kotlin.samples.ui.Expcvd.Library.Followpage;

/**
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
public class FollowpageActivity {
}
