/*
 * Binds the fund quote item layout, holding three AppCompatTextView fields found under a
 * LinearLayout root. inflate builds layout_quote_item_fund and hands the root to bind. bind either
 * returns a complete binding or throws, naming the first absent view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutQuoteItemFundBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBVolKCounter;

  @NonNull
  public final AppCompatTextView tvSVolKCounter;

  @NonNull
  public final AppCompatTextView tvVolumeCounter;

  private LayoutQuoteItemFundBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvBVolKCounter, @NonNull AppCompatTextView tvSVolKCounter,
      @NonNull AppCompatTextView tvVolumeCounter) {
    this.rootView = rootView;
    this.tvBVolKCounter = tvBVolKCounter;
    this.tvSVolKCounter = tvSVolKCounter;
    this.tvVolumeCounter = tvVolumeCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuoteItemFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuoteItemFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_quote_item_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuoteItemFundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order BVolK, SVolK, Volume. The first null breaks out with id still set
    // to that view's id.
    missingId: {
      id = R.id.tvBVolKCounter;
      AppCompatTextView tvBVolKCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvBVolKCounter == null) {
        break missingId;
      }

      id = R.id.tvSVolKCounter;
      AppCompatTextView tvSVolKCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSVolKCounter == null) {
        break missingId;
      }

      id = R.id.tvVolumeCounter;
      AppCompatTextView tvVolumeCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeCounter == null) {
        break missingId;
      }

      // All three views were found, so the binding holds no null field.
      return new LayoutQuoteItemFundBinding((LinearLayout) rootView, tvBVolKCounter, tvSVolKCounter,
          tvVolumeCounter);
    }
    // Gives the id's resource name, so the exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
