/*
 * Implements a text-and-arrow dropdown for choosing a textbook. Tapping it builds a new
 * PopupWindow that lists textbookList; picking a row updates the label and the stored selection,
 * closes the popup and notifies OnClickItemListener. The arrow icon switches when the popup opens
 * and switches back through mDismissListener when it closes. Call one of the setList methods first
 * so that a selection and a list exist.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.adapter.BlhTextBookDropdownAdapter;
import com.cyveto.kotlin.samples.bean.BlhMediaTextbookListBean;

import java.util.ArrayList;
import java.util.List;

public class BlhTextBookSpinner extends LinearLayout {

    private RelativeLayout rlSpinner;
    public TextView tvMapSelected;
    private ImageView ivDropdown;

    private BlhTextBookDropdownAdapter mapAdapter;
    private BlhMediaTextbookListBean.ListBean selectedTextbook;

    private int selectedIndex;
    private OnClickItemListener onClickItemListener;

    /**
     * Starts as an empty list, so a popup opened before setList shows no rows.
     */
    private List<BlhMediaTextbookListBean.ListBean> textbookList = new ArrayList<>();

    private final String TAG = "BlhTextBookSpinner";

    public BlhTextBookSpinner(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and finds the child views.
     */
    public BlhTextBookSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BlhTextBookSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.spinner_blh_textbook, this, true);
        ivDropdown = findViewById(com.kidcastle.kidapp.plus.R.id.iv_dropdown);
        tvMapSelected = findViewById(com.kidcastle.kidapp.plus.R.id.tv_map_selected);
        rlSpinner = findViewById(com.kidcastle.kidapp.plus.R.id.rl_spinner);

        // Each tap swaps in the open-state arrow and builds a new popup, rather than reusing an
        // earlier one.
        rlSpinner.setOnClickListener(view -> {

            ivDropdown.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.blh_pad_ui_xiala, null));

            initPopWindow(rlSpinner);
        });
    }

    private final PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            ivDropdown.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.blh_pad_ui_shouqi, null));
        }
    };

    /**
     * The adapter is rebuilt from the current textbookList each time, so a list passed to setList
     * shows on the next open.
     */
    private void initPopWindow(View rlSpinner) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_dropdown, null, false);
        RecyclerView rvDropdown = view.findViewById(R.id.rv_dropdown);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDropdown.setLayoutManager(linearLayoutManager);

        mapAdapter = new BlhTextBookDropdownAdapter(getContext(), textbookList);
        rvDropdown.setAdapter(mapAdapter);

        //PopupWindow实例化
        final PopupWindow popWindow = new PopupWindow(view, getResources().getDimensionPixelSize(R.dimen.dp_110), LayoutParams.WRAP_CONTENT, true);
        popWindow.setOnDismissListener(mDismissListener);
        // 设置可触摸
        popWindow.setTouchable(true);
        // 不拦截触摸事件
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });

        // Estimates the screen height left over under the list. Example at density 1: an 800 px
        // screen with 40 rows gives 800 - 39 - (40*19 + 10) = -9, so the background with only the
        // top corners rounded is used.
        int emptyHeight = ScreenUtils.getScreenHeight() - getResources().getDimensionPixelSize(R.dimen.dp_39) -
                (textbookList.size() * getResources().getDimensionPixelSize(R.dimen.dp_19) + getResources().getDimensionPixelSize(R.dimen.dp_10));

        if (emptyHeight < 0)
            popWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_white_corner_only_top_12, null));
        else
            popWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_white_corner_12, null));
        // Anchors the popup below the spinner, shifted left by dp_24 and down by dp_6.
        popWindow.showAsDropDown(rlSpinner, -getResources().getDimensionPixelSize(R.dimen.dp_24),  getResources().getDimensionPixelSize(R.dimen.dp_6));

        mapAdapter.setOnItemClickListener(new BlhTextBookDropdownAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BlhMediaTextbookListBean.ListBean listBean, int index) {
                tvMapSelected.setText(listBean.getTextbook_cnname());
                selectedTextbook = listBean;
                selectedIndex = index;

                popWindow.dismiss();
                if (onClickItemListener != null) onClickItemListener.onClick(listBean);
            }
        });
    }

    /**
     * Returns null until setList runs or the user picks a row.
     */
    public BlhMediaTextbookListBean.ListBean getSelectedTextbook(){
        return selectedTextbook;
    }

    public void setList(List<BlhMediaTextbookListBean.ListBean> list) {
        // The list must have at least one item, because the first item becomes the shown and
        // stored selection.
        tvMapSelected.setText(list.get(0).getTextbook_cnname());
        selectedIndex = 0;
        selectedTextbook = list.get(0);
        textbookList = list;
    }


    public void setList(List<BlhMediaTextbookListBean.ListBean> list,String textbookId) {
        // If several ids match, the last match wins. If none match, the earlier label and
        // selection stay in place while the list is still replaced.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTextbook_id().equals(textbookId)){
                tvMapSelected.setText(list.get(i).getTextbook_cnname());
                selectedIndex = i;
                selectedTextbook = list.get(i);
            }
        }
        textbookList = list;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void onClick(BlhMediaTextbookListBean.ListBean data);
    }
}
