/*
 * Binds the fragment_counter_detail_screen_bonds layout, whose root must be a ConstraintLayout,
 * into final fields. These are four plain views plus one included header wrapped in its own
 * binding. inflate creates the tree and hands it to bind. bind either returns a complete object or
 * throws naming the first required view it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentCounterDetailScreenBondsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTrade;

  @NonNull
  public final ItemHeaderSymbolMarketBinding iclLayoutTopCounter;

  @NonNull
  public final LinearLayoutCompat layoutButtonTrade;

  @NonNull
  public final TabLayout tlCounterBondsTab;

  @NonNull
  public final ViewPager2 viewPagerBondsDetail;

  /**
   * Only bind calls this, after every view has been found, so none of the stored fields is ever
   * null.
   */
  private FragmentCounterDetailScreenBondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTrade, @NonNull ItemHeaderSymbolMarketBinding iclLayoutTopCounter,
      @NonNull LinearLayoutCompat layoutButtonTrade, @NonNull TabLayout tlCounterBondsTab,
      @NonNull ViewPager2 viewPagerBondsDetail) {
    this.rootView = rootView;
    this.btnTrade = btnTrade;
    this.iclLayoutTopCounter = iclLayoutTopCounter;
    this.layoutButtonTrade = layoutButtonTrade;
    this.tlCounterBondsTab = tlCounterBondsTab;
    this.viewPagerBondsDetail = viewPagerBondsDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCounterDetailScreenBondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and addView does it when asked, so parent only supplies
   * layout params. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentCounterDetailScreenBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_counter_detail_screen_bonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed sequence inside the missingId block. Each null result breaks out
   * with id set to the view that was missing, so later views are never searched once one fails.
   */
  @NonNull
  public static FragmentCounterDetailScreenBondsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTrade;
      AppCompatButton btnTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnTrade == null) {
        break missingId;
      }

      // The header include is found as a generic View and passed to
      // ItemHeaderSymbolMarketBinding.bind, which may itself throw if that layout lacks one of its
      // own required views.
      id = R.id.iclLayoutTopCounter;
      View iclLayoutTopCounter = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutTopCounter == null) {
        break missingId;
      }
      ItemHeaderSymbolMarketBinding binding_iclLayoutTopCounter = ItemHeaderSymbolMarketBinding.bind(iclLayoutTopCounter);

      id = R.id.layoutButtonTrade;
      LinearLayoutCompat layoutButtonTrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonTrade == null) {
        break missingId;
      }

      id = R.id.tlCounterBondsTab;
      TabLayout tlCounterBondsTab = ViewBindings.findChildViewById(rootView, id);
      if (tlCounterBondsTab == null) {
        break missingId;
      }

      id = R.id.viewPagerBondsDetail;
      ViewPager2 viewPagerBondsDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBondsDetail == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, after all lookups, so a wrongly typed root
      // surfaces as ClassCastException rather than the missing-view error.
      return new FragmentCounterDetailScreenBondsBinding((ConstraintLayout) rootView, btnTrade,
          binding_iclLayoutTopCounter, layoutButtonTrade, tlCounterBondsTab, viewPagerBondsDetail);
    }
    // For example, if btnTrade is found but layoutButtonTrade is not, id holds layoutButtonTrade's
    // id and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
