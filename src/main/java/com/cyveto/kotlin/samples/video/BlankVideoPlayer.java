/*
 * Gives a player with no visible controls. After each superclass UI state change, the overrides
 * hide the loading indicator, start button, bottom container and top container, so only the video
 * surface remains. Two optional callbacks are exposed as public fields with setters, and a null
 * listener means no callback. onFinishListener fires when playback auto-completes.
 * onCompleteListener fires on every call to changeUiToPlayingShow, not at the end of the video.
 * The playing-clear and preparing-clear states keep plain superclass behaviour.
 */
package com.cyveto.kotlin.samples.video;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class BlankVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Called from changeUiToPlayingShow, so it can fire more than once per video whenever the UI
     * re-enters the playing state.
     */
    public OnCompleteListener onCompleteListener;
    /**
     * Called from onAutoCompletion after the superclass has handled completion.
     */
    public OnFinishListener onFinishListener;

    public BlankVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public BlankVideoPlayer(Context context) {
        super(context);
    }

    public BlankVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    public void setCompleteListener(OnCompleteListener completeListener) {
        this.onCompleteListener = completeListener;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public interface OnCompleteListener{
        void onComplete();
    }
    public interface OnFinishListener{
        void onFinish();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Without a listener, completion is handled by the superclass alone.
        if (onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();

        // The hiding runs after the superclass call so it overrides any views that call made
        // visible; reversing the order would let the controls reappear.
        setViewShowState(mLoadingProgressBar, View.GONE);
        setViewShowState(mStartButton, View.GONE);
        setViewShowState(mBottomContainer, View.GONE);
        setViewShowState(mTopContainer, View.GONE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mLoadingProgressBar, View.GONE);
        setViewShowState(mStartButton, View.GONE);
        setViewShowState(mBottomContainer, View.GONE);
        setViewShowState(mTopContainer, View.GONE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mLoadingProgressBar, View.GONE);
        setViewShowState(mStartButton, View.GONE);
        setViewShowState(mBottomContainer, View.GONE);
        setViewShowState(mTopContainer, View.GONE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mLoadingProgressBar, View.GONE);
        setViewShowState(mStartButton, View.GONE);
        setViewShowState(mBottomContainer, View.GONE);
        setViewShowState(mTopContainer, View.GONE);
        // The listener runs after the controls are hidden, so it sees the blank UI.
        if (onCompleteListener != null) {
            onCompleteListener.onComplete();
        }
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mLoadingProgressBar, View.GONE);
        setViewShowState(mStartButton, View.GONE);
        setViewShowState(mBottomContainer, View.GONE);
        setViewShowState(mTopContainer, View.GONE);
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(mLoadingProgressBar, View.GONE);
        setViewShowState(mStartButton, View.GONE);
        setViewShowState(mBottomContainer, View.GONE);
        setViewShowState(mTopContainer, View.GONE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mLoadingProgressBar, View.GONE);
        setViewShowState(mStartButton, View.GONE);
        setViewShowState(mBottomContainer, View.GONE);
        setViewShowState(mTopContainer, View.GONE);
    }

    @Override
    protected void changeUiToPlayingClear() {
        // No hiding is added here; whatever visibility the superclass sets for this state stands.
        super.changeUiToPlayingClear();

    }

    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();

    }

}
