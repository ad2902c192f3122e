/*
 * Binds the fragment_fund_transfer layout, exposing a progress bar and a WebView. inflate creates
 * the tree and passes it to bind. bind finds the progress bar, then the WebView, and creates the
 * binding only if both exist. Nothing here ties the progress bar to page loading; callers drive
 * both views through the fields.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentFundTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Located by id like the WebView; its visibility and progress are left entirely to the caller.
   */
  @NonNull
  public final ProgressBar prgWebView;

  @NonNull
  public final WebView webViewFundTransfer;

  private FragmentFundTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar prgWebView, @NonNull WebView webViewFundTransfer) {
    this.rootView = rootView;
    this.prgWebView = prgWebView;
    this.webViewFundTransfer = webViewFundTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fund_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its id before searching, so a missing prgWebView makes the thrown message
      // name prgWebView, and the WebView is never looked up.
      id = R.id.prgWebView;
      ProgressBar prgWebView = ViewBindings.findChildViewById(rootView, id);
      if (prgWebView == null) {
        break missingId;
      }

      id = R.id.webViewFundTransfer;
      WebView webViewFundTransfer = ViewBindings.findChildViewById(rootView, id);
      if (webViewFundTransfer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new FragmentFundTransferBinding((ConstraintLayout) rootView, prgWebView,
          webViewFundTransfer);
    }
    // getResourceName turns the id of the first missing child into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
