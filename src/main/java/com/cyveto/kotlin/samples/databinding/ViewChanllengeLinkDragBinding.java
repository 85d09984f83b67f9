/*
 * Binds the four views of the view_chanllenge_link_drag layout to typed final fields, so callers
 * reach them without their own lookups. Both inflate overloads build the tree from that layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when all four are found. A missing child ends in a NullPointerException naming
 * its resource, so a returned binding never holds a null field.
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

public final class ViewChanllengeLinkDragBinding implements ViewBinding {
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

    private ViewChanllengeLinkDragBinding(@NonNull RelativeLayout rootView, @NonNull MyImageView imvPic,
                                          @NonNull MyImageView imvPicBottom, @NonNull MyRelativeLayout rlBg,
                                          @NonNull MyTextView tvNum) {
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
    public static ViewChanllengeLinkDragBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is left unattached;
        // the caller adds it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChanllengeLinkDragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, while
        // attaching is done by hand below; attachToParent true with a null parent throws on
        // addView.
        View root = inflater.inflate(R.layout.view_chanllenge_link_drag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChanllengeLinkDragBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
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

            return new ViewChanllengeLinkDragBinding((RelativeLayout) rootView, imvPic, imvPicBottom, rlBg, tvNum);
        }
        // Example: if imv_pic and imv_pic_bottom are found but rl_bg is not, id still holds rl_bg,
        // so its full resource name goes into the message even when tv_num is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
