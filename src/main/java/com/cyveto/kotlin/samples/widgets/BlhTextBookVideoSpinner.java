/*
 * A tap-to-open drop-down: a header row shows the current entry's class name, and the full list
 * appears in a PopupWindow anchored under that row. setList stores the entries and the starting
 * selection. Each open builds a fresh window and RecyclerView around a shared adapter. A row tap
 * updates the header text, selectedTextbook and selectedIndex, closes the window and passes the
 * pick to the registered OnClickItemListener. Opening and dismissing swap the arrow image between
 * two drawables.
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
import com.cyveto.kotlin.samples.adapter.BlhTextBookVideoAdapter;
import com.cyveto.kotlin.samples.app.App;
import com.cyveto.kotlin.samples.bean.BlhMediaClassListBean;

import java.util.ArrayList;
import java.util.List;

public class BlhTextBookVideoSpinner extends LinearLayout {

    private final String TAG = "BlhTextBookSpinner";

    /**
     * setList replaces this by reference, and the adapter wraps whichever list is held when the
     * adapter is created.
     */
    private List<BlhMediaClassListBean.ListBean> textbookList = new ArrayList<>();

    private BlhTextBookVideoAdapter mapAdapter;
    public TextView tvMapSelected;
    private RelativeLayout rlSpinner;
    private ImageView ivDropdown;
    private OnClickItemListener onClickItemListener;

    private BlhMediaClassListBean.ListBean selectedTextbook;

    /**
     * Index into textbookList of the current pick, 0 by default, and passed to the adapter on each
     * open.
     */
    private int selectedIndex;
    /**
     * Replaced on every open; setDismiss, setVisible and the row-click listener all use the latest
     * one.
     */
    PopupWindow popWindow;


    public BlhTextBookVideoSpinner(Context context) {
        super(context);
    }

    public BlhTextBookVideoSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BlhTextBookVideoSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Picks one of two header layouts by App.Companion.isPad(), inflates it into this view and
     * wires the header tap that opens the list.
     */
    private void init(Context context, AttributeSet attrs) {
        int layout;
        if (App.Companion.isPad()) {
            layout = R.layout.spinner_blh_textbook_video;
        } else {
            layout = R.layout.spinner_blh_textbook_phone;
        }
        LayoutInflater.from(context).inflate(layout, this, true);
        ivDropdown = findViewById(com.kidcastle.kidapp.plus.R.id.iv_dropdown);
        tvMapSelected = findViewById(com.kidcastle.kidapp.plus.R.id.tv_map_selected);
        rlSpinner = findViewById(com.kidcastle.kidapp.plus.R.id.rl_spinner);

        // A tap first swaps in the opened-state arrow image, then builds and shows a new popup
        // anchored on the header row.
        rlSpinner.setOnClickListener(v -> {
            ivDropdown.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.blh_pad_ui_shipinshouqi, null));
            initPopWindow(rlSpinner);
        });
    }

    /**
     * Builds a new PopupWindow on every open but reuses the adapter. The adapter keeps the list it
     * was given, so setList() drops it and the next open creates one for the new list.
     */
    private void initPopWindow(View view) {
        //获取popwindow布局
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_dropdown, null, false);

        RecyclerView rvList = contentView.findViewById(R.id.rv_dropdown);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        if (mapAdapter == null)
            mapAdapter = new BlhTextBookVideoAdapter(getContext(), textbookList);
        // Set on every open, even when the adapter is reused, so it matches the latest row tap or
        // setList call.
        mapAdapter.setSelectNum(selectedIndex);
        rvList.setAdapter(mapAdapter);

        //设置popwindow大小
        popWindow = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        //设置popwindow关闭监听
        popWindow.setOnDismissListener(mDismissListener);

        popWindow.setTouchable(true);

        // Returning false leaves each touch to the popup's default handling instead of consuming
        // it.
        popWindow.setTouchInterceptor(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                return false;
            }
        });

        // 列表高度超出屏幕时只保留顶部圆角
        if ((ScreenUtils.getScreenHeight() - getResources().getDimensionPixelSize(R.dimen.dp_39) -
                (textbookList.size() * getResources().getDimensionPixelSize(R.dimen.dp_19) +
                        getResources().getDimensionPixelSize(R.dimen.dp_10)))
                < 0) {
            // Taken when the screen height minus one offset dimension is smaller than the list
            // estimate, which is the row count times a per-row dimension plus a padding dimension;
            // e.g. a screen of 800 px, an offset of 40 px, 38 rows of 20 px and padding of 10 px
            // give 800 - 40 - 770 = -10, so only the top corners are rounded.
            popWindow.setBackgroundDrawable(
                    ResourcesCompat.getDrawable(getResources(), R.drawable.bg_white_corner_only_top_12, null));
        } else {
            popWindow.setBackgroundDrawable(
                    ResourcesCompat.getDrawable(getResources(), R.drawable.bg_white_corner_12, null));
        }
        popWindow.showAsDropDown(view, 0, getResources().getDimensionPixelSize(R.dimen.dp_6));
        // Set after the window is shown, and it replaces any listener set on an earlier open; it
        // reads the popWindow field, so dismiss closes the window from this open.
        mapAdapter.setOnItemClickListener(new BlhTextBookVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BlhMediaClassListBean.ListBean bean, int position) {
                tvMapSelected.setText(bean.getClass_name());
                selectedTextbook = bean;
                selectedIndex = position;
                popWindow.dismiss();
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(bean, position);
                }
            }
        });
    }

    /**
     * Runs whenever the popup closes, whether from a row tap, setDismiss or the window dismissing
     * itself, and restores the closed-state arrow image.
     */
    private final PopupWindow.OnDismissListener mDismissListener =
            new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ivDropdown.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.blh_pad_ui_shipinxiala, null));
                }
            };


    public void setDismiss() {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
    }

    /**
     * Opens the list, as a tap on the header row does.
     */
    public void setVisible() {
        // Returns early so that a second popup is not stacked over one already showing.
        if (popWindow != null && popWindow.isShowing()) {
            return;
        }
        ivDropdown.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.blh_pad_ui_shipinshouqi, null));
        initPopWindow(rlSpinner);
    }


    public BlhMediaClassListBean.ListBean getSelectedTextbook() {
        return selectedTextbook;
    }

    /**
     * Selects the first entry, so the list must not be empty: get(0) on an empty list throws
     * IndexOutOfBoundsException before any field changes.
     */
    public void setList(List<BlhMediaClassListBean.ListBean> textbookList) {
        tvMapSelected.setText(textbookList.get(0).getClass_name());
        selectedIndex = 0;
        selectedTextbook = textbookList.get(0);
        this.textbookList = textbookList;
        mapAdapter = null;
    }

    public void setList(List<BlhMediaClassListBean.ListBean> textbookList, String textbookId) {
        // Scans every entry, so when ids repeat the last match wins. With no match, the header,
        // selectedIndex and selectedTextbook keep their old values, but the list is still
        // replaced. getClass_id() must not return null, because equals is called on it.
        for (int i = 0; i < textbookList.size(); i++) {
            if (textbookList.get(i).getClass_id().equals(textbookId)) {
                tvMapSelected.setText(textbookList.get(i).getClass_name());
                selectedIndex = i;
                selectedTextbook = textbookList.get(i);
            }
        }
        this.textbookList = textbookList;
        mapAdapter = null;
    }

    /**
     * Called after the header text and selection fields are updated and the popup is dismissed, so
     * getSelectedTextbook already returns the pick.
     */
    public interface OnClickItemListener {
        void onClick(BlhMediaClassListBean.ListBean textbookModel, int position);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }
}
