/*
 * Binds the market disclaimer dialog layout, whose root is a LinearLayoutCompat holding an image,
 * a title text and a WebView. Both inflate overloads build the tree from the layout resource and
 * call bind. bind looks up the three ids in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentDialogDisclaimerMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imvDisclaimer;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Exposed as-is; loading content into the WebView and configuring it are left to the caller.
   */
  @NonNull
  public final WebView webviewDisclaimerDialog;

  private FragmentDialogDisclaimerMarketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imvDisclaimer, @NonNull AppCompatTextView tvTitle,
      @NonNull WebView webviewDisclaimerDialog) {
    this.rootView = rootView;
    this.imvDisclaimer = imvDisclaimer;
    this.tvTitle = tvTitle;
    this.webviewDisclaimerDialog = webviewDisclaimerDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDisclaimerMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDisclaimerMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_disclaimer_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDisclaimerMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Order matters for the error message: if both imvDisclaimer and the title are absent, only
    // imvDisclaimer is reported, because the block exits at its check.
    missingId: {
      id = R.id.imvDisclaimer;
      AppCompatImageView imvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (imvDisclaimer == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webviewDisclaimerDialog;
      WebView webviewDisclaimerDialog = ViewBindings.findChildViewById(rootView, id);
      if (webviewDisclaimerDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
      return new FragmentDialogDisclaimerMarketBinding((LinearLayoutCompat) rootView, imvDisclaimer,
          tvTitle, webviewDisclaimerDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
