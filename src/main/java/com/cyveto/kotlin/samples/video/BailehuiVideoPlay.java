/*
 * Extends a preview video player with overlays for lost or metered network, a countdown panel, an
 * audio-mode panel and a lock button, and it sets up screen casting. Collect, timer and play-order
 * taps go to an OnSetClickListener, and the order is also saved to preferences. Many methods act
 * on getCurrentPlayer(), which can be the fullscreen copy made in startWindowFullscreen. That
 * method copies the tip, countdown, audio and listener state onto the copy. A Handler applies
 * audio-progress, network-tip and countdown updates. Each changeUiTo* override reapplies one
 * visibility rule for the window and fullscreen layouts.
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
import com.cyveto.kotlin.samples.app.App;
import com.cyveto.kotlin.samples.constant.AppConstant;
import com.cyveto.kotlin.samples.utils.AndroidUtils;
import com.cyveto.kotlin.samples.utils.ImageUtil;
import com.cyveto.kotlin.samples.utils.ToastUtil;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import moe.codeest.enviews.ENPlayView;

public class BailehuiVideoPlay extends VideoPreviewPlay {

    private Context context;
    //移动网络提示布局
    public RelativeLayout rlWifiTip;
    public Button rlWifiBtn;
    public TextView tvWifiTip;

    /**
     * Collect, timer and play-order buttons; their taps are passed to onSetClickListener and do
     * nothing while it is null.
     */
    public ImageView imvCollect, imvPlaySet, imvPlayType;

    //播放频道时 是否显示倒计时
    private RelativeLayout rlCount;
    private QMUIProgressBar progressCount;
    private ImageView imvCount, imvLocked;
    private TextView tvCount;
    /**
     * Last image value passed to setShowCountImg.
     */
    private String countImg;
    /**
     * The "play" icon is shown when the player is not playing and the "pause" icon while it is
     * playing; updateStartImage applies both to mStartButton and audioStart.
     */
    private int resources_video_play = R.mipmap.blh_pad_ui_zanting;
    private int resources_video_pause = R.mipmap.blh_pad_ui_zhengzaibofang;
    private int cast_start_play = R.mipmap.blh_pad_ui_zanting;
    private int cast_start_pause = R.mipmap.blh_pad_ui_zhengzaibofang;
    /**
     * scaleAnim runs on surface_container while casting; inAnim and outAnim slide the lock button
     * in and out in fullscreen.
     */
    private Animation scaleAnim, inAnim, outAnim;
    private Button btnAudioChange;
    public RelativeLayout rlAudio;//音频layout
    private ImageView ivMapMore;//地图背景
    private ImageView imvAudioBack;//收缩背景按钮
    private TextView tvAudioCurrtent;//音频当前时间
    private TextView tvAudioTotal;//音频总时长
    private SeekBar audioSeek;//音频时长条
    /**
     * Kept in a field so the casting SDK holds the same listener instance that initCast
     * registered.
     */
    private IBindSdkListener mBindSdkListener;
    private View viewBottom, view_cast;
    private ImageView audioStart;//全屏暂停播放
    private TextView tvAudioName, tvAudioTitle;
    public RelativeLayout surface_container;
    /**
     * True while the audio panel is active; UPDATE_AUDIO mirrors progress only while it is set,
     * and startWindowFullscreen hands it to the fullscreen copy.
     */
    public boolean isAudio;

    public boolean isFull = false;

    /**
     * fullFlag is passed straight to the superclass constructor.
     */
    public BailehuiVideoPlay(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public BailehuiVideoPlay(Context context) {
        super(context);
    }

    public BailehuiVideoPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //播放类型(0顺序1随机2列表 3单曲)
    private int playType = 0;

    //根据视频类型处理不同页面渲染
    public int videoType = 1;//1.小窗口 0.全屏
    /**
     * Called by rlWifiBtn; init installs a default, and startWindowFullscreen passes the current
     * one to the fullscreen copy.
     */
    public OnContinueListener onContinueListener;
    private OnSetClickListener onSetClickListener;
    /**
     * Message codes handled by handler; 1011 is sent by wifiNotConnect to show the network tip.
     */
    private static final int UPDATE_AUDIO = 1008;
    private static final int UPDATE_COUNT_TIME = 1012;
    /**
     * Seconds left and total seconds of the countdown; UPDATE_COUNT_TIME draws progress as total
     * minus remaining, so total 600 and remaining 150 gives a bar at 450 of 600 and the text for
     * 150000 ms.
     */
    private long countTime = 0;
    private long countTotal = 0;
    /**
     * Countdown panel rlCount is shown only when this is true and the player is fullscreen.
     */
    private boolean isShowCount = false;
    //判断移动网络或断网
    public boolean wifiDisconnect = false;
    //移动网络/断网
    public boolean isNetDisconnect = false;

    /**
     * Plays the cast zoom on the video surface, and only when it ends clicks the hidden imv_cast
     * and shows the loading view. The listener replaces any earlier one on scaleAnim.
     */
    public void startSearch() {
        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // performClick runs imv_cast's listener even though initAudio made the button
                // GONE.
                imv_cast.performClick();
                //显示加载条
                view_bg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        surface_container.startAnimation(scaleAnim);
    }

    @Override
    public int getLayoutId() {
        // Pad and phone use separate layouts; both must contain every view id looked up in init
        // and initAudio.
        return App.Companion.isPad() ? R.layout.video_bailehui_activity : R.layout.video_bailehui_activity_phone;
    }

    /**
     * Built without an explicit Looper, so it posts to the thread that constructed the view; all
     * UI updates below run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // Copies the main time labels and progress into the audio panel; skipped until the
                // current-time label has text.
                case UPDATE_AUDIO: {
                    if (isAudio && !TextUtils.isEmpty(mCurrentTimeTextView.getText())) {
                        tvAudioCurrtent.setText(mCurrentTimeTextView.getText());
                        tvAudioTotal.setText(mTotalTimeTextView.getText());
                        audioSeek.setProgress(mProgressBar.getProgress());
                    }
                    break;
                }

                // Shows the network tip on the current player (possibly the fullscreen copy) with
                // wording chosen by isNetDisconnect.
                case 1011: {
                    ((BailehuiVideoPlay) getCurrentPlayer()).rlWifiTip.setVisibility(View.VISIBLE);
                    ((BailehuiVideoPlay) getCurrentPlayer()).rlWifiBtn.setText(isNetDisconnect ? R.string.refresh : R.string.continue_play);
                    ((BailehuiVideoPlay) getCurrentPlayer()).tvWifiTip.setText(isNetDisconnect ? R.string.net_disconnect : R.string.wifi_disconnect);
                    if (isIfCurrentIsFullscreen() == isFull) {
                    }
                    // With wifiDisconnect false the tip stays visible but playback is not paused.
                    if (!wifiDisconnect) {
                        return;
                    }
                    // The start button toggles play and pause, so it is clicked only while
                    // playing, which pauses.
                    if (isInPlayingState()) {
                        mStartButton.performClick();
                    }
                    break;
                }
                // Updates the current player's countdown ring and label from this instance's
                // countTime and countTotal; both are cast to int.
                case UPDATE_COUNT_TIME: {


                    if (((BailehuiVideoPlay) getCurrentPlayer()).progressCount != null) {
                        ((BailehuiVideoPlay) getCurrentPlayer()).progressCount.setMaxValue((int) countTotal);
                    }
                    ((BailehuiVideoPlay) getCurrentPlayer()).progressCount.setProgress((int) (countTotal - countTime));
                    ((BailehuiVideoPlay) getCurrentPlayer()).tvCount.setText("" + CommonUtil.stringForTime((int) countTime * 1000));
                    break;

                }


            }
        }
    };

    @Override
    protected void init(Context context) {
        // super.init inflates the layout, so every findViewById below depends on it running first.
        super.init(context);


        setNeedLockFull(true);

        // context must be set before initAudio, which uses it to choose the pad or phone map
        // background.
        this.context = context;
        initAudio();

        imvLocked = findViewById(R.id.imv_locked);

        rlWifiTip = findViewById(R.id.rl_wifi_tip);
        rlWifiBtn = findViewById(R.id.rl_continue_play);
        tvWifiTip = findViewById(R.id.tv_wifi_tip);

        viewBottom = findViewById(R.id.view_b);


        // An empty listener makes the tip clickable so taps on it are consumed and do not reach
        // the player below.
        rlWifiTip.setOnClickListener(v -> {
        });

        // Enlarges the continue button's touch area by 50 on each side.
        ClickUtils.expandClickArea(rlWifiBtn, 50);
        // Default continue action: with no connection it only toasts; otherwise it resumes both
        // the current player and this one, clears both network flags and hides the tip on both.
        setOnContinueListener(new OnContinueListener() {
            @Override
            public void onContinue() {
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(mContext.getString(R.string.net_disconnect));
                    return;
                }
                getCurrentPlayer().onVideoResume();
                onVideoResume();
                wifiDisconnect = false;
                isNetDisconnect = false;
                rlWifiTip.setVisibility(View.GONE);
                ((BailehuiVideoPlay) getCurrentPlayer()).rlWifiTip.setVisibility(View.GONE);

            }
        });
        // Reads the field at click time, so a listener set later through setOnContinueListener is
        // the one called.
        rlWifiBtn.setOnClickListener(v -> {
            if (onContinueListener != null) {
                onContinueListener.onContinue();
            }
        });


        rlCount = findViewById(R.id.rl_count);
        progressCount = findViewById(R.id.progress_count);
        imvCount = findViewById(R.id.imv_count);
        tvCount = findViewById(R.id.tv_count);
        // Slide-in of the lock button; its end starts the periodic auto-hide task, which
        // startDismissControlViewTimer does not schedule directly.
        inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_left);
        inAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isIn = false;
                // Cancelling first leaves at most one pending dismissControlTask.
                cancelDismissControlViewTimer();
                mPostDismiss = true;
                postDelayed(dismissControlTask, mDismissControlTime);
                // Marks the lock button as slid in, so the next auto-hide slides it out instead of
                // hiding it at once.
                isOut = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Slide-out of the lock button; at its end the button is set GONE and isOut is cleared.
        outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_from_left);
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
        imvPlaySet = findViewById(R.id.imv_play_set);
        imvPlayType = findViewById(R.id.imv_play_type);


        imvCollect.setOnClickListener(v -> {
            if (onSetClickListener != null) {
                onSetClickListener.onCollectListener();
            }
        });

        imvPlaySet.setOnClickListener(v -> {

            if (onSetClickListener != null) {
                onSetClickListener.onTimeSetListener();
            }
        });

        // The order only changes while a listener is set; the new value is saved under
        // "video_play_sequence" before the listener is told.
        imvPlayType.setOnClickListener(v -> {
            if (onSetClickListener != null) {
                changeType();
                AppConstant.SP.put("video_play_sequence", playType);
                onSetClickListener.onPlayTypeListener(playType);
            }
        });
        //投屏动效
        scaleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.animation_video_cast);
    }

    public void setOnSetClickListener(OnSetClickListener onSetClickListener) {
        this.onSetClickListener = onSetClickListener;
    }

    /**
     * Callbacks for the collect, timer and play-order buttons; onPlayTypeListener receives the
     * value after changeType has advanced it.
     */
    public interface OnSetClickListener {
        void onCollectListener();

        void onTimeSetListener();


        void onPlayTypeListener(int playType);
    }

    /**
     * Cycles 0 order, 1 random, 2 list loop, 3 single loop, then back to 0, updating icon and
     * toast; e.g. 3 becomes 0 with the order toast. Any other value leaves everything unchanged.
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
     * Only changes the icon; the field is not touched, and values outside 0..3 keep the current
     * icon.
     */
    void setPlayType(int playType) {
        switch (playType) {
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
            default:
                break;
        }
    }

    /**
     * 设置播放类型并更新图标
     */
    public void setPlayTypeNum(int num) {
        // No range check: a value outside 0..3 is stored but shows no icon change, and changeType
        // then stays at that value.
        playType = num;
        setPlayType(num);
    }

    /**
     * 修改收藏状态
     *
     * @param flag true:收藏了 false:未收藏
     */
    public void changeCollectUI(boolean flag) {
        // Only swaps the icon; the collected state itself is held by the caller.
        if (flag) {
            imvCollect.setImageResource(R.mipmap.blh_pad_ui_yishoucang);
        } else {
            imvCollect.setImageResource(R.mipmap.blh_pad_ui_weishoucang);
        }
    }

    /**
     * Called when the user taps the continue or refresh button on the network tip.
     */
    public interface OnContinueListener {
        void onContinue();
    }

    /**
     * Registers a bind listener, the cast play listener from CastManager and the init info, then
     * binds the casting SDK.
     */
    @Override
    void initCast() {
        mBindSdkListener = new IBindSdkListener() {
            @Override
            public void onBindCallback(boolean isSuccess) {
                // Sets permission mode 1 with the device's unique id on each bind callback,
                // whether or not isSuccess is true.
                LelinkSourceSDK.getInstance().setPermissionMode(1, DeviceUtils.getUniqueDeviceId());
            }
        };
        //初始化乐播投屏sdk
        LelinkSourceSDK.getInstance().setBindSdkListener(mBindSdkListener)
                .setPlayListener(CastManager.getInstance().getLelinkPlayerListener())
                .setSdkInitInfo(getContext(), "YOUR_LELINK_APP_ID", "YOUR_LELINK_APP_SECRET")
                .bindSdk();
    }


    /**
     * 设置时间
     */
    public void setCountTime(long countTime, long countTotal) {
        // Countdown values are only taken while the current player's countdown layout is visible.
        // Otherwise the call is dropped.
        if (((BailehuiVideoPlay) getCurrentPlayer()).rlCount.getVisibility() == VISIBLE) {
            if (this.countTotal != countTime) {
                this.countTime = countTime;
            }
            // The values are stored on this instance, and this instance's handler draws them into
            // the current player's views.
            this.countTotal = countTotal;
            handler.sendEmptyMessage(UPDATE_COUNT_TIME);
        }
    }

    /**
     * 设置倒计时的默认图
     */
    public void setShowCountImg(String imv) {
        if (this.countImg != imv) {
            this.countImg = imv;
        }
        // Loads into the current player's countdown image, which is the fullscreen copy while one
        // exists.
        ImageUtil.loadNotPlace(mContext, ((BailehuiVideoPlay) getCurrentPlayer()).imvCount, imv);
    }

    /**
     * 判断播放视频是否是倒计时
     */
    public void isShowCount(boolean flag) {
        // Visibility uses this instance's fullscreen flag, so the panel stays GONE when the call
        // is made on the window-mode player.
        this.isShowCount = flag;
        ((BailehuiVideoPlay) getCurrentPlayer()).isShowCount = flag;
        setViewShowState(((BailehuiVideoPlay) getCurrentPlayer()).rlCount, (this.isShowCount && mIfCurrentIsFullscreen) ? VISIBLE : GONE);
    }

    /**
     * 0 sets both flags (tip with refresh wording), 1 sets only wifiDisconnect (tip with continue
     * wording), 2 clears both, hides the tip and resumes; any other status does nothing.
     */
    public void wifiNotConnect(int netStatus) {
        if (netStatus == 0) {
            isNetDisconnect = true;
            wifiDisconnect = true;
            ((BailehuiVideoPlay) getCurrentPlayer()).handler.sendEmptyMessage(1011);
        } else if (netStatus == 1) {
            isNetDisconnect = false;
            wifiDisconnect = true;
            ((BailehuiVideoPlay) getCurrentPlayer()).handler.sendEmptyMessage(1011);
        } else if (netStatus == 2) {
            isNetDisconnect = false;
            wifiDisconnect = false;
            ((BailehuiVideoPlay) getCurrentPlayer()).rlWifiTip.setVisibility(View.GONE);
            getCurrentPlayer().onVideoResume();
        }
    }

    public void setDlanControl() {

    }

    public void setDlan(boolean b) {
        // rl_dlan_control is shown only when b is true.
        rl_dlan_control.setVisibility(b ? VISIBLE : View.GONE);
    }


    /**
     * Remembers that the cast control bar was visible when the cast list opened, so
     * dismissCastList can show it again.
     */
    private boolean isCasting = false;

    /**
     * Hides the cast control and bottom bar and plays the cast zoom; dismissCastList reverses
     * this.
     */
    public void startCastList() {
        if (rl_dlan_control.getVisibility() == VISIBLE) {
            isCasting = true;
        }
        setDlan(false);
        setViewShowState(mBottomContainer, INVISIBLE);
        //播放动效
        surface_container.startAnimation(scaleAnim);
    }

    /**
     * Restores the cast control only if startCastList found it visible, then clears the flag so a
     * second dismiss leaves it hidden.
     */
    public void dismissCastList() {
        if (isCasting) {
            setDlan(true);
            isCasting = false;
        }
        setViewShowState(mBottomContainer, VISIBLE);
        //清除动画
        surface_container.clearAnimation();
    }


    public void setOnContinueListener(OnContinueListener onContinueListener) {
        this.onContinueListener = onContinueListener;
    }


    /**
     * Empty override: a double tap on the video does nothing.
     */
    @Override
    protected void touchDoubleUp(MotionEvent e) {

    }

    /**
     * The view whose click starts the cast zoom and search.
     */
    public View getCast() {
        return view_cast;
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    /**
     * Only sets isAudio; the audio panel is opened on the fullscreen copy the next time
     * startWindowFullscreen runs.
     */
    public void setFull() {
        isAudio = true;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The superclass creates the fullscreen instance; everything below copies this window
        // player's state onto it.
        BailehuiVideoPlay bailehuiVideoPlay = ((BailehuiVideoPlay) super.startWindowFullscreen(context, actionBar, statusBar));

        bailehuiVideoPlay.setCompleteListener(onCompleteListener);

        bailehuiVideoPlay.setOnContinueListener(onContinueListener);

        bailehuiVideoPlay.rlWifiTip.setVisibility(rlWifiTip.getVisibility());
        bailehuiVideoPlay.wifiDisconnect = wifiDisconnect;
        bailehuiVideoPlay.isNetDisconnect = isNetDisconnect;
        bailehuiVideoPlay.rlWifiBtn.setText(this.rlWifiBtn.getText());
        bailehuiVideoPlay.tvWifiTip.setText(this.tvWifiTip.getText());

        // 0 marks the copy as fullscreen; this instance keeps its own videoType.
        bailehuiVideoPlay.videoType = 0;
        bailehuiVideoPlay.isAudio = isAudio;
        bailehuiVideoPlay.isShowCount = isShowCount;
        bailehuiVideoPlay.tvAudioTitle.setText(tvAudioTitle.getText());
        bailehuiVideoPlay.tvAudioName.setText(tvAudioName.getText());
        // The copy's field now refers to this window player's back button view, not the one in its
        // own layout.
        bailehuiVideoPlay.imvAudioBack = imvAudioBack;

        bailehuiVideoPlay.tvCount.setText(tvCount.getText());
        bailehuiVideoPlay.progressCount.setMaxValue(progressCount.getMaxValue());
        bailehuiVideoPlay.progressCount.setProgress(progressCount.getProgress());

        // Keeps the lock behavior on in fullscreen even if it was changed on this instance.
        bailehuiVideoPlay.mNeedLockFull = true;//全屏后锁屏

        // Audio mode moves to the copy: it shows the panel and mirrors progress, and this instance
        // stops mirroring.
        if (isAudio) {
            bailehuiVideoPlay.setChangeAudio();
            isAudio = false;
        }

        // Done last, so the btnType actions in setIfCurrentIsFullscreen run on a copy that already
        // has all copied state.
        bailehuiVideoPlay.setIfCurrentIsFullscreen(true);
        return bailehuiVideoPlay;
    }


    public void setLockVisible() {
        mLockScreen.setVisibility(VISIBLE);
    }


    /**
     * Finds the audio panel and cast views and wires the audio, cast, lock and seek controls;
     * called from init once the layout is inflated.
     */
    void initAudio() {
        //全面音频，播放后预览图不消失
        mShowPauseCover = true;

        Log.i("Tafg", "aaaa");
        rlAudio = findViewById(com.kidcastle.kidapp.plus.R.id.layout_audio);
        ivMapMore = findViewById(R.id.iv_map_bg_more);
        // Phone and pad use different map backgrounds for the audio panel.
        if (!AndroidUtils.isPad(context)) {
            //phone地图资源
            ivMapMore.setImageResource(R.mipmap.avc_mp_bg_sch_blue);
        } else {
            //ipad地图资源
            ivMapMore.setImageResource(R.mipmap.blh_pad_ui_beijing);
        }
        btnAudioChange = findViewById(R.id.btn_audio_change);
        imvAudioBack = findViewById(R.id.imv_audio_back);
        tvAudioCurrtent = findViewById(R.id.audio_current);
        tvAudioTotal = findViewById(R.id.audio_total);
        audioSeek = findViewById(R.id.audio_progress);
        audioStart = findViewById(R.id.audio_start);
        tvAudioName = findViewById(R.id.tv_audio_name);
        tvAudioTitle = findViewById(R.id.tv_audio_title);
        // Routes through mStartButton so play and pause logic stays in one place; updateStartImage
        // keeps both icons in step.
        audioStart.setOnClickListener(v -> {
            mStartButton.performClick();
        });
        view_bg = findViewById(R.id.view_bg);
        // An empty listener makes the audio panel consume taps so they do not reach the video
        // controls below.
        rlAudio.setOnClickListener(v -> {
        });
        surface_container = findViewById(R.id.surface_container);
        // imv_cast stays hidden; view_cast starts the zoom, and startSearch clicks imv_cast when
        // the zoom ends.
        imv_cast.setVisibility(GONE);
        view_cast = findViewById(R.id.view_cast);
        view_cast.setOnClickListener(v -> {
            startSearch();
        });

        //锁屏处理
        mLockScreen.setOnClickListener(v -> {
            // The lock does nothing once playback has completed or failed.
            if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == CURRENT_STATE_ERROR) {
                return;
            }
            lockTouchLogic();
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLockCurScreen);
            }


            // lockTouchLogic has just flipped the state; if it is now unlocked, pressing back
            // leaves fullscreen.
            if (!mLockCurScreen) {
                mBackButton.performClick();
            }
        });


        // Both buttons close the audio panel; clearing isAudio stops UPDATE_AUDIO mirroring even
        // though the progress listener stays installed.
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
                // audioSeek mirrors mProgressBar, so its progress is treated as a percent of the
                // duration: 25 on a 200000 ms clip seeks to 50000 ms.
                int time = seekBar.getProgress() * getDuration() / 100;
                seekTo(time);
            }
        });

        // While isFinish is set, a touch plays a sound, shows a toast and is consumed, so the bar
        // cannot be dragged.
        audioSeek.setOnTouchListener((v, event) -> {
            if (isFinish) {
                soundPoolUtil.playSoundWithRedId(R.raw.buyao);
                ToastUtil.showTop();
                return true;
            }
            return false;
        });

    }

    /**
     * Shows the audio panel and replaces any progress listener with one that posts UPDATE_AUDIO on
     * each tick.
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

    //音频文件改名
    public void setAudioData(String title, String name) {
        // Always updates this instance's labels, and the current player's too when it is
        // fullscreen with the audio panel visible.
        tvAudioName.setText(name);
        tvAudioTitle.setText(title);

        BailehuiVideoPlay currentPlayer = (BailehuiVideoPlay) getCurrentPlayer();

        if (currentPlayer.isIfCurrentIsFullscreen() && currentPlayer.rlAudio.getVisibility() == VISIBLE) {
            ((BailehuiVideoPlay) getCurrentPlayer()).tvAudioTitle.setText(title);
            ((BailehuiVideoPlay) getCurrentPlayer()).tvAudioName.setText(name);
        }
    }

    @Override
    public void onBackFullscreen() {
        // Leaving fullscreen goes through this class's clearFullscreenLayout.
        clearFullscreenLayout();
    }

    /**
     * Locking shows only the lock button and cancels auto-hide so it stays on screen; unlocking
     * just switches the icon.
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
     * One-shot action to run when fullscreen is entered: 3 locks the screen and clears the
     * controls, 1 starts the cast zoom; reset to -1 after use.
     */
    public int btnType = -1;

    public void setBtnType(int btnType) {
        this.btnType = btnType;
    }

    public int getBtnType() {
        return this.btnType;
    }

    @Override
    public void setIfCurrentIsFullscreen(boolean isFullscreen) {
        super.setIfCurrentIsFullscreen(isFullscreen);

        if (isFullscreen && getBtnType() == 3) {

            //视频全屏显示隐藏四个按钮
            mLockScreen.performClick();
            setBtnType(-1);
            changeUiToClear();

        } else if (isFullscreen && getBtnType() == 1) {
            startSearch();
            setBtnType(-1);
        }
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Adds btnType and the finish flag to the state the superclass copies between instances.
        super.cloneParams(from, to);

        ((BailehuiVideoPlay) to).setBtnType(((BailehuiVideoPlay) from).getBtnType());
        ((BailehuiVideoPlay) to).setIsFinish(isFinish);
    }

    /**
     * 更新开始图标，子类重写可控制不同状态的ui
     */
    @Override
    protected void updateStartImage() {
        // ENPlayView animates over 500 ms and shows pause for error and every other non-playing
        // state.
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


    @Override
    public void setGSYVideoProgressListener(GSYVideoProgressListener videoProgressListener) {
        // Passes through to the superclass unchanged.
        super.setGSYVideoProgressListener(videoProgressListener);
    }

    /**
     * hideUI
     * 隐藏不需要显示的布局
     */

    @Override
    protected void hideAllWidget() {
        // In window mode the start button, bottom bar and viewBottom stay visible even after
        // hiding; in fullscreen the bars are hidden and the countdown follows isShowCount.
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
        setViewShowState(rlCount, (isShowCount && mIfCurrentIsFullscreen) ? VISIBLE : GONE);
    }


    @Override
    protected void cancelDismissControlViewTimer() {
        // Clearing mPostDismiss stops dismissControlTask from rescheduling itself if it is already
        // running.
        mPostDismiss = false;
        removeCallbacks(dismissControlTask);
    }

    /**
     * isIn blocks a second slide-in while one has started; isOut is true between the end of
     * slide-in and the start of slide-out.
     */
    private boolean isOut = false, isIn = false;

    /**
     * Hides the controls unless the player is idle, complete or in error; the lock button slides
     * out only after a full slide-in, otherwise it is set GONE.
     */
    Runnable dismissControlTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR) {
                if (getActivityContext() != null) {
                    hideAllWidget();
                    if (mLockScreen.getVisibility() == VISIBLE && isOut) {
                        mLockScreen.startAnimation(outAnim);
                    } else {
                        setViewShowState(mLockScreen, GONE);
                    }
                    if (mHideKey && mIfCurrentIsFullscreen && mShowVKey) {
                        CommonUtil.hideNavKey(mContext);
                    }
                }
                // Reposts itself every mDismissControlTime until cancelDismissControlViewTimer
                // clears mPostDismiss.
                if (mPostDismiss) {
                    postDelayed(this, mDismissControlTime);
                }
            }
        }
    };

    @Override
    protected void startDismissControlViewTimer() {
        // No timer is posted here: in fullscreen the lock button slides in and inAnim's end
        // schedules the hide. In window mode nothing is scheduled.
        if (!isIn && isIfCurrentIsFullscreen()) {
            isIn = true;
            mLockScreen.startAnimation(inAnim);
        }
    }


    @Override
    protected void changeUiToNormal() {
        // Each changeUiTo* override lets the superclass set its state first, then reapplies this
        // layout's rule so its own views win.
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
        setViewShowState(rlCount, (isShowCount && mIfCurrentIsFullscreen) ? VISIBLE : GONE);

    }


    @Override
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
        // viewBottom appears only in window mode; the countdown panel only in fullscreen when
        // isShowCount is set.
        setViewShowState(viewBottom, mIfCurrentIsFullscreen ? GONE : VISIBLE);
        setViewShowState(rlCount, (isShowCount && mIfCurrentIsFullscreen) ? VISIBLE : GONE);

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
        setViewShowState(rlCount, (isShowCount && mIfCurrentIsFullscreen) ? VISIBLE : GONE);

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
        setViewShowState(rlCount, (isShowCount && mIfCurrentIsFullscreen) ? VISIBLE : GONE);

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
        setViewShowState(rlCount, (isShowCount && mIfCurrentIsFullscreen) ? VISIBLE : GONE);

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
        setViewShowState(rlCount, (isShowCount && mIfCurrentIsFullscreen) ? VISIBLE : GONE);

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
        setViewShowState(rlCount, (isShowCount && mIfCurrentIsFullscreen) ? VISIBLE : GONE);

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
        setViewShowState(rlCount, (isShowCount && mIfCurrentIsFullscreen) ? VISIBLE : GONE);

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
        setViewShowState(rlCount, (isShowCount && mIfCurrentIsFullscreen) ? VISIBLE : GONE);

    }

    /**
     * 裁剪全屏
     */
    @Override
    protected void clearFullscreenLayout() {
        // Does nothing until the fullscreen enter animation has finished.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        ViewGroup vp = getViewGroup();
        // The fullscreen instance is found by its id under the activity's content view and told it
        // is no longer fullscreen.
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            BailehuiVideoPlay gsyVideoPlayer = (BailehuiVideoPlay) oldF;
            gsyVideoPlayer.setIfCurrentIsFullscreen(false);
        }

        // backToNormal is posted with a zero delay, so it runs after the current message, not
        // inside this call.
        mInnerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                backToNormal();
            }
        }, delay);
    }

    private ViewGroup getViewGroup() {
        // Root content view of the activity found from this view's context; the fullscreen player
        // is looked up under it.
        return (ViewGroup) (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
    }
}
