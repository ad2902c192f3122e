/*
 * Holds typed references to the views of the web_view_cash layout: a scrolling root with a bar,
 * four option containers with their labels, three option icons, a history icon, a shimmer
 * placeholder and a WebView. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id in a fixed order and fails fast if one is absent, so a returned binding has
 * every field non-null. The fields are final, and callers read them directly and use getRoot to
 * place the tree.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class WebViewCashBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCastCurrency;

  @NonNull
  public final ImageView ivCastFunding;

  @NonNull
  public final ImageView ivCastWithdraw;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ConstraintLayout layoutBar;

  @NonNull
  public final LinearLayout llCastCurrency;

  @NonNull
  public final LinearLayout llCastDeposit;

  @NonNull
  public final LinearLayout llCastFunding;

  @NonNull
  public final LinearLayout llCastWithdraw;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvCastCurrency;

  @NonNull
  public final TextView tvCastDeposit;

  @NonNull
  public final TextView tvCastFunding;

  @NonNull
  public final TextView tvCastWithdraw;

  @NonNull
  public final WebView webViewCash;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private WebViewCashBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivCastCurrency,
      @NonNull ImageView ivCastFunding, @NonNull ImageView ivCastWithdraw,
      @NonNull ImageView ivHistory, @NonNull ConstraintLayout layoutBar,
      @NonNull LinearLayout llCastCurrency, @NonNull LinearLayout llCastDeposit,
      @NonNull LinearLayout llCastFunding, @NonNull LinearLayout llCastWithdraw,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvCastCurrency,
      @NonNull TextView tvCastDeposit, @NonNull TextView tvCastFunding,
      @NonNull TextView tvCastWithdraw, @NonNull WebView webViewCash) {
    this.rootView = rootView;
    this.ivCastCurrency = ivCastCurrency;
    this.ivCastFunding = ivCastFunding;
    this.ivCastWithdraw = ivCastWithdraw;
    this.ivHistory = ivHistory;
    this.layoutBar = layoutBar;
    this.llCastCurrency = llCastCurrency;
    this.llCastDeposit = llCastDeposit;
    this.llCastFunding = llCastFunding;
    this.llCastWithdraw = llCastWithdraw;
    this.shimmerLayout = shimmerLayout;
    this.tvCastCurrency = tvCastCurrency;
    this.tvCastDeposit = tvCastDeposit;
    this.tvCastFunding = tvCastFunding;
    this.tvCastWithdraw = tvCastWithdraw;
    this.webViewCash = webViewCash;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewCashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the method can add the view itself, while passing parent still
    // lets the inflater build layout params from it. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.web_view_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewCashBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    int id;
    // Breaking out of this labeled block skips the return and reaches the exception below. Lookups
    // stop at the first missing view, so later ones are not checked.
    missingId: {
      id = R.id.ivCastCurrency;
      // findChildViewById returns null when no child view of the root carries this id.
      ImageView ivCastCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCastCurrency == null) {
        break missingId;
      }

      id = R.id.ivCastFunding;
      ImageView ivCastFunding = ViewBindings.findChildViewById(rootView, id);
      if (ivCastFunding == null) {
        break missingId;
      }

      id = R.id.ivCastWithdraw;
      ImageView ivCastWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivCastWithdraw == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.layoutBar;
      // The result type is inferred from the variable, so a view with this id of another class
      // fails the implicit cast with ClassCastException.
      ConstraintLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.llCastCurrency;
      LinearLayout llCastCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llCastCurrency == null) {
        break missingId;
      }

      id = R.id.llCastDeposit;
      LinearLayout llCastDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llCastDeposit == null) {
        break missingId;
      }

      id = R.id.llCastFunding;
      LinearLayout llCastFunding = ViewBindings.findChildViewById(rootView, id);
      if (llCastFunding == null) {
        break missingId;
      }

      id = R.id.llCastWithdraw;
      LinearLayout llCastWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llCastWithdraw == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // The shimmer placeholder is required like the others; a layout without it makes bind throw.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvCastCurrency;
      TextView tvCastCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCastCurrency == null) {
        break missingId;
      }

      id = R.id.tvCastDeposit;
      TextView tvCastDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvCastDeposit == null) {
        break missingId;
      }

      id = R.id.tvCastFunding;
      TextView tvCastFunding = ViewBindings.findChildViewById(rootView, id);
      if (tvCastFunding == null) {
        break missingId;
      }

      id = R.id.tvCastWithdraw;
      TextView tvCastWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCastWithdraw == null) {
        break missingId;
      }

      id = R.id.webViewCash;
      // The WebView is the last lookup, so its absence is reported only when every earlier view
      // was found.
      WebView webViewCash = ViewBindings.findChildViewById(rootView, id);
      if (webViewCash == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen child lookups succeed.
      return new WebViewCashBinding((NestedScrollView) rootView, ivCastCurrency, ivCastFunding,
          ivCastWithdraw, ivHistory, layoutBar, llCastCurrency, llCastDeposit, llCastFunding,
          llCastWithdraw, shimmerLayout, tvCastCurrency, tvCastDeposit, tvCastFunding,
          tvCastWithdraw, webViewCash);
    }
    // Example: if ivHistory is absent, id still holds R.id.ivHistory, getResourceName returns its
    // full resource name, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
