/*
 * Binds the dialog_disclaimer_analyst layout, a ConstraintLayout root holding an image, a header
 * text and a WebView. inflate builds the layout and passes the root to bind. bind finds each child
 * in turn and throws naming the first id absent; otherwise it returns a binding with all three
 * set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogDisclaimerAnalystBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLineDrag;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only a reference is held here; nothing in this class loads content into the WebView.
   */
  @NonNull
  public final WebView webViewDisclaimer;

  private DialogDisclaimerAnalystBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLineDrag, @NonNull TextView tvHeader,
      @NonNull WebView webViewDisclaimer) {
    this.rootView = rootView;
    this.ivLineDrag = ivLineDrag;
    this.tvHeader = tvHeader;
    this.webViewDisclaimer = webViewDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisclaimerAnalystBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclaimerAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the inflated root because attachToRoot is false; the parent only shapes its
    // layout params. A requested attach is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_disclaimer_analyst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclaimerAnalystBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // The order ivLineDrag, tvHeader, webViewDisclaimer decides which id is reported when more
      // than one is absent. With the first two missing, only ivLineDrag is named.
      id = R.id.ivLineDrag;
      AppCompatImageView ivLineDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivLineDrag == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.webViewDisclaimer;
      WebView webViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (webViewDisclaimer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new DialogDisclaimerAnalystBinding((ConstraintLayout) rootView, ivLineDrag, tvHeader,
          webViewDisclaimer);
    }
    // id is still the id of the failed lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
