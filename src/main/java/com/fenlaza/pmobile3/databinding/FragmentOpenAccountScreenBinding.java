/*
 * Binds fragment_open_account_screen, a ConstraintLayout root with a WebView, a ProgressBar and a
 * title TextView, to typed fields. bind resolves the three children in order and throws naming the
 * first one missing. Otherwise it returns a binding whose fields stay fixed to those views.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentOpenAccountScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ProgressBar is stored separately from the WebView; nothing here ties its visibility to
   * page loading.
   */
  @NonNull
  public final ProgressBar prgWebView;

  @NonNull
  public final TextView tvAccountOpening;

  /**
   * The WebView is held as found; this binding sets no client, settings or URL on it.
   */
  @NonNull
  public final WebView webViewOpenAccount;

  private FragmentOpenAccountScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar prgWebView, @NonNull TextView tvAccountOpening,
      @NonNull WebView webViewOpenAccount) {
    this.rootView = rootView;
    this.prgWebView = prgWebView;
    this.tvAccountOpening = tvAccountOpening;
    this.webViewOpenAccount = webViewOpenAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenAccountScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenAccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false returns the layout's own root, which is the view
    // bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_open_account_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenAccountScreenBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // If prgWebView is absent, the first break fires, and the message names prgWebView even when
    // the other two views are also missing.
    missingId: {
      id = R.id.prgWebView;
      ProgressBar prgWebView = ViewBindings.findChildViewById(rootView, id);
      if (prgWebView == null) {
        break missingId;
      }

      id = R.id.tvAccountOpening;
      TextView tvAccountOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountOpening == null) {
        break missingId;
      }

      id = R.id.webViewOpenAccount;
      WebView webViewOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (webViewOpenAccount == null) {
        break missingId;
      }

      return new FragmentOpenAccountScreenBinding((ConstraintLayout) rootView, prgWebView,
          tvAccountOpening, webViewOpenAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
