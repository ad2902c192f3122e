/*
 * Binds the views of the dialog_selected_date layout to typed fields. The layout's root is a
 * FrameLayout holding a title, a RecyclerView, cancel and confirm buttons, and two line views. The
 * inflate methods build that tree and give its root to bind. bind looks up each child in a fixed
 * order and constructs the binding only when every lookup succeeds, throwing with the missing
 * view's name otherwise.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Every field is final and non-null, because bind is the only caller of the constructor and checks
 * each view first.
 */
public final class DialogSelectedDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final RecyclerView rvContainerGroupItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalLine;

  private DialogSelectedDateBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull View horizontalLine,
      @NonNull RecyclerView rvContainerGroupItem, @NonNull TextView tvTitle,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.horizontalLine = horizontalLine;
    this.rvContainerGroupItem = rvContainerGroupItem;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root cast to FrameLayout by bind.
    return rootView;
  }

  @NonNull
  public static DialogSelectedDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off always returns the layout's own root. The parent, if any, only
    // supplies layout parameters, and attaching is handled by the branch below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_selected_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedDateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID left in id for the error message.
    int id;
    // The first view missing in this order is the one named in the exception.
    missingId: {
      // Four of these lookups, starting here, take their ID from a second R class. horizontalLine
      // and verticalLine use the app's own R. Each value must match the ID in the inflated layout
      // for the view to be found.
      id = au.com.poems.b2b.R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.rvContainerGroupItem;
      RecyclerView rvContainerGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerGroupItem == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new DialogSelectedDateBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          horizontalLine, rvContainerGroupItem, tvTitle, verticalLine);
    }
    // Only a break reaches this line, so id is the ID that failed. For example, a missing
    // rvContainerGroupItem leaves that ID here, and its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
