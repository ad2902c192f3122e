/*
 * Wraps the dialog_portfolio_disclaimer_fragment layout, rooted in a LinearLayout, exposing a
 * WebView, a coin-description section and its text views as typed fields. inflate builds the tree
 * and passes the root to bind, which looks up each of the eight IDs in turn and returns a binding
 * only when all are found; the first missing one ends the search with a NullPointerException
 * naming it. Unlike the other lookups, tvTitle's ID comes from a second R class.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogPortfolioDisclaimerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Parent section for the four coin texts below; the binding stores both the container and each
   * text, so showing or hiding the container affects all four at once.
   */
  @NonNull
  public final LinearLayoutCompat llCoinDescription;

  @NonNull
  public final AppCompatImageView rectangle;

  @NonNull
  public final AppCompatTextView tvHowToCheckCoin;

  @NonNull
  public final AppCompatTextView tvHowToCheckCoinContent;

  @NonNull
  public final AppCompatTextView tvHowToUseCoin;

  @NonNull
  public final AppCompatTextView tvHowToUseCoinContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only the view is bound; nothing here loads a page or configures the WebView, so that is left
   * to the caller.
   */
  @NonNull
  public final WebView wvPortfolioDisclaimer;

  /**
   * Private: bind is the only path, and it has found every argument before calling this.
   */
  private DialogPortfolioDisclaimerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llCoinDescription, @NonNull AppCompatImageView rectangle,
      @NonNull AppCompatTextView tvHowToCheckCoin,
      @NonNull AppCompatTextView tvHowToCheckCoinContent,
      @NonNull AppCompatTextView tvHowToUseCoin,
      @NonNull AppCompatTextView tvHowToUseCoinContent, @NonNull AppCompatTextView tvTitle,
      @NonNull WebView wvPortfolioDisclaimer) {
    this.rootView = rootView;
    this.llCoinDescription = llCoinDescription;
    this.rectangle = rectangle;
    this.tvHowToCheckCoin = tvHowToCheckCoin;
    this.tvHowToCheckCoinContent = tvHowToCheckCoinContent;
    this.tvHowToUseCoin = tvHowToUseCoin;
    this.tvHowToUseCoinContent = tvHowToUseCoinContent;
    this.tvTitle = tvTitle;
    this.wvPortfolioDisclaimer = wvPortfolioDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPortfolioDisclaimerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller owns placing the root and giving it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPortfolioDisclaimerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root for bind; a true
    // attachToParent then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_portfolio_disclaimer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPortfolioDisclaimerFragmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID set for the error message.
    int id;
    // Lookups run in the order written, and a break at any of them skips the rest, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.llCoinDescription;
      LinearLayoutCompat llCoinDescription = ViewBindings.findChildViewById(rootView, id);
      if (llCoinDescription == null) {
        break missingId;
      }

      id = R.id.rectangle;
      AppCompatImageView rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.tvHowToCheckCoin;
      AppCompatTextView tvHowToCheckCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToCheckCoin == null) {
        break missingId;
      }

      id = R.id.tvHowToCheckCoinContent;
      AppCompatTextView tvHowToCheckCoinContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToCheckCoinContent == null) {
        break missingId;
      }

      id = R.id.tvHowToUseCoin;
      AppCompatTextView tvHowToUseCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUseCoin == null) {
        break missingId;
      }

      id = R.id.tvHowToUseCoinContent;
      AppCompatTextView tvHowToUseCoinContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUseCoinContent == null) {
        break missingId;
      }

      // This ID is taken from au.com.poems.b2b.R, not from the com.fenlaza.pmobile3.R used for the
      // rest. The lookup only finds the view if that class's tvTitle value matches the ID in the
      // inflated layout.
      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when tvTitle was found under the other R class's ID, so a mismatch there is
      // reported before this lookup runs.
      id = R.id.wvPortfolioDisclaimer;
      WebView wvPortfolioDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (wvPortfolioDisclaimer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new DialogPortfolioDisclaimerFragmentBinding((LinearLayout) rootView,
          llCoinDescription, rectangle, tvHowToCheckCoin, tvHowToCheckCoinContent, tvHowToUseCoin,
          tvHowToUseCoinContent, tvTitle, wvPortfolioDisclaimer);
    }
    // getResourceName maps the failing id to its package:id/entry name; for tvTitle, that name
    // comes from whichever resource table holds that integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
