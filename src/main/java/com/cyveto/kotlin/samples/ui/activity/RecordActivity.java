/*
 * Shows a page with a back button and five logo images, each paired by number with a target
 * layout. Tapping logo N calls BezierUtil.move to send that image toward target N, through an
 * OnNoDoubleClickListener. All five handlers pass the same 700 and -100 arguments, so only the
 * source view and the target differ between them. start is empty, so all wiring happens in
 * initView.
 */
package com.cyveto.kotlin.samples.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.BarUtils;
import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener;
import com.cyveto.kotlin.samples.app.BaseActivity;
import com.cyveto.kotlin.samples.utils.BezierUtil;

public class RecordActivity extends BaseActivity {

    @Override
    protected int attachLayoutRes() {
        // Hides the status bar while the layout id is being supplied.
        BarUtils.setStatusBarVisibility(this, false);
        return com.cyveto.kotlin.samples.R.layout.activity_record;
    }

    @Override
    public void initView() {
        // The back button id comes from the com.kidcastle.kidapp.plus R class, while the logos and
        // targets use the samples R class.
        ImageView iv_back = findViewById(com.kidcastle.kidapp.plus.R.id.iv_back);
        iv_back.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        // The targets are final so the anonymous listeners below can capture them; llTargetN is
        // always paired with ivLogoN.
        final LinearLayout llTarget1 = findViewById(com.cyveto.kotlin.samples.R.id.ll_target1);
        final LinearLayout llTarget2 = findViewById(com.cyveto.kotlin.samples.R.id.ll_target2);
        final LinearLayout llTarget3 = findViewById(com.cyveto.kotlin.samples.R.id.ll_target3);
        final LinearLayout llTarget4 = findViewById(com.cyveto.kotlin.samples.R.id.ll_target4);
        final LinearLayout llTarget5 = findViewById(com.cyveto.kotlin.samples.R.id.ll_target5);

        //原点
        final ImageView ivLogo1 = findViewById(com.cyveto.kotlin.samples.R.id.iv_logo1);
        ivLogo1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Changing 700 or -100 here affects only this logo; the other four handlers repeat
                // the values on their own.
                BezierUtil.move(ivLogo1, llTarget1, 700, -100);
            }
        });
        //原点
        final ImageView ivLogo2 = findViewById(com.cyveto.kotlin.samples.R.id.iv_logo2);
        ivLogo2.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Second pair: logo 2 moves toward target 2, with the same arguments as the first
                // handler.
                BezierUtil.move(ivLogo2, llTarget2, 700, -100);
            }
        });
        //原点
        final ImageView ivLogo3 = findViewById(com.cyveto.kotlin.samples.R.id.iv_logo3);
        ivLogo3.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Third pair: logo 3 moves toward target 3.
                BezierUtil.move(ivLogo3, llTarget3, 700, -100);
            }
        });
        //原点
        final ImageView ivLogo4 = findViewById(com.cyveto.kotlin.samples.R.id.iv_logo4);
        ivLogo4.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Fourth pair: logo 4 moves toward target 4.
                BezierUtil.move(ivLogo4, llTarget4, 700, -100);
            }
        });
        //原点
        final ImageView ivLogo5 = findViewById(com.cyveto.kotlin.samples.R.id.iv_logo5);
        ivLogo5.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Fifth pair: logo 5 moves toward target 5.
                BezierUtil.move(ivLogo5, llTarget5, 700, -100);
            }
        });
    }

    @Override
    public void start() {

    }
}
