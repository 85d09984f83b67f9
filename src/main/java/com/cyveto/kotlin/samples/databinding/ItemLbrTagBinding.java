/*
 * Binds the item_lbr_tag layout: a QMUIRoundLinearLayout root holding a TextView with ID
 * tv_content. inflate creates the tree and hands it to bind. bind returns the binding, or throws a
 * NullPointerException naming tv_content when that view is absent.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ItemLbrTagBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  /**
   * Same object as the root, because bind assigns the cast root view to both.
   */
  @NonNull
  public final QMUIRoundLinearLayout llItem;

  @NonNull
  public final TextView tvContent;

  private ItemLbrTagBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundLinearLayout llItem, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLbrTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLbrTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lbr_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLbrTagBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast can throw ClassCastException but never breaks, so the error path below only ever
      // sees tv_content's ID.
      QMUIRoundLinearLayout llItem = (QMUIRoundLinearLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemLbrTagBinding((QMUIRoundLinearLayout) rootView, llItem, tvContent);
    }
    // Only tv_content can be missing here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
