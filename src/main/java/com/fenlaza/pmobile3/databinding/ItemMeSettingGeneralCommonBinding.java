/*
 * Binds the item_me_setting_general_common layout, a FrameLayout root holding one
 * AppCompatCheckBox. inflate creates the view and bind looks up the checkbox by id, throwing a
 * NullPointerException with the id's resource name if it is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemMeSettingGeneralCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSettingOption;

  private ItemMeSettingGeneralCommonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox cbSettingOption) {
    this.rootView = rootView;
    this.cbSettingOption = cbSettingOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeSettingGeneralCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeSettingGeneralCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false. The later addView runs
    // only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_me_setting_general_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeSettingGeneralCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.cbSettingOption;
      // The checkbox is searched for below rootView only; null means no descendant has this id.
      AppCompatCheckBox cbSettingOption = ViewBindings.findChildViewById(rootView, id);
      if (cbSettingOption == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemMeSettingGeneralCommonBinding((FrameLayout) rootView, cbSettingOption);
    }
    // With only one lookup, the id reported here can only be cbSettingOption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
