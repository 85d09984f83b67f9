/*
 * A video player view built on VideoPreviewPlay that adds a collect button, a cast entry point, an
 * audio-only overlay, a countdown panel, a network-loss tip and a lock button that slides in and
 * out in fullscreen. When the player goes fullscreen, startWindowFullscreen copies listeners,
 * flags, texts and progress into the new fullscreen instance. Setters such as setCountTime,
 * isShowCount, wifiNotConnect and setAudioData then write into getCurrentPlayer() so the visible
 * instance is updated. A Handler turns progress, countdown and network events into view updates.
 * Every changeUiTo* override and hideAllWidget applies one visibility rule: inline shows the start
 * button and bottom bar, fullscreen hides both bars, and the countdown panel appears only in
 * fullscreen.
 */
package com.cyveto.kotlin.samples.video;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.bean.TaskItemOneBean;
import com.cyveto.kotlin.samples.utils.AndroidUtils;
import com.cyveto.kotlin.samples.utils.ImageUtil;
import com.cyveto.kotlin.samples.utils.ToastUtil;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import moe.codeest.enviews.ENPlayView;

/**
 * Fields looked up in init and initAudio are null until init has run, so any method touching views
 * depends on init having been called first.
 */
public class BlhTaskVideoPlay extends VideoPreviewPlay {

    public ImageView imvCollect;
    public ImageView imvBottomCast;
    public RelativeLayout rlWifiTip;
    public Button rlWifiBtn;
    public TextView tvWifiTip;
    /**
     * Countdown panel; its visibility is always recomputed as isShowCount && fullscreen, so it
     * never shows in the inline player.
     */
    private RelativeLayout rlCount;
    private ImageView imvCount;
    private TextView tvCount;
    /**
     * Countdown bar whose maximum is the total and whose progress is the elapsed part (total minus
     * remaining), set in the UPDATE_COUNT_TIME case.
     */
    private QMUIProgressBar progressCount;
    private OnSetClickListener onSetClickListener;
    /**
     * inAnim slides the lock button in and starts the auto-hide timer when it ends, outAnim slides
     * it out and hides it, and scaleAnim shrinks the video surface before a cast search.
     */
    private Animation inAnim, outAnim, scaleAnim;
    /**
     * Message codes for handler; the network-tip message is sent with the literal 1011.
     */
    private static final int UPDATE_AUDIO = 1008;
    private static final int UPDATE_COUNT_TIME = 1012;
    public RelativeLayout rlAudio;
    public RelativeLayout surface_container;
    private Button btnAudioChange;
    private ImageView audioStart;
    private SeekBar audioSeek;
    private TextView tvAudioCurrtent, tvAudioTotal, tvAudioTitle, tvAudioName;
    private ImageView ivMapMore;
    private View view_cast;
    private ImageView imvAudioBack;
    public ImageView imvPlayType;
    /**
     * resources_video_play is the icon shown whenever the player is not playing, and
     * resources_video_pause is shown while playing, as updateStartImage applies them.
     */
    private int resources_video_play = R.mipmap.blh_pad_ui_zanting;
    private int resources_video_pause = R.mipmap.blh_pad_ui_zhengzaibofang;
    private int cast_start_play = R.mipmap.blh_pad_ui_zanting;
    private int cast_start_pause = R.mipmap.blh_pad_ui_zhengzaibofang;
    public ImageView imvFull;

    /**
     * Compared with isIfCurrentIsFullscreen() in the network-tip message case.
     */
    public boolean isFull = false;
    /**
     * Set to 0 on each fullscreen copy in startWindowFullscreen.
     */
    public int videoType = 1;
    /**
     * True while the audio overlay is requested or shown; UPDATE_AUDIO only mirrors progress while
     * it is set.
     */
    public boolean isAudio;
    /**
     * Stored in init before initAudio runs, because initAudio passes it to AndroidUtils.isPad and
     * setIsFinish uses it to load drawables.
     */
    private Context context;
    private String countImg;

    /**
     * Callbacks for the collect and bottom cast buttons; with no listener set, taps on those
     * buttons do nothing.
     */
    public interface OnSetClickListener {
        void onCollectListener();

        void onPlayCastListener();
    }

    /**
     * Bottom strip that is visible in the inline player and gone in fullscreen.
     */
    private View viewBottom;

    public void setOnSetClickListener(OnSetClickListener onSetClickListener) {
        this.onSetClickListener = onSetClickListener;
    }

    private ImageView imvLocked;

    public BlhTaskVideoPlay(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public BlhTaskVideoPlay(Context context) {
        super(context);
    }

    public BlhTaskVideoPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts the shrink animation on the video surface and, when it ends, clicks the hidden
     * imv_cast and shows view_bg. setAnimationListener replaces any earlier listener, so only the
     * latest one runs. scaleAnim is loaded at the end of init, so this must not be called before
     * init.
     */
    public void startSearch() {
        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // performClick runs imv_cast's click listener even though initAudio set the view
                // GONE.
                imv_cast.performClick();
                view_bg.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        surface_container.startAnimation(scaleAnim);
    }

    /**
     * super.init must come first so the base views exist; context is stored before initAudio
     * because initAudio reads it.
     */
    protected void init(Context context) {
        super.init(context);
        setNeedLockFull(true);
        this.context = context;
        initAudio();
        imvLocked = ((ImageView) findViewById(R.id.imv_locked));
        rlWifiTip = findViewById(R.id.rl_wifi_tip);
        rlWifiBtn = findViewById(R.id.rl_continue_play);
        tvWifiTip = findViewById(R.id.tv_wifi_tip);
        viewBottom = findViewById(R.id.view_b);
        imvFull = findViewById(R.id.imv_fullscreen);
        // btnType 3 travels to the fullscreen copy through startWindowFullscreen and cloneParams.
        // When setIfCurrentIsFullscreen(true) runs on that copy, it locks the screen, clears the
        // controls and resets btnType to -1.
        imvFull.setOnClickListener(v -> {
            setNeedLockFull(true);
            btnType = 3;
            startWindowFullscreen(context, false, false);
        });
        // An empty click listener makes the tip clickable, so it consumes taps instead of letting
        // them reach the player controls underneath.
        rlWifiTip.setOnClickListener(v -> {
        });
        // Enlarges the continue button's touch area by 50 on each side.
        ClickUtils.expandClickArea(rlWifiBtn, 50);
        // Resumes only when a network is connected: both the current player and this one resume,
        // both flags clear and the tip is hidden on both instances. Otherwise a toast reports the
        // disconnect and the tip stays.
        setOnContinueListener(new OnContinueListener() {
            @Override
            public void onContinue() {
                if (NetworkUtils.isConnected()) {
                    getCurrentPlayer().onVideoResume();
                    onVideoResume();
                    wifiDisconnect = false;
                    isNetDisconnect = false;
                    rlWifiTip.setVisibility(GONE);
                    ((BailehuiVideoPlay) getCurrentPlayer()).rlWifiTip.setVisibility(GONE);
                } else {
                    ToastUtil.show(mContext.getString(R.string.net_disconnect));
                }
            }
        });
        // The button only delegates, and startWindowFullscreen hands the same listener to the
        // fullscreen copy, so both instances run identical continue logic.
        rlWifiBtn.setOnClickListener(v -> {
            if (onContinueListener != null) onContinueListener.onContinue();
        });
        rlCount = findViewById(R.id.rl_count);
        progressCount = findViewById(R.id.progress_count);
        imvCount = findViewById(R.id.imv_count);
        tvCount = findViewById(R.id.tv_count);
        inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_left);
        // At the end of the slide-in, the dismiss timer is cancelled and reposted so the hide
        // countdown starts from now. isOut is set so dismissControlTask will slide the lock back
        // out rather than just hide it.
        inAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing isIn lets startDismissControlViewTimer start another slide-in later.
                isIn = false;
                cancelDismissControlViewTimer();
                mPostDismiss = true;
                postDelayed(dismissControlTask, mDismissControlTime);
                isOut = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_from_left);
        // After the slide-out the lock button is hidden and isOut is cleared, so the next dismiss
        // pass hides it without animating.
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isOut = false;
                setViewShowState(mLockScreen, GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imvCollect = findViewById(com.kidcastle.kidapp.plus.R.id.imv_collect);
        imvBottomCast = ((ImageView) findViewById(R.id.imv_bottom_cast));
        // Hidden right after lookup; its click still forwards to onPlayCastListener if it is made
        // visible.
        imvBottomCast.setVisibility(GONE);
        imvPlayType = ((ImageView) findViewById(R.id.imv_play_type));
        imvCollect.setOnClickListener(v -> {
            if (onSetClickListener != null) onSetClickListener.onCollectListener();
        });
        imvBottomCast.setOnClickListener(v -> {
            if (onSetClickListener != null) onSetClickListener.onPlayCastListener();
        });
        // Loaded last in init; startSearch and startCastList both depend on it.
        scaleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.animation_video_cast);
    }

    /**
     * Cycles playType 0 → 1 → 2 → 3 → 0, updates the icon and toasts the mode name (random, list
     * loop, single loop, order). For example, 3 becomes 0 with the "order" toast. Values outside
     * 0-3 are left unchanged, with no toast.
     */
    void changeType() {
        switch (playType) {
            case 0:
                playType = 1;
                setPlayType(1);
                ToastUtil.show(mContext.getString(R.string.play_type_random));
                break;
            case 1:
                playType = 2;
                setPlayType(2);
                ToastUtil.show(mContext.getString(R.string.play_type_list_loop));
                break;
            case 2:
                playType = 3;
                setPlayType(3);
                ToastUtil.show(mContext.getString(R.string.play_type_single_loop));
                break;
            case 3:
                playType = 0;
                setPlayType(0);
                ToastUtil.show(mContext.getString(R.string.play_type_order));
                break;
            default:
                break;
        }
    }

    /**
     * Only swaps the icon; playType is not touched, and values outside 0-3 leave the icon as it
     * was.
     */
    void setPlayType(int type) {
        switch (type) {
            case 0:
                imvPlayType.setImageResource(R.mipmap.blh_pad_ui_shipinshunxu);
                break;
            case 1:
                imvPlayType.setImageResource(R.mipmap.blh_pad_ui_shipinsuiji);
                break;
            case 2:
                imvPlayType.setImageResource(R.mipmap.blh_pad_ui_shipinxunhuan);
                break;
            case 3:
                imvPlayType.setImageResource(R.mipmap.blh_pad_ui_shipindanqu);
                break;
        }
    }

    /**
     * Restores a mode without the toast that changeType shows.
     */
    public void setPlayTypeNum(int type) {
        playType = type;
        setPlayType(type);
    }

    private int playType = 0;

    /**
     * Remaining countdown time in seconds; the handler multiplies it by 1000 before formatting.
     */
    private long countTime = 0;
    /**
     * Countdown total in seconds, used as the bar maximum.
     */
    private long countTotal = 0;
    private boolean isShowCount = false;

    /**
     * Only the item's URL is passed on to the base setUp.
     */
    public boolean setUp(TaskItemOneBean.ListBean.MediasArrayBean taskVideo, boolean cacheWithPlay, String title) {
        return super.setUp(taskVideo.getItem_url(), cacheWithPlay, title);
    }

    public void changeCollectUI(boolean isCollect) {
        if (isCollect) {
            imvCollect.setImageResource(R.mipmap.blh_pad_ui_yishoucang);
        } else {
            imvCollect.setImageResource(R.mipmap.blh_pad_ui_weishoucang);
        }
    }

    private IBindSdkListener mBindSdkListener;

    /**
     * Builds the bind listener, then registers it with the casting SDK together with CastManager's
     * play listener and the app credentials, and binds. Once binding reports back, the permission
     * mode is set to 1 with this device's unique id whatever the boolean result is.
     */
    @Override
    void initCast() {
        mBindSdkListener = new IBindSdkListener() {
            @Override
            public void onBindCallback(boolean b) {
                LelinkSourceSDK.getInstance().setPermissionMode(1, DeviceUtils.getUniqueDeviceId());
            }
        };
        LelinkSourceSDK.getInstance()
                .setBindSdkListener(mBindSdkListener)
                .setPlayListener(CastManager.getInstance().getLelinkPlayerListener())
                .setSdkInitInfo(getContext(), "YOUR_APP_ID", "YOUR_APP_SECRET")
                .bindSdk();
    }

    /**
     * Updates are dropped while the current player's countdown panel is hidden. countTime changes
     * only when time differs from the previously stored total: with total 60, a call with time 60
     * keeps the old remaining value. The message goes to this instance's handler, which writes
     * into the current player's views.
     */
    public void setCountTime(long time, long total) {
        if (((BlhTaskVideoPlay) getCurrentPlayer()).rlCount.getVisibility() == VISIBLE) {
            if (countTotal != time) countTime = time;
            countTotal = total;
            handler.sendEmptyMessage(UPDATE_COUNT_TIME);
        }
    }

    /**
     * Loads the image into the current player's countdown icon, which is the fullscreen copy while
     * fullscreen is active.
     */
    public void setShowCountImg(String url) {
        if (countImg != url) countImg = url;
        ImageUtil.loadNotPlace(mContext, ((BlhTaskVideoPlay) getCurrentPlayer()).imvCount, url);
    }

    /**
     * Writes the flag to this and the current player, then shows the current player's panel only
     * if it is both requested and fullscreen.
     */
    public void isShowCount(boolean isShow) {
        isShowCount = isShow;
        ((BlhTaskVideoPlay) getCurrentPlayer()).isShowCount = isShowCount;
        setViewShowState(((BlhTaskVideoPlay) getCurrentPlayer()).rlCount, isShowCount && mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    /**
     * Type 0 of wifiNotConnect sets both flags, type 1 sets only wifiDisconnect, and type 2 clears
     * both.
     */
    public boolean wifiDisconnect = false;
    public boolean isNetDisconnect = false;

    /**
     * Types 0 and 1 set the flags on this and the current player, then post 1011 to the current
     * player's handler so the tip is drawn from that instance's flags. Type 2 hides the tip and
     * resumes without posting, and any other type does nothing.
     */
    public void wifiNotConnect(int type) {
        if (type == 0) {
            isNetDisconnect = true;
            wifiDisconnect = true;
            ((BlhTaskVideoPlay) getCurrentPlayer()).isNetDisconnect = isNetDisconnect;
            ((BlhTaskVideoPlay) getCurrentPlayer()).wifiDisconnect = wifiDisconnect;
            ((BlhTaskVideoPlay) getCurrentPlayer()).handler.sendEmptyMessage(1011);
        } else if (type == 1) {
            isNetDisconnect = false;
            wifiDisconnect = true;
            ((BlhTaskVideoPlay) getCurrentPlayer()).isNetDisconnect = isNetDisconnect;
            ((BlhTaskVideoPlay) getCurrentPlayer()).wifiDisconnect = wifiDisconnect;
            ((BlhTaskVideoPlay) getCurrentPlayer()).handler.sendEmptyMessage(1011);
        } else if (type == 2) {
            isNetDisconnect = false;
            wifiDisconnect = false;
            ((BlhTaskVideoPlay) getCurrentPlayer()).rlWifiTip.setVisibility(GONE);
            getCurrentPlayer().onVideoResume();
        }
    }

    /**
     * Remembers whether the DLNA control was showing when the cast list opened, so dismissCastList
     * can bring it back.
     */
    private boolean isCasting = false;
    /**
     * Pending action for the next fullscreen entry: 3 locks the screen and 1 starts a cast search;
     * setIfCurrentIsFullscreen consumes it and resets it to -1.
     */
    public int btnType = -1;

    public void setDlan(boolean isShow) {
        rl_dlan_control.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Hides the DLNA control and bottom bar, then shrinks the surface. A listener installed by an
     * earlier startSearch stays on scaleAnim, so its end action also runs here.
     */
    public void startCastList() {
        if (rl_dlan_control.getVisibility() == VISIBLE) isCasting = true;
        setDlan(false);
        setViewShowState(mBottomContainer, INVISIBLE);
        surface_container.startAnimation(scaleAnim);
    }

    /**
     * clearAnimation removes the shrink; the DLNA control comes back only if startCastList found
     * it visible.
     */
    public void dismissCastList() {
        if (isCasting) {
            setDlan(true);
            isCasting = false;
        }
        setViewShowState(mBottomContainer, VISIBLE);
        surface_container.clearAnimation();
    }

    public OnContinueListener onContinueListener;

    public void setOnContinueListener(OnContinueListener onContinueListener) {
        this.onContinueListener = onContinueListener;
    }

    public View getCast() {
        return view_cast;
    }

    /**
     * Built with the default Handler constructor, so it runs on the looper of the thread that
     * constructs the view. Each case reads or writes views of getCurrentPlayer() so updates reach
     * the visible instance.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_AUDIO:
                    // Mirrors the main controls' time texts and progress onto the audio overlay;
                    // skipped until the current-time text has content.
                    if (isAudio && !TextUtils.isEmpty(mCurrentTimeTextView.getText())) {
                        tvAudioCurrtent.setText(mCurrentTimeTextView.getText());
                        tvAudioTotal.setText(mTotalTimeTextView.getText());
                        audioSeek.setProgress(mProgressBar.getProgress());
                    }
                    break;
                case 1011:
                    // show the network tip and pause playback when the connection is lost
                    ((BailehuiVideoPlay) getCurrentPlayer()).rlWifiTip.setVisibility(VISIBLE);
                    ((BailehuiVideoPlay) getCurrentPlayer()).rlWifiBtn.setText(isNetDisconnect ? R.string.refresh : R.string.continue_play);
                    ((BailehuiVideoPlay) getCurrentPlayer()).tvWifiTip.setText(isNetDisconnect ? R.string.net_disconnect : R.string.wifi_disconnect);
                    if (isIfCurrentIsFullscreen() == isFull) if (isNetDisconnect) ;
                    // The tip stays up but playback continues when wifiDisconnect is false; both
                    // wifiNotConnect paths that post this message set it true first.
                    if (!wifiDisconnect) return;
                    // The start button toggles play and pause, so it is clicked only while
                    // playing; otherwise the click would start playback.
                    if (isInPlayingState()) mStartButton.performClick();
                    break;
                case UPDATE_COUNT_TIME:
                    // With total 300 and remaining 120, the bar gets max 300 and progress 180, and
                    // the text shows 120 seconds formatted as 02:00.
                    if (((BlhTaskVideoPlay) getCurrentPlayer()).progressCount != null)
                        ((BlhTaskVideoPlay) getCurrentPlayer()).progressCount.setMaxValue((int) countTotal);
                    ((BlhTaskVideoPlay) getCurrentPlayer()).progressCount.setProgress((int) (countTotal - countTime));
                    ((BlhTaskVideoPlay) getCurrentPlayer()).tvCount.setText("" + CommonUtil.stringForTime((int) countTime * 1000));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * isIn is true while the lock slide-in runs, which blocks a second start. isOut is true once
     * it has finished, so dismissControlTask knows to animate the lock out.
     */
    private boolean isOut = false, isIn = false;

    public interface OnContinueListener {
        void onContinue();
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    /**
     * Sets only the flag; the next startWindowFullscreen opens the audio overlay on the fullscreen
     * copy and clears the flag here.
     */
    public void setFull() {
        isAudio = true;
    }

    /**
     * Copies listeners, the network tip, its flags and texts, audio titles, countdown texts and
     * progress into the new fullscreen instance. setIfCurrentIsFullscreen(true) is called last so
     * the pending btnType action runs only after all state is in place.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        BlhTaskVideoPlay sampleVideo = (BlhTaskVideoPlay) super.startWindowFullscreen(context, actionBar, statusBar);
        sampleVideo.setCompleteListener(onCompleteListener);
        sampleVideo.setOnContinueListener(onContinueListener);
        sampleVideo.rlWifiTip.setVisibility(rlWifiTip.getVisibility());
        sampleVideo.wifiDisconnect = wifiDisconnect;
        sampleVideo.isNetDisconnect = isNetDisconnect;
        sampleVideo.rlWifiBtn.setText(rlWifiBtn.getText());
        sampleVideo.tvWifiTip.setText(tvWifiTip.getText());
        sampleVideo.videoType = 0;
        sampleVideo.isAudio = isAudio;
        sampleVideo.isShowCount = isShowCount;
        sampleVideo.tvAudioTitle.setText(tvAudioTitle.getText());
        sampleVideo.tvAudioName.setText(tvAudioName.getText());
        // After this assignment, the copy's field refers to this inline player's back button, not
        // the one in its own layout.
        sampleVideo.imvAudioBack = imvAudioBack;
        sampleVideo.tvCount.setText(tvCount.getText());
        sampleVideo.progressCount.setMaxValue(progressCount.getMaxValue());
        sampleVideo.progressCount.setProgress(progressCount.getProgress());
        sampleVideo.mNeedLockFull = true;
        sampleVideo.btnType = btnType;
        // Shows the overlay on the copy and clears isAudio here so the inline player stops
        // mirroring progress.
        if (isAudio) {
            sampleVideo.setChangeAudio();
            isAudio = false;
        }
        sampleVideo.setIfCurrentIsFullscreen(true);
        return sampleVideo;
    }

    public void setLockVisible() {
        mLockScreen.setVisibility(VISIBLE);
    }

    void initAudio() {
        // Set before any view lookup so the pause cover is used from the start.
        mShowPauseCover = true;
        Log.i("Tafg", "aaaa");
        rlAudio = findViewById(com.kidcastle.kidapp.plus.R.id.layout_audio);
        ivMapMore = findViewById(R.id.iv_map_bg_more);
        // Phones and pads get different overlay backgrounds.
        if (!AndroidUtils.isPad(context))
            ivMapMore.setImageResource(R.mipmap.avc_mp_bg_sch_blue);
        else
            ivMapMore.setImageResource(R.mipmap.blh_pad_ui_beijing);
        btnAudioChange = findViewById(R.id.btn_audio_change);
        imvAudioBack = findViewById(R.id.imv_audio_back);
        tvAudioCurrtent = findViewById(R.id.audio_current);
        tvAudioTotal = findViewById(R.id.audio_total);
        audioSeek = findViewById(R.id.audio_progress);
        audioStart = findViewById(R.id.audio_start);
        tvAudioName = findViewById(R.id.tv_audio_name);
        tvAudioTitle = findViewById(R.id.tv_audio_title);
        // The overlay's play button delegates to the main start button, so play and pause logic
        // stays in one place.
        audioStart.setOnClickListener(v -> mStartButton.performClick());
        view_bg = findViewById(R.id.view_bg);
        rlAudio.setOnClickListener(v -> {
        });
        surface_container = findViewById(R.id.surface_container);
        // imv_cast stays hidden; view_cast is the visible tap target, and startSearch clicks
        // imv_cast programmatically after the shrink animation.
        imv_cast.setVisibility(GONE);
        view_cast = findViewById(R.id.view_cast);
        view_cast.setOnClickListener(v -> {
            startSearch();
        });
        // Ignored after completion or error. lockTouchLogic toggles mLockCurScreen first, so a tap
        // that unlocks ends with the back button being pressed.
        mLockScreen.setOnClickListener(v -> {
            if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == CURRENT_STATE_ERROR)
                return;
            lockTouchLogic();
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLockCurScreen);
            }
            if (!mLockCurScreen) mBackButton.performClick();
        });
        // The switch and back buttons both hide the overlay and clear isAudio, which also stops
        // UPDATE_AUDIO from mirroring.
        btnAudioChange.setOnClickListener(v -> {
            isAudio = false;
            rlAudio.setVisibility(GONE);
        });
        imvAudioBack.setOnClickListener(v -> {
            isAudio = false;
            rlAudio.setVisibility(GONE);
        });
        audioSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The division by 100 treats progress as a percentage of the duration: progress 25
                // with a duration of 200000 seeks to 50000.
                int time = seekBar.getProgress() * getDuration() / 100;
                seekTo(time);
            }
        });
        // Returning isFinish consumes every touch once it is true, so neither bar can be dragged;
        // while it is false, touches pass through.
        audioSeek.setOnTouchListener((v, event) -> isFinish);
        mProgressBar.setOnTouchListener((v, event) -> isFinish);
    }

    public void setBtnType(int type) {
        btnType = type;
    }

    public int getBtnType() {
        return btnType;
    }

    /**
     * Locking hides every widget except the lock button and cancels the dismiss timer, so the lock
     * stays on screen until the next tap. Unlocking only swaps the icon.
     */
    @Override
    protected void lockTouchLogic() {
        if (mLockCurScreen) {
            mLockScreen.setImageResource(R.mipmap.blh_pad_ui_jiesuo);
            mLockCurScreen = false;
        } else {
            mLockScreen.setImageResource(R.mipmap.blh_pad_ui_suoping);
            mLockCurScreen = true;
            hideAllWidget();
            setViewShowState(mLockScreen, VISIBLE);
            cancelDismissControlViewTimer();
        }
    }

    /**
     * The btnType action runs once after super updates the fullscreen flag: 3 locks and clears the
     * controls, 1 starts the cast search, and either resets btnType to -1. Leaving fullscreen does
     * nothing here.
     */
    @Override
    public void setIfCurrentIsFullscreen(boolean fullscreen) {
        super.setIfCurrentIsFullscreen(fullscreen);
        if (fullscreen && getBtnType() == 3) {
            mLockScreen.performClick();
            setBtnType(-1);
            changeUiToClear();
        } else if (fullscreen && getBtnType() == 1) {
            startSearch();
            setBtnType(-1);
        }
    }

    /**
     * The target gets the source's btnType but this instance's isFinish.
     */
    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        BlhTaskVideoPlay target = (BlhTaskVideoPlay) to;
        target.setBtnType(((BlhTaskVideoPlay) from).getBtnType());
        target.setIsFinish(isFinish);
    }

    /**
     * Only true swaps both thumbs; false keeps whatever thumbs were set before.
     */
    @Override
    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
        if (isFinish) {
            audioSeek.setThumb(context.getDrawable(R.drawable.thumb_audio_no));
            mProgressBar.setThumb(context.getDrawable(R.drawable.thumb_audio_no));
        }
    }

    /**
     * Also updates the current player when it is a fullscreen instance with the audio overlay
     * showing, so both instances show the same titles.
     */
    public void setAudioData(String title, String name) {
        tvAudioName.setText(name);
        tvAudioTitle.setText(title);

        BlhTaskVideoPlay currentPlayer = (BlhTaskVideoPlay) getCurrentPlayer();
        if ((currentPlayer.isIfCurrentIsFullscreen()) && currentPlayer.rlAudio.getVisibility() == View.VISIBLE) {
            ((BlhTaskVideoPlay) getCurrentPlayer()).tvAudioTitle.setText(title);
            ((BlhTaskVideoPlay) getCurrentPlayer()).tvAudioName.setText(name);
        }
    }

    @Override
    protected void updateStartImage() {
        // ENPlayView animates over 500 ms, playing while in the playing state and paused
        // otherwise.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                audioStart.setImageResource(resources_video_pause);
                imageView.setImageResource(resources_video_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(resources_video_play);
                audioStart.setImageResource(resources_video_play);
            }
        }
    }

    /**
     * Replaces any earlier progress listener; every progress callback posts UPDATE_AUDIO, and the
     * handler copies the main controls onto the overlay.
     */
    public void setChangeAudio() {
        rlAudio.setVisibility(VISIBLE);
        isAudio = true;
        setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                handler.sendEmptyMessage(UPDATE_AUDIO);
            }
        });
    }

    @Override
    public void setGSYVideoProgressListener(GSYVideoProgressListener gsyVideoProgressListener) {
        super.setGSYVideoProgressListener(gsyVideoProgressListener);
    }

    /**
     * After super hides everything, the inline player restores its start button, bottom bar and
     * strip; fullscreen keeps them hidden.
     */
    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(viewBottom, VISIBLE);
        } else {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(viewBottom, GONE);
        }
        setViewShowState(rlCount, isShowCount && mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    /**
     * Runs only in active states (not normal, complete or error). It hides the controls, slides
     * the lock out if it is visible after a slide-in, and hides the nav keys when configured. It
     * then reposts itself every mDismissControlTime while mPostDismiss stays true.
     */
    Runnable dismissControlTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_NORMAL
                    && mCurrentState != CURRENT_STATE_AUTO_COMPLETE
                    && mCurrentState != CURRENT_STATE_ERROR) {
                if (getActivityContext() != null) {
                    hideAllWidget();
                    if (mLockScreen.getVisibility() == View.VISIBLE && isOut) {
                        mLockScreen.startAnimation(outAnim);
                    } else {
                        setViewShowState(mLockScreen, GONE);
                    }
                    if (mHideKey && mIfCurrentIsFullscreen && mShowVKey) {
                        CommonUtil.hideNavKey(mContext);
                    }
                }
                if (mPostDismiss) {
                    postDelayed(this, mDismissControlTime);
                }
            }
        }
    };

    /**
     * Replaces direct scheduling: in fullscreen it starts the lock slide-in, whose end posts
     * dismissControlTask. Inline, nothing is scheduled. isIn blocks a second start while the
     * slide-in runs.
     */
    @Override
    protected void startDismissControlViewTimer() {
        if (!isIn && isIfCurrentIsFullscreen()) {
            isIn = true;
            mLockScreen.startAnimation(inAnim);
        }
    }

    /**
     * Clearing mPostDismiss stops dismissControlTask from reposting itself if it is already
     * queued.
     */
    @Override
    protected void cancelDismissControlViewTimer() {
        mPostDismiss = false;
        removeCallbacks(dismissControlTask);
    }

    /**
     * This override and each changeUiTo* override below apply the same rule after super. Inline
     * shows the start button, bottom bar and strip with the top bar invisible; fullscreen hides
     * both bars and the strip; the countdown panel needs fullscreen and isShowCount.
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(viewBottom, VISIBLE);
        } else {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(viewBottom, GONE);
        }
        setViewShowState(rlCount, isShowCount && mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
        } else {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
        }
        setViewShowState(viewBottom, mIfCurrentIsFullscreen ? GONE : VISIBLE);
        setViewShowState(rlCount, isShowCount && mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
        } else {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
        }
        setViewShowState(viewBottom, mIfCurrentIsFullscreen ? GONE : VISIBLE);
        setViewShowState(rlCount, isShowCount && mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
        } else {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
        }
        setViewShowState(viewBottom, mIfCurrentIsFullscreen ? GONE : VISIBLE);
        setViewShowState(rlCount, isShowCount && mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
        } else {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
        }
        setViewShowState(viewBottom, mIfCurrentIsFullscreen ? GONE : VISIBLE);
        setViewShowState(rlCount, isShowCount && mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
        } else {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
        }
        setViewShowState(viewBottom, mIfCurrentIsFullscreen ? GONE : VISIBLE);
        setViewShowState(rlCount, isShowCount && mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
        } else {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
        }
        setViewShowState(viewBottom, mIfCurrentIsFullscreen ? GONE : VISIBLE);
        setViewShowState(rlCount, isShowCount && mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
        } else {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
        }
        setViewShowState(viewBottom, mIfCurrentIsFullscreen ? GONE : VISIBLE);
        setViewShowState(rlCount, isShowCount && mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
        } else {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
        }
        setViewShowState(viewBottom, mIfCurrentIsFullscreen ? GONE : VISIBLE);
        setViewShowState(rlCount, isShowCount && mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    /**
     * Does nothing until the fullscreen animation has ended. It marks this player inline and tells
     * the fullscreen copy, found in the activity content by getFullId, that it is no longer
     * fullscreen. backToNormal is posted with zero delay so it runs after the current message
     * finishes.
     */
    protected void clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;

        View fullView = getViewGroup().findViewById(getFullId());
        if (fullView != null) {
            BlhTaskVideoPlay fullPlayer = (BlhTaskVideoPlay) fullView;
            fullPlayer.setIfCurrentIsFullscreen(false);
        }
        mInnerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                backToNormal();
            }
        }, 0);
    }

    /**
     * The activity's content root, where the fullscreen copy is attached.
     */
    private ViewGroup getViewGroup() {
        return (ViewGroup) CommonUtil.scanForActivity(getContext()).findViewById(android.R.id.content);
    }

    /**
     * Empty override: a double tap does nothing.
     */
    @Override
    protected void touchDoubleUp(MotionEvent e) {

    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    @Override
    public int getLayoutId() {
        // Layout that must contain every id looked up in init and initAudio.
        return R.layout.video_blh_task_activity;
    }

    public void setDlanControl() {

    }
}
