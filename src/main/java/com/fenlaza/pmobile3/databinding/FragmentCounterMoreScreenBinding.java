/*
 * Holds direct references to the views of the fragment_counter_more_screen layout, whose root must
 * be a ConstraintLayout. The references cover a back image, two linear containers, a tab layout
 * with its ViewPager2, and three text views. The inflate overloads create the tree and delegate to
 * bind. bind resolves every view once, in a fixed order, and throws naming the first one the tree
 * does not contain. No included layouts appear here, so every field is a plain view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentCounterMoreScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; the caller uses it as the fragment's content view or adds it to a
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCounterDetailMoreBack;

  @NonNull
  public final LinearLayoutCompat llButtonTrade;

  @NonNull
  public final LinearLayoutCompat llContentHeader;

  @NonNull
  public final TabLayout tlCounterDetailMore;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvMarketDepth;

  @NonNull
  public final AppCompatTextView tvSell;

  @NonNull
  public final ViewPager2 vpCounterDetailMore;

  /**
   * Private, so callers obtain an instance only through inflate or bind, which pass only views
   * they have already checked for null.
   */
  private FragmentCounterMoreScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCounterDetailMoreBack,
      @NonNull LinearLayoutCompat llButtonTrade, @NonNull LinearLayoutCompat llContentHeader,
      @NonNull TabLayout tlCounterDetailMore, @NonNull AppCompatTextView tvBuy,
      @NonNull AppCompatTextView tvMarketDepth, @NonNull AppCompatTextView tvSell,
      @NonNull ViewPager2 vpCounterDetailMore) {
    this.rootView = rootView;
    this.ivCounterDetailMoreBack = ivCounterDetailMoreBack;
    this.llButtonTrade = llButtonTrade;
    this.llContentHeader = llContentHeader;
    this.tlCounterDetailMore = tlCounterDetailMore;
    this.tvBuy = tvBuy;
    this.tvMarketDepth = tvMarketDepth;
    this.tvSell = tvSell;
    this.vpCounterDetailMore = vpCounterDetailMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the inflated root carries no parent layout params and is left detached
   * for the caller to place.
   */
  @NonNull
  public static FragmentCounterMoreScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; addView attaches afterwards when attachToParent is true. In
   * that case a null parent causes NullPointerException.
   */
  @NonNull
  public static FragmentCounterMoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_counter_more_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses a labeled block as an early exit. Each failed lookup breaks to the lines after it,
   * leaving id set to the missing view, while success for all eight views falls through to the
   * return.
   */
  @NonNull
  public static FragmentCounterMoreScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCounterDetailMoreBack;
      AppCompatImageView ivCounterDetailMoreBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCounterDetailMoreBack == null) {
        break missingId;
      }

      id = R.id.llButtonTrade;
      LinearLayoutCompat llButtonTrade = ViewBindings.findChildViewById(rootView, id);
      if (llButtonTrade == null) {
        break missingId;
      }

      id = R.id.llContentHeader;
      LinearLayoutCompat llContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (llContentHeader == null) {
        break missingId;
      }

      id = R.id.tlCounterDetailMore;
      TabLayout tlCounterDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (tlCounterDetailMore == null) {
        break missingId;
      }

      // tvBuy and tvSell use id constants from another package's generated R class rather than
      // this module's R. They resolve only if those constants match the ids in the inflated
      // layout.
      id = au.com.poems.b2b.R.id.tvBuy;
      AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvMarketDepth;
      AppCompatTextView tvMarketDepth = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketDepth == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSell;
      AppCompatTextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.vpCounterDetailMore;
      ViewPager2 vpCounterDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (vpCounterDetailMore == null) {
        break missingId;
      }

      // All views are known to be non-null here. The root is cast to ConstraintLayout only now, so
      // a different root type throws ClassCastException at this point.
      return new FragmentCounterMoreScreenBinding((ConstraintLayout) rootView,
          ivCounterDetailMoreBack, llButtonTrade, llContentHeader, tlCounterDetailMore, tvBuy,
          tvMarketDepth, tvSell, vpCounterDetailMore);
    }
    // id keeps the value from the last assignment before the break. If only tvMarketDepth is
    // absent, the ids from ivCounterDetailMoreBack through tvBuy pass, and the message names
    // tvMarketDepth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
