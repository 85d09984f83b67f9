/*
 * Holds direct references to the views of the item_medal_buy_pool layout, so callers can use them
 * without looking each one up again. Either inflate overload inflates the layout and passes the
 * new root to bind. bind can also be called on its own with a view that is already inflated. It
 * finds fifteen child views by id in a fixed order and passes them, with the root, to the private
 * constructor. Every field is final and set only in that constructor.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemMedalBuyPoolBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot, which returns it with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ConstraintLayout clFree;

  @NonNull
  public final ImageView imvCoin;

  @NonNull
  public final ImageView imvFree;

  @NonNull
  public final TextView tvCoinAll;

  @NonNull
  public final TextView tvCoinUse;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFreeAll;

  @NonNull
  public final TextView tvFreeUse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUseTitle;

  @NonNull
  public final TextView tvWeekUse;

  @NonNull
  public final View view;

  @NonNull
  public final View viewFree;

  @NonNull
  public final View viewYellow;

  private ItemMedalBuyPoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoin, @NonNull ConstraintLayout clFree,
      @NonNull ImageView imvCoin, @NonNull ImageView imvFree, @NonNull TextView tvCoinAll,
      @NonNull TextView tvCoinUse, @NonNull TextView tvDate, @NonNull TextView tvFreeAll,
      @NonNull TextView tvFreeUse, @NonNull TextView tvName, @NonNull TextView tvUseTitle,
      @NonNull TextView tvWeekUse, @NonNull View view, @NonNull View viewFree,
      @NonNull View viewYellow) {
    this.rootView = rootView;
    this.clCoin = clCoin;
    this.clFree = clFree;
    this.imvCoin = imvCoin;
    this.imvFree = imvFree;
    this.tvCoinAll = tvCoinAll;
    this.tvCoinUse = tvCoinUse;
    this.tvDate = tvDate;
    this.tvFreeAll = tvFreeAll;
    this.tvFreeUse = tvFreeUse;
    this.tvName = tvName;
    this.tvUseTitle = tvUseTitle;
    this.tvWeekUse = tvWeekUse;
    this.view = view;
    this.viewFree = viewFree;
    this.viewYellow = viewYellow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalBuyPoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalBuyPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while
    // parent, if given, still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_medal_buy_pool, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemMedalBuyPoolBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in field order and the first null ends the block, so only the first missing view
    // is reported. For example, if cl_free and tv_date are both absent, id still holds cl_free's
    // id when the block exits.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.cl_coin;
      ConstraintLayout clCoin = ViewBindings.findChildViewById(rootView, id);
      if (clCoin == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.cl_free;
      ConstraintLayout clFree = ViewBindings.findChildViewById(rootView, id);
      if (clFree == null) {
        break missingId;
      }

      id = R.id.imv_coin;
      ImageView imvCoin = ViewBindings.findChildViewById(rootView, id);
      if (imvCoin == null) {
        break missingId;
      }

      id = R.id.imv_free;
      ImageView imvFree = ViewBindings.findChildViewById(rootView, id);
      if (imvFree == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_coin_all;
      TextView tvCoinAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAll == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_coin_use;
      TextView tvCoinUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinUse == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_free_all;
      TextView tvFreeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAll == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_free_use;
      TextView tvFreeUse = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeUse == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_use_title;
      TextView tvUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_use;
      TextView tvWeekUse = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekUse == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_free;
      View viewFree = ViewBindings.findChildViewById(rootView, id);
      if (viewFree == null) {
        break missingId;
      }

      id = R.id.view_yellow;
      View viewYellow = ViewBindings.findChildViewById(rootView, id);
      if (viewYellow == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ItemMedalBuyPoolBinding((ConstraintLayout) rootView, clCoin, clFree, imvCoin,
          imvFree, tvCoinAll, tvCoinUse, tvDate, tvFreeAll, tvFreeUse, tvName, tvUseTitle,
          tvWeekUse, view, viewFree, viewYellow);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means any instance that exists has every
    // public field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
