/*
 * Binds the dialog_user_action layout, a LinearLayout root holding block and report rows, to typed
 * fields. inflate creates the tree and hands it to bind. bind looks up six children by id in a
 * fixed order and returns a binding only when all six exist; otherwise it throws. Callers then
 * reach the views through the public final fields and the root through getRoot.
 */
package com.fenlaza.pmobile3.databinding;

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

import com.fenlaza.pmobile3.R;

public final class DialogUserActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlockUser;

  @NonNull
  public final ImageView ivReportUser;

  @NonNull
  public final LinearLayout llBlockUser;

  @NonNull
  public final LinearLayout llReportUser;

  @NonNull
  public final TextView tvBlockUser;

  @NonNull
  public final TextView tvReportUser;

  /**
   * Private, so bind is the only way to build one, and every instance carries all six references
   * non-null.
   */
  private DialogUserActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBlockUser,
      @NonNull ImageView ivReportUser, @NonNull LinearLayout llBlockUser,
      @NonNull LinearLayout llReportUser, @NonNull TextView tvBlockUser,
      @NonNull TextView tvReportUser) {
    this.rootView = rootView;
    this.ivBlockUser = ivBlockUser;
    this.ivReportUser = ivReportUser;
    this.llBlockUser = llBlockUser;
    this.llReportUser = llReportUser;
    this.tvBlockUser = tvBlockUser;
    this.tvReportUser = tvReportUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root ends up unattached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: addView below does the attaching, and it dereferences parent, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_user_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserActionBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it names the view that was not found. For
    // example, if the layout lacks both ivReportUser and tvBlockUser, the search stops at
    // ivReportUser, so the message names that id and the later ones are never tried.
    int id;
    missingId: {
      id = R.id.ivBlockUser;
      ImageView ivBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockUser == null) {
        break missingId;
      }

      id = R.id.ivReportUser;
      ImageView ivReportUser = ViewBindings.findChildViewById(rootView, id);
      if (ivReportUser == null) {
        break missingId;
      }

      id = R.id.llBlockUser;
      // The result is cast to the declared type at this assignment, so a view with this id that is
      // not a LinearLayout throws ClassCastException rather than the missing-view error.
      LinearLayout llBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (llBlockUser == null) {
        break missingId;
      }

      id = R.id.llReportUser;
      LinearLayout llReportUser = ViewBindings.findChildViewById(rootView, id);
      if (llReportUser == null) {
        break missingId;
      }

      id = R.id.tvBlockUser;
      TextView tvBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockUser == null) {
        break missingId;
      }

      id = R.id.tvReportUser;
      TextView tvReportUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReportUser == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, matching the type getRoot
      // returns.
      return new DialogUserActionBinding((LinearLayout) rootView, ivBlockUser, ivReportUser,
          llBlockUser, llReportUser, tvBlockUser, tvReportUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
