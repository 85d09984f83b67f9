/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyveto.kotlin.samples.ui.Patripage.Certification;

public class CertificationController {
}
