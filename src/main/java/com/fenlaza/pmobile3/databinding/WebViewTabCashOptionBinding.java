/*
 * Binds the web_view_tab_cash_option layout, a LinearLayout root holding four option labels and a
 * WebView. inflate creates the tree and passes it to bind. bind fetches each child by id in order
 * and throws NullPointerException naming the first id it cannot find, so any returned binding has
 * every field set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class WebViewTabCashOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private WebViewTabCashOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCastCurrency, @NonNull TextView tvCastDeposit,
      @NonNull TextView tvCastFunding, @NonNull TextView tvCastWithdraw,
      @NonNull WebView webViewCash) {
    this.rootView = rootView;
    this.tvCastCurrency = tvCastCurrency;
    this.tvCastDeposit = tvCastDeposit;
    this.tvCastFunding = tvCastFunding;
    this.tvCastWithdraw = tvCastWithdraw;
    this.webViewCash = webViewCash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewTabCashOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewTabCashOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the view is added by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.web_view_tab_cash_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewTabCashOptionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the message after a break names the missing view; views
    // after it are not checked.
    int id;
    missingId: {
      id = R.id.tvCastCurrency;
      // Returns null when no child of the root has this id, and a view of another class here fails
      // the cast with ClassCastException.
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
      WebView webViewCash = ViewBindings.findChildViewById(rootView, id);
      if (webViewCash == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws ClassCastException.
      return new WebViewTabCashOptionBinding((LinearLayout) rootView, tvCastCurrency, tvCastDeposit,
          tvCastFunding, tvCastWithdraw, webViewCash);
    }
    // Example: if webViewCash is absent, the first four lookups succeed, id holds
    // R.id.webViewCash, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
