/*
 * Holds typed references to the views of the fragment_add_alert_screen layout. These are a header
 * bar with a back image and label, a search field, a history container with its label and a
 * delete-all icon, a RecyclerView, an empty-page text, and a nested shimmer binding. The inflate
 * methods and bind cooperate as in the other bindings: inflation always ends in bind, which looks
 * up every child in field order and throws a NullPointerException for the first one missing. The
 * ids for edtSearch and imageBack are read from a different R class than the rest, but they are
 * used the same way as plain int ids.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentAddAlertScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat containerHistory;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView ivDeleteAllHistoryAlert;

  @NonNull
  public final ConstraintLayout layoutHeaderControlBar;

  /**
   * Not the raw view: bind wraps the view found under R.id.layoutShimmer in
   * LayoutShimmerNotificationAlertOrderBinding, and this field keeps that wrapper.
   */
  @NonNull
  public final LayoutShimmerNotificationAlertOrderBinding layoutShimmer;

  @NonNull
  public final RecyclerView rvAddAlert;

  @NonNull
  public final TextView tvBackAddAlert;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private FragmentAddAlertScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat containerHistory, @NonNull EditText edtSearch,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView ivDeleteAllHistoryAlert,
      @NonNull ConstraintLayout layoutHeaderControlBar,
      @NonNull LayoutShimmerNotificationAlertOrderBinding layoutShimmer,
      @NonNull RecyclerView rvAddAlert, @NonNull TextView tvBackAddAlert, @NonNull TextView tvHistory,
      @NonNull AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.containerHistory = containerHistory;
    this.edtSearch = edtSearch;
    this.imageBack = imageBack;
    this.ivDeleteAllHistoryAlert = ivDeleteAllHistoryAlert;
    this.layoutHeaderControlBar = layoutHeaderControlBar;
    this.layoutShimmer = layoutShimmer;
    this.rvAddAlert = rvAddAlert;
    this.tvBackAddAlert = tvBackAddAlert;
    this.tvHistory = tvHistory;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAlertScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the root then has no
    // LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAlertScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so bind always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_add_alert_screen, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAlertScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup assigns id before searching. A break therefore leaves the failing id in place
    // for the message, and no later lookups run.
    missingId: {
      id = R.id.containerHistory;
      LinearLayoutCompat containerHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerHistory == null) {
        break missingId;
      }

      // This id and the one for imageBack come from another package's R class. findChildViewById
      // takes any int id, so the lookup and the error path behave the same as for this module's
      // ids.
      id = au.com.poems.b2b.R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ivDeleteAllHistoryAlert;
      AppCompatImageView ivDeleteAllHistoryAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAllHistoryAlert == null) {
        break missingId;
      }

      id = R.id.layoutHeaderControlBar;
      ConstraintLayout layoutHeaderControlBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderControlBar == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      // The included layout is first found as a generic View, then checked for null before being
      // wrapped, so the nested bind below never receives null.
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerNotificationAlertOrderBinding binditlayoutShimmer = LayoutShimmerNotificationAlertOrderBinding.bind(layoutShimmer);

      id = R.id.rvAddAlert;
      RecyclerView rvAddAlert = ViewBindings.findChildViewById(rootView, id);
      if (rvAddAlert == null) {
        break missingId;
      }

      id = R.id.tvBackAddAlert;
      TextView tvBackAddAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAddAlert == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all ten child
      // lookups succeeded.
      return new FragmentAddAlertScreenBinding((ConstraintLayout) rootView, containerHistory,
          edtSearch, imageBack, ivDeleteAllHistoryAlert, layoutHeaderControlBar, binditlayoutShimmer,
          rvAddAlert, tvBackAddAlert, tvHistory, tvPageNotData);
    }
    // Turns the int id into a readable "package:id/name" string; for example, a missing rvAddAlert
    // ends the message with "id/rvAddAlert".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
