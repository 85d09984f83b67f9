/*
 * A horizontal tab bar that builds all its children in code: a background strip in three pieces
 * (head image, stretched colour bar, tail image), two indicator images and one bold label per
 * string. setData creates the views. onMeasure takes the full size the parent offers, stretches
 * the indicators to that height and works out the middle bar's width. onLayout places the strip
 * and the labels from left to right, records where each following label starts in
 * menuLeftValueList, then calls chooseIndex. chooseIndex uses those recorded positions to show the
 * head indicator for tab 0 or the second indicator around a later tab, moves the unused one far to
 * the right and recolours the labels.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyveto.kotlin.samples.R;

import java.util.ArrayList;
import java.util.List;

public class EbookKidCustomTabLayout extends RelativeLayout{
    /**
     * Size taken from the last measure spec; mWidth * 10 serves as an x position well past the
     * view's right edge.
     */
    private int mWidth = 0;
    private int mtHeight = 0;
    /**
     * Pixel sizes converted from points in initView; viewTopSpace is the top offset shared by the
     * background strip and the labels.
     */
    private int viewHeight = 0, viewWidth = 0, viewSpace = 0, viewTopSpace = 0;
    /**
     * Measured widths of the head and tail images and the computed middle-bar width, refreshed on
     * every onMeasure.
     */
    private int headBgW = 0, bootBgW = 0, bgMidW = 0;
    /**
     * indicatorWidth covers a tab of viewWidth plus 0.6 of the gap on each side;
     * headIndicatorWidth puts headIndicatorHeadSpace in front of the first tab instead of a
     * leading gap.
     */
    private int indicatorWidth = 0, headIndicatorWidth = 0, headIndicatorHeadSpace = 0;
    //最后一个view到屏幕左边的距离，以及两个view之间的间隔可以做成参数传进来
    private float viewSpacePercentage = 0.6f;

    private String defaultColorStr = "#B46E3D";
    private String seletColorStr = "#8C3202";

    /**
     * Fixed order: 0 head image, 1 middle bar, 2 tail image; onMeasure and onLayout index into it
     * by these positions.
     */
    private List<ImageView> bgList;
    /**
     * Index 0 is the indicator for the first tab; index 1 is moved to any later tab.
     */
    private List<ImageView> indicatorList;
    private List<TextView> txtList;
    /**
     * Entry i holds the x where label i+1 starts, so chooseIndex(n) reads entry n-1; rebuilt on
     * every layout pass.
     */
    private List<Integer> menuLeftValueList;

    private int onePtSize;
    private Context context;
    /**
     * Tab currently shown as selected; reapplied at the end of each onLayout.
     */
    private int selectedIndex = 0;

    public void setEbookKidTabListener(EbookKidTabListener ebookKidTabListener) {
        this.ebookKidTabListener = ebookKidTabListener;
    }

    private EbookKidTabListener ebookKidTabListener;

    public EbookKidCustomTabLayout(Context context) {
        this(context, null);
    }

    public EbookKidCustomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EbookKidCustomTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }
    private void initView() {
        // Every size here is in points, converted with the display metrics and truncated to int
        // pixels; where 1 pt is 2 px, viewWidth is 136, viewSpace 88 and indicatorWidth 136 + 52.8
        // + 52.8 = 241.6, cast to 241.
        onePtSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 1, context.getResources().getDisplayMetrics());
        viewTopSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 15, context.getResources().getDisplayMetrics());

        viewHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 48, context.getResources().getDisplayMetrics());
        viewWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 68, context.getResources().getDisplayMetrics());
        viewSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 44, context.getResources().getDisplayMetrics());
        headIndicatorHeadSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 32, context.getResources().getDisplayMetrics());
        indicatorWidth = (int) (viewWidth + viewSpace * viewSpacePercentage + viewSpace * viewSpacePercentage);
        // The head indicator takes roughly half a gap after the tab rather than 0.6 of a gap on
        // both sides.
        headIndicatorWidth = (int) (headIndicatorHeadSpace + viewWidth + viewSpace * (viewSpacePercentage - 0.1f));
    }

    /**
     * A null or empty list leaves the current children and selection untouched.
     */
    public void setData(List<String> datasList) {
        if (datasList == null) return;
        if (datasList.size() == 0) return;

        // Calling setData again rebuilds all children and resets the selection to tab 0, which the
        // next layout applies.
        removeAllViews();
        selectedIndex = 0;
        // Head and tail take their width from their bitmaps; all three background pieces share the
        // height viewHeight.
        LayoutParams bgHeadParams = new LayoutParams(LayoutParams.WRAP_CONTENT, viewHeight);
        ImageView bgHead = new ImageView(context);
        bgHead.setImageResource(R.mipmap.ebk_com_ui_kid_bgzjs);
        bgHead.setScaleType(ImageView.ScaleType.FIT_XY);
        bgHead.setLayoutParams(bgHeadParams);

        // bgMidW is 0 until the first onMeasure, so on a first build these params give the bar no
        // width; onLayout sets its bounds from bgMidW directly.
        LayoutParams bgMidParams = new LayoutParams(bgMidW, viewHeight);
        ImageView bgMid = new ImageView(context);
        bgMid.setBackgroundColor(Color.parseColor("#FFDE94"));
        bgMid.setLayoutParams(bgMidParams);

        LayoutParams bgBootParams = new LayoutParams(LayoutParams.WRAP_CONTENT, viewHeight);
        ImageView bgBoot = new ImageView(context);
        bgBoot.setImageResource(R.mipmap.ebk_com_ui_kid_bgsjss);
        bgBoot.setScaleType(ImageView.ScaleType.FIT_XY);
        bgBoot.setLayoutParams(bgBootParams);

        // Children are added head, middle, tail, so where they overlap the middle bar draws over
        // the head and the tail over the middle bar.
        bgList = new ArrayList<>();
        this.addView(bgHead);
        this.addView(bgMid);
        this.addView(bgBoot);
        bgList.add(bgHead);
        bgList.add(bgMid);
        bgList.add(bgBoot);

        // mtHeight is 0 until the first measure; onMeasure then sets the indicators' height to
        // the measured height.
        LayoutParams ybkParams = new LayoutParams(headIndicatorWidth, mtHeight);
        ImageView ybkImg = new ImageView(context);
        ybkImg.setImageResource(R.mipmap.ebk_com_ui_kid_ybk);
        ybkImg.setLayoutParams(ybkParams);

        LayoutParams zzkParams = new LayoutParams(indicatorWidth, mtHeight);
        ImageView zzkImg = new ImageView(context);
        zzkImg.setImageResource(R.mipmap.ebk_com_ui_kid_zzk);
        zzkImg.setLayoutParams(zzkParams);

        LayoutParams zbkParams = new LayoutParams(0, mtHeight);
        ImageView zbkImg = new ImageView(context);
        zbkImg.setImageResource(R.mipmap.ebk_com_ui_kid_zbk);
        zbkImg.setLayoutParams(zbkParams);

        ybkImg.setScaleType(ImageView.ScaleType.FIT_XY);
        zzkImg.setScaleType(ImageView.ScaleType.FIT_XY);
        zbkImg.setScaleType(ImageView.ScaleType.FIT_XY);

        // Two indicators are added as children and tracked, in the order chooseIndex expects.
        indicatorList = new ArrayList<>();
        indicatorList.add(ybkImg);
        indicatorList.add(zzkImg);
        this.addView(ybkImg);
        this.addView(zzkImg);

        txtList = new ArrayList<>();
        // Labels are added after the indicators, so they draw on top of them.
        for (int i = 0; i < datasList.size(); i++) {
            String txtStr = datasList.get(i);
            TextView txtMenu = new TextView(context);
            txtMenu.setText("" + txtStr);
            txtMenu.setTextColor(Color.parseColor(defaultColorStr));
            txtMenu.setTypeface(Typeface.DEFAULT_BOLD);
            txtMenu.setGravity(Gravity.CENTER_VERTICAL);
            // Each label is viewHeight tall with vertically centred text, the same height as the
            // background strip.
            txtMenu.setHeight(viewHeight);
            txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_PT, 17);
            //添加到布局
            this.addView(txtMenu);
            txtList.add(txtMenu);

            final int position = i;
            // Without a listener a click shows a toast and the selection stays; with one, the
            // listener receives the position first and then the indicator moves.
            txtMenu.setOnClickListener((view) -> {
                if (ebookKidTabListener == null) {
                    Toast.makeText(context, context.getString(R.string.no_listener), Toast.LENGTH_SHORT).show();
                } else {
                    ebookKidTabListener.chooseMenu(position);
                    chooseIndex(position);
                }
            });
        }
    }

    //移动指示器到选中项并刷新文字
    private void chooseIndex(int index) {
        // Guards against calls before setData has built the labels and indicators.
        if (txtList == null) return;
        if (txtList.size() == 0) return;

        if (indicatorList == null) return;
        ImageView indicator0 = indicatorList.get(0);
        int indicator0W = indicator0.getMeasuredWidth();
        int indicator0H = indicator0.getMeasuredHeight();
        ImageView indicator1 = indicatorList.get(1);
        int indicator1W = indicator1.getMeasuredWidth();
        int indicator1H = indicator1.getMeasuredHeight();

        // Tab 0 uses the head indicator at the left edge; any other tab uses the second indicator
        // and moves the first one off to the right.
        if (index == 0) {
            indicator0.layout(0, 0, indicator0W, indicator0H);
            indicator1.layout(mWidth * 10, 0, mWidth * 10 + indicator1W, indicator1H);
        } else {
            //mWidth * 10表示在屏幕之外
            indicator0.layout(mWidth * 10, 0, mWidth * 10 + indicator1W, indicator1H);
            // Where 1 pt is 2 px and the first label is 100 px wide, it spans 64..164, so entry 0
            // is 164 + 88 = 252; choosing tab 1 places the indicator from (int)(252 - 52.8) = 199
            // to (int)(252 + 241 - 52.8) = 440.
            int menuLeft = menuLeftValueList.get(index - 1);
            indicator1.layout((int) (menuLeft - viewSpace * viewSpacePercentage), 0, (int) (menuLeft + indicatorWidth - viewSpace * viewSpacePercentage), mtHeight);
        }
        selectedIndex = index;
        checkMenuTxt(index);
    }
    /**
     * 刷新文字
     *
     * @param index
     */
    private void checkMenuTxt(int index) {
        // Every label gets the same size; the colour alone marks the selection.
        for (int i = 0; i < txtList.size(); i++) {
            TextView textView = txtList.get(i);
            if (i == index) {
                textView.setTextColor(Color.parseColor(seletColorStr));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 17);
            } else {
                textView.setTextColor(Color.parseColor(defaultColorStr));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 17);
            }
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // MeasureSpec.getSize ignores the mode, so the view always takes the size the parent
        // offers.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mtHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(mWidth, mtHeight);

        if (indicatorList != null) {
            // Indicators take the full measured height; this has to happen before the measureChild
            // loop so that the new height is the one measured.
            for (ImageView indicator : indicatorList) indicator.getLayoutParams().height = mtHeight;
        }

        // Children are measured again with the parent's specs after RelativeLayout's own pass.
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        }

        if (bgList == null) return;
        if (bgList.size() > 0) {
            headBgW = bgList.get(0).getMeasuredWidth();
            bootBgW = bgList.get(2).getMeasuredWidth();
            // The middle bar fills the space between head and tail plus 4 pt; with a 1080 px
            // width, 100 px ends and 1 pt = 2 px it is 1080 - 200 + 8 = 888.
            bgMidW = mWidth - headBgW - bootBgW + onePtSize * 4;
        }
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bgList != null && bgList.size() > 0) {
            int headBgW = bgList.get(0).getMeasuredWidth();
            int headBgH = bgList.get(0).getMeasuredHeight();
            int midBgW = bgList.get(1).getMeasuredWidth();
            int midBgH = bgList.get(1).getMeasuredHeight();
            int bootBgW = bgList.get(2).getMeasuredWidth();
            int bootBgH = bgList.get(2).getMeasuredHeight();

            // The middle bar starts 2 pt inside the head and ends at headBgW + bgMidW, 4 pt past
            // the tail's left edge; it uses the fields from onMeasure, while head and tail use the
            // locals read above.
            bgList.get(1).layout(this.headBgW - onePtSize * 2, viewTopSpace, this.headBgW + bgMidW, viewTopSpace + midBgH);
            bgList.get(0).layout(0, viewTopSpace, headBgW, viewTopSpace + headBgH);
            bgList.get(2).layout(mWidth - bootBgW, viewTopSpace, mWidth, viewTopSpace + bootBgH);
        }

        if (txtList == null) return;

        if (txtList.size() > 0) {
            // The same point values as headIndicatorHeadSpace and viewSpace, but here 1 pt is
            // truncated first and then multiplied, so the pixel results can differ slightly.
            int spaceW = onePtSize * 32;
            int betweenW = onePtSize * 44;
            menuLeftValueList = new ArrayList<>();

            int allMenuMeasuredWidth = 0;
            for (int i = 0; i < txtList.size(); i++) {
                TextView view = txtList.get(i);
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = view.getMeasuredHeight();

                if (i == 0) allMenuMeasuredWidth += spaceW;
                view.layout(allMenuMeasuredWidth, viewTopSpace, allMenuMeasuredWidth + measuredWidth, viewTopSpace + measuredHeight);
                allMenuMeasuredWidth += measuredWidth + betweenW;

                // Running x after the gap, which is where the next label begins.
                menuLeftValueList.add(allMenuMeasuredWidth);
            }
        }
        // Every layout pass reapplies the current selection, so a tab picked by a click survives
        // a relayout.
        chooseIndex(selectedIndex);
    }

    public interface EbookKidTabListener {
        void chooseMenu(int index);
    }
}
