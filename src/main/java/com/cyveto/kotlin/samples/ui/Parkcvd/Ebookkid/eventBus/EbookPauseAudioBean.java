/*
 * Declares an empty class whose instances carry no data at all.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus;

public class EbookPauseAudioBean {
}
