/*
 * Binds the document-detail screen layout, whose two required children are a back label and a
 * WebView. inflate builds the tree from R.layout.fragment_detail_document_screen and calls bind.
 * bind checks both children before creating the binding, and throws naming the first one missing.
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

public final class FragmentDetailDocumentScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackDetailDocument;

  @NonNull
  public final WebView webViewDetailDocument;

  private FragmentDetailDocumentScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBackDetailDocument, @NonNull WebView webViewDetailDocument) {
    this.rootView = rootView;
    this.tvBackDetailDocument = tvBackDetailDocument;
    this.webViewDetailDocument = webViewDetailDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailDocumentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailDocumentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own LinearLayout rather than parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_detail_document_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailDocumentScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Only two lookups: if tvBackDetailDocument is missing, the WebView is never searched for and
    // only the first id is reported.
    missingId: {
      id = R.id.tvBackDetailDocument;
      TextView tvBackDetailDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDetailDocument == null) {
        break missingId;
      }

      id = R.id.webViewDetailDocument;
      WebView webViewDetailDocument = ViewBindings.findChildViewById(rootView, id);
      if (webViewDetailDocument == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new FragmentDetailDocumentScreenBinding((LinearLayout) rootView, tvBackDetailDocument,
          webViewDetailDocument);
    }
    // id still holds whichever lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
