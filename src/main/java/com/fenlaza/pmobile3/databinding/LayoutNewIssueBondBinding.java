/*
 * Binds the layout_new_issue_bond layout: a subscribe button, an icon, an IndicatorLayout, an ads
 * container and a ViewPager, all under a ConstraintLayout root. inflate hands the new root to
 * bind, which looks the children up by id and builds the binding once all of them are found. The
 * root is also exposed publicly as layoutNewIssue, so the same view is reachable through getRoot
 * and through that field. The first missing child stops bind with a NullPointerException that
 * gives its resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.IndicatorLayout;

public final class LayoutNewIssueBondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubscribe;

  @NonNull
  public final AppCompatImageView ivFire;

  @NonNull
  public final IndicatorLayout layoutIndicator;

  /**
   * Same object as the root view. bind takes it from the root by a cast rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout layoutNewIssue;

  @NonNull
  public final LinearLayoutCompat llAds;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so any adapter set on it must be a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager pagerAds;

  private LayoutNewIssueBondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSubscribe, @NonNull AppCompatImageView ivFire,
      @NonNull IndicatorLayout layoutIndicator, @NonNull ConstraintLayout layoutNewIssue,
      @NonNull LinearLayoutCompat llAds, @NonNull ViewPager pagerAds) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivFire = ivFire;
    this.layoutIndicator = layoutIndicator;
    this.layoutNewIssue = layoutNewIssue;
    this.llAds = llAds;
    this.pagerAds = pagerAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewIssueBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewIssueBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the result is the layout's own root, which bind needs. Attaching is left
    // to the explicit addView when it is requested.
    View root = inflater.inflate(R.layout.layout_new_issue_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewIssueBondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubscribe;
      AppCompatTextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.ivFire;
      AppCompatImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      IndicatorLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      // This step is only a cast of the root and cannot fail, so id keeps the layoutIndicator
      // value until the next lookup sets it.
      ConstraintLayout layoutNewIssue = (ConstraintLayout) rootView;

      id = R.id.llAds;
      LinearLayoutCompat llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.pagerAds;
      ViewPager pagerAds = ViewBindings.findChildViewById(rootView, id);
      if (pagerAds == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root field and once for layoutNewIssue. Both casts
      // require a ConstraintLayout root.
      return new LayoutNewIssueBondBinding((ConstraintLayout) rootView, btnSubscribe, ivFire,
          layoutIndicator, layoutNewIssue, llAds, pagerAds);
    }
    // Reached only through a break. If llAds is missing, for example, id was last set to
    // R.id.llAds and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
