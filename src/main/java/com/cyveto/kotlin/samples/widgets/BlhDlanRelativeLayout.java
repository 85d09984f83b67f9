/*
 * Shows a panel for picking a nearby receiver to cast video to, and keeps a preview player's cast
 * controls in step with that receiver. startBrowse or the refresh button starts discovery. Found
 * devices arrive through the UI listener into mDevices and the RecyclerView, and picking one
 * connects to it. SDK callbacks never touch views directly: they post message codes to the
 * handler, which updates the panel and the player's control bar and passes events on to
 * OnDlanChangeListener. Call setVideo and setUrl before a device is picked, because the connect
 * and progress paths read videoPlay and playUrl.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.ui.activity.ScreenShowsActivity;
import com.cyveto.kotlin.samples.utils.ToastUtil;
import com.cyveto.kotlin.samples.video.DLNAControlCenter;
import com.cyveto.kotlin.samples.video.DeviceAdapter;
import com.cyveto.kotlin.samples.video.IUIUpdateListener;
import com.cyveto.kotlin.samples.video.VideoPreviewPlay;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel and the player's cast controls share the flags isDlanPlay and isSearchLoad and the two
 * time fields. SDK callbacks write them, and handler messages and click listeners read them.
 */
public class BlhDlanRelativeLayout extends RelativeLayout {
    private RecyclerView rvList;
    private QMUILoadingView searchLoading;
    private LinearLayout llCastRefresh;
    private LinearLayout llSearchLoading;
    private TextView tvExplain;
    private RelativeLayout rlBlhDlan;
    private VideoPreviewPlay videoPlay;
    private DeviceAdapter mDeviceAdapter;


    private IUIUpdateListener mUIListener;
    private INewPlayerListener mPushListener;

    private OnDlanChangeListener onDlanChangeListener;

    /**
     * 显示的LeBoDevice
     */
    public List<LelinkServiceInfo> mDevices;


    private static final int CAST_SEARCH_DEVICE = 1001; //搜索到设备
    private static final int CAST_CONNECT_SUCCESS = 1002; //连接投屏成功
    private static final int CAST_PLAY_START = 1003; //投屏开始播放
    private static final int CAST_UPDATE_PROGRESS = 1004; //投屏更新时间进度
    private static final int CAST_PLAY_STOP = 1005; //投屏播放结束
    private static final int CAST_PLAY_COMPLETE = 1006; //投屏播放完成
    private static final int CAST_SEARCH_STOP = 1007; //搜索结束
    private int cast_start_play = R.mipmap.blh_pad_ui_zanting; //投屏暂停时的icon
    private int cast_start_pause = R.mipmap.blh_pad_ui_zhengzaibofang; //投屏播放中的icon


    public LelinkServiceInfo curTPDevice; //定义当前设备


    private String playUrl; //投屏播放的url

    /**
     * True once a connection succeeds or playback starts, and false after pause, completion or
     * stop. The play/pause button uses it to pick between pause and resume.
     */
    private boolean isDlanPlay = false;
    /**
     * True while the loading spinner is shown instead of the device list. The first device message
     * that finds a non-empty list clears it and swaps the views.
     */
    private boolean isSearchLoad = false;

    /**
     * Held in seconds, as the later multiplications by 1000 into millisecond players and
     * formatters show.
     */
    private long CAST_CURRENT_TIME = 0; //投屏进度
    private long TOTALL_TIME = 0; //投屏总时间

    public BlhDlanRelativeLayout(Context context) {
        super(context);
    }

    /**
     * Only this constructor, the one used for XML inflation, inflates the child layout and
     * registers the cast listeners.
     */
    public BlhDlanRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BlhDlanRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ends playback on the receiver. The UI reset then comes from the SDK's stop or error
     * callbacks through CAST_PLAY_STOP.
     */
    public void stopDlan(){
        LelinkSourceSDK.getInstance().stopPlay();
    }



    /**
     * Shows the panel with the spinner in place of the list, then starts discovery. Results come
     * back through onUpdateDevices.
     */
    public void startBrowse() {
        isSearchLoad = true;
        llSearchLoading.setVisibility(VISIBLE);
        llCastRefresh.setVisibility(GONE);
        searchLoading.start();
        rvList.setVisibility(GONE);
        LelinkSourceSDK.getInstance().startBrowse();
        rlBlhDlan.setVisibility(VISIBLE);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_blh_video_dlan_list, this, true);
        rlBlhDlan = findViewById(R.id.rl_blh_dlan);
        tvExplain = findViewById(R.id.tv_cast_explain);
        searchLoading = findViewById(R.id.imv_search_load);
        llCastRefresh = findViewById(R.id.ll_cast_refresh);
        rvList = findViewById(R.id.rv_device);
        llSearchLoading = findViewById(R.id.ll_search_loading);

        // Refresh stops the running search and empties the list. It calls notifyDataSetChanged so
        // stale rows go away, then restarts discovery with the spinner shown again.
        llCastRefresh.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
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

        tvExplain.setOnClickListener(view -> {
            Intent intent = new Intent(context, ScreenShowsActivity.class);
            context.startActivity(intent);
        });

        // Tapping the panel backdrop cancels casting: it clears the devices, stops browsing, hides
        // the panel and reports onDismiss.
        rlBlhDlan.setOnClickListener(view -> {
            mDevices.clear();
            isSearchLoad = false;
            LelinkSourceSDK.getInstance().stopBrowse();
            rlBlhDlan.clearAnimation();
            rlBlhDlan.setVisibility(GONE);
            if(onDlanChangeListener!= null) onDlanChangeListener.onDismiss();
        });


        // The adapter must exist before the listeners are registered, because device callbacks
        // write into mDevices and refresh mDeviceAdapter.
        initAdapter(context);
        initCast();
    }

    public void setDlanPlayListener(OnDlanChangeListener onDlanChangeListener) {
        this.onDlanChangeListener = onDlanChangeListener;
    }

    /**
     * Wires the player's cast control bar to the SDK and keeps the player for the handler. The
     * handler dereferences videoPlay, so this must run before any cast message arrives.
     */
    public void setVideo(VideoPreviewPlay videoPlay) {
        videoPlay.dlan_start.setOnClickListener(view -> {
            //没有播放暂停直接播放
            if (isDlanPlay) {
                videoPlay.dlan_start.setImageResource(cast_start_play);
                LelinkSourceSDK.getInstance().pause();
            } else {
                videoPlay.dlan_start.setImageResource(cast_start_pause);
                LelinkSourceSDK.getInstance().resume();
            }

        });

        videoPlay.castBtnDisconnect.setOnClickListener(view -> {
            // Queues the same stop handling as an SDK stop, which hides the control bar and hands
            // playback back to the local player.
            handler.sendEmptyMessage(CAST_PLAY_STOP);
            LelinkSourceSDK.getInstance().stopPlay();
        });

        videoPlay.castBtnChangeDevice.setOnClickListener(view -> {
            rlBlhDlan.setVisibility(VISIBLE);
            if (onDlanChangeListener != null)
                onDlanChangeListener.onChangeDevice();
        });
        this.videoPlay = videoPlay;
    }

    public void setUrl(String url) {
        playUrl = url;
    }


    /**
     * Switches the video on the device already connected, without reconnecting. It needs
     * curTPDevice from an earlier selection and a player set through setVideo.
     */
    public void changeUrl(String url) {
        playUrl = url;
        videoPlay.dlan_progress.setProgress(0);
        DLNAControlCenter.getInstance().dlnaPlay(curTPDevice, playUrl, "", 0);
    }


    /**
     * 投屏
     */
    private DeviceAdapter.OnSelectorListener mSelectorListener = position -> {
        //断开连接及停止
        LelinkSourceSDK.getInstance().stopBrowse();
        // A running cast is stopped before connecting to the new device. Playback on the new
        // device starts only after onConnect posts CAST_CONNECT_SUCCESS.
        if(isDlanPlay){
            LelinkSourceSDK.getInstance().stopPlay();
        }

        curTPDevice = mDevices.get(position); //设备list
        LelinkSourceSDK.getInstance().connect(curTPDevice);

        // Marks the tapped row as selected. CAST_PLAY_STOP resets this to -1.
        mDeviceAdapter.setSelectId(position);
    };


    /**
     * Adapter初始化
     */
    void initAdapter(Context context) {
        rvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // mDevices is handed to the adapter as the same list object, so later add and clear calls
        // only need a notify to show up.
        mDevices = new ArrayList<>();
        mDeviceAdapter = new DeviceAdapter(context, mDevices);
        mDeviceAdapter.setOnSelectedClick(mSelectorListener);
        rvList.setAdapter(mDeviceAdapter);
    }


    /**
     * 初始化投屏功能
     */
    void initCast() {
        mUIListener = new IUIUpdateListener() {
            @Override
            public void onUpdateDevices(List<LelinkServiceInfo> devices) {
                // Duplicates are detected through contains, that is, equals on LelinkServiceInfo.
                // New devices are appended and each one posts a refresh. A device already known
                // posts only while the spinner is up, so the spinner can still give way to the
                // list.
                for (LelinkServiceInfo tpInfo : devices) {
                    if (mDevices.contains(tpInfo)) {
                        if (mDevices.size() > 0) {
                            if (isSearchLoad) handler.sendEmptyMessage(CAST_SEARCH_DEVICE);
                        }
                        continue;
                    }
                    mDevices.add(tpInfo);
                    handler.sendEmptyMessage(CAST_SEARCH_DEVICE);
                }
            }

            @Override
            public void onConnect(LelinkServiceInfo connectInfo) {
                handler.sendEmptyMessage(CAST_CONNECT_SUCCESS);
            }

            @Override
            public void onDisconnect(LelinkServiceInfo disconnectInfo) {

            }

            @Override
            public void onNetChanged() {

            }

            @Override
            public void onBindSuccess() {

            }

            @Override
            public void onStopSearch() {
                handler.sendEmptyMessage(CAST_SEARCH_STOP);
            }
        };

        mPushListener = new INewPlayerListener() {
            @Override
            public void onLoading(CastBean bean) {
                // Three seconds after the receiver starts loading, the cast is moved to the local
                // player's position. The position is converted from milliseconds to seconds, for
                // example 65000 ms becomes 65.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LelinkSourceSDK.getInstance().seekTo(videoPlay.getCurrentPositionWhenPlaying() / 1000);
                    }
                }, 3000);
            }

            @Override
            public void onPositionUpdate(CastBean bean, long total, long currentPos) {
                // Runs on the SDK's callback thread. It only stores the values, and the handler
                // does the view work.
                CAST_CURRENT_TIME = currentPos;
                if (TOTALL_TIME != total) {
                    TOTALL_TIME = total;
                }
                handler.sendEmptyMessage(CAST_UPDATE_PROGRESS);
            }

            @Override
            public void onCompletion(CastBean bean, int extra) {
                isDlanPlay = false;
                handler.sendEmptyMessage(CAST_PLAY_COMPLETE);
            }

            @Override
            public void onStart(CastBean bean) {
                handler.sendEmptyMessage(CAST_PLAY_START);
            }

            @Override
            public void onPause(CastBean bean) {
                isDlanPlay = false;
            }


            @Override
            public void onError(CastBean bean, int what, int extra) {
                // Every branch of the switch assigns a non-empty message, so each error shows a
                // toast and also triggers the full stop handling.
                String errorMsg = "";
                switch (extra) {
                    case -2:
                    case 0:
                        errorMsg = "SDK认证失败";
                        break;
                    case 210004:
                        errorMsg = "接收端不在线";
                        break;
                    case 210011:
                        errorMsg = "网络通讯异常";
                        break;
                    case 211026:
                        errorMsg = "请输入密码";
                        break;
                    default:
                        errorMsg = "未知异常";
                        break;
                }
                if (!TextUtils.isEmpty(errorMsg)) {
                    final String msg = errorMsg;
                    handler.post(() -> ToastUtil.show(msg));
                    handler.sendEmptyMessage(CAST_PLAY_STOP);
                }
            }

            @Override
            public void onStop(CastBean bean) {
                handler.sendEmptyMessage(CAST_PLAY_STOP);
            }

            @Override
            public void onInfo(CastBean bean, int what, int extra) {
            }

            @Override
            public void onInfo(CastBean bean, int what, String url) {
            }

            @Override
            public void onVolumeChanged(CastBean bean, float percent) {
                //收到接收端产生的音量变化
            }

            @Override
            public void onSeekComplete(CastBean bean, int extra) {
            }

        };

        //设置投屏Listener
        DLNAControlCenter.getInstance().setUIListener(mUIListener);
        LelinkSourceSDK.getInstance().setNewPlayListener(mPushListener);
    }


    /**
     * The handler is bound to the looper of the thread that builds the view. Every view change
     * driven by a cast event happens inside it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CAST_SEARCH_DEVICE:
                    // The spinner is swapped for the list only once per search: the first time
                    // devices exist while isSearchLoad is set.
                    if (mDevices.size() > 0) {
                        if (isSearchLoad) {
                            isSearchLoad = false;
                            llSearchLoading.setVisibility(GONE);
                            llCastRefresh.setVisibility(VISIBLE);
                            searchLoading.stop();
                            rvList.setVisibility(VISIBLE);
                        }
                    }
                    mDeviceAdapter.notifyDataSetChanged();
                    break;

                case CAST_CONNECT_SUCCESS:
                    //连接成功就开始播放
                    isDlanPlay = true;
                    // Plays playUrl from position 0 on the device picked in mSelectorListener. The
                    // total time shown is taken from the local player's duration until
                    // CAST_PLAY_START replaces it with the receiver's total.
                    DLNAControlCenter.getInstance().dlnaPlay(curTPDevice, playUrl, "", 0);
                    videoPlay.dlan_progress.setProgress(0);
                    videoPlay.dlan_total.setText(CommonUtil.stringForTime(videoPlay.getDuration()));
                    if (onDlanChangeListener != null)
                        onDlanChangeListener.onPlay();
                    break;

                case CAST_PLAY_STOP:
                    isDlanPlay = false;
                    //结束的时候隐藏投屏控制栏
                    mDeviceAdapter.setSelectId(-1);
                    videoPlay.rl_dlan_control.setVisibility(View.GONE);
                    //如果大于零 并且继续播放就更新播放时间
                    if (CAST_CURRENT_TIME > 0 && CAST_CURRENT_TIME < TOTALL_TIME) {
                        videoPlay.seekTo(CAST_CURRENT_TIME * 1000);
                    }
                    videoPlay.onVideoResume();

                    if (onDlanChangeListener != null)
                        onDlanChangeListener.onStop();
                    break;

                case CAST_PLAY_START:
                    isDlanPlay = true;
                    videoPlay.dlan_start.setImageResource(cast_start_pause);
                    videoPlay.dlan_total.setText(CommonUtil.stringForTime((int) TOTALL_TIME * 1000));
                    break;
                case CAST_UPDATE_PROGRESS:
                    if (TOTALL_TIME != 0)
                        videoPlay.dlan_progress.setProgress((int) (CAST_CURRENT_TIME * 100 / TOTALL_TIME));

                    videoPlay.dlan_current.setText(CommonUtil.stringForTime((int) CAST_CURRENT_TIME * 1000));
                    break;

                case CAST_PLAY_COMPLETE:
                    if (onDlanChangeListener != null)
                        onDlanChangeListener.onComplete();
                    break;

                case CAST_SEARCH_STOP:
                    // When the search times out, the list and refresh button are shown even if no
                    // device was found, so the user can search again.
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
     * Every callback is raised from the handler or from a click listener, all of which run on the
     * handler's thread.
     */
    public interface OnDlanChangeListener{

        /**
         * 投屏播放
         */
        void onPlay();

        /**
         * 投屏结束
         */
        void onStop();

        /**
         * 投屏播放完成
         */
        void onComplete();

        /**
         * 点击切换设备
         */
        void onChangeDevice();

        /**
         * 取消投屏回调
         */
        void onDismiss();
    }

}
