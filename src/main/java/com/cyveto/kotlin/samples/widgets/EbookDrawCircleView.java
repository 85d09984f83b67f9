/*
 * Shows an image with one hidden marker view per step placed over a target region; a tap inside a
 * region reveals that marker and draws an oval around it, and a tap elsewhere plays a miss
 * animation at the tap point. setMarkData adds the markers and measureImg loads every step image
 * plus the main image on IO threads to read their pixel sizes. Once those sizes arrive,
 * requestLayout leads to onLayout and checkRatio, which size and place the markers and rebuild
 * hotArea, the rectangles that whichBar tests taps against. Each tap then picks a sound and
 * callbacks in startAudio. setImgView has to run before setMarkData, because the last measured
 * entry is read from the stored image address.
 */
package com.cyveto.kotlin.samples.widgets;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.app.App;
import com.cyveto.kotlin.samples.bean.EbookDrawBean;
import com.cyveto.kotlin.samples.bean.EbookDrawDataBean;
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.DrawOptionCallBack;
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IStyleCallBack;
import com.cyveto.kotlin.samples.utils.ImageUtil;
import com.cyveto.kotlin.samples.utils.RxUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 选词画圈
 */
public class EbookDrawCircleView extends RelativeLayout {

    /**
     * Holds the subscriptions of the audio streams started by initAudio; onDestroy disposes them
     * all.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * One blank child per step, indexed like steps and hotArea.
     */
    private List<View> views = new ArrayList<>();
    private List<EbookDrawDataBean.StepsBean> steps = new ArrayList<>();
    private Context context;
    /**
     * Per step, the top-left and bottom-right corners of its region in this view's coordinates;
     * checkRatio rebuilds it on each layout once sizes are known.
     */
    private List<Point[]> hotArea = new ArrayList<>();
    /**
     * Pixel sizes of each step image in step order, followed by the main image last; stays null
     * until measurement succeeds, and onLayout skips marker placement while it is null.
     */
    private List<EbookDrawBean> measuresImgList;
    private int cx;
    private int cy;
    private int radius;
    private int strokeWidth;
    private Paint mPaint;
    private Paint mOvalPaint;
    private GestureDetector mGestureDetector;
    private IStyleCallBack iStyleCallBack;
    private static final int FLUSH = 0;
    /**
     * Indices of found steps in the order they were first tapped; being a set, add returns false
     * on a repeat tap, which startAudio uses to tell new finds from old ones.
     */
    private LinkedHashSet<Integer> showViewIndexList = new LinkedHashSet<>();
    public DrawOptionCallBack drawOptionCallBack;
    private RoundedImageView imgView;
    private String imgUrl;

    /**
     * Runs on the main looper: each FLUSH message advances the fading pulse and redraws, then
     * reposts itself every 50 ms (1000 / 20).
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == FLUSH) {
                flush();
                invalidate();
                // Stops rescheduling once flush has brought the fill alpha to zero.
                if (mPaint.getAlpha() != 0) {
                    handler.sendEmptyMessageDelayed(FLUSH, 1000 / 20);
                }
            }
        }
    };

    public EbookDrawCircleView(Context context) {
        this(context, null);
    }

    public EbookDrawCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates first so imgView exists before layout, sets up both paints, then builds a gesture
     * detector of which only the single-tap callback does anything.
     */
    public EbookDrawCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        mCompositeDisposable = new CompositeDisposable();
        initView(context);
        initPaint();
        mGestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Event coordinates are relative to this view, the same space as the hotArea
                // rectangles.
                float x = e.getX();
                float y = e.getY();
                whichBar(x, y);
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
    }

    protected void addCompositeDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    private void initView(Context context) {
        // With attachToRoot true the inflated content becomes a child of this layout and the
        // returned view is this layout, so findViewById searches its new children.
        View indexView = LayoutInflater.from(context).inflate(R.layout.view_draw_circle_layout, this, true);
        imgView = indexView.findViewById(R.id.circle_show_img);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // After the layout sizes itself, each child, including the step markers, is measured again
        // against the parent's specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        for (int i = 0 ; i < childCount; i++){
            View view = getChildAt(i);
            measureChild(view,widthMeasureSpec,heightMeasureSpec);
        }

    }
    /**
     * Runs after RelativeLayout has placed its children, so the marker positions set in checkRatio
     * are not overwritten by the normal pass.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (measuresImgList == null) return;
            if (imgView != null) {
                int measuredWidth = imgView.getMeasuredWidth();
                int measuredHeight = imgView.getMeasuredHeight();
                // The image view's measured size is treated as the displayed size of the main
                // image.
                checkRatio(measuresImgList, measuredWidth, measuredHeight);
            }
    }
    /**
     * Stores the address for the final entry in measureImg and starts loading it into the image
     * view.
     */
    public void setImgView(String imgUrl) {
        this.imgUrl = imgUrl;
        ImageUtil.simpleBindImg(context, imgView, imgUrl);
    }

    public void setStyleCallBack(IStyleCallBack iStyleCallBack) {
        this.iStyleCallBack = iStyleCallBack;
    }

    /**
     * Appends one blank child per step after the inflated content, then starts measuring; a null
     * list is ignored and leaves the view unchanged.
     */
    public void setMarkData(List<EbookDrawDataBean.StepsBean> steps) {
        if (steps == null) return;
        this.steps = steps;
        for (EbookDrawDataBean.StepsBean stepsBean : steps) {
            View view = new View(context);
            views.add(view);
            addView(view);
        }
        measureImg();
    }
    /**
     * Builds steps.size() + 1 load streams, one per step image and then the main image, and zips
     * them so results keep that order; with 3 steps there are 4 loads, indices 0 to 2 for steps
     * and 3 for the main image.
     */
    private void measureImg() {
        List<Observable<EbookDrawBean>> list = new ArrayList<>(steps.size() + 1);
        for (int i = 0; i <= steps.size(); i++) {
            String finalCheckUrl;
            if (i == steps.size()) {
                finalCheckUrl = imgUrl;
            } else {
                EbookDrawDataBean.StepsBean stepsBean = steps.get(i);
                finalCheckUrl = stepsBean.getImage();
            }
            Observable<EbookDrawBean> oss = Observable.create(new ObservableOnSubscribe<int[]>() {
                @Override
                public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<int[]> emitter) throws Throwable {

                    // Glide's callback drives this emitter: one size and completion on success, an
                    // error on failure.
                    getBitmap(finalCheckUrl, emitter);
                }
            }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new Function<int[], EbookDrawBean>() {
                @Override
                public EbookDrawBean apply(int[] measure) throws Throwable {
                    EbookDrawBean ebookDrawBean = new EbookDrawBean();
                    ebookDrawBean.measure = measure;
                    return ebookDrawBean;
                }
            });
            list.add(oss);
        }
        // Zip emits once, only after every load has emitted; a single failed load ends it through
        // onError, so measuresImgList stays null and markers are never placed.
        Observable.zip(list, new Function<Object[], List<EbookDrawBean>>() {
            @Override
            public List<EbookDrawBean> apply(Object[] objects) throws Throwable {
                List<EbookDrawBean> ebookDrawBeans = new ArrayList<>();
                for (Object object : objects) {
                    if (object instanceof EbookDrawBean) {
                        ebookDrawBeans.add((EbookDrawBean) object);
                    }
                }
                return ebookDrawBeans;
            }
        }).compose(RxUtils.rxSchedulerHelper2()).subscribe(new Observer<List<EbookDrawBean>>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<EbookDrawBean> ebookDrawBeans) {
                measuresImgList = ebookDrawBeans;
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                // The new layout pass reaches onLayout with the sizes present and runs checkRatio.
                requestLayout();


            }
        });

    }

    /**
     * Scales each step image by the ratio of the displayed size to the main image's natural size,
     * capped at 1 so markers never grow; with a 1000x800 main image shown at 500x800, widthRatio
     * is 0.5 and heightRatio 1, so a 200x100 step image becomes a 100x100 marker.
     */
    private void checkRatio(List<EbookDrawBean> measuresImgList, int w, int h) {
        EbookDrawBean ebookDrawBean = measuresImgList.get(measuresImgList.size() - 1);
        int wi = ebookDrawBean.measure[0];
        int hi = ebookDrawBean.measure[1];
        // Converts to double so the ratio is a floating division rather than an integer one.
        double widthRatio = Double.parseDouble(w + "") / (wi);
        double heightRatio = Double.parseDouble(h + "") / (hi);
        if (widthRatio > 1) {
            widthRatio = 1;
        }
        if (heightRatio > 1) {
            heightRatio = 1;
        }
        hotArea.clear();
        // Expects measuresImgList to hold one entry per step followed by the main image, matching
        // the order built in measureImg.
        for (int i = 0; i < steps.size(); i++) {
            EbookDrawBean ebookDrawBean1 = measuresImgList.get(i);
            int w1 = (int) (ebookDrawBean1.measure[0] * widthRatio);
            int h1 = (int) (ebookDrawBean1.measure[1] * heightRatio);
            EbookDrawDataBean.StepsBean stepsBean = steps.get(i);
            Double rx = stepsBean.getCoordinate().getX();
            Double ry = stepsBean.getCoordinate().getY();
            // Step coordinates are fractions of the displayed size; with h 800 and ry 0.5 the
            // marker's top is at 400.
            int hDp = (int)(h*ry);
            int wDp = (int)(w*rx);
            // Keeps a marker from running off the bottom: if its height reaches the space left
            // below its top, it is cut to 90% of that space, e.g. 450 with 400 left becomes 360.
            if (h1 >= (h - hDp)) {
                h1 = (int) ((h - hDp) * 0.9);
            }
            View view = views.get(i);
            // Not null here, since addView in setMarkData gives each marker default layout params.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = w1;
            layoutParams.height = h1;
            view.setLayoutParams(layoutParams);
            int r = wDp+w1;
            int b = hDp+h1;
            // Places the marker directly at the computed rectangle, the same one recorded as its
            // hot area below.
            view.layout(wDp, hDp, r, b);

            // Before any find, every marker is hidden; after that, only found indices are switched
            // on and the rest keep their earlier visibility.
            if (showViewIndexList.size() == 0) {
                view.setVisibility(GONE);
            }
            if (showViewIndexList.size() > 0){
                for (Integer index : showViewIndexList) {
                    if (index == i){
                        view.setVisibility(VISIBLE);
                    }
                }
            }
            Point lp = new Point();
            lp.x = wDp;
            lp.y = hDp;
            Point rp = new Point();
            rp.x = r;
            rp.y = b;
            Point[] points = new Point[2];
            points[0] = lp;
            points[1] = rp;
            hotArea.add(points);
        }

    }

    /**
     * Loads the full bitmap only to read its pixel width and height; a failure goes through
     * tryOnError, which does nothing if the stream is already disposed.
     */
    private void getBitmap(String imgUrl, ObservableEmitter<int[]> emitter) {
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {
                          @Override
                          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                              int[] ints = new int[]{resource.getWidth(), resource.getHeight()};
                              emitter.onNext(ints);
                              emitter.onComplete();
                          }

                          @Override
                          public void onLoadFailed(Drawable errorDrawable) {
                              emitter.tryOnError(new IOException("Image load failed: " + imgUrl));
                          }
                      }
                );
    }

    /**
     * Owners must call this to dispose the audio subscriptions.
     */
    public void onDestroy() {
        mCompositeDisposable.dispose();
    }

    /**
     * mOvalPaint outlines found regions; mPaint is the fill that flush fades out.
     */
    private void initPaint() {
        mOvalPaint = new Paint();
        mOvalPaint.setAntiAlias(true);
        mOvalPaint.setColor(Color.parseColor("#FF0000"));
        mOvalPaint.setStyle(Paint.Style.STROKE);
        mOvalPaint.setStrokeWidth(8);

        mPaint = new Paint();
        //使用抗锯齿功能，会绘制细腻
        mPaint.setAntiAlias(true);
        //设置画笔颜色
        mPaint.setColor(Color.parseColor("#FF3C97FF"));
        //设置画笔风格
        mPaint.setStyle(Paint.Style.FILL);
        //设置画笔宽度
        mPaint.setStrokeWidth(strokeWidth);
        //设置初始透明度
        mPaint.setAlpha(255);

        strokeWidth = 0;
        radius = 0;
    }

    /**
     * Each tick grows radius by 4, sets stroke to radius / 4 and lowers alpha by 20, snapping to 0
     * below 20; from 255, the twelfth tick reaches 15 and becomes 0, so the pulse lasts twelve
     * ticks.
     */
    private void flush() {
        int paintAlpha;
        //每次画笔宽度和半径都会随着时间增加，透明度随着时间降低
        radius += 4;
        strokeWidth = radius / 4;
        mPaint.setStrokeWidth(strokeWidth);
        paintAlpha = mPaint.getAlpha() - 20;
        if (paintAlpha < 20) {
            paintAlpha = 0;
        }
        mPaint.setAlpha(paintAlpha);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the ovals appear above the image and the markers.
        super.dispatchDraw(canvas);
        //绘制结果圈圈
        drawOval(canvas);

    }

    private void drawOval(Canvas canvas) {
        // Indices come only from whichBar, which adds them from hotArea, so they fall within
        // hotArea's range.
        if (hotArea.size() > 0 && showViewIndexList.size() > 0) {
            Iterator<Integer> iterator = showViewIndexList.iterator();
            while (iterator.hasNext()) {
                Integer index = iterator.next();
                Point[] points = hotArea.get(index);
                Point lp = points[0];
                Point rp = points[1];
                RectF lineRect = new RectF();
                lineRect.left = lp.x; // 左上角x
                lineRect.top = lp.y; // 左上角y
                lineRect.right = rp.x; // 右下角x
                lineRect.bottom = rp.y; // 右下角y
                // The oval is inscribed in the found region's rectangle.
                canvas.drawOval(lineRect, mOvalPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps this view receiving the whole gesture up to ACTION_UP, which the
        // detector needs to report a single tap.
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Tests the tap against every region with strict bounds, so a tap on an edge misses; with
     * overlapping regions all matches are revealed, and indexNew reflects only the last match.
     */
    private void whichBar(float x, float y) {
        boolean error = true;
        boolean indexNew = false;
        for (int i = 0; i < hotArea.size(); i++) {
            Point[] points = hotArea.get(i);
            Point lp = points[0];
            Point rp = points[1];
            if (x > lp.x && x < rp.x && y > lp.y && y < rp.y) {
                indexNew = showViewIndexList.add(i);
                error = false;
                View view = views.get(i);
                view.setVisibility(VISIBLE);
            }
        }
        // A tap outside every region is stored and marked by the miss animation centered on it.
        if (error) {
            this.cx = (int) x;
            this.cy = (int) y;
            addOptionErrorView(cx,cy);
        }
        startAudio(error, indexNew);


    }

    /**
     * Picks the reaction: a miss plays the third clip, a repeat tap plays the first, a new find
     * reports progress and plays the second, and the last new find calls end with no sound; with 3
     * steps, the third distinct find reports optionData(3, 3) and then ends.
     */
    private void startAudio(boolean error, boolean indexNew) {
        if (!error) {
            if (indexNew) {
                if (drawOptionCallBack != null) {
                    drawOptionCallBack.optionData(showViewIndexList.size(), views.size());
                }
                if (showViewIndexList.size() == views.size()) {
                    if (iStyleCallBack != null) {
                        iStyleCallBack.end();
                    }
                } else {
                    initAudio("https://assets.example/huiben/preschool/game-music2.mp3");
                }
            } else {
                initAudio("https://assets.example/huiben/preschool/game-music1.mp3");
            }
        } else {
            initAudio("https://assets.example/huiben/preschool/game-music3.mp3");
        }
    }

    /**
     * Creates a new player per call, prepares it asynchronously and starts it when ready; on
     * completion it emits the address, completes and frees the player.
     */
    private void initAudio(String url) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter) throws Throwable {
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(context, Uri.parse(url));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer1) {
                        mediaPlayer.start();
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer2) {
                        emitter.onNext(url);
                        emitter.onComplete();
                        // Reset then release frees the player once the clip has finished.
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.reset();
                            mediaPlayer2.release();
                        }
                    }
                });


            }
        }).compose(RxUtils.rxSchedulerHelper2()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                // Registered so onDestroy can dispose it.
                addCompositeDisposable(d);
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull String s) {
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }
    /**
     * Adds a square miss animation whose margins are offset by half its side so it centers on the
     * tap; on a phone, 240 wide, a tap at (300, 500) puts its corner at (180, 380), and on a pad
     * it is 160 wide with an 80 offset.
     */
    private void addOptionErrorView(int x, int y) {
        LottieAnimationView view = new LottieAnimationView(context);
        view.setAnimation("com_com_ani_none.json");
        view.setRepeatCount(0);
        view.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // Hidden when done; the view stays a child of this layout.
                view.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
        if (App.Companion.isPad()) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(160, 160);
            layoutParams.topMargin = y - 80;
            layoutParams.leftMargin = x - 80;
            view.setLayoutParams(layoutParams);

        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(240, 240);
            layoutParams.topMargin = y -120;
            layoutParams.leftMargin = x - 120;
            view.setLayoutParams(layoutParams);

        }
        addView(view);
        if (view.isAnimating()) {
            view.cancelAnimation();
        }
        view.playAnimation();

    }
}
