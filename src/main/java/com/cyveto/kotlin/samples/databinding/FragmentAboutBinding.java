/*
 * Holds typed references to the views of the about screen layout. The inflate methods build the
 * view tree from R.layout.fragment_about and pass its root to bind. bind finds each required child
 * by id and either returns a filled binding or throws, naming the first id it could not find.
 * Callers use getRoot() to place the tree and the public fields to set text and images. Every
 * field is set once in the private constructor, so a binding exists only after all nine children
 * were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvApp;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvChildPrivacyPolicy;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionStatus;

  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvApp,
      @NonNull TextView tvAppName, @NonNull TextView tvChildPrivacyPolicy,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvServicePhone,
      @NonNull TextView tvServiceTime, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionStatus) {
    this.rootView = rootView;
    this.imvApp = imvApp;
    this.tvAppName = tvAppName;
    this.tvChildPrivacyPolicy = tvChildPrivacyPolicy;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServicePhone = tvServicePhone;
    this.tvServiceTime = tvServiceTime;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
    this.tvVersionStatus = tvVersionStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached; the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container type;
    // false is passed because attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_app;
      // Each step stores its id in id before the lookup, so a break leaves id holding exactly the
      // id that was not found.
      ImageView imvApp = ViewBindings.findChildViewById(rootView, id);
      if (imvApp == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_child_privacy_policy;
      TextView tvChildPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvChildPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_service_phone;
      TextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePhone == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_version_status;
      TextView tvVersionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new FragmentAboutBinding((LinearLayout) rootView, imvApp, tvAppName,
          tvChildPrivacyPolicy, tvPrivacyPolicy, tvServicePhone, tvServiceTime, tvUserAgreement,
          tvVersion, tvVersionStatus);
    }
    // Example: if tv_app_name is absent, the break happens at its check, id still holds its id,
    // and the message ends with its resource name in package:type/entry form. Lookups run in field
    // order, so when several views are missing only the first is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
