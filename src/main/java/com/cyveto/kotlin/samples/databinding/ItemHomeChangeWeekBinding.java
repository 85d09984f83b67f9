/*
 * Binds the item_home_change_week layout to its two child views. The three-argument inflate
 * inflates the layout, optionally attaches it to a parent, and passes the root to bind. bind finds
 * ivAnimal and textWeek in that order and throws naming the first one that is absent.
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

public final class ItemHomeChangeWeekBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnimal;

  @NonNull
  public final TextView textWeek;

  private ItemHomeChangeWeekBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnimal,
      @NonNull TextView textWeek) {
    this.rootView = rootView;
    this.ivAnimal = ivAnimal;
    this.textWeek = textWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChangeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChangeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so any attachment comes only from addView below. A null parent
    // is accepted when attachToParent is false.
    View root = inflater.inflate(R.layout.item_home_change_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChangeWeekBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup most recently tried. A break lands after this block,
    // where that id is turned into a name for the exception.
    missingId: {
      id = R.id.iv_animal;
      ImageView ivAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimal == null) {
        break missingId;
      }

      id = R.id.text_week;
      TextView textWeek = ViewBindings.findChildViewById(rootView, id);
      if (textWeek == null) {
        break missingId;
      }

      // Reached only if both views were found.
      return new ItemHomeChangeWeekBinding((RelativeLayout) rootView, ivAnimal, textWeek);
    }
    // Example: if iv_animal is present but text_week is not, id holds R.id.text_week and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
