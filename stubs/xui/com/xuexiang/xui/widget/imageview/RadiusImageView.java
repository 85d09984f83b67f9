// Stand-in for the XUI library (com.xuexiang.xui), which Maven Central does not serve: an image
// view that clips its picture to rounded corners (or a circle) and can draw a border.
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.xuexiang.xui.R;

public class RadiusImageView extends AppCompatImageView {

    private float cornerRadius;
    private boolean circle;
    private float borderWidth;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int borderColor = Color.TRANSPARENT;
        if (attrs != null) {
            // Reads only corner radius, circle, border width and border colour, while the library
            // also reads oval, selected-border, mask and touch-select attributes.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView, defStyleAttr, 0);
            cornerRadius = a.getDimension(R.styleable.RadiusImageView_riv_corner_radius, 0f);
            circle = a.getBoolean(R.styleable.RadiusImageView_riv_is_circle, false);
            borderWidth = a.getDimension(R.styleable.RadiusImageView_riv_border_width, 0f);
            borderColor = a.getColor(R.styleable.RadiusImageView_riv_border_color, Color.TRANSPARENT);
            a.recycle();
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        if (circle) {
            float r = Math.min(getWidth(), getHeight()) / 2f;
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, r, Path.Direction.CW);
        } else {
            clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            float inset = borderWidth / 2f;
            if (circle) {
                float r = Math.min(getWidth(), getHeight()) / 2f - inset;
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, borderPaint);
            } else {
                bounds.inset(inset, inset);
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint);
            }
        }
    }
}
