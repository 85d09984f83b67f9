/*
 * Binds the item_challenge_wordsort_answer layout: a RelativeLayout root with a delete image and a
 * name text. Callers inflate through either overload or bind an existing view. bind looks up both
 * children and returns the binding only if both exist; otherwise it throws with the absent id's
 * name.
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

import com.cyveto.kotlin.samples.R;

public final class ItemChallengeWordsortAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvDelete;

  @NonNull
  public final TextView tvName;

  private ItemChallengeWordsortAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvDelete, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvDelete = imvDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeWordsortAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeWordsortAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated view itself and not
    // the parent. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_challenge_wordsort_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeWordsortAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // imv_delete is checked before tv_name, so when both are absent the message names imv_delete.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_delete;
      ImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root class throws here.
      return new ItemChallengeWordsortAnswerBinding((RelativeLayout) rootView, imvDelete, tvName);
    }
    // id still holds the value from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
