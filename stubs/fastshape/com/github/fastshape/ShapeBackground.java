// Stand-in for the FastShape library (com.github.fastshape), which Maven Central does not serve:
// builds the shaped background that its views draw from their mButton_* attributes.
package com.github.fastshape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

final class ShapeBackground {

    private ShapeBackground() {
    }

    /**
     * Reads the shape attributes of a view and, when any is set and the layout gave no
     * android:background of its own, sets the shape as the view's background.
     */
    static void apply(View view, Context context, AttributeSet attrs) {
        if (attrs == null || view.getBackground() != null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FastShapeView);
        try {
            if (a.getIndexCount() == 0) {
                return;
            }
            int solid = a.getColor(R.styleable.FastShapeView_mButton_solid_color, Color.TRANSPARENT);
            int press = a.getColor(R.styleable.FastShapeView_mButton_press_color, solid);
            int shapeType = a.getInteger(R.styleable.FastShapeView_mButton_shape_type, 0);
            float radius = a.getDimension(R.styleable.FastShapeView_mButton_radius, 0f);
            float[] corners;
            if (radius > 0) {
                corners = radii(radius, radius, radius, radius);
            } else {
                corners = radii(
                        a.getDimension(R.styleable.FastShapeView_mButton_top_left_radius, 0f),
                        a.getDimension(R.styleable.FastShapeView_mButton_top_right_radius, 0f),
                        a.getDimension(R.styleable.FastShapeView_mButton_bottom_right_radius, 0f),
                        a.getDimension(R.styleable.FastShapeView_mButton_bottom_left_radius, 0f));
            }
            int borderWidth = Math.round(a.getDimension(R.styleable.FastShapeView_mButton_border_width, 0f));
            int borderColor = a.getColor(R.styleable.FastShapeView_mButton_border_color, Color.TRANSPARENT);
            boolean gradient = a.hasValue(R.styleable.FastShapeView_mButton_start_color)
                    && a.hasValue(R.styleable.FastShapeView_mButton_end_color);
            int startColor = a.getColor(R.styleable.FastShapeView_mButton_start_color, solid);
            int endColor = a.getColor(R.styleable.FastShapeView_mButton_end_color, solid);
            int angle = a.getInteger(R.styleable.FastShapeView_mButton_angle, 0);

            GradientDrawable normal = shape(shapeType, corners, borderWidth, borderColor);
            if (gradient) {
                normal.setOrientation(orientation(angle));
                normal.setColors(new int[]{startColor, endColor});
            } else {
                normal.setColor(solid);
            }
            Drawable background = normal;
            if (press != solid) {
                GradientDrawable pressed = shape(shapeType, corners, borderWidth, borderColor);
                pressed.setColor(press);
                StateListDrawable states = new StateListDrawable();
                states.addState(new int[]{android.R.attr.state_pressed}, pressed);
                states.addState(new int[0], normal);
                background = states;
            }
            view.setBackground(background);
        } finally {
            a.recycle();
        }
    }

    private static GradientDrawable shape(int shapeType, float[] corners, int borderWidth, int borderColor) {
        GradientDrawable d = new GradientDrawable();
        if (shapeType == 1) {
            d.setShape(GradientDrawable.OVAL);
        } else {
            d.setShape(GradientDrawable.RECTANGLE);
            d.setCornerRadii(corners);
        }
        if (borderWidth > 0) {
            d.setStroke(borderWidth, borderColor);
        }
        return d;
    }

    /** Corner radii in GradientDrawable's order: top-left, top-right, bottom-right, bottom-left. */
    private static float[] radii(float tl, float tr, float br, float bl) {
        return new float[]{tl, tl, tr, tr, br, br, bl, bl};
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135:
                return GradientDrawable.Orientation.BR_TL;
            case 180:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225:
                return GradientDrawable.Orientation.TR_BL;
            case 270:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
