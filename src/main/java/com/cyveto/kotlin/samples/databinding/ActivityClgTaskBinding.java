/*
 * Binds the views of the activity_clg_task layout to typed fields; three included sub-layouts are
 * wrapped in their own binding objects. inflate creates the layout and hands its root to bind.
 * bind treats the root itself as clMain, then looks up the remaining views in a fixed order and
 * passes each included layout's view to that layout binding's bind. It throws on the first id it
 * cannot find, and builds an instance through the private constructor only when every lookup
 * succeeds.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityClgTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind assigns the root itself here, so clMain and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imvFinish2;

  @NonNull
  public final ImageView imvLeft;

  @NonNull
  public final ImageView imvRight;

  @NonNull
  public final ImageView imvTip;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClgReset;

  /**
   * These three fields hold nested binding objects, not views, so views inside the included
   * layouts are reached through them rather than through fields of this class.
   */
  @NonNull
  public final LayoutClgGinnyGuideBinding layoutGuide;

  @NonNull
  public final LayoutClgRyderGuidePadBinding layoutGuidePad;

  @NonNull
  public final LayoutClgTaskRyderThroughBinding layoutThrough;

  @NonNull
  public final MyRelativeLayout rlStars;

  @NonNull
  public final RelativeLayout rlTimeOut;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCountTime;

  /**
   * Typed as LinearLayout, the class bind requires for this id, so only LinearLayout methods are
   * available on it without a cast.
   */
  @NonNull
  public final LinearLayout tvEnd;

  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewGray;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private; bind is the only caller, so every field is non-null in any instance.
   */
  private ActivityClgTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clTop,
      @NonNull ImageView imvFinish2, @NonNull ImageView imvLeft, @NonNull ImageView imvRight,
      @NonNull ImageView imvTip, @NonNull ImageView ivBg, @NonNull ImageView ivClgReset,
      @NonNull LayoutClgGinnyGuideBinding layoutGuide,
      @NonNull LayoutClgRyderGuidePadBinding layoutGuidePad,
      @NonNull LayoutClgTaskRyderThroughBinding layoutThrough, @NonNull MyRelativeLayout rlStars,
      @NonNull RelativeLayout rlTimeOut, @NonNull RecyclerView rvTop, @NonNull TitleBar titleBar,
      @NonNull TextView tvCountTime, @NonNull LinearLayout tvEnd, @NonNull View viewClick,
      @NonNull View viewGray, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clTop = clTop;
    this.imvFinish2 = imvFinish2;
    this.imvLeft = imvLeft;
    this.imvRight = imvRight;
    this.imvTip = imvTip;
    this.ivBg = ivBg;
    this.ivClgReset = ivClgReset;
    this.layoutGuide = layoutGuide;
    this.layoutGuidePad = layoutGuidePad;
    this.layoutThrough = layoutThrough;
    this.rlStars = rlStars;
    this.rlTimeOut = rlTimeOut;
    this.rvTop = rvTop;
    this.titleBar = titleBar;
    this.tvCountTime = tvCountTime;
    this.tvEnd = tvEnd;
    this.viewClick = viewClick;
    this.viewGray = viewGray;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same object as clMain, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClgTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClgTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, not the parent; bind
    // needs that root.
    View root = inflater.inflate(R.layout.activity_clg_task, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens first, so a failing bind leaves the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityClgTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException instead of reaching the missing-view report.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // From here on, id is set before each search, so a break leaves the failing id behind for
      // the message after the block.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_finish2;
      ImageView imvFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_left;
      ImageView imvLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_right;
      ImageView imvRight = ViewBindings.findChildViewById(rootView, id);
      if (imvRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_tip;
      ImageView imvTip = ViewBindings.findChildViewById(rootView, id);
      if (imvTip == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_clg_reset;
      ImageView ivClgReset = ViewBindings.findChildViewById(rootView, id);
      if (ivClgReset == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.layout_guide;
      // Found as a plain View because only the included layout's root is needed here; its typed
      // children come from the nested bind below.
      View layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws leaves this method
      // before rl_stars and the later views are checked.
      LayoutClgGinnyGuideBinding binding_layoutGuide = LayoutClgGinnyGuideBinding.bind(layoutGuide);

      id = com.kidcastle.kidapp.plus.R.id.layout_guide_pad;
      View layoutGuidePad = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuidePad == null) {
        break missingId;
      }
      // Same pattern: find the include root by id, fail on null, then wrap it in its own binding.
      LayoutClgRyderGuidePadBinding binding_layoutGuidePad = LayoutClgRyderGuidePadBinding.bind(layoutGuidePad);

      id = com.kidcastle.kidapp.plus.R.id.layout_through;
      View layoutThrough = ViewBindings.findChildViewById(rootView, id);
      if (layoutThrough == null) {
        break missingId;
      }
      LayoutClgTaskRyderThroughBinding binding_layoutThrough = LayoutClgTaskRyderThroughBinding.bind(layoutThrough);

      id = com.kidcastle.kidapp.plus.R.id.rl_stars;
      MyRelativeLayout rlStars = ViewBindings.findChildViewById(rootView, id);
      if (rlStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_time_out;
      RelativeLayout rlTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeOut == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_end;
      LinearLayout tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_gray;
      View viewGray = ViewBindings.findChildViewById(rootView, id);
      if (viewGray == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.viewpager;
      // As above, a view with this id but a different class fails this assignment with
      // ClassCastException.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, as the root and as clMain; the order of arguments
      // must match the constructor, since several share a type, such as the four ImageViews that
      // follow clTop.
      return new ActivityClgTaskBinding((ConstraintLayout) rootView, clMain, clTop, imvFinish2,
          imvLeft, imvRight, imvTip, ivBg, ivClgReset, binding_layoutGuide, binding_layoutGuidePad,
          binding_layoutThrough, rlStars, rlTimeOut, rvTop, titleBar, tvCountTime, tvEnd, viewClick,
          viewGray, viewpager);
    }
    // Produces a readable package:type/entry name for the id left by the last attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order; the views after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
