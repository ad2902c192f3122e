/*
 * Keeps direct references to the views of the common settings tab, including a check box, a seek
 * bar with its labels and a list. Inflation always goes through bind. bind checks nine child ids
 * in a fixed order and stops at the first one it cannot find. On success, it casts the root to
 * LinearLayout and stores it with the nine views in final fields, so a binding is complete or
 * never built.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentCommonSettingTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbMarketSettingAll;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout llCheckBox;

  @NonNull
  public final LinearLayout llVolatility;

  @NonNull
  public final RecyclerView rvContainerCheckboxSetting;

  @NonNull
  public final AppCompatSeekBar seekbarVolatility;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMoveTheSlider;

  private FragmentCommonSettingTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbMarketSettingAll, @NonNull ConstraintLayout layoutTop,
      @NonNull ConstraintLayout llCheckBox, @NonNull LinearLayout llVolatility,
      @NonNull RecyclerView rvContainerCheckboxSetting, @NonNull AppCompatSeekBar seekbarVolatility,
      @NonNull TextView tvHigh, @NonNull TextView tvLow, @NonNull TextView tvMoveTheSlider) {
    this.rootView = rootView;
    this.cbMarketSettingAll = cbMarketSettingAll;
    this.layoutTop = layoutTop;
    this.llCheckBox = llCheckBox;
    this.llVolatility = llVolatility;
    this.rvContainerCheckboxSetting = rvContainerCheckboxSetting;
    this.seekbarVolatility = seekbarVolatility;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvMoveTheSlider = tvMoveTheSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonSettingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container. The caller
    // must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSettingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent. The
    // parent, if any, only provides layout params here.
    View root = inflater.inflate(R.layout.fragment_common_setting_tab, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonSettingTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every path through this block ends in either the return or a break. The code after the block
    // therefore runs only when a lookup returned null.
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both tvHigh and
      // tvLow are absent, the break happens at tvHigh, and the message names tvHigh.
      id = R.id.cbMarketSettingAll;
      AppCompatCheckBox cbMarketSettingAll = ViewBindings.findChildViewById(rootView, id);
      if (cbMarketSettingAll == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llCheckBox;
      ConstraintLayout llCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckBox == null) {
        break missingId;
      }

      id = R.id.llVolatility;
      LinearLayout llVolatility = ViewBindings.findChildViewById(rootView, id);
      if (llVolatility == null) {
        break missingId;
      }

      id = R.id.rvContainerCheckboxSetting;
      RecyclerView rvContainerCheckboxSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerCheckboxSetting == null) {
        break missingId;
      }

      id = R.id.seekbarVolatility;
      AppCompatSeekBar seekbarVolatility = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVolatility == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvMoveTheSlider;
      TextView tvMoveTheSlider = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveTheSlider == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root of another type fails here
      // with ClassCastException instead of the missing-view message.
      return new FragmentCommonSettingTabBinding((LinearLayout) rootView, cbMarketSettingAll,
          layoutTop, llCheckBox, llVolatility, rvContainerCheckboxSetting, seekbarVolatility, tvHigh,
          tvLow, tvMoveTheSlider);
    }
    // getResourceName turns the numeric id into a "package:type/entry" string. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
