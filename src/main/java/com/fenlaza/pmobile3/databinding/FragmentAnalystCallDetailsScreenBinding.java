/*
 * Binds the fragment_analyst_call_details_screen layout's twelve required children to typed
 * fields, two of them nested bindings and one a WebView for content. Inflation hands the root to
 * bind, which looks up each child in declaration order. bind wraps the two nested children as soon
 * as they are found and constructs the object only after the last lookup succeeds. A missing child
 * stops the scan and is reported by its resource name.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentAnalystCallDetailsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view under R.id.analystStocksLong; that view's own children are
   * resolved by that binding's bind, not by this class.
   */
  @NonNull
  public final LayoutAnalystStocksLongBinding analystStocksLong;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout ctnNameAndTime;

  @NonNull
  public final CardView cvViewDetails;

  @NonNull
  public final AppCompatImageView ivAnalystCallDetails;

  /**
   * Looked up under R.id.layout_shimmer, so the layout must use the underscore spelling for this
   * view.
   */
  @NonNull
  public final LayoutShimmerIdeasAnalystCallDetailBinding layoutShimmer;

  @NonNull
  public final TextView tvBackAnalystCallDetails;

  @NonNull
  public final TextView tvTimeAnalystCallDetails;

  @NonNull
  public final TextView tvTitleAnalystCallDetails;

  @NonNull
  public final TextView tvTitleWeb;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Stored exactly as found; this class does not configure it, so any WebView settings are left to
   * the caller.
   */
  @NonNull
  public final WebView webViewContent;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private FragmentAnalystCallDetailsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAnalystStocksLongBinding analystStocksLong,
      @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout ctnNameAndTime,
      @NonNull CardView cvViewDetails, @NonNull AppCompatImageView ivAnalystCallDetails,
      @NonNull LayoutShimmerIdeasAnalystCallDetailBinding layoutShimmer,
      @NonNull TextView tvBackAnalystCallDetails, @NonNull TextView tvTimeAnalystCallDetails,
      @NonNull TextView tvTitleAnalystCallDetails, @NonNull TextView tvTitleWeb,
      @NonNull TextView tvViewDetails, @NonNull WebView webViewContent) {
    this.rootView = rootView;
    this.analystStocksLong = analystStocksLong;
    this.btnBack = btnBack;
    this.ctnNameAndTime = ctnNameAndTime;
    this.cvViewDetails = cvViewDetails;
    this.ivAnalystCallDetails = ivAnalystCallDetails;
    this.layoutShimmer = layoutShimmer;
    this.tvBackAnalystCallDetails = tvBackAnalystCallDetails;
    this.tvTimeAnalystCallDetails = tvTimeAnalystCallDetails;
    this.tvTitleAnalystCallDetails = tvTitleAnalystCallDetails;
    this.tvTitleWeb = tvTitleWeb;
    this.tvViewDetails = tvViewDetails;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, leaving the inflated root detached.
   */
  @NonNull
  public static FragmentAnalystCallDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand when attachToParent is true; parent must then be
   * non-null.
   */
  @NonNull
  public static FragmentAnalystCallDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_analyst_call_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static FragmentAnalystCallDetailsScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.analystStocksLong;
      // Checked first, so a missing analystStocksLong is the one reported even when later children
      // are absent too.
      View analystStocksLong = ViewBindings.findChildViewById(rootView, id);
      if (analystStocksLong == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged and skips the missing-ID report.
      LayoutAnalystStocksLongBinding binding_analystStocksLong = LayoutAnalystStocksLongBinding.bind(analystStocksLong);

      // btnBack comes from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R, so the layout must carry
      // that package's ID.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ctnNameAndTime;
      ConstraintLayout ctnNameAndTime = ViewBindings.findChildViewById(rootView, id);
      if (ctnNameAndTime == null) {
        break missingId;
      }

      id = R.id.cvViewDetails;
      CardView cvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvViewDetails == null) {
        break missingId;
      }

      id = R.id.ivAnalystCallDetails;
      AppCompatImageView ivAnalystCallDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalystCallDetails == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // If this bind throws, analystStocksLong has already been wrapped, but nothing keeps that
      // binding, since construction happens only at the end.
      LayoutShimmerIdeasAnalystCallDetailBinding binding_layoutShimmer = LayoutShimmerIdeasAnalystCallDetailBinding.bind(layoutShimmer);

      id = R.id.tvBackAnalystCallDetails;
      TextView tvBackAnalystCallDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAnalystCallDetails == null) {
        break missingId;
      }

      id = R.id.tvTimeAnalystCallDetails;
      TextView tvTimeAnalystCallDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAnalystCallDetails == null) {
        break missingId;
      }

      id = R.id.tvTitleAnalystCallDetails;
      TextView tvTitleAnalystCallDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAnalystCallDetails == null) {
        break missingId;
      }

      id = R.id.tvTitleWeb;
      TextView tvTitleWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWeb == null) {
        break missingId;
      }

      id = R.id.tvViewDetails;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.webViewContent;
      WebView webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast requires the layout's root element to be a
      // ConstraintLayout.
      return new FragmentAnalystCallDetailsScreenBinding((ConstraintLayout) rootView,
          binding_analystStocksLong, btnBack, ctnNameAndTime, cvViewDetails, ivAnalystCallDetails,
          binding_layoutShimmer, tvBackAnalystCallDetails, tvTimeAnalystCallDetails,
          tvTitleAnalystCallDetails, tvTitleWeb, tvViewDetails, webViewContent);
    }
    // For example, if tvTitleWeb is absent, id holds R.id.tvTitleWeb, and the message names it as
    // package:id/tvTitleWeb; the later tvViewDetails and webViewContent lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
