/*
 * Gives typed access to the three views of the item_follow_voice_stars layout, whose root is a
 * RelativeLayout. inflate creates the tree, and bind finds each child by ID. bind then returns a
 * binding or throws with the name of the first ID that was missing.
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

public final class ItemFollowVoiceStarsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvStart;

  @NonNull
  public final ImageView imvStartBg;

  @NonNull
  public final TextView scoreTxt;

  private ItemFollowVoiceStarsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvStart, @NonNull ImageView imvStartBg, @NonNull TextView scoreTxt) {
    this.rootView = rootView;
    this.imvStart = imvStart;
    this.imvStartBg = imvStartBg;
    this.scoreTxt = scoreTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowVoiceStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowVoiceStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout parameters; the view is added
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_voice_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowVoiceStarsBinding bind(@NonNull View rootView) {
    // Records each ID before it is looked up, so the exception below names the view that broke the
    // block.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_start;
      // Searches the descendants of rootView; null means the layout lacks this view and ends the
      // block.
      ImageView imvStart = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.imv_start);
      if (imvStart == null) {
        break missingId;
      }

      id = R.id.imv_start_bg;
      ImageView imvStartBg = ViewBindings.findChildViewById(rootView, R.id.imv_start_bg);
      if (imvStartBg == null) {
        break missingId;
      }

      id = R.id.score_txt;
      TextView scoreTxt = ViewBindings.findChildViewById(rootView, R.id.score_txt);
      if (scoreTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three lookups, so a root of
      // another type throws ClassCastException at this point.
      return new ItemFollowVoiceStarsBinding((RelativeLayout) rootView, imvStart, imvStartBg,
          scoreTxt);
    }
    // With imv_start_bg absent, id holds R.id.imv_start_bg and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
