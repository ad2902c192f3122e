/*
 * Binds the account-manager layout, a close icon plus two web views each paired with a progress
 * bar, to typed fields. Both inflate overloads end in bind, which resolves each child ID in turn
 * and either returns a fully populated instance or throws naming the first missing ID.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentAccountManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar prgWebView;

  @NonNull
  public final ProgressBar prgWebViewMT5;

  @NonNull
  public final WebView webViewAccountManager;

  @NonNull
  public final WebView webViewMT5;

  /**
   * Reachable only from bind, after all six child lookups have succeeded, so no field is ever
   * null.
   */
  private FragmentAccountManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWebView, @NonNull ImageView ivClose, @NonNull ProgressBar prgWebView,
      @NonNull ProgressBar prgWebViewMT5, @NonNull WebView webViewAccountManager,
      @NonNull WebView webViewMT5) {
    this.rootView = rootView;
    this.flWebView = flWebView;
    this.ivClose = ivClose;
    this.prgWebView = prgWebView;
    this.prgWebViewMT5 = prgWebViewMT5;
    this.webViewAccountManager = webViewAccountManager;
    this.webViewMT5 = webViewMT5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes the root's LayoutParams, and a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountManagerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out past the return, leaving id set to the ID that was
    // not found.
    missingId: {
      id = R.id.flWebView;
      FrameLayout flWebView = ViewBindings.findChildViewById(rootView, id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.prgWebView;
      ProgressBar prgWebView = ViewBindings.findChildViewById(rootView, id);
      if (prgWebView == null) {
        break missingId;
      }

      id = R.id.prgWebViewMT5;
      ProgressBar prgWebViewMT5 = ViewBindings.findChildViewById(rootView, id);
      if (prgWebViewMT5 == null) {
        break missingId;
      }

      id = R.id.webViewAccountManager;
      WebView webViewAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (webViewAccountManager == null) {
        break missingId;
      }

      id = R.id.webViewMT5;
      WebView webViewMT5 = ViewBindings.findChildViewById(rootView, id);
      if (webViewMT5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when every
      // child exists.
      return new FragmentAccountManagerBinding((ConstraintLayout) rootView, flWebView, ivClose,
          prgWebView, prgWebViewMT5, webViewAccountManager, webViewMT5);
    }
    // Converts the missing numeric ID into its resource name so the exception text identifies the
    // view, for example one ending in ":id/webViewMT5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
