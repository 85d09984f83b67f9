/*
 * Binds the views of the fragment_ebook_style_10 layout to typed final fields, so callers reach
 * them without repeated findViewById calls. Callers either use one of the inflate methods, which
 * inflate the layout and pass its root to bind, or call bind directly on a view tree that is
 * already inflated. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. If all are found, it passes them to the private constructor. The
 * layout_finish subtree is exposed as its own FragVoiceRewardPadLayoutBinding, not as a bare View.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.xuexiang.xui.widget.progress.CircleProgressView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds one reference per required child view. An instance is only created after bind has found
 * every one of them, so no field of a constructed binding is null.
 */
public final class FragmentEbookStyle10Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another type fails with ClassCastException, and only after every child lookup
   * has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final ImageView imvLeft;

  @NonNull
  public final ImageView imvListenPic;

  @NonNull
  public final ImageView imvListenPicKid;

  @NonNull
  public final GifImageView imvLoad;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView imvProgress;

  @NonNull
  public final ImageView imvRecord;

  @NonNull
  public final Button imvRestart;

  @NonNull
  public final ImageView imvRestartTop;

  @NonNull
  public final ImageView imvRight;

  @NonNull
  public final ImageView imvRightIcon;

  @NonNull
  public final ImageView imvRightProgress;

  @NonNull
  public final ImageView imvSelect;

  @NonNull
  public final QMUIRadiusImageView imvSound;

  @NonNull
  public final ImageView imvStars;

  @NonNull
  public final ImageView imvWaitPic;

  @NonNull
  public final ImageView layoutBg;

  /**
   * A nested binding built from the view with id layout_finish, not a view itself, so that
   * subtree's children are reached through this object.
   */
  @NonNull
  public final FragVoiceRewardPadLayoutBinding layoutFinish;

  @NonNull
  public final LottieAnimationView lottieBo;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final LottieAnimationView lottieRestart;

  @NonNull
  public final LottieAnimationView lottieScore;

  @NonNull
  public final CircleProgressView progressPic;

  @NonNull
  public final ProgressBar rightProgress;

  @NonNull
  public final MyRelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlNetDisconnectPic;

  /**
   * This field uses the MyRelativeLayout from com.github.fastshape, while rlBg and rlStars use the
   * class imported from the widgets package. These are two distinct classes and are not
   * interchangeable.
   */
  @NonNull
  public final com.github.fastshape.MyRelativeLayout rlRightProgress;

  @NonNull
  public final MyRelativeLayout rlStars;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvCurrNum;

  @NonNull
  public final View v1;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewClick;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, which checks each argument for null before the
   * call. The parameter list must stay in step with the call in bind and with the field list.
   */
  private FragmentEbookStyle10Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvFinish, @NonNull ImageView imvLeft, @NonNull ImageView imvListenPic,
      @NonNull ImageView imvListenPicKid, @NonNull GifImageView imvLoad, @NonNull ImageView imvPlay,
      @NonNull ImageView imvProgress, @NonNull ImageView imvRecord, @NonNull Button imvRestart,
      @NonNull ImageView imvRestartTop, @NonNull ImageView imvRight, @NonNull ImageView imvRightIcon,
      @NonNull ImageView imvRightProgress, @NonNull ImageView imvSelect,
      @NonNull QMUIRadiusImageView imvSound, @NonNull ImageView imvStars,
      @NonNull ImageView imvWaitPic, @NonNull ImageView layoutBg,
      @NonNull FragVoiceRewardPadLayoutBinding layoutFinish, @NonNull LottieAnimationView lottieBo,
      @NonNull LottieAnimationView lottiePlay, @NonNull LottieAnimationView lottieRestart,
      @NonNull LottieAnimationView lottieScore, @NonNull CircleProgressView progressPic,
      @NonNull ProgressBar rightProgress, @NonNull MyRelativeLayout rlBg,
      @NonNull RelativeLayout rlNetDisconnectPic,
      @NonNull com.github.fastshape.MyRelativeLayout rlRightProgress, @NonNull MyRelativeLayout rlStars,
      @NonNull RecyclerView rvStars, @NonNull TitleBar titleBar, @NonNull TextView tvAllNum,
      @NonNull TextView tvCurrNum, @NonNull View v1, @NonNull View viewBottom,
      @NonNull View viewClick, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.imvFinish = imvFinish;
    this.imvLeft = imvLeft;
    this.imvListenPic = imvListenPic;
    this.imvListenPicKid = imvListenPicKid;
    this.imvLoad = imvLoad;
    this.imvPlay = imvPlay;
    this.imvProgress = imvProgress;
    this.imvRecord = imvRecord;
    this.imvRestart = imvRestart;
    this.imvRestartTop = imvRestartTop;
    this.imvRight = imvRight;
    this.imvRightIcon = imvRightIcon;
    this.imvRightProgress = imvRightProgress;
    this.imvSelect = imvSelect;
    this.imvSound = imvSound;
    this.imvStars = imvStars;
    this.imvWaitPic = imvWaitPic;
    this.layoutBg = layoutBg;
    this.layoutFinish = layoutFinish;
    this.lottieBo = lottieBo;
    this.lottiePlay = lottiePlay;
    this.lottieRestart = lottieRestart;
    this.lottieScore = lottieScore;
    this.progressPic = progressPic;
    this.rightProgress = rightProgress;
    this.rlBg = rlBg;
    this.rlNetDisconnectPic = rlNetDisconnectPic;
    this.rlRightProgress = rlRightProgress;
    this.rlStars = rlStars;
    this.rvStars = rvStars;
    this.titleBar = titleBar;
    this.tvAllNum = tvAllNum;
    this.tvCurrNum = tvCurrNum;
    this.v1 = v1;
    this.viewBottom = viewBottom;
    this.viewClick = viewClick;
    this.viewpager = viewpager;
  }

  /**
   * Returns the ConstraintLayout itself, narrowing the View return type of ViewBinding.getRoot so
   * callers get the concrete layout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the XML root's layout_ attributes are not
   * resolved against any container. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentEbookStyle10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent and optionally adds the result to it. When attachToParent is true,
   * parent must be non-null, because addView is then called on it directly.
   */
  @NonNull
  public static FragmentEbookStyle10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent, while parent
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_ebook_style_10, parent, false);
    // Attaching by hand here means root stays the inflated view, so bind below receives the layout
    // root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids against rootView one at a time, and the first lookup that returns null
   * ends the walk. For example, if imv_finish and imv_left exist but imv_listen_pic does not, the
   * block exits with id holding imv_listen_pic, and the exception names that resource.
   */
  @NonNull
  public static FragmentEbookStyle10Binding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the lookup that
    // failed.
    int id;
    // Labeled block: break missingId jumps past the return to the error path below. The block ends
    // in a return, so the error path is reached only through a break.
    missingId: {
      // Most ids come from com.kidcastle.kidapp.plus.R, but imv_load, v_1 and view_bottom are read
      // from this package's imported R. Renaming or moving a resource therefore means checking
      // which R class holds it.
      id = com.kidcastle.kidapp.plus.R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_left;
      ImageView imvLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_listen_pic;
      ImageView imvListenPic = ViewBindings.findChildViewById(rootView, id);
      if (imvListenPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_listen_pic_kid;
      ImageView imvListenPicKid = ViewBindings.findChildViewById(rootView, id);
      if (imvListenPicKid == null) {
        break missingId;
      }

      id = R.id.imv_load;
      GifImageView imvLoad = ViewBindings.findChildViewById(rootView, id);
      if (imvLoad == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_progress;
      ImageView imvProgress = ViewBindings.findChildViewById(rootView, id);
      if (imvProgress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_record;
      ImageView imvRecord = ViewBindings.findChildViewById(rootView, id);
      if (imvRecord == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_restart;
      // imv_restart is typed as a Button, not an ImageView. The generic lookup takes its type from
      // this variable, so a view of another class under this id fails the cast here.
      Button imvRestart = ViewBindings.findChildViewById(rootView, id);
      if (imvRestart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_restart_top;
      ImageView imvRestartTop = ViewBindings.findChildViewById(rootView, id);
      if (imvRestartTop == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_right;
      ImageView imvRight = ViewBindings.findChildViewById(rootView, id);
      if (imvRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_right_icon;
      ImageView imvRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvRightIcon == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_right_progress;
      ImageView imvRightProgress = ViewBindings.findChildViewById(rootView, id);
      if (imvRightProgress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_select;
      ImageView imvSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvSelect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_sound;
      QMUIRadiusImageView imvSound = ViewBindings.findChildViewById(rootView, id);
      if (imvSound == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_stars;
      ImageView imvStars = ViewBindings.findChildViewById(rootView, id);
      if (imvStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_wait_pic;
      ImageView imvWaitPic = ViewBindings.findChildViewById(rootView, id);
      if (imvWaitPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.layout_bg;
      ImageView layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.layout_finish;
      // Looked up as a plain View because it is handed straight to the nested binding's bind
      // below.
      View layoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinish == null) {
        break missingId;
      }
      // Wraps the found subtree in its nested binding at this point in the sequence, before
      // lottie_bo and the later ids are checked.
      FragVoiceRewardPadLayoutBinding binding_layoutFinish = FragVoiceRewardPadLayoutBinding.bind(layoutFinish);

      id = com.kidcastle.kidapp.plus.R.id.lottie_bo;
      LottieAnimationView lottieBo = ViewBindings.findChildViewById(rootView, id);
      if (lottieBo == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_play;
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_restart;
      LottieAnimationView lottieRestart = ViewBindings.findChildViewById(rootView, id);
      if (lottieRestart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_score;
      LottieAnimationView lottieScore = ViewBindings.findChildViewById(rootView, id);
      if (lottieScore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.progress_pic;
      CircleProgressView progressPic = ViewBindings.findChildViewById(rootView, id);
      if (progressPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.right_progress;
      ProgressBar rightProgress = ViewBindings.findChildViewById(rootView, id);
      if (rightProgress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_bg;
      MyRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_net_disconnect_pic;
      RelativeLayout rlNetDisconnectPic = ViewBindings.findChildViewById(rootView, id);
      if (rlNetDisconnectPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_right_progress;
      com.github.fastshape.MyRelativeLayout rlRightProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlRightProgress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_stars;
      MyRelativeLayout rlStars = ViewBindings.findChildViewById(rootView, id);
      if (rlStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_stars;
      RecyclerView rvStars = ViewBindings.findChildViewById(rootView, id);
      if (rvStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_curr_num;
      TextView tvCurrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrNum == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The argument order must match the
      // constructor's parameters, because many neighbouring arguments share a type, such as the
      // run of ImageViews, and a swap would still compile.
      return new FragmentEbookStyle10Binding((ConstraintLayout) rootView, imvFinish, imvLeft,
          imvListenPic, imvListenPicKid, imvLoad, imvPlay, imvProgress, imvRecord, imvRestart,
          imvRestartTop, imvRight, imvRightIcon, imvRightProgress, imvSelect, imvSound, imvStars,
          imvWaitPic, layoutBg, binding_layoutFinish, lottieBo, lottiePlay, lottieRestart,
          lottieScore, progressPic, rightProgress, rlBg, rlNetDisconnectPic, rlRightProgress,
          rlStars, rvStars, titleBar, tvAllNum, tvCurrNum, v1, viewBottom, viewClick, viewpager);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the form
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so the failure points at the missing
    // view instead of surfacing later as an anonymous null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
