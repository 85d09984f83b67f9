/*
 * Shows a background image and turns each step of a connect-the-dots exercise into a tappable hot
 * area, then draws a green line whenever the user taps two areas with the same line tag in
 * adjacent layers. setImgView has to be called before setMarkData, because setMarkData creates one
 * child view per step and starts measureImg, which loads every step image plus the background
 * through Glide and zips their natural sizes into measuresImgList. Once that list exists, each
 * layout pass runs checkRatio to scale and place the hot areas over the displayed image. Single
 * taps reach whichBar through the gesture detector; it updates the selection and the shared line
 * lists, and startAudio then plays feedback and reports progress through the callbacks.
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
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 连线视图
 */
public class EbookDrawLineView extends RelativeLayout {
    /**
     * Kept so that child views, Glide loads and MediaPlayer instances can be built after
     * construction.
     */
    private Context context;
    private GestureDetector mGestureDetector;
    /**
     * The background image. Its measured size is treated as the display size when hot areas are
     * scaled in checkRatio.
     */
    private RoundedImageView imgView;
    /**
     * Loaded into imgView and also measured as the last entry in measureImg, so it must be set
     * before setMarkData runs.
     */
    private String imgUrl;
    private IStyleCallBack iStyleCallBack;
    /**
     * One overlay view per step, in the same order as steps and hotArea, so index i means the same
     * area in all three lists.
     */
    private List<View> views = new ArrayList<>();
    private List<EbookDrawDataBean.StepsBean> steps = new ArrayList<>();
    /**
     * Collects steps whose key is 1 and that have a coordinate.
     */
    private List<EbookDrawDataBean.StepsBean> keyXYList = new ArrayList<>();
    /**
     * Natural pixel sizes with the step images first, in step order, and the background image
     * last. It stays null until every load has finished, and until then onLayout skips hot-area
     * placement.
     */
    private List<EbookDrawBean> measuresImgList;
    /**
     * Each entry is {top-left, bottom-right} of a hot area in this layout's coordinates, rebuilt
     * on every checkRatio pass.
     */
    private List<Point[]> hotArea = new ArrayList<>();
    /**
     * Distinct indices of areas that are part of at least one line. Because it is a set, an area
     * joined twice counts once, and its size equal to views.size() means every area is connected.
     */
    private LinkedHashSet<Integer> finalLineViewIndexList = new LinkedHashSet<>();
    /**
     * Gets the index pair appended for every line drawn, so it can hold duplicates. whichBar reads
     * it to find areas that are already connected.
     */
    private List<Integer> lineViewIndexList = new ArrayList<>();
    private Paint mPaint;
    /**
     * Growth counters for the fading paint. flush adds 4 to radius and derives strokeWidth from
     * it.
     */
    private int strokeWidth, radius;
    /**
     * Highest layer key seen, never below 2. With 2 layers an already connected area cannot be
     * picked again. Above 2 it can, so that it can link to another layer.
     */
    private int maxLayer = 2;
    /**
     * Total line count as a numeric string, handed to drawOptionCallBack as the second value. If
     * it does not parse, the callback calls are skipped.
     */
    public String maxLineCount = "";
    /**
     * Highest numeric line tag found in the step data.
     */
    public int maxLineTypeCount = 0;
    /**
     * True draws vertical links between the top and bottom edges of two areas. False draws
     * horizontal links between their side edges.
     */
    private boolean isTopBottomOptionTag = true;

    /**
     * Receives (lines done, total lines) when data is set and after each successful link.
     */
    public DrawOptionCallBack drawOptionCallBack;

    /**
     * Index of the currently selected area, or -1 when nothing is selected.
     */
    private int lastChooseHotAreaIndex = -1;
    /**
     * Set to false after any attempt to link a selected area. The next checkRatio pass then hides
     * that selection and resets this flag to true and the index to -1.
     */
    private boolean allowChooseBorderTag = true;
    private CompositeDisposable mCompositeDisposable;

    /**
     * Registers audio subscriptions so that onDestroy can dispose them all at once.
     */
    protected void addCompositeDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }


    /* 刷新画笔的消息类型 */
    private static final int FLUSH = 0;

    public EbookDrawLineView(Context context) {
        this(context, null);
    }

    public EbookDrawLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView runs first so the inflated background image is in place before setMarkData adds the
     * hot-area children on top of it. Only single taps are handled by the gesture detector.
     */
    public EbookDrawLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
                // Tap coordinates are relative to this layout, the same space that hotArea uses.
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

    /**
     * Sets up the fading paint. The stroke width applied here is the field's default, and the
     * counters are zeroed afterwards so flush starts growing from 0.
     */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#FF3C97FF"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(strokeWidth); // 画笔宽度
        mPaint.setAlpha(255);           // 设置画笔透明度

        strokeWidth = 0;
        radius = 0;
    }

    /**
     * 每次定时器触发时刷新画笔状态：增大画笔宽度并降低透明度
     */
    private void flush() {
        // Each tick adds 4 to radius and sets the stroke to a quarter of it. Alpha drops by 20 per
        // tick, and any result under 20 snaps to 0. Starting at 255, alpha goes 235, 215, ..., 35,
        // 15 and becomes 0 on the twelfth tick.
        radius += 4;
        strokeWidth = radius / 4;
        mPaint.setStrokeWidth(strokeWidth);
        int alpha = mPaint.getAlpha() - 20;
        if (alpha < 20) {
            alpha = 0;
        }
        mPaint.setAlpha(alpha);
    }

    /**
     * 展示连接到错误时的动画
     */
    private void addOptionErrorView(int x, int y) {
        // Each miss creates a fresh one-shot animation view centred on the tap point.
        final LottieAnimationView tempErrorView = new LottieAnimationView(context);
        tempErrorView.setAnimation("com_com_ani_none.json");
        tempErrorView.setRepeatCount(0);
        tempErrorView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is only hidden when the animation ends, so it stays in the layout as a
                // GONE child.
                tempErrorView.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The square is 80 px on a pad and 120 px otherwise. Margins of half the size centre it on
        // the tap: a tap at (300, 200) on a phone gives a view from (240, 140) to (360, 260).
        if (App.Companion.isPad()) {
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(80, 80);
            layoutParams1.topMargin = y - 40;
            layoutParams1.leftMargin = x - 40;
            tempErrorView.setLayoutParams(layoutParams1);
        } else {
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(120, 120);
            layoutParams1.topMargin = y - 60;
            layoutParams1.leftMargin = x - 60;
            tempErrorView.setLayoutParams(layoutParams1);
        }
        addView(tempErrorView);
        if (tempErrorView.isAnimating()) {
            tempErrorView.cancelAnimation();
        }
        tempErrorView.playAnimation();
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot set to true, inflate returns this layout itself, so the lookup
        // searches the children just attached.
        View view = layoutInflater.inflate(R.layout.view_draw_circle_layout, this, true);
        imgView = view.findViewById(R.id.circle_show_img);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every child, including the hot-area views and error animations, is measured again
        // against the parent's own specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // RelativeLayout positions the children first. checkRatio then overrides the hot-area
        // views with explicit layout calls, and it reruns on every pass so the positions follow
        // size changes.
        super.onLayout(changed, l, t, r, b);
        if (null == measuresImgList) return;
        if (null != imgView) {
            int imgWidth = imgView.getMeasuredWidth();
            int imgHeight = imgView.getMeasuredHeight();
            checkRatio(measuresImgList, imgWidth, imgHeight);
        }
    }

    /**
     * Binds the image for display and remembers the URL, which measureImg later uses to read the
     * background's natural size.
     */
    public void setImgView(String imgUrl) {
        this.imgUrl = imgUrl;
        ImageUtil.simpleBindImg(context, imgView, imgUrl);
    }

    public void setStyleCallBack(IStyleCallBack iStyleCallBack) {
        this.iStyleCallBack = iStyleCallBack;
    }

    /**
     * Null or empty input is ignored. Otherwise this records the layer and line-tag maxima,
     * creates the hot-area views and starts image measuring, and reports 0 of maxLineCount if a
     * callback is set.
     */
    public void setMarkData(List<EbookDrawDataBean.StepsBean> list) {
        if (null == list) return;
        if (list.size() == 0) return;
        for (EbookDrawDataBean.StepsBean bean : list) {
            // The key is unboxed here, so every step needs a non-null key.
            int layer = bean.getKey();
            if (layer > maxLayer) maxLayer = layer;
            String tag = bean.getLine();
            if (TextUtils.isEmpty(tag)) {
                tag = "0";
            }
            // An empty tag counts as 0. Any other non-numeric tag throws NumberFormatException out
            // of this method.
            int line = Integer.parseInt(tag);
            if (line > maxLineTypeCount) {
                maxLineTypeCount = line;
            }
        }
        // The list is kept by reference, and its indices are the ones views, hotArea and the
        // measured sizes line up with.
        steps = list;
        for (EbookDrawDataBean.StepsBean data : list) {
            // Each view is added with default parameters. Its real size and position are set in
            // checkRatio once the image sizes are known.
            View tempV = new View(context);
            views.add(tempV);
            addView(tempV);
            if (null != data.getKey() && data.getKey() == 1 && null != data.getCoordinate()) {
                keyXYList.add(data);
            }
        }
        // Placement only happens after this asynchronous measuring completes and triggers a new
        // layout.
        measureImg();

        // Reports the starting progress of 0 lines out of maxLineCount, so maxLineCount must be
        // numeric and set before this call.
        if (null != drawOptionCallBack) {
            try {
                int tempMaxLineCount = Integer.parseInt(maxLineCount);
                drawOptionCallBack.optionData(0, tempMaxLineCount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置连接类型
     */
    public void setTopBottomOptionTag(String type) {
        // Only "1" selects vertical top-to-bottom links. Any other value, including null, selects
        // horizontal left-to-right links.
        if ("1".equals(type)) {
            isTopBottomOptionTag = true;
        } else {
            isTopBottomOptionTag = false;
        }
    }

    /**
     * Builds steps.size() + 1 loads, one per step image plus the background as the last one. zip
     * waits until all of them have emitted, then combines them in that same order.
     */
    private void measureImg() {
        int count = steps.size() + 1;
        List<Observable<EbookDrawBean>> list = new ArrayList<>(count);
        for (int i = 0; i <= steps.size(); i++) {
            // The extra final iteration picks the background URL, which is why checkRatio reads
            // the background size from the last list element.
            String finalCheckUrl = i == steps.size() ? imgUrl : steps.get(i).getImage();
            Observable<EbookDrawBean> imgOb = Observable.create(new ObservableOnSubscribe<int[]>() {
                        @Override
                        public void subscribe(final ObservableEmitter<int[]> emitter) {
                            getBitmap(finalCheckUrl, emitter);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(new Function<int[], EbookDrawBean>() {
                        @Override
                        public EbookDrawBean apply(int[] measure) throws Throwable {
                            EbookDrawBean mMarkData = new EbookDrawBean();
                            mMarkData.measure = measure;
                            return mMarkData;
                        }
                    });
            list.add(imgOb);
        }

        // The zip result keeps source order, so element i is the size of step i's image. If any
        // load fails the stream ends in onError, measuresImgList stays null and no hot areas are
        // placed.
        Observable.zip(list, new Function<Object[], List<EbookDrawBean>>() {
                    @Override
                    public List<EbookDrawBean> apply(Object[] objects) throws Throwable {
                        List<EbookDrawBean> objectList = new ArrayList<>();
                        for (Object obj : objects) {
                            if (obj instanceof EbookDrawBean) {
                                objectList.add((EbookDrawBean) obj);
                            }
                        }
                        return objectList;
                    }
                }).compose(RxUtils.rxSchedulerHelper2())
                .subscribe(new Observer<List<EbookDrawBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<EbookDrawBean> list) {
                        // From here on onLayout has the data it needs to place hot areas.
                        measuresImgList = list;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }


                    @Override
                    public void onComplete() {
                        // Forces a new layout pass so that onLayout runs checkRatio with the
                        // freshly loaded sizes.
                        requestLayout();
                    }
                });
    }

    /**
     * 重新设置热区和风格文件的位置
     *
     * @param measureData 所有图片
     * @param imgWidth    显示宽度
     * @param imgHeight   显示高度
     */
    private void checkRatio(List<EbookDrawBean> measureData, int imgWidth, int imgHeight) {
        // The ratio is displayed size over the background's natural size, capped at 1 so areas are
        // only ever shrunk. Example: a 2000x1000 background shown at 1000x500 gives 0.5 on both
        // axes, so a 200x100 step image becomes a 100x50 area. Coordinates of (0.3, 0.6) then
        // place its top-left at (300, 300).
        EbookDrawBean originData = measureData.get(measureData.size() - 1);
        int originImgWidth = originData.measure[0];
        int originImgHeight = originData.measure[1];
        // Converts the int display size to a double so the division keeps its fraction.
        double widthRangeD = Double.parseDouble("" + imgWidth) / originImgWidth;
        double heightRangeD = Double.parseDouble("" + imgHeight) / originImgHeight;
        if (widthRangeD > 1) widthRangeD = 1;
        if (heightRangeD > 1) heightRangeD = 1;
        // Cleared so that repeated layout passes rebuild the list instead of appending duplicates.
        hotArea.clear();
        for (int i = 0; i < steps.size(); i++) {
            EbookDrawBean img = measureData.get(i);
            int width = (int) (img.measure[0] * widthRangeD);
            int height = (int) (img.measure[1] * heightRangeD);
            EbookDrawDataBean.StepsBean stepsBean = steps.get(i);
            Double tempX = stepsBean.getCoordinate().getX();
            Double tempY = stepsBean.getCoordinate().getY();

            // Step coordinates are fractions of the displayed image size, and the fraction is
            // truncated to whole pixels below.
            double leftX = imgWidth * tempX;
            double topY = imgHeight * tempY;
            int left = (int) leftX;
            int top = (int) topY;

            // Keeps an area from running past the bottom of the image. With a display height of
            // 500, top at 480 and height 50, only 20 px remain, so the height becomes 18.
            int tempTranslationY = imgHeight - top;
            if (height >= tempTranslationY) {
                height = (int) (0.9 * tempTranslationY);
            }

            View tempView = views.get(i);
            ViewGroup.LayoutParams layoutParams = tempView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            tempView.setBackgroundResource(R.drawable.bg_red_style_1);
            tempView.setLayoutParams(layoutParams);
            int right = width + left;
            int bottom = top + height;
            // Calling layout directly places the view at the computed rectangle, bypassing
            // RelativeLayout's own positioning of it.
            tempView.layout(left, top, right, bottom);
            // All areas start hidden on each pass. Only the current selection can be shown again
            // below.
            tempView.setVisibility(View.GONE);

            // A selection survives layout while allowChooseBorderTag is true. After a link attempt
            // it is hidden here and both selection fields are reset.
            if (lastChooseHotAreaIndex == i) {
                if (allowChooseBorderTag) {
                    tempView.setVisibility(View.VISIBLE);
                } else {
                    tempView.setVisibility(View.GONE);
                    allowChooseBorderTag = true;
                    lastChooseHotAreaIndex = -1;
                }
            } else {
                tempView.setVisibility(View.GONE);
            }

            // The stored rectangle matches the area's layout bounds and is what whichBar hit-tests
            // against.
            Point point1 = new Point();
            point1.x = left;
            point1.y = top;
            Point point2 = new Point();
            point2.x = right;
            point2.y = bottom;
            Point[] pointArr = new Point[2];
            pointArr[0] = point1;
            pointArr[1] = point2;
            hotArea.add(pointArr);
        }
    }

    /**
     * 获取图片宽高
     *
     * @param url     图片网络地址
     */
    private void getBitmap(String url, final ObservableEmitter<int[]> emitter) {
        // Loads the full bitmap only to read its pixel size, and reports it as {width, height}
        // through the emitter.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int imgWidth = resource.getWidth();
                        int imgHeight = resource.getHeight();
                        int[] arr = new int[2];
                        arr[0] = imgWidth;
                        arr[1] = imgHeight;
                        // A failed load is reported through onLoadFailed, which ends the zip
                        // above with an error.
                        emitter.onNext(arr);
                        emitter.onComplete();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // tryOnError is used so that a stream that is already finished or disposed
                        // does not turn this into an undeliverable error.
                        emitter.tryOnError(new IOException("image load failed: " + url));
                    }
                });
    }

    /**
     * Disposes every subscription added through addCompositeDisposable, which in this class are
     * the sound subscriptions.
     */
    public void onDestroy() {
        mCompositeDisposable.dispose();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returning true keeps this view receiving the whole gesture, because onDown
        // returns false and the detector needs the later up event to report a single tap.
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Position of the last tap that missed, where the error animation is shown.
     */
    private int cx, cy;

    /**
     * 处理点击：只处理第一个命中的热区，选中热区或尝试与上次选中的热区连线
     */
    private void whichBar(float x, float y) {
        // Only the first area that contains the tap is handled. spell means the tap was
        // acceptable, and finalLine means a new line was drawn. A tap on no area, or an invalid
        // link, leaves spell false and shows the error animation.
        boolean spell = false;
        boolean finalLine = false;
        for (int i = 0; i < hotArea.size(); i++) {
            Point[] pointArr = hotArea.get(i);
            Point startPoint = pointArr[0];
            Point endPoint = pointArr[1];
            // Strict comparisons, so a tap exactly on an area's edge counts as a miss.
            if (x > startPoint.x && x < endPoint.x && y > startPoint.y && y < endPoint.y) {
                boolean hasChooseTwoPoint = false;
                if (lineViewIndexList.size() > 0) {
                    for (int tempIndex : lineViewIndexList) {
                        if (i == tempIndex) {
                            // In a two-layer puzzle, tapping an area that is already linked clears
                            // the current selection and does not highlight the area. With more
                            // layers the area may still be picked.
                            if (maxLayer <= 2) {
                                lastChooseHotAreaIndex = -1;
                                hasChooseTwoPoint = true;
                            }
                            break;
                        }
                    }
                    if (!hasChooseTwoPoint) {
                        View tempChooseView = views.get(i);
                        tempChooseView.setVisibility(View.VISIBLE);
                    }
                } else {
                    View tempChooseView = views.get(i);
                    tempChooseView.setVisibility(View.VISIBLE);
                }

                // A selection already exists, so this tap tries to link it with area i.
                if (lastChooseHotAreaIndex >= 0) {
                    EbookDrawDataBean.StepsBean firstPointStepBean = steps.get(lastChooseHotAreaIndex);
                    EbookDrawDataBean.StepsBean secondPointStepBean = steps.get(i);

                    Integer layerSeq1 = firstPointStepBean.getKey();
                    // The tags are compared as strings, so two null tags both become "null" and
                    // count as equal.
                    String lineTag1 = "" + firstPointStepBean.getLine();
                    Integer layerSeq2 = secondPointStepBean.getKey();
                    String lineTag2 = "" + secondPointStepBean.getLine();

                    // The squared key difference is 1 only when the two layers are adjacent, for
                    // example keys 2 and 3 in either order.
                    double leftWidth = Math.pow(layerSeq1 - layerSeq2, 2);
                    if (leftWidth == 1) {
                        //上下层
                        Log.e("TAG", "whichBar: 上下层");

                        // Adjacent layers with the same line tag form a valid link.
                        if (lineTag2.equals(lineTag1)) {
                            Log.e("TAG", "whichBar: 匹配");
                            spell = true;
                            finalLine = true;

                            if (isTopBottomOptionTag) {
                                //上下连线

                                Point[] lastPointArr = hotArea.get(lastChooseHotAreaIndex);
                                Point[] currentPointArr = hotArea.get(i);

                                int lastTopY = lastPointArr[0].y;
                                int currentTopY = currentPointArr[0].y;
                                // A positive difference means the current area sits lower than the
                                // selected one. The line then runs from the bottom centre of the
                                // selected area to the top centre of the current one. For example,
                                // (100,50)-(200,150) to (300,400)-(360,460) gives (150,150) to
                                // (330,400).
                                int testConfig = currentTopY - lastTopY;
                                /*
                                 * 如果上点位位于下层，下点位位于上层
                                 * 反之如果上点位位于上层，下点位位于下层
                                 */
                                if (testConfig > 0) {
                                    //上层绘制的连线点
                                    int upLineStartX = (lastPointArr[1].x - lastPointArr[0].x) / 2 + lastPointArr[0].x;
                                    int upLineStartY = lastPointArr[1].y;
                                    //下层绘制的连线点
                                    int downLineStartX = (currentPointArr[1].x - currentPointArr[0].x) / 2 + currentPointArr[0].x;
                                    int downLineStartY = currentPointArr[0].y;

                                    Point point1 = new Point();
                                    point1.x = upLineStartX;
                                    point1.y = upLineStartY;
                                    Point point2 = new Point();
                                    point2.x = downLineStartX;
                                    point2.y = downLineStartY;
                                    Point[] linePointArr = new Point[2];
                                    linePointArr[0] = point1;
                                    linePointArr[1] = point2;
                                    // dispatchDraw draws every entry of linePointList on top of
                                    // the children.
                                    linePointList.add(linePointArr);

                                    // The pair is recorded so later taps can tell that these areas
                                    // are already connected.
                                    lineViewIndexList.add(lastChooseHotAreaIndex);
                                    lineViewIndexList.add(i);

                                    // The set ignores indices that are already present, so only
                                    // newly connected areas raise the completion count.
                                    finalLineViewIndexList.add(lastChooseHotAreaIndex);
                                    finalLineViewIndexList.add(i);

                                    invalidate();
                                    // The selection is not cleared here. The next checkRatio pass
                                    // hides it and resets the index because this flag is false.
                                    allowChooseBorderTag = false;
                                } else {
                                    //上层绘制的连线点
                                    int upLineStartX = (currentPointArr[1].x - currentPointArr[0].x) / 2 + currentPointArr[0].x;
                                    int upLineStartY = currentPointArr[1].y;
                                    //下层绘制的连线点
                                    int downLineStartX = (lastPointArr[1].x - lastPointArr[0].x) / 2 + lastPointArr[0].x;
                                    // The current area is higher, so the line runs from the top
                                    // centre of the selected area up to the bottom centre of the
                                    // current one.
                                    int downLineStartY = lastPointArr[0].y;

                                    Point point1 = new Point();
                                    point1.x = downLineStartX;
                                    point1.y = downLineStartY;
                                    Point point2 = new Point();
                                    point2.x = upLineStartX;
                                    point2.y = upLineStartY;
                                    Point[] linePointArr = new Point[2];
                                    linePointArr[0] = point1;
                                    linePointArr[1] = point2;
                                    linePointList.add(linePointArr);

                                    lineViewIndexList.add(lastChooseHotAreaIndex);
                                    lineViewIndexList.add(i);

                                    finalLineViewIndexList.add(lastChooseHotAreaIndex);
                                    finalLineViewIndexList.add(i);

                                    invalidate();
                                    allowChooseBorderTag = false;
                                }
                            } else {
                                //左右连线

                                Point[] lastPointArr = hotArea.get(lastChooseHotAreaIndex);
                                // Horizontal links compare left edges to decide which area is on
                                // the left.
                                Point[] currentPointArr = hotArea.get(i);

                                int lastLeftX = lastPointArr[0].x;
                                int currentLeftX = currentPointArr[0].x;
                                /*
                                 * 如果上点位位于左层，下点位位于右层
                                 * 反之如果上点位位于右层，下点位位于左层
                                 */
                                int testConfig = currentLeftX - lastLeftX;
                                // When the current area lies further right, the line runs from the
                                // middle of the selected area's right edge to the middle of the
                                // current area's left edge.
                                if (testConfig > 0) {
                                    //左层绘制的连线点
                                    int leftLineStartX = lastPointArr[1].x;
                                    int leftLineStartY = (lastPointArr[1].y - lastPointArr[0].y) / 2 + lastPointArr[0].y;
                                    //右层绘制的连线点
                                    int rightLineStartX = currentPointArr[0].x;
                                    int rightLineStartY = (currentPointArr[1].y - currentPointArr[0].y) / 2 + currentPointArr[0].y;

                                    Point point1 = new Point();
                                    point1.x = leftLineStartX;
                                    point1.y = leftLineStartY;
                                    Point point2 = new Point();
                                    point2.x = rightLineStartX;
                                    point2.y = rightLineStartY;
                                    Point[] linePointArr = new Point[2];
                                    linePointArr[0] = point1;
                                    linePointArr[1] = point2;
                                    linePointList.add(linePointArr);

                                    lineViewIndexList.add(lastChooseHotAreaIndex);
                                    lineViewIndexList.add(i);

                                    finalLineViewIndexList.add(lastChooseHotAreaIndex);
                                    finalLineViewIndexList.add(i);

                                    invalidate();
                                    allowChooseBorderTag = false;
                                } else {
                                    //左层绘制的连线点
                                    int leftLineStartX = lastPointArr[0].x;
                                    // Otherwise it runs from the middle of the selected area's
                                    // left edge to the middle of the current area's right edge.
                                    int leftLineStartY = (lastPointArr[1].y - lastPointArr[0].y) / 2 + lastPointArr[0].y;
                                    //右层绘制的连线点
                                    int rightLineStartX = currentPointArr[1].x;
                                    int rightLineStartY = (currentPointArr[1].y - currentPointArr[0].y) / 2 + currentPointArr[0].y;

                                    Point point1 = new Point();
                                    point1.x = leftLineStartX;
                                    point1.y = leftLineStartY;
                                    Point point2 = new Point();
                                    point2.x = rightLineStartX;
                                    point2.y = rightLineStartY;
                                    Point[] linePointArr = new Point[2];
                                    linePointArr[0] = point1;
                                    linePointArr[1] = point2;
                                    linePointList.add(linePointArr);

                                    lineViewIndexList.add(lastChooseHotAreaIndex);
                                    lineViewIndexList.add(i);

                                    finalLineViewIndexList.add(lastChooseHotAreaIndex);
                                    finalLineViewIndexList.add(i);

                                    invalidate();
                                    allowChooseBorderTag = false;
                                }
                            }
                        } else {
                            // A tag mismatch keeps spell false, so an error animation and sound
                            // follow, and the selection is dropped on the next layout.
                            Log.e("TAG", "whichBar: 不匹配");
                            allowChooseBorderTag = false;
                        }
                    } else {
                        Log.e("TAG", "whichBar: 非上下层");
                        // Same-layer or non-adjacent picks also end the selection. Tapping the
                        // selected area itself has a key difference of 0 and lands here, but
                        // counts as a valid tap rather than an error.
                        allowChooseBorderTag = false;
                        if (lastChooseHotAreaIndex == i) {
                            spell = true;
                        }
                    }
                } else {
                    // No prior selection, so any hit is valid and becomes the new selection,
                    // unless the area was blocked above as already linked.
                    spell = true;
                    if (!hasChooseTwoPoint) {
                        lastChooseHotAreaIndex = i;
                    }
                }
                break;
            }
        }
        // Only misses and failed links reach here with spell false, and they show the error
        // animation where the user tapped.
        if (!spell) {
            cx = (int) x;
            cy = (int) y;
            addOptionErrorView(cx, cy);
        }
        // Plays the sound for every tap, hit or miss, and updates progress.
        startAudio(spell, finalLine);
    }

    /**
     * 播放提示音
     *
     * @param spell     本次是否连接上
     * @param finalLine 是否是最终一条线
     */
    private void startAudio(boolean spell, boolean finalLine) {
        // A drawn line that completes every area signals the end through both callbacks without a
        // sound. A drawn line that does not complete them plays the link sound and reports
        // progress. A valid tap without a line plays the tap sound. An error plays the error
        // sound.
        if (spell) {
            if (finalLine) {
                // Completion is reached when the number of distinct linked areas equals the number
                // of hot-area views.
                if (finalLineViewIndexList.size() == views.size()) {
                    if (null != iStyleCallBack) {
                        iStyleCallBack.end();
                    }
                    if (null != drawOptionCallBack) {
                        try {
                            int tempMaxLineCount = Integer.parseInt(maxLineCount);
                            // At completion, progress is reported as total out of total.
                            drawOptionCallBack.optionData(tempMaxLineCount, tempMaxLineCount);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    initAudio("https://assets.example/huiben/preschool/game-music2.mp3");
                    if (null != drawOptionCallBack) {
                        try {
                            int tempMaxLineCount = Integer.parseInt(maxLineCount);
                            int lineCount;
                            // In either branch the count reported is the number of distinct linked
                            // areas divided by maxLayer: 4 linked areas in a two-layer puzzle
                            // report 2 lines.
                            if (maxLayer * maxLineTypeCount == views.size()) {
                                lineCount = finalLineViewIndexList.size() / maxLayer;
                            } else {
                                int remainder = (maxLayer * maxLineTypeCount - views.size()) / maxLayer;
                                int baseCount = finalLineViewIndexList.size() / maxLayer;
                                lineCount = baseCount;
                            }
                            drawOptionCallBack.optionData(lineCount, tempMaxLineCount);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                initAudio("https://assets.example/huiben/preschool/game-music1.mp3");
            }
        } else {
            initAudio("https://assets.example/huiben/preschool/game-music3.mp3");
        }
    }

    /**
     * Runs on the main looper, so each FLUSH tick can call invalidate. It keeps re-posting itself
     * every 50 ms until flush has brought the paint alpha to 0.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == FLUSH) {
                flush();           // 不断增大画笔宽度strokeWidth并减小透明度alpha
                invalidate();      // 实时刷新重绘

                // 如果画笔透明度不为0则继续运行定时器
                if (mPaint.getAlpha() != 0) {
                    handler.sendEmptyMessageDelayed(FLUSH, 50);
                }
            }
        }
    };


    /**
     * Each call builds its own MediaPlayer, so sounds from quick taps can overlap. The
     * subscription is tracked for disposal in onDestroy.
     */
    private void initAudio(final String url) {
        Observable<String> biaodiOb = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    // If setting the source fails, the exception is only printed and preparation
                    // is still attempted.
                    mediaPlayer.setDataSource(context, Uri.parse(url));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Preparation is asynchronous, and playback starts from the prepared listener
                // rather than right after this call.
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
                        // The stream finishes only when playback completes, after which the player
                        // is reset and released.
                        emitter.onNext(url);
                        emitter.onComplete();
                        if (mp != null) {
                            mp.reset();
                            mp.release();
                        }
                    }
                });
            }
        }).compose(RxUtils.<String>rxSchedulerHelper2());
        biaodiOb.subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addCompositeDisposable(d);
            }

            @Override
            public void onNext(String s) {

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
     * 连线数据
     */
    private List<Point[]> linePointList = new ArrayList<>();

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the lines appear above the background image and hot-area
        // views.
        super.dispatchDraw(canvas);
        if (linePointList.size() > 0) {
            DrawLines(canvas);
        }
    }

    /**
     * 绘制连线
     */
    public void DrawLines(Canvas canvas) {
        // A new paint is built on every draw: green, antialiased and 13 px wide. The text size has
        // no effect on drawLine.
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.GREEN);
        paint.setTextSize(36);
        paint.setStrokeWidth(13);
        // Each entry is a {start, end} pair in this layout's coordinates, in the order the links
        // were made.
        for (Point[] pointArr : linePointList) {
            canvas.drawLine(pointArr[0].x, pointArr[0].y, pointArr[1].x, pointArr[1].y, paint);
        }
    }
}
