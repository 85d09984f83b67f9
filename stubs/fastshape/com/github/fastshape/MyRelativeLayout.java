// Stand-in for the FastShape library (com.github.fastshape), which Maven Central does not serve:
// a RelativeLayout whose background is the shape its mButton_* attributes describe.
package com.github.fastshape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ShapeBackground.apply(this, context, attrs);
    }
}
