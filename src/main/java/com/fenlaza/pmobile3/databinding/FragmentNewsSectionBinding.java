/*
 * Binds the fragment_news_section layout to an object holding typed references, so callers use
 * fields instead of repeated id lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up nine child views in a fixed order and throws, naming the resource, at the first
 * one that is absent. Only when all nine are present does it build the instance through the
 * private constructor. Every field is final and set once, so a binding always refers to the view
 * tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentNewsSectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other type fails with ClassCastException, and only after
   * all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNews;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llButtonTrade;

  @NonNull
  public final RecyclerView rvCounterNews;

  @NonNull
  public final ShimmerFrameLayout shimmerNews;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvCounterNewsTitle;

  @NonNull
  public final AppCompatTextView tvSell;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private so that instances come only from bind, after every required view has been found
   * non-null.
   */
  private FragmentNewsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNews, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayoutCompat llButtonTrade, @NonNull RecyclerView rvCounterNews,
      @NonNull ShimmerFrameLayout shimmerNews, @NonNull AppCompatTextView tvBuy,
      @NonNull AppCompatTextView tvCounterNewsTitle, @NonNull AppCompatTextView tvSell,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.clNews = clNews;
    this.ivBack = ivBack;
    this.llButtonTrade = llButtonTrade;
    this.rvCounterNews = rvCounterNews;
    this.shimmerNews = shimmerNews;
    this.tvBuy = tvBuy;
    this.tvCounterNewsTitle = tvCounterNewsTitle;
    this.tvSell = tvSell;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the inflater has no container to
   * take layout parameters from, and the root comes back unattached.
   */
  @NonNull
  public static FragmentNewsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the inflater returns the
    // layout's own root rather than parent. A non-null parent still supplies layout parameters.
    // Attaching is then done by addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_news_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsSectionBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that failed.
    // Lookups run in declaration order, so if both ivBack and tvSell are absent, the message names
    // ivBack.
    missingId: {
      id = R.id.clNews;
      ConstraintLayout clNews = ViewBindings.findChildViewById(rootView, id);
      if (clNews == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llButtonTrade;
      LinearLayoutCompat llButtonTrade = ViewBindings.findChildViewById(rootView, id);
      if (llButtonTrade == null) {
        break missingId;
      }

      id = R.id.rvCounterNews;
      RecyclerView rvCounterNews = ViewBindings.findChildViewById(rootView, id);
      if (rvCounterNews == null) {
        break missingId;
      }

      id = R.id.shimmerNews;
      ShimmerFrameLayout shimmerNews = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNews == null) {
        break missingId;
      }

      // tvBuy and tvSell take their ids from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R, so the
      // layout must contain views carrying those ids.
      id = au.com.poems.b2b.R.id.tvBuy;
      AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCounterNewsTitle;
      AppCompatTextView tvCounterNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterNewsTitle == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSell;
      AppCompatTextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new FragmentNewsSectionBinding((ConstraintLayout) rootView, clNews, ivBack,
          llButtonTrade, rvCounterNews, shimmerNews, tvBuy, tvCounterNewsTitle, tvSell, viewSpace);
    }
    // getResourceName returns the name in package:type/entry form, so a missing clNews is reported
    // with a name ending in id/clNews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
