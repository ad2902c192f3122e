/*
 * Holds typed references to the market screen's views so callers avoid repeated id lookups.
 * Callers either use an inflate overload, which inflates the layout and then calls bind, or call
 * bind on a view that is already inflated. bind finds each required child by id and builds the
 * instance, or throws naming the first id it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.common.MyBaseWebView;

public final class FragmentMarketScreenBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as LinearLayout because bind casts the inflated root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctWebViewUsMarketTrading;

  @NonNull
  public final AppCompatImageView imgCloseUsMarketTrading;

  /**
   * Built by passing the found include root to that binding's own bind, which can throw if the
   * include lacks its own required views.
   */
  @NonNull
  public final LayoutTopNavBarBinding layoutTopBarMarket;

  @NonNull
  public final ViewPager2 pagerMarket;

  @NonNull
  public final TextView tvUsMarket;

  @NonNull
  public final MyBaseWebView wvUsMarketTrading;

  private FragmentMarketScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctWebViewUsMarketTrading,
      @NonNull AppCompatImageView imgCloseUsMarketTrading,
      @NonNull LayoutTopNavBarBinding layoutTopBarMarket, @NonNull ViewPager2 pagerMarket,
      @NonNull TextView tvUsMarket, @NonNull MyBaseWebView wvUsMarketTrading) {
    this.rootView = rootView;
    this.ctWebViewUsMarketTrading = ctWebViewUsMarketTrading;
    this.imgCloseUsMarketTrading = imgCloseUsMarketTrading;
    this.layoutTopBarMarket = layoutTopBarMarket;
    this.pagerMarket = pagerMarket;
    this.tvUsMarket = tvUsMarket;
    this.wvUsMarketTrading = wvUsMarketTrading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView does that separately, so the parent only supplies
    // layout params. Passing true for attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketScreenBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one breaks out to the error below.
    int id;
    // Each step sets id before searching, so after a break id still holds the failed id. Checks
    // run in field order: if both the close image and the pager are absent, the error names the
    // close image.
    missingId: {
      id = R.id.ctWebViewUsMarketTrading;
      ConstraintLayout ctWebViewUsMarketTrading = ViewBindings.findChildViewById(rootView, id);
      if (ctWebViewUsMarketTrading == null) {
        break missingId;
      }

      id = R.id.imgCloseUsMarketTrading;
      AppCompatImageView imgCloseUsMarketTrading = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseUsMarketTrading == null) {
        break missingId;
      }

      id = R.id.layoutTopBarMarket;
      View layoutTopBarMarket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarMarket == null) {
        break missingId;
      }
      LayoutTopNavBarBinding binding_layoutTopBarMarket = LayoutTopNavBarBinding.bind(layoutTopBarMarket);

      id = R.id.pagerMarket;
      ViewPager2 pagerMarket = ViewBindings.findChildViewById(rootView, id);
      if (pagerMarket == null) {
        break missingId;
      }

      id = R.id.tvUsMarket;
      TextView tvUsMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvUsMarket == null) {
        break missingId;
      }

      id = R.id.wvUsMarketTrading;
      MyBaseWebView wvUsMarketTrading = ViewBindings.findChildViewById(rootView, id);
      if (wvUsMarketTrading == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type fails with
      // ClassCastException rather than with the missing-id error.
      return new FragmentMarketScreenBinding((LinearLayout) rootView, ctWebViewUsMarketTrading,
          imgCloseUsMarketTrading, binding_layoutTopBarMarket, pagerMarket, tvUsMarket,
          wvUsMarketTrading);
    }
    // getResourceName gives the failed id in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
