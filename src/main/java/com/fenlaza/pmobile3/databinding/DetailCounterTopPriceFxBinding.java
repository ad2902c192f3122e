/*
 * Binds the detail_counter_top_price_fx layout under a ConstraintLayout root: two Guidelines,
 * three containers (layoutData and llContentMid as ConstraintLayouts, llContentTop as a
 * LinearLayout), eight TextViews, and the shimmer child wrapped as a
 * LayoutShimmerList2LineBinding. inflate builds the tree detached and optionally attaches it. bind
 * then resolves the ids in field order and builds the binding only if every lookup returns a view,
 * naming the first absent id in a NullPointerException. Ids come from two different R classes, so
 * the layout must define each under the name looked up.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DetailCounterTopPriceFxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that positions its siblings; holding it lets code move
   * it, e.g. with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout layoutData;

  /**
   * Nested binding for the view with id layoutShimmer; the CounterDetailUt screen looks up
   * layout_shimmer instead, so the two layouts use different id names.
   */
  @NonNull
  public final LayoutShimmerList2LineBinding layoutShimmer;

  @NonNull
  public final ConstraintLayout llContentMid;

  @NonNull
  public final LinearLayout llContentTop;

  @NonNull
  public final TextView tvAskValue;

  @NonNull
  public final TextView tvBidValue;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighValue;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowValue;

  @NonNull
  public final TextView tvSpead;

  @NonNull
  public final TextView tvSpreadValue;

  private DetailCounterTopPriceFxBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineStart,
      @NonNull ConstraintLayout layoutData, @NonNull LayoutShimmerList2LineBinding layoutShimmer,
      @NonNull ConstraintLayout llContentMid, @NonNull LinearLayout llContentTop,
      @NonNull TextView tvAskValue, @NonNull TextView tvBidValue, @NonNull TextView tvHigh,
      @NonNull TextView tvHighValue, @NonNull TextView tvLow, @NonNull TextView tvLowValue,
      @NonNull TextView tvSpead, @NonNull TextView tvSpreadValue) {
    this.rootView = rootView;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineStart = guidelineStart;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.llContentMid = llContentMid;
    this.llContentTop = llContentTop;
    this.tvAskValue = tvAskValue;
    this.tvBidValue = tvBidValue;
    this.tvHigh = tvHigh;
    this.tvHighValue = tvHighValue;
    this.tvLow = tvLow;
    this.tvLowValue = tvLowValue;
    this.tvSpead = tvSpead;
    this.tvSpreadValue = tvSpreadValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCounterTopPriceFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCounterTopPriceFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detached inflate: the layout root is returned for bind, and a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.detail_counter_top_price_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCounterTopPriceFxBinding bind(@NonNull View rootView) {
    // When a view is missing, id names it in the exception below.
    int id;
    // id always holds the id of the most recent lookup, so a break reports exactly the one that
    // came back null.
    missingId: {
      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Built as soon as the shimmer view is found, before the remaining lookups; if a later id is
      // absent this wrapper is discarded along with everything else.
      LayoutShimmerList2LineBinding binding_layoutShimmer = LayoutShimmerList2LineBinding.bind(layoutShimmer);

      id = R.id.llContentMid;
      ConstraintLayout llContentMid = ViewBindings.findChildViewById(rootView, id);
      if (llContentMid == null) {
        break missingId;
      }

      id = R.id.llContentTop;
      LinearLayout llContentTop = ViewBindings.findChildViewById(rootView, id);
      if (llContentTop == null) {
        break missingId;
      }

      // tvAskValue, tvBidValue and tvSpreadValue take ids from au.com.poems.b2b.R while the rest
      // use com.fenlaza.pmobile3.R; each must match an id present in detail_counter_top_price_fx.
      id = au.com.poems.b2b.R.id.tvAskValue;
      TextView tvAskValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAskValue == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvBidValue;
      TextView tvBidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBidValue == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvHighValue;
      TextView tvHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighValue == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvLowValue;
      TextView tvLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowValue == null) {
        break missingId;
      }

      id = R.id.tvSpead;
      TextView tvSpead = ViewBindings.findChildViewById(rootView, id);
      if (tvSpead == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSpreadValue;
      TextView tvSpreadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpreadValue == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups succeed; the cast additionally requires the
      // root to be a ConstraintLayout.
      return new DetailCounterTopPriceFxBinding((ConstraintLayout) rootView, guidelineMiddle,
          guidelineStart, layoutData, binding_layoutShimmer, llContentMid, llContentTop, tvAskValue,
          tvBidValue, tvHigh, tvHighValue, tvLow, tvLowValue, tvSpead, tvSpreadValue);
    }
    // E.g. if tvSpreadValue, the last lookup, is absent, the thirteen before it succeeded and the
    // name is resolved through rootView's Resources even though that id comes from the other R
    // class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
