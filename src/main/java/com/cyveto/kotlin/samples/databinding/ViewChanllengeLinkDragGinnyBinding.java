/*
 * Binds the four views of the view_chanllenge_link_drag_ginny layout, which uses the same ids and
 * widget types as ViewChanllengeLinkDragBinding, to typed final fields. An inflate overload builds
 * the tree and passes its root to bind, or bind is called directly on a tree that already exists.
 * bind fetches the children one by one and builds the binding only once all four are non-null.
 * Otherwise it throws with the name of the first id it failed to find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.github.fastshape.MyRelativeLayout;
import com.github.fastshape.MyTextView;
import com.cyveto.kotlin.samples.R;

public final class ViewChanllengeLinkDragGinnyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyImageView imvPic;

    @NonNull
    public final MyImageView imvPicBottom;

    @NonNull
    public final MyRelativeLayout rlBg;

    @NonNull
    public final MyTextView tvNum;

    /**
     * Private, so bind is the only way in, and every field it sets has already been checked for
     * null.
     */
    private ViewChanllengeLinkDragGinnyBinding(@NonNull RelativeLayout rootView,
                                               @NonNull MyImageView imvPic, @NonNull MyImageView imvPicBottom,
                                               @NonNull MyRelativeLayout rlBg, @NonNull MyTextView tvNum) {
        this.rootView = rootView;
        this.imvPic = imvPic;
        this.imvPicBottom = imvPicBottom;
        this.rlBg = rlBg;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChanllengeLinkDragGinnyBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent for layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChanllengeLinkDragGinnyBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps the root's params derived
        // from parent while bind still receives the layout root itself; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.view_chanllenge_link_drag_ginny, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChanllengeLinkDragGinnyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookup order is imv_pic, imv_pic_bottom, rl_bg, tv_num; the first null leaves the block
        // with id set to that view's id.
        missingId: {
            id = com.kidcastle.kidapp.plus.R.id.imv_pic;
            MyImageView imvPic = ViewBindings.findChildViewById(rootView, id);
            if (imvPic == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.imv_pic_bottom;
            MyImageView imvPicBottom = ViewBindings.findChildViewById(rootView, id);
            if (imvPicBottom == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.rl_bg;
            MyRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_num;
            MyTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            return new ViewChanllengeLinkDragGinnyBinding((RelativeLayout) rootView, imvPic, imvPicBottom, rlBg,
                    tvNum);
        }
        // The String reuses the label's name, which compiles because Java keeps labels and
        // variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
