/*
 * Shows a short, centred toast built from the custom toast layout, taking either literal text or a
 * string resource id.
 */
package com.cyveto.kotlin.baselibs.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.cyveto.kotlin.baselibs.R;

public class BaseToastUtils {

        public static void show(String content) {
                // Inflating with the application context from Utils.getApp and a null parent lets
                // this run without an Activity.
                View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.toast, null);
                TextView msg = view.findViewById(R.id.tv_toast);
                msg.setText(content);
                Toast toast = new Toast(Utils.getApp());
                toast.setDuration(Toast.LENGTH_SHORT);
                // Gravity.CENTER with zero offsets puts the toast in the middle of the screen
                // rather than the default position.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(view);
                toast.show();
        }
        public static void show(int content) {
                View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.toast, null);
                TextView msg = view.findViewById(R.id.tv_toast);
                // The int is a string resource id resolved through StringUtils.getString, not a
                // number to display.
                msg.setText(StringUtils.getString(content));
                Toast toast = new Toast(Utils.getApp());
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(view);
                toast.show();
        }
}
