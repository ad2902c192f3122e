/*
 * Wraps the views of the trade summary info layout in one object with typed fields, so callers
 * don't need their own id lookups. Both inflate overloads lead to bind. bind finds each required
 * child by id, binds the nested icon-event layout through its own binding class, and passes
 * everything to the private constructor. A binding is returned only if every required view was
 * found; otherwise bind throws, naming the first missing id. The fields are final, so a binding
 * always refers to the views of the one tree it was built from.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * The constructor is private and expects every view already resolved, so instances come only from
 * the static inflate and bind methods.
 */
public final class LayoutTradeSummaryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the nested layout found under R.id.layoutIconEvent, built by
   * LayoutIconEventBinding.bind on that view, so callers reach its inner views through it.
   */
  @NonNull
  public final LayoutIconEventBinding layoutIconEvent;

  @NonNull
  public final TextView tvAverageTradingCounter;

  @NonNull
  public final TextView tvAvgPriceValue;

  @NonNull
  public final TextView tvAvgTradingSize;

  @NonNull
  public final TextView tvSpreadCounter;

  @NonNull
  public final TextView tvSpreadPriceRatio;

  @NonNull
  public final TextView tvWeighCounter;

  private LayoutTradeSummaryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutIconEventBinding layoutIconEvent,
      @NonNull TextView tvAverageTradingCounter, @NonNull TextView tvAvgPriceValue,
      @NonNull TextView tvAvgTradingSize, @NonNull TextView tvSpreadCounter,
      @NonNull TextView tvSpreadPriceRatio, @NonNull TextView tvWeighCounter) {
    this.rootView = rootView;
    this.layoutIconEvent = layoutIconEvent;
    this.tvAverageTradingCounter = tvAverageTradingCounter;
    this.tvAvgPriceValue = tvAvgPriceValue;
    this.tvAvgTradingSize = tvAvgTradingSize;
    this.tvSpreadCounter = tvSpreadCounter;
    this.tvSpreadPriceRatio = tvSpreadPriceRatio;
    this.tvWeighCounter = tvWeighCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout parameters and stays detached until a
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root layout parameters suited to
    // that parent; attaching happens separately below, only when asked, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_trade_summary_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeSummaryInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id first and leaves the block on a null result, so after the block id holds
    // the first missing view's id; success returns from inside, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.layoutIconEvent;
      View layoutIconEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconEvent == null) {
        break missingId;
      }
      LayoutIconEventBinding binding_layoutIconEvent = LayoutIconEventBinding.bind(layoutIconEvent);

      id = R.id.tvAverageTradingCounter;
      TextView tvAverageTradingCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageTradingCounter == null) {
        break missingId;
      }

      id = R.id.tvAvgPriceValue;
      TextView tvAvgPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPriceValue == null) {
        break missingId;
      }

      id = R.id.tvAvgTradingSize;
      TextView tvAvgTradingSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTradingSize == null) {
        break missingId;
      }

      id = R.id.tvSpreadCounter;
      TextView tvSpreadCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSpreadCounter == null) {
        break missingId;
      }

      id = R.id.tvSpreadPriceRatio;
      TextView tvSpreadPriceRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvSpreadPriceRatio == null) {
        break missingId;
      }

      id = R.id.tvWeighCounter;
      TextView tvWeighCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvWeighCounter == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new LayoutTradeSummaryInfoBinding((ConstraintLayout) rootView, binding_layoutIconEvent,
          tvAverageTradingCounter, tvAvgPriceValue, tvAvgTradingSize, tvSpreadCounter,
          tvSpreadPriceRatio, tvWeighCounter);
    }
    // Turns the integer id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
