/*
 * Gives typed access to the five views of the history detail dialog layout: a close icon, a
 * container, a RecyclerView and two text views. inflate builds the tree from the layout resource
 * and delegates to bind. bind checks each id in order and stops at the first missing one, throwing
 * a NullPointerException that names it. The ConstraintLayout root is exposed through getRoot.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentDialogDetailEnetHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCloseDialog;

  @NonNull
  public final LinearLayout llTransactionDetail;

  /**
   * Only the list view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTransactionDetail;

  @NonNull
  public final TextView tvNameHistory;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called only from bind, once all five lookups have returned non-null views.
   */
  private FragmentDialogDetailEnetHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCloseDialog, @NonNull LinearLayout llTransactionDetail,
      @NonNull RecyclerView rvTransactionDetail, @NonNull TextView tvNameHistory,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgCloseDialog = imgCloseDialog;
    this.llTransactionDetail = llTransactionDetail;
    this.rvTransactionDetail = rvTransactionDetail;
    this.tvNameHistory = tvNameHistory;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDetailEnetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDetailEnetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind receives the layout's own root. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_dialog_detail_enet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDetailEnetHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // If tvNameHistory is missing, the block is left with id set to R.id.tvNameHistory. tvStatus
    // is then never looked up, and the message below names tvNameHistory.
    missingId: {
      id = R.id.imgCloseDialog;
      AppCompatImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.llTransactionDetail;
      LinearLayout llTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionDetail == null) {
        break missingId;
      }

      id = R.id.rvTransactionDetail;
      RecyclerView rvTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionDetail == null) {
        break missingId;
      }

      id = R.id.tvNameHistory;
      TextView tvNameHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHistory == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws a ClassCastException if bind is given a root
      // of another type.
      return new FragmentDialogDetailEnetHistoryBinding((ConstraintLayout) rootView, imgCloseDialog,
          llTransactionDetail, rvTransactionDetail, tvNameHistory, tvStatus);
    }
    // Converts the failed id to its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
