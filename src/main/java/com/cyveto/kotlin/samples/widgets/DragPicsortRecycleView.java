package com.cyveto.kotlin.samples.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * A RecyclerView that shows a floating window image of the pressed item which follows the finger.
 * It reports moves in screen coordinates and leaves any reordering to the listener.
 */
public class DragPicsortRecycleView extends RecyclerView {
    //手指按下的位置坐标
    private int mDownX;
    private int mDownY;
    //手指移动时的位置坐标
    private int mMoveX;
    private int mMoveY;
    //按下的位置所对应的子View在其内的偏移量
    private int mPoint2ItemTop;
    private int mPoint2ItemLeft;
    //触摸点的屏幕坐标与控件内坐标的差值
    private int mOffset2Left;
    private int mOffset2Top;

    //拖拽的镜像视图(即模拟拖拽item时跟随手指移动的View)
    private ImageView mDragMirrorView;
    //镜像视图对象的参数
    private WindowManager.LayoutParams mLayoutParams;
    //镜像视图对应的Bitmap
    private Bitmap mDragBitmap;

    //震动器
    private final Vibrator mVibrator;
    private final WindowManager mWindowManager;
    //长按多久进入拖拽模式
    private long mDragResponseMs = 100;
    //长按进入拖拽时刻处理的事件
    private final Handler mHandler;

    //是否可以拖拽
    private boolean isDrag = false;
    //被拖拽中的子View,并对应其拖拽的镜像视图
    private View mDragView;
    //被拖拽子View的透明度
    private float alphaNum = 0.25f;
    //手指长按拖拽的位置相关的变量
    private int mDragPosition;
    /**
     * 获取上下左右自定义的事件监听接口
     */
    private OnItemMoveListener itemMoveListener;

    private boolean isShowOption = false;

    /**
     * Runs mDragResponseMs after a press on an item. It dims the original item and adds the mirror
     * window at the press point.
     */
    private final Runnable mLongClickRunnable = new Runnable() {
        @Override
        public void run() {
            isDrag = true;
            mDragView.setAlpha(alphaNum);
            //根据我们按下的点显示item影像
            createDragView(mDragBitmap, mDownX, mDownY);
        }
    };
    /**
     * 获取当前的状态栏高度
     */
    private final int mStatusHeight;

    public DragPicsortRecycleView(Context context) {
        this(context, null);
    }

    public DragPicsortRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragPicsortRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mHandler = new Handler();
        mStatusHeight = getStatusHeight(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = (int) ev.getX();
                mDownY = (int) ev.getY();
                //没有移动事件时按下点即为最后位置
                mMoveX = mDownX;
                mMoveY = mDownY;
                mDragView = findChildViewUnder(mDownX, mDownY);
                if (mDragView == null) {
                    return super.dispatchTouchEvent(ev);
                }
                mDragPosition = getChildAdapterPosition(mDragView);
                if (mDragPosition == -1) {
                    return super.dispatchTouchEvent(ev);
                }
                if(itemMoveListener!=null){
                    itemMoveListener.onDown(mDragPosition);
                }
                // isDrag must already be true for a press to schedule dragging, so setIsDrag(true)
                // enables the feature; the runnable sets it again. The bitmap is copied now so the
                // mirror shows the item before it is dimmed.
                if (isDrag) {
                    //开启长按线程，进入拖拽模式
                    mHandler.postDelayed(mLongClickRunnable, mDragResponseMs);
                    //根据按下的XY坐标计算出，它在子View中的偏移位置
                    mPoint2ItemLeft = mDownX - mDragView.getLeft();
                    mPoint2ItemTop = mDownY - mDragView.getTop();
                    // The difference between screen and view coordinates, used to place the
                    // window-level mirror over the item.
                    mOffset2Left = ((int) ev.getRawX()) - mDownX;
                    mOffset2Top = ((int) ev.getRawY()) - mDownY;
                    //开启绘图缓存
                    mDragView.setDrawingCacheEnabled(true);
                    mDragBitmap = Bitmap.createBitmap(mDragView.getDrawingCache());
                    //释放画图缓存，提高效率
                    mDragView.destroyDrawingCache();
                    break;
                }else {
                    break;
                }

            case MotionEvent.ACTION_MOVE:
                //判断在长按之前是否移动出范围，如果移动出范围，就不进行长按了
                mMoveX = (int) ev.getX();
                mMoveY = (int) ev.getY();
                // Leaving the item's bounds before the delay ends cancels the drag start, but a
                // mirror that is already shown stays.
                if (!isTouchInItem(mDragView, mMoveX, mMoveY)) {
                    mHandler.removeCallbacks(mLongClickRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
                //移除长按线程
                mHandler.removeCallbacks(mLongClickRunnable);
                //处理Item点击的事件回调
                if (mDragMirrorView == null && itemMoveListener != null
                        && mDragView != null && mDragPosition != -1) {
                    // A release within 20 px of the press counts as a click. No time limit
                    // applies.
                    if(Math.abs(mMoveX - mDownX) < 20 && Math.abs(mMoveY - mDownY) < 20) {
                        itemMoveListener.onItemClick(mDragPosition);
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }



    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //拖拽View对象是否存在，存在执行拖拽操作
        if (isDrag && mDragMirrorView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    mMoveX = (int) ev.getX();
                    mMoveY = (int) ev.getY();
                    onDragItem(mMoveX, mMoveY);
                    break;
                case MotionEvent.ACTION_UP:
                    onStopDrag();
                    break;
            }
            return true;
        }
        return super.onTouchEvent(ev);

    }

    public boolean isDrag() {
        return isDrag;
    }

    public void setIsDrag(boolean drag) {
        isDrag = drag;
    }

    /**
     * With true the dragged item leaves its place empty while its mirror moves (alpha 0);
     * otherwise it stays there dimmed.
     */
    public void setItemGone(boolean gone) {
        alphaNum = gone ? 0f : 0.25f;
    }

    public long getDragResponseMs() {
        return mDragResponseMs;
    }

    /**
     * 可以设置拖拽响应的毫秒数
     *
     * @param dragResponseMs 响应的毫秒数
     */
    public void setDragResponseMs(long dragResponseMs) {
        this.mDragResponseMs = dragResponseMs;
    }

    /**
     * 设置回调
     *
     * @param onItemMoveListener 回调接口
     */
    public void setOnItemMoveListener(OnItemMoveListener onItemMoveListener) {
        this.itemMoveListener = onItemMoveListener;
    }

    /**
     * 判断当前按下的点是否在手指点击位置的Item内
     *
     * @param v
     * @param x
     * @param y
     * @return
     */
    public boolean isTouchInItem(View v, int x, int y) {
        if (v == null) {
            return false;
        }
        return v.getLeft() < x && x < v.getRight() && v.getTop() < y && y < v.getBottom();

    }

    /**
     * 获取状态栏的高度
     *
     * @param context 上下文
     * @return
     */
    private static int getStatusHeight(Context context) {
        int statusHeight;
        Rect localRect = new Rect();
        ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
        statusHeight = localRect.top;
        if (0 == statusHeight) {
            Class<?> localClass;
            try {
                localClass = Class.forName("com.android.internal.R$dimen");
                Object localObject = localClass.newInstance();
                int statusBarHeightId = Integer.parseInt(Objects.requireNonNull(localClass.getField("status_bar_height").get(localObject)).toString());
                statusHeight = context.getResources().getDimensionPixelSize(statusBarHeightId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusHeight;
    }

    public boolean isShowOption() {
        return this.isShowOption;
    }

    public void setShowOption(boolean showOption) {
        this.isShowOption = showOption;
    }

    private void onStopDrag() {
        // When isShowOption is set, the item stays dimmed after the drop.
        if (mDragView != null && !isShowOption) {
            mDragView.setAlpha(1.0f);
        }
        removeDragImage();
        if(itemMoveListener!=null) {
            itemMoveListener.onUp(mDragPosition);
        }
    }

    /**
     * 从界面上面移除拖动镜像
     */
    private void removeDragImage() {
        if (mDragMirrorView != null) {
            mWindowManager.removeView(mDragMirrorView);
            mDragMirrorView = null;
        }
    }

    /**
     * 拖动item，更新item镜像的位置并回调移动后的坐标
     */
    private void onDragItem(int moveX, int moveY) {
        mLayoutParams.x = moveX - mPoint2ItemLeft + mOffset2Left;
        // The status bar height is subtracted here as in createDragView.
        mLayoutParams.y = moveY - mPoint2ItemTop + mOffset2Top - mStatusHeight;
        //更新镜像的位置
        mWindowManager.updateViewLayout(mDragMirrorView, mLayoutParams);
        //定义移动后的图标的坐标
        int[] locations = new int[2];
        getLocationOnScreen(locations);
        int top = locations[1];
        int left = locations[0];
        if (itemMoveListener != null) {
            // Reports the finger in screen coordinates, raised by one item height.
            itemMoveListener.onMove(moveX+left,moveY+top-mDragView.getHeight());
        }
    }

    /**
     * 开始拖拽item对应的View
     *
     * @param bm 拖拽的镜像
     * @param x  按下的X坐标
     * @param y  按下的Y坐标
     */
    private void createDragView(Bitmap bm, int x, int y) {
        mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        mLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        mLayoutParams.x = mOffset2Left + (x - mPoint2ItemLeft);
        mLayoutParams.y = mOffset2Top + (y - mPoint2ItemTop) - mStatusHeight;
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.alpha = 1.0f;
        // NOT_TOUCHABLE lets touches pass through the mirror to this view, so the drag keeps
        // receiving moves. NO_LIMITS lets the mirror go past the screen edges.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        mDragMirrorView = new ImageView(getContext());
        mDragMirrorView.setImageBitmap(bm);
        mWindowManager.addView(mDragMirrorView, mLayoutParams);
    }

    public interface OnItemMoveListener {
        /**
         * 拖拽上下左右移动监听
         *
         * @param currentX
         * @param currentY
         */
        void onMove(int currentX, int currentY);

        /**
         * 拖拽停止回调
         */
        void onUp(int position);

        /**
         * 手指按下时
         *
         * @param position
         */
        void onDown(int position);

        /**
         * 正常点击回调
         *
         * @param position
         */
        void onItemClick(int position);
    }
}
