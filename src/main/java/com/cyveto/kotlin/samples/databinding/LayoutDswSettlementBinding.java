/*
 * Holds typed references to the views of the layout_dsw_settlement tree. inflate builds the tree
 * from the layout resource, optionally attaches it to a parent, and then passes the root to bind.
 * bind looks up thirteen children by id in a fixed order and returns a binding only when it finds
 * every one of them. The first missing child ends the lookup with a NullPointerException naming
 * that id, so no partly filled binding is ever built. The root is also stored as rlSettlement.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyLinearLayout;
import com.cyveto.kotlin.samples.widgets.StarRatingBar;

public final class LayoutDswSettlementBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; rlSettlement holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvGoldType;

  /**
   * The five star image views are separate required children, looked up one by one from star1 to
   * star5.
   */
  @NonNull
  public final ImageView imvSettStar1;

  @NonNull
  public final ImageView imvSettStar2;

  @NonNull
  public final ImageView imvSettStar3;

  @NonNull
  public final ImageView imvSettStar4;

  @NonNull
  public final ImageView imvSettStar5;

  @NonNull
  public final MyLinearLayout llBtnClose;

  @NonNull
  public final LottieAnimationView lottieGold;

  @NonNull
  public final StarRatingBar ratingbar;

  @NonNull
  public final RelativeLayout rlSettlement;

  @NonNull
  public final RelativeLayout rlSettlementDialog;

  @NonNull
  public final TextView tvAddGold;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvSettlementTime;

  /**
   * The constructor is private, so instances come only from bind, which passes a constructor
   * argument only after finding that view.
   */
  private LayoutDswSettlementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvGoldType, @NonNull ImageView imvSettStar1,
      @NonNull ImageView imvSettStar2, @NonNull ImageView imvSettStar3,
      @NonNull ImageView imvSettStar4, @NonNull ImageView imvSettStar5,
      @NonNull MyLinearLayout llBtnClose, @NonNull LottieAnimationView lottieGold,
      @NonNull StarRatingBar ratingbar, @NonNull RelativeLayout rlSettlement,
      @NonNull RelativeLayout rlSettlementDialog, @NonNull TextView tvAddGold,
      @NonNull TextView tvGoldNum, @NonNull TextView tvSettlementTime) {
    this.rootView = rootView;
    this.imvGoldType = imvGoldType;
    this.imvSettStar1 = imvSettStar1;
    this.imvSettStar2 = imvSettStar2;
    this.imvSettStar3 = imvSettStar3;
    this.imvSettStar4 = imvSettStar4;
    this.imvSettStar5 = imvSettStar5;
    this.llBtnClose = llBtnClose;
    this.lottieGold = lottieGold;
    this.ratingbar = ratingbar;
    this.rlSettlement = rlSettlement;
    this.rlSettlementDialog = rlSettlementDialog;
    this.tvAddGold = tvAddGold;
    this.tvGoldNum = tvGoldNum;
    this.tvSettlementTime = tvSettlementTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDswSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDswSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses parent only for the root's layout params. The
    // explicit addView below attaches the root, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_dsw_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDswSettlementBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. When a lookup breaks out of the labeled block,
    // the code after the block can still name the exact view that was missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if imv_sett_star3 is
      // absent, star1 and star2 were already found, the break leaves id set to imv_sett_star3, and
      // the later ids are never checked.
      id = com.kidcastle.kidapp.plus.R.id.imv_gold_type;
      ImageView imvGoldType = ViewBindings.findChildViewById(rootView, id);
      if (imvGoldType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_sett_star1;
      ImageView imvSettStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imvSettStar1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_sett_star2;
      ImageView imvSettStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imvSettStar2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_sett_star3;
      ImageView imvSettStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imvSettStar3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_sett_star4;
      ImageView imvSettStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imvSettStar4 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_sett_star5;
      ImageView imvSettStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imvSettStar5 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_btn_close;
      MyLinearLayout llBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (llBtnClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_gold;
      LottieAnimationView lottieGold = ViewBindings.findChildViewById(rootView, id);
      if (lottieGold == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ratingbar;
      StarRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      // The root cast comes only after the first nine lookups. A root of the wrong type therefore
      // surfaces as ClassCastException only when all of those children exist.
      RelativeLayout rlSettlement = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rl_settlement_dialog;
      RelativeLayout rlSettlementDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlSettlementDialog == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_add_gold;
      TextView tvAddGold = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGold == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_settlement_time;
      TextView tvSettlementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementTime == null) {
        break missingId;
      }

      return new LayoutDswSettlementBinding((RelativeLayout) rootView, imvGoldType, imvSettStar1,
          imvSettStar2, imvSettStar3, imvSettStar4, imvSettStar5, llBtnClose, lottieGold, ratingbar,
          rlSettlement, rlSettlementDialog, tvAddGold, tvGoldNum, tvSettlementTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
