/*
 * Binds a funding history row whose LinearLayout root holds the text views tvDateFunding,
 * tvStatusFunding and tvTimeFunding. Inflation goes through bind, which finds each text view by ID
 * in that order. It either returns a binding with all three set or throws a NullPointerException
 * naming the first one missing.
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

public final class ItemInfoFundingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateFunding;

  @NonNull
  public final TextView tvStatusFunding;

  @NonNull
  public final TextView tvTimeFunding;

  private ItemInfoFundingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDateFunding, @NonNull TextView tvStatusFunding,
      @NonNull TextView tvTimeFunding) {
    this.rootView = rootView;
    this.tvDateFunding = tvDateFunding;
    this.tvStatusFunding = tvStatusFunding;
    this.tvTimeFunding = tvTimeFunding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFundingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which gives a detached row whose root layout
    // parameters are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFundingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater and applied by hand below, which requires parent to
    // be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_info_funding_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFundingHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tvDateFunding;
      TextView tvDateFunding = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFunding == null) {
        break missingId;
      }

      id = R.id.tvStatusFunding;
      TextView tvStatusFunding = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusFunding == null) {
        break missingId;
      }

      id = R.id.tvTimeFunding;
      TextView tvTimeFunding = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFunding == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ItemInfoFundingHistoryBinding((LinearLayout) rootView, tvDateFunding,
          tvStatusFunding, tvTimeFunding);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
