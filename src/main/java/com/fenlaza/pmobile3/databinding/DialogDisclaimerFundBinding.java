/*
 * Holds typed references to the views of the dialog_disclaimer_fund layout: one image view, two
 * text views and a web view. Callers can build it in two ways. The two inflate overloads inflate
 * the layout and then call bind, or a caller can pass an already inflated root straight to bind.
 * bind looks up each required child id in a fixed order and builds the holder only when all of
 * them are found. Otherwise it throws a NullPointerException that names the first id it could not
 * find.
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

public final class DialogDisclaimerFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvDisclaimer;

  @NonNull
  public final TextView tvContentDisClaimer;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final WebView webViewNote;

  /**
   * The constructor is private, so bind is the one way to create an instance, and bind passes in
   * only views it has already found.
   */
  private DialogDisclaimerFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvDisclaimer, @NonNull TextView tvContentDisClaimer,
      @NonNull TextView tvTitleContent, @NonNull WebView webViewNote) {
    this.rootView = rootView;
    this.imvDisclaimer = imvDisclaimer;
    this.tvContentDisClaimer = tvContentDisClaimer;
    this.tvTitleContent = tvTitleContent;
    this.webViewNote = webViewNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisclaimerFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent to supply its layout
    // params. It stays detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclaimerFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_disclaimer_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclaimerFundBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imvDisclaimer;
      AppCompatImageView imvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (imvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvContentDisClaimer;
      TextView tvContentDisClaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDisClaimer == null) {
        break missingId;
      }

      id = R.id.tvTitleContent;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.webViewNote;
      WebView webViewNote = ViewBindings.findChildViewById(rootView, id);
      if (webViewNote == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new DialogDisclaimerFundBinding((ConstraintLayout) rootView, imvDisclaimer,
          tvContentDisClaimer, tvTitleContent, webViewNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
