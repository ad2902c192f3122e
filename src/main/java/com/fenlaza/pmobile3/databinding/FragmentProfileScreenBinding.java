/*
 * Wraps the fragment_profile_screen layout. inflate builds the view tree, and bind collects its
 * five required parts, two of which are included layouts wrapped in their own binding classes.
 * bind checks the parts in field order and throws on the first one it cannot find. The root must
 * be a ConstraintLayout.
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

import com.fenlaza.pmobile3.R;

public final class FragmentProfileScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSetting;

  @NonNull
  public final TextView layoutProfileHeader;

  /**
   * Unlike the plain view fields, this holds a nested binding built from the included layout's
   * root, so that layout's views are reached through it.
   */
  @NonNull
  public final LayoutProfileScreenRound1Binding layoutProfileR1;

  @NonNull
  public final LayoutProfileScreenRound2Binding layoutProfileR2;

  @NonNull
  public final ConstraintLayout layoutTopProfile;

  private FragmentProfileScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSetting, @NonNull TextView layoutProfileHeader,
      @NonNull LayoutProfileScreenRound1Binding layoutProfileR1,
      @NonNull LayoutProfileScreenRound2Binding layoutProfileR2,
      @NonNull ConstraintLayout layoutTopProfile) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.layoutProfileHeader = layoutProfileHeader;
    this.layoutProfileR1 = layoutProfileR1;
    this.layoutProfileR2 = layoutProfileR2;
    this.layoutTopProfile = layoutTopProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent. The root is then
    // added by hand, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_profile_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSetting;
      AppCompatImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.layoutProfileHeader;
      TextView layoutProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileHeader == null) {
        break missingId;
      }

      id = R.id.layoutProfileR1;
      // The included layout is found as a plain View first, since only its id is known here. Only
      // then is it handed to the nested binding class.
      View layoutProfileR1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileR1 == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly, before layoutTopProfile is
      // looked up, and is not turned into the missing-id message below.
      LayoutProfileScreenRound1Binding binding_layoutProfileR1 = LayoutProfileScreenRound1Binding.bind(layoutProfileR1);

      id = R.id.layoutProfileR2;
      View layoutProfileR2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileR2 == null) {
        break missingId;
      }
      LayoutProfileScreenRound2Binding binding_layoutProfileR2 = LayoutProfileScreenRound2Binding.bind(layoutProfileR2);

      id = R.id.layoutTopProfile;
      ConstraintLayout layoutTopProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopProfile == null) {
        break missingId;
      }

      return new FragmentProfileScreenBinding((ConstraintLayout) rootView, btnSetting,
          layoutProfileHeader, binding_layoutProfileR1, binding_layoutProfileR2, layoutTopProfile);
    }
    // id still holds the last id tried, for example R.id.layoutTopProfile when only that view is
    // absent. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
