/*
 * Displays the screen-shows layout with a back image that closes the activity. Unlike the other
 * pages here, it leaves the status bar as it is, and start does nothing.
 */
package com.cyveto.kotlin.samples.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener;
import com.cyveto.kotlin.samples.app.BaseActivity;

public class ScreenShowsActivity extends BaseActivity {

    @Override
    public void initView() {
        ImageView iv_back = findViewById(com.kidcastle.kidapp.plus.R.id.iv_back);
        iv_back.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Closing is the only action this page wires up.
                finish();
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return com.cyveto.kotlin.samples.R.layout.activity_screen_shows;
    }

    @Override
    public void start() {

    }
}
