/*
 * Gives typed access to a web view screen: a close icon, a back icon, a title and a MyBaseWebView
 * under a ConstraintLayout root. inflate creates the layout and hands it to bind. bind resolves
 * the four children in a fixed order and stops at the first absent one, throwing with that view's
 * resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.common.MyBaseWebView;

public final class LayoutWebviewNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCloseUsMarketTrading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyBaseWebView webView;

  private LayoutWebviewNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCloseUsMarketTrading, @NonNull AppCompatImageView ivBack,
      @NonNull TextView tvTitle, @NonNull MyBaseWebView webView) {
    this.rootView = rootView;
    this.imgCloseUsMarketTrading = imgCloseUsMarketTrading;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent only supplies layout params, and the root is
    // added through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_webview_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewNormalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. On the first null, control leaves the block with id still set to
    // the failed ID, so later views are never searched.
    missingId: {
      id = R.id.imgCloseUsMarketTrading;
      AppCompatImageView imgCloseUsMarketTrading = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseUsMarketTrading == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This ID comes from the au.com.poems.b2b R class rather than com.fenlaza.pmobile3.R, so the
      // view has to carry that package's ID to be found.
      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // findChildViewById returns its generic type unchecked. If the view under this ID is of
      // another class, the assignment throws ClassCastException instead of yielding null.
      MyBaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Built only after all four lookups succeed, so every field is non-null.
      return new LayoutWebviewNormalBinding((ConstraintLayout) rootView, imgCloseUsMarketTrading,
          ivBack, tvTitle, webView);
    }
    // Reached only through a break, so id is the ID of the missing view. The NullPointerException
    // names it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
