// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit), which Maven Central does not
// serve: a progress bar whose indeterminate drawable is one of the kit's animations, drawn in the
// theme's accent colour.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.Wave;

public class SpinKitView extends ProgressBar {

    private final int color;

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue value = new TypedValue();
        // Uses the theme accent (else blue) and always Wave, while the library reads
        // SpinKit_Color, default white, and SpinKit_Style from attrs.
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            color = value.data;
        } else {
            color = 0xFF2196F3;
        }
        setIndeterminate(true);
        setIndeterminateDrawable(new Wave());
    }

    @Override
    public void setIndeterminateDrawable(Drawable d) {
        if (d instanceof Wave) {
            ((Wave) d).setColor(color);
        }
        super.setIndeterminateDrawable(d);
    }
}
