package com.cyveto.kotlin.samples.utils;

import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.util.Property;
import android.view.View;

/**
 * 贝塞尔曲线
 */

public final class BezierUtil {
    /**
     * @param v1 开始View
     * @param v2 结束View
     * @param dx 控制点的x
     * @param dy 控制点的y
     */
    public static void move(View v1, View v2, float dx, float dy) {

        // Both positions are screen coordinates, while View.X/View.Y are relative to the parent,
        // so the path is shifted by the parent's screen offset.
        int[] location = new int[2];
        v1.getLocationOnScreen(location);
        int[] location2 = new int[2];
        v2.getLocationOnScreen(location2);
        float offsetX = location[0] - v1.getX();
        float offsetY = location[1] - v1.getY();


        Path path = new Path();
        path.moveTo(v1.getX(), v1.getY());//起点
        //构建一个二阶贝塞尔
        path.quadTo(v1.getX() + dx, v1.getY() + dy, location2[0] - offsetX, location2[1] - offsetY);
        //开启动画
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(v1, View.X, View.Y, path);
        mObjectAnimator.setDuration(3_000);
        mObjectAnimator.start();
    }


    /**
     * 方向贝塞尔
     *
     * @param v  执行动画的View
     * @param sx x方向的开始位置
     * @param sy x方向的移动距离
     * @param ex y方向的开始位置
     * @param ey y方向的移动距离
     */
    public static void move(View v, float sx, float sy, float ex, float ey, final AnimatorListenerAdapter animatorListenerAdapter) {
        // Default duration is 2000 ms when none is given.
        moveView(v, sx, sy, ex, ey, 2_000, animatorListenerAdapter);
    }


    /**
     * 方向贝塞尔
     *
     * @param v    执行动画的View
     * @param sx   x方向的开始位置
     * @param sy   x方向的移动距离
     * @param ex   y方向的开始位置
     * @param ey   y方向的移动距离
     * @param time 动画长度
     */
    public static void move(View v, float sx, float sy, float ex, float ey, int time, final AnimatorListenerAdapter animatorListenerAdapter) {
        moveView(v, sx, sy, ex, ey, time, animatorListenerAdapter);
    }

    /**
     * 方向贝塞尔
     *
     * @param v    执行动画的View
     * @param sx   x方向的开始位置
     * @param sy   x方向的移动距离
     * @param ex   y方向的开始位置
     * @param ey   y方向的移动距离
     * @param time 动画长度
     */
    public static void move(View v, float sx, float sy, float ex, float ey,int time) {
        moveView(v, sx, sy, ex, ey, time, null);
    }

    /**
     * 方向贝塞尔
     *
     * @param v  执行动画的View
     * @param sx x方向的开始位置
     * @param sy x方向的移动距离
     * @param ex y方向的开始位置
     * @param ey y方向的移动距离
     */
    private static void moveView(View v, float sx, float sy, float ex, float ey, int duration, final AnimatorListenerAdapter animatorListenerAdapter) {
        // The path runs from (sx, ex) to (sx + sy, ex + ey): sy and ey are offsets, not end
        // points. Example: sx=10, sy=50, ex=20, ey=30 ends at (60, 50).
        Path path = new Path();
        // 起点坐标
        path.moveTo(sx, ex);
        path.lineTo(sx + sy, ex + ey);
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(v, View.X, View.Y, path);
        mObjectAnimator.setDuration(duration);
        mObjectAnimator.start();
        // The listener is added after start(), so onAnimationStart has already passed and will not
        // reach it; end and cancel callbacks still arrive.
        if (animatorListenerAdapter != null) {
            mObjectAnimator.addListener(animatorListenerAdapter);
        }
    }


    /**
     * A null view is ignored. Scale goes 1, shakeFactor, scale, scale, 1 while rotation swings
     * between -rotation and rotation ten times and returns to 0.
     */
    public static void startShakeByPropertyAnim(View view, float shakeFactor, float scale
            , float rotation, long duration, boolean isRepeat) {
        if (view == null) {
            return;
        }
        PropertyValuesHolder scaleX
                = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(.0f, 1f),
                Keyframe.ofFloat(.25f, shakeFactor),
                Keyframe.ofFloat(.5f, scale),
                Keyframe.ofFloat(.75f, scale),
                Keyframe.ofFloat(1f, 1f)

        );
        // Despite its name this holder drives SCALE_Y, mirroring scaleX so the view scales evenly.
        PropertyValuesHolder trY
                =
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(.0f, 1f),
                        Keyframe.ofFloat(.25f, shakeFactor),
                        Keyframe.ofFloat(.5f, scale),
                        Keyframe.ofFloat(.75f, scale),
                        Keyframe.ofFloat(1f, 1f)

                );
        // Despite its name this holder drives ROTATION.
        PropertyValuesHolder trX = PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(.0f, 0f),
                Keyframe.ofFloat(.1f, -rotation),
                Keyframe.ofFloat(.2f, rotation),
                Keyframe.ofFloat(.3f, -rotation),
                Keyframe.ofFloat(.4f, rotation),
                Keyframe.ofFloat(.5f, -rotation),
                Keyframe.ofFloat(.6f, rotation),
                Keyframe.ofFloat(.7f, -rotation),
                Keyframe.ofFloat(.8f, rotation),
                Keyframe.ofFloat(.9f, -rotation),
                Keyframe.ofFloat(1f, 0)
        );

        ObjectAnimator scaleAnim = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, trY, trX);
        scaleAnim.setDuration(duration);
        if (isRepeat) {
            // -1 is ValueAnimator.INFINITE; the shake runs until cancelled.
            scaleAnim.setRepeatCount(-1);
        }
        scaleAnim.start();
    }
}
