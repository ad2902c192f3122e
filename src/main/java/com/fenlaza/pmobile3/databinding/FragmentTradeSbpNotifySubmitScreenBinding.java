/*
 * Binds the submit-notification screen, whose ConstraintLayout root holds one image view and six
 * text views. inflate builds the tree from R.layout.fragment_trade_sbp_notify_submit_screen and
 * hands its root to bind. bind looks up the seven ids in order and throws a NullPointerException
 * naming the first absent one. No view here is an include, so no nested bindings are built.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTradeSbpNotifySubmitScreenBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRocketSbp;

  @NonNull
  public final TextView tvContentNotifySbp;

  @NonNull
  public final TextView tvDoneSubmit;

  @NonNull
  public final TextView tvDownloadFormSbp;

  @NonNull
  public final TextView tvSPBTeam;

  @NonNull
  public final TextView tvTitleNotifySbp;

  @NonNull
  public final TextView tvTitleSuccessSbp;

  private FragmentTradeSbpNotifySubmitScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRocketSbp, @NonNull TextView tvContentNotifySbp,
      @NonNull TextView tvDoneSubmit, @NonNull TextView tvDownloadFormSbp,
      @NonNull TextView tvSPBTeam, @NonNull TextView tvTitleNotifySbp,
      @NonNull TextView tvTitleSuccessSbp) {
    this.rootView = rootView;
    this.ivRocketSbp = ivRocketSbp;
    this.tvContentNotifySbp = tvContentNotifySbp;
    this.tvDoneSubmit = tvDoneSubmit;
    this.tvDownloadFormSbp = tvDownloadFormSbp;
    this.tvSPBTeam = tvSPBTeam;
    this.tvTitleNotifySbp = tvTitleNotifySbp;
    this.tvTitleSuccessSbp = tvTitleSuccessSbp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeSbpNotifySubmitScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeSbpNotifySubmitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent, which bind and its cast
    // to ConstraintLayout need; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_trade_sbp_notify_submit_screen, parent, false);
    // parent is dereferenced here, so attachToParent may be true only when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeSbpNotifySubmitScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error lines; a full set of seven views
    // returns from within it.
    missingId: {
      id = R.id.ivRocketSbp;
      AppCompatImageView ivRocketSbp = ViewBindings.findChildViewById(rootView, id);
      if (ivRocketSbp == null) {
        break missingId;
      }

      id = R.id.tvContentNotifySbp;
      TextView tvContentNotifySbp = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNotifySbp == null) {
        break missingId;
      }

      id = R.id.tvDoneSubmit;
      TextView tvDoneSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneSubmit == null) {
        break missingId;
      }

      id = R.id.tvDownloadFormSbp;
      TextView tvDownloadFormSbp = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadFormSbp == null) {
        break missingId;
      }

      id = R.id.tvSPBTeam;
      TextView tvSPBTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvSPBTeam == null) {
        break missingId;
      }

      id = R.id.tvTitleNotifySbp;
      TextView tvTitleNotifySbp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotifySbp == null) {
        break missingId;
      }

      id = R.id.tvTitleSuccessSbp;
      TextView tvTitleSuccessSbp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuccessSbp == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, which matches the lookup order
      // above.
      return new FragmentTradeSbpNotifySubmitScreenBinding((ConstraintLayout) rootView, ivRocketSbp,
          tvContentNotifySbp, tvDoneSubmit, tvDownloadFormSbp, tvSPBTeam, tvTitleNotifySbp,
          tvTitleSuccessSbp);
    }
    // Example: with tvDoneSubmit missing, the image lookup and the first text lookup pass and id
    // is left as R.id.tvDoneSubmit, so the message ends in id/tvDoneSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
