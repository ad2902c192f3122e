/*
 * Binds a LinearLayout-rooted layout to six views: a header bar, a close icon, a frame, a progress
 * bar, a WebView and a PDFView. inflate inflates the layout and passes the root to bind. bind
 * finds each child by id in field order and either returns a fully populated instance or throws,
 * naming the first missing id. This class only finds and holds the views; it sets no content,
 * listeners or visibility.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.HeaderBarView;

public final class FragmentAccountSummaryWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Though its name starts with WebView, this field is a PDFView; the view with id R.id.WebViewMT5
   * must be a PDFView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PDFView WebViewMT5;

  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final HeaderBarView ipoHeaderAMD;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar prgWebViewMT5;

  /**
   * The only android.webkit.WebView among the fields.
   */
  @NonNull
  public final WebView webViewAM;

  private FragmentAccountSummaryWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull PDFView WebViewMT5, @NonNull FrameLayout flWebView,
      @NonNull HeaderBarView ipoHeaderAMD, @NonNull ImageView ivClose,
      @NonNull ProgressBar prgWebViewMT5, @NonNull WebView webViewAM) {
    this.rootView = rootView;
    this.WebViewMT5 = WebViewMT5;
    this.flWebView = flWebView;
    this.ipoHeaderAMD = ipoHeaderAMD;
    this.ivClose = ivClose;
    this.prgWebViewMT5 = prgWebViewMT5;
    this.webViewAM = webViewAM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSummaryWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSummaryWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be bound first; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_account_summary_webview, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSummaryWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if WebViewMT5, flWebView, ipoHeaderAMD and ivClose are found but prgWebViewMT5 is
    // not, id is left at R.id.prgWebViewMT5 and webViewAM is never searched for.
    missingId: {
      id = R.id.WebViewMT5;
      // Returns null when no view below rootView has this id; a view of another type fails this
      // assignment with ClassCastException.
      PDFView WebViewMT5 = ViewBindings.findChildViewById(rootView, id);
      if (WebViewMT5 == null) {
        break missingId;
      }

      id = R.id.flWebView;
      FrameLayout flWebView = ViewBindings.findChildViewById(rootView, id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.ipoHeaderAMD;
      HeaderBarView ipoHeaderAMD = ViewBindings.findChildViewById(rootView, id);
      if (ipoHeaderAMD == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.prgWebViewMT5;
      ProgressBar prgWebViewMT5 = ViewBindings.findChildViewById(rootView, id);
      if (prgWebViewMT5 == null) {
        break missingId;
      }

      id = R.id.webViewAM;
      WebView webViewAM = ViewBindings.findChildViewById(rootView, id);
      if (webViewAM == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentAccountSummaryWebviewBinding((LinearLayout) rootView, WebViewMT5, flWebView,
          ipoHeaderAMD, ivClose, prgWebViewMT5, webViewAM);
    }
    // getResourceName yields a package:type/entry name for the missing id, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an exception rather than a null result, so no partly bound instance
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
