/*
 * Binds the market calendar setting screen to typed fields: a back image, a
 * SingleSelectToggleGroup, three CustomMaterialToggleButtons, a text view, a ViewPager2 and a
 * nested shimmer layout wrapped in its own binding. inflate builds the tree and delegates to bind.
 * bind resolves the children in declaration order and wraps the shimmer view with
 * LayoutListShimmerBinding.bind. It constructs the binding only when every lookup succeeds;
 * otherwise it throws, naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class FragmentMarketCalendarSettingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final SingleSelectToggleGroup layoutCalendarSettingTab;

  /**
   * Holds a nested binding, not a view; the shimmer's root is reached through its getRoot().
   */
  @NonNull
  public final LayoutListShimmerBinding marketCalendarSettingShimmer;

  @NonNull
  public final CustomMaterialToggleButton tvCalendarCategories;

  @NonNull
  public final CustomMaterialToggleButton tvCalendarCountry;

  @NonNull
  public final TextView tvCalendarSettingBack;

  @NonNull
  public final CustomMaterialToggleButton tvCalendarVolatility;

  @NonNull
  public final ViewPager2 viewPageCalendarSetting;

  /**
   * Private; only bind calls it, after all lookups and the nested bind have succeeded.
   */
  private FragmentMarketCalendarSettingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack,
      @NonNull SingleSelectToggleGroup layoutCalendarSettingTab,
      @NonNull LayoutListShimmerBinding marketCalendarSettingShimmer,
      @NonNull CustomMaterialToggleButton tvCalendarCategories,
      @NonNull CustomMaterialToggleButton tvCalendarCountry,
      @NonNull TextView tvCalendarSettingBack,
      @NonNull CustomMaterialToggleButton tvCalendarVolatility,
      @NonNull ViewPager2 viewPageCalendarSetting) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutCalendarSettingTab = layoutCalendarSettingTab;
    this.marketCalendarSettingShimmer = marketCalendarSettingShimmer;
    this.tvCalendarCategories = tvCalendarCategories;
    this.tvCalendarCountry = tvCalendarCountry;
    this.tvCalendarSettingBack = tvCalendarSettingBack;
    this.tvCalendarVolatility = tvCalendarVolatility;
    this.viewPageCalendarSetting = viewPageCalendarSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketCalendarSettingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketCalendarSettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; whether the root is added is decided on the next
    // line.
    View root = inflater.inflate(R.layout.fragment_market_calendar_setting_screen, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketCalendarSettingScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this block to the error path, with id holding the failing
    // id.
    missingId: {
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutCalendarSettingTab;
      SingleSelectToggleGroup layoutCalendarSettingTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarSettingTab == null) {
        break missingId;
      }

      id = R.id.marketCalendarSettingShimmer;
      // Fetched as a plain View because the nested binding handles its concrete type.
      View marketCalendarSettingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (marketCalendarSettingShimmer == null) {
        break missingId;
      }
      // Runs only after the null check. Exceptions from the nested bind propagate directly instead
      // of through the missing-id path below.
      LayoutListShimmerBinding binditemShimmer = LayoutListShimmerBinding.bind(marketCalendarSettingShimmer);

      id = R.id.tvCalendarCategories;
      // Lookup order fixes which id is reported: if tvCalendarCountry and viewPageCalendarSetting
      // are both missing, only tvCalendarCountry is named, because the country lookup comes first.
      CustomMaterialToggleButton tvCalendarCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarCategories == null) {
        break missingId;
      }

      id = R.id.tvCalendarCountry;
      CustomMaterialToggleButton tvCalendarCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarCountry == null) {
        break missingId;
      }

      id = R.id.tvCalendarSettingBack;
      TextView tvCalendarSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarSettingBack == null) {
        break missingId;
      }

      id = R.id.tvCalendarVolatility;
      CustomMaterialToggleButton tvCalendarVolatility = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarVolatility == null) {
        break missingId;
      }

      id = R.id.viewPageCalendarSetting;
      ViewPager2 viewPageCalendarSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewPageCalendarSetting == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentMarketCalendarSettingScreenBinding((ConstraintLayout) rootView, btnBack,
          layoutCalendarSettingTab, binditemShimmer, tvCalendarCategories, tvCalendarCountry,
          tvCalendarSettingBack, tvCalendarVolatility, viewPageCalendarSetting);
    }
    // Resolves the failing id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
