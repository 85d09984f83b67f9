// Stand-in for the FastShape library (com.github.fastshape), which Maven Central does not serve:
// a LinearLayout whose background is the shape its mButton_* attributes describe.
package com.github.fastshape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class MyLinearLayout extends LinearLayout {

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, context, attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ShapeBackground.apply(this, context, attrs);
    }
}
