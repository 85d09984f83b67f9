/*
 * Shows a confirm button labelled with a one-based question number taken from the launching
 * intent. A click sends the next zero-based index back to the caller with result code 111 and
 * closes the page.
 */
package com.cyveto.kotlin.samples.ui.Taskstu.Reading;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener;
import com.cyveto.kotlin.samples.app.BaseActivity;

public class ReadingActivity extends BaseActivity {

    private static final String TAG = "ReadingActivity";

    private int index;

    @Override
    public void initView() {
        // Defaults to 0 when the launcher passes no index, so the label then shows question 1.
        index = getIntent().getIntExtra("index", 0);
        TextView tv_confirm = findViewById(com.kidcastle.kidapp.plus.R.id.tv_confirm);
        // Adds one to turn the zero-based index into the number shown; for example, index 2 is
        // shown as question 3.
        tv_confirm.setText("完成第"+(index+1)+"题");
        tv_confirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                // Returns the index of the next question; launched with index 2, the caller
                // receives 3.
                intent.putExtra("index", index + 1);
                setResult(111, intent);
                finish();
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    protected int attachLayoutRes() {
        // Hides the status bar while the layout id is being supplied, so the page is shown without
        // it.
        BarUtils.setStatusBarVisibility(this, false);
        return com.cyveto.kotlin.samples.R.layout.activity_reading;
    }

}
