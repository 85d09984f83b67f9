/*
 * Binds a small item made of a RelativeLayout root, a MyImageView named imvSelected and a
 * TextView. bind finds both children, imv_selected first, and either returns the binding or throws
 * an error that names the missing id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;

public final class ItemClgTaskAbilityQuestionNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView imvSelected;

  @NonNull
  public final TextView tvNum;

  private ItemClgTaskAbilityQuestionNumBinding(@NonNull RelativeLayout rootView,
      @NonNull MyImageView imvSelected, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imvSelected = imvSelected;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClgTaskAbilityQuestionNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgTaskAbilityQuestionNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching, when requested, is done by addView
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_clg_task_ability_question_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgTaskAbilityQuestionNumBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leads to the error path with id still set to the failed lookup.
    missingId: {
      id = R.id.imv_selected;
      // A view with this id that is not a MyImageView makes the implicit cast throw
      // ClassCastException.
      MyImageView imvSelected = ViewBindings.findChildViewById(rootView, id);
      if (imvSelected == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a RelativeLayout throws ClassCastException.
      return new ItemClgTaskAbilityQuestionNumBinding((RelativeLayout) rootView, imvSelected, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
