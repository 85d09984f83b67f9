/*
 * Shows a picture with one hidden coloured rectangle per step laid over it, and reveals a
 * rectangle when a tap lands inside it. setImgView adds one blank child view per step and starts
 * measureImg. measureImg loads the natural size of every step image plus the main image, then
 * requests a layout. onLayout then calls checkRatio, which scales each step image into the
 * displayed picture, places its view and records its bounds in hotArea. Taps go through the
 * gesture detector to whichBar, which compares the tap against hotArea, shows and colours the
 * matching views, plays a sound and reports progress.
 */
package com.cyveto.kotlin.samples.widgets;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.app.App;
import com.cyveto.kotlin.samples.bean.EbookDrawBean;
import com.cyveto.kotlin.samples.bean.EbookDrawDataBean;
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.DrawOptionCallBack;
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IPaintCallBack;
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
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A RelativeLayout whose children are the step views, the inflated picture layout and any miss
 * animations. The step views are positioned by hand in onLayout rather than by layout rules.
 */
public class EbookDrawColorView extends RelativeLayout {
    private Paint mPaint;
    /**
     * Position of the last tap that missed every hot area, in this view's coordinates.
     */
    private int cx, cy;
    private int radius;
    private int strokeWidth;
    private RoundedImageView imgView;
    private IPaintCallBack iPaintCallBack;
    private IStyleCallBack iStyleCallBack;

    private Context context;
    private String imgUrl;
    /**
     * Holds one view per step, in the same order as steps and hotArea, so index i refers to the
     * same step in all three lists.
     */
    private List<View> views = new ArrayList<>();
    private List<EbookDrawDataBean.StepsBean> steps = new ArrayList<>();
    /**
     * Each entry is {top-left, bottom-right} of a step's view in this layout's pixels. It is
     * rebuilt on every layout pass.
     */
    private List<Point[]> hotArea = new ArrayList<>();
    /**
     * Holds the natural {width, height} of each step image in step order, with the main image
     * last. It stays null until every image has loaded.
     */
    private List<EbookDrawBean> measuresImgList;
    private CompositeDisposable mCompositeDisposable;
    private GestureDetector mGestureDetector;

    //用于去展示见面的view
    private LinkedHashSet<Integer> showViewIndexList = new LinkedHashSet<>();
    /**
     * Fill colours chosen by a 0-based index, which is the paint callback's index minus one, so
     * paint indices 1 to 7 are valid.
     */
    private String[] paintColors = new String[]{"#78DB9C", "#3FD2D2", "#619CFF", "#D393F6", "#F57F97", "#FFA361", "#FBC045"};
    /**
     * Maps a step index to the colour index, stored as a string, that was current when that step
     * was hit, so later layouts keep its first colour choice.
     */
    private HashMap<Integer, String> paintIndexMap = new HashMap<>();

    private static final int FLUSH = 0;
    /**
     * While the paint is still visible, each FLUSH message advances the ring by one step, redraws
     * and schedules the next one 50 ms later. The loop stops by itself once flush drives alpha to
     * 0.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == FLUSH) {
                flush();
                invalidate();
                if (mPaint.getAlpha() != 0) {
                    handler.sendEmptyMessageDelayed(FLUSH, 50);
                }
            }
        }
    };

    public EbookDrawColorView(Context context) {
        this(context, null);
    }

    public EbookDrawColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EbookDrawColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mCompositeDisposable = new CompositeDisposable();
        initPaint();
        initView(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                float x = e.getX();
                float y = e.getY();
                whichBar(x, y);
                return false;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }
        });
    }

    /**
     * Sets the pulse paint to fully opaque blue fill. The stroke width is applied while the field
     * still holds its default of 0, and radius and stroke then restart at 0 for the next pulse.
     */
    private void initPaint() {
        //设置画笔
        mPaint = new Paint();
        //抗锯齿
        mPaint.setAntiAlias(true);
        //设置画笔颜色
        mPaint.setColor(Color.parseColor("#FF3C97FF"));
        //设置画笔模式为填充
        mPaint.setStyle(Paint.Style.FILL);
        //设置线宽
        mPaint.setStrokeWidth(strokeWidth);
        //设置透明度  0完全透明 255 完全不透明
        mPaint.setAlpha(255);
        strokeWidth = 0;
        radius = 0;
    }

    /**
     * Grows the radius by 4 and makes the stroke a quarter of it. It fades alpha by 20 and snaps
     * any value below 20 to 0. Starting from 255, alpha goes 235, 215, and so on down to 35, then
     * 15, which becomes 0 on the 12th call, with radius reaching 48.
     */
    private void flush() {
        //控制 圆圈的大小
        radius += 4;
        strokeWidth = radius / 4;
        mPaint.setStrokeWidth(strokeWidth);
        //控制圆圈的透明度
        //每次让画笔的透明度-20 效果就是圆圈越来越透明
        int alpha = mPaint.getAlpha() - 20;
        if (alpha < 20) {
            alpha = 0;
        }
        mPaint.setAlpha(alpha);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    protected void addCompositeDisposable(Disposable d) {
        mCompositeDisposable.add(d);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //测量子view的宽高，等子view测量结束之后，才能获取子view的宽高
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            measureChild(v, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (measuresImgList == null) {
            return;
        }
        if (imgView != null) {
            int mainWidth = imgView.getMeasuredWidth();
            int mainHeight = imgView.getMeasuredHeight();
            checkRatio(measuresImgList, mainWidth, mainHeight);
        }
    }

    /**
     * The callback is stored before the null check, so it is kept even when there are no steps.
     * Each call appends more step views and inflates the picture layout again. With attachToRoot
     * true, inflate returns this layout, so the picture is found among this layout's children.
     */
    public void setImgView(String imgUrl, List<EbookDrawDataBean.StepsBean> steps, IPaintCallBack paintCallBack) {
        this.iPaintCallBack = paintCallBack;
        //设置点击的点坐标数据
        if (steps == null) {
            return;
        }
        this.steps = steps;
        for (EbookDrawDataBean.StepsBean step : steps) {
            View v = new View(context);
            views.add(v);
            addView(v);
        }
        View measureView = LayoutInflater.from(context).inflate(R.layout.view_draw_circle_layout, this, true);
        imgView = measureView.findViewById(R.id.circle_show_img);
        this.imgUrl = imgUrl;
        ImageUtil.simpleBindImg(context, imgView, imgUrl);
        measureImg();
    }

    public void setMarkData() {
    }

    public void setStyleCallBack(IStyleCallBack iStyleCallBack) {
        this.iStyleCallBack = iStyleCallBack;
    }

    /**
     * Builds steps.size() + 1 loaders, with the main image at index steps.size(). checkRatio
     * depends on this order: the last entry is the picture and entry i belongs to step i.
     */
    private void measureImg() {
        //点击多张图片 的宽高比 必须一致,否则layout会出问题
        List<Observable<EbookDrawBean>> list = new ArrayList<>(steps.size() + 1);
        for (int i = 0; i <= steps.size(); i++) {
            //最后一个
            String finalCheckUrl = i == steps.size() ? imgUrl : steps.get(i).getImage();
            // The image size is fetched inside the emitter and wrapped in an EbookDrawBean off the
            // main thread.
            list.add(Observable.create((ObservableOnSubscribe<int[]>) emitter -> getBitmap(finalCheckUrl, emitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(measure -> {
                                EbookDrawBean measureBean = new EbookDrawBean();
                                measureBean.measure = measure;
                                return measureBean;
                            }
                    )
            );
        }
        // zip emits only once every source has emitted, so one image that fails to load means
        // measuresImgList stays null and no hot areas are laid out. With an empty steps list the
        // zip still has the main image as its single source.
        Observable.zip(list, objects -> {
            List<EbookDrawBean> measures = new ArrayList<>();
            // zip hands the results over as an Object array, so each one is cast back after a type
            // check. Anything else is skipped, which would leave fewer measures than expected.
            for (Object object : objects) {
                if (object instanceof EbookDrawBean) {
                    measures.add((EbookDrawBean) object);
                }
            }
            return measures;
        }).compose(RxUtils.rxSchedulerHelper2()).subscribe(new Observer<List<EbookDrawBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<EbookDrawBean> measures) {
                // Only the latest list is stored here. The layout pass that consumes it is
                // triggered from onComplete.
                measuresImgList = measures;
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // Forces onMeasure and onLayout to run again so that checkRatio can use the new
                // measurements.
                requestLayout();
            }
        });
    }

    /**
     * Scale factors compare the displayed picture with its natural size. For example, displayed at
     * 1000x500 with a natural size of 2000x1000, both ratios are 0.5.
     */
    private void checkRatio(List<EbookDrawBean> measures, int mainWidth, int mainHeight) {
        Log.e("TAG", "展示图片的尺寸: mainWidth=" + mainWidth + "  mainHeight= " + mainHeight);
        EbookDrawBean measureBean = measures.get(measures.size() - 1);
        int width = measureBean.measure[0];
        int height = measureBean.measure[1];
        Log.e("TAG", "原始图片的尺寸: width=" + width + "  height=" + height);
        double ratioW = Double.parseDouble(mainWidth + "") / width;
        double ratioH = Double.parseDouble(mainHeight + "") / height;
        Log.e("TAG", "宽高比率: ratioW=" + ratioW + "  ratioH= " + ratioH);
        hotArea.clear();
        for (int i = 0; i < steps.size(); i++) {
            EbookDrawBean measureBean2 = measures.get(i);
            // hotW is the scaled height and hotH the scaled width, despite the names. A 400x200
            // step image at ratio 0.5 gives hotH 200 wide and hotW 100 tall.
            int hotW = (int) (measureBean2.measure[1] * ratioH);
            int hotH = (int) (measureBean2.measure[0] * ratioW);
            Log.e("TAG", "裁剪图片热区宽高: hotW=" + hotH + "   hotH= " + hotW);
            //知道裁剪图片的宽高后，设置热区View的宽高
            EbookDrawDataBean.StepsBean stepsBean = steps.get(i);
            Double x = stepsBean.getCoordinate().getX();
            Double y = stepsBean.getCoordinate().getY();
            // Step coordinates are fractions of the displayed picture. For example, x 0.3 and y
            // 0.4 on 1000x500 gives a top-left corner of (300, 200).
            int startX = (int) (mainWidth * x);
            int startY = (int) (mainHeight * y);
            Log.e("TAG", "热区左上角原点坐标: X= " + startX + "   Y= " + startY);

            View view = views.get(i);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = hotH;
            layoutParams.height = hotW;
            // A step that has already been hit keeps the colour stored at tap time. Any other step
            // takes the currently selected colour. An index outside 0 to 6 leaves the background
            // unchanged.
            if (!TextUtils.isEmpty(paintIndexMap.get(i))) {
                int fillColorIndex = Integer.parseInt(paintIndexMap.get(i));
                if (fillColorIndex >= 0 && fillColorIndex < paintColors.length) {
                    view.setBackgroundColor(Color.parseColor(paintColors[fillColorIndex]));
                }
            } else {
                int fillColorIndex = iPaintCallBack.getPaintIndex() - 1;
                if (fillColorIndex >= 0 && fillColorIndex < paintColors.length) {
                    view.setBackgroundColor(Color.parseColor(paintColors[fillColorIndex]));
                }
            }
            view.setLayoutParams(layoutParams);
            //同时知道了坐标，然后布局到父容器中的绝对位置
            view.layout(startX, startY, startX + hotH, startY + hotW);

            // Steps not yet found stay GONE, so only steps in showViewIndexList are visible after
            // each layout.
            if (showViewIndexList.size() == 0) {//没有统一点击则隐藏
                view.setVisibility(GONE);
            }
            if (showViewIndexList.size() > 0) {
                for (Integer viewIndex : showViewIndexList) {
                    if (viewIndex == i) {
                        view.setVisibility(VISIBLE);
                    }
                }
            }

            //计算热区的位置,储存到数据里,方便hotStartPoint 和 hotEndPoint
            Point hotStartPoint = new Point();
            hotStartPoint.x = startX;
            hotStartPoint.y = startY;
            Point hotEndPoint = new Point();
            hotEndPoint.x = startX + hotH;
            hotEndPoint.y = startY + hotW;
            // These bounds match the view's layout rectangle, and whichBar tests taps against
            // them.
            hotArea.add(new Point[]{hotStartPoint, hotEndPoint});
        }
    }

    /**
     * Emits the bitmap's {width, height} once Glide delivers it. A load failure ends the zip in
     * measureImg with an error.
     */
    private void getBitmap(String url, ObservableEmitter<int[]> subscriber) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        int[] measure = new int[]{width, height};
                        subscriber.onNext(measure);
                        subscriber.onComplete();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        subscriber.tryOnError(new IOException("image load failed: " + url));
                    }
                });
    }

    private void initView(Context context) {
    }

    public void onDestroy() {
        mCompositeDisposable.dispose();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //当前View自己 注册手势监听
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Checks every hot area, not just the first match, so overlapping areas are all filled by one
     * tap. isChange ends up holding the result for the last area matched.
     */
    private void whichBar(float x, float y) {
        boolean hasOptionIndex = false;//hasOptionIndex 是否点击到热区
        boolean isChange = false;//isChange 是否是第一次点击这个区域
        for (int i = 0; i < hotArea.size(); i++) {
            Point[] points = hotArea.get(i);
            Point mStartPoint = points[0];
            Point mEndPoint = points[1];
            // The test is strict, so a tap exactly on an edge counts as a miss.
            if (x > mStartPoint.x && x < mEndPoint.x && y > mStartPoint.y && y < mEndPoint.y) {
                hasOptionIndex = true;
                // The colour is saved as it was at the moment of the tap. checkRatio reads it back
                // on later layouts.
                int fillColorIndex = iPaintCallBack.getPaintIndex() - 1;
                paintIndexMap.put(i, fillColorIndex + "");
                isChange = showViewIndexList.add(i);
                View view = views.get(i);
                view.setVisibility(VISIBLE);
            }
        }
        if (!hasOptionIndex) {//未点中热区时播放错误动画
            cx = (int) x;
            cy = (int) y;
            addOptionErrorView(cx, cy);
        }
        startAudio(hasOptionIndex, isChange);
    }

    /**
     * Progress is reported on any hit as (found, total). A first hit either finishes the game,
     * when all steps are found, or plays one cue. A repeat hit plays another cue, and a miss plays
     * a third.
     */
    private void startAudio(boolean hasOptionIndex, boolean isChange) {
        if (hasOptionIndex) {
            if (drawOptionCallBack != null) {
                drawOptionCallBack.optionData(showViewIndexList.size(), views.size());
            }
            //hasOptionIndex 是否点击到热区
            if (isChange) {
                //isChange 是否是第一次点击这个区域
                if (showViewIndexList.size() == views.size()) {
                    if (iStyleCallBack != null) {
                        iStyleCallBack.end();
                    }
                } else {
                    initAudio("https://audio.example/huiben/preschool/game-music2.mp3");
                }
            } else {
                initAudio("https://audio.example/huiben/preschool/game-music1.mp3");
            }
        } else {
            initAudio("https://audio.example/huiben/preschool/game-music3.mp3");
        }
    }

    /**
     * The animation is centred on the tap by offsetting its margins by half its size: 160 px on a
     * pad, 240 px otherwise. When it ends, the view is hidden rather than removed.
     */
    private void addOptionErrorView(int startXDraw, int startYDraw) {
        LottieAnimationView errorAnimationView = new LottieAnimationView(context);
        errorAnimationView.setAnimation("com_com_ani_none.json");
        errorAnimationView.setRepeatCount(0);
        errorAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                errorAnimationView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // App.Companion.isPad() chooses the smaller 160 px square; otherwise the 240 px size is
        // used.
        if (App.Companion.isPad()) {
            RelativeLayout.LayoutParams displayErrorAnimationLayoutParams = new RelativeLayout.LayoutParams(160, 160);
            displayErrorAnimationLayoutParams.topMargin = startYDraw - 80;
            displayErrorAnimationLayoutParams.leftMargin = startXDraw - 80;
            errorAnimationView.setLayoutParams(displayErrorAnimationLayoutParams);
        } else {
            RelativeLayout.LayoutParams displayErrorAnimationLayoutParams = new RelativeLayout.LayoutParams(240, 240);
            displayErrorAnimationLayoutParams.topMargin = startYDraw - 120;
            displayErrorAnimationLayoutParams.leftMargin = startXDraw - 120;
            errorAnimationView.setLayoutParams(displayErrorAnimationLayoutParams);
        }
        addView(errorAnimationView);
        // A freshly created view is unlikely to be animating already, so playback normally starts
        // straight away.
        if (errorAnimationView.isAnimating()) {
            errorAnimationView.cancelAnimation();
        }
        errorAnimationView.playAnimation();
    }

    /**
     * The player is created, prepared and started when the Observable is subscribed to. It emits
     * the url, completes and releases itself only when playback finishes. If setDataSource throws,
     * the error is only printed and prepareAsync still runs.
     */
    private void initAudio(String url) {
        Observable.create((ObservableOnSubscribe<String>) e -> {
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(context, Uri.parse(url));
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
            // The listeners are set right after prepareAsync. They are attached before the player
            // can report back, because preparation completes asynchronously.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    e.onNext(url);
                    e.onComplete();
                    if (mp != null) {
                        mp.reset();
                        mp.release();
                    }
                }
            });
        }).compose(RxUtils.rxSchedulerHelper2()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription lets onDestroy dispose it along with all the
                // others.
                addCompositeDisposable(d);
            }

            @Override
            public void onNext(String index) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * When set, this callback receives (found, total) after every hit. It is public and may stay
     * null.
     */
    public DrawOptionCallBack drawOptionCallBack;
}
