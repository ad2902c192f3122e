/*
 * Binds the inflated fragment_tab_options_orders layout to typed fields so callers reach its views
 * without doing their own lookups. Either inflate path builds the view tree and hands its root to
 * bind. bind resolves each required child by id, wraps the included shimmer layout in its own
 * binding, and only then builds the object through the private constructor. Every field is final,
 * so one binding refers to one view tree for its whole life.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Holds the root ConstraintLayout and the ten child references found by bind; instances come only
 * from bind because the constructor is private.
 */
public final class FragmentTabOptionsOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the included layout's binding rather than a raw view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutShimmerTradeOptionsBottomBinding layoutShimmer;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTodayOrder;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Spinner spinnerTradeOrder;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvStatus;

  private FragmentTabOptionsOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShimmerTradeOptionsBottomBinding layoutShimmer,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutTodayOrder,
      @NonNull RecyclerView rvData, @NonNull Spinner spinnerTradeOrder, @NonNull TextView tvContact,
      @NonNull AppCompatTextView tvPageNotData, @NonNull TextView tvPrice, @NonNull TextView tvQty,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.layoutTitle = layoutTitle;
    this.layoutTodayOrder = layoutTodayOrder;
    this.rvData = rvData;
    this.spinnerTradeOrder = spinnerTradeOrder;
    this.tvContact = tvContact;
    this.tvPageNotData = tvPageNotData;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentTabOptionsOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabOptionsOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with attachToRoot false even when attaching, because parent still supplies layout
    // params and the call then returns the layout's own root rather than the parent, which is what
    // bind needs; attaching happens just below instead.
    View root = inflater.inflate(R.layout.fragment_tab_options_orders, parent, false);
    // parent must be non-null whenever attachToRoot is true, since addView is called on it.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabOptionsOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are absent the error names the first
    // one. For example, if layout_title and rv_data are both missing, the block breaks at
    // layout_title and id still holds it.
    missingId: {
      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // The include is bound right after it is found, so a view missing inside it throws from that
      // nested bind before any later id here is checked.
      LayoutShimmerTradeOptionsBottomBinding binding_layoutShimmer = LayoutShimmerTradeOptionsBottomBinding.bind(layoutShimmer);

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutTodayOrder;
      LinearLayout layoutTodayOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayOrder == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.spinnerTradeOrder;
      Spinner spinnerTradeOrder = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTradeOrder == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; it runs
      // only after every lookup has succeeded.
      return new FragmentTabOptionsOrdersBinding((ConstraintLayout) rootView,
          binding_layoutShimmer, layoutTitle, layoutTodayOrder, rvData, spinnerTradeOrder,
          tvContact, tvPageNotData, tvPrice, tvQty, tvStatus);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName turns it into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
