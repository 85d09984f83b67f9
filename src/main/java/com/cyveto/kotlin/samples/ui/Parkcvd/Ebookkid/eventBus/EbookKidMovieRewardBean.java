/*
 * Wraps a single public int code, set through the only constructor.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus;

public class EbookKidMovieRewardBean {
    public int code;
    public EbookKidMovieRewardBean(int code) {
        this.code = code;
    }
}
