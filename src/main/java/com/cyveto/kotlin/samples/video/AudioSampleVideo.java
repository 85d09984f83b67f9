/*
 * Extends the standard player into an audio-only view: no picture surface, the cover and start
 * button kept visible in every state, and the cover turning only while the state is playing. The
 * start-button update is where playback state reaches this class: it sets the playing flag and
 * starts or pauses the animations. Playback order is only stored and shown here; taps on the order
 * button step it and report it, and completion is reported for the screen to pick the next item.
 */
package com.cyveto.kotlin.samples.video;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.app.App;
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean;
import com.cyveto.kotlin.samples.utils.ImageUtil;
import com.cyveto.kotlin.samples.utils.TextFormatUtils;
import com.cyveto.kotlin.samples.utils.ToastUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import moe.codeest.enviews.ENPlayView;

/**
 * The audio player of the Bailehui audio screens: no picture, a record cover that turns while
 * playing, previous / next, collect, and the play order (0 in order, 1 shuffle, 2 repeat the list,
 * 3 repeat one) that the order button steps through.
 */
public class AudioSampleVideo extends StandardGSYVideoPlayer {

    /**
     * Each listener is optional; while one is null its events are dropped.
     */
    private OnCollectionListener onCollectListener;
    private OnCompleteListener onCompleteListener;
    private OnChangeTypeListener onChangeTypeListener;

    private ImageView imvCollect;
    private ImageView imvCoverPointer;
    private ImageView imvCover;
    private ImageView imvOrder;
    private ImageView lastImv;
    private ImageView nextImv;
    private ImageView imvExpand;
    private View rlMusic;

    private Animation pointerAnim;
    private ObjectAnimator rotateAnim;

    /**
     * Set only where the start button is an ImageView; with an ENPlayView start button it stays
     * false.
     */
    private boolean playing = false;
    /**
     * Any int is kept as set; values outside 0 to 3 show the in-order icon, and the next tap gives
     * (value + 1) % 4, e.g. 7 becomes 0.
     */
    private int playType = 0;
    private BlhAudioMediaBean.ListBean playBean;

    /**
     * Start button pictures: the first shows when not playing, the second while playing.
     */
    private final int resourcesAudioPlay = R.mipmap.blh_pad_ui_bofangjian;
    private final int resourcesAudioPause = R.mipmap.blh_pad_ui_zhengzaibofangjian;

    public AudioSampleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public AudioSampleVideo(Context context) {
        super(context);
    }

    public AudioSampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The layout is chosen per device kind and inflated during super.init; any id missing from
        // a layout leaves its field null, which the null checks below allow.
        return App.Companion.isPad() ? R.layout.audio_layout_cover_pad : R.layout.audio_layout_cover;
    }

    @Override
    protected void init(Context context) {
        // super.init comes first: the views looked up after it exist only once it has run.
        super.init(context);
        imvCoverPointer = findViewById(R.id.imv_cover_pointer);
        imvCover = findViewById(R.id.imv_cover);
        lastImv = findViewById(R.id.imv_left);
        nextImv = findViewById(R.id.imv_right);
        imvExpand = findViewById(R.id.imv_expand);
        imvCollect = findViewById(R.id.imv_like);
        imvOrder = findViewById(R.id.imv_order);
        rlMusic = findViewById(R.id.rl_music);
        if (lastImv != null) {
            lastImv.setImageResource(R.mipmap.dsw_pad_ui_shangyishou01);
        }
        // the cover stands for the player before playback starts and after an error
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
        }
        // setClick and setRotateAnim need the views found above, and showPlayType paints the order
        // button for the current playType.
        setClick();
        setRotateAnim();
        showPlayType();
    }

    private void setClick() {
        if (imvCollect != null) {
            imvCollect.setOnClickListener(v -> {
                if (onCollectListener != null) {
                    onCollectListener.onCollectClick();
                }
            });
        }
        if (imvOrder != null) {
            imvOrder.setOnClickListener(v -> changeType());
        }
        // taps on the cover must not reach the player underneath (which would pause it)
        if (imvCover != null) {
            imvCover.setOnClickListener(v -> {
            });
        }
        if (imvCoverPointer != null) {
            imvCoverPointer.setOnClickListener(v -> {
            });
        }
        if (rlMusic != null) {
            rlMusic.setOnClickListener(v -> {
            });
        }
    }

    public void setOnCollectListener(OnCollectionListener onCollectListener) {
        this.onCollectListener = onCollectListener;
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    public void setOnChangeTypeListener(OnChangeTypeListener onChangeTypeListener) {
        this.onChangeTypeListener = onChangeTypeListener;
    }

    /**
     * This class sets no listener on previous, next or expand; the screen gets the views here and
     * attaches its own.
     */
    public ImageView getLastImv() {
        return lastImv;
    }

    public ImageView getNextImv() {
        return nextImv;
    }

    public ImageView getImvExpand() {
        return imvExpand;
    }

    public int getPlayType() {
        return playType;
    }

    /**
     * Shows the play order on the order button; the screen decides what comes next with it.
     */
    public void setPlayType(int playType) {
        // Unlike a tap on the order button, this neither shows a toast nor calls the change
        // listener.
        this.playType = playType;
        showPlayType();
    }

    /**
     * The order button steps 0, 1, 2, 3 and round again, tells the user and the listener.
     */
    private void changeType() {
        // Wraps after 3: 3 becomes 0, in order again.
        playType = (playType + 1) % 4;
        showPlayType();
        switch (playType) {
            case 1:
                ToastUtil.show(mContext.getString(R.string.play_type_random));
                break;
            case 2:
                ToastUtil.show(mContext.getString(R.string.play_type_list_loop));
                break;
            case 3:
                ToastUtil.show(mContext.getString(R.string.play_type_single_loop));
                break;
            default:
                ToastUtil.show(mContext.getString(R.string.play_type_order));
                break;
        }
        // The listener is told after the icon and the toast, with the new value.
        if (onChangeTypeListener != null) {
            onChangeTypeListener.changeType(playType);
        }
    }

    private void showPlayType() {
        if (imvOrder == null) {
            return;
        }
        switch (playType) {
            case 1:
                imvOrder.setImageResource(R.mipmap.blh_pad_ui_suiji);
                break;
            case 2:
                imvOrder.setImageResource(R.mipmap.blh_pad_ui_xunhuan);
                break;
            case 3:
                imvOrder.setImageResource(R.mipmap.blh_pad_ui_danquxunhuan);
                break;
            default:
                imvOrder.setImageResource(R.mipmap.blh_pad_ui_shunxu);
                break;
        }
    }

    public BlhAudioMediaBean.ListBean getPlayBean() {
        return playBean;
    }

    /**
     * Loads the item: its sound (the downloaded copy when there is one) and its cover.
     */
    public void setPlayBean(BlhAudioMediaBean.ListBean bean) {
        this.playBean = bean;
        // An empty url goes to setUp unchanged; any other goes through getUrlToLocal first. The
        // bean must not be null.
        String url = bean.getItem_url();
        // true asks the player to cache while playing; the title is empty.
        setUp(TextUtils.isEmpty(url) ? url : TextFormatUtils.INSTANCE.getUrlToLocal(mContext, url), true, "");
        setCoverImage(bean.getItem_coverimg());
    }

    public void setCollected(String isCollected) {
        if (imvCollect != null) {
            // "1" marks it collected; null or any other value shows the not-collected picture.
            imvCollect.setImageResource("1".equals(isCollected)
                    ? R.mipmap.blh_pad_ui_dianliangxihuan : R.mipmap.dsw_pad_ui_xihuan);
        }
    }

    public void setCoverImage(String url) {
        // An empty url keeps whatever cover is already shown.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImageUtil.loadNotPlace(mContext, imvCover, TextFormatUtils.INSTANCE.getUrlToLocal(mContext, url));
    }

    /**
     * Greys out "previous" on the first item and "next" on the last one (allSize is the last
     * index).
     */
    public void setNextVisible(int currentPlayIndex, int allSize) {
        if (lastImv == null || nextImv == null) {
            return;
        }
        // With allSize 4 (five items), index 0 marks only previous and index 4 only next; allSize
        // 0 marks both, since a single item has neither.
        boolean first = currentPlayIndex == 0;
        boolean last = currentPlayIndex == allSize || allSize < 1;
        lastImv.setImageResource(first ? R.mipmap.dsw_pad_ui_shangyishou : R.mipmap.dsw_pad_ui_shangyishou01);
        nextImv.setImageResource(last ? R.mipmap.dsw_pad_ui_xiayishou01 : R.mipmap.dsw_pad_ui_xiayishou);
    }

    /**
     * True while the sound plays (not while paused, preparing or finished).
     */
    public boolean isPlaying() {
        return playing;
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        // a double tap neither pauses nor resumes
    }

    @Override
    public void onAutoCompletion() {
        // super runs first so the player has finished its own end-of-play handling before
        // onComplete lets the screen choose the next item.
        super.onAutoCompletion();
        if (onCompleteListener != null) {
            onCompleteListener.onComplete();
        }
    }

    @Override
    public void onCompletion() {
        // onCompletion reports onChangeUrl rather than onComplete, so the screen can tell it apart
        // from playing to the end.
        super.onCompletion();
        if (onCompleteListener != null) {
            onCompleteListener.onChangeUrl();
        }
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        // Reported after the player itself has paused.
        if (onCompleteListener != null) {
            onCompleteListener.onPause();
        }
    }

    private void setRotateAnim() {
        if (imvCover != null) {
            // One turn every 10 seconds, linear and endless, so the cover turns at a steady 36
            // degrees a second.
            rotateAnim = ObjectAnimator.ofFloat(imvCover, "rotation", 0f, 360f);
            rotateAnim.setDuration(10000);
            rotateAnim.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnim.setRepeatMode(ValueAnimator.RESTART);
            rotateAnim.setInterpolator(new LinearInterpolator());
        }
        pointerAnim = AnimationUtils.loadAnimation(mContext, R.anim.audio_rotate);
        // fillAfter holds the pointer view at the animation's end pose until stopPlayAnim clears
        // it.
        pointerAnim.setFillAfter(true);
    }

    private void startPlayAnim() {
        if (imvCoverPointer != null) {
            // The pointer animation restarts from its start pose on every playing update.
            imvCoverPointer.startAnimation(pointerAnim);
        }
        if (rotateAnim != null) {
            // A paused rotation resumes from its angle; a running one is left alone so repeated
            // playing updates don't restart it from 0.
            if (rotateAnim.isPaused()) {
                rotateAnim.resume();
            } else if (!rotateAnim.isStarted()) {
                rotateAnim.start();
            }
        }
    }

    private void stopPlayAnim() {
        if (imvCoverPointer != null) {
            imvCoverPointer.clearAnimation();
        }
        // pause, not cancel, so the cover keeps its angle and resumes from it; in the playing
        // state it keeps turning.
        if (rotateAnim != null && mCurrentState != CURRENT_STATE_PLAYING) {
            rotateAnim.pause();
        }
    }

    @Override
    protected void updateStartImage() {
        // The ENPlayView branch only switches that button's own animation; the playing flag and
        // the cover animations are left as they are.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                playing = true;
                startPlayAnim();
                imageView.setImageResource(resourcesAudioPause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                playing = false;
                stopPlayAnim();
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                playing = false;
                stopPlayAnim();
                imageView.setImageResource(resourcesAudioPlay);
            }
        }
    }

    /**
     * A sound has no picture: no surface is added.
     */
    @Override
    protected void addTextureView() {
    }

    /**
     * The cover and the start button stay in every state, where the standard player hides them.
     */
    private void keepCoverAndStart() {
        // Called after each super change below, so these two end visible whatever the standard
        // change hid.
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // Only the start button is brought back here; the cover keeps whatever visibility the
        // standard player gives it.
        setViewShowState(mStartButton, View.VISIBLE);
    }

    @Override
    protected void changeUiToNormal() {
        // Each state change below runs the standard change first and restores visibility after;
        // the other order would let super hide them again.
        super.changeUiToNormal();
        keepCoverAndStart();
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        keepCoverAndStart();
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        keepCoverAndStart();
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        keepCoverAndStart();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        keepCoverAndStart();
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        keepCoverAndStart();
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        keepCoverAndStart();
    }

    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        keepCoverAndStart();
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        keepCoverAndStart();
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        keepCoverAndStart();
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        keepCoverAndStart();
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        keepCoverAndStart();
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        keepCoverAndStart();
    }

    /**
     * Told on a tap of the collect button; the screen does the collecting and can show the result
     * through setCollected.
     */
    public interface OnCollectionListener {
        void onCollectClick();
    }

    /**
     * Receives the new order, 0 to 3, after each tap on the order button.
     */
    public interface OnChangeTypeListener {
        void changeType(int type);
    }

    /**
     * onComplete follows playing to the end, onChangeUrl follows onCompletion, onPause follows a
     * pause.
     */
    public interface OnCompleteListener {
        void onComplete();

        void onChangeUrl();

        void onPause();
    }
}
