// Stand-in for the enviews library (moe.codeest.enviews), which Maven Central does not serve: a
// round play button that morphs between a play triangle and pause bars.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /** 0 shows the play triangle, 1 the pause bars. */
    private float fraction;
    private boolean playing;
    private int duration = 400;
    private ValueAnimator animator;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(0x66000000);
        iconPaint.setColor(Color.WHITE);
    }

    /** How long, in milliseconds, the morph takes. */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Shows the pause bars (the media plays). */
    public void play() {
        if (!playing) {
            playing = true;
            animateTo(1f);
        }
    }

    /** Shows the play triangle (the media is paused). */
    public void pause() {
        if (playing) {
            playing = false;
            animateTo(0f);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            fraction = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(cx, cy, r, circlePaint);
        float s = r * 0.45f;
        // Each half of the icon moves from a half of the triangle to one pause bar.
        float gap = s * 0.35f * fraction;
        float barW = s * 0.55f;
        path.reset();
        // left half: triangle's left part -> left bar
        path.moveTo(cx - s * 0.6f, cy - s);
        path.lineTo(lerp(cx, cx - gap, fraction), lerp(cy - s / 2f, cy - s, fraction));
        path.lineTo(lerp(cx, cx - gap, fraction), lerp(cy + s / 2f, cy + s, fraction));
        path.lineTo(cx - s * 0.6f, cy + s);
        path.close();
        // right half: triangle's tip -> right bar
        path.moveTo(lerp(cx, cx + gap, fraction), lerp(cy - s / 2f, cy - s, fraction));
        path.lineTo(lerp(cx + s, cx + gap + barW, fraction), lerp(cy, cy - s, fraction));
        path.lineTo(lerp(cx + s, cx + gap + barW, fraction), lerp(cy, cy + s, fraction));
        path.lineTo(lerp(cx, cx + gap, fraction), lerp(cy + s / 2f, cy + s, fraction));
        path.close();
        canvas.drawPath(path, iconPaint);
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }
}
