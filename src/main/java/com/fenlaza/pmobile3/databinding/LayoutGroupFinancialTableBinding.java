/*
 * Binds the financial table layout, whose root is a ConstraintLayout, to typed references for a
 * Group, a horizontal scroll container, two RecyclerViews and a TextView. Both inflate overloads
 * turn the layout resource into a view and end in bind, and a caller holding an already inflated
 * root can call bind directly. bind looks the five children up by id in a fixed order and builds
 * the holder only when all of them are found; otherwise it reports the first absent id by resource
 * name. The private constructor sets every reference once, in final fields.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutGroupFinancialTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupHasData;

  @NonNull
  public final HorizontalScrollView layoutTableScroll;

  @NonNull
  public final RecyclerView rvFinancial;

  @NonNull
  public final RecyclerView rvListNameFinancial;

  @NonNull
  public final TextView tvFinancial;

  private LayoutGroupFinancialTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupHasData, @NonNull HorizontalScrollView layoutTableScroll,
      @NonNull RecyclerView rvFinancial, @NonNull RecyclerView rvListNameFinancial,
      @NonNull TextView tvFinancial) {
    this.rootView = rootView;
    this.groupHasData = groupHasData;
    this.layoutTableScroll = layoutTableScroll;
    this.rvFinancial = rvFinancial;
    this.rvListNameFinancial = rvListNameFinancial;
    this.tvFinancial = tvFinancial;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupFinancialTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupFinancialTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller wants it, so the inflater returns the
    // layout's own root rather than the parent. The parent only supplies layout parameters, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_group_financial_table, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupFinancialTableBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.groupHasData;
      Group groupHasData = ViewBindings.findChildViewById(rootView, id);
      if (groupHasData == null) {
        break missingId;
      }

      id = R.id.layoutTableScroll;
      HorizontalScrollView layoutTableScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutTableScroll == null) {
        break missingId;
      }

      id = R.id.rvFinancial;
      RecyclerView rvFinancial = ViewBindings.findChildViewById(rootView, id);
      if (rvFinancial == null) {
        break missingId;
      }

      id = R.id.rvListNameFinancial;
      RecyclerView rvListNameFinancial = ViewBindings.findChildViewById(rootView, id);
      if (rvListNameFinancial == null) {
        break missingId;
      }

      id = R.id.tvFinancial;
      TextView tvFinancial = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancial == null) {
        break missingId;
      }

      return new LayoutGroupFinancialTableBinding((ConstraintLayout) rootView, groupHasData,
          layoutTableScroll, rvFinancial, rvListNameFinancial, tvFinancial);
    }
    // id still holds the id of the failed lookup. If groupHasData and layoutTableScroll are found
    // but rvFinancial is not, the message carries rvFinancial's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
