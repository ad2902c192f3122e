/*
 * Binds the cash_form_download_fragment layout: its ConstraintLayout root, four TextViews, a
 * NestedScrollView, a RecyclerView and a nested binding for an included layout. inflate creates
 * the view tree and calls bind. bind looks up each required child in declaration order, wraps the
 * included layout in its own binding, and throws a NullPointerException naming the first view it
 * cannot find. The finished object only hands out the references it was built with.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class CashFormDownloadFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btFormDownloadDownload;

  /**
   * A binding of an included layout rather than a single view; that layout's children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutIconPersonCashRoboBinding ivCashFormDownload;

  @NonNull
  public final NestedScrollView nsvFormDownload;

  @NonNull
  public final RecyclerView recycleGuide;

  @NonNull
  public final TextView tvCompleteInstructionTransfer;

  @NonNull
  public final TextView tvMayFoundUsingSRS;

  @NonNull
  public final TextView tvPhillipLabel;

  /**
   * Private, so bind is the only caller and each argument has already been checked for null before
   * it is stored.
   */
  private CashFormDownloadFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btFormDownloadDownload,
      @NonNull LayoutIconPersonCashRoboBinding ivCashFormDownload,
      @NonNull NestedScrollView nsvFormDownload, @NonNull RecyclerView recycleGuide,
      @NonNull TextView tvCompleteInstructionTransfer, @NonNull TextView tvMayFoundUsingSRS,
      @NonNull TextView tvPhillipLabel) {
    this.rootView = rootView;
    this.btFormDownloadDownload = btFormDownloadDownload;
    this.ivCashFormDownload = ivCashFormDownload;
    this.nsvFormDownload = nsvFormDownload;
    this.recycleGuide = recycleGuide;
    this.tvCompleteInstructionTransfer = tvCompleteInstructionTransfer;
    this.tvMayFoundUsingSRS = tvMayFoundUsingSRS;
    this.tvPhillipLabel = tvPhillipLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashFormDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashFormDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the returned view, with parent used only for layout
    // params; when attachToParent is true, parent must be non-null because addView is called on it
    // below.
    View root = inflater.inflate(R.layout.cash_form_download_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashFormDownloadFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error below.
    int id;
    // Views are checked in this order and the first absent one ends the search; for example, if
    // both nsvFormDownload and recycleGuide are missing, only nsvFormDownload is reported.
    missingId: {
      id = R.id.btFormDownloadDownload;
      TextView btFormDownloadDownload = ViewBindings.findChildViewById(rootView, id);
      if (btFormDownloadDownload == null) {
        break missingId;
      }

      id = R.id.ivCashFormDownload;
      // The include's root is null-checked as a plain View before being handed to
      // LayoutIconPersonCashRoboBinding.bind, so a missing include is reported under its own id.
      View ivCashFormDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivCashFormDownload == null) {
        break missingId;
      }
      LayoutIconPersonCashRoboBinding binding_ivCashFormDownload = LayoutIconPersonCashRoboBinding.bind(ivCashFormDownload);

      id = R.id.nsvFormDownload;
      NestedScrollView nsvFormDownload = ViewBindings.findChildViewById(rootView, id);
      if (nsvFormDownload == null) {
        break missingId;
      }

      id = R.id.recycleGuide;
      RecyclerView recycleGuide = ViewBindings.findChildViewById(rootView, id);
      if (recycleGuide == null) {
        break missingId;
      }

      id = R.id.tvCompleteInstructionTransfer;
      TextView tvCompleteInstructionTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInstructionTransfer == null) {
        break missingId;
      }

      id = R.id.tvMayFoundUsingSRS;
      TextView tvMayFoundUsingSRS = ViewBindings.findChildViewById(rootView, id);
      if (tvMayFoundUsingSRS == null) {
        break missingId;
      }

      id = R.id.tvPhillipLabel;
      TextView tvPhillipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhillipLabel == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CashFormDownloadFragmentBinding((ConstraintLayout) rootView,
          btFormDownloadDownload, binding_ivCashFormDownload, nsvFormDownload, recycleGuide,
          tvCompleteInstructionTransfer, tvMayFoundUsingSRS, tvPhillipLabel);
    }
    // The id left over from the failed lookup becomes a readable resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
