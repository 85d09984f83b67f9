/*
 * A dropdown selector that inflates a pad or phone layout, shows the chosen item's class name, and
 * opens a PopupWindow with a RecyclerView list when its row is tapped. A setList overload supplies
 * the list and the first selection, and it clears the cached adapter so the next popup builds a
 * new one. Picking a row updates the label, selectedTextbook and selectedIndex, closes the popup
 * and passes the item to the registered listener.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.cyveto.kotlin.samples.adapter.BlhTextBookDropdown2Adapter;
import com.cyveto.kotlin.samples.app.App;
import com.cyveto.kotlin.samples.bean.BlhMediaClassListBean;

import java.util.ArrayList;
import java.util.List;

public class BlhBookSpinner extends LinearLayout {
    private final String TAG = "BlhBookSpinner";

    private RelativeLayout rlSpinner;
    public TextView tvMapSelected;
    private ImageView ivDropdown;
    /**
     * Row handed to the adapter as the highlighted one; it stays 0 until a setList overload or a
     * pick changes it.
     */
    private int selectedIndex;

    private BlhMediaClassListBean.ListBean selectedTextbook;
    private OnClickItemListener onClickItemListener;

    private List<BlhMediaClassListBean.ListBean> textbookList = new ArrayList<>();
    private BlhTextBookDropdown2Adapter mapAdapter;

    public BlhBookSpinner(Context context) {
        super(context);
        init(context, null);
    }

    public BlhBookSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BlhBookSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Shared by all three constructors; attrs is accepted but never read.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(App.Companion.isPad() ?
                R.layout.spinner_blh_textbook :
                R.layout.spinner_blh_textbook_phone, this, true);
        ivDropdown = findViewById(com.kidcastle.kidapp.plus.R.id.iv_dropdown);
        tvMapSelected = findViewById(com.kidcastle.kidapp.plus.R.id.tv_map_selected);

        rlSpinner = findViewById(com.kidcastle.kidapp.plus.R.id.rl_spinner);
        // Every tap builds a fresh popup, so the arrow icon set here is reverted by
        // mDismissListener when that popup closes.
        rlSpinner.setOnClickListener(view -> {
            //下拉框展开，箭头切换为收起图标
            ivDropdown.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.blh_pad_ui_shipinshouqi, null));
            initPopWindow(rlSpinner);
        });
    }

    /**
     * Creates a new PopupWindow and RecyclerView on each call, anchored below the given view.
     */
    private void initPopWindow(View view) {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_dropdown, null, false);
        RecyclerView rvDropdown = popView.findViewById(R.id.rv_dropdown);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDropdown.setLayoutManager(manager);
        // The adapter is built on the first open after each setList. Later opens reuse it and just
        // refresh which position is highlighted.
        if (mapAdapter == null) {
            mapAdapter = new BlhTextBookDropdown2Adapter(getContext(), textbookList);
            mapAdapter.setSelectNum(selectedIndex);
        } else {
            mapAdapter.setSelectNum(selectedIndex);
        }

        rvDropdown.setAdapter(mapAdapter);

        //宽高自适应内容
        final PopupWindow popWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setOnDismissListener(mDismissListener);
        popWindow.setTouchable(true);
        // Returning false lets every touch pass on to the popup's normal handling.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
// 判断条件：屏幕高度减去下拉列表所需的总高度
        int bottomTrans = ScreenUtils.getScreenHeight()
                - getResources().getDimensionPixelSize(R.dimen.dp_39)
                - (textbookList.size() * (getResources().getDimensionPixelSize(R.dimen.dp_19))
                + getResources().getDimensionPixelSize(R.dimen.dp_10));

        // Example: if dp_39, dp_19 and dp_10 are 39, 19 and 10 px on an 800 px screen, 40 items
        // give 800 - 39 - (760 + 10) = -9, so the background rounded only on top is used. Only the
        // background changes, not where the popup is placed.
        if (bottomTrans < 0) {
//           下方空间不足时,使用仅上方圆角的背景
            popWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_white_corner_only_top_12, null));
        } else {
            popWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_white_corner_12, null));
        }
        // The popup is shown dp_6 below the anchor's bottom edge.
        popWindow.showAsDropDown(view, 0, getResources().getDimensionPixelSize(R.dimen.dp_6));
        // The click listener is set again on each open so that it dismisses this call's popWindow.
        // position is the row's adapter index.
        mapAdapter.setOnItemClickListener((bean, position) -> {
            tvMapSelected.setText(bean.getClass_name());
            selectedTextbook = bean;
            selectedIndex = position;
            popWindow.dismiss();
            if (onClickItemListener != null) {
                onClickItemListener.onClick(bean);
            }
        });
    }

    //关闭popWindow时,下拉框复位
    private final PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            ivDropdown.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.blh_pad_ui_shipinxiala, null));
        }
    };

    /**
     * Returns null until a selection has been made by a setList overload or a pick.
     */
    public BlhMediaClassListBean.ListBean getSelectedTextbook() {
        return selectedTextbook;
    }

    public void setList(List<BlhMediaClassListBean.ListBean> textbookList) {
        // An empty list throws here, before any field changes.
        tvMapSelected.setText(textbookList.get(0).getClass_name());
        selectedIndex = 0;
        selectedTextbook = textbookList.get(0);
        this.textbookList = textbookList;
        // Dropping the adapter makes the next open build one over the new list.
        mapAdapter = null;
    }

    public void setList(List<BlhMediaClassListBean.ListBean> textbookList, int index) {
        // index must be within the list, or this line throws before any state changes.
        tvMapSelected.setText(textbookList.get(index).getClass_name());
        selectedIndex = index;
        selectedTextbook = textbookList.get(index);
        this.textbookList = textbookList;
        mapAdapter = null;
    }

    public void setList(List<BlhMediaClassListBean.ListBean> textbookList, String classId) {
        // The loop does not break, so when several items share classId the last match wins. With
        // no match, the label, index and selection keep their previous values while the list is
        // still replaced.
        for (int i = 0; i < textbookList.size(); i++) {
            if (textbookList.get(i).getClass_id().equals(classId)) {
                tvMapSelected.setText(textbookList.get(i).getClass_name());
                selectedIndex = i;
                selectedTextbook = textbookList.get(i);
            }
        }
        this.textbookList = textbookList;
        mapAdapter = null;
    }


    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * Called only for a user pick in the popup; the setList overloads never call it.
     */
    public interface OnClickItemListener {
        void onClick(BlhMediaClassListBean.ListBean bean);
    }
}
