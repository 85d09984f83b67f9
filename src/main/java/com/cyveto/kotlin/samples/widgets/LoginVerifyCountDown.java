/*
 * Drives a verification-code button through a countdown. While the timer runs, each tick disables
 * the button, greys it out and shows the whole seconds left; when the timer finishes or is stopped
 * early, the button is re-enabled, turned blue and given its request text again.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.cyveto.kotlin.samples.R;

public class LoginVerifyCountDown extends CountDownTimer {

    private TextView timeButton;
    private Context context;
    public LoginVerifyCountDown(long millisInFuture, long countDownInterval, TextView timeButton, Context context) {
        super(millisInFuture, countDownInterval);
        this.timeButton=timeButton;
        this.context=context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        timeButton.setClickable(false);
        timeButton.setTextColor(ResourcesCompat.getColor(this.context.getResources(), R.color.GreyCC, null));
        // Integer division drops the fraction, so 59,500 ms left shows as 59s, and the last tick
        // can show 0s.
        timeButton.setText(context.getResources().getString(R.string.repeat_get)+"（" + millisUntilFinished / 1000 + "s）");
    }


    @Override
    public void onFinish() {
        resetUI();
    }

    /**
     * Stops the countdown early. cancel prevents further onTick calls, which would otherwise
     * disable the button again right after resetUI.
     */
    public void finish(){
        resetUI();
        cancel();
    }

    private void resetUI(){
        timeButton.setText(context.getResources().getString(R.string.repeat_get_verify));
        timeButton.setTextColor(ResourcesCompat.getColor(this.context.getResources(), R.color.Blue0D, null));
        timeButton.setClickable(true);
    }
}
