/*
 * Extends PathGenerator with one query that takes a child's Rect, a selected index and a button
 * count and returns a Rect.
 */
package com.cyveto.kotlin.baselibs.widget.ClipPathLayout.transition.generator;

import android.graphics.Rect;

import com.cyveto.kotlin.baselibs.widget.ClipPathLayout.pathgenerator.PathGenerator;

public interface TransitionPathGenerator extends PathGenerator
{
    /**
     * 与 baseLine 尽可能相似的ChildView 宽高应该尽可能保持一致
     * @param selectIndex 选中的button
     */
    Rect maxContainSimilarRange(Rect childRect, int selectIndex, int buttonNum);
}
