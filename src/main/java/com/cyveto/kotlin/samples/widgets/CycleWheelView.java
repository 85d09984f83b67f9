/*
 * Shows a list of strings as a picker wheel: a ListView a fixed number of rows tall, whose visible
 * row at index selectPosition is the selection band. The inner adapter pads the labels with
 * invisible rows before and after, so the first and last labels can reach that band. While the
 * list scrolls, refreshItems works out which adapter position sits in the band, reports it to the
 * listener and bolds its label. When scrolling stops, the scroll listener nudges the list toward
 * row alignment. setLabels sizes the view through its existing layout params and installs the
 * band-drawing background, so the view must already have layout params when it is called.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.cyveto.kotlin.samples.R;

import java.util.ArrayList;
import java.util.List;

public class CycleWheelView extends ListView {
    public static final String TAG = "CycleWheelView";
    //透明
    private static final int COLOR_SOLID_DEFAULT = 0x00000000;
    /**
     * wheel size default
     */
    private static final int WHEEL_SIZE_DEFAULT = 4;
    //滚轮上描述的基类，
    private CycleWheelViewAdapter mAdapter;
    //滚轮上要显示的item
    private List<String> mLabels;
    private WheelItemSelectedListener mItemSelectedListener;
    private int solidColor = COLOR_SOLID_DEFAULT;

    /**
     * Number of rows the view shows. initView sets the height to this many item heights, and the
     * adapter adds this minus one padding rows.
     */
    private int mWheelSize = WHEEL_SIZE_DEFAULT;


    /**
     * Index of the band within the visible rows. It is also the count of blank rows before the
     * first label, so adapter position p shows label p - selectPosition.
     */
    private int selectPosition = 1;
    //当前的位置
    private int mCurrentPositon;
    /**
     * Created on the constructing thread; setSelection posts its work through it.
     */
    private Handler mHandler;
    private int mItemLayoutId;
    private int mItemLabelTvId;
    /**
     * Pixel height of one row, measured in initView; it stays zero until setLabels has run.
     */
    private int mItemHeight;
    //是否循环滚动
    private boolean cylceEnable;
    /**
     * Chooses which side of the band gets rounded corners. The background reads it on every draw,
     * so a change shows on the next redraw.
     */
    private boolean isLeft = true;

    public CycleWheelView(Context context) {
        super(context);
        init();
    }

    /**
     * Every constructor calls init(), which sets up mHandler, the adapter and the item ids that
     * setSelection and setLabels rely on.
     */
    public CycleWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CycleWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mHandler = new Handler();
        mItemLayoutId = R.layout.item_cyclewheel;
        mItemLabelTvId = R.id.tv_label_item_wheel;

        //初始化数据与显示列表
        mAdapter = new CycleWheelViewAdapter();

        setVerticalScrollBarEnabled(false);
        setScrollingCacheEnabled(false);
        setCacheColorHint(Color.TRANSPARENT);
        setFadingEdgeLength(0);
        setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        setDividerHeight(0);
        setAdapter(mAdapter);
        setOnScrollListener(new OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {//滚停时处理
                if (scrollState == SCROLL_STATE_IDLE) {
                    // When scrolling stops, the first child's Y gives how far that row is shifted
                    // from the top edge.
                    View fistChildView = getChildAt(0);
                    if (fistChildView != null) {
                        float distance = fistChildView.getY();
                        if (distance == 0) {
                            return;
                        }
                        // With less than half a row hidden, the list scrolls back so that child
                        // shows fully; otherwise it scrolls forward by the rest of the row. For
                        // example, with mItemHeight 60 and distance -40, the forward amount is 20,
                        // and getDistance(20) gives a 3 px step over 50 ms.
                        if (Math.abs(distance) < mItemHeight / 2) {
                            smoothScrollBy(getDistance(distance), 50);
                        } else {
                            smoothScrollBy(getDistance(mItemHeight + distance), 50);
                        }
                    }
                }
            }

            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Runs on every scroll callback; refreshItems returns early unless the band row
                // changed.
                refreshItems();
            }
        });
    }


    /**
     * 根据偏移距离计算需要滚动的长度
     *
     * @param distance
     * @return
     */
    private int getDistance(float distance) {
        // Returns one step toward zero offset, not the whole distance. Offsets up to 2 px pass
        // through truncated, those under 12 px become ±2, and larger ones become a sixth: 30 gives
        // 5 and -1.5 gives -1.
        if (Math.abs(distance) <= 2) {
            return (int) distance;
        }

        if (Math.abs(distance) < 12) {
            return distance > 0 ? 2 : -2;
        }

        return (int) (distance / 6);
    }

    /**
     * 刷新每个item
     */
    private void refreshItems() {
        // The band position is the first visible position plus selectPosition, plus one more once
        // the first child is more than half scrolled out. For example, with mItemHeight 60,
        // firstPos 5 and Y -40, it is 7, which shows label 6.
        int centerIndex = selectPosition;
        int firstPos = getFirstVisiblePosition();

        View fistChildView = getChildAt(0);
        if (fistChildView == null) {
            return;
        }

        int curPos = 0;
        if (Math.abs(fistChildView.getY()) <= mItemHeight / 2) {
            curPos = firstPos + centerIndex;
        } else {
            curPos = firstPos + centerIndex + 1;
        }
        // mCurrentPositon starts at 0 and curPos is at least 1, so the first call with a child
        // always goes on; after that, only a change of band row notifies and restyles.
        if (curPos == mCurrentPositon) {
            return;
        }
        mCurrentPositon = curPos;

        // getSelection reads mLabels and divides by its size, so this relies on setLabels having
        // been given a non-empty list.
        if (mItemSelectedListener != null) {
            mItemSelectedListener.onItemSelected(getSelection(), getSelectLabel());
        }

        resetItems(firstPos, curPos, centerIndex);
    }

    /**
     * 重新设置每个item的显示效果
     *
     * @param firstPos
     * @param curPos
     * @param centerIndex
     */
    private void resetItems(int firstPos, int curPos, int centerIndex) {
        // Covers centerIndex + 1 rows above curPos and centerIndex rows below it: with centerIndex
        // 1 and curPos 7, that is positions 5 to 8. Indexes outside the current children give null
        // from getChildAt and are skipped.
        for (int i = curPos - centerIndex - 1; i < (curPos + centerIndex + 1); i++) {
            View item = getChildAt(i - firstPos);
            if (item != null) {
                TextView labelTv = (TextView) item.findViewById(mItemLabelTvId);
                //设置字体加粗
                if (curPos == i) {
                    labelTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    labelTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }


    /**
     * 设置展示的数据
     *
     * @param labels
     */
    public void setLabels(List<String> labels) {
        // The adapter copies the entries into its own list, while mLabels keeps the caller's list;
        // the adapter sees later edits only through another setLabels call.
        mLabels = labels;
        mAdapter.setData(labels);
        mAdapter.notifyDataSetChanged();
        // Measures the row height, resizes the view and sets the adapter data a second time.
        initView();
    }

    public void setOnWheelItemSelectedListener(WheelItemSelectedListener itemSelectedListener) {
        mItemSelectedListener = itemSelectedListener;
    }

    public void setIsLeft(boolean isLeft) {
        this.isLeft = isLeft;
    }

    /**
     * 需要重写以适应无线循环的情形
     *
     * @param position
     */
    @Override
    public void setSelection(final int position) {
        // Runs later on the handler's thread, so callers do not see the new position right after
        // this returns.
        mHandler.post(new Runnable() {
            public void run() {
                // ListView puts the given adapter position in the top row. The band row is then
                // that position plus selectPosition, which shows label position.
                CycleWheelView.super.setSelection(getPosition(position));
            }
        });
    }

    /**
     * 获得要设置的索引位置
     *
     * @param position
     * @return
     */
    private int getPosition(int position) {
        if (mLabels == null || mLabels.size() == 0) {
            return 0;
        }
        if (cylceEnable) {
            int big = 1073741823;
            // In cyclic mode, the position is shifted by the largest multiple of the label count
            // not above big. This lands far into the long list while keeping the label shown in
            // the band unchanged.
            return position + big / mLabels.size() * mLabels.size();
        }
        return position;
    }

    /**
     *得到选中项的索引
     * @return 从0开始的索引
     */
    public int getSelection() {
        // 0 means refreshItems has not run yet; treating it as the band's first position makes the
        // result 0.
        if (mCurrentPositon == 0) {
            mCurrentPositon = this.selectPosition;
        }
        // Turns the band's adapter position into a label index, wrapping by the label count. For
        // example, 3 labels and band position 8 give (8-1)%3 = 1.
        return (mCurrentPositon - selectPosition) % mLabels.size();
    }

    public String getSelectLabel() {
        int select = getSelection();
        // A negative index falls back to label 0, and an exception from the lookup itself yields
        // an empty string.
        if (select < 0) {
            select = 0;
        }
        try {
            return mLabels.get(select);
        } catch (Exception e) {
            return "";
        }

    }


    /**
     * 根据要显示的个数创建等高的ListView
     */
    private void initView() {
        //计算itme item_cyclewheel xml 的高度
        mItemHeight = measureHeight();
        // The height is written into the view's existing params object, so that object must
        // already exist.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = mItemHeight * mWheelSize;
        mAdapter.setData(mLabels);
        mAdapter.notifyDataSetChanged();

        // The background lies under the rows: solidColor fills the rows above and below the band,
        // and the band is painted in the GreyF6 color.
        setBackgroundDrawable(new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                int mWidth = getWidth();
                Paint backgroundPaint = new Paint();
                backgroundPaint.setColor(ResourcesCompat.getColor(CycleWheelView.this.getResources(), R.color.GreyF6, null));
                Paint paint = new Paint();
                paint.setColor(CycleWheelView.this.solidColor);

                //画选项上面的布景
                canvas.drawRect(0, 0, mWidth,
                        mItemHeight * CycleWheelView.this.selectPosition, paint);
                //画选项下面的布景
                canvas.drawRect(0, mItemHeight * (CycleWheelView.this.selectPosition + 1),
                        mWidth, mItemHeight * mWheelSize, paint);
                // A square right half plus a full rounded rectangle leaves only the left corners
                // rounded.
                if (isLeft) {
                    //画选中条目的提示布景
                    canvas.drawRect(mWidth / 2, mItemHeight * CycleWheelView.this.selectPosition,
                            mWidth, mItemHeight * (CycleWheelView.this.selectPosition + 1), backgroundPaint);
                    //画选中条目的圆角样式布景
                    RectF rectF = new RectF(0, mItemHeight * CycleWheelView.this.selectPosition,
                            mWidth, mItemHeight * (CycleWheelView.this.selectPosition + 1));
                    canvas.drawRoundRect(rectF, getResources().getDimensionPixelOffset(R.dimen.dp_3), getResources().getDimensionPixelOffset(R.dimen.dp_3), backgroundPaint);
                } else {
                    // The square left half plus the rounded rectangle leaves only the right
                    // corners rounded.
                    canvas.drawRect(0, mItemHeight * CycleWheelView.this.selectPosition,
                            mWidth / 2, mItemHeight * (CycleWheelView.this.selectPosition + 1), backgroundPaint);

                    //画选中条目的圆角样式布景
                    RectF rectF = new RectF(0, mItemHeight,
                            mWidth, mItemHeight * (CycleWheelView.this.selectPosition + 1));
                    canvas.drawRoundRect(rectF, getResources().getDimensionPixelOffset(R.dimen.dp_3), getResources().getDimensionPixelOffset(R.dimen.dp_3), backgroundPaint);

                }
            }

            // Alpha and color filters are ignored, and getOpacity reports UNKNOWN.
            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(ColorFilter cf) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.UNKNOWN;
            }
        });

    }

    /**
     * 计算控件的高度
     *
     * @return
     */
    private int measureHeight() {
        // Inflated without a parent, so the root's XML layout params are not applied. The explicit
        // params set next and the unbounded measure give the row's natural height.
        View itemView = LayoutInflater.from(getContext()).inflate(mItemLayoutId, null);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredHeight = itemView.getMeasuredHeight();
        return measuredHeight;
    }

    /**
     * 滚轮控件的Item选择结果的监听
     */
    public interface WheelItemSelectedListener {
        /**
         * @param position
         * @param label
         */
        void onItemSelected(int position, String label);
    }

    /**
     * An inner adapter: its count and padding follow the view's cylceEnable, mWheelSize and
     * selectPosition fields.
     */
    public class CycleWheelViewAdapter extends BaseAdapter {
        private List<String> mData;

        public CycleWheelViewAdapter() {
            mData = new ArrayList<>();
        }

        public void setData(List<String> data) {
            mData.clear();
            // The entries are copied into mData; a null list makes addAll throw.
            mData.addAll(data);
        }

        @Override
        public int getCount() {
            // In cyclic mode the list is effectively endless, and getView wraps label indexes with
            // %.
            if (cylceEnable) {
                return Integer.MAX_VALUE;
            }

            // Labels plus wheelSize - 1 padding rows. For example, 3 labels and wheel size 4 give
            // blank, A, B, C, blank, blank; with the last window (positions 2–5), C sits in the
            // band at position 3.
            return mData.size() + mWheelSize - 1;
        }

        @Override
        public Object getItem(int position) {
            return "";
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            // Rows are disabled so taps do not select them; only the scroll position decides the
            // selection.
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View parentView = convertView;
                if (parentView == null) {
                    parentView = LayoutInflater.from(getContext()).inflate(mItemLayoutId, null);
                }

                TextView labelTv = (TextView) parentView.findViewById(mItemLabelTvId);
                // Padding rows stay INVISIBLE and blank but keep their height. Each recycled view
                // gets its text and visibility set again here.
                if (position < selectPosition || (!cylceEnable && position >= mData.size() + selectPosition)) {
                    labelTv.setText("");
                    parentView.setVisibility(View.INVISIBLE);
                } else {
                    // Label index = position - selectPosition, wrapped by the label count.
                    labelTv.setText(mData.get((position - selectPosition) % mData.size()));
                    parentView.setVisibility(View.VISIBLE);
                }
            return parentView;
        }
    }

    /**
     * A checked exception nested as an inner class; it carries only a message.
     */
    public class CycleWheelViewException extends Exception {
        private static final long serialVersionUID = 1L;

        public CycleWheelViewException(String msg) {
            super(msg);
        }
    }

}
