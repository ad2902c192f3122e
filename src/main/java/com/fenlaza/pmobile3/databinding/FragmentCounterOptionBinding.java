/*
 * Binds the fragment_counter_option layout, whose root must be a LinearLayout, into final fields.
 * These cover a reload image and label, a data container, two RecyclerViews, a tab layout with a
 * ViewPager2, four price text views, and an included shimmer list held as a nested binding.
 * inflate creates the tree and passes the root to bind. bind finds each view in declaration order
 * and returns a fully filled object, or throws naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentCounterOptionBinding implements ViewBinding {
  /**
   * Unlike the other bindings shown, this root is a LinearLayout, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReload;

  @NonNull
  public final LinearLayout layoutData;

  /**
   * A nested binding built from the included view with id layoutShimmer. Its inner views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutShimmerListBinding layoutShimmer;

  @NonNull
  public final RecyclerView rcvCommodityList;

  @NonNull
  public final RecyclerView rcvTimeCounterOption;

  @NonNull
  public final TabLayout tabLayoutSubCounterOption;

  @NonNull
  public final TextView tvBigCounterPrice;

  @NonNull
  public final TextView tvCounterChange;

  @NonNull
  public final TextView tvCounterChangePercent;

  @NonNull
  public final TextView tvPriceDelay;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final ViewPager2 viewPagerSubCounterOption;

  private FragmentCounterOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnReload,
      @NonNull LinearLayout layoutData, @NonNull LayoutShimmerListBinding layoutShimmer,
      @NonNull RecyclerView rcvCommodityList, @NonNull RecyclerView rcvTimeCounterOption,
      @NonNull TabLayout tabLayoutSubCounterOption, @NonNull TextView tvBigCounterPrice,
      @NonNull TextView tvCounterChange, @NonNull TextView tvCounterChangePercent,
      @NonNull TextView tvPriceDelay, @NonNull TextView tvReload,
      @NonNull ViewPager2 viewPagerSubCounterOption) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.rcvCommodityList = rcvCommodityList;
    this.rcvTimeCounterOption = rcvTimeCounterOption;
    this.tabLayoutSubCounterOption = tabLayoutSubCounterOption;
    this.tvBigCounterPrice = tvBigCounterPrice;
    this.tvCounterChange = tvCounterChange;
    this.tvCounterChangePercent = tvCounterChangePercent;
    this.tvPriceDelay = tvPriceDelay;
    this.tvReload = tvReload;
    this.viewPagerSubCounterOption = viewPagerSubCounterOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCounterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attachment; if attachToParent is true the root is added
   * with addView. So parent supplies layout params, and it must be non-null when attachment is
   * requested.
   */
  @NonNull
  public static FragmentCounterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_counter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root's descendants for one id. The first null result breaks out of
   * missingId with id recording that view, and no later lookups run. Only when all twelve are
   * found does the return inside the block execute.
   */
  @NonNull
  public static FragmentCounterOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Like tabLayoutSubCounterOption and viewPagerSubCounterOption below, this id comes from
      // another package's generated R class. The lookup depends on that constant matching the id
      // used in the layout.
      id = au.com.poems.b2b.R.id.btnReload;
      ImageView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      // The include is found as a plain View and only then wrapped. LayoutShimmerListBinding.bind
      // checks the included layout's own required views and can throw before the remaining ids
      // here are tried.
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerListBinding binding_layoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

      id = R.id.rcvCommodityList;
      RecyclerView rcvCommodityList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCommodityList == null) {
        break missingId;
      }

      id = R.id.rcvTimeCounterOption;
      RecyclerView rcvTimeCounterOption = ViewBindings.findChildViewById(rootView, id);
      if (rcvTimeCounterOption == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tabLayoutSubCounterOption;
      TabLayout tabLayoutSubCounterOption = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSubCounterOption == null) {
        break missingId;
      }

      id = R.id.tvBigCounterPrice;
      TextView tvBigCounterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBigCounterPrice == null) {
        break missingId;
      }

      id = R.id.tvCounterChange;
      TextView tvCounterChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChange == null) {
        break missingId;
      }

      id = R.id.tvCounterChangePercent;
      TextView tvCounterChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChangePercent == null) {
        break missingId;
      }

      id = R.id.tvPriceDelay;
      TextView tvPriceDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDelay == null) {
        break missingId;
      }

      id = R.id.tvReload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.viewPagerSubCounterOption;
      ViewPager2 viewPagerSubCounterOption = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSubCounterOption == null) {
        break missingId;
      }

      // All lookups have succeeded when this runs. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentCounterOptionBinding((LinearLayout) rootView, btnReload, layoutData,
          binding_layoutShimmer, rcvCommodityList, rcvTimeCounterOption, tabLayoutSubCounterOption,
          tvBigCounterPrice, tvCounterChange, tvCounterChangePercent, tvPriceDelay, tvReload,
          viewPagerSubCounterOption);
    }
    // Because checks run in order, if both btnReload and tvReload are absent, the message names
    // btnReload, since its check comes first. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
