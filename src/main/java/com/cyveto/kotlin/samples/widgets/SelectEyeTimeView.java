/*
 * Shows six selectable time options, 10 to 60 minutes in steps of 10, and highlights one of them.
 * Clicking an option that differs from the stored time saves its value, restyles every option
 * through initTime and shows a toast naming the minutes. Clicking the option already stored does
 * nothing. initTime can also be called from outside to set the highlight. Every highlight change,
 * from a click or from outside, reports the value to the listener set with setSelectTimeListener.
 * Values are the shown minutes times 60, so 10 minutes is 600.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.app.App;
import com.cyveto.kotlin.samples.utils.ToastUtil;

public class SelectEyeTimeView extends LinearLayout {
    private final String TAG = "selectEyeTimeView";
    /**
     * Clickable containers, one per option; each one's background is swapped between
     * bg_eyes_select and bg_eyes_unselect.
     */
    private LinearLayout eye_time_10, eye_time_20, eye_time_30, eye_time_40, eye_time_50, eye_time_60;
    /**
     * Labels inside those containers; the selected one gets Blue3C and the other five get GreyCC.
     */
    private TextView tv_eye_time_10, tv_eye_time_20, tv_eye_time_30, tv_eye_time_40, tv_eye_time_50, tv_eye_time_60;
    /**
     * May stay null; every select method checks it before calling onSelected.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Last value picked by a click, 0 until the first click. Only the click handlers write it and
     * initTime leaves it unchanged. So after an outside call to initTime(1200), a click on the
     * 20-minute option still goes through while time is still 0.
     */
    private int time = 0;

    /**
     * Like the other two constructors, this one calls init, so the children are inflated and the
     * clicks are wired.
     */
    public SelectEyeTimeView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * The constructor used when the view is inflated from XML.
     */
    public SelectEyeTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Also runs init, so all six containers and labels are looked up before any select method can
     * be called.
     */
    public SelectEyeTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflates the phone or pad layout into this view and attaches one click handler per option;
     * attrs is passed in but not read.
     */
    private void init(Context context, AttributeSet attrs) {
        int layoutId = R.layout.view_select_eye_time;
        // The pad layout is used only when App.Companion.isPad() returns true. Both layouts must
        // hold all twelve ids looked up below, because the handlers and select methods use the
        // results without null checks.
        if (App.Companion.isPad()) {
            layoutId = R.layout.view_select_eye_time_pad;
        }
        // attachToRoot true puts the inflated children directly under this LinearLayout, which is
        // why findViewById on this view finds them.
        LayoutInflater.from(context).inflate(layoutId, this, true);

        eye_time_10 = findViewById(R.id.eye_time_10);
        tv_eye_time_10 = findViewById(R.id.tv_eye_time_10);
        eye_time_10.setOnClickListener(v -> {
            // The check against time skips the restyle, the listener call and the toast when the
            // same option is clicked twice in a row. time is written before initTime, so the
            // stored value is already current when the listener runs.
            if (time != 600) {
                time = 600;
                initTime(600);
                // The toast joins the set_protect_eye_time_already string, the digits and the
                // minutes string, with no spaces added here.
                ToastUtil.show(context.getString(R.string.set_protect_eye_time_already) + "10" + context.getString(R.string.minutes));
            }
        });

        eye_time_20 = findViewById(R.id.eye_time_20);
        tv_eye_time_20 = findViewById(R.id.tv_eye_time_20);
        eye_time_20.setOnClickListener(v -> {
            if (time != 1200) {
                time = 1200;
                initTime(1200);
                ToastUtil.show(context.getString(R.string.set_protect_eye_time_already) + "20" + context.getString(R.string.minutes));
            }
        });

        eye_time_30 = findViewById(R.id.eye_time_30);
        tv_eye_time_30 = findViewById(R.id.tv_eye_time_30);
        eye_time_30.setOnClickListener(v -> {
            if (time != 1800) {
                time = 1800;
                initTime(1800);
                ToastUtil.show(context.getString(R.string.set_protect_eye_time_already) + "30" + context.getString(R.string.minutes));
            }
        });

        eye_time_40 = findViewById(R.id.eye_time_40);
        tv_eye_time_40 = findViewById(R.id.tv_eye_time_40);
        eye_time_40.setOnClickListener(v -> {
            if (time != 2400) {
                time = 2400;
                initTime(2400);
                ToastUtil.show(context.getString(R.string.set_protect_eye_time_already) + "40" + context.getString(R.string.minutes));
            }
        });

        eye_time_50 = findViewById(R.id.eye_time_50);
        tv_eye_time_50 = findViewById(R.id.tv_eye_time_50);
        eye_time_50.setOnClickListener(v -> {
            if (time != 3000) {
                time = 3000;
                initTime(3000);
                ToastUtil.show(context.getString(R.string.set_protect_eye_time_already) + "50" + context.getString(R.string.minutes));
            }
        });

        eye_time_60 = findViewById(R.id.eye_time_60);
        tv_eye_time_60 = findViewById(R.id.tv_eye_time_60);
        eye_time_60.setOnClickListener(v -> {
            if (time != 3600) {
                time = 3600;
                initTime(3600);
                ToastUtil.show(context.getString(R.string.set_protect_eye_time_already) + "60" + context.getString(R.string.minutes));
            }
        });

    }

    /**
     * Highlights the 10-minute option, resets the other five, then reports 600. Every select
     * method sets all six backgrounds and colors, so the previous highlight is cleared without
     * tracking which option held it.
     */
    private void selectEyeTime10() {
        eye_time_10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_select, null));
        eye_time_20.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_30.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_40.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_50.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_60.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));

        tv_eye_time_10.setTextColor(ResourcesCompat.getColor(getResources(), R.color.Blue3C, null));
        tv_eye_time_20.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_30.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_40.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_50.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_60.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        // Runs for every selection, including one made by an outside initTime call, not only for
        // clicks.
        if (onItemClickListener != null) {
            onItemClickListener.onSelected(600);
        }
    }

    /**
     * Same pattern as selectEyeTime10, for the 20-minute option, reporting 1200.
     */
    private void selectEyeTime20() {
        eye_time_10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_20.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_select, null));
        eye_time_30.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_40.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_50.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_60.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));

        tv_eye_time_10.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_20.setTextColor(ResourcesCompat.getColor(getResources(), R.color.Blue3C, null));
        tv_eye_time_30.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_40.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_50.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_60.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        if (onItemClickListener != null) {
            onItemClickListener.onSelected(1200);
        }
    }

    /**
     * Same pattern for the 30-minute option, reporting 1800.
     */
    private void selectEyeTime30() {
        eye_time_10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_20.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_30.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_select, null));
        eye_time_40.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_50.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_60.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));

        tv_eye_time_10.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_20.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_30.setTextColor(ResourcesCompat.getColor(getResources(), R.color.Blue3C, null));
        tv_eye_time_40.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_50.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_60.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        if (onItemClickListener != null) {
            onItemClickListener.onSelected(1800);
        }
    }

    /**
     * Same pattern for the 40-minute option, reporting 2400.
     */
    private void selectEyeTime40() {
        eye_time_10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_20.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_30.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_40.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_select, null));
        eye_time_50.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_60.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));

        tv_eye_time_10.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_20.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_30.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_40.setTextColor(ResourcesCompat.getColor(getResources(), R.color.Blue3C, null));
        tv_eye_time_50.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_60.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        if (onItemClickListener != null) {
            onItemClickListener.onSelected(2400);
        }
    }

    /**
     * Same pattern for the 50-minute option, reporting 3000.
     */
    private void selectEyeTime50() {
        eye_time_10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_20.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_30.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_40.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_50.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_select, null));
        eye_time_60.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));

        tv_eye_time_10.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_20.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_30.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_40.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_50.setTextColor(ResourcesCompat.getColor(getResources(), R.color.Blue3C, null));
        tv_eye_time_60.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        if (onItemClickListener != null) {
            onItemClickListener.onSelected(3000);
        }
    }

    /**
     * Same pattern for the 60-minute option, reporting 3600.
     */
    private void selectEyeTime60() {
        eye_time_10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_20.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_30.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_40.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_50.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_unselect, null));
        eye_time_60.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_eyes_select, null));

        tv_eye_time_10.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_20.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_30.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_40.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_50.setTextColor(ResourcesCompat.getColor(getResources(), R.color.GreyCC, null));
        tv_eye_time_60.setTextColor(ResourcesCompat.getColor(getResources(), R.color.Blue3C, null));
        if (onItemClickListener != null) {
            onItemClickListener.onSelected(3600);
        }
    }

    /**
     * Maps one of 600, 1200, 1800, 2400, 3000 or 3600 to its select method. Any other value, such
     * as 0 or 900, matches no branch, so the highlight stays as it was and the listener is not
     * called.
     */
    public void initTime(int eyeTime) {
        if (eyeTime == 600) {
            selectEyeTime10();
        } else if (eyeTime == 1200) {
            selectEyeTime20();
        } else if (eyeTime == 1800) {
            selectEyeTime30();
        } else if (eyeTime == 2400) {
            selectEyeTime40();
        } else if (eyeTime == 3000) {
            selectEyeTime50();
        } else if (eyeTime == 3600) {
            selectEyeTime60();
        }
    }

    /**
     * Replaces any earlier listener, and null stops notifications. It does not fire for the
     * current selection, so it must be set before initTime if the first value matters.
     */
    public void setSelectTimeListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * eyeTime uses the same units as initTime, for example 1800 for 30 minutes.
     */
    public interface OnItemClickListener {
        void onSelected(int eyeTime);
    }
}
