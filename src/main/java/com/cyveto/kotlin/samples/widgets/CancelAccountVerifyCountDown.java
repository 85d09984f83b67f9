/*
 * Runs a countdown on a TextView and its MyRelativeLayout background. While ticking, the text is
 * unclickable and grey and shows the remaining seconds. When the countdown completes, or when
 * finish() is called, the view becomes clickable again with a blue background, white text and the
 * repeat_get string. The caller starts it through start(), which comes from CountDownTimer.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public class CancelAccountVerifyCountDown extends CountDownTimer {
    private MyRelativeLayout rlView;
    private TextView timeButton;
    private Context context;

    /**
     * 在构造方法的参数中定义要显示的View
     *
     * @param millisInFuture    要倒计时的总时间
     * @param countDownInterval 间隔时间
     * @param timeButton        将要显示的view给传进来
     */
    public CancelAccountVerifyCountDown(long millisInFuture, long countDownInterval,
                                        TextView timeButton, MyRelativeLayout rlView, Context context) {
        // The interval sets how often onTick refreshes the remaining-seconds text.
        super(millisInFuture, countDownInterval);
        this.rlView = rlView;
        this.timeButton = timeButton;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
//将让点击的view设置成不能点击的，并且灰色
        timeButton.setClickable(false);
        rlView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.color.GreyEE, null));
        timeButton.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.Grey99, null));
        // Integer division floors the seconds: 59,500 ms left shows 59 followed by the seconds
        // string.
        timeButton.setText(millisUntilFinished / 1000 + context.getString(R.string.seconds));
    }

    @Override
    public void onFinish() {

//当倒计时结束时，将让点击的view设置成原来的状态（可点击状态，原来文字即可）
        rlView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.color.Blue0D, null));
        timeButton.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
        timeButton.setClickable(true);
        timeButton.setText(context.getResources().getString(R.string.repeat_get));

    }

    /**
     * 用户主动结束倒计时
     */
    public void finish() {
        // Restores the same state as onFinish, then cancel() stops any further onTick and onFinish
        // callbacks from this timer.
        timeButton.setText(context.getResources().getString(R.string.repeat_get));
        rlView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.color.Blue0D, null));
        timeButton.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
        timeButton.setClickable(true);
        cancel();
    }

}
