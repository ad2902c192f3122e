/*
 * Holds typed references to the display-setting screen's views: a radio group, three radio
 * buttons, a text view, a linear layout, and three included copies of one layout, each wrapped in
 * its own LayoutDisplaySettingBinding. inflate turns the layout resource into views and passes the
 * root to bind. bind resolves each child by id in field order and then builds the object, or
 * throws naming the first id that came back null. The root is cast to ConstraintLayout only after
 * every lookup succeeds.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentDisplaySettingScreenBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup btnGroupSetting;

  @NonNull
  public final RadioButton btnIndexRadioSetting;

  @NonNull
  public final RadioButton btnNewsRadioSetting;

  @NonNull
  public final RadioButton btnNoneRadioSetting;

  /**
   * One of three fields of the same binding type; each is bound from its own id, so the three wrap
   * distinct views.
   */
  @NonNull
  public final LayoutDisplaySettingBinding layoutIntelligentSorting;

  @NonNull
  public final LinearLayout layoutShowBottomBar;

  @NonNull
  public final LayoutDisplaySettingBinding layoutShowChart;

  @NonNull
  public final LayoutDisplaySettingBinding layoutShowPreAndPost;

  @NonNull
  public final TextView tvShowBottomBar;

  /**
   * Private and called only from bind, after every lookup has succeeded.
   */
  private FragmentDisplaySettingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup btnGroupSetting, @NonNull RadioButton btnIndexRadioSetting,
      @NonNull RadioButton btnNewsRadioSetting, @NonNull RadioButton btnNoneRadioSetting,
      @NonNull LayoutDisplaySettingBinding layoutIntelligentSorting,
      @NonNull LinearLayout layoutShowBottomBar,
      @NonNull LayoutDisplaySettingBinding layoutShowChart,
      @NonNull LayoutDisplaySettingBinding layoutShowPreAndPost,
      @NonNull TextView tvShowBottomBar) {
    this.rootView = rootView;
    this.btnGroupSetting = btnGroupSetting;
    this.btnIndexRadioSetting = btnIndexRadioSetting;
    this.btnNewsRadioSetting = btnNewsRadioSetting;
    this.btnNoneRadioSetting = btnNoneRadioSetting;
    this.layoutIntelligentSorting = layoutIntelligentSorting;
    this.layoutShowBottomBar = layoutShowBottomBar;
    this.layoutShowChart = layoutShowChart;
    this.layoutShowPreAndPost = layoutShowPreAndPost;
    this.tvShowBottomBar = tvShowBottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplaySettingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplaySettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind expects; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_display_setting_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplaySettingScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each null lookup skip the constructor and land on the error path; id
    // is declared outside it so its last assigned value is still readable after the break.
    missingId: {
      id = R.id.btnGroupSetting;
      RadioGroup btnGroupSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupSetting == null) {
        break missingId;
      }

      id = R.id.btnIndexRadioSetting;
      RadioButton btnIndexRadioSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnIndexRadioSetting == null) {
        break missingId;
      }

      id = R.id.btnNewsRadioSetting;
      RadioButton btnNewsRadioSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsRadioSetting == null) {
        break missingId;
      }

      id = R.id.btnNoneRadioSetting;
      RadioButton btnNoneRadioSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnNoneRadioSetting == null) {
        break missingId;
      }

      id = R.id.layoutIntelligentSorting;
      View layoutIntelligentSorting = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelligentSorting == null) {
        break missingId;
      }
      // Wrapping happens right after this lookup, so the lookups that follow run only if this bind
      // returns normally.
      LayoutDisplaySettingBinding binding_layoutIntelligentSorting = LayoutDisplaySettingBinding.bind(layoutIntelligentSorting);

      id = R.id.layoutShowBottomBar;
      LinearLayout layoutShowBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowBottomBar == null) {
        break missingId;
      }

      id = R.id.layoutShowChart;
      View layoutShowChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowChart == null) {
        break missingId;
      }
      LayoutDisplaySettingBinding binding_layoutShowChart = LayoutDisplaySettingBinding.bind(layoutShowChart);

      id = R.id.layoutShowPreAndPost;
      View layoutShowPreAndPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowPreAndPost == null) {
        break missingId;
      }
      LayoutDisplaySettingBinding binding_layoutShowPreAndPost = LayoutDisplaySettingBinding.bind(layoutShowPreAndPost);

      id = R.id.tvShowBottomBar;
      TextView tvShowBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBottomBar == null) {
        break missingId;
      }

      // The cast runs last: a root that is not a ConstraintLayout throws ClassCastException here
      // even though every child was found.
      return new FragmentDisplaySettingScreenBinding((ConstraintLayout) rootView, btnGroupSetting,
          btnIndexRadioSetting, btnNewsRadioSetting, btnNoneRadioSetting,
          binding_layoutIntelligentSorting, layoutShowBottomBar, binding_layoutShowChart,
          binding_layoutShowPreAndPost, tvShowBottomBar);
    }
    // Example: if layoutShowChart and tvShowBottomBar are both absent, the break at
    // layoutShowChart leaves id as R.id.layoutShowChart, so only that name reaches the message and
    // the later lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
