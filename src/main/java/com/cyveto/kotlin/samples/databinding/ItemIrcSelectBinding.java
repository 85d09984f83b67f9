/*
 * Binds the item_irc_select layout, a LinearLayout root with a sound image, a Lottie animation
 * view, a RecyclerView of options and a question text view. Either inflate overload hands the new
 * view to bind, and bind can also wrap a view inflated elsewhere. bind resolves the four children
 * in order and builds the binding only when all of them exist, throwing with the missing id's name
 * otherwise. The binding only holds references; it does not configure the RecyclerView or any
 * other view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

public final class ItemIrcSelectBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only way for callers to reach the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvTopSound;

  @NonNull
  public final LottieAnimationView lottiePlay;

  /**
   * Exposed as found; anything the list needs in order to show items must be set on it by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvQuestion;

  private ItemIrcSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvTopSound,
      @NonNull LottieAnimationView lottiePlay, @NonNull RecyclerView rvOptions,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.imvTopSound = imvTopSound;
    this.lottiePlay = lottiePlay;
    this.rvOptions = rvOptions;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIrcSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIrcSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done below so the inflater still
    // returns the item root for bind.
    View root = inflater.inflate(R.layout.item_irc_select, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIrcSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, each storing id beforehand. After a break, id names the first
    // missing view, e.g. rv_options when only that child is absent.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_top_sound;
      ImageView imvTopSound = ViewBindings.findChildViewById(rootView, id);
      if (imvTopSound == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_play;
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when all four children were found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemIrcSelectBinding((LinearLayout) rootView, imvTopSound, lottiePlay, rvOptions,
          tvQuestion);
    }
    // Maps the saved id to its resource name so the exception text identifies which required view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
