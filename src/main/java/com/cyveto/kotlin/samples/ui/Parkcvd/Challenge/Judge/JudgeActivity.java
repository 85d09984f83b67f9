package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Judge;

/**
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
public class JudgeActivity {
}
