/*
 * Gives typed access to the twenty views of one screen section whose root is a ConstraintLayout,
 * so callers never do their own id lookups. inflate builds the view tree from the layout resource
 * and passes it to bind. bind resolves every required id in a fixed order and either builds the
 * holder with one constructor call or throws, naming the first id it could not find. The only
 * state is final view fields, set once in the private constructor, so an instance can only come
 * from inflate or bind.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragKidHappyId6SubLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the single method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget type carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View bgView;

  /**
   * The inner layouts, outImg and wx fields exist only for slots 2 to 4, while imgIndex runs 1 to
   * 4, so slot 1 has no matching inner layout or marker views.
   */
  @NonNull
  public final ConstraintLayout img2InnerLayout;

  @NonNull
  public final ConstraintLayout img3InnerLayout;

  @NonNull
  public final ConstraintLayout img4InnerLayout;

  @NonNull
  public final RoundedImageView imgIndex1;

  @NonNull
  public final RoundedImageView imgIndex2;

  @NonNull
  public final RoundedImageView imgIndex3;

  @NonNull
  public final RoundedImageView imgIndex4;

  @NonNull
  public final TextView introduceTxt;

  @NonNull
  public final TextView optionValueTxt;

  @NonNull
  public final ImageView outImg2;

  @NonNull
  public final ImageView outImg3;

  @NonNull
  public final ImageView outImg4;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ImageView wx2;

  @NonNull
  public final ImageView wx3;

  @NonNull
  public final ImageView wx4;

  /**
   * Private and free of checks: it only stores references, and it relies on bind having already
   * confirmed that every argument is non-null.
   */
  private FragKidHappyId6SubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull ConstraintLayout img2InnerLayout,
      @NonNull ConstraintLayout img3InnerLayout, @NonNull ConstraintLayout img4InnerLayout,
      @NonNull RoundedImageView imgIndex1, @NonNull RoundedImageView imgIndex2,
      @NonNull RoundedImageView imgIndex3, @NonNull RoundedImageView imgIndex4,
      @NonNull TextView introduceTxt, @NonNull TextView optionValueTxt, @NonNull ImageView outImg2,
      @NonNull ImageView outImg3, @NonNull ImageView outImg4, @NonNull ImageView resultImg,
      @NonNull ImageView startImg, @NonNull LinearLayout tipLayout, @NonNull TextView tvTip,
      @NonNull ImageView wx2, @NonNull ImageView wx3, @NonNull ImageView wx4) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.img2InnerLayout = img2InnerLayout;
    this.img3InnerLayout = img3InnerLayout;
    this.img4InnerLayout = img4InnerLayout;
    this.imgIndex1 = imgIndex1;
    this.imgIndex2 = imgIndex2;
    this.imgIndex3 = imgIndex3;
    this.imgIndex4 = imgIndex4;
    this.introduceTxt = introduceTxt;
    this.optionValueTxt = optionValueTxt;
    this.outImg2 = outImg2;
    this.outImg3 = outImg3;
    this.outImg4 = outImg4;
    this.resultImg = resultImg;
    this.startImg = startImg;
    this.tipLayout = tipLayout;
    this.tvTip = tvTip;
    this.wx2 = wx2;
    this.wx3 = wx3;
    this.wx4 = wx4;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view to attach or return as
   * this section's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root's layout_ attributes from the
   * XML are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static FragKidHappyId6SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly; passing null with true ends in a NullPointerException.
   */
  @NonNull
  public static FragKidHappyId6SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params suited to it, but always passes false so
    // LayoutInflater returns the new root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_6_sub_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation appends the root as the parent's last child.
      parent.addView(root);
    }
    // May throw if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Accepts any already-built tree with a ConstraintLayout root and all twenty ids below it; a
   * root of another type fails with ClassCastException at the final cast, only after every lookup
   * has succeeded.
   */
  @NonNull
  public static FragKidHappyId6SubLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so on break it still holds the failing id. For example,
    // if bg_view is found but img_2_inner_layout is not, the exception names img_2_inner_layout
    // and no later lookup runs.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.bg_view;
      // findChildViewById searches below rootView. The result is cast to the declared variable
      // type, so a view with the right id but the wrong class throws ClassCastException rather
      // than breaking out.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_2_inner_layout;
      ConstraintLayout img2InnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (img2InnerLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_3_inner_layout;
      ConstraintLayout img3InnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (img3InnerLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_4_inner_layout;
      ConstraintLayout img4InnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (img4InnerLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_index_1;
      RoundedImageView imgIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIndex1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_index_2;
      RoundedImageView imgIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIndex2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_index_3;
      RoundedImageView imgIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (imgIndex3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_index_4;
      RoundedImageView imgIndex4 = ViewBindings.findChildViewById(rootView, id);
      if (imgIndex4 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.introduce_txt;
      TextView introduceTxt = ViewBindings.findChildViewById(rootView, id);
      if (introduceTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.option_value_txt;
      TextView optionValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (optionValueTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.out_img_2;
      ImageView outImg2 = ViewBindings.findChildViewById(rootView, id);
      if (outImg2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.out_img_3;
      ImageView outImg3 = ViewBindings.findChildViewById(rootView, id);
      if (outImg3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.out_img_4;
      ImageView outImg4 = ViewBindings.findChildViewById(rootView, id);
      if (outImg4 == null) {
        break missingId;
      }

      id = R.id.result_img;
      ImageView resultImg = ViewBindings.findChildViewById(rootView, id);
      if (resultImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.start_img;
      ImageView startImg = ViewBindings.findChildViewById(rootView, id);
      if (startImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.wx_2;
      ImageView wx2 = ViewBindings.findChildViewById(rootView, id);
      if (wx2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.wx_3;
      ImageView wx3 = ViewBindings.findChildViewById(rootView, id);
      if (wx3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.wx_4;
      ImageView wx4 = ViewBindings.findChildViewById(rootView, id);
      if (wx4 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, so the constructor's @NonNull
      // contract holds for every field.
      return new FragKidHappyId6SubLayoutBinding((ConstraintLayout) rootView, bgView,
          img2InnerLayout, img3InnerLayout, img4InnerLayout, imgIndex1, imgIndex2, imgIndex3,
          imgIndex4, introduceTxt, optionValueTxt, outImg2, outImg3, outImg4, resultImg, startImg,
          tipLayout, tvTip, wx2, wx3, wx4);
    }
    // Converts the numeric id into its resource name, so the message shows a readable layout id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
