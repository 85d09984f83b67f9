// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which Maven Central does not serve: the
// core of a player view. It inflates the layout that getLayoutId() names, shows the video on a
// TextureView inside the view with id surface_container, and runs the playback states
// (normal, preparing, playing, buffering, paused, complete, error) of the video that
// GSYVideoManager plays for it. Subclasses override init(Context) to find their own views; the
// constructors call it.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    // The fields live here, with their defaults, because the constructors run init() of the
    // subclasses before the subclasses' own field initializers.

    /** -1 until setUp; then one of the CURRENT_STATE_ values. */
    protected int mCurrentState = -1;
    /** The state to return to when buffering ends. */
    protected int mBackUpPlayingBufferState = -1;
    protected Context mContext;
    protected String mOriginUrl;
    protected String mUrl;
    protected String mTitle = "";
    protected boolean mCache;
    protected boolean mLooping;
    protected float mSpeed = 1f;
    /** Where to start once prepared, in ms (-1: from the beginning). */
    protected long mSeekOnStart = -1;
    /** The position saved at a pause, in ms. */
    protected long mCurrentPosition;
    protected boolean mHadPlay;
    protected boolean mHadPrepared;
    protected boolean mPauseBeforePrepared;
    protected boolean mStartAfterPrepared = true;
    /** Keeps the cover shown while paused. */
    protected boolean mShowPauseCover;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mIfCurrentIsFullscreen;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected ViewGroup mTextureViewContainer;
    protected Handler mInnerHandler = new Handler(Looper.getMainLooper());

    // controls (see GSYBaseVideoPlayer)
    protected int mDismissControlTime = 2500;
    protected boolean mPostDismiss;
    protected boolean mHideKey = true;
    protected boolean mShowVKey;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mThumbPlay;
    protected boolean mRotateViewAuto = true;
    protected boolean mRotateWithSystem = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    /** False while the move into fullscreen is still animating. */
    protected boolean mFullAnimEnd = true;

    private RenderView mTextureView;
    private Surface mSurface;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    /** fullFlag true builds the fullscreen copy of a player. */
    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /** The player's layout. */
    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        mTextureViewContainer = findViewById(R.id.surface_container);
    }

    /** Sets the video to play; the player shows its first state. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title == null ? "" : title;
        mCurrentPosition = 0;
        mHadPrepared = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Starts loading and playing the video set by setUp. */
    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        GSYMediaPlayerListener previous = manager.listener();
        if (previous != null && previous != this) {
            // The other player loses the media.
            manager.releaseMediaPlayer();
            previous.onCompletion();
        }
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        mHadPrepared = false;
        mPauseBeforePrepared = false;
        manager.setDisplay(null);
        addTextureView();
        // mCache is never passed to prepare, so cacheWithPlay has no effect in this stub, unlike
        // the library, which caches the video while it plays when cacheWithPlay is true.
        manager.prepare(getContext(), mUrl, mLooping, mSpeed);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
    }

    /** Starts the prepared video (from mSeekOnStart, if set). */
    public void startAfterPrepared() {
        if (!mHadPrepared) {
            prepareVideo();
            return;
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.start();
        if (mSeekOnStart > 0) {
            manager.seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        mHadPlay = true;
    }

    /**
     * While a fullscreen or small-window copy of this player holds the video, the copy; else
     * null.
     */
    private GSYVideoView copyHoldingVideo() {
        GSYVideoManager manager = GSYVideoManager.instance();
        GSYMediaPlayerListener current = manager.listener();
        if (manager.lastListener() == this && current != this && current instanceof GSYVideoView) {
            return (GSYVideoView) current;
        }
        return null;
    }

    /** Pauses; remembers the position. A pause while preparing takes effect once prepared. */
    public void onVideoPause() {
        GSYVideoView copy = copyHoldingVideo();
        if (copy != null) {
            copy.onVideoPause();
            return;
        }
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        }
        if (isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            GSYVideoManager manager = GSYVideoManager.instance();
            mCurrentPosition = manager.getCurrentPosition();
            manager.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /** Resumes a paused video. */
    public void onVideoResume() {
        GSYVideoView copy = copyHoldingVideo();
        if (copy != null) {
            copy.onVideoResume();
            return;
        }
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentMediaListener()) {
            if (!mHadPrepared) {
                return;
            }
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Back to the first state, keeping the video set by setUp. */
    public void onVideoReset() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Frees the video if this player is the one playing it. */
    public void release() {
        if (isCurrentMediaListener() || copyHoldingVideo() != null) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    public void seekTo(long position) {
        GSYVideoView copy = copyHoldingVideo();
        if (copy != null) {
            copy.seekTo(position);
            return;
        }
        if (isCurrentMediaListener() && mHadPrepared) {
            GSYVideoManager.instance().seekTo(position);
        }
    }

    /** The length of the video in ms (0 until prepared). */
    public int getDuration() {
        return isCurrentMediaListener() || copyHoldingVideo() != null
                ? (int) GSYVideoManager.instance().getDuration() : 0;
    }

    /** The position in ms while playing or paused, else 0. */
    public int getCurrentPositionWhenPlaying() {
        GSYVideoView copy = copyHoldingVideo();
        if (copy != null) {
            return copy.getCurrentPositionWhenPlaying();
        }
        if (isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            return (int) GSYVideoManager.instance().getCurrentPosition();
        }
        return 0;
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    protected boolean isCurrentMediaListener() {
        return GSYVideoManager.instance().listener() == this;
    }

    protected Context getActivityContext() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity != null ? activity : mContext;
    }

    /** Enters a state; GSYBaseVideoPlayer shows it. */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
    }

    // ---- what GSYVideoManager reports

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPrepared = true;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        if (!mStartAfterPrepared || mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            if (mSeekOnStart > 0) {
                GSYVideoManager.instance().seekTo(mSeekOnStart);
                mSeekOnStart = 0;
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
            return;
        }
        startAfterPrepared();
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mCurrentPosition = 0;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mCurrentPosition = 0;
        mHadPrepared = false;
        removeTextureView();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onComplete(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                mBackUpPlayingBufferState = mCurrentState;
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START && mBackUpPlayingBufferState != -1) {
                setStateAndUi(mBackUpPlayingBufferState);
                mBackUpPlayingBufferState = -1;
            }
        }
    }

    @Override
    public void onVideoSizeChanged() {
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    // ---- the surface

    /** Puts the TextureView that shows the video into surface_container. */
    protected void addTextureView() {
        if (mTextureViewContainer == null) {
            return;
        }
        if (mTextureView != null && mTextureView.getParent() == mTextureViewContainer) {
            if (mSurface != null && isCurrentMediaListener()) {
                GSYVideoManager.instance().setDisplay(mSurface);
            }
            return;
        }
        removeTextureView();
        mTextureView = new RenderView(getContext());
        ViewGroup.LayoutParams lp;
        if (mTextureViewContainer instanceof RelativeLayout) {
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rl.addRule(RelativeLayout.CENTER_IN_PARENT);
            lp = rl;
        } else if (mTextureViewContainer instanceof FrameLayout) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        } else {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mTextureViewContainer.addView(mTextureView, 0, lp);
    }

    protected void removeTextureView() {
        if (mTextureView != null) {
            ViewGroup parent = (ViewGroup) mTextureView.getParent();
            if (parent != null) {
                parent.removeView(mTextureView);
            }
            mTextureView = null;
        }
        if (mSurface != null) {
            GSYVideoManager.instance().releaseSurface(mSurface);
            mSurface.release();
            mSurface = null;
        }
    }

    public void onSurfaceAvailable(Surface surface) {
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().setDisplay(surface);
        }
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    public boolean onSurfaceDestroyed(Surface surface) {
        GSYVideoManager.instance().releaseSurface(surface);
        return true;
    }

    /** The TextureView, sized to the video by GSYVideoType's show type. */
    private final class RenderView extends TextureView implements TextureView.SurfaceTextureListener {

        RenderView(Context context) {
            super(context);
            setSurfaceTextureListener(this);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int vw = isCurrentMediaListener() ? GSYVideoManager.instance().getCurrentVideoWidth() : 0;
            int vh = isCurrentMediaListener() ? GSYVideoManager.instance().getCurrentVideoHeight() : 0;
            int type = GSYVideoType.getShowType();
            // Only SCREEN_TYPE_FULL (crop to fill) and SCREEN_MATCH_FULL (stretch) are told apart
            // here, and every other show type fits the whole video inside the view; the library's
            // 16:9, 4:3 and 18:9 types get no forced ratio in this stub.
            if (vw > 0 && vh > 0 && width > 0 && height > 0 && type != GSYVideoType.SCREEN_MATCH_FULL) {
                float scale = type == GSYVideoType.SCREEN_TYPE_FULL
                        ? Math.max(width / (float) vw, height / (float) vh)
                        : Math.min(width / (float) vw, height / (float) vh);
                width = Math.round(vw * scale);
                height = Math.round(vh * scale);
            }
            setMeasuredDimension(width, height);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int w, int h) {
            mSurface = new Surface(texture);
            onSurfaceAvailable(mSurface);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int w, int h) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            Surface s = mSurface;
            if (s != null && mTextureView == this) {
                mSurface = null;
                onSurfaceDestroyed(s);
                s.release();
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            if (mSurface != null) {
                onSurfaceUpdated(mSurface);
            }
        }
    }
}
