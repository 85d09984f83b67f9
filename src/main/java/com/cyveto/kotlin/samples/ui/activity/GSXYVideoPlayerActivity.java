/*
 * Plays a video whose URL arrives in the launching intent, using a VideoPreviewPlay view with the
 * full-screen button hidden and swipe gestures turned off. onCreate sets the layout, then init
 * configures the player and starts playback. onPause pauses the video. onDestroy releases every
 * player held by GSYVideoManager and the orientation listener.
 */
package com.cyveto.kotlin.samples.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.VideoPreviewPlay;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class GSXYVideoPlayerActivity extends Activity {

    VideoPreviewPlay videoPlayer;

    /**
     * Stays false in this class, so swipe adjustment is off in both normal and full-screen modes.
     */
    private boolean isFirst = false;

    private OrientationUtils orientationUtils;

    private Button btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsxy_video);
        init();
    }

    private String url3 = "https://media-bucket.example/appdev/TestVideo/testvideo.m3u8?Expires=1666750900&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE";
    private String url2 = "https://dh2.v.netease.com/2017/cg/fxtpty.mp4";

    private String url = "http://v3.cztv.com/cztv/vod/2018/06/28/7c45987529ea410dad7c088ba3b53dac/h264_1500k_mp4.mp4";
    void init() {
        // This local variable shadows the url field, so only the intent extra is played;
        // getStringExtra gives null when the extra is absent.
        String url = getIntent().getStringExtra("url");
        videoPlayer = (VideoPreviewPlay) findViewById(com.kidcastle.kidapp.plus.R.id.video_play);
        videoPlayer.setUp(url, true, "null");
        videoPlayer.getTitleTextView().setText("");
        //设置返回键
        videoPlayer.getBackButton().setOnClickListener(v -> finish());
        //设置旋转
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置是否可以滑动调整
        videoPlayer.setIsFinish(false);
        videoPlayer.setIsTouchWiget(isFirst);
        //设置全屏时是否可以滑动调整
        videoPlayer.setIsTouchWigetFull(isFirst);
        //设置是否配置全屏
        videoPlayer.setIfCurrentIsFullscreen(false);

        // Called last, so playback begins with the gesture and full-screen settings already
        // applied.
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses when the activity leaves the foreground; onResume only calls super and
        // does not restart it.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by the shared manager, not just this activity's view.
        GSYVideoManager.releaseAllVideos();
        // The null check keeps teardown from failing if orientationUtils was never created.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }
}
