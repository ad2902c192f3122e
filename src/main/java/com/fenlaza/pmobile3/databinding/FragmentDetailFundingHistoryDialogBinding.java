/*
 * Binds the funding-history detail dialog layout, whose root is a ConstraintLayout rather than the
 * LinearLayout used by the screen bindings. inflate builds the tree from
 * R.layout.fragment_detail_funding_history_dialog and hands it to bind. bind resolves the close
 * icon, title row, status and title texts, detail list and transaction label, and passes them to
 * the private constructor. A missing view stops binding with a NullPointerException naming its id,
 * so no partial binding escapes.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentDetailFundingHistoryDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; bind makes this hold by
   * casting the root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFundHistoryClose;

  @NonNull
  public final LinearLayoutCompat llFundHistoryTitle;

  @NonNull
  public final RecyclerView rvFundHistoryDetail;

  @NonNull
  public final AppCompatTextView tvFundHistoryStatus;

  @NonNull
  public final AppCompatTextView tvFundHistoryTitle;

  /**
   * A plain TextView, unlike the AppCompat text views above; the field type matches the cast done
   * in bind, so changing the view class in the layout means changing it here too.
   */
  @NonNull
  public final TextView tvTransactionDetail;

  private FragmentDetailFundingHistoryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFundHistoryClose,
      @NonNull LinearLayoutCompat llFundHistoryTitle, @NonNull RecyclerView rvFundHistoryDetail,
      @NonNull AppCompatTextView tvFundHistoryStatus, @NonNull AppCompatTextView tvFundHistoryTitle,
      @NonNull TextView tvTransactionDetail) {
    this.rootView = rootView;
    this.ivFundHistoryClose = ivFundHistoryClose;
    this.llFundHistoryTitle = llFundHistoryTitle;
    this.rvFundHistoryDetail = rvFundHistoryDetail;
    this.tvFundHistoryStatus = tvFundHistoryStatus;
    this.tvFundHistoryTitle = tvFundHistoryTitle;
    this.tvTransactionDetail = tvTransactionDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the dialog content is
   * placed.
   */
  @NonNull
  public static FragmentDetailFundingHistoryDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailFundingHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is requested, so that inflate returns the dialog root
    // itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_detail_funding_history_dialog, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailFundingHistoryDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break skips the constructor call and reaches the throw, with id holding the failing
    // lookup.
    missingId: {
      id = R.id.ivFundHistoryClose;
      AppCompatImageView ivFundHistoryClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFundHistoryClose == null) {
        break missingId;
      }

      id = R.id.llFundHistoryTitle;
      LinearLayoutCompat llFundHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFundHistoryTitle == null) {
        break missingId;
      }

      // Only located here; the list's adapter and layout manager are left to the caller.
      id = R.id.rvFundHistoryDetail;
      RecyclerView rvFundHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvFundHistoryDetail == null) {
        break missingId;
      }

      id = R.id.tvFundHistoryStatus;
      AppCompatTextView tvFundHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFundHistoryStatus == null) {
        break missingId;
      }

      id = R.id.tvFundHistoryTitle;
      AppCompatTextView tvFundHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionDetail;
      TextView tvTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentDetailFundingHistoryDialogBinding((ConstraintLayout) rootView,
          ivFundHistoryClose, llFundHistoryTitle, rvFundHistoryDetail, tvFundHistoryStatus,
          tvFundHistoryTitle, tvTransactionDetail);
    }
    // Converts the failing numeric id into its resource name, for example one ending in
    // id/tvTransactionDetail if only that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
