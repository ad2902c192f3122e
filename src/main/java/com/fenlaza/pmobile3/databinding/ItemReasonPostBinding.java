/*
 * Binds the item_reason_post layout, a LinearLayoutCompat root holding a checkbox and a plain
 * view, to typed fields. inflate delegates to bind, which requires both children and throws with
 * the name of the first one that is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemReasonPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbSettingOption;

  @NonNull
  public final View view;

  private ItemReasonPostBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbSettingOption, @NonNull View view) {
    this.rootView = rootView;
    this.cbSettingOption = cbSettingOption;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root; the optional attach needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_reason_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is searched first, so when both children are missing, only its id appears in
      // the message.
      id = R.id.cbSettingOption;
      AppCompatCheckBox cbSettingOption = ViewBindings.findChildViewById(rootView, id);
      if (cbSettingOption == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as a plain View, so this lookup accepts a view of any class with this id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ItemReasonPostBinding((LinearLayoutCompat) rootView, cbSettingOption, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
