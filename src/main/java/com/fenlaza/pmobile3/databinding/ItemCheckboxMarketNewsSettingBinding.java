/*
 * Holds typed references to the item_checkbox_market_news_setting row: a checkbox, a country-flag
 * image, a volatility image and a text label under a ConstraintLayout root. inflate creates the
 * layout and calls bind. bind checks the four ids in declaration order and throws on the first one
 * it cannot find. Callers read and change the checkbox state through cbMarketNewsSetting.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCheckboxMarketNewsSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checkbox whose checked state callers read or set for this row.
   */
  @NonNull
  public final AppCompatCheckBox cbMarketNewsSetting;

  @NonNull
  public final AppCompatImageView ivMarketNewsCountryFlag;

  @NonNull
  public final AppCompatImageView ivVolatility;

  @NonNull
  public final TextView tvMarketNewsSetting;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that all four
   * views exist.
   */
  private ItemCheckboxMarketNewsSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbMarketNewsSetting,
      @NonNull AppCompatImageView ivMarketNewsCountryFlag,
      @NonNull AppCompatImageView ivVolatility, @NonNull TextView tvMarketNewsSetting) {
    this.rootView = rootView;
    this.cbMarketNewsSetting = cbMarketNewsSetting;
    this.ivMarketNewsCountryFlag = ivMarketNewsCountryFlag;
    this.ivVolatility = ivVolatility;
    this.tvMarketNewsSetting = tvMarketNewsSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxMarketNewsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxMarketNewsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the new root is returned and its layout params still come from the
    // parent.
    View root = inflater.inflate(R.layout.item_checkbox_market_news_setting, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxMarketNewsSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order checkbox, flag, volatility, text. A break jumps to the throw with
    // id still set to the failed one, so that view is named in the message.
    missingId: {
      id = R.id.cbMarketNewsSetting;
      AppCompatCheckBox cbMarketNewsSetting = ViewBindings.findChildViewById(rootView, id);
      if (cbMarketNewsSetting == null) {
        break missingId;
      }

      id = R.id.ivMarketNewsCountryFlag;
      AppCompatImageView ivMarketNewsCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketNewsCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivVolatility;
      AppCompatImageView ivVolatility = ViewBindings.findChildViewById(rootView, id);
      if (ivVolatility == null) {
        break missingId;
      }

      id = R.id.tvMarketNewsSetting;
      // Typed as a plain TextView, so the view with this id can be any TextView subclass.
      TextView tvMarketNewsSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketNewsSetting == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemCheckboxMarketNewsSettingBinding((ConstraintLayout) rootView,
          cbMarketNewsSetting, ivMarketNewsCountryFlag, ivVolatility, tvMarketNewsSetting);
    }
    // Reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
