/*
 * Extends the GSY standard video player with casting to a TV through the Lelink SDK, and with a
 * mode that blocks seeking. Tapping the cast icon pauses local playback and starts a device
 * search, whose results fill a RecyclerView. Choosing a device connects to it; once connected, the
 * current URL is pushed to the TV and a separate control bar with its own seek bar takes over. SDK
 * callbacks, which may arrive off the UI thread, become messages to one Handler, which updates the
 * views and the shared flags isDlanPlay and isSearchLoad. When casting stops, local playback
 * resumes near the last cast position, and owners hear of completion, pause and URL changes
 * through OnCompleteListener.
 */
package com.cyveto.kotlin.samples.video;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.easycast.IEasyCastListener;
import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.app.App;
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean;
import com.cyveto.kotlin.samples.ui.activity.ScreenShowsActivity;
import com.cyveto.kotlin.samples.utils.SoundPoolUtil;
import com.cyveto.kotlin.samples.utils.ToastUtil;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import moe.codeest.enviews.ENPlayView;

public class VideoPreviewPlay extends StandardGSYVideoPlayer {

    public ImageView imv_cast;
    private ImageView imv_cast_back;
    //控制电视的控制器
    public RelativeLayout rl_dlan_control;

    // 投屏播放开始
    private int cast_start_play = R.mipmap.video_icon_play;
    // 投屏播放暂停
    private int cast_start_pause = R.mipmap.video_icon_pause;
    // 标题
    public TextView tv_cast_title;
    public SeekBar dlan_progress;
    public TextView dlan_current;
    public TextView dlan_total;
    public ImageView dlan_start;
    public RecyclerView rvList;
    public Button castBtnDisconnect;
    public Button castBtnChangeDevice;
    //搜索设备框
    public ViewGroup mBrowseContainer;
    public TextView tv_cast_explain;
    public LinearLayout llSearchLoading;
    public LinearLayout llCastRefresh;
    public View view_bg;
    public QMUILoadingView searchLoading;
    private RelativeLayout rlWifiTip;
    private Button rlWifiBtn;
    //投屏功能
    public List<LelinkServiceInfo> mDevices;
    /**
     * Device chosen in the picker; it is kept so the CAST_CONNECT_SUCCESS step knows where to send
     * the video.
     */
    public LelinkServiceInfo curTPDevice;
    private DeviceAdapter mDeviceAdapter;
    /**
     * True while the TV is taken to be playing; dlan_start reads it to choose between pause and
     * resume, and the SDK callbacks and the handler keep it current.
     */
    private boolean isDlanPlay = false;
    public RelativeLayout surface_container;

    /**
     * Message codes that carry SDK callbacks over to the handler, which touches the views on the
     * thread the handler was created on.
     */
    private static final int CAST_SEARCH_DEVICE = 1001;
    private static final int CAST_CONNECT_SUCCESS = 1002;
    private static final int CAST_PLAY_START = 1003;
    private static final int CAST_UPDATE_PROGRESS = 1004;
    private static final int CAST_PLAY_STOP = 1005;
    private static final int CAST_PLAY_PAUSE = 1006;
    private static final int CAST_SEARCH_STOP = 1007;

    private IBindSdkListener mBindSdkListener;
    private INewPlayerListener mPushListener;
    private IUIUpdateListener mUIListener;

    public boolean isFinish = false;//用来判断视屏是否应该可以拖动

    private BlhAudioMediaBean.ListBean dataBean;

    private IEasyCastListener mCastListener;

    public SoundPoolUtil soundPoolUtil;

    /**
     * Static, so the 500 ms debounce time is shared by both seek bars and by every instance of
     * this player.
     */
    private static Long mLastClickTime = 0L;
    private static final Long MULTI_CLICK_INTERVAL = 500L;
    /**
     * Tablet builds use a separate play image; the pause image is the same on both.
     */
    private int resources_video_play = App.Companion.isPad() ? R.mipmap.video_icon_play_pad : R.mipmap.video_icon_play;
    private int resources_video_pause = R.mipmap.video_icon_pause;
    /**
     * Last cast position and duration from onPositionUpdate, in seconds, since they are multiplied
     * by 1000 before being handed to millisecond-based calls.
     */
    private long CAST_CURRENT_TIME = 0;
    private long TOTALL_TIME = 0;

    /**
     * onComplete fires both when local playback ends and when the cast ends, onPause on each local
     * pause, and onChangeUrl from onCompletion.
     */
    public interface OnCompleteListener {
        void onComplete();

        void onPause();

        void onChangeUrl();
    }

    public OnCompleteListener onCompleteListener;

    //是否正在搜索设备
    private boolean isSearchLoad = false;
    private boolean useCast = true;

    /**
     * Turning the lock on swaps the local seek bar thumb for the "no drag" image; the touch
     * listeners on both seek bars then swallow drags while isFinish is true.
     */
    public void setIsFinish(boolean finish){
        this.isFinish = finish;
        if (finish){
         mProgressBar.setThumb(mContext.getDrawable(R.drawable.thumb_audio_big_no));
        }
    }

    public VideoPreviewPlay(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoPreviewPlay(Context context) {
        super(context);
    }

    public VideoPreviewPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // Tablets inflate a separate layout, so each view id looked up in init must exist in both
        // layouts.
        return App.Companion.isPad() ? R.layout.activity_my_video_pad : R.layout.activity_my_video;
    }

    /**
     * Stops only the TV playback; the control bar and local playback are restored later, when the
     * SDK reports the stop.
     */
    public void stopDlan(){
        LelinkSourceSDK.getInstance().stopPlay();
    }

    @Override
    protected void init(final Context context) {
        // The base init must run first, because it inflates getLayoutId and sets up the containers
        // that are looked up below.
        super.init(context);
        surface_container = findViewById(R.id.surface_container);
        soundPoolUtil = SoundPoolUtil.Companion.getInstance(context);
        mProgressBar = findViewById(com.kidcastle.kidapp.plus.R.id.progress);
        dlan_progress = findViewById(R.id.dlan_progress);
        mBrowseContainer = findViewById(R.id.mBrowseContainer);
        imv_cast = findViewById(com.kidcastle.kidapp.plus.R.id.imv_cast);

        if (!App.Companion.getLAN_IS_DL()) {
            imv_cast.setVisibility(GONE);
        }

        imv_cast.setVisibility(GONE);

        rl_dlan_control = findViewById(R.id.rl_dlan_control);

        dlan_start = findViewById(R.id.dlan_start);
        dlan_current = findViewById(R.id.dlan_current);
        dlan_total = findViewById(R.id.dlan_total);
        tv_cast_title = findViewById(R.id.tv_cast_title);
        tv_cast_explain = findViewById(R.id.tv_cast_explain);

        rvList = findViewById(R.id.rv_device);
        castBtnDisconnect = findViewById(R.id.cast_btn_disconnect);
        castBtnChangeDevice = findViewById(R.id.cast_btn_change_connect);

        // Clears the play flag right away; the SDK's onStop callback then runs the CAST_PLAY_STOP
        // step, which hides the control bar and resumes local playback.
        castBtnDisconnect.setOnClickListener(new OnNoDoubleClickListener(){

            @Override
            public void onNoDoubleClick(View view) {
                isDlanPlay = false;
                LelinkSourceSDK.getInstance().stopPlay();

            }
        });
        // Only reopens the picker; the existing connection stays until a new device is chosen in
        // onSelect.
        castBtnChangeDevice.setOnClickListener(new OnNoDoubleClickListener(){

            @Override
            public void onNoDoubleClick(View view) {
                mBrowseContainer.setVisibility(VISIBLE);
            }
        });

        searchLoading = findViewById(R.id.imv_search_load);
        llSearchLoading = findViewById(R.id.ll_search_loading);
        llCastRefresh = findViewById(R.id.ll_cast_refresh);
        // Restarts the search from scratch: browsing is stopped, the list is emptied and the
        // adapter told so it draws nothing, the spinner is shown, and then browsing starts again.
        llCastRefresh.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                LelinkSourceSDK.getInstance().stopBrowse();
                mDevices.clear();
                isSearchLoad = true;
                llSearchLoading.setVisibility(VISIBLE);
                llCastRefresh.setVisibility(GONE);
                searchLoading.start();
                rvList.setVisibility(GONE);
                mDeviceAdapter.notifyDataSetChanged();

                LelinkSourceSDK.getInstance().startBrowse();
            }
        });
        tv_cast_explain.setOnClickListener(view -> {
            context.startActivity(new Intent(context, ScreenShowsActivity.class));
        });

        // A tap on the picker's backdrop closes it: browsing stops and isSearchLoad is cleared, so
        // late onUpdateDevices results no longer swap the spinner for the list.
        mBrowseContainer.setOnClickListener(view ->{
            mDevices.clear();
            isSearchLoad = false;
            LelinkSourceSDK.getInstance().stopBrowse();
            surface_container.clearAnimation();
            mBrowseContainer.setVisibility(GONE);
            if(view_bg != null)
                view_bg.setVisibility(GONE);
        });

        // The image changes at once, but the flag is left to the SDK callbacks: onPause clears it,
        // and onStart sets it through the handler.
        dlan_start.setOnClickListener(view ->{
            if (isDlanPlay) {
                dlan_start.setImageResource(cast_start_play);
                LelinkSourceSDK.getInstance().pause();
            } else {
                dlan_start.setImageResource(cast_start_pause);
                LelinkSourceSDK.getInstance().resume();
            }
        });

        // An empty listener still makes the control bar clickable, so taps on it are consumed and
        // do not fall through to the player beneath.
        rl_dlan_control.setOnClickListener(view -> {

        });

        // Local playback is paused before the search starts, and the player's top and bottom bars
        // are hidden so that only the device picker is shown.
        imv_cast.setOnClickListener(view -> {
            // 暂停播放
            onVideoPause();
            isSearchLoad = true;
            llSearchLoading.setVisibility(VISIBLE);
            llCastRefresh.setVisibility(GONE);
            searchLoading.start();
            rvList.setVisibility(GONE);
            LelinkSourceSDK.getInstance().startBrowse();
            mBrowseContainer.setVisibility(VISIBLE);
            mTopContainer.setVisibility(INVISIBLE);
            mBottomContainer.setVisibility(INVISIBLE);
        });

        dlan_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Converts the bar's percent into seconds for the SDK: for a 200000 ms video at
                // progress 25, 200000 * 25 / 100 / 1000 = 50 seconds.
                LelinkSourceSDK.getInstance().seekTo(getDuration() * seekBar.getProgress() / 100 / 1000);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean isTouch) {
            }
        });

        // While isFinish is true the touch is consumed, so the bar never moves; a sound and a
        // toast play only when the last touch was at least 500 ms ago, so one drag does not repeat
        // them.
        dlan_progress.setOnTouchListener((v, event) -> {
            if (isFinish){
                Long mCurrentClickTime = System.currentTimeMillis();
                if (Math.abs(mCurrentClickTime - mLastClickTime) < MULTI_CLICK_INTERVAL) {
                    mLastClickTime = mCurrentClickTime;
                }else {
                    soundPoolUtil.playSoundWithRedId(R.raw.com_com_dub_noskip);

                    ToastUtil.showTop();
                    Log.i("TAG", "dlan_progress不能拖动提示");
                }
                mLastClickTime = mCurrentClickTime;
                return true;
            }else{
                return false;
            }
        });

        // Same blocking as on the cast seek bar, but without sound or toast; returning false when
        // unlocked leaves normal seeking to the base player.
        mProgressBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isFinish){
                    Long mCurrentClickTime = System.currentTimeMillis();
                    if (Math.abs(mCurrentClickTime - mLastClickTime) < MULTI_CLICK_INTERVAL) {

                        mLastClickTime = mCurrentClickTime;
                    }else {
                        Log.i("TAG", "mProgressBar不能拖动提示");
                    }
                    mLastClickTime = mCurrentClickTime;
                    return true;
                }else{
                    return false;
                }
            }
        });

        imv_cast_back = findViewById(R.id.imv_cast_back);

        // Stops the cast and hides the control bar at once, without waiting for the stop callback.
        imv_cast_back.setOnClickListener(view -> {
            LelinkSourceSDK.getInstance().stopPlay();
            rl_dlan_control.setVisibility(GONE);
        });

        initAdapter(context);
        initCast();
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer sic) {
        super.cloneParams(from, sic);
    }

    /**
     * Must run before initCast, because the device callbacks write into mDevices and notify
     * mDeviceAdapter, both of which are created here.
     */
    void initAdapter(Context context){
        // 设置排列格式-list
        rvList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mDevices = new ArrayList<>();

        mDeviceAdapter = new DeviceAdapter(context, mDevices);
        //绑定监听
        mDeviceAdapter.setOnSelectedClick(new DeviceAdapter.OnSelectorListener() {
            // Before connecting, browsing stops and any running cast is stopped; the push of the
            // video waits until onConnect posts CAST_CONNECT_SUCCESS.
            @Override
            public void onSelect(int position) {
                dlan_progress.setProgress(0);
                LelinkSourceSDK.getInstance().stopBrowse();
                if (isDlanPlay) {
                    LelinkSourceSDK.getInstance().stopPlay();
                }
                curTPDevice = mDevices.get(position);
                tv_cast_title.setText(curTPDevice.getName());
                LelinkSourceSDK.getInstance().connect(curTPDevice);
                // Marks the row as selected in the adapter; CAST_PLAY_STOP resets it to -1.
                mDeviceAdapter.setSelectId(position);

            }
        });
        // 设置适配器
        rvList.setAdapter(mDeviceAdapter);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (onCompleteListener != null) {
            onCompleteListener.onComplete();
        }
        if (!mLockCurScreen) {
            lockTouchLogic();
        }
        if (!isIfCurrentIsFullscreen()) {
            mLockScreen.setVisibility(GONE);
        }
    }

    public void setCompleteListener(OnCompleteListener listener) {
        onCompleteListener = listener;
    }

    @Override
    protected void updateStartImage() {
        // ENPlayView animates over 500 ms between its play and pause states, and any state other
        // than playing, errors included, shows pause; a plain ImageView instead gets a separate
        // error image.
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
                imageView.setImageResource(resources_video_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(resources_video_play);
            }
        }
    }

    /**
     * Binds the SDK and registers two listener paths: device and connection events come through
     * DLNAControlCenter, playback events through the SDK's player listener.
     */
    void initCast(){

        mBindSdkListener = new IBindSdkListener() {
            @Override
            public void onBindCallback(boolean ret) {
                // The permission mode is set only after the bind callback, and the device's unique
                // id is passed with it.
                LelinkSourceSDK.getInstance().setPermissionMode(1,
                        DeviceUtils.getUniqueDeviceId());
            }
        };

        // The playback listener from CastManager is registered in the same chain that initialises
        // and binds the SDK.
        LelinkSourceSDK.getInstance().setBindSdkListener(mBindSdkListener) // 设置绑定状态监听
                .setPlayListener(CastManager.getInstance().getLelinkPlayerListener())
                .setSdkInitInfo(getContext(), "YOUR_APP_ID", "YOUR_APP_SECRET")
                .bindSdk();

        mUIListener = new IUIUpdateListener() {
            @Override
            public void onUpdateDevices(List<LelinkServiceInfo> infos) {

                // New devices are appended and the handler is poked; a device already listed only
                // pokes the handler during a search, so an unchanged result can still end the
                // spinner.
                for(LelinkServiceInfo info : infos){
                    if (mDevices.contains(info)) {
                        if (mDevices.size()>0&&isSearchLoad){
                            handler.sendEmptyMessage(CAST_SEARCH_DEVICE);
                        }
                        continue;
                    } else {
                        mDevices.add(info);
                        handler.sendEmptyMessage(CAST_SEARCH_DEVICE);
                    }
                }
            }

            @Override
            public void onBindSuccess() {

            }

            @Override
            public void onConnect(LelinkServiceInfo lelinkServiceInfo) {
                handler.sendEmptyMessage(CAST_CONNECT_SUCCESS);
            }

            @Override
            public void onDisconnect(LelinkServiceInfo lelinkServiceInfo) {

            }

            @Override
            public void onStopSearch() {
                handler.sendEmptyMessage(CAST_SEARCH_STOP);
            }

            @Override
            public void onNetChanged() {

            }
        };

        // SDK playback callbacks; the ones that touch views either post to the handler or use
        // runOnUiThread.
        mPushListener = new INewPlayerListener() {
            @Override
            public void onStart(CastBean castBean) {
                Log.e("MyTag","开始播放");
                handler.sendEmptyMessage(CAST_PLAY_START);
            }

            @Override
            public void onPause(CastBean castBean) {
                ViewUtils.runOnUiThread(() -> dlan_start.setImageResource(cast_start_play));
                isDlanPlay = false;
            }

            @Override
            public void onInfo(CastBean castBean, int i, int i1) {

            }

            @Override
            public void onInfo(CastBean castBean, int i, String s) {

            }

            // After a 3 second delay, the TV is seeked to the percent shown on the local seek bar,
            // using the same percent-to-seconds formula as dlan_progress.
            @Override
            public void onLoading(CastBean castBean) {
                // 说明视频停下来了  重新纠正他的播放进度
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LelinkSourceSDK.getInstance().seekTo(getDuration() * mProgressBar.getProgress() / 100 / 1000);
                    }
                }, 3000);
            }

            @Override
            public void onCompletion(CastBean castBean, int i) {
                // Completion may arrive on a thread other than the UI thread, so the views are
                // changed through runOnUiThread.
                ViewUtils.runOnUiThread(() -> {
                    if (App.Companion.getLAN_IS_DL()) {
                        imv_cast.setVisibility(VISIBLE);
                    }
                    rl_dlan_control.setVisibility(GONE);
                });
                // The flag and the owner callback are not posted to the UI thread, so onComplete
                // may run on the SDK's callback thread.
                isDlanPlay = false;
                if (onCompleteListener != null) {
                    onCompleteListener.onComplete();
                }
            }

            @Override
            public void onSeekComplete(CastBean castBean, int i) {

            }

            @Override
            public void onStop(CastBean castBean) {
                handler.sendEmptyMessage(CAST_PLAY_STOP);
            }

            @Override
            public void onError(CastBean castBean, int i, int i1) {
                // Every branch sets a non-empty message, so each error shows a toast and takes the
                // same stop path as onStop.
                String msg;
                switch (i1){
                    case -2:
                    case 0:
                        msg = "SDK认证失败";
                        break;
                    case 210004:
                        msg = "接收端不在线";
                        break;
                    case 210011:
                        msg = "网络通讯异常";
                        break;
                    case 211026:
                        msg = "请输入密码";
                        break;
                    default:
                        msg = "未知异常";
                        break;
                }
                if (!TextUtils.isEmpty(msg)){
                    ViewUtils.runOnUiThread(() -> ToastUtil.show(msg));
                    handler.sendEmptyMessage(CAST_PLAY_STOP);
                }
            }

            @Override
            public void onPositionUpdate(CastBean castBean, long l, long l1) {
                CAST_CURRENT_TIME = l1;
                if (TOTALL_TIME != l) TOTALL_TIME = l;
                handler.sendEmptyMessage(CAST_UPDATE_PROGRESS);
            }

            @Override
            public void onVolumeChanged(CastBean castBean, float v) {

            }
        };

        DLNAControlCenter.getInstance().setUIListener(mUIListener);
        LelinkSourceSDK.getInstance().setNewPlayListener(mPushListener);
    }

    /**
     * Created without an explicit Looper, so it handles messages on the thread that builds this
     * view; all view changes from the SDK callbacks go through it.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CAST_SEARCH_DEVICE:
                    // The spinner is swapped for the list only once per search: isSearchLoad is
                    // cleared on the first message that finds devices, while later messages just
                    // refresh the list.
                    if (mDevices.size() > 0&&isSearchLoad) {
                        isSearchLoad = false;
                        llSearchLoading.setVisibility(GONE);
                        llCastRefresh.setVisibility(VISIBLE);
                        searchLoading.stop();
                        rvList.setVisibility(VISIBLE);
                    }
                    mDeviceAdapter.notifyDataSetChanged();
                    break;
                // Connection done: the picker closes, the control bar opens, the local total time
                // label is copied over, and the current URL is pushed to the chosen device from
                // position 0.
                case CAST_CONNECT_SUCCESS:
                    mBrowseContainer.setVisibility(GONE);
                    if(view_bg != null)
                        view_bg.setVisibility(GONE);
                    rl_dlan_control.setVisibility(VISIBLE);
                    isDlanPlay = true;
                    dlan_progress.setProgress(0);
                    dlan_total.setText(mTotalTimeTextView.getText());
                    DLNAControlCenter.getInstance().dlnaPlay(curTPDevice, mOriginUrl, "", 0);
                    break;
                case CAST_PLAY_START:
                    dlan_start.setImageResource(cast_start_pause);
                    isDlanPlay = true;
                    break;
                case CAST_UPDATE_PROGRESS:
                    // A zero total is skipped to avoid dividing by zero; for example, position 30
                    // of 120 seconds gives progress 30 * 100 / 120 = 25.
                    if (TOTALL_TIME != 0)
                        dlan_progress.setProgress((int) (CAST_CURRENT_TIME * 100 / TOTALL_TIME));
                    dlan_current.setText(CommonUtil.stringForTime((int) CAST_CURRENT_TIME * 1000));
                    break;
                case CAST_PLAY_STOP:
                    isDlanPlay = false;
                    if (App.Companion.getLAN_IS_DL()) {
                        imv_cast.setVisibility(VISIBLE);
                    }
                    rl_dlan_control.setVisibility(GONE);
                    mDeviceAdapter.setSelectId(-1);
                    // Local playback goes back to the cast position, in milliseconds, only when
                    // that position is strictly between 0 and the total; otherwise it resumes
                    // where it was paused.
                    if (CAST_CURRENT_TIME > 0 && CAST_CURRENT_TIME < TOTALL_TIME) seekTo(CAST_CURRENT_TIME * 1000);
                    onVideoResume();
                    break;
                case CAST_SEARCH_STOP:
                    // Search timed out: the spinner is stopped and the refresh button shown, so
                    // the user can retry.
                    ToastUtil.show(R.string.search_over_time);
                    isSearchLoad = false;
                    llSearchLoading.setVisibility(GONE);
                    llCastRefresh.setVisibility(VISIBLE);
                    searchLoading.stop();
                    rvList.setVisibility(VISIBLE);
                    break;
            }
        }
    };

    /**
     * Set while preparing, so the first switch to playing keeps the top and bottom bars hidden;
     * later switches to playing keep the base player's behaviour.
     */
    private boolean isPrepare = false;
    @Override
    protected void changeUiToPreparingShow() {   //准备
        Log.e("MyTag","changeUiToPreparingShow");
        isPrepare = true;
        super.changeUiToPreparingShow();
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);

    }

    @Override
    protected void changeUiToPlayingShow() {  //播放
        Log.e("MyTag","changeUiToPlayingShow");
        super.changeUiToPlayingShow();
        if (isPrepare){
            isPrepare = false;
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);

        }

    }

    /**
     * Keeps the whole bean and hands only its item URL to the base setUp, returning its result.
     */
    public boolean setUp(BlhAudioMediaBean.ListBean url, boolean cacheWithPlay, String cachePath) {
        dataBean = url;
        return super.setUp(url.getItem_url(), cacheWithPlay, cachePath);
    }
    // 切换视频
    @Override
    public void onCompletion() {
        // Runs the base handling first, then tells the owner through onChangeUrl.
        super.onCompletion();
        Log.e("MyTag","切换了视频");
        if (onCompleteListener != null) {
            onCompleteListener.onChangeUrl();
        }
    }

    @Override
    public void onVideoPause() {
        // Each pause, including the one the cast icon triggers before a search, is passed on to
        // the owner after the base player pauses.
        super.onVideoPause();
        //播放暂停监听
        if (onCompleteListener != null) {
            onCompleteListener.onPause();
        }
    }
}
