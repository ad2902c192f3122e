/*
 * Binds the under-new-order-information layout, whose root is a LinearLayout holding five
 * TextViews, to typed fields. Either inflate overload produces the root view and passes it to
 * bind. bind resolves each TextView by id and returns a binding only when all five are present.
 * The first missing view ends the search with a NullPointerException that carries its resource
 * name, and getRoot hands back the LinearLayout for the caller to show or attach.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentUnderNewOrderInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCounterName2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnderlyingPrice;

  @NonNull
  public final TextView tvUnderlyingPriceChange;

  @NonNull
  public final TextView tvUnderlyingPriceChangePercent;

  /**
   * Private, so bind is the only route to an instance, and bind only reaches this call once all
   * five lookups have returned non-null views.
   */
  private FragmentUnderNewOrderInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCounterName2, @NonNull TextView tvTime,
      @NonNull TextView tvUnderlyingPrice, @NonNull TextView tvUnderlyingPriceChange,
      @NonNull TextView tvUnderlyingPriceChangePercent) {
    this.rootView = rootView;
    this.tvCounterName2 = tvCounterName2;
    this.tvTime = tvTime;
    this.tvUnderlyingPrice = tvUnderlyingPrice;
    this.tvUnderlyingPriceChange = tvUnderlyingPriceChange;
    this.tvUnderlyingPriceChangePercent = tvUnderlyingPriceChangePercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnderNewOrderInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and its own layout_
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnderNewOrderInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_under_new_order_information, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise addView throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnderNewOrderInformationBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    // The lookups run in field order and stop at the first null. For example, if tvCounterName2
    // and tvTime exist but tvUnderlyingPrice does not, the break leaves id equal to
    // R.id.tvUnderlyingPrice and the remaining two lookups never run.
    missingId: {
      id = R.id.tvCounterName2;
      TextView tvCounterName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterName2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnderlyingPrice;
      TextView tvUnderlyingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderlyingPrice == null) {
        break missingId;
      }

      id = R.id.tvUnderlyingPriceChange;
      TextView tvUnderlyingPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderlyingPriceChange == null) {
        break missingId;
      }

      id = R.id.tvUnderlyingPriceChangePercent;
      TextView tvUnderlyingPriceChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderlyingPriceChangePercent == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the inflated root to be that type; a different root
      // throws ClassCastException after all five lookups have succeeded.
      return new FragmentUnderNewOrderInformationBinding((LinearLayout) rootView, tvCounterName2,
          tvTime, tvUnderlyingPrice, tvUnderlyingPriceChange, tvUnderlyingPriceChangePercent);
    }
    // The id left over from the failed lookup is converted to its resource name so the exception
    // points at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
