/*
 * Binds the FAQ screen layout, which holds both a PDFView from the barteksc PDF viewer library and
 * a platform WebView under a LinearLayout root. inflate builds the tree from
 * R.layout.fragment_f_a_q_screen and hands its root to bind. bind resolves pdfViewFAQ, then
 * webViewFAQ, and throws NullPointerException with the resource name of the first one absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.fenlaza.pmobile3.R;

public final class FragmentFAQScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdfViewFAQ;

  /**
   * bind requires both viewers, so removing either from the layout makes every bind call throw.
   */
  @NonNull
  public final WebView webViewFAQ;

  private FragmentFAQScreenBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfViewFAQ,
      @NonNull WebView webViewFAQ) {
    this.rootView = rootView;
    this.pdfViewFAQ = pdfViewFAQ;
    this.webViewFAQ = webViewFAQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFAQScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFAQScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, and parent only supplies layout
    // params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_f_a_q_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFAQScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.pdfViewFAQ;
      PDFView pdfViewFAQ = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewFAQ == null) {
        break missingId;
      }

      id = R.id.webViewFAQ;
      WebView webViewFAQ = ViewBindings.findChildViewById(rootView, id);
      if (webViewFAQ == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type in the layout throws
      // ClassCastException.
      return new FragmentFAQScreenBinding((LinearLayout) rootView, pdfViewFAQ, webViewFAQ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
