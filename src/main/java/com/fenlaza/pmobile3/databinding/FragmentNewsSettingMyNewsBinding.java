/*
 * Binds fragment_news_setting_my_news, a LinearLayout root holding a RadioGroup, four RadioButtons
 * and a ViewPager2, to typed fields. Construction goes through inflate or directly through bind.
 * bind resolves the six children in order and either returns a fully populated binding or throws
 * naming the first absent id. The binding adds no listeners and does not link the radio buttons to
 * the pager; it only holds references.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

public final class FragmentNewsSettingMyNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbCountryNewsSetting;

  @NonNull
  public final RadioButton rbGeneralNewsSetting;

  @NonNull
  public final RadioButton rbIndustryNewsSetting;

  @NonNull
  public final RadioButton rbSubjectNewsSetting;

  /**
   * The RadioGroup is looked up on its own. Each button is found by searching from the root, not
   * inside this group, so bind does not check that the buttons are the group's children.
   */
  @NonNull
  public final RadioGroup rgMarketNewsSetting;

  @NonNull
  public final ViewPager2 viewPagerMyNews;

  private FragmentNewsSettingMyNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbCountryNewsSetting, @NonNull RadioButton rbGeneralNewsSetting,
      @NonNull RadioButton rbIndustryNewsSetting, @NonNull RadioButton rbSubjectNewsSetting,
      @NonNull RadioGroup rgMarketNewsSetting, @NonNull ViewPager2 viewPagerMyNews) {
    this.rootView = rootView;
    this.rbCountryNewsSetting = rbCountryNewsSetting;
    this.rbGeneralNewsSetting = rbGeneralNewsSetting;
    this.rbIndustryNewsSetting = rbIndustryNewsSetting;
    this.rbSubjectNewsSetting = rbSubjectNewsSetting;
    this.rgMarketNewsSetting = rgMarketNewsSetting;
    this.viewPagerMyNews = viewPagerMyNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsSettingMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsSettingMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. Passing attachToParent as true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_news_setting_my_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsSettingMyNewsBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // A break from any check skips the constructor and lands on the throw, with id still set to
    // that lookup's id. For example, if only viewPagerMyNews is missing, the five earlier lookups
    // succeed and the message names viewPagerMyNews.
    missingId: {
      id = R.id.rbCountryNewsSetting;
      RadioButton rbCountryNewsSetting = ViewBindings.findChildViewById(rootView, id);
      if (rbCountryNewsSetting == null) {
        break missingId;
      }

      id = R.id.rbGeneralNewsSetting;
      RadioButton rbGeneralNewsSetting = ViewBindings.findChildViewById(rootView, id);
      if (rbGeneralNewsSetting == null) {
        break missingId;
      }

      id = R.id.rbIndustryNewsSetting;
      RadioButton rbIndustryNewsSetting = ViewBindings.findChildViewById(rootView, id);
      if (rbIndustryNewsSetting == null) {
        break missingId;
      }

      id = R.id.rbSubjectNewsSetting;
      RadioButton rbSubjectNewsSetting = ViewBindings.findChildViewById(rootView, id);
      if (rbSubjectNewsSetting == null) {
        break missingId;
      }

      id = R.id.rgMarketNewsSetting;
      RadioGroup rgMarketNewsSetting = ViewBindings.findChildViewById(rootView, id);
      if (rgMarketNewsSetting == null) {
        break missingId;
      }

      id = R.id.viewPagerMyNews;
      ViewPager2 viewPagerMyNews = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMyNews == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what allows every field to
      // be marked @NonNull.
      return new FragmentNewsSettingMyNewsBinding((LinearLayout) rootView, rbCountryNewsSetting,
          rbGeneralNewsSetting, rbIndustryNewsSetting, rbSubjectNewsSetting, rgMarketNewsSetting,
          viewPagerMyNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
