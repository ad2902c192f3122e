/*
 * Binds the item_me_setting_common layout: a ConstraintLayout root holding a plain View, a
 * CustomSwitch and two AppCompatTextViews. inflate creates the tree and calls bind, which looks up
 * the children by id and throws a NullPointerException naming the first id it cannot find. The
 * root appears twice, as getRoot and as layoutGroupSettingCommon, because its own id is bound by a
 * cast.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomSwitch;

public final class ItemMeSettingCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id in the layout binds without a cast
   * failure.
   */
  @NonNull
  public final View btnAbortSw;

  /**
   * Same object as rootView, held under the root's own id.
   */
  @NonNull
  public final ConstraintLayout layoutGroupSettingCommon;

  @NonNull
  public final CustomSwitch swItemCommon;

  @NonNull
  public final AppCompatTextView tvValueItem;

  @NonNull
  public final AppCompatTextView tvValueMeSettingCommon;

  private ItemMeSettingCommonBinding(@NonNull ConstraintLayout rootView, @NonNull View btnAbortSw,
      @NonNull ConstraintLayout layoutGroupSettingCommon, @NonNull CustomSwitch swItemCommon,
      @NonNull AppCompatTextView tvValueItem, @NonNull AppCompatTextView tvValueMeSettingCommon) {
    this.rootView = rootView;
    this.btnAbortSw = btnAbortSw;
    this.layoutGroupSettingCommon = layoutGroupSettingCommon;
    this.swItemCommon = swItemCommon;
    this.tvValueItem = tvValueItem;
    this.tvValueMeSettingCommon = tvValueMeSettingCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeSettingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeSettingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_me_setting_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeSettingCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.btnAbortSw;
      View btnAbortSw = ViewBindings.findChildViewById(rootView, id);
      if (btnAbortSw == null) {
        break missingId;
      }

      // findChildViewById never examines rootView itself, so the root's id is bound by casting
      // rather than by lookup; a root of another class throws ClassCastException.
      ConstraintLayout layoutGroupSettingCommon = (ConstraintLayout) rootView;

      id = R.id.swItemCommon;
      // The match must be a CustomSwitch or this generic assignment throws ClassCastException.
      CustomSwitch swItemCommon = ViewBindings.findChildViewById(rootView, id);
      if (swItemCommon == null) {
        break missingId;
      }

      id = R.id.tvValueItem;
      AppCompatTextView tvValueItem = ViewBindings.findChildViewById(rootView, id);
      if (tvValueItem == null) {
        break missingId;
      }

      id = R.id.tvValueMeSettingCommon;
      AppCompatTextView tvValueMeSettingCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMeSettingCommon == null) {
        break missingId;
      }

      return new ItemMeSettingCommonBinding((ConstraintLayout) rootView, btnAbortSw,
          layoutGroupSettingCommon, swItemCommon, tvValueItem, tvValueMeSettingCommon);
    }
    // The id that failed is still held in id; its full resource name is placed in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
