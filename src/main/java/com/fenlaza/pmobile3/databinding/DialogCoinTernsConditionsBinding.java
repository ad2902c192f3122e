/*
 * Holds typed references to the views of the dialog_coin_terns_conditions layout: a title, two
 * heading-and-content text pairs, a description container, an image and a WebView. inflate
 * inflates that layout and passes its root to bind, which can also be called on a view inflated
 * elsewhere. bind searches for the eight required children in declaration order and stops at the
 * first one not found, throwing an exception with its resource name. When all eight are present,
 * it casts the root to LinearLayout and passes everything to the private constructor.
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

public final class DialogCoinTernsConditionsBinding implements ViewBinding {
  /**
   * Same view as the one returned by getRoot; the other fields are views found under it.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Kept only as a WebView reference; nothing in this class loads content into it.
   */
  @NonNull
  public final WebView wvPortfolioDisclaimer;

  private DialogCoinTernsConditionsBinding(@NonNull LinearLayout rootView,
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
  public static DialogCoinTernsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and not attaching, which leaves layout params to whoever
    // adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinTernsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // with parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_coin_terns_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinTernsConditionsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Each step records the id before searching, which lets the code after the labelled block
      // report exactly which view was missing. For example, if rectangle is absent, id still holds
      // R.id.rectangle when the break jumps out.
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

      // tvTitle alone is resolved through au.com.poems.b2b.R; the rest use com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvPortfolioDisclaimer;
      WebView wvPortfolioDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (wvPortfolioDisclaimer == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new DialogCoinTernsConditionsBinding((LinearLayout) rootView, llCoinDescription,
          rectangle, tvHowToCheckCoin, tvHowToCheckCoinContent, tvHowToUseCoin,
          tvHowToUseCoinContent, tvTitle, wvPortfolioDisclaimer);
    }
    // getResourceName gives the package:type/name text of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
