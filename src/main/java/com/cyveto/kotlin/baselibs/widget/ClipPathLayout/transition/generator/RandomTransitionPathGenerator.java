/*
 * Wraps one AnimTransition held for the generator's whole life: reset picks a random start and
 * rewinds it, setFraction moves it along, and generatePath asks it for the clip path at its
 * current fraction.
 */
package com.cyveto.kotlin.baselibs.widget.ClipPathLayout.transition.generator;

import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import com.cyveto.kotlin.baselibs.widget.ClipPathLayout.pathgenerator.AnimTransition;

import java.util.Random;

/**
 * Runs the given transition from a starting point picked at random for each transition: a
 * corner, the middle of an edge or the centre.
 */
public class RandomTransitionPathGenerator implements TransitionPathGenerator {

    private final AnimTransition mTransition;
    private final Random mRandom = new Random();

    public RandomTransitionPathGenerator(AnimTransition transition) {
        mTransition = transition;
    }

    /**
     * Picks a new starting point and goes back to the start (fraction 0).
     */
    public void reset() {
        // Each axis gets 0, 0.5 or 1, so there are nine equally likely starts; draws of 2 and 1
        // give (1.0, 0.5). Dividing by 2f keeps the half that the integer division 1 / 2 would
        // drop.
        mTransition.setCenter(mRandom.nextInt(3) / 2f, mRandom.nextInt(3) / 2f);
        mTransition.setFraction(0f);
    }

    public void setFraction(float fraction) {
        mTransition.setFraction(fraction);
    }

    @Override
    public Path generatePath(Path original, View view, int width, int height) {
        return mTransition.generatePath(original, view, width, height);
    }

    /**
     * The reveal ends covering the whole child whichever button started it, so the range is the
     * child's own rect.
     */
    @Override
    public Rect maxContainSimilarRange(Rect childRect, int selectIndex, int buttonNum) {
        // A copy, so the caller can change the returned rect without touching childRect.
        return new Rect(childRect);
    }
}
