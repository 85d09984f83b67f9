/*
 * Binds layout_challenge_school_through, a RelativeLayout with two MyImageView avatars, two plain
 * image views and three text views, into final fields. Callers get an instance either from
 * inflate, which inflates and optionally attaches the layout, or from bind on an already inflated
 * view. bind resolves the seven children in declaration order and throws on the first id it cannot
 * find, so a returned binding never holds a null view.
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

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;

public final class LayoutChallengeSchoolThroughBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView imvAiAvatar;

  @NonNull
  public final ImageView imvAvatarBg;

  @NonNull
  public final MyImageView imvUserAvatar;

  @NonNull
  public final ImageView imvVs;

  @NonNull
  public final TextView tvAiHit;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvUserName;

  private LayoutChallengeSchoolThroughBinding(@NonNull RelativeLayout rootView,
      @NonNull MyImageView imvAiAvatar, @NonNull ImageView imvAvatarBg,
      @NonNull MyImageView imvUserAvatar, @NonNull ImageView imvVs, @NonNull TextView tvAiHit,
      @NonNull TextView tvAiName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imvAiAvatar = imvAiAvatar;
    this.imvAvatarBg = imvAvatarBg;
    this.imvUserAvatar = imvUserAvatar;
    this.imvVs = imvVs;
    this.tvAiHit = tvAiHit;
    this.tvAiName = tvAiName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeSchoolThroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeSchoolThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent, if any, shapes the layout params,
    // and addView then adds the root exactly once. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_challenge_school_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeSchoolThroughBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: each failed lookup breaks out with id still
    // holding the missing view's id, skipping the constructor.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_ai_avatar;
      MyImageView imvAiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAiAvatar == null) {
        break missingId;
      }

      id = R.id.imv_avatar_bg;
      ImageView imvAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatarBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_user_avatar;
      MyImageView imvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvUserAvatar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_vs;
      ImageView imvVs = ViewBindings.findChildViewById(rootView, id);
      if (imvVs == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_ai_hit;
      TextView tvAiHit = ViewBindings.findChildViewById(rootView, id);
      if (tvAiHit == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_ai_name;
      TextView tvAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast expects the root to be a
      // RelativeLayout.
      return new LayoutChallengeSchoolThroughBinding((RelativeLayout) rootView, imvAiAvatar,
          imvAvatarBg, imvUserAvatar, imvVs, tvAiHit, tvAiName, tvUserName);
    }
    // Builds the message from the resource name of the unresolved id. For example, if only
    // tv_user_name is absent, the six earlier lookups pass and the message names tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
