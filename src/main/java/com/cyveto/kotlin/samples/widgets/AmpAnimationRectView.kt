/*
 * Draws a filled rounded rectangle whose bounds come from one inset value, two_circle_distance,
 * and animates that inset so the shape grows from nothing into a bar spanning the view's width,
 * then collapses again. onSizeChanged records the size and builds five ValueAnimators on first
 * layout, or retargets them afterwards. showAnimatorSet runs four of them in sequence, and
 * dismissAnimatorSet runs the fifth. Each update listener writes the inset and the startY flag and
 * then invalidates, and onDraw turns those two fields into rectf. Listeners on the two sets switch
 * the text paint's alpha and notify an optional AnimationButtonListener; the sets hold no
 * animators until the first onSizeChanged.
 */
package com.cyveto.kotlin.samples.widgets

class AmpAnimationRectView @kotlin.jvm.JvmOverloads constructor(context: android.content.Context, attrs: android.util.AttributeSet? = null, defStyleAttr: kotlin.Int = 0) : android.view.View(context, attrs, defStyleAttr) {

    private val mode = 1

    private val bg_color = 0xffBC7D53.toInt()


    private var paint: android.graphics.Paint? = null
    private var textPaint: android.text.TextPaint? = null

    private var buttonString: String = ""

    /**
     * Total length in milliseconds. Each of the five animators gets duration / 5 = 200 ms, so the
     * four-step show sequence lasts 800 ms and dismiss lasts 200 ms.
     */
    private val duration = 1000

    /**
     * Inset in pixels from the edges of an mHeight-sided square centred in the view. A value of
     * mHeight / 2 gives a zero-size rect, 0 gives the full square, and negative values widen the
     * shape past the square.
     */
    private var two_circle_distance: Int = 0
    private var default_two_circle_distance: Int = 0


    private var mWidth: Int = 0
    private var mHeight: Int = 0


    private val textRect = android.graphics.Rect()

    private val showAnimatorSet = android.animation.AnimatorSet()
    private val dismissAnimatorSet = android.animation.AnimatorSet()

    private var animator_point_to_angle13: android.animation.ValueAnimator? = null

    private var animator_point_to_angle08: android.animation.ValueAnimator? = null

    private var animator_point_to_angle10: android.animation.ValueAnimator? = null

    private var animator_angle_to_roundrect: android.animation.ValueAnimator? = null

    private var animator_roundrect_to_point: android.animation.ValueAnimator? = null

    /**
     * When true, the inset shrinks the shape on both axes. When false, the top and bottom stay
     * fixed at mHeight / 12 and only the width follows the inset.
     */
    private var startY: kotlin.Boolean = true
    private val rectf = android.graphics.RectF()

    init {
        initPaint()
        // Registering even an empty listener makes the view clickable.
        setOnClickListener { }

        showAnimatorSet.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {

            }

            override fun onAnimationEnd(animation: android.animation.Animator) {
                // Text becomes opaque only after the whole show sequence has ended, not during it.
                textPaint!!.alpha = 255
                animationButtonListener?.showText()
            }

            override fun onAnimationCancel(animation: android.animation.Animator) {

            }

            override fun onAnimationRepeat(animation: android.animation.Animator) {

            }

        })
        dismissAnimatorSet.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {
                // Text is hidden as soon as the collapse begins, before any shape change is drawn.
                textPaint!!.alpha = 0
                animationButtonListener?.dismissText()
            }

            override fun onAnimationEnd(animation: android.animation.Animator) {
                animationButtonListener?.animationFinish()
            }

            override fun onAnimationCancel(animation: android.animation.Animator) {

            }

            override fun onAnimationRepeat(animation: android.animation.Animator) {

            }

        })
    }

    private var animationButtonListener: AnimationButtonListener? = null

    interface AnimationButtonListener {
        fun showText()
        fun dismissText()
        fun animationFinish()
    }

    fun setAnimationButtonListener(listener: AnimationButtonListener) {
        this.animationButtonListener = listener
    }


    private fun initAnimation() {
        set_roundrect_to_point_animation()
        set_point_to_circle_animation13()
        set_point_to_circle_animation08()
        set_point_to_circle_animation10()
        set_circle_to_roundrect_animation()
        // Order is 13 then 08 then 10 then angle_to_roundrect; playSequentially starts each step
        // only after the previous one ends.
        showAnimatorSet.playSequentially(animator_point_to_angle13, animator_point_to_angle08, animator_point_to_angle10, animator_angle_to_roundrect)
        dismissAnimatorSet.play(animator_roundrect_to_point)
    }


    private fun set_point_to_circle_animation13() {
        // With w=600 and h=200, the inset runs 100 to 0, so a point grows into a 200×200 square.
        animator_point_to_angle13 = android.animation.ValueAnimator.ofInt(mHeight / 2, 0)
        animator_point_to_angle13?.duration = duration.toLong() / 5
        animator_point_to_angle13?.addUpdateListener(object : android.animation.ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
                startY = true
                two_circle_distance = animation.animatedValue as Int
                invalidate()
            }
        })
    }

    private fun set_point_to_circle_animation08() {
        // Same example: the inset runs 0 to 25, so the square shrinks to 150 px on a side.
        animator_point_to_angle08 = android.animation.ValueAnimator.ofInt(0, mHeight / 8)
        animator_point_to_angle08?.duration = duration.toLong() / 5
        animator_point_to_angle08?.addUpdateListener(object : android.animation.ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
                startY = true
                two_circle_distance = animation.animatedValue as Int
                invalidate()
            }
        })
    }

    private fun set_point_to_circle_animation10() {
        // Same example: the inset runs 25 to 16 (200 / 12 in integer division), so the square
        // grows back to 168 px. That is the height the bar keeps afterwards.
        animator_point_to_angle10 = android.animation.ValueAnimator.ofInt(mHeight / 8, mHeight / 12)
        animator_point_to_angle10?.duration = duration.toLong() / 5
        animator_point_to_angle10?.addUpdateListener(object : android.animation.ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
                startY = true
                two_circle_distance = animation.animatedValue as Int
                invalidate()
            }
        })
    }

    private fun set_circle_to_roundrect_animation() {
        // The vertical inset in the else branch of draw_oval_to_circle is also mHeight / 12, so
        // the height does not jump when startY turns false. In the example, the inset runs 16 to
        // -200, and the width grows from 168 to 600 (left 0, right 600).
        animator_angle_to_roundrect = android.animation.ValueAnimator.ofInt(mHeight / 12, mHeight / 2 - mWidth / 2)
        animator_angle_to_roundrect?.duration = duration.toLong() / 5
        animator_angle_to_roundrect?.addUpdateListener(object : android.animation.ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
                startY = false
                two_circle_distance = animation.animatedValue as Int
                invalidate()
            }
        })
    }

    private fun set_roundrect_to_point_animation() {
        // Reverse of the widening step, starting from the full-width bar. In the example, the
        // inset runs -200 to 100, so the width narrows from 600 to 0 at the horizontal centre
        // while the height stays 168.
        animator_roundrect_to_point = android.animation.ValueAnimator.ofInt(mHeight / 2 - mWidth / 2, mHeight / 2)
        animator_roundrect_to_point?.duration = duration.toLong() / 5
        animator_roundrect_to_point?.addUpdateListener(object : android.animation.ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
                startY = false
                two_circle_distance = animation.animatedValue as Int
                invalidate()
            }
        })
    }


    private fun initPaint() {
        paint = android.graphics.Paint().apply {
            isAntiAlias = true
            style = android.graphics.Paint.Style.FILL
            color = context.getColor(com.cyveto.kotlin.samples.R.color.Green598546)
            strokeWidth = 4f
        }
        textPaint = android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        val defautl_textSize = 100F
            textSize = defautl_textSize
            color = 0xffffffff.toInt()
            textAlign = android.graphics.Paint.Align.CENTER
            isAntiAlias = true
            // The text paint starts transparent, so text would be invisible until the show set
            // finishes.
            alpha = 0
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        android.util.Log.i("TAG", "width:" + w.toString() + ",height:" + h.toString())
        // The inset starts at half the height, so the first draw before any animation produces an
        // empty rect.
        two_circle_distance = h / 2
        default_two_circle_distance = (w - h) / 2
        // Animators capture mWidth and mHeight when built. They are built once and added to the
        // AnimatorSets; later size changes only update their values.
        if (animator_point_to_angle13 == null) {
            initAnimation()
        } else {
            animator_point_to_angle13?.setIntValues(mHeight / 2, 0)
            animator_point_to_angle08?.setIntValues(0, mHeight / 8)
            animator_point_to_angle10?.setIntValues(mHeight / 8, mHeight / 12)
            animator_angle_to_roundrect?.setIntValues(mHeight / 12, mHeight / 2 - mWidth / 2)
            animator_roundrect_to_point?.setIntValues(mHeight / 2 - mWidth / 2, mHeight / 2)
        }
    }

    override fun onDraw(canvas: android.graphics.Canvas) {
        super.onDraw(canvas)
        draw_oval_to_circle(canvas)
    }


    private fun draw_oval_to_circle(canvas: android.graphics.Canvas) {
        // While shrinking to a point the shape collapses on both axes; otherwise only the width changes
        if (startY) {
            // Width is mHeight - 2 * two_circle_distance, centred on mWidth / 2. For example,
            // w=600, h=200 and an inset of 25 give left 225 and right 375.
            rectf.left = (mWidth / 2 - mHeight / 2 + two_circle_distance).toFloat()
            rectf.right = (mWidth / 2 + mHeight / 2 - two_circle_distance).toFloat()
            rectf.top = two_circle_distance.toFloat()
            rectf.bottom = (mHeight - two_circle_distance).toFloat()
        } else {
            rectf.left = (mWidth / 2 - mHeight / 2 + two_circle_distance).toFloat()
            rectf.right = (mWidth / 2 + mHeight / 2 - two_circle_distance).toFloat()
            rectf.top = (mHeight / 12).toFloat()
            rectf.bottom = ((mHeight - mHeight / 12).toFloat())
        }
        canvas.drawRoundRect(rectf, 60f, 60f, paint!!)
    }

    private fun drawText(canvas: android.graphics.Canvas) {

        textRect.left = 0
        textRect.top = 0
        textRect.right = mWidth
        textRect.bottom = mHeight

        val text = buttonString
        val textPaint = textPaint
        val fontMetr = textPaint!!.fontMetricsInt
        // Wrap width is 100 px narrower than the view when App.isPad is set and 50 px narrower
        // otherwise, so long strings break onto several lines.
        val staticLayout = android.text.StaticLayout(text, textPaint, if (com.cyveto.kotlin.samples.app.App.isPad) (mWidth - 100) else (mWidth - 50), android.text.Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true)

        // Block height is the font's top-to-bottom line height times the wrapped line count. The
        // translate below uses it to centre the block vertically, with the origin moved to the
        // horizontal centre of textRect.
        val height = (fontMetr.bottom - fontMetr.top) * staticLayout.lineCount
        android.util.Log.i("TAG", "自动" + (staticLayout.lineCount).toString() + " 行")


        canvas.translate(textRect.centerX().toFloat(), ((mHeight - height) / 2.0).toFloat())
        staticLayout.draw(canvas)
    }

    fun start() {
        // Needs onSizeChanged to have run first, since only initAnimation adds animators to this
        // set.
        showAnimatorSet.start()
    }

    fun dismiss() {
        dismissAnimatorSet.start()
    }

    fun reset() {
        startY = true
        // Puts the shape back into its zero-size starting state and hides the text. It does not
        // touch either AnimatorSet.
        two_circle_distance = mHeight / 2
        textPaint!!.alpha = 0
        invalidate()
    }

}
