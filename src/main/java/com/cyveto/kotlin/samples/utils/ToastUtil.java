/*
 * Shows custom-layout toasts built on the application context from Utils.getApp(). The layout,
 * gravity, offsets and duration differ from method to method. Every method first cancels and
 * clears the shared static toast before showing its own, so a new toast replaces whichever one is
 * on screen instead of queueing behind it. The score-based methods choose a text color by a
 * 59-point threshold.
 */
package com.cyveto.kotlin.samples.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean;

public final class ToastUtil {

    /**
     * Shared by every show method, and it always points to the most recently shown toast.
     */
    private static Toast toast;
    private static Toast timeToast;

    /**
     * 计时器使用
     *
     * @param text
     */
    public static void showTimer(String text) {
        // Cancels the current toast first so that this message replaces it instead of waiting
        // behind it.
        if (null != toast) {
            toast.cancel();
            toast = null;
        }
        View layout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.toast_red, null);
        TextView tv = layout.findViewById(R.id.tv_toast);
        tv.setText(text);
        toast = new Toast(Utils.getApp());
        toast.setDuration(Toast.LENGTH_LONG);
        // Stretches across the screen width at the top, using the toast_red layout and a long
        // duration.
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
        toast.setView(layout);
        toast.show();
    }


    public static void show(String text) {
        if (null != toast) {
            toast.cancel();
            toast = null;
        }

        // Centered short toast using the plain toast layout. The text is set on tv_toast.
        View layout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.toast, null);
        TextView tv = layout.findViewById(R.id.tv_toast);
        tv.setText(text);
        toast = new Toast(Utils.getApp());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);
        toast.show();
    }

    public static void show(int resId) {
        if (null != toast) {
            toast.cancel();
            toast = null;
        }

        View layout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.toast, null);
        TextView tv = layout.findViewById(R.id.tv_toast);
        // resId is resolved to its string before it is shown.
        tv.setText(StringUtils.getString(resId));
        toast = new Toast(Utils.getApp());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);
        toast.show();
    }

    public static void showTop() {
        if (null != toast) {
            toast.cancel();
            toast = null;
        }

        View layout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.toast_have_icon, null);
        TextView tv = layout.findViewById(R.id.tv_toast);
        // Shows a fixed string resource at the top, across the screen width, using the layout with
        // an icon.
        tv.setText(StringUtils.getString(R.string.toast_video_can_not_drag));
        toast = new Toast(Utils.getApp());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
        toast.setView(layout);
        toast.show();
    }

    public static void showUMeng() {
        if (null != toast) {
            toast.cancel();
            toast = null;
        }

        View layout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.toast_umeng_check, null);
        TextView tv = layout.findViewById(R.id.tv_toast);
        tv.setText(StringUtils.getString(R.string.umeng_uncheck));
        toast = new Toast(Utils.getApp());
        toast.setDuration(Toast.LENGTH_SHORT);
        // The offsets from the bottom-left corner are given in pt and converted to pixels by
        // AdaptScreenUtils, so the position follows the screen adaptation.
        toast.setGravity(Gravity.LEFT | Gravity.BOTTOM, AdaptScreenUtils.pt2Px(160), AdaptScreenUtils.pt2Px(190));
        toast.setView(layout);
        toast.show();
    }


    public static void showToDub(Context mContext,String content,float score) {
        if (null != toast) {
            toast.cancel();
            toast = null;
        }

        View layout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.toast_dub_score, null);
        TextView textView = layout.findViewById(com.kidcastle.kidapp.plus.R.id.tv_content);
        TextView tv_score = layout.findViewById(R.id.tv_score);
        textView.setText(content);
        tv_score.setText(String.valueOf(score));
        // A score below 59 uses Color_EE4E2F, and 59 or more uses Color_43D768. For example, 58.5
        // takes the first color and 59.0 the second. mContext is used only to resolve these
        // colors.
        if (score-59<0){
            textView.setTextColor(mContext.getResources().getColor(R.color.Color_EE4E2F));
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.Color_43D768));
        }

        toast = new Toast(Utils.getApp());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);
        toast.show();

    }

    public static void showToDubInfo(Context mContext, String content, float score, DubShowVoiceBean bean) {
        if (null != toast) {
            toast.cancel();
            toast = null;
        }

        View layout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.toast_dub_score, null);
        TextView textView = layout.findViewById(com.kidcastle.kidapp.plus.R.id.tv_content);
        TextView tv_score = layout.findViewById(R.id.tv_score);
        tv_score.setText(String.valueOf(score));

        // Joins the line samples with "\n" after getTextReplace, the same way
        // StringColorUtil.setColorByVoice builds its text.
        String content1 = "";
        for (DubShowVoiceBean.LinesBean lines : bean.getLines()) {
            if (content1.equals("")) {
                content1 += TextFormatUtils.INSTANCE.getTextReplace(lines.getSample());
            } else {
                content1 += "\n" + TextFormatUtils.INSTANCE.getTextReplace(lines.getSample());
            }
        }

        String keystr = "";
        for (DubShowVoiceBean.LinesBean lines : bean.getLines()) {
            for (DubShowVoiceBean.LinesBean.WordsBean words : lines.getWords()) {
                if (words.getType() != 4) {
                    // Uses contains on the whole text rather than a sequential search. Each word
                    // that is not type 4 appends its text directly followed by its score, e.g.
                    // "cat" with score 8 adds "cat8".
                    if (content1.contains(words.getText())) {
                        keystr += words.getText() + words.getScore();
                    }
                }
            }
        }


        textView.setText(keystr);
        if (score - 59 < 0) {
            textView.setTextColor(mContext.getResources().getColor(R.color.Color_EE4E2F));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.Color_43D768));
        }

        toast = new Toast(Utils.getApp());
        // Long duration, unlike the plain score toast, which is short.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);
        toast.show();

    }



    public static Toast showEbook(String text) {
        if (null != toast) {
            toast.cancel();
            toast = null;
        }

        View layout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.toast, null);
        TextView tv = layout.findViewById(R.id.tv_toast);
        tv.setText(text);
        toast = new Toast(Utils.getApp());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);
        toast.show();
        // Returns the toast so the caller can cancel it early. The next call to any show method in
        // this class cancels it as well.
        return toast;
    }


    public static Toast showClgTopLeft(String text) {
        if (null != toast) {
            toast.cancel();
            toast = null;
        }

        View layout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.toast_clg, null);
        TextView tv = layout.findViewById(R.id.tv_toast);
        tv.setText(text);
        toast = new Toast(Utils.getApp());
        toast.setDuration(Toast.LENGTH_SHORT);
        // The x offset is -350 px from the top center, mirrored by +350 in showClgTopRight. The y
        // offset is 90 px.
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, -350, 90);
        toast.setView(layout);
        toast.show();
        return toast;
    }


    public static Toast showClgTopRight(String text) {
        if (null != toast) {
            toast.cancel();
            toast = null;
        }

        View layout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.toast_clg, null);
        TextView tv = layout.findViewById(R.id.tv_toast);
        tv.setText(text);
        toast = new Toast(Utils.getApp());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 350, 90);
        toast.setView(layout);
        toast.show();
        return toast;
    }


}
