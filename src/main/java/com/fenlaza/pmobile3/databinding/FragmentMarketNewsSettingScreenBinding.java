package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

/**
 * Data-binding class for fragment_market_news_setting_screen. It is abstract, so instances come
 * only from the inflate and bind factories through ViewDataBinding, which return a concrete
 * subclass.
 */
public abstract class FragmentMarketNewsSettingScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat containerHeader;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final SingleSelectToggleGroup layoutMarketNewsSetting;

  @NonNull
  public final LayoutListShimmerBinding marketNewsSettingShimmer;

  @NonNull
  public final CustomMaterialToggleButton tvCountryNewsSetting;

  @NonNull
  public final CustomMaterialToggleButton tvGeneralNewsSetting;

  @NonNull
  public final CustomMaterialToggleButton tvIndustryNewsSetting;

  @NonNull
  public final TextView tvMarketNewsSettingBack;

  @NonNull
  public final CustomMaterialToggleButton tvSubjectNewsSetting;

  @NonNull
  public final ViewPager2 viewPagerMarketNewsSetting;

  protected FragmentMarketNewsSettingScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat containerHeader, AppCompatImageView imageBack,
      SingleSelectToggleGroup layoutMarketNewsSetting,
      LayoutListShimmerBinding marketNewsSettingShimmer,
      CustomMaterialToggleButton tvCountryNewsSetting,
      CustomMaterialToggleButton tvGeneralNewsSetting,
      CustomMaterialToggleButton tvIndustryNewsSetting, TextView tvMarketNewsSettingBack,
      CustomMaterialToggleButton tvSubjectNewsSetting, ViewPager2 viewPagerMarketNewsSetting) {
    // The super constructor must run first, and _localFieldCount tells the base class how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHeader = containerHeader;
    this.imageBack = imageBack;
    this.layoutMarketNewsSetting = layoutMarketNewsSetting;
    // This is the nested binding of the included shimmer list, and it is kept as a binding and not
    // as a raw view.
    this.marketNewsSettingShimmer = marketNewsSettingShimmer;
    this.tvCountryNewsSetting = tvCountryNewsSetting;
    this.tvGeneralNewsSetting = tvGeneralNewsSetting;
    this.tvIndustryNewsSetting = tvIndustryNewsSetting;
    this.tvMarketNewsSettingBack = tvMarketNewsSettingBack;
    this.tvSubjectNewsSetting = tvSubjectNewsSetting;
    this.viewPagerMarketNewsSetting = viewPagerMarketNewsSetting;
  }

  @NonNull
  public static FragmentMarketNewsSettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component; the deprecated overload below takes an
    // explicit component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The <code>component</code>
   * parameter may be <code>null</code> if there is no custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketNewsSettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal takes attachToRoot, so when it is true the root must be non-null, just as
    // with LayoutInflater.
    return ViewDataBinding.<FragmentMarketNewsSettingScreenBinding>inflateInternal(inflater, R.layout.fragment_market_news_setting_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketNewsSettingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload always inflates without a parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The <code>component</code>
   * parameter may be <code>null</code> if there is no custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketNewsSettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketNewsSettingScreenBinding>inflateInternal(inflater, R.layout.fragment_market_news_setting_screen, null, false, component);
  }

  public static FragmentMarketNewsSettingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The <code>component</code>
   * parameter may be <code>null</code> if there is no custom DataBindingComponent.
   */
  @Deprecated
  public static FragmentMarketNewsSettingScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout; a view from another
    // layout gives a binding of another type.
    return (FragmentMarketNewsSettingScreenBinding)bind(component, view, R.layout.fragment_market_news_setting_screen);
  }
}
