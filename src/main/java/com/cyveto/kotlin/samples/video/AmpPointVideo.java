/*
 * Extends the standard GSY video player so that it inflates its own layout and keeps playback
 * controls hidden until the user interacts with the player. The byStartedClick flag links the
 * methods. A tap toggle or a seek-bar drag sets it, and changeUiToNormal clears it. While it is
 * false, the playing and buffering states hide the bottom container and start button. Leaving
 * fullscreen goes through clearFullscreenLayout, which does nothing until the fullscreen animation
 * has ended, then clears the fullscreen flags and posts backToNormal.
 */
package com.cyveto.kotlin.samples.video;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;

import com.cyveto.kotlin.samples.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class AmpPointVideo extends StandardGSYVideoPlayer {
    private Context context;

    public AmpPointVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public AmpPointVideo(Context context) {
        super(context);
    }

    public AmpPointVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_amp_point;
    }



    @Override
    protected void init(Context context) {
        super.init(context);
        this.context = context;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {

        return super.startWindowFullscreen(context, actionBar, statusBar);
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The cast assumes the superclass returns an instance of this class. The small-window copy
        // has its start button hidden and the field then set to null on that copy.
        AmpPointVideo gsyBaseVideoPlayer = (AmpPointVideo) super.showSmallVideo(size, actionBar, statusBar);
        gsyBaseVideoPlayer.mStartButton.setVisibility(GONE);
        gsyBaseVideoPlayer.mStartButton = null;
        return gsyBaseVideoPlayer;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // The casts require both players to be of this class and throw ClassCastException
        // otherwise; the copy carries the full-animation setting over to the new player.
        AmpPointVideo sf = (AmpPointVideo) from;
        AmpPointVideo st = (AmpPointVideo) to;
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }


    @Override
    protected void clearFullscreenLayout() {
        // While the fullscreen animation is still running (mFullAnimEnd false), the call returns
        // with no effect, so a back press during the animation is dropped.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        boolean isNull = mShowFullAnimation;
        // The fullscreen player is found by getFullId() inside the activity's content root; if it
        // exists it is marked as no longer fullscreen before the restore runs.
        AmpPointVideo gsyVideoPlayer = getViewGroup().findViewById(getFullId());
        if (gsyVideoPlayer != null) {
            gsyVideoPlayer.setIfCurrentIsFullscreen(false);
        }

        // Posting with a zero delay runs backToNormal on a later message of the handler's looper
        // rather than inside the current call.
        mInnerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                backToNormal();
            }
        }, 0);
    }

    private ViewGroup getViewGroup() {
        // The activity is found from the view's context, and the lookup is done on its
        // Window.ID_ANDROID_CONTENT root.
        return (ViewGroup) (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
    }

    @Override
    public void onBackFullscreen() {
        // Back from fullscreen uses the same guarded path, so it is also ignored while the
        // animation runs.
        clearFullscreenLayout();
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        Log.i("TAG","onSurfaceAvailable");
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        Log.i("TAG","onSurfaceDestroyed");return super.onSurfaceDestroyed(surface);
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        // 不需要双击暂停的逻辑
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // In fullscreen with the screen locked and locking enabled, a tap only shows the lock
        // button and leaves byStartedClick unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }

        // The flag is set before the superclass toggles the UI so that later playing or buffering
        // state changes do not re-hide controls the user just revealed.
        byStartedClick=true;
        super.onClickUiToggle(e);
    }

    /**
     * True from a tap or seek drag until the UI returns to the normal state; the playing and
     * buffering overrides consult it before hiding controls.
     */
    protected boolean byStartedClick;
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        byStartedClick=false;
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // Preparing hides the controls whatever the flag says.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        // Controls are hidden here only when the user has not tapped or dragged since the last
        // normal state.
        if(!byStartedClick){
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if(!byStartedClick){
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Once playback starts after preparing, the full controls are hidden and the thin bottom
        // progress bar is shown instead, independent of byStartedClick.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Starting a seek-bar drag counts as user interaction, so controls stay visible through
        // the following playing state.
        byStartedClick=true;
        super.onStartTrackingTouch(seekBar);
    }
}
