/*
 * Holds the views of layout item_counter_market_depth: a guideline, two progress bars and six
 * value labels under a ConstraintLayout root. inflate hands the new tree to bind. bind fills each
 * field by id lookup, except layoutMarketDeep, which is the root itself. It then either builds the
 * holder or throws an error naming the first id that is missing. Callers use the fields only after
 * inflate or bind has returned.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCounterMarketDepthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glMarketDepthCounter;

  /**
   * Refers to the same object as rootView and getRoot(): bind fills it by casting the root, not by
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutMarketDeep;

  @NonNull
  public final ProgressBar progressBuyCounter;

  @NonNull
  public final ProgressBar progressSellCounter;

  @NonNull
  public final TextView tvBVolKCounterValue;

  @NonNull
  public final TextView tvBuyCounterValue;

  @NonNull
  public final TextView tvOrdsLeftValue;

  @NonNull
  public final TextView tvOrdsRightValue;

  @NonNull
  public final TextView tvSVolKCounterValue;

  @NonNull
  public final TextView tvSellCounterValue;

  /**
   * Private, so only bind creates instances, and only after every looked-up view was found.
   */
  private ItemCounterMarketDepthBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glMarketDepthCounter, @NonNull ConstraintLayout layoutMarketDeep,
      @NonNull ProgressBar progressBuyCounter, @NonNull ProgressBar progressSellCounter,
      @NonNull TextView tvBVolKCounterValue, @NonNull TextView tvBuyCounterValue,
      @NonNull TextView tvOrdsLeftValue, @NonNull TextView tvOrdsRightValue,
      @NonNull TextView tvSVolKCounterValue, @NonNull TextView tvSellCounterValue) {
    this.rootView = rootView;
    this.glMarketDepthCounter = glMarketDepthCounter;
    this.layoutMarketDeep = layoutMarketDeep;
    this.progressBuyCounter = progressBuyCounter;
    this.progressSellCounter = progressSellCounter;
    this.tvBVolKCounterValue = tvBVolKCounterValue;
    this.tvBuyCounterValue = tvBuyCounterValue;
    this.tvOrdsLeftValue = tvOrdsLeftValue;
    this.tvOrdsRightValue = tvOrdsRightValue;
    this.tvSVolKCounterValue = tvSVolKCounterValue;
    this.tvSellCounterValue = tvSellCounterValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterMarketDepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterMarketDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new ConstraintLayout, not the parent. A
    // given parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.item_counter_market_depth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterMarketDepthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks past the return with id still set. Example: if progressSellCounter is
    // absent, glMarketDepthCounter and progressBuyCounter have passed, id equals
    // R.id.progressSellCounter, and the message names it.
    missingId: {
      id = R.id.glMarketDepthCounter;
      Guideline glMarketDepthCounter = ViewBindings.findChildViewById(rootView, id);
      if (glMarketDepthCounter == null) {
        break missingId;
      }

      // No id is assigned and nothing can break here. id still holds R.id.glMarketDepthCounter,
      // but the next lookup overwrites it before any break can read it. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout layoutMarketDeep = (ConstraintLayout) rootView;

      id = R.id.progressBuyCounter;
      ProgressBar progressBuyCounter = ViewBindings.findChildViewById(rootView, id);
      if (progressBuyCounter == null) {
        break missingId;
      }

      id = R.id.progressSellCounter;
      ProgressBar progressSellCounter = ViewBindings.findChildViewById(rootView, id);
      if (progressSellCounter == null) {
        break missingId;
      }

      id = R.id.tvBVolKCounterValue;
      TextView tvBVolKCounterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBVolKCounterValue == null) {
        break missingId;
      }

      id = R.id.tvBuyCounterValue;
      TextView tvBuyCounterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCounterValue == null) {
        break missingId;
      }

      id = R.id.tvOrdsLeftValue;
      TextView tvOrdsLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdsLeftValue == null) {
        break missingId;
      }

      id = R.id.tvOrdsRightValue;
      TextView tvOrdsRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdsRightValue == null) {
        break missingId;
      }

      id = R.id.tvSVolKCounterValue;
      TextView tvSVolKCounterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSVolKCounterValue == null) {
        break missingId;
      }

      id = R.id.tvSellCounterValue;
      TextView tvSellCounterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCounterValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time. This cannot fail here, because the
      // same cast already succeeded above.
      return new ItemCounterMarketDepthBinding((ConstraintLayout) rootView, glMarketDepthCounter,
          layoutMarketDeep, progressBuyCounter, progressSellCounter, tvBVolKCounterValue,
          tvBuyCounterValue, tvOrdsLeftValue, tvOrdsRightValue, tvSVolKCounterValue,
          tvSellCounterValue);
    }
    // getResourceName yields the full package:id/name form, so the message shows which of the
    // eight looked-up ids the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
