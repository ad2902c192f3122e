/*
 * View binding for the alert_web_view_screen layout: a back button, a back label and a WebView
 * under a LinearLayout root. inflate creates the tree unattached, optionally adds it to a parent,
 * and delegates to bind. bind resolves the three children in order and builds the holder, or
 * throws NullPointerException naming the first id not found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * The binding holds references only. It owns no lifecycle, so loading and tearing down the WebView
 * are left to the caller.
 */
public final class AlertWebViewScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView tvArticleBack;

  /**
   * The WebView is looked up last, so a missing back button or label is reported before it.
   */
  @NonNull
  public final WebView webViewContent;

  private AlertWebViewScreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull TextView tvArticleBack,
      @NonNull WebView webViewContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvArticleBack = tvArticleBack;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertWebViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertWebViewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_web_view_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertWebViewScreenBinding bind(@NonNull View rootView) {
    int id;
    // The lookups search the root's descendants, so a child is found only if its id is present in
    // the inflated tree.
    missingId: {
      // This id comes from another package's R class, while the other two come from this module's
      // R.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvArticleBack;
      TextView tvArticleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleBack == null) {
        break missingId;
      }

      id = R.id.webViewContent;
      WebView webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found.
      return new AlertWebViewScreenBinding((LinearLayout) rootView, btnBack, tvArticleBack,
          webViewContent);
    }
    // The resource name of the failing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
