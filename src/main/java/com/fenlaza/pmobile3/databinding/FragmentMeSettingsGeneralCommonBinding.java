/*
 * Wraps the settings layout in an object with one typed, non-null field per required view, so
 * callers reach those views without their own lookups. Both inflate overloads end in bind. Bind
 * finds each child in a fixed order, stops at the first one it cannot find and throws with that
 * view's resource name, and calls the private constructor only when all six are present. getRoot
 * hands back the ConstraintLayout that bind was given, which is the view a fragment would return
 * as its content.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

/**
 * A view Binding object is generated for every XML layout file. The Binding object contains all the
 * references to the views that have an ID in the layout, so you don't need to call findViewById
 * anymore to find some views.
 * <p>
 * We can get an instance of this object by calling one of the static methods on the Binding class,
 * such as inflate and bind.
 */
public final class FragmentMeSettingsGeneralCommonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with a narrower
   * return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RadioGroup rgGroupSetting;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutGeneralSetting;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvSettingLanguageBack;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentMeSettingsGeneralCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull LinearLayout layoutTop,
      @NonNull RadioGroup rgGroupSetting,
      @NonNull ShimmerFrameLayout shimmerLayoutGeneralSetting, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvSettingLanguageBack) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layoutTop = layoutTop;
    this.rgGroupSetting = rgGroupSetting;
    this.shimmerLayoutGeneralSetting = shimmerLayoutGeneralSetting;
    this.tvDisclaimer = tvDisclaimer;
    this.tvSettingLanguageBack = tvSettingLanguageBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeSettingsGeneralCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeSettingsGeneralCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: parent still supplies layout params for the
    // root, and the explicit addView below then attaches it exactly once.
    View root = inflater.inflate(R.layout.fragment_me_settings_general_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeSettingsGeneralCommonBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the view that was
    // missing.
    int id;
    missingId: {
      // imageBack and rgGroupSetting come from the au.com.poems.b2b resource table
      id = au.com.poems.b2b.R.id.imageBack;
      // ViewBindings.findChildViewById searches only below rootView, so the root's own id is never
      // matched here.
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.rgGroupSetting;
      RadioGroup rgGroupSetting = ViewBindings.findChildViewById(rootView, id);
      if (rgGroupSetting == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutGeneralSetting;
      ShimmerFrameLayout shimmerLayoutGeneralSetting = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutGeneralSetting == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvSettingLanguageBack;
      TextView tvSettingLanguageBack = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLanguageBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout;
      // reaching this line means every lookup above returned a view.
      return new FragmentMeSettingsGeneralCommonBinding((ConstraintLayout) rootView, imageBack,
          layoutTop, rgGroupSetting, shimmerLayoutGeneralSetting, tvDisclaimer,
          tvSettingLanguageBack);
    }
    // For example, if rgGroupSetting is absent, id still holds that id, and getResourceName turns
    // it into the package-qualified entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
