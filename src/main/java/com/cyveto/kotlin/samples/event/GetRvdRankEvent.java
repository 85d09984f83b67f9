/*
 * Holds one int, score, stored by the constructor in a public mutable field.
 */
package com.cyveto.kotlin.samples.event;

public class GetRvdRankEvent {
    public int score;

    public GetRvdRankEvent(int score) {
        this.score = score;
    }
}
