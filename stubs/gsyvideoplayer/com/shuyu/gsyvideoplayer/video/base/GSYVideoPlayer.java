// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which Maven Central does not serve: a
// player that answers touches on the video. A tap toggles the controls (and tells the callback
// onClickBlank), a double tap plays or pauses, and, where allowed, a sideways swipe seeks.
package com.shuyu.gsyvideoplayer.video.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    private GestureDetector gestureDetector;
    private boolean changingPosition;
    private int downPosition;
    private int seekPosition;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                changingPosition = false;
                downPosition = getCurrentPositionWhenPlaying();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, GSYVideoPlayer.this);
                    } else {
                        mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, GSYVideoPlayer.this);
                    }
                }
                onClickUiToggle(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                boolean allowed = mIfCurrentIsFullscreen ? mIsTouchWigetFull : mIsTouchWiget;
                if (!allowed || e1 == null || (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull)
                        || mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                // Only a sideways drag seeks in this stub, and other drags are passed on; the
                // library's player also turns vertical drags on the video into volume and
                // brightness changes.
                if (!changingPosition && Math.abs(dx) < Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                changingPosition = true;
                int duration = getDuration();
                seekPosition = (int) Math.max(0, Math.min(duration, downPosition + dx / Math.max(1, getWidth()) * duration));
                if (mCurrentTimeTextView != null) {
                    // During the drag, this stub only moves the time text and the progress bar,
                    // whereas the library also shows a dialog with the target time.
                    mCurrentTimeTextView.setText(CommonUtil.stringForTime(seekPosition));
                }
                if (mProgressBar != null && duration > 0) {
                    mProgressBar.setProgress((int) ((long) seekPosition * 100 / duration));
                }
                mHadSeekTouch = true;
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector != null && gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && changingPosition) {
            changingPosition = false;
            mHadSeekTouch = false;
            seekTo(seekPosition);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, this);
            }
            startDismissControlViewTimer();
        }
        return handled || super.onTouchEvent(event);
    }

    /** A tap on the video: shows or hides the controls. */
    protected abstract void onClickUiToggle(MotionEvent e);

    /** A double tap on the video: plays or pauses. */
    protected void touchDoubleUp(MotionEvent e) {
        if (!mHadPlay) {
            return;
        }
        clickStartIcon();
    }
}
