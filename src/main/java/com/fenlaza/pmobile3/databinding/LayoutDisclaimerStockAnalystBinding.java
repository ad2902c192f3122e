/*
 * Binds the stock analyst disclaimer layout. inflate creates
 * R.layout.layout_disclaimer_stock_analyst, can add it to a parent, and hands the root to bind.
 * bind finds the image view and the two text views in order and returns an instance holding them
 * with the ConstraintLayout root. If one is missing, it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutDisclaimerStockAnalystBinding implements ViewBinding {
  /**
   * Root returned by getRoot; set only from the cast in bind, so it is always the same view that
   * bind searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBranchDisclaimerAnalyst;

  @NonNull
  public final AppCompatTextView tvDisclaimerAnalyst;

  @NonNull
  public final AppCompatTextView tvLastUpdateAnalyst;

  private LayoutDisclaimerStockAnalystBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBranchDisclaimerAnalyst,
      @NonNull AppCompatTextView tvDisclaimerAnalyst,
      @NonNull AppCompatTextView tvLastUpdateAnalyst) {
    this.rootView = rootView;
    this.ivBranchDisclaimerAnalyst = ivBranchDisclaimerAnalyst;
    this.tvDisclaimerAnalyst = tvDisclaimerAnalyst;
    this.tvLastUpdateAnalyst = tvLastUpdateAnalyst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisclaimerStockAnalystBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * The root is inflated unattached first so the returned view is the layout's root, not the
   * parent.
   */
  @NonNull
  public static LayoutDisclaimerStockAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_disclaimer_stock_analyst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ivBranchDisclaimerAnalyst, tvDisclaimerAnalyst, tvLastUpdateAnalyst. If the
   * first two exist and the third does not, id is left at R.id.tvLastUpdateAnalyst and the message
   * names it.
   */
  @NonNull
  public static LayoutDisclaimerStockAnalystBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBranchDisclaimerAnalyst;
      AppCompatImageView ivBranchDisclaimerAnalyst = ViewBindings.findChildViewById(rootView, id);
      if (ivBranchDisclaimerAnalyst == null) {
        break missingId;
      }
      id = R.id.tvDisclaimerAnalyst;
      AppCompatTextView tvDisclaimerAnalyst = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerAnalyst == null) {
        break missingId;
      }
      id = R.id.tvLastUpdateAnalyst;
      AppCompatTextView tvLastUpdateAnalyst = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdateAnalyst == null) {
        break missingId;
      }
      // This cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutDisclaimerStockAnalystBinding((ConstraintLayout) rootView,
          ivBranchDisclaimerAnalyst, tvDisclaimerAnalyst, tvLastUpdateAnalyst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
