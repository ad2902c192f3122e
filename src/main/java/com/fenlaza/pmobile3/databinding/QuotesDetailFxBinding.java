/*
 * Binds quotes_detail_fx, a ConstraintLayout root holding a fragment container, an expand icon, a
 * mini-chart LinearLayout and a LockableNestedScrollView. inflate creates the layout without
 * attaching it, adds it to the parent only when asked, and hands the root to bind. bind resolves
 * each required child by id in a fixed order inside a labeled block. The first lookup that fails
 * breaks out, and the id held at that moment names the view in the thrown NullPointerException.
 */
package com.fenlaza.pmobile3.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.LockableNestedScrollView;

@SuppressLint("NonConstantResourceId")
public final class QuotesDetailFxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView frgCounterTopPriceFutures;

  @NonNull
  public final ImageView ivExpandTradingView;

  @NonNull
  public final LinearLayout miniChartContainer;

  @NonNull
  public final LockableNestedScrollView nsvContainerQuoteCounter;

  private QuotesDetailFxBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView frgCounterTopPriceFutures,
      @NonNull ImageView ivExpandTradingView, @NonNull LinearLayout miniChartContainer,
      @NonNull LockableNestedScrollView nsvContainerQuoteCounter) {
    this.rootView = rootView;
    this.frgCounterTopPriceFutures = frgCounterTopPriceFutures;
    this.ivExpandTradingView = ivExpandTradingView;
    this.miniChartContainer = miniChartContainer;
    this.nsvContainerQuoteCounter = nsvContainerQuoteCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotesDetailFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesDetailFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachment false so that bind always receives the inflated root itself;
    // when attaching, addView does it afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.quotes_detail_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesDetailFxBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    missingId: {
      // Example: if the frgCounterTopPriceFutures lookup succeeds but ivExpandTradingView is
      // absent, id is R.id.ivExpandTradingView at the break, and only that view is named even if
      // later ones are also missing.
      id = R.id.frgCounterTopPriceFutures;
      FragmentContainerView frgCounterTopPriceFutures = ViewBindings.findChildViewById(rootView, id);
      if (frgCounterTopPriceFutures == null) {
        break missingId;
      }

      id = R.id.ivExpandTradingView;
      ImageView ivExpandTradingView = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandTradingView == null) {
        break missingId;
      }

      // The layout id is mini_chart_container, while the field is named miniChartContainer.
      id = R.id.mini_chart_container;
      LinearLayout miniChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniChartContainer == null) {
        break missingId;
      }

      id = R.id.nsvContainerQuoteCounter;
      LockableNestedScrollView nsvContainerQuoteCounter = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainerQuoteCounter == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new QuotesDetailFxBinding((ConstraintLayout) rootView, frgCounterTopPriceFutures,
          ivExpandTradingView, miniChartContainer, nsvContainerQuoteCounter);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
