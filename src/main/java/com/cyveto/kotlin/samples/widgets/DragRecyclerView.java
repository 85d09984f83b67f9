/*
 * Narrows the parent's listener to moves, drops and taps and uses the parent's press callback
 * itself to decide, per press, whether an item may be dragged. The wrapper's onDown turns dragging
 * off only for the position given to setNoMoveNum and on for every other item. setVisible resets
 * the alpha of the attached children after drops.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A DragPicsortRecycleView for the drag questions: its listener hears moves, drops and taps but
 * not presses, and setVisible shows every item in full again once the answer is given.
 */
public class DragRecyclerView extends DragPicsortRecycleView {

    public DragRecyclerView(Context context) {
        super(context);
    }

    public DragRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A null listener clears the parent's listener; otherwise every callback but onDown is
     * forwarded unchanged.
     */
    public void setOnItemMoveListener(final OnItemMoveListener listener) {
        if (listener == null) {
            super.setOnItemMoveListener((DragPicsortRecycleView.OnItemMoveListener) null);
            return;
        }
        super.setOnItemMoveListener(new DragPicsortRecycleView.OnItemMoveListener() {
            @Override
            public void onMove(int currentX, int currentY) {
                listener.onMove(currentX, currentY);
            }

            @Override
            public void onUp(int position) {
                listener.onUp(position);
            }

            // Because the parent calls onDown before testing isDrag, the choice applies to this
            // press: with noMoveNum 2, a press on item 2 starts no drag and its release may count
            // as a tap, while a press on item 4 schedules a drag.
            @Override
            public void onDown(int position) {
                // The option already placed in the answer stays where it is.
                setIsDrag(position != noMoveNum);
            }

            @Override
            public void onItemClick(int position) {
                listener.onItemClick(position);
            }
        });
    }

    /**
     * -1 matches no item, because the parent never calls onDown for position -1, so by default
     * every item can be dragged.
     */
    private int noMoveNum = -1;

    /**
     * The item at position (the option last placed) is not dragged again; -1 for none.
     */
    public void setNoMoveNum(int position) {
        noMoveNum = position;
    }

    /**
     * Undoes the dimming that a drop left with setShowOption(true).
     */
    public void setVisible() {
        // Only children attached right now are reset.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(1.0f);
        }
    }

    public interface OnItemMoveListener {
        /**
         * The finger's place on the screen while an item is dragged.
         */
        void onMove(int currentX, int currentY);

        /**
         * The dragged item, at position, was let go.
         */
        void onUp(int position);

        /**
         * A tap on the item at position.
         */
        void onItemClick(int position);
    }
}
