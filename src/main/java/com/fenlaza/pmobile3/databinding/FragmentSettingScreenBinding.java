/*
 * Binds the fragment_setting_screen layout, a ConstraintLayout root holding an included header, a
 * TabLayout and a ViewPager2, to final fields. inflate builds the view tree and passes its root to
 * bind, or callers can pass an existing root to bind themselves. bind finds each view under the
 * root and wraps the include in its own binding before the constructor stores the results.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentSettingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included header layout, not the View itself. bind creates it from the
   * view found under the iclHeaderTitle ID.
   */
  @NonNull
  public final ItemHeaderCommonBinding iclHeaderTitle;

  @NonNull
  public final TabLayout tlSetting;

  @NonNull
  public final ViewPager2 vp2Setting;

  private FragmentSettingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemHeaderCommonBinding iclHeaderTitle, @NonNull TabLayout tlSetting,
      @NonNull ViewPager2 vp2Setting) {
    this.rootView = rootView;
    this.iclHeaderTitle = iclHeaderTitle;
    this.tlSetting = tlSetting;
    this.vp2Setting = vp2Setting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. When
    // attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_setting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingScreenBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an
    // exception naming its ID.
    int id;
    missingId: {
      id = R.id.iclHeaderTitle;
      View iclHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (iclHeaderTitle == null) {
        break missingId;
      }
      // Built right after its root is found, so a missing view inside the include surfaces here,
      // before tlSetting and vp2Setting are even looked up.
      ItemHeaderCommonBinding bindiclHeaderTitle = ItemHeaderCommonBinding.bind(iclHeaderTitle);

      id = R.id.tlSetting;
      TabLayout tlSetting = ViewBindings.findChildViewById(rootView, id);
      if (tlSetting == null) {
        break missingId;
      }

      id = R.id.vp2Setting;
      ViewPager2 vp2Setting = ViewBindings.findChildViewById(rootView, id);
      if (vp2Setting == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException before any
      // binding is returned.
      return new FragmentSettingScreenBinding((ConstraintLayout) rootView, bindiclHeaderTitle,
          tlSetting, vp2Setting);
    }
    // Reached only through a break, so id names the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
