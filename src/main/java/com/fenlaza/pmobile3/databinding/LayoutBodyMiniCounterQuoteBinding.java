/*
 * Binds the layout_body_mini_counter_quote layout to typed fields: three LinearLayouts and five
 * TextViews found under a ConstraintLayout root. The inflate overloads create the view tree and
 * pass it to bind, which resolves every id before calling the private constructor. If any id is
 * absent, bind throws a NullPointerException naming it, so no partially filled binding is ever
 * returned.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutBodyMiniCounterQuoteBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot; the eight public fields below are filled
   * once and never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCounterAsk;

  @NonNull
  public final LinearLayout layoutCounterBid;

  @NonNull
  public final LinearLayout layoutHighLightCounter;

  @NonNull
  public final TextView tvBigCounterPrice;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvValueAsk;

  @NonNull
  public final TextView tvValueBid;

  @NonNull
  public final TextView tvValueChange;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments can be null
   * here.
   */
  private LayoutBodyMiniCounterQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCounterAsk, @NonNull LinearLayout layoutCounterBid,
      @NonNull LinearLayout layoutHighLightCounter, @NonNull TextView tvBigCounterPrice,
      @NonNull TextView tvChangePercent, @NonNull TextView tvValueAsk,
      @NonNull TextView tvValueBid, @NonNull TextView tvValueChange) {
    this.rootView = rootView;
    this.layoutCounterAsk = layoutCounterAsk;
    this.layoutCounterBid = layoutCounterBid;
    this.layoutHighLightCounter = layoutHighLightCounter;
    this.tvBigCounterPrice = tvBigCounterPrice;
    this.tvChangePercent = tvChangePercent;
    this.tvValueAsk = tvValueAsk;
    this.tvValueBid = tvValueBid;
    this.tvValueChange = tvValueChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params declared on the layout's root are not applied by the inflater,
   * and the view stays detached.
   */
  @NonNull
  public static LayoutBodyMiniCounterQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching happens through addView
   * when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static LayoutBodyMiniCounterQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_body_mini_counter_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when more than one view is absent: the
   * earliest in this sequence wins.
   */
  @NonNull
  public static LayoutBodyMiniCounterQuoteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both layoutCounterAsk and tvValueBid were absent, the break here would leave id as
      // R.id.layoutCounterAsk, and only that name would appear in the exception.
      id = R.id.layoutCounterAsk;
      LinearLayout layoutCounterAsk = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterAsk == null) {
        break missingId;
      }

      id = R.id.layoutCounterBid;
      LinearLayout layoutCounterBid = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterBid == null) {
        break missingId;
      }

      id = R.id.layoutHighLightCounter;
      LinearLayout layoutHighLightCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighLightCounter == null) {
        break missingId;
      }

      id = R.id.tvBigCounterPrice;
      TextView tvBigCounterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBigCounterPrice == null) {
        break missingId;
      }

      id = R.id.tvChangePercent;
      TextView tvChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercent == null) {
        break missingId;
      }

      id = R.id.tvValueAsk;
      TextView tvValueAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAsk == null) {
        break missingId;
      }

      id = R.id.tvValueBid;
      TextView tvValueBid = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBid == null) {
        break missingId;
      }

      id = R.id.tvValueChange;
      TextView tvValueChange = ViewBindings.findChildViewById(rootView, id);
      if (tvValueChange == null) {
        break missingId;
      }

      // The cast assumes the passed view is the ConstraintLayout root of this layout; any other
      // root type fails here even when all eight children exist.
      return new LayoutBodyMiniCounterQuoteBinding((ConstraintLayout) rootView, layoutCounterAsk,
          layoutCounterBid, layoutHighLightCounter, tvBigCounterPrice, tvChangePercent, tvValueAsk,
          tvValueBid, tvValueChange);
    }
    // getResourceName yields the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
