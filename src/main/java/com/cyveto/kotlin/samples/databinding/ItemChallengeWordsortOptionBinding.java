/*
 * Binds the item_challenge_wordsort_option layout, whose ConstraintLayout root holds a single text
 * view of the fastshape library's MyTextView type. bind needs that one child by id and throws with
 * its resource name if it is absent.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyTextView;
import com.cyveto.kotlin.samples.R;

public final class ItemChallengeWordsortOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind assigns straight to MyTextView. A plain TextView under this id would fail
   * the cast with ClassCastException.
   */
  @NonNull
  public final MyTextView tvOption;

  private ItemChallengeWordsortOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeWordsortOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeWordsortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; whether the view is added to parent
    // depends on attachToParent.
    View root = inflater.inflate(R.layout.item_challenge_wordsort_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeWordsortOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.tv_option;
      MyTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The only remaining failure is the root cast to ConstraintLayout.
      return new ItemChallengeWordsortOptionBinding((ConstraintLayout) rootView, tvOption);
    }
    // With one lookup, id can only be tv_option when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
