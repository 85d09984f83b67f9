/*
 * A tab bar with fixed point-based geometry: one wide background image, two indicator images and
 * one bold label per string, all created by setData. onMeasure measures each child against the
 * parent's specs. onLayout places the background below a top offset, puts the first indicator at
 * the origin and moves the second far to the right, lays the labels out left to right and records
 * where each next label starts. chooseIndex uses those positions to move the second indicator
 * around a later tab, or to bring back the first for tab 0, then recolours the labels.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyveto.kotlin.samples.R;

import java.util.ArrayList;
import java.util.List;

public class EbookKidTabLayout extends RelativeLayout{
    private boolean initTag = false;
    private int selectedIndex = 0;

    private String defaultColorStr = "#B46E3D";
    private String seletColorStr = "#8C3202";

    private ImageView bgImg;
    private List<ImageView> indicatorList;
    private List<TextView> txtList;
    /**
     * Entry i is the x where label i+1 begins; chooseIndex(n) reads entry n-1, and onLayout
     * rebuilds the list on each pass.
     */
    private List<Integer> menuLeftValueList;

    /**
     * headSpace comes before the first label and midSpace after each label.
     */
    private int headSpace = 0, midSpace = 0, bootSpace = 0;
    private int bgW = 0, bgH = 0;
    /**
     * Both indicators are indicatorH tall; indicatorW is the first indicator's width and
     * indicatorW2 the second's.
     */
    private int indicatorH = 0, indicatorW = 0, indicatorW2 = 0;
    private int menuTopSpace = 0;//文字距顶部的距离高度
    private int bgTopSpace = 0;//背景条距顶部的距离高度
    private EbookKidTabListener ebookKidTabListener;
    private Context context;

    public void setEbookKidTabListener(EbookKidTabListener ebookKidTabListener) {
        this.ebookKidTabListener = ebookKidTabListener;
    }

    public EbookKidTabLayout(Context context) {
        this(context, null);
    }


    public EbookKidTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EbookKidTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        // Sizes are fixed in points and truncated to int pixels, so the background stays 1245 pt
        // wide whatever space the parent gives.
        headSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 40, context.getResources().getDisplayMetrics());
        midSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 80, context.getResources().getDisplayMetrics());
        bootSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 80, context.getResources().getDisplayMetrics());
        bgW = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 1245, context.getResources().getDisplayMetrics());
        bgH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 98, context.getResources().getDisplayMetrics());
        indicatorH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 110, context.getResources().getDisplayMetrics());
        indicatorW = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 230, context.getResources().getDisplayMetrics());
        indicatorW2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 270, context.getResources().getDisplayMetrics());
        menuTopSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 41, context.getResources().getDisplayMetrics());
        bgTopSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 12, context.getResources().getDisplayMetrics());
    }

    public void setData(List<String> datasList) {
        if (datasList == null) return;
        if (datasList.size() == 0) return;

        removeAllViews();
        final LayoutParams bgLayParams = new LayoutParams(bgW, bgH);
        bgImg = new ImageView(context);
        bgImg.setLayoutParams(bgLayParams);
        bgImg.setImageResource(R.mipmap.ebk_com_ui_kid_ztl);
        bgImg.setScaleType(ImageView.ScaleType.FIT_XY);
        this.addView(bgImg);

        LayoutParams ybkParams = new LayoutParams(indicatorW, indicatorH);
        LayoutParams zzkParams = new LayoutParams(indicatorW2, indicatorH);
        LayoutParams zbkParams = new LayoutParams(indicatorW, indicatorH);

        ImageView ybkImg = new ImageView(context);
        ImageView zzkImg = new ImageView(context);
        ImageView zbkImg = new ImageView(context);

        ybkImg.setLayoutParams(ybkParams);
        zzkImg.setLayoutParams(zzkParams);
        zbkImg.setLayoutParams(zbkParams);

        ybkImg.setImageResource(R.mipmap.ebk_com_ui_kid_ybk);
        zzkImg.setImageResource(R.mipmap.ebk_com_ui_kid_zzk);
        zbkImg.setImageResource(R.mipmap.ebk_com_ui_kid_zbk);

        ybkImg.setScaleType(ImageView.ScaleType.FIT_XY);
        zzkImg.setScaleType(ImageView.ScaleType.FIT_XY);
        zbkImg.setScaleType(ImageView.ScaleType.FIT_XY);

        // Only ybk and zzk become children; index 0 marks tab 0, and index 1 is moved to later
        // tabs.
        indicatorList = new ArrayList<>();
        this.addView(ybkImg);
        this.addView(zzkImg);
        indicatorList.add(ybkImg);
        indicatorList.add(zzkImg);

        txtList = new ArrayList<>();
        // Labels are added after the background and indicators, so they draw on top.
        for (int i = 0; i < datasList.size(); i++) {
            String txtStr = datasList.get(i);
            TextView txtMenu = new TextView(context);
            txtMenu.setText("" + txtStr);
            txtMenu.setTextColor(Color.parseColor(defaultColorStr));
            txtMenu.setTypeface(Typeface.DEFAULT_BOLD);
            // Labels keep their natural height; onLayout places their top at menuTopSpace.
            txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_PT, 29);

            //添加到布局
            this.addView(txtMenu);
            txtList.add(txtMenu);

            final int position = i;
            // With no listener set, the click shows a toast and nothing moves; otherwise the
            // listener hears the position before chooseIndex runs.
            txtMenu.setOnClickListener((view) -> {
                if (ebookKidTabListener == null) {
                    Toast.makeText(context, context.getString(R.string.no_listener), Toast.LENGTH_SHORT).show();
                } else {
                    ebookKidTabListener.chooseMenu(position);
                    chooseIndex(position);
                }
            });
        }
        // Colours the first label at once; the indicators return to the tab-0 arrangement at the
        // next layout, which places them directly.
        selectedIndex = 0;
        checkMenuTxt(0);
    }

    //移动指示器到选中项并刷新文字
    private void chooseIndex(int index) {
        if (txtList == null) return;
        if (txtList.size() == 0) return;

        if (indicatorList == null) return;
        ImageView indicator0 = indicatorList.get(0);
        int indicator0W = indicator0.getMeasuredWidth();
        int indicator0H = indicator0.getMeasuredHeight();
        ImageView indicator1 = indicatorList.get(1);
        int indicator1W = indicator1.getMeasuredWidth();
        int indicator1H = indicator1.getMeasuredHeight();

        // Tab 0 shows the first indicator at the origin; otherwise the first is moved ten
        // background widths to the right, and the second surrounds the chosen label.
        if (index == 0) {
            indicator0.layout(0, 0, indicator0W, indicator0H);
            indicator1.layout(bgW * 10, 0, bgW * 10 + indicator1W, indicator1H);
        } else {
            //bgW * 10表示在屏幕之外
            indicator0.layout(bgW * 10, 0, bgW * 10 + indicator1W, indicator1H);
            int menuLeft = menuLeftValueList.get(index - 1);
            // Where 1 pt is 2 px and the first label is 200 px wide, it spans 80..280 and entry 0
            // is 280 + 160 = 440; choosing tab 1 places the indicator from 440 - 160 = 280 to 440
            // + 540 - 160 = 820, starting at label 0's right edge.
            indicator1.layout(menuLeft - midSpace, 0, menuLeft + indicatorW2 - midSpace, indicatorH);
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
        // Size is the same in both branches; the colour alone marks the selection.
        for (int i = 0; i < txtList.size(); i++) {
            TextView textView = txtList.get(i);
            if (i == index) {
                textView.setTextColor(Color.parseColor(seletColorStr));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 29);
            } else {
                textView.setTextColor(Color.parseColor(defaultColorStr));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 29);
            }
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This view's own size is what RelativeLayout computes; children are then measured again
        // against the parent's specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            this.measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        }
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The background's measured width also sets how far right the second indicator is moved.
        int bgViewMeasuredWidth = 0;
        if (bgImg != null) {
            bgViewMeasuredWidth = bgImg.getMeasuredWidth();
            int bgViewMeasuredHeight = bgImg.getMeasuredHeight();
            // The strip drops by bgTopSpace while the indicators start at y 0; in points,
            // indicatorH of 110 equals 12 + 98, so the indicators reach from the top down to the
            // strip's bottom.
            bgImg.layout(0, bgTopSpace, bgViewMeasuredWidth, bgViewMeasuredHeight + bgTopSpace);
        }

        if (indicatorList != null && indicatorList.size() > 0) {
            // Each pass resets the indicators to the tab-0 arrangement; the chooseIndex call below
            // overrides it when a later tab is selected.
            for (int i = 0; i < indicatorList.size(); i++) {
                ImageView view = indicatorList.get(i);
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = view.getMeasuredHeight();

                if (i == 0) {
                    view.layout(0, 0, measuredWidth, measuredHeight);
                } else {
                    view.layout(bgViewMeasuredWidth * 10, 0, bgViewMeasuredWidth * 10 + measuredWidth, measuredHeight);
                }
            }
        }

        if (txtList != null && txtList.size() > 0) {
            menuLeftValueList = new ArrayList<>();
            int allMenuMeasuredWidth = 0;//计算菜单项的所有宽度标记
            for (int i = 0; i < txtList.size(); i++) {
                TextView view = txtList.get(i);
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = view.getMeasuredHeight();

                // The first label starts at headSpace; each label then adds its width plus
                // midSpace.
                if (i == 0) allMenuMeasuredWidth += headSpace;
                view.layout(allMenuMeasuredWidth, menuTopSpace, allMenuMeasuredWidth + measuredWidth, menuTopSpace + measuredHeight);
                allMenuMeasuredWidth += measuredWidth + midSpace;//累计父布局所有的宽度

                menuLeftValueList.add(allMenuMeasuredWidth);
            }
        }
        // Index 0 needs no call because the loop above already placed the indicators for it, so
        // checkMenuTxt is not rerun for tab 0 here.
        if (selectedIndex > 0) chooseIndex(selectedIndex);
        initTag = true;
    }

    public interface EbookKidTabListener {
        void chooseMenu(int index);
    }
}
