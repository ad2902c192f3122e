/*
 * Binds the announcement-detail layout: a top bar with a back image and text, title and date text
 * views, a WebView with a close button inside a ConstraintLayout, and two shimmer placeholders.
 * bind checks ten ids in a fixed order and builds the object through the private constructor only
 * when every view is found. The first missing id ends binding with a NullPointerException carrying
 * that id's resource name, so callers never receive a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentDetailAnnouncementScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseWebSite;

  @NonNull
  public final ConstraintLayout ctWebView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Typed as ShimmerFrameLayout, so callers get shimmer controls through this field rather than a
   * progress widget.
   */
  @NonNull
  public final ShimmerFrameLayout prgWebView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutInbox;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDateDetail;

  @NonNull
  public final TextView tvTitleDetail;

  /**
   * Only referenced here; this binding configures nothing on the WebView and loads nothing into
   * it.
   */
  @NonNull
  public final WebView webViewDetail;

  /**
   * Private, so every instance has passed bind's ten null checks.
   */
  private FragmentDetailAnnouncementScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseWebSite, @NonNull ConstraintLayout ctWebView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout layoutTop,
      @NonNull ShimmerFrameLayout prgWebView, @NonNull ShimmerFrameLayout shimmerLayoutInbox,
      @NonNull TextView tvBack, @NonNull TextView tvDateDetail,
      @NonNull TextView tvTitleDetail, @NonNull WebView webViewDetail) {
    this.rootView = rootView;
    this.btnCloseWebSite = btnCloseWebSite;
    this.ctWebView = ctWebView;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.prgWebView = prgWebView;
    this.shimmerLayoutInbox = shimmerLayoutInbox;
    this.tvBack = tvBack;
    this.tvDateDetail = tvDateDetail;
    this.tvTitleDetail = tvTitleDetail;
    this.webViewDetail = webViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailAnnouncementScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes produce no LayoutParams, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAnnouncementScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is always inflated detached and then added by hand. The result handed to
    // bind is therefore the layout root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_announcement_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAnnouncementScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first writes its id, so a break out of this block leaves id equal to the first
    // view not found. Views after it are not searched.
    missingId: {
      id = R.id.btnCloseWebSite;
      AppCompatImageView btnCloseWebSite = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseWebSite == null) {
        break missingId;
      }

      id = R.id.ctWebView;
      ConstraintLayout ctWebView = ViewBindings.findChildViewById(rootView, id);
      if (ctWebView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.prgWebView;
      ShimmerFrameLayout prgWebView = ViewBindings.findChildViewById(rootView, id);
      if (prgWebView == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutInbox;
      ShimmerFrameLayout shimmerLayoutInbox = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutInbox == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDateDetail;
      TextView tvDateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.webViewDetail;
      WebView webViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (webViewDetail == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentDetailAnnouncementScreenBinding((ConstraintLayout) rootView,
          btnCloseWebSite, ctWebView, ivBack, layoutTop, prgWebView, shimmerLayoutInbox, tvBack,
          tvDateDetail, tvTitleDetail, webViewDetail);
    }
    // Example: with ivBack absent, id holds R.id.ivBack, and the message reads "Missing required
    // view with ID: " followed by a name ending in id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
