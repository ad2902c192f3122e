/*
 * Binds the item_funding_history layout, a LinearLayout root, to nine typed child views: a
 * checkbox, three nested LinearLayouts and five text views. inflate inflates the layout without
 * attaching it through the inflater and passes its root to bind. bind looks up each id in a fixed
 * order inside a labeled block and constructs the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first id that was absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemFundingHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it from the view it was given, and only after all children
   * were found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null once constructed, and points at a descendant of
   * rootView found by the id of the same name.
   */
  @NonNull
  public final AppCompatCheckBox cbFundingHistoryDesc;

  @NonNull
  public final LinearLayout llFundingHistoryDesc;

  @NonNull
  public final LinearLayout llFundingHistoryStatus;

  @NonNull
  public final LinearLayout llProcessNoRemarks;

  @NonNull
  public final TextView tvFundingHistoryDate;

  @NonNull
  public final TextView tvFundingHistoryDesc;

  @NonNull
  public final TextView tvFundingHistoryStatus;

  @NonNull
  public final TextView tvProcessNo;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Private: the only caller is bind, which passes views it has already checked for null.
   */
  private ItemFundingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbFundingHistoryDesc, @NonNull LinearLayout llFundingHistoryDesc,
      @NonNull LinearLayout llFundingHistoryStatus, @NonNull LinearLayout llProcessNoRemarks,
      @NonNull TextView tvFundingHistoryDate, @NonNull TextView tvFundingHistoryDesc,
      @NonNull TextView tvFundingHistoryStatus, @NonNull TextView tvProcessNo,
      @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.cbFundingHistoryDesc = cbFundingHistoryDesc;
    this.llFundingHistoryDesc = llFundingHistoryDesc;
    this.llFundingHistoryStatus = llFundingHistoryStatus;
    this.llProcessNoRemarks = llProcessNoRemarks;
    this.tvFundingHistoryDate = tvFundingHistoryDate;
    this.tvFundingHistoryDesc = tvFundingHistoryDesc;
    this.tvFundingHistoryStatus = tvFundingHistoryStatus;
    this.tvProcessNo = tvProcessNo;
    this.tvRemarks = tvRemarks;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent, which is what bind
    // needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_funding_history, parent, false);
    // parent must be non-null here; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundingHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the view that was not found. For example, if the
    // checkbox and the three LinearLayouts are found but tvFundingHistoryDate is missing, the
    // break happens at its check, the message names R.id.tvFundingHistoryDate, and the later ids
    // are never looked up.
    missingId: {
      id = R.id.cbFundingHistoryDesc;
      AppCompatCheckBox cbFundingHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (cbFundingHistoryDesc == null) {
        break missingId;
      }

      id = R.id.llFundingHistoryDesc;
      LinearLayout llFundingHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (llFundingHistoryDesc == null) {
        break missingId;
      }

      id = R.id.llFundingHistoryStatus;
      LinearLayout llFundingHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (llFundingHistoryStatus == null) {
        break missingId;
      }

      id = R.id.llProcessNoRemarks;
      LinearLayout llProcessNoRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llProcessNoRemarks == null) {
        break missingId;
      }

      id = R.id.tvFundingHistoryDate;
      TextView tvFundingHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingHistoryDate == null) {
        break missingId;
      }

      id = R.id.tvFundingHistoryDesc;
      TextView tvFundingHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingHistoryDesc == null) {
        break missingId;
      }

      id = R.id.tvFundingHistoryStatus;
      TextView tvFundingHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingHistoryStatus == null) {
        break missingId;
      }

      id = R.id.tvProcessNo;
      TextView tvProcessNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessNo == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemFundingHistoryBinding((LinearLayout) rootView, cbFundingHistoryDesc,
          llFundingHistoryDesc, llFundingHistoryStatus, llProcessNoRemarks, tvFundingHistoryDate,
          tvFundingHistoryDesc, tvFundingHistoryStatus, tvProcessNo, tvRemarks);
    }
    // Converts the failing id into its full resource name so the error points at the layout entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
